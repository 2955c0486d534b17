package cysario.tools.masterconverter;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ratesservice.RatesServer;

/**
 * The app's start (see README): launches MainActivity as the launcher does, with the rates
 * stand-in running, prints what the screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        RatesServer rates = AppTest.startRates();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int i = 0; i < 100 && (i < 5 || UpdateCurrency.isUpdating); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rates.stop();

        System.out.println("Category: " + activity.spCategories.getSelectedItem());
        StringBuilder wheel = new StringBuilder();
        for (int i = 0; i < activity.wvUnit.getChildCount(); i++) {
            wheel.append(" [").append(((TextView) activity.wvUnit.getChildAt(i)).getText()).append(']');
        }
        System.out.println("Unit wheel:" + wheel);
        System.out.println("Number: " + activity.tvNumber.getText());
        ResultAdapter results = InputValueChangedListener.resultAdapter;
        for (int i = 0; i < results.getCount(); i++) {
            ViewGroup row = (ViewGroup) results.getView(i, null, activity.lvResult);
            System.out.println((i == InputValueChangedListener.newIndex ? " (*) " : " ( ) ")
                    + ((TextView) row.findViewById(R.id.tvResultOutput)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.tvResultUnit)).getText());
        }
        if (activity.tvLastUpdated.getVisibility() == View.VISIBLE) {
            System.out.println("Last updated: " + activity.tvLastUpdated.getText());
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
