/*
 * Shows the sign-in screen and runs Google sign-in for it. onCreate binds the layout, creates an
 * AuthController that holds this activity as its host along with an ExpenseRepository, builds the
 * sign-in client, asks for a consent info update and attaches the click listeners. onStart sends a
 * user who is already signed in to MainActivity, or opens TutorialActivity while the tutorial flag
 * is unset. onActivityResult turns the returned sign-in intent into a Task and, when a connection
 * is available, signs in to the repository's auth with a credential built from the account. The
 * controller's host reference is the shared state: onStart and onDestroy clear it, and each later
 * step that needs the activity checks it for null first.
 */
package marcello.dev.cardmanager.ui.login;

import presenter.AuthController;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import com.google.android.gms.auth.api.Auth;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.expense.ActionListener;
import app.expense.ExpenseRepository;

import util.Formatter;

import dialog.DialogBuilder;

import compat.AlertBuilderParams;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.K_2;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import auth.GoogleCredential;

import dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import marcello.dev.cardmanager.App;
import marcello.dev.cardmanager.ui.main.MainActivity;
import marcello.dev.cardmanager.ui.tutorial.TutorialActivity;

import login.ConsentFailureListener;

import login.ConsentFlowListener;
import login.LoginClickListener;
import login.LoginView;

import androidx.viewbinding.ViewBindings;

import login.LoginViews;

/**
 * The initial screen for the application, handling Google authentication.
 *
 * <p>It initializes the user interface, manages the authentication flow, and coordinates with various helper classes
 * to perform sign-in, handle consent forms, and navigate to the main screen upon successful authentication.
 */
public class LoginActivity extends AppCompatActivity implements LoginView {
    /**
     * Built once in onCreate with a title and no cancel option; onActivityResult reuses it for the
     * offline message by setting its message and positive button.
     */
    public DialogBuilder alertBuilder;
    /**
     * Google sign-in client built in onCreate from options that carry this app's server client id
     * and the adjusted scope set.
     */
    public GoogleSignInClient signInClient;
    /**
     * Object returned by zza.zza(this).zzb() in onCreate, on which the consent info update is
     * requested.
     */
    public zzj consentForm;
    /**
     * Dismissed at the start of every activity result and shown again only while the credential
     * sign-in is running.
     */
    public LoadingDialog loadingDialog;
    /**
     * Keeps six of the views found in onCreate; the click listeners are attached through these
     * fields.
     */
    public LoginViews loginViews;
    /**
     * Created in onCreate and read by onStart, onActivityResult and onDestroy; its host points at
     * this activity until onDestroy clears it or onStart hands off to MainActivity.
     */
    public AuthController authController;

