// Stand-in for androidx Toolbar: a horizontal bar with a navigation (up) button, shown while it has an icon, and a title (colour from titleTextColor).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {
    private final ImageButton navButton;
    private final TextView titleView;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navButton = new ImageButton(context);
        navButton.setContentDescription("Navigate up");
        navButton.setBackground(null);
        navButton.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Title);
        titleView.setSingleLine(true);
        addView(navButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Only titleTextColor is read from the layout. The real Toolbar also applies attributes
        // such as title and navigationIcon, which are ignored here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("titleTextColor".equals(attrs.getAttributeName(i))) {
                int colorRes = attrs.getAttributeResourceValue(i, 0);
                titleView.setTextColor(colorRes != 0 ? context.getColor(colorRes) : attrs.getAttributeIntValue(i, 0));
            }
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setNavigationIcon(Drawable icon) {
        navButton.setImageDrawable(icon);
        navButton.setVisibility(icon != null ? VISIBLE : GONE);
    }

    public void setNavigationOnClickListener(OnClickListener listener) {
        navButton.setOnClickListener(listener);
    }
}
