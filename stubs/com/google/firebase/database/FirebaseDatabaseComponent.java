// Stand-in for firebase-database FirebaseDatabaseComponent: one database per URL.
package com.google.firebase.database;

import java.util.HashMap;

/**
 * Keyed by String here; Firebase keys by RepoInfo.
 */
public class FirebaseDatabaseComponent {
    private final HashMap<String, FirebaseDatabase> instances = new HashMap<>();

    public synchronized FirebaseDatabase get(String repoInfo) {
        FirebaseDatabase instance = instances.get(repoInfo);
        if (instance == null) {
            instance = new FirebaseDatabase();
            instances.put(repoInfo, instance);
        }
        return instance;
    }
}
