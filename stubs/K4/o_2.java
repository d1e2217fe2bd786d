// Stand-in for firebase-database Utilities: URL parsing.
package K4;

public final class o_2 {
    private o_2() {
    }

    /** parseUrl: "https://host/some/path" gives host "https://host" and path "/some/path". */
    public static j_2 d(String url) {
        int start = url.indexOf("://");
        start = start < 0 ? 0 : start + 3;
        int slash = url.indexOf('/', start);
        if (slash < 0) {
            return new j_2(url, new H4.h(""));
        }
        return new j_2(url.substring(0, slash), new H4.h(url.substring(slash)));
    }
}
