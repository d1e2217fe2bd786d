// Stand-in for firebase-auth AuthResult: the signed-in user.
package l4;

public final class x_2 {
    public final d_2 a;

    public x_2(d_2 user) {
        this.a = user;
    }
}