    /**
     * Callback invoked when an external activity launched via {@code startActivityForResult} returns.
     * In this context, it handles the result from the Google Sign-In intent.
     *
     * <p>If {@code requestCode} corresponds to the sign-in request, it parses the Google account
     * information from the {@code data} intent. When {@link Formatter#isNetworkAvailable()} returns true
     * it signs in with the account's ID token, otherwise it shows an alert dialog.
     *
     * @param requestCode The integer request code originally supplied to startActivityForResult(), identifying who this result came from.
     * @param resultCode  The integer result code returned by the child activity.
     * @param data        An Intent containing the result data.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dismiss happens for every result, including request codes that are not handled
        // below.
        loadingDialog.dismiss();

        // Only request code 2 is parsed; any other result does nothing beyond the dismiss above.
        if (requestCode == 2) {
            GoogleSignInApi signInApi = Auth.GoogleSignInApi;
            Status internalError = Status.RESULT_INTERNAL_ERROR;
            GoogleSignInResult result;
            // A missing intent is treated as a failed result with the internal-error status and no
            // account.
            if (data == null) {
                result = new GoogleSignInResult(null, internalError);
            } else {
                // Both extras are looked up by key and either may be absent, so each is checked
                // before use.
                Status signInStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signInAccount == null) {
                    // With no account, the status from the intent is kept when present and the
                    // internal-error status is used otherwise.
                    result = new GoogleSignInResult(null, signInStatus != null ? signInStatus : internalError);
                } else {
                    // When an account is present, the result uses Status.RESULT_SUCCESS whatever status extra
                    // the intent carries.
                    result = new GoogleSignInResult(signInAccount, Status.RESULT_SUCCESS);
                }
            }
            // The status is read from the result built above, so all three branches end up here
            // with a status that is not null.
            Status status = result.status;
            Task<GoogleSignInAccount> task;
            // The task succeeds only when the status passes the check and an account exists; in
            // every other case it fails with an exception built from the status.
            if (status.m() && result.account != null){
                task = Tasks.forResult(result.account);
            }
            else task = Tasks.forException(K_2.n(status));
            // If the host was already cleared by onDestroy or by onStart, the sign-in result is
            // dropped with no message.
            if (authController.host != null) {
                // Without a connection, the shared alert is shown instead and no sign-in is tried.
                if (Formatter.isConnected()) {
                    ((LoginActivity) authController.host).loadingDialog.show();
                    try {
                        // getResult rethrows a failed task as ApiException, so a failed sign-in
                        // ends in the catch below; a null account shows the same error string.
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        if (account != null) {
                            ExpenseRepository repository = (ExpenseRepository) authController.repository;
                            // The credential is built from the signed-in account, with null as its
                            // second argument.
                            GoogleCredential credential = new GoogleCredential(account.c, null);
                            // Completion of the credential sign-in is handled by ActionListener,
                            // which gets the repository and the index 5.
                            repository.getAuth().signInWithCredential(credential).addOnCompleteListener(new ActionListener(repository, 5));
                        } else {
                            authController.showError(App.instance.getApplicationContext().getString(2131952050));
                        }
                    } catch (ApiException exception) {
                        // A failed Google sign-in shows the same error text as the null-account
                        // case above.
                        authController.showError(App.instance.getApplicationContext().getString(2131952050));
                    }
                } else {
                    // The controller's host is cast back to LoginActivity to reach its alert
                    // builder.
                    LoginActivity host = (LoginActivity) authController.host;
                    DialogBuilder dialog = host.alertBuilder;
                    // The builder is shared, so this message stays set on it for any later show.
                    String message = host.getString(2131951977);
                    ((AlertBuilderParams) dialog.params).message = message;
                    // A null listener on the positive button means that tapping it only closes the
                    // dialog.
                    host.alertBuilder.setPositiveButton(host.getString(2131951701), null);
                    host.alertBuilder.show();
                }
            }
        }
    }

    /**
     * Initializes the activity's view, sets up listeners, and configures the initial state.
     *
     * <p>This includes setting the layout, binding UI elements to their IDs, creating the
     * {@link AuthController}, configuring the Google Sign-In client, requesting the consent
     * information and initializing dialogs and click listeners.
     *
     * @param savedInstanceState If the activity is being re-initialized after being previously shut down, this Bundle contains the data it most recently supplied.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and is only attached by setContentView once every
        // view lookup has succeeded.
        View inflatedView = getLayoutInflater().inflate(2131558436, null, false);
        // id is set before each lookup, so when a view is missing it still holds that view's id
        // for the exception at the end.
        int id;
        id = 2131361912;
        // The lookups are nested: each one runs only if every earlier view was found, and a single
        // missing view skips straight to the throw.
        CardView btnLogin = (CardView) ViewBindings.findChildViewById(inflatedView, id);
        if (btnLogin != null) {
            id = 2131361915;
            Button btnSignIn = (Button) ViewBindings.findChildViewById(inflatedView, id);
            if (btnSignIn != null) {
                id = 2131361917;
                TextView loginMessage = (TextView) ViewBindings.findChildViewById(inflatedView, id);
                if (loginMessage != null) {
                    id = 2131361918;
                    TextView loginTitle = (TextView) ViewBindings.findChildViewById(inflatedView, id);
                    if (loginTitle != null) {
                        id = 2131361968;
                        ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(inflatedView, id);
                        if (main != null) {
                            id = 2131362030;
                            EditText pinEt = (EditText) ViewBindings.findChildViewById(inflatedView, id);
                            if (pinEt != null) {
                                id = 2131362035;
                                EditText pinRepEt = (EditText) ViewBindings.findChildViewById(inflatedView, id);
                                if (pinRepEt != null) {
                                    id = 2131362080;
                                    Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(inflatedView, id);
                                    if (rightGuideline != null) {
                                        id = 2131362198;
                                        LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(inflatedView, id);
                                        if (root != null) {
                                            id = 2131362220;
                                            LinearLayout rootDisclaimer = (LinearLayout) ViewBindings.findChildViewById(inflatedView, id);
                                            if (rootDisclaimer != null) {
                                                id = 2131362229;
                                                Guideline rootLogin = (Guideline) ViewBindings.findChildViewById(inflatedView, id);
                                                if (rootLogin != null) {
                                                    id = 2131362230;
                                                    Guideline rootPin = (Guideline) ViewBindings.findChildViewById(inflatedView, id);
                                                    if (rootPin != null) {
                                                        id = 2131362240;
                                                        ImageView subTitle = (ImageView) ViewBindings.findChildViewById(inflatedView, id);
                                                        if (subTitle != null) {
                                                            id = 2131362389;
                                                            Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(inflatedView, id);
                                                            if (topGuideline != null) {
                                                                id = 2131362390;
                                                                Guideline topMainGuideline = (Guideline) ViewBindings.findChildViewById(inflatedView, id);
                                                                if (topMainGuideline != null) {
                                                                    id = 2131362506;
                                                                    TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                    if (tvDisclaimer != null) {
                                                                        id = 2131362527;
                                                                        TextView tvDisclaimerExtra = (TextView) ViewBindings.findChildViewById(inflatedView, id);
                                                                        if (tvDisclaimerExtra != null) {
                                                                            // The root of the inflated layout must be a
                                                                            // ScrollView, or this cast throws
                                                                            // ClassCastException.
                                                                            ScrollView rootView = (ScrollView) inflatedView;
                                                                            // Of the 17 views checked above, only six are kept;
                                                                            // pinEt goes into emailInput and pinRepEt into
                                                                            // passwordInput.
                                                                            LoginViews views = new LoginViews();
                                                                            views.btnLogin = btnLogin;
                                                                            views.loginButton = btnSignIn ;
                                                                            views.loginMessage = loginMessage;
                                                                            views.loginTitle = loginTitle;
                                                                            views.emailInput = pinEt;
                                                                            views.passwordInput = pinRepEt;
                                                                            loginViews = views;
                                                                            // The content view is set only after all lookups
                                                                            // pass, so a missing view throws before anything is
                                                                            // shown.
                                                                            setContentView(rootView);
                                                                            // The host is set before the repository is created,
                                                                            // because ExpenseRepository receives the controller
                                                                            // as its constructor argument.
                                                                            AuthController authController = new AuthController(6);
                                                                            authController.host = LoginActivity.this;
                                                                            authController.repository = new ExpenseRepository(authController);
                                                                            // Stored in the field so that onStart, which runs
                                                                            // after onCreate, and the later callbacks can reach
                                                                            // it.
                                                                            this.authController = authController;
                                                                            // Sign-in options based on the default ones, with this app's server client id
                                                                            GoogleSignInOptions gso = GoogleSignInOptions.B;
                                                                            new HashSet();
                                                                            new HashMap();
                                                                            K_2.i(gso);

                                                                            // The scopes are copied into a new set so that
                                                                            // adding and removing scopes below leaves the base
                                                                            // options unchanged.
                                                                            HashSet<Scope> k = new HashSet<>(gso.b);

                                                                            // The server client id comes from a string resource
                                                                            // and is passed into the rebuilt options.
                                                                            String serverClientId = getString(2131952059);
                                                                            K_2.e(serverClientId);
                                                                            K_2.a("two different server client ids provided", gso.x == null || gso.x.equals(serverClientId));
                                                                            k.add(GoogleSignInOptions.C);
                                                                            if (k.contains(GoogleSignInOptions.F)) {
                                                                                Scope replacedScope = GoogleSignInOptions.E;
                                                                                if (k.contains(replacedScope)) {
                                                                                    k.remove(replacedScope);
                                                                                }
                                                                            }

                                                                            if (gso.c == null || !k.isEmpty()) {
                                                                                k.add(GoogleSignInOptions.D);
                                                                            }
                                                                            // The options are rebuilt with the adjusted scope
                                                                            // list and the server client id, while the other
                                                                            // fields are carried over from the base options.
                                                                            GoogleSignInOptions ngso =  new GoogleSignInOptions(
                                                                                    3,
                                                                                    new ArrayList<>(k),
                                                                                    gso.c,
                                                                                    true,
                                                                                    gso.e,
                                                                                    gso.f,
                                                                                    serverClientId,
                                                                                    gso.y,
                                                                                    com.google.android.gms.auth.api.signin.GoogleSignInOptions.o(gso.z),
                                                                                    gso.A
                                                                            );
                                                                            // Init Google client
                                                                            signInClient = new GoogleSignInClient(this, Auth.GOOGLE_SIGN_IN_API, ngso, new ApiExceptionMapper(22));
                                                                            // Created once here; onActivityResult fills in the
                                                                            // message and button each time it shows the dialog.
                                                                            alertBuilder = new DialogBuilder(LoginActivity.this);
                                                                            ((AlertBuilderParams) alertBuilder.params).title = getString(2131951856);
                                                                            ((AlertBuilderParams) alertBuilder.params).cancelable = false;
                                                                            // Created here so that onActivityResult, which can
                                                                            // only run after onCreate, can dismiss and show it.
                                                                            loadingDialog = new LoadingDialog(LoginActivity.this);
                                                                            // Request an update of the user consent information
                                                                            ConsentRequestParameters params = new ConsentRequestParameters();
                                                                            // Consent results go to ConsentFlowListener and
                                                                            // failures go to ConsentFailureListener. The click
                                                                            // listeners share one class and are told apart by
                                                                            // the index 0 to 4.
                                                                            consentForm = zza.zza(this).zzb();
                                                                            // The consent info update is requested on every
                                                                            // onCreate, so a recreated activity requests it
                                                                            // again.
                                                                            consentForm.requestConsentInfoUpdate(this, params, new ConsentFlowListener(LoginActivity.this), new ConsentFailureListener(2));
                                                                            ((Button) loginViews.loginButton).setOnClickListener(new LoginClickListener(this, 0));
                                                                            ((CardView) loginViews.btnLogin).setOnClickListener(new LoginClickListener(this, 1));
                                                                            ((TextView) loginViews.loginTitle).setOnClickListener(new LoginClickListener(this, 2));
                                                                            ((TextView) loginViews.loginMessage).setOnClickListener(new LoginClickListener(this, 3));
                                                                            ((EditText) loginViews.passwordInput).setOnClickListener(new LoginClickListener(this, 4));

                                                                            // Reached only when all 17 views were found; this
                                                                            // return skips the throw below.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }


    /**
     * Cleans up resources when the activity is being destroyed to prevent memory leaks.
     * This clears the reference the {@link AuthController} holds to this activity.
     */
    @Override
    public final void onDestroy() {
        // The base class is called first, and then the controller's reference to this activity is
        // dropped.
        super.onDestroy();
        // authController is assigned near the end of onCreate, so it is null here if onCreate
        // threw on a missing view.
        if(authController != null){
            // With host cleared, a sign-in result arriving later is ignored by the host check in
            // onActivityResult.
            authController.host = null;
        }
    }

