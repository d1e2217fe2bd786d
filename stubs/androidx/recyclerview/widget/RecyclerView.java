// Stand-in for androidx RecyclerView: a vertical LinearLayout holding one row per adapter item, built through onCreateViewHolder/onBindViewHolder and rebound on notifyDataSetChanged.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every row at once and never scrolls or recycles, unlike androidx, which lays out only
 * visible rows.
 */
public class RecyclerView extends LinearLayout {
    public final List mPendingAccessibilityImportanceChange = new ArrayList();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean hasFixedSize;
    private boolean computingLayout;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        bindRows();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // The layout manager is stored but never used; rows always stack vertically.
        this.layoutManager = layoutManager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Stored only; has no effect on layout here.
        this.hasFixedSize = hasFixedSize;
    }

    public boolean isComputingLayout() {
        return computingLayout;
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    /** The ViewHolder of a row, typed as the caller's holder type (AppBridge reads it as app.holder.ItemHolder); null for other views. */
    @SuppressWarnings("unchecked")
    public static <T> T getChildViewHolderInt(View child) {
        if (child.getParent() instanceof RecyclerView) {
            for (ViewHolder holder : ((RecyclerView) child.getParent()).holders) {
                if (holder.itemView == child) {
                    return (T) holder;
                }
            }
        }
        return null;
    }

    /** R8 accessor for attachViewToParent. */
    public static void a(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams params) {
        recyclerView.attachViewToParent(child, index, params);
    }

    /** R8 accessor for detachViewFromParent. */
    public static void c(RecyclerView recyclerView, int index) {
        recyclerView.detachViewFromParent(index);
    }

    /** Creates or rebinds one row per item, reusing the row at a position while its view type is unchanged. */
    void bindRows() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        computingLayout = true;
        try {
            for (int position = 0; position < count; position++) {
                int viewType = adapter.getItemViewType(position);
                ViewHolder holder = position < holders.size() ? holders.get(position) : null;
                if (holder == null || holder.viewType != viewType) {
                    holder = adapter.onCreateViewHolder(this, viewType);
                    holder.viewType = viewType;
                    if (position < holders.size()) {
                        removeViewAt(position);
                        holders.set(position, holder);
                    } else {
                        holders.add(holder);
                    }
                    addView(holder.itemView, position);
                }
                adapter.onBindViewHolder(holder, position);
            }
            while (holders.size() > count) {
                holders.remove(holders.size() - 1);
                removeViewAt(getChildCount() - 1);
            }
        } finally {
            computingLayout = false;
        }
    }

    /**
     * Only notifyDataSetChanged exists; there is no notifyItemChanged or other fine-grained notify
     * method, unlike androidx.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.bindRows();
            }
        }
    }

    /**
     * No getAdapterPosition or getBindingAdapterPosition here, unlike androidx.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
