/*
 * Receives a repository's success or error report and acts on one of two screens, chosen by the
 * kind fixed at construction. With kind 8 only success matters: the installed version name is
 * checked against listeners, which either sends the user to the force update screen or offers an
 * update dialog. Any other kind drives the recover password screen's dialogs on both success and
 * error. Callers must set the public fields before the repository reports, since every branch
 * silently does nothing while its fields are null.
 */
package triggers;

import android.content.Intent;
import android.content.pm.PackageManager;

import app.expense.ExpenseRepository;
import app.model.UpdateInfo;

import dialogs.UpdateDialogFragment;

import app.expense.CardRequestCallback;

import dialogs.DialogClickListener;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.force_update.ForceUpdateActivity;
import marcello.dev.cardmanager.ui.main.MainActivity;
import marcello.dev.cardmanager.ui.recover_password.RecoverPasswordActivity;

import recovery.RecoverPasswordView;

/**
 * Repository callback of two screens, chosen by kind: 14 the recover password screen (view),
 * 8 the main screen's version check (activity, with listeners holding Version/Android).
 */
public final class TriggerRegistrar implements CardRequestCallback {
    public final int kind;
    public RecoverPasswordView view;
    public MainActivity activity;
    public ExpenseRepository repository;
    public UpdateInfo listeners;

    public TriggerRegistrar(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        if (kind == 8) {
            if (activity != null && listeners != null) {
                String version;
                try {
                    version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // Without a readable version name nothing is compared, so neither the forced
                    // screen nor the dialog appears.
                    return;
                }
                // A version in this list takes priority over the latest-version check. The forced
                // screen starts and the main screen finishes, so the dialog is never shown as
                // well. For example, installed "1.2" in the list with latest "1.3" gives only the
                // forced screen.
                if (listeners.getEmergencyFix().contains(version)) {
                    activity.startActivity(new Intent(activity, ForceUpdateActivity.class));
                    activity.finish();
                } else if (listeners.getLatest() != null && !listeners.getLatest().equals(version)) {
                    new UpdateDialogFragment().show(activity.getSupportFragmentManager(), "UpdateDialog");
                }
            }
        } else if (view != null) {
            // The view is cast to the concrete activity, so it must be a RecoverPasswordActivity.
            // The loading dialog is dismissed before the result dialog replaces it.
            RecoverPasswordActivity activity = (RecoverPasswordActivity) view;
            activity.loadingDialog.dismiss();
            activity.progressDialog.params.message = activity.getString(R.string.recover_success);
            activity.progressDialog.setPositiveButton(activity.getString(R.string.button_ok), new DialogClickListener(activity, 7));
            activity.progressDialog.show();
        }
    }

    @Override
    public void onError(String message) {
        // Errors are ignored for kind 8. On the recover screen, the error text becomes the dialog
        // message, and unlike success the OK button gets no listener.
        if (kind != 8 && view != null) {
            RecoverPasswordActivity activity = (RecoverPasswordActivity) view;
            activity.loadingDialog.dismiss();
            activity.progressDialog.params.message = message;
            activity.progressDialog.setPositiveButton(activity.getString(R.string.button_ok), null);
            activity.progressDialog.show();
        }
    }
}
