// Stand-in for Material BottomNavigationView: one tab per item of the menu named by the XML attribute app:menu; a tap or setSelectedItemId asks the listener and, if it agrees, selects the item.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import o3.NavigationItemListener;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private NavigationItemListener listener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setOnClickListener(view -> setSelectedItemId(item.getItemId()));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (menu.size() > 0) {
            showSelected(menu.getItem(0).getItemId());
        }
    }

    public void setOnNavigationItemSelectedListener(NavigationItemListener listener) {
        this.listener = listener;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item == null) {
            return;
        }
        if (listener != null && !listener.onNavigationItemSelected(item)) {
            return;
        }
        showSelected(itemId);
    }

    private void showSelected(int itemId) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(item.getItemId() == itemId);
            getChildAt(i).setSelected(item.getItemId() == itemId);
            // Unselected tabs are only dimmed to 0.6 alpha, while the Material view tints icon and
            // label from its color state lists.
            getChildAt(i).setAlpha(item.getItemId() == itemId ? 1f : 0.6f);
        }
    }
}
