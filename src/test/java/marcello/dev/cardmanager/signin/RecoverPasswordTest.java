/*
 * Robolectric tests for RecoverPasswordActivity. A reset request for an address with no account
 * shows the Firebase Auth error. A request for an existing account shows the success message,
 * whose OK button closes the screen. Bad input is rejected in a fixed order. The tests reuse alert
 * and goOffline from LoginTest and idle after each click so the asynchronous reset call has
 * answered before the dialog is read.
 */
package marcello.dev.cardmanager.signin;

import static marcello.dev.cardmanager.signin.LoginTest.alert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import com.google.firebase.auth.FirebaseAuth;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.recover_password.RecoverPasswordActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Asking for a password reset e-mail. */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {

    /**
     * Fills only the e-mail field and clicks recover. The idle waits for the reset call and its
     * dialog.
     */
    private void submit(RecoverPasswordActivity recover, String email) {
        ((EditText) recover.findViewById(R.id.etEmail)).setText(email);
        recover.findViewById(R.id.btRecover).performClick();
        TestSupport.idle();
    }

    @Test
    public void resetMailSentForKnownAddressOnly() {
        // The new account is signed in on creation, so it is signed out before the screen opens.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rosa.recover@test.com", "secret1");
        TestSupport.idle();
        FirebaseAuth.getInstance().signOut();
        RecoverPasswordActivity recover = Robolectric.buildActivity(RecoverPasswordActivity.class).setup().get();
        submit(recover, "nobody.recover@test.com");
        // The unknown address gets the Firebase Auth message unchanged.
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.", alert());
        submit(recover, "rosa.recover@test.com");
        assertEquals(recover.getString(R.string.recover_success), alert());
        // Confirming the success dialog is what finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(recover.isFinishing());
    }

    @Test
    public void recoverValidationMessagesInOrder() {
        RecoverPasswordActivity recover = Robolectric.buildActivity(RecoverPasswordActivity.class).setup().get();
        // The order is empty, then malformed, then offline with a well-formed address. Each submit
        // passes the check that failed before it.
        submit(recover, "");
        assertEquals(recover.getString(R.string.empty_email), alert());
        submit(recover, "rosa");
        assertEquals(recover.getString(R.string.invalid_email), alert());
        LoginTest.goOffline();
        submit(recover, "rosa@test.com");
        assertEquals(recover.getString(R.string.no_internet_connection), alert());
    }
}
