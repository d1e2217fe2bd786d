/*
 * Login presenter callback. On success it closes the loading dialog, opens MainActivity and
 * finishes the login screen. On error it shows the message through the screen's shared alert
 * builder. Both paths do nothing when host is null.
 */
package presenter;

import android.content.Intent;

import app.expense.CardRequestCallback;

import login.LoginView;

import marcello.dev.cardmanager.R;

import marcello.dev.cardmanager.ui.login.LoginActivity;
import marcello.dev.cardmanager.ui.main.MainActivity;

/**
 * Login presenter. The repository reports here once a sign-in has stored its user record.
 */
public final class AuthController implements CardRequestCallback {
    public final int kind;
    public LoginView host;
    public Object repository;
    public boolean passwordVisible;

    public AuthController(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        if (host != null) {
            // host must be a LoginActivity; any other LoginView would fail this cast.
            LoginActivity activity = (LoginActivity) host;
            activity.loadingDialog.dismiss();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            // Clearing host turns a repeated onSuccess into a no-op, so MainActivity is not
            // started twice.
            host = null;
        }
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    public void showError(String message) {
        if (host != null) {
            LoginActivity activity = (LoginActivity) host;
            activity.loadingDialog.dismiss();
            activity.alertBuilder.params.message = message;
            activity.alertBuilder.setPositiveButton(activity.getString(R.string.button_ok), null);
            activity.alertBuilder.show();
        }
    }
}