    /**
     * Checks if the user is already logged in when the activity starts.
     * If a user is already authenticated, it navigates directly to the {@link MainActivity}.
     * Otherwise, if the tutorial has not been completed yet, it opens the {@link TutorialActivity}.
     */
    @Override
    public final void onStart() {
        // This runs each time the activity becomes visible, including on return from
        // TutorialActivity, so both checks below run again then.
        super.onStart();
        // A user who is already signed in skips the login screen, but only while the controller
        // still has its host.
        if(authController.host != null && ((ExpenseRepository) authController.repository).getAuth().getCurrentUser() != null){
            LoginActivity loginActivity = (LoginActivity) authController.host;
            loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
            loginActivity.finish();
            // Clearing the host here also makes the tutorial check below false, so a signed-in
            // user is never sent to the tutorial from this method.
            loginActivity.authController.host = null;
        }
        // The tutorial opens while the TUTORIAL_COMPLETED flag is unset, and it opens again on
        // every start until that flag is set.
        if(authController.host != null && !util.Preferences.getFlag("TUTORIAL_COMPLETED")) {
            Context host = (LoginActivity) authController.host;
            // This activity is not finished, so closing the tutorial returns to the login screen.
            host.startActivity(new Intent(host, TutorialActivity.class));

        }
    }
}
