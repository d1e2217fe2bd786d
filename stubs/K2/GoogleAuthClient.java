// Stand-in for play-services-auth GoogleSignInClient: holds the sign-in options; the intent is built by the caller.
package K2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import Z4.StatusMapper;

public class GoogleAuthClient {
    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleAuthClient(Activity activity, Object api, GoogleSignInOptions options, StatusMapper mapper) {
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
