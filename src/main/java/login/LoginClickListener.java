/*
 * One click listener class serves five controls on the login screen, with actionId picking the
 * behaviour. Action 0 validates the email and password fields and starts an email sign-in through
 * the repository's FirebaseAuth; action 1 launches a Google sign-in intent that depends on the
 * client's sign-in mode; 2 and 3 open the registration and password-recovery screens; any other id
 * toggles whether the password is shown. The login paths share state held on the activity: the
 * AuthController whose host is the activity itself, its passwordVisible flag, the alert builder
 * and the loading dialog.
 */
package login;

import compat.AlertBuilderParams;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.datastore.preferences.protobuf.W_2;

import auth.EmailSignInCall;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.K_2;
import com.google.firebase.auth.FirebaseAuth;

import content.ContextHelper;

import app.expense.NameListener;
import app.expense.ExpenseRepository;

import dialog.DialogBuilder;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import marcello.dev.cardmanager.ui.login.LoginActivity;
import marcello.dev.cardmanager.ui.recover_password.RecoverPasswordActivity;
import marcello.dev.cardmanager.ui.register.RegisterActivity;

import presenter.AuthController;

import signin.SignInIntents;

import util.Formatter;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity loginActivity;
    public final int actionId;

    public LoginClickListener(LoginActivity loginActivity, int actionId) {
        this.actionId = actionId;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                AuthController controller = loginActivity.authController;
                String email = W_2.j((EditText) loginActivity.loginViews.emailInput);
                String password = W_2.j((EditText) loginActivity.loginViews.passwordInput);
                // With a null host nothing is validated and only the button disablement below
                // runs.
                if ((LoginView) controller.host != null) {
                    if (!email.isEmpty() && !password.isEmpty()) {
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            LoginActivity loginView = (LoginActivity) (LoginView) controller.host;
                            // Each failure alert writes its message straight into the builder
                            // params, adds a positive button with a single shared label, and shows
                            // the builder; the five copies must be changed together.
                            DialogBuilder builder = loginView.alertBuilder;
                            String message = loginView.getString(2131951828);
                            ((AlertBuilderParams) builder.params).message = message;
                            loginView.alertBuilder.setPositiveButton(loginView.getString(2131951701), null);
                            loginView.alertBuilder.show();
                        } else if (password.length() < 6) {
                            LoginActivity loginView = (LoginActivity) (LoginView) controller.host;
                            DialogBuilder builder = loginView.alertBuilder;
                            String message = loginView.getString(2131951829);
                            ((AlertBuilderParams) builder.params).message = message;
                            loginView.alertBuilder.setPositiveButton(loginView.getString(2131951701), null);
                            loginView.alertBuilder.show();
                        } else if (Formatter.isConnected()) {
                            ((LoginActivity) (LoginView) controller.host).loadingDialog.show();
                            ExpenseRepository repository = (ExpenseRepository) controller.repository;
                            FirebaseAuth auth = repository.getAuth();
                            K_2.e(email);
                            K_2.e(password);
                            String tenant = auth.i;
                            new EmailSignInCall(auth, email, false, null, password, tenant).execute(auth, tenant, auth.l)
                                    .addOnCompleteListener(new NameListener(repository, email, 1));
                        } else {
                            LoginActivity loginView = (LoginActivity) (LoginView) controller.host;
                            DialogBuilder builder = loginView.alertBuilder;
                            String message = loginView.getString(2131951977);
                            ((AlertBuilderParams) builder.params).message = message;
                            loginView.alertBuilder.setPositiveButton(loginView.getString(2131951701), null);
                            loginView.alertBuilder.show();
                        }
                    } else if (email.isEmpty()) {
                        LoginActivity loginView = (LoginActivity) (LoginView) controller.host;
                        DialogBuilder builder = loginView.alertBuilder;
                        String message = loginView.getString(2131951753);
                        ((AlertBuilderParams) builder.params).message = message;
                        loginView.alertBuilder.setPositiveButton(loginView.getString(2131951701), null);
                        loginView.alertBuilder.show();
                    } else {
                        LoginActivity loginView = (LoginActivity) (LoginView) controller.host;
                        DialogBuilder builder = loginView.alertBuilder;
                        String message = loginView.getString(2131951756);
                        ((AlertBuilderParams) builder.params).message = message;
                        loginView.alertBuilder.setPositiveButton(loginView.getString(2131951701), null);
                        loginView.alertBuilder.show();
                    }
                }
                // Reached on every path of this case, whether validation failed, sign-in started
                // or the host was null.
                Formatter.disableButton((Button) loginActivity.loginViews.loginButton);
                return;
            }
            case 1: {
                // The loading dialog opens before the intent is built, so it is up while the
                // sign-in screen runs.
                loginActivity.loadingDialog.show();
                GoogleSignInClient client = loginActivity.signInClient;
                Context applicationContext = client.getApplicationContext();
                int mode = client.getSignInMode();
                // Modes are shifted down by one: mode 3 gives index 2 and the fallback action,
                // mode 4 gives index 3 and the plain intent, and every other nonzero mode gets the
                // NO_IMPL action.
                int modeIndex = mode - 1;
                if (mode == 0) {
                    throw new NullPointerException();
                }
                Intent intent;
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                        Object[] args = new Object[0];
                        SignInIntents.logger.log("getNoImplementationSignInIntent()", args);
                        intent = SignInIntents.createSignInIntent(applicationContext, apiOptions);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = SignInIntents.createSignInIntent(applicationContext, (GoogleSignInOptions) client.getApiOptions());
                    }
                } else {
                    GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                    Object[] args = new Object[0];
                    SignInIntents.logger.log("getFallbackSignInIntent()", args);
                    intent = SignInIntents.createSignInIntent(applicationContext, apiOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }
                // The sign-in outcome comes back to the activity tagged with request code 2.
                loginActivity.startActivityForResult(intent, 2);
                return;
            }
            case 2:
                // Registration and recovery just start their activities; the login screen stays on
                // the back stack.
                loginActivity.startActivity(new Intent(loginActivity, RegisterActivity.class));
                return;
            case 3:
                loginActivity.startActivity(new Intent(loginActivity, RecoverPasswordActivity.class));
                return;
            default: {
                AuthController controller = loginActivity.authController;
                LoginView loginView = (LoginView) controller.host;
                if (loginView != null) {
                    // passwordVisible records the current state, so each click flips it: a visible
                    // password is masked again and a masked one is shown plainly.
                    if (controller.passwordVisible) {
                        LoginActivity activity = (LoginActivity) loginView;
                        // Each state uses its own end-icon drawable, set as the right compound
                        // drawable.
                        Drawable drawable = ContextHelper.getDrawable(activity, 2131230941);
                        ((EditText) activity.loginViews.passwordInput)
                                .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        ((EditText) activity.loginViews.passwordInput)
                                .setTransformationMethod(PasswordTransformationMethod.getInstance());
                        EditText passwordInput = (EditText) activity.loginViews.passwordInput;
                        // The cursor is put back at the end of the text after the transformation
                        // changes.
                        passwordInput.setSelection(passwordInput.getText().length());
                        // The flag is updated last, so it matches what is now on screen.
                        controller.passwordVisible = false;
                    } else {
                        LoginActivity activity = (LoginActivity) loginView;
                        Drawable drawable = ContextHelper.getDrawable(activity, 2131230942);
                        ((EditText) activity.loginViews.passwordInput)
                                .setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        ((EditText) activity.loginViews.passwordInput)
                                .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        EditText passwordInput = (EditText) activity.loginViews.passwordInput;
                        passwordInput.setSelection(passwordInput.getText().length());
                        controller.passwordVisible = true;
                    }
                }
                return;
            }
        }
    }
}
