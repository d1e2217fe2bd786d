// Stand-in for firebase-common FirebaseOptions: no database URL, so the URL is built from the project id.
package b4;

public final class i {
    public final String c = null;
    public final String g = "cardmanager";
}
