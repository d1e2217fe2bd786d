/*
 * Robolectric tests for RegisterActivity. A complete form creates a Firebase Auth account with a
 * display name, writes a User record under its uid, and shows a success dialog that closes the
 * screen on OK. Bad input is rejected one rule at a time. The tests read the record with
 * LoginTest.readUser and the messages with alert, idling after each click so the asynchronous
 * account creation and database write have finished.
 */
package marcello.dev.cardmanager.signin;

import static marcello.dev.cardmanager.signin.LoginTest.alert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import app.model.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.TestSupport;
import marcello.dev.cardmanager.ui.register.RegisterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Creating an account on the register screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Sets all four fields on every call, so each row's empty strings really clear what the
     * previous row typed. Then it clicks register.
     */
    private void submit(RegisterActivity register, String name, String email, String password, String confirmation) {
        ((EditText) register.findViewById(R.id.etName)).setText(name);
        ((EditText) register.findViewById(R.id.etEmail)).setText(email);
        ((EditText) register.findViewById(R.id.etPassword)).setText(password);
        ((EditText) register.findViewById(R.id.etConfirmPassword)).setText(confirmation);
        register.findViewById(R.id.btRegister).performClick();
        TestSupport.idle();
    }

    @Test
    public void registerCreatesAccountAndUserRecord() {
        // Signing out first makes the current user read afterwards the account this form created.
        FirebaseAuth.getInstance().signOut();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        submit(register, "Rita", "rita.register@test.com", "secret1", "secret1");
        assertEquals(register.getString(R.string.register_success), alert());
        FirebaseUser account = FirebaseAuth.getInstance().getCurrentUser();
        // The name is stored twice: as the auth profile's display name and in the database User
        // record.
        assertEquals("Rita", account.getDisplayName());
        User user = LoginTest.readUser(account.getUid());
        assertEquals("Rita", user.getName());
        assertEquals("rita.register@test.com", user.getEmail());
        // The screen closes once the success dialog is confirmed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerValidationMessagesInOrder() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // expected[i] is the message for inputs[i], whose entries are name, e-mail, password and
        // confirmation. Each row clears the rule the previous row broke. For example, the fifth
        // row has a valid name and address and the 3-character password 123. It gets
        // invalid_password, not passwords_not_match, which shows that length is checked before the
        // two passwords are compared.
        int[] expected = {R.string.empty_name, R.string.empty_email, R.string.invalid_email, R.string.empty_password,
                R.string.invalid_password, R.string.passwords_not_match};
        String[][] inputs = {{"", "", "", ""}, {"Rui", "", "", ""}, {"Rui", "rui", "", ""}, {"Rui", "rui@test.com", "", ""},
                {"Rui", "rui@test.com", "123", ""}, {"Rui", "rui@test.com", "123456", "654321"}};
        for (int i = 0; i < expected.length; i++) {
            submit(register, inputs[i][0], inputs[i][1], inputs[i][2], inputs[i][3]);
            assertEquals(register.getString(expected[i]), alert());
        }
        // The offline case uses a fully valid form with matching passwords, so no field message
        // can come before the connection message.
        LoginTest.goOffline();
        submit(register, "Rui", "rui@test.com", "123456", "123456");
        assertEquals(register.getString(R.string.no_internet_connection), alert());
    }
}
