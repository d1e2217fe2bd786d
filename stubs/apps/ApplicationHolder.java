// Stand-in for FirebaseApp; compile-only.
package apps;

public class ApplicationHolder {
    public Object applicationContext;

    public void checkNotDeleted() {
    }
}
