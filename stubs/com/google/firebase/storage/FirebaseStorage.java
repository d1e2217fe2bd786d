// Stand-in for firebase-storage FirebaseStorage: only declared as a field type.
package com.google.firebase.storage;

public final class FirebaseStorage {
}
