// Stand-in for firebase-database Utilities: URL parsing.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public final class Utilities {
    private Utilities() {
    }

    /** "https://host/some/path" gives host "https://host" and path "/some/path". */
    public static ParsedUrl parseUrl(String url) {
        int start = url.indexOf("://");
        start = start < 0 ? 0 : start + 3;
        int slash = url.indexOf('/', start);
        if (slash < 0) {
            // Never fails, while the library throws DatabaseException for an invalid database URL.
            return new ParsedUrl(url, new Path(""));
        }
        return new ParsedUrl(url.substring(0, slash), new Path(url.substring(slash)));
    }
}
