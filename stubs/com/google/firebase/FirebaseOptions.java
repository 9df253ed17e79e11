package com.google.firebase;

/** Stand-in for Firebase's FirebaseOptions: the database URL and the project id. */
public final class FirebaseOptions {

    public final String databaseUrl;
    public final String projectId;

    FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }
}
