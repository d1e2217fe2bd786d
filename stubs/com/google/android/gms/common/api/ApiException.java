// Stand-in for play-services-base ApiException: a failed call's status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.code + ": ");
    }
}
