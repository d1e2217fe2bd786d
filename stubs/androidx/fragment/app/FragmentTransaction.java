// Stand-in for androidx FragmentTransaction: records add/replace/remove and runs them on the main looper at commit.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * No addToBackStack, commitNow or add with a container, unlike androidx.
 */
public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    final FragmentManager manager;
    final ArrayList<Object[]> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(OP_ADD, 0, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(OP_REPLACE, containerViewId, fragment, null);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(OP_REMOVE, 0, fragment, null);
    }

    public int commit() {
        return commitInternal();
    }

    public int commitAllowingStateLoss() {
        return commitInternal();
    }

    FragmentTransaction op(int cmd, int containerViewId, Fragment fragment, String tag) {
        ops.add(new Object[] {cmd, containerViewId, fragment, tag});
        return this;
    }

    /** Returns the back stack index: -1, as nothing here is added to the back stack. */
    int commitInternal() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.enqueue(this);
        return -1;
    }

    void run() {
        for (Object[] op : ops) {
            int cmd = (Integer) op[0];
            Fragment fragment = (Fragment) op[2];
            if (cmd == OP_REMOVE) {
                manager.removeFragment(fragment);
            } else {
                if (cmd == OP_REPLACE) {
                    manager.removeContainer((Integer) op[1]);
                }
                manager.addFragment(fragment, (Integer) op[1], (String) op[3]);
            }
        }
    }
}
