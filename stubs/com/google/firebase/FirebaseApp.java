// Stand-in for firebase-common FirebaseApp: the default app with its options and the database component.
package com.google.firebase;

import com.google.firebase.database.FirebaseDatabaseComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public final FirebaseOptions options = new FirebaseOptions();
    public Object applicationContext;
    private final FirebaseDatabaseComponent database = new FirebaseDatabaseComponent();

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            // Made on first use, while the library throws IllegalStateException until the default
            // app is initialized.
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** The app is never deleted. */
    public void checkNotDeleted() {
    }

    /** The component of that type. */
    public Object get(Class<?> type) {
        return type == FirebaseDatabaseComponent.class ? database : null;
    }
}
