// Stand-in for androidx FragmentManager: runs committed transactions on the main looper, inflates each fragment's view into its container and passes on the host's start, stop and destroy.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * No findFragmentByTag, back stack or public executePendingTransactions, unlike androidx
 * FragmentManager.
 */
public class FragmentManager {
    private final FragmentActivity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean destroyed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.post(this::execPendingActions);
    }

    void execPendingActions() {
        while (!pending.isEmpty() && !destroyed) {
            pending.remove(0).run();
        }
    }

    void addFragment(Fragment fragment, int containerId, String tag) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        ViewGroup container = null;
        if (containerId != 0) {
            container = host.findViewById(containerId);
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + fragment);
            }
        }
        fragment.host = host;
        fragment.manager = this;
        fragment.tag = tag;
        fragment.containerId = containerId;
        added.add(fragment);
        fragment.onAttach(host);
        // Always null: fragments are not restored from saved state here, unlike androidx.
        fragment.onCreate(null);
        // onViewCreated is never called, unlike androidx.
        fragment.view = fragment.onCreateView(host.getLayoutInflater(), container);
        if (container != null && fragment.view != null) {
            container.addView(fragment.view);
        }
        if (started) {
            fragment.started = true;
            fragment.onStart();
        }
    }

    void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.started) {
            fragment.started = false;
            fragment.onStop();
        }
        // Only onDestroyView runs here; androidx also calls onDestroy and onDetach.
        fragment.onDestroyView();
        View view = fragment.view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.view = null;
        fragment.host = null;
        fragment.manager = null;
    }

    void removeContainer(int containerId) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.containerId == containerId) {
                removeFragment(fragment);
            }
        }
    }

    void dispatchStart() {
        started = true;
        execPendingActions();
        for (Fragment fragment : new ArrayList<>(added)) {
            if (!fragment.started) {
                fragment.started = true;
                fragment.onStart();
            }
        }
    }

    void dispatchStop() {
        started = false;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.started) {
                fragment.started = false;
                fragment.onStop();
            }
        }
    }

    void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(added)) {
            removeFragment(fragment);
        }
        destroyed = true;
        pending.clear();
    }
}
