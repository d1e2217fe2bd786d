/*
 * Concrete Request whose getHttpMethod always returns GET, with its constructor forwarding the
 * pool holder and Firebase app to Request unchanged.
 */
package http.request;

import pool.PoolHolder;

import com.google.firebase.FirebaseApp;

public final class GetRequest extends Request {
    @Override
    public final String getHttpMethod() {
        return "GET";
    }

    public GetRequest(PoolHolder poolHolder, FirebaseApp applicationHolder) {
        super(poolHolder, applicationHolder);
    }
}
