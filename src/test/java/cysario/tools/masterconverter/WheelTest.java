/*
 * Checks the unit wheel and its link to the result list. Dragging or setting the wheel changes the
 * source unit. The list marks that unit's row light green and scrolls to it. Long pressing a row's
 * unit moves the wheel there. Three items show, so child 1 is the centre.
 */
package cysario.tools.masterconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;

public class WheelTest extends AppTest {
    /**
     * Sends one down, a single move and an up, so WheelView turns the whole distance into one step
     * count.
     */
    private void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, 10, toY, 0));
        idle();
    }

    private String wheelCenter() {
        return ((TextView) activity.wvUnit.getChildAt(1)).getText().toString();
    }

    private int markedRow() {
        // Keeps the last row with the lightgreen colour, or -1 if none has it. The cast needs
        // every row background to be a ColorDrawable.
        int marked = -1;
        for (int i = 0; i < activity.lvResult.getAdapter().getCount(); i++) {
            View row = activity.lvResult.getAdapter().getView(i, null, activity.lvResult);
            if (((ColorDrawable) row.getBackground()).getColor() == activity.getColor(R.color.lightgreen)) {
                marked = i;
            }
        }
        return marked;
    }

    @Test
    public void draggingTheWheelPicksTheSourceUnit() {
        launchUpdated();
        choose(LENGTH);
        type("3");
        // This is the item height WheelView computes with three visible items.
        int itemHeight = activity.wvUnit.getHeight() / 3;
        // Moving up about one and a half items truncates to one step, millimeter to centimeter. So
        // 3 cm reads 30 mm.
        drag(activity.wvUnit, 2 * itemHeight, itemHeight / 2);
        assertEquals("centimeter", wheelCenter());
        assertEquals("30 millimeter", rows().get(0));
        assertEquals(1, markedRow());

        // two items down from "centimeter" comes round to the last unit, which the list scrolls to
        drag(activity.wvUnit, itemHeight / 2, itemHeight * 5 / 2 + 1);
        // A move of two heights plus one pixel truncates to -2 steps from item 1. The wheel wraps
        // -1 round to item 11 of 12.
        assertEquals("yard", wheelCenter());
        assertEquals("3 yard", rows().get(11));
        assertEquals("2.7432", row("meter"));
        assertEquals(11, markedRow());
        // One more frame lets the list finish scrolling before its visible positions are read.
        idle();
        assertEquals(11, activity.lvResult.getLastVisiblePosition());
        assertTrue(activity.lvResult.getFirstVisiblePosition() > 0);
    }

    @Test
    public void switchingCategoryShowsItsUnitsFromTheFirst() {
        launchUpdated();
        activity.wvUnit.setCurrentItem(5);
        choose(LENGTH);
        assertEquals(0, activity.wvUnit.getCurrentItem());
        assertEquals("millimeter", wheelCenter());
        assertEquals(12, rows().size());
        assertEquals(0, markedRow());
    }

    @Test
    public void longPressingARowMovesTheWheelToItsUnit() {
        launchUpdated();
        type("2");
        activity.findViewById(R.id.btnOk).performClick();
        idle();
        View row = activity.lvResult.getChildAt(2);
        long time = SystemClock.uptimeMillis();
        // on the unit, right of the value text
        float x = row.getWidth() - 5, y = row.getTop() + row.getHeight() / 2f;
        // Only a down is sent, and the looper runs past the long-press timeout, so the touch fires
        // as a long press on the unit.
        activity.lvResult.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        assertEquals(2, activity.wvUnit.getCurrentItem());
        assertEquals("ha", wheelCenter());
        assertEquals("20,000 sq m", rows().get(1));
    }
}
