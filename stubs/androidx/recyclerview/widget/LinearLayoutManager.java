// Stand-in for androidx LinearLayoutManager: a vertical list, which is how the RecyclerView stand-in always lays out its rows.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Ignores context; no orientation setter here.
     */
    public LinearLayoutManager(Context context) {
    }
}
