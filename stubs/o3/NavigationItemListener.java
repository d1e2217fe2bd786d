// Stand-in for Material BottomNavigationView.OnNavigationItemSelectedListener (R8 name o3.NavigationItemListener).
package o3;

import android.view.MenuItem;

public interface NavigationItemListener {
    boolean onNavigationItemSelected(MenuItem item);
}
