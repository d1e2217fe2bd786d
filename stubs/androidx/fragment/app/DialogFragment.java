// Stand-in for androidx DialogFragment: shows the fragment's view in a framework Dialog while started.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * No onCreateDialog, setCancelable or getDialog, unlike androidx DialogFragment.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean dismissed;
    private boolean viewDestroyed;

    /** R8 folded its constant arguments away; the framework dialog keeps its theme's style. */
    public void setStyle() {
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!viewDestroyed) {
            dismissInternal(true);
        }
    }

    private void dismissInternal(boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            if (!fromOnDismiss) {
                onDismiss(dialog);
            }
        }
        viewDestroyed = true;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is built here in onStart with a fixed theme, unlike androidx, which builds it
        // through onCreateDialog before onCreateView.
        if (dialog == null) {
            // A dialog theme with a minimum width and no title band, as the app's dialogs have.
            dialog = new Dialog(getContext(), android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
            View view = getView();
            if (view != null) {
                dialog.setContentView(view);
            }
            dialog.setOnDismissListener(this);
        }
        viewDestroyed = false;
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            viewDestroyed = true;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
