package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase: getReference() gets the root
 * reference, which keeps its listeners in memory. No network.
 */
public final class FirebaseDatabase {

    private final DatabaseReference root = new DatabaseReference();

    FirebaseDatabase() {
    }

    /**
     * Same object each call; Firebase makes a new reference per call.
     */
    public DatabaseReference getReference() {
        return root;
    }
}
