// Stand-in for play-services-auth's sign-in intent factory: an intent for the Google sign-in screen.
package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.google.android.gms.common.logging.Logger;

public final class SignInIntents {
    public static final Logger logger = new Logger("GoogleSignInCommon");

    private SignInIntents() {
    }

    /** Nothing on the device answers this intent; the result comes back through onActivityResult. */
    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
