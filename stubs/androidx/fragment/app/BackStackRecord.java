// Stand-in for androidx BackStackRecord: the transaction under the R8 names UpdateDialogFragment calls (e = doAddOp, d = commitInternal).
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd); opcmd 1 adds, 2 replaces. */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        op(opcmd, containerViewId, fragment, tag);
    }

    /** commitInternal(allowStateLoss). */
    public int d(boolean allowStateLoss) {
        return commitInternal();
    }
}
