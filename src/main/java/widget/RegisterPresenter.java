/*
 * Turns the repository's register result into dialogs on the register screen. On success it shows
 * the success message with an OK button wired to close the screen. On error it shows the error
 * text instead. Both paths do nothing until view is set.
 */
package widget;

import app.expense.ExpenseRepository;

import app.expense.CardRequestCallback;

import dialogs.DialogClickListener;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.register.RegisterActivity;

import register.RegisterView;

/**
 * Register presenter: the repository reports here once the account, its user record and its
 * display name are stored.
 */
public final class RegisterPresenter implements CardRequestCallback {
    public RegisterView view;
    public ExpenseRepository repository;

    @Override
    public void onSuccess() {
        if (view != null) {
            // The view must be a RegisterActivity, because it is cast directly. The loading dialog
            // is dismissed before the result dialog is shown.
            RegisterActivity activity = (RegisterActivity) view;
            activity.helper.dismiss();
            activity.progressDialog.params.message = activity.getString(R.string.register_success);
            // Any type above 7 is the register branch: it closes the screen.
            activity.progressDialog.setPositiveButton(activity.getString(R.string.button_ok), new DialogClickListener(activity, 8));
            activity.progressDialog.show();
        }
    }

    @Override
    public void onError(String message) {
        if (view != null) {
            RegisterActivity activity = (RegisterActivity) view;
            activity.helper.dismiss();
            activity.progressDialog.params.message = message;
            // No click listener is passed here, so OK never reaches the closing branch and the
            // user stays on the form.
            activity.progressDialog.setPositiveButton(activity.getString(R.string.button_ok), null);
            activity.progressDialog.show();
        }
    }
}
