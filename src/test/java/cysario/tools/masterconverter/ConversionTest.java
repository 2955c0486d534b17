/*
 * Checks conversion results the way a user sees them. Each test picks a category and a source unit
 * by wheel index, types on the num pad, and reads the formatted result rows. The last test
 * relaunches in the same process, where the statics are not reset.
 */
package cysario.tools.masterconverter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class ConversionTest extends AppTest {
    @Test
    public void lengthConvertsByItsFactorTable() {
        launchUpdated();
        choose(LENGTH);
        // Item 3 of the length wheel is meter: with 1 typed, the row at index 3 reads "1 meter".
        activity.wvUnit.setCurrentItem(3);
        type("1");
        assertEquals("100 centimeter", rows().get(1));
        assertEquals("1 meter", rows().get(3));
        assertEquals("3.28084", row("foot"));
        // Moving the wheel recomputes every row from the same typed 1, with no new typing.
        activity.wvUnit.setCurrentItem(9);
        assertEquals("1,609,344", row("millimeter"));
    }

    @Test
    public void resultsAreGroupedOrScientificPastTheirRange() {
        launchUpdated();
        choose(LENGTH);
        activity.wvUnit.setCurrentItem(6);
        // Item 6 is kilometer. 1234.5 of it gives grouped digits for meter, but the millimeter
        // value is shown in scientific notation as 1.2345E09.
        type("1234.5");
        assertEquals("1,234,500", row("meter"));
        assertEquals("1.2345E09", row("millimeter"));
        assertEquals("1,234.5", row("kilometer"));
        activity.wvUnit.setCurrentItem(0);
        assertEquals("0.001234", row("kilometer"));
        // Six deletes clear the six characters of 1234.5 back to 0. Then 0.5 millimeter gives
        // 5E-07 kilometer.
        type("<<<<<<0.5");
        assertEquals("5E-07", row("kilometer"));
        assertEquals("0.005", row("decimeter"));
        activity.findViewById(R.id.btnAc).performClick();
        idle();
        assertEquals("0", row("kilometer"));
    }

    @Test
    public void meterPerHourToMachAndSpeedOfSound() {
        launchUpdated();
        choose(SPEED);
        activity.wvUnit.setCurrentItem(9);
        type("1000");
        assertEquals("0.00081", row("mach"));
        assertEquals("0.00081", row("speed of sound"));
        assertEquals("1", row("km/h"));
    }

    @Test
    public void temperaturesTakeNegativesThroughThePlusMinusKey() {
        launchUpdated();
        type("");
        assertEquals(View.GONE, activity.findViewById(R.id.btnNP).getVisibility());
        choose(TEMPERATURE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnNP).getVisibility());
        type("40-");
        assertEquals("-40", activity.tvNumber.getText().toString());
        assertEquals("-40.00", row("Fahrenheit"));
        assertEquals("233.15", row("kelvin"));
        assertEquals("-32.00", row("Reaumur"));
        type("-");
        assertEquals("104", row("Fahrenheit"));
        // Makes the number negative again, so the switch to length must drop the minus.
        type("-");

        choose(LENGTH);
        assertEquals("40", activity.tvNumber.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btnNP).getVisibility());
    }

    @Test
    public void theFirstCategoryOfARestartKeepsTheMinus() {
        launchUpdated();
        choose(TEMPERATURE);
        type("5-");
        // started again in the same process, whose statics stay
        launch();
        assertEquals("Area", activity.spCategories.getSelectedItem());
        assertEquals("-5", activity.tvNumber.getText().toString());
        assertEquals("-5.00", row("sq cm"));
    }
}
