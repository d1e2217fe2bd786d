// Stand-in for androidx BackStackRecord: the transaction that UpdateDialogFragment builds by hand.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }

    /** opcmd is OP_ADD or OP_REPLACE. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        op(opcmd, containerViewId, fragment, tag);
    }

    /**
     * Ignores allowStateLoss, which androidx honours after state is saved.
     */
    public int commitInternal(boolean allowStateLoss) {
        return commitInternal();
    }
}
