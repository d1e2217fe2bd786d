// Stand-in for androidx FragmentActivity: a framework Activity whose FragmentManager follows its start, stop and destroy.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Fragments get no create, resume or pause dispatch, unlike androidx.
 */
public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchStart();
    }

    @Override
    protected void onStop() {
        fragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }
}
