// Stand-in for firebase-database FirebaseDatabase: hands out the root reference of the shared tree.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.view.QueryParams;

public class FirebaseDatabase {
    private final Repo repo = new Repo();

    /** The root. */
    public DatabaseReference getReference() {
        return new DatabaseReference(repo, new Path(""), new QueryParams());
    }
}
