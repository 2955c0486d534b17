package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Wheel adapter that shows each item as a line of text
 * 
 */
public abstract class AbstractWheelTextAdapter {
    /** Text size of the items, in sp, until setTextSize changes it */
    public static final int DEFAULT_TEXT_SIZE = 24;

    protected Context context;
    private int textSize = DEFAULT_TEXT_SIZE;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * Makes the view of one item; an index outside the items gives an empty line of the same
     * height.
     */
    public TextView getItem(int index) {
        TextView view = new TextView(context);
        view.setText(index >= 0 && index < getItemsCount() ? getItemText(index) : "");
        view.setTextSize(textSize);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }
}
