// Stand-in for androidx.viewpager.widget.ViewPager: shows the current page of its adapter and tells listeners of page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    /**
     * Only page selection here; the library's listener also reports scrolling and scroll-state
     * changes.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private PagerAdapter adapter;
    private int currentItem;
    private int currentItemShown = -1;
    private Object currentObject;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            destroyCurrent();
            this.adapter.viewPager = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.viewPager = this;
            showItem(Math.max(0, Math.min(currentItem, adapter.getCount() - 1)));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null) {
            currentItem = item;
            return;
        }
        int target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (target != currentItem || currentObject == null) {
            showItem(target);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    void dataSetChanged() {
        if (currentObject != null && adapter.getItemPosition(currentObject) == PagerAdapter.POSITION_UNCHANGED
                && currentItem < adapter.getCount()) {
            return;
        }
        destroyCurrent();
        if (adapter.getCount() > 0) {
            showItem(Math.min(currentItem, adapter.getCount() - 1));
        }
    }

    private void destroyCurrent() {
        if (currentObject != null) {
            adapter.destroyItem(this, currentItemShown, currentObject);
            currentObject = null;
        }
    }

    /**
     * Keeps just one page and has no touch swiping; the library also instantiates neighbours up to
     * its offscreen limit and wraps changes in startUpdate and finishUpdate.
     */
    private void showItem(int item) {
        boolean changed = item != currentItem;
        destroyCurrent();
        currentItem = item;
        if (adapter.getCount() == 0) {
            return;
        }
        currentObject = adapter.instantiateItem(this, item);
        currentItemShown = item;
        adapter.setPrimaryItem(this, item, currentObject);
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }
}
