// Stand-in for firebase-database ParsedUrl: the database host and the path part of a URL.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public final class ParsedUrl {
    public final String repoInfo;
    public final Path path;

    public ParsedUrl(String host, Path path) {
        this.repoInfo = host;
        this.path = path;
    }
}
