package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.RepoInfo;

/**
 * Stand-in for Firebase Realtime Database's ParsedUrl: the repo (host and namespace) and the path,
 * empty for the root.
 */
public final class ParsedUrl {

    public final RepoInfo repoInfo;
    public final String path;

    ParsedUrl(RepoInfo repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
