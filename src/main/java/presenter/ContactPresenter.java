/*
 * Validates the contact form and hands the message to an e-mail app. sendMessage needs view to be
 * a ContactActivity. It checks the selected subject first and the message text second, reporting
 * each problem through the activity's shared dialogBuilder. The intent uses ACTION_SENDTO with a
 * mailto: URI, so only e-mail apps can handle it.
 */
package presenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import contactui.TutorialHolder;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.contact.ContactActivity;

/**
 * Presenter of the contact screen; view is the screen (null once destroyed).
 */
public final class ContactPresenter {
    public final int kind;
    public TutorialHolder view;

    public ContactPresenter(int kind) {
        this.kind = kind;
    }

    /**
     * Send button (click.ViewClickListener 5): a subject other than the default one and a message
     * are needed; then an e-mail to the contact address is started with that subject and text.
     */
    public final void sendMessage() {
        if (view == null) {
            return;
        }
        ContactActivity activity = (ContactActivity) view;
        // Text made only of whitespace trims to empty and is rejected below.
        String message = ((EditText) activity.binding.message).getText().toString().trim();
        // A null selection counts as no subject, the same as the spinner's default item.
        if (activity.selectedItem == null || activity.selectedItem.equals(activity.defaultSpinnerItem)) {
            showMessage(activity, activity.getString(R.string.contact_subject_not_selected));
            return;
        }
        if (message.isEmpty()) {
            showMessage(activity, activity.getString(R.string.contact_empty_message));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.contact_email)})
                .putExtra(Intent.EXTRA_SUBJECT, activity.selectedItem)
                .putExtra(Intent.EXTRA_TEXT, message);
        // When no app can handle mailto:, startActivity throws ActivityNotFoundException, and a
        // message is shown instead of the screen crashing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(activity, activity.getString(R.string.contact_no_email_app));
        }
    }

    // The shared builder may still hold the "no" button of the "did you send it?" dialog.
    private static void showMessage(ContactActivity activity, String message) {
        activity.dialogBuilder.params.message = message;
        activity.dialogBuilder.params.negativeButtonText = null;
        activity.dialogBuilder.params.negativeButtonListener = null;
        activity.dialogBuilder.setPositiveButton(activity.getString(2131951701), null);
        activity.dialogBuilder.show();
    }
}
