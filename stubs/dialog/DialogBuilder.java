// Stand-in for androidx AlertDialog.Builder: show() builds and shows a framework AlertDialog from params (title, message, buttons, cancelable).
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.AlertBuilderParams;

/**
 * Only the positive button has a setter here. Title, message and the negative button go through
 * params, whereas AlertDialog.Builder has a setter for each.
 */
public class DialogBuilder {
    public final AlertBuilderParams params = new AlertBuilderParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = text;
        params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
        dialog.show();
        return dialog;
    }
}
