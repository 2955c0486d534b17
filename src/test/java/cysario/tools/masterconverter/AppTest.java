package cysario.tools.masterconverter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import ratesservice.RatesServer;

/** Drives MainActivity as a user does; the app's statics outlive an activity, so each test resets them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public abstract class AppTest {
    static final int AREA = 0, CURRENCY = 1, LENGTH = 2, SPEED = 3, TEMPERATURE = 4;
    MainActivity activity;

    @Before
    public void freshProcess() {
        MainActivity.currentCate = null;
        NumPad.currentNum = "0";
        InputValueChangedListener.newIndex = 0;
        UpdateCurrency.isUpdating = false;
    }

    /** Starts the rates stand-in on a free port and points the app's rates.host setting at it. */
    static RatesServer startRates() throws IOException {
        RatesServer rates = new RatesServer(0, Paths.get("stubs/ratesservice/rates.properties"));
        System.setProperty("rates.host", "localhost:" + rates.getPort());
        return rates;
    }

    /** Launches the app as on a later start: rates were updated once, so none are fetched. */
    MainActivity launchUpdated() {
        DB.getInstance(RuntimeEnvironment.getApplication()).setLastUpdateDate("2026/1/2 3:4:5");
        return launch();
    }

    /** A first launch: no rates stored yet. As on a device, the screen is up before the rates requests end. */
    MainActivity launchFirst() throws InterruptedException {
        List<Runnable> requests = new ArrayList<Runnable>();
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        launch();
        ShadowPausedAsyncTask.overrideExecutor(null);
        requests.get(0).run();
        waitForUpdate();
        return activity;
    }

    MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main thread, and the next frame, which lays the views out. */
    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    void waitForUpdate() throws InterruptedException {
        for (int i = 0; i < 500 && UpdateCurrency.isUpdating; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    void choose(int category) {
        activity.spCategories.setSelection(category);
        idle();
    }

    /** Opens the num pad and taps a key for each character: digits, '.', '-' (+/-), '<' (del). */
    void type(String keys) {
        if (!activity.numPad.isShowing()) {
            activity.tvNumber.performClick();
        }
        for (char key : keys.toCharArray()) {
            int id = key == '.' ? R.id.btnDot : key == '-' ? R.id.btnNP : key == '<' ? R.id.btnDel
                    : new int[] { R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
                            R.id.btn7, R.id.btn8, R.id.btn9 }[key - '0'];
            activity.findViewById(id).performClick();
        }
        idle();
    }

    /** The result rows as the list shows them: "value unit". */
    List<String> rows() {
        ListAdapter adapter = activity.lvResult.getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, activity.lvResult);
            rows.add(text(row, R.id.tvResultOutput) + " " + text(row, R.id.tvResultUnit));
        }
        return rows;
    }

    String row(String unit) {
        for (String row : rows()) {
            if (row.endsWith(" " + unit)) {
                return row.substring(0, row.length() - unit.length() - 1);
            }
        }
        throw new AssertionError("no row for " + unit + " in " + rows());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
