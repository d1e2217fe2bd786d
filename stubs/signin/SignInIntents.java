// Stand-in for play-services-auth's sign-in intent factory: an intent for the Google sign-in screen.
package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import P2.a_2;

public final class SignInIntents {
    public static final a_2 logger = new a_2("GoogleSignInCommon");

    private SignInIntents() {
    }

    /** Nothing on the device answers this intent; the result comes back through onActivityResult. */
    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
