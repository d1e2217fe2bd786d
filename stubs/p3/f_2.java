// Stand-in for androidx DialogFragment (R8 name p3.f_2): shows the fragment's view in a framework Dialog while started; A = onCreate, B = onCreateView, T = setStyle, V = show, z = onAttach.
package p3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class f_2 extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean dismissed;
    private boolean viewDestroyed;

    /** setStyle: R8 folded its constant arguments away; the framework dialog keeps its theme's style. */
    public void T() {
    }

    /** show(manager, tag). */
    public void V(FragmentManager manager, String tag) {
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
    public void I() {
        super.I();
        if (dialog == null) {
            // A dialog theme with a minimum width and no title band, as the app's dialogs have.
            dialog = new Dialog(o(), android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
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
    public void J() {
        super.J();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void C() {
        super.C();
        if (dialog != null) {
            viewDestroyed = true;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}
