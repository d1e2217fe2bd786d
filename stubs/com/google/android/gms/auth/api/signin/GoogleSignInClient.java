// Stand-in for play-services-auth GoogleSignInClient: holds the sign-in options; the intent is built by the caller.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, Object api, GoogleSignInOptions options, ApiExceptionMapper mapper) {
        this.context = activity.getApplicationContext();
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    /** Always 4: the plain sign-in intent. */
    public int getSignInMode() {
        return 4;
    }

    public Object getApiOptions() {
        return options;
    }
}
