/*
 * Exercises currency rates against the local RatesServer, which each test starts before and stops
 * after. Rows read "Updating currency..." until rates are stored. While UpdateCurrency fetches,
 * the refresh icon gives way to a loading indicator, and waitForUpdate polls until the update
 * ends.
 */
package cysario.tools.masterconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ratesservice.RatesServer;

public class CurrencyTest extends AppTest {
    private RatesServer rates;

    @Before
    public void startService() throws Exception {
        rates = startRates();
    }

    @After
    public void stopService() {
        rates.stop();
    }

    /**
     * Builds the row view afresh from the adapter so that its unit TextView can be checked for a
     * left compound drawable, index 0.
     */
    private TextView unitView(int row) {
        return (TextView) activity.lvResult.getAdapter().getView(row, null, activity.lvResult)
                .findViewById(R.id.tvResultUnit);
    }

    @Test
    public void refreshIconUpdatesTheRatesThatTheRowsConvertBy() throws Exception {
        launchUpdated();
        choose(CURRENCY);
        assertEquals(View.VISIBLE, activity.ivRefreshRate.getVisibility());
        assertEquals("Updated: 2026/1/2 3:4:5", activity.tvLastUpdated.getText().toString());
        // launchUpdated stores only a date, so no rates exist yet. With 100 of item 27 typed, the
        // EUR row still shows the placeholder.
        activity.wvUnit.setCurrentItem(27);
        type("100");
        assertEquals("Updating currency...", row("EUR"));

        activity.ivRefreshRate.performClick();
        assertEquals(View.VISIBLE, activity.rlLoadingProgress.getVisibility());
        assertEquals(View.GONE, activity.ivRefreshRate.getVisibility());
        waitForUpdate();

        // With the table's rates, 100 of item 27 gives 86 EUR and 15,000 JPY, while its own USD
        // row stays at 100.
        assertEquals("86", row("EUR"));
        assertEquals("15,000", row("JPY"));
        assertEquals("100", row("USD"));
        assertEquals(29, rows().size());
        assertNotNull(unitView(8).getCompoundDrawables()[0]);
        assertEquals(View.GONE, activity.rlLoadingProgress.getVisibility());
        assertEquals(View.VISIBLE, activity.ivRefreshRate.getVisibility());
        String updated = activity.tvLastUpdated.getText().toString();
        assertTrue(updated, updated.matches("Updated: \\d{4}/\\d+/\\d+ \\d+:\\d+:\\d+") && !updated.contains("2026/1/2 3:4:5"));

        choose(LENGTH);
        assertNull(unitView(0).getCompoundDrawables()[0]);
        assertEquals(View.GONE, activity.tvLastUpdated.getVisibility());
    }

    @Test
    public void withTheServiceDownNoRatesAreStored() throws Exception {
        // Stopping the server before the first launch makes each rates request fail. Both the
        // startup update and the manual refresh then end with no stored date.
        rates.stop();
        launchFirst();
        choose(CURRENCY);
        assertEquals("Updating currency...", activity.tvLastUpdated.getText().toString());
        activity.ivRefreshRate.performClick();
        waitForUpdate();
        assertEquals("Please check your network and try again.", activity.tvLastUpdated.getText().toString());
        assertEquals("Updating currency...", row("EUR"));
        assertNull(DB.getInstance(activity).getLastUpdateDate());
    }
}
