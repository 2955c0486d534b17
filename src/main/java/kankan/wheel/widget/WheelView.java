package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Wheel of items, the current one in the middle. Dragging it up or down moves the current item
 * one step per item height.
 * 
 */
public class WheelView extends LinearLayout {
    private int visibleItems = 5;
    private boolean cyclic;
    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;
    private OnWheelDataSetChanged dataSetChangedListener;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    // the y at which the drag last moved the current item
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        updateItems();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        updateItems();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        updateItems();
        if (dataSetChangedListener != null) {
            dataSetChangedListener.onDataSetChanged();
        }
    }

    public void setOnDataSetChangedListener(OnWheelDataSetChanged listener) {
        dataSetChangedListener = listener;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out of range, the index comes round when the wheel is cyclic and stops at the ends when not.
     * Without items, or to the current item, nothing changes and no listener is called.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index == currentItem) {
            return;
        }
        int oldValue = currentItem;
        currentItem = index;
        updateItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, currentItem);
        }
    }

    // shows the visible items around the current one, which is marked
    private void updateItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        for (int i = -visibleItems / 2; i < visibleItems - visibleItems / 2; i++) {
            int index = currentItem + i;
            if (cyclic && count > 0) {
                index = (index % count + count) % count;
            }
            TextView item = viewAdapter.getItem(index);
            if (i == 0) {
                item.setTypeface(Typeface.DEFAULT_BOLD);
                item.setTextColor(Color.BLACK);
                item.setBackgroundColor(Color.rgb(200, 240, 200));
            } else {
                item.setTextColor(Color.GRAY);
            }
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            lastY = event.getY();
            return true;
        case MotionEvent.ACTION_MOVE:
            int itemHeight = getHeight() / visibleItems;
            if (itemHeight > 0) {
                // dragging up brings the next items to the middle
                int steps = (int) ((lastY - event.getY()) / itemHeight);
                if (steps != 0) {
                    lastY -= steps * itemHeight;
                    setCurrentItem(currentItem + steps);
                }
            }
            return true;
        default:
            return super.onTouchEvent(event);
        }
    }
}
