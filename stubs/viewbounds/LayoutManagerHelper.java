// Stand-in for RecyclerView ViewBoundsCheck.Callback; compile-only.
package viewbounds;

import android.view.View;

public interface LayoutManagerHelper {
    int getStartPadding();

    int getEndPadding();

    View getChildAt(int index);

    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);
}
