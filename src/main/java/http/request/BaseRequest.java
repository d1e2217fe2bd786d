/*
 * Abstract subclass of Request that adds nothing of its own and passes the pool holder and
 * Firebase app straight to Request.
 */
package http.request;

import pool.PoolHolder;

import com.google.firebase.FirebaseApp;

/**
 * Abstract base extending {@link Request}.
 */
public abstract class BaseRequest extends Request {
    public BaseRequest(final PoolHolder poolHandle, final FirebaseApp applicationHolder) {
        super(poolHandle, applicationHolder);
    }

}
