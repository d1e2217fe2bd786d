// Stand-in for androidx Fragment: its FragmentManager drives the lifecycle; members carry the R8 names the tree overrides and calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** mCalled: every lifecycle override sets it. */
    public boolean T;

    FragmentActivity host;
    FragmentManager manager;
    View view;
    String tag;
    int containerId;
    boolean started;

    /** onAttach. */
    public void z(Context context) {
        T = true;
    }

    /** onCreate. */
    public void A(Bundle savedInstanceState) {
        T = true;
    }

    /** onCreateView. */
    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onStart. */
    public void I() {
        T = true;
    }

    /** onStop. */
    public void J() {
        T = true;
    }

    /** onDestroyView. */
    public void C() {
        T = true;
    }

    /** getContext: the host activity, null while detached. */
    public Context o() {
        return host;
    }

    /** getActivity. */
    public FragmentActivity m() {
        return host;
    }

    /** startActivity(Intent, Bundle options). */
    public void Q(Intent intent, Bundle options) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent, options);
    }

    /** getString. */
    public String r(int resId) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.getString(resId);
    }

    public View getView() {
        return view;
    }

    public FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
