// Stand-in for play-services-base ApiExceptionMapper (nothing is mapped).
package com.google.android.gms.common.api.internal;

public class ApiExceptionMapper {
    public ApiExceptionMapper(int kind) {
    }
}
