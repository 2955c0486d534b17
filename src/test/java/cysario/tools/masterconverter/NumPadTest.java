/*
 * Tests the num pad's editing rules on tvNumber and how the pad opens and closes. It covers the
 * leading zero, the single dot, deleting, clearing, the fifteen-digit limit, a held delete, back
 * handling and copying a result. Each test uses launchUpdated, so no rates fetch runs.
 */
package cysario.tools.masterconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NumPadTest extends AppTest {
    private String number() {
        return activity.tvNumber.getText().toString();
    }

    @Test
    public void typingMakesTheNumberThatTheResultsFollow() {
        launchUpdated();
        activity.tvNumber.performClick();
        assertEquals(View.VISIBLE, activity.llNumPad.getVisibility());
        // The leading 0 is replaced and the second dot ignored, giving 12.5. As 12.5 sq cm, the
        // default first unit, that is 1,250 sq mm.
        type("012.5.");
        assertEquals("12.5", number());
        assertEquals("1,250", row("sq mm"));
        type("<");
        assertEquals("12.", number());
        // Deleting "12." past its last digit leaves 0, not an empty number.
        type("<<<");
        assertEquals("0", number());
        type("7");
        activity.findViewById(R.id.btnAc).performClick();
        assertEquals("0", number());

        activity.findViewById(R.id.btnOk).performClick();
        assertEquals(View.GONE, activity.llNumPad.getVisibility());
        assertEquals(View.VISIBLE, activity.llResult.getVisibility());
        activity.tvNumber.performClick();
        // Each click on the number toggles the pad, so two clicks leave it closed.
        activity.tvNumber.performClick();
        assertEquals(View.GONE, activity.llNumPad.getVisibility());
    }

    @Test
    public void fifteenDigitsAtMost() {
        launchUpdated();
        // The fifteen digits typed fill the limit, so the next 6 is refused with a toast.
        type("12345678.9012345");
        type("6");
        assertEquals("12345678.9012345", number());
        assertEquals("Maximum number of digits (15) exceeded", ShadowToast.getTextOfLatestToast());
        // One delete drops the last 5. The dot is then ignored because the number already has one.
        type("<.");
        assertEquals("12345678.901234", number());
    }

    @Test
    public void holdingDelRepeatsUntilReleased() {
        launchUpdated();
        type("12345");
        View del = activity.findViewById(R.id.btnDel);
        del.setPressed(true);
        del.performLongClick();
        // While held, the delete repeats, taking "12345" to "12" within 350 ms. After release, the
        // next second removes only one more, so it stops at 1 rather than 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertEquals("12", number());
        del.setPressed(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", number());
    }

    @Test
    public void backClosesTheNumPadFirst() {
        launchUpdated();
        type("5");
        activity.onBackPressed();
        assertEquals(View.GONE, activity.llNumPad.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressingAValueCopiesIt() {
        launchUpdated();
        type("1.5");
        activity.findViewById(R.id.btnOk).performClick();
        idle();
        // Child 1 is the sq m row, where 1.5 sq cm reads 0.00015. A long press on its value copies
        // the text and leaves the wheel on item 0.
        activity.lvResult.getChildAt(1).findViewById(R.id.tvResultOutput).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0.00015", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("0.00015 is copied to clipboard", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.wvUnit.getCurrentItem());
    }
}
