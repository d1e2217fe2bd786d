package http.request;

import pool.PoolHolder;

import app.ApplicationHolder;

/**
 * Abstract base extending {@link Request}.
 */
public abstract class BaseRequest extends Request {
    /**
     * Passes both holders to Request unchanged and keeps no state of its own.
     */
    public BaseRequest(final PoolHolder poolHandle, final ApplicationHolder applicationHolder) {
        super(poolHandle, applicationHolder);
    }

}
