/*
 * Covers a first launch and a later one within one test. The first starts on Area, fetches rates
 * from the local RatesServer and shows the tips dialog. The second has a stored date, so it
 * fetches nothing and shows no dialog until the tips icon is tapped.
 */
package cysario.tools.masterconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ratesservice.RatesServer;

public class LaunchTest extends AppTest {
    @Test
    public void firstLaunchShowsAreaTipsAndFetchesRates() throws Exception {
        RatesServer rates = startRates();
        // The finally block stops the server even if the launch throws.
        try {
            launchFirst();
        } finally {
            rates.stop();
        }
        assertEquals("Area", activity.spCategories.getSelectedItem());
        assertEquals("sq cm", ((TextView) activity.wvUnit.getChildAt(1)).getText().toString());
        assertEquals(9, rows().size());
        assertEquals("0 sq cm", rows().get(0));
        assertEquals(View.GONE, activity.llNumPad.getVisibility());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNotNull(DB.getInstance(activity).getLastUpdateDate());
        // The stored USD-to-EUR rate is the table's EUR value divided by its USD value.
        assertEquals(0.86, DB.getInstance(activity).getRate("USDEUR"), 1e-9);

        // a later launch shows no tips and fetches nothing
        launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(!UpdateCurrency.isUpdating);
        activity.ivTips.performClick();
        assertEquals("Tips", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
