// Stand-in for firebase-common FirebaseApp: the default app with its options and the database component.
package b4;

public final class h {
    private static h instance;
    public final i c = new i();
    private final C4.g_2 database = new C4.g_2();

    /** getInstance() */
    public static synchronized h e() {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    /** checkNotDeleted(): the app is never deleted. */
    public void b() {
    }

    /** get(Class): the component of that type. */
    public Object c(Class<?> type) {
        return type == C4.g_2.class ? database : null;
    }
}
