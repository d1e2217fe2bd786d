// Stand-in for firebase-common FirebaseOptions: no database URL, so the URL is built from the project id.
package com.google.firebase;

public final class FirebaseOptions {
    public final String databaseUrl = null;
    /**
     * Fixed here, while the library reads the project id from the app's configuration.
     */
    public final String projectId = "cardmanager";
}
