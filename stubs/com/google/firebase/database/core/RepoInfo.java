package com.google.firebase.database.core;

/** Stand-in for Firebase Realtime Database's RepoInfo: the database's host and namespace. */
public final class RepoInfo {

    public final String host;
    public final String namespace;

    public RepoInfo(String host, String namespace) {
        this.host = host;
        this.namespace = namespace;
    }
}
