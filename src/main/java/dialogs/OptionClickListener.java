/*
 * Forwards a tapped option id to the static OptionsDialogFragment.listener, skipped if none is
 * set, then always dismisses owner, which must be an OptionsDialogFragment because it is cast.
 */
package dialogs;

/**
 * Row tap of the options dialog (kind 13): hands the option to the dialog's listener and closes
 * the dialog.
 */
public final class OptionClickListener {
    public final Object owner;
    public final int kind;

    public OptionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onOptionClick(int id) {
        if (OptionsDialogFragment.listener != null) {
            OptionsDialogFragment.listener.onItemSelected(id);
        }
        ((OptionsDialogFragment) owner).dismiss();
    }
}
