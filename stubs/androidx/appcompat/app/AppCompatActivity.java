// Stand-in for androidx AppCompatActivity: a FragmentActivity whose support action bar is a Toolbar; the toolbar's up arrow calls onSupportNavigateUp.
package androidx.appcompat.app;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        toolbar.setTitle(getTitle());
        supportActionBar = new ActionBar(toolbar, this);
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }

    /** Goes to the parent activity named in the manifest; false when there is none. */
    public boolean onSupportNavigateUp() {
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        navigateUpTo(upIntent);
        return true;
    }
}
