// Stand-in for the Crashlytics HTTP response holder; compile-only.
package app.http;

public class HttpResult {
    public int code;
    public String body;
}
