/*
 * Handles the limit screen's click targets, with the mode fixed at construction. Mode 0 reads the
 * typed limit from binding.secondView. An invalid value is reported through the activity's shared
 * dialogBuilder. A valid one opens a new, non-cancelable yes/no dialog whose yes goes to
 * DialogClickListener mode 4. Every other mode shows a tooltip anchored on the clicked view.
 */
package limits;

import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import dialog.DialogBuilder;

import dialogs.DialogClickListener;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.limit.LimitActivity;

import util.Formatter;

/**
 * Clicks of the limit screen: 0 refresh the limit (asks first; DialogClickListener 4 saves), 1 to 3
 * the info icons' tooltips.
 */
public final class LimitClickListener implements View.OnClickListener {
    public final LimitActivity activity;
    public final int mode;

    public LimitClickListener(LimitActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        int tip;
        switch (mode) {
            case 0:
                // Trimmed, so " 5 " becomes "5". An empty string or a lone "." is caught before
                // Double.parseDouble, which would throw on either.
                String text = ((EditText) activity.binding.secondView).getText().toString().trim();
                // The same bounds as an invoice payment: a number, not below 0, at most 999999.99.
                if (text.isEmpty() || text.equals(".") || Double.parseDouble(text) < 0.0 || Double.parseDouble(text) > 999999.99) {
                    activity.dialogBuilder.params.message = activity.getString(2131952070);
                    activity.dialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
                    activity.dialogBuilder.show();
                    return;
                }
                // A separate builder, so the title, non-cancelable flag and no button set here
                // stay off the shared builder used for errors.
                DialogBuilder builder = new DialogBuilder(activity);
                builder.params.title = activity.getString(R.string.refresh_limit_title);
                builder.params.cancelable = false;
                builder.params.message = activity.getString(R.string.refresh_limit_question)
                        + activity.getString(2131951703) + Formatter.formatCurrency(Double.parseDouble(text));
                builder.params.negativeButtonText = activity.getString(R.string.no);
                builder.params.negativeButtonListener = null;
                builder.setPositiveButton(activity.getString(R.string.yes), new DialogClickListener(activity, 4));
                builder.show();
                return;
            case 1:
                tip = R.string.limit_refresh_tip;
                break;
            case 2:
                tip = R.string.limit_available_tip;
                break;
            // Covers mode 3 and any other value not matched above.
            default:
                tip = R.string.limit_used_tip;
        }
        // All tooltip modes pass the same fixed arguments apart from the text.
        Formatter.showTooltip(view, 80, activity.getString(tip), ContextCompat.getColor(activity, 2131099708));
    }
}
