package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.core.RepoInfo;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent: get() gets the database of
 * a repo, one per host and namespace.
 */
public final class FirebaseDatabaseComponent {

    private final Map<String, FirebaseDatabase> databases = new HashMap<>();

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        String key = repoInfo.host + "/" + repoInfo.namespace;
        FirebaseDatabase database = databases.get(key);
        if (database == null) {
            database = new FirebaseDatabase();
            databases.put(key, database);
        }
        return database;
    }
}
