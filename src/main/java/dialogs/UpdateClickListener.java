/*
 * One listener class serves both buttons of the update dialog. Any action other than 0 behaves as
 * later, and with no listener set, update just closes the dialog.
 */
package dialogs;

import android.view.View;

/**
 * Update dialog buttons: 0 update (the host opens the store page), 1 later. Both close the dialog.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateDialogFragment dialog;
    public final int action;

    public UpdateClickListener(UpdateDialogFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0 && dialog.listener != null) {
            dialog.listener.onUpdate();
        }
        dialog.dismiss();
    }
}
