package com.google.firebase.database.core.utilities;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.RepoInfo;

/**
 * Stand-in for Firebase Realtime Database's Utilities: parseUrl() parses a database URL into its
 * repo and path. The namespace is the URL's ns parameter, else the first label of its host.
 */
public final class Utilities {

    private Utilities() {
    }

    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException ex) {
            throw new DatabaseException("not a database URL: " + url);
        }
        String host = uri.getHost();
        if (uri.getScheme() == null || host == null) {
            throw new DatabaseException("not a database URL: " + url);
        }
        host = host.toLowerCase(Locale.ROOT);
        String namespace = queryParameter(uri.getRawQuery(), "ns");
        if (namespace == null) {
            int dot = host.indexOf('.');
            namespace = dot < 0 ? host : host.substring(0, dot);
        }
        if (uri.getPort() != -1) {
            host = host + ":" + uri.getPort();
        }
        // Unlike Firebase, whose ParsedUrl holds a Path object, this path is a plain string with
        // its slashes trimmed, so "/a/b/" gives "a/b" and a missing path gives "".
        return new ParsedUrl(new RepoInfo(host, namespace.toLowerCase(Locale.ROOT)),
                trimSlashes(uri.getPath()));
    }

    private static String queryParameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    private static String trimSlashes(String path) {
        if (path == null) {
            return "";
        }
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }
}
