// Stand-in for a network request base (Firebase Storage role); compile-only, nothing constructs it.
package http.request;

import com.google.firebase.FirebaseApp;
import pool.PoolHolder;

public abstract class Request {
    public Request(PoolHolder poolHolder, FirebaseApp applicationHolder) {
    }

    public abstract String getHttpMethod();
}
