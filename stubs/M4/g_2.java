// Stand-in for firebase-database QuerySpec: a location with its query parameters.
package M4;

public final class g_2 {
    public final H4.h a;
    public final f_2 b;

    public g_2(H4.h path, f_2 params) {
        this.a = path;
        this.b = params;
    }
}
