// Stand-in for a network request base (Firebase Storage role); compile-only, nothing constructs it.
package http.request;

import app.ApplicationHolder;
import pool.PoolHolder;

public abstract class Request {
    public Request(PoolHolder poolHolder, ApplicationHolder applicationHolder) {
    }

    public abstract String getHttpMethod();
}
