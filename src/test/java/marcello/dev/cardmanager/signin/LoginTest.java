/*
 * Robolectric tests for LoginActivity. They cover e-mail login against Firebase Auth, the order of
 * its input checks, Google sign-in through an activity result, the jump to the main screen for a
 * signed-in user, the password visibility toggle, and the register and recover links. The static
 * helpers alert, started, goOffline and readUser are package-visible because the recover and
 * register tests reuse them. Most tests go through open, which prepares a signed-out user past the
 * tutorial, and then submit. Submit fills the form, clicks login and idles, so the asynchronous
 * auth call and its dialog are done before each assertion.
 */
package marcello.dev.cardmanager.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import util.Preferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import app.expense.ExpenseRepository;
import app.model.User;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.login.LoginActivity;
import marcello.dev.cardmanager.ui.main.MainActivity;
import marcello.dev.cardmanager.ui.recover_password.RecoverPasswordActivity;
import marcello.dev.cardmanager.ui.register.RegisterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

/** The login screen: e-mail and Google sign-in, the signed-in shortcut, the password toggle and the links. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** A signed-out user who has seen the tutorial opens the login screen. */
    private LoginActivity open() {
        // Without the sign-out the screen would go straight to main, and without the flag it would
        // start the tutorial first, as signedInUserGoesStraightToMain and TutorialTest show.
        // Either way the next started intent would be wrong for these tests.
        FirebaseAuth.getInstance().signOut();
        Preferences.setFlag("TUTORIAL_COMPLETED", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.idle();
        return login;
    }

    /**
     * Only the fields are set here. The click runs the screen's own validation and sign-in, and
     * the idle lets the resulting dialog or started activity appear.
     */
    private void submit(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
        TestSupport.idle();
    }

    static String alert() {
        // Reads only the newest alert dialog, so each call must come right after the submit that
        // raised the message. An older dialog is ignored.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row read two
        // different starts. linksOpenRegisterAndRecover relies on this.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void goOffline() {
        // A null active network makes the screens report no connection, as the offline assertions
        // expect. Each test calls this last, so its earlier cases still run with a network.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static User readUser(String uid) {
        // A one-element array lets the anonymous listener hand the value back. The read completes
        // only during idle, and the result stays null if the record is missing or the read is
        // cancelled.
        final User[] out = new User[1];
        new ExpenseRepository(null).getDatabaseRef().child("User").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) { out[0] = snapshot.getValue(User.class); }
            public void onCancelled(DatabaseError error) { }
        });
        TestSupport.idle();
        return out[0];
    }

    @Test
    public void emailLoginShowsServiceErrorThenOpensMain() {
        // Firebase Auth signs a new account in on creation, which is why open signs out again
        // before building the screen.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("login.ok@test.com", "secret1");
        TestSupport.idle();
        LoginActivity login = open();
        submit(login, "login.ok@test.com", "wrong1");
        // A wrong password shows the Firebase Auth error text unchanged, not a string resource.
        assertEquals("The password is invalid or the user does not have a password.", alert());
        submit(login, "login.ok@test.com", "secret1");
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginValidationMessagesInOrder() {
        LoginActivity login = open();
        submit(login, "", "");
        assertEquals(login.getString(R.string.empty_email), alert());
        submit(login, "ana", "");
        assertEquals(login.getString(R.string.empty_password), alert());
        submit(login, "ana", "123");
        assertEquals(login.getString(R.string.invalid_email), alert());
        submit(login, "ana@test.com", "123");
        assertEquals(login.getString(R.string.invalid_password), alert());
        // Going offline only after the field cases means those cases ran with a network. With
        // 123456 every field passes, so the connection message is what shows.
        goOffline();
        submit(login, "ana@test.com", "123456");
        assertEquals(login.getString(R.string.no_internet_connection), alert());
    }

    @Test
    public void googleSignInWritesUserAndOpensMain() {
        LoginActivity login = open();
        login.findViewById(R.id.btGoogle).performClick();
        // The Google button starts the sign-in activity for a result. The test answers it by hand
        // through receiveResult, since no Google activity really runs.
        IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // The reply is routed back under request code 2, so the screen must ask with that code.
        assertEquals(2, request.requestCode);
        // A canceled result carrying a failure status must produce the sign-in failure alert.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        TestSupport.idle();
        assertEquals(login.getString(R.string.google_sign_in_failed), alert());

        login.findViewById(R.id.btGoogle).performClick();
        request = shadowOf(login).getNextStartedActivityForResult();
        // The second attempt returns RESULT_OK with an account and a success status. That
        // account's e-mail and name are expected to reach the User record.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", new GoogleSignInAccount("gil.google@test.com|Gil"))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        TestSupport.idle();
        assertEquals(MainActivity.class.getName(), started(login));
        // The record is keyed by the uid of the now current Firebase user, so finding it also
        // proves the Google account was signed in to Firebase Auth.
        User user = readUser(FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals("Gil", user.getName());
        assertEquals("gil.google@test.com", user.getEmail());
    }

    @Test
    public void signedInUserGoesStraightToMain() {
        // Signs in and builds the screen directly rather than through open, which would sign out.
        TestSupport.signIn();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.idle();
        assertEquals(MainActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordToggleShowsAndHides() {
        EditText password = open().findViewById(R.id.etPassword);
        // The field starts masked. Clicking the field itself switches it between masked and plain
        // text, and a second click masks it again.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        password.performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        password.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void linksOpenRegisterAndRecover() {
        LoginActivity login = open();
        login.findViewById(R.id.btRegister).performClick();
        assertEquals(RegisterActivity.class.getName(), started(login));
        // started pops each intent, so this reads the recover start rather than the register one
        // again.
        login.findViewById(R.id.btRecover).performClick();
        assertEquals(RecoverPasswordActivity.class.getName(), started(login));
    }
}
