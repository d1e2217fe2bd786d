// Stand-in for firebase-database FirebaseDatabase: hands out the root reference of the shared tree.
package C4;

public class f_2 {
    private final H4.k_2 repo = new H4.k_2();

    /** getReference(): the root. */
    public c_2 a() {
        return new c_2(repo, new H4.h(""), new M4.f_2());
    }
}
