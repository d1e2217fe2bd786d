// Stand-in for androidx ViewPager: a FrameLayout holding only the current page from its PagerAdapter; setCurrentItem or a horizontal fling changes page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Keeps only one page and has no addOnPageChangeListener or setOffscreenPageLimit, unlike
 * androidx, which keeps neighbouring pages.
 */
public class ViewPager extends FrameLayout {
    private final GestureDetector swipes;
    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null && currentPage != null) {
            this.adapter.destroyItem(this, currentItem, currentPage);
        }
        this.adapter = adapter;
        currentItem = 0;
        currentPage = null;
        showCurrent();
    }

    /**
     * Changes page without scrolling animation, unlike androidx.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == currentItem && currentPage != null) {
            return;
        }
        if (currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
        }
        currentItem = item;
        currentPage = null;
        showCurrent();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean swiped = swipes.onTouchEvent(event);
        return super.dispatchTouchEvent(event) || swiped;
    }

    private void showCurrent() {
        if (adapter != null && adapter.getCount() > 0) {
            currentPage = adapter.instantiateItem(this, currentItem);
        }
    }
}
