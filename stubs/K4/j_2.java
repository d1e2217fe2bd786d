// Stand-in for firebase-database ParsedUrl: the database host and the path part of a URL.
package K4;

public final class j_2 {
    public final String a;
    public final H4.h b;

    public j_2(String host, H4.h path) {
        this.a = host;
        this.b = path;
    }
}
