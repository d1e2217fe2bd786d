/*
 * Dispatches clicks for several screens from one class. The kind passed at construction picks the
 * action, and host is cast to the type that action expects, so a mismatched pair fails with
 * ClassCastException on the first click. Kinds 4, 5 and 7 hand work to another screen or
 * presenter, and kind 6 opens the app's store page. Every other kind validates the typed e-mail
 * and starts a password reset.
 */
package click;

import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.cards.ui.CardListFragment;
import app.expense.ActionListener;
import app.expense.ExpenseRepository;
import app.model.Card;

import java.util.ArrayList;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.contact.ContactActivity;
import marcello.dev.cardmanager.ui.new_card.NewCardActivity;
import marcello.dev.cardmanager.ui.recover_password.RecoverPasswordActivity;

import ui.calendar.ExpenseCalendarFragment;

import util.Formatter;

/**
 * Button clicks of several screens, chosen by kind: 4 cards list add, 5 contact send, 6 force
 * update, 7 calendar new expense, 8 recover password send.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public ViewClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                CardListFragment fragment = (CardListFragment) host;
                // The new card screen refuses final digits that are already registered.
                ArrayList<String> numbers = new ArrayList<>();
                // A fragment with no cards yet sends an empty list, so the new card screen sees no
                // taken digits.
                if (fragment.cards != null) {
                    for (Object card : fragment.cards) numbers.add(((Card) card).getFinalDigits());
                }
                fragment.startActivity(new Intent(fragment.getContext(), NewCardActivity.class).putStringArrayListExtra("cards_numbers", numbers), null);
                return;
            }
            case 5:
                ((ContactActivity) host).presenter.sendMessage();
                return;
            case 6: {
                android.app.Activity activity = (android.app.Activity) host;
                // The store page is built from the running app's package name, so it follows
                // whatever package the app is installed under.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                return;
            }
            case 7:
                ((ExpenseCalendarFragment) host).presenter.openNewExpense();
                return;
            // Any kind not matched above lands here, not only 8.
            default: {
                RecoverPasswordActivity activity = (RecoverPasswordActivity) host;
                String email = ((EditText) activity.binding.emailInput).getText().toString().trim();
                // 0 stands for no error, which works because Android never gives a resource id of
                // 0.
                int error = 0;
                // Checks run in order and the first failure wins: an input such as abc stops at
                // invalid_email without the connection test.
                if (email.isEmpty()) error = R.string.empty_email;
                else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) error = R.string.invalid_email;
                else if (!Formatter.isConnected()) error = R.string.no_internet_connection;
                if (error != 0) {
                    activity.progressDialog.params.message = activity.getString(error);
                    activity.progressDialog.setPositiveButton(activity.getString(R.string.button_ok), null);
                    activity.progressDialog.show();
                    return;
                }
                activity.loadingDialog.show();
                ExpenseRepository repository = activity.presenter.repository;
                // Reset e-mail sent -> presenter.onSuccess; unknown address -> presenter.onError.
                repository.getAuth().sendPasswordResetEmail(email).addOnCompleteListener(new ActionListener(repository, 1));
            }
        }
    }
}
