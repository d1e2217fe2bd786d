// Stand-in for androidx Fragment: its FragmentManager drives the lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * No lifecycle method checks mCalled here; androidx throws SuperNotCalledException when a super
 * call is skipped.
 */
public class Fragment {
    /** Every lifecycle override sets it. */
    public boolean mCalled;

    FragmentActivity host;
    FragmentManager manager;
    View view;
    String tag;
    int containerId;
    boolean started;

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /**
     * Takes no savedInstanceState, unlike the three-argument androidx onCreateView.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    /** The host activity, null while detached. */
    public Context getContext() {
        return host;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public void startActivity(Intent intent, Bundle options) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent, options);
    }

    public String getString(int resId) {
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
