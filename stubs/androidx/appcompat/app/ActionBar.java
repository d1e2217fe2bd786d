// Stand-in for androidx ActionBar: drives the Toolbar given to setSupportActionBar (title, up arrow).
package androidx.appcompat.app;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    private final Toolbar toolbar;

    ActionBar(Toolbar toolbar, AppCompatActivity activity) {
        this.toolbar = toolbar;
        // A click calls onSupportNavigateUp directly; appcompat first offers android.R.id.home to
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(view -> activity.onSupportNavigateUp());
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        Drawable upIndicator = null;
        if (showHomeAsUp) {
            TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            upIndicator = a.getDrawable(0);
            a.recycle();
            if (upIndicator == null) {
                upIndicator = toolbar.getContext().getDrawable(android.R.drawable.ic_menu_revert);
            }
        }
        toolbar.setNavigationIcon(upIndicator);
    }
}
