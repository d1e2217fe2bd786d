/*
 * Handles the register screen's buttons by action number. Action 0 validates the form and shows
 * only the first error found, using activity.progressDialog's message and OK button. If the form
 * is valid, it shows the helper and starts account creation through the repository's auth, with a
 * UserListener of kind 1. Actions 1 and 2 toggle one password field between masked and shown.
 */
package register;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.expense.ExpenseRepository;
import app.expense.UserListener;
import app.model.User;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.register.RegisterActivity;

import util.Formatter;

/**
 * Register screen clicks: 0 creates the account, 1 and 2 show or hide the password and its
 * confirmation.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    public final int action;

    public RegisterClickListener(RegisterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // Views map as firstView confirmation, secondView e-mail, thirdView name, fourthView
            // password.
            String confirmation = text(activity.binding.firstView);
            String email = text(activity.binding.secondView);
            String name = text(activity.binding.thirdView);
            String password = text(activity.binding.fourthView);
            int error = 0;
            // Checks run top to bottom and stop at the first failure; for example, an empty name
            // together with a bad e-mail reports only empty_name. The connection is checked only
            // after every form check passes.
            if (name.isEmpty()) error = R.string.empty_name;
            else if (email.isEmpty()) error = R.string.empty_email;
            else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) error = R.string.invalid_email;
            else if (password.isEmpty()) error = R.string.empty_password;
            else if (password.length() < 6) error = R.string.invalid_password;
            else if (!password.equals(confirmation)) error = R.string.passwords_not_match;
            else if (!Formatter.isConnected()) error = R.string.no_internet_connection;
            if (error != 0) {
                activity.progressDialog.params.message = activity.getString(error);
                activity.progressDialog.setPositiveButton(activity.getString(R.string.button_ok), null);
                activity.progressDialog.show();
            } else {
                activity.helper.show();
                ExpenseRepository repository = activity.presenter.repository;
                // Account created -> User/<uid> written -> display name set -> presenter.onSuccess.
                repository.getAuth().createUserWithEmailAndPassword(email, password)
                        .addOnCompleteListener(new UserListener(repository, new User(name, email), 1));
            }
            // Runs on both paths, so the button is disabled even when validation fails.
            Formatter.disableButton((Button) activity.binding.button);
        } else {
            // Action 1 toggles the password field; action 2, or any other value, toggles the
            // confirmation.
            EditText input = (EditText) (action == 1 ? activity.binding.fourthView : activity.binding.firstView);
            // A PasswordTransformationMethod means the text is currently masked, so this click
            // reveals it and swaps the end icon.
            boolean hidden = input.getTransformationMethod() instanceof PasswordTransformationMethod;
            input.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getDrawable(hidden ? 2131230942 : 2131230941), null);
            input.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation changes.
            input.setSelection(input.getText().length());
        }
    }

    /**
     * Trimming makes input of spaces alone count as empty in the checks.
     */
    private static String text(Object input) {
        return ((EditText) input).getText().toString().trim();
    }
}
