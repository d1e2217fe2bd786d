package http.request;

import pool.PoolHolder;

import app.ApplicationHolder;

public final class GetRequest extends Request {
    @Override
    public final String getHttpMethod() {
        return "GET";
    }

    public GetRequest(PoolHolder poolHolder, ApplicationHolder applicationHolder) {
        super(poolHolder, applicationHolder);
    }
}
