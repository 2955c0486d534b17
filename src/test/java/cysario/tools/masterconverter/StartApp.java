package cysario.tools.masterconverter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import ratesservice.RatesServer;

/**
 * The app's start (see README): a first launch of MainActivity with the rates stand-in running,
 * the screen up before the rates requests end as on a device; prints what the screen shows and
 * saves it as target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        RatesServer rates = startRates();
        launchFirst();
        rates.stop();

        System.out.println("Category: " + activity.spCategories.getSelectedItem());
        StringBuilder wheel = new StringBuilder();
        for (int i = 0; i < activity.wvUnit.getChildCount(); i++) {
            wheel.append(" [").append(((TextView) activity.wvUnit.getChildAt(i)).getText()).append(']');
        }
        System.out.println("Unit wheel:" + wheel);
        System.out.println("Number: " + activity.tvNumber.getText());
        List<String> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            System.out.println((i == InputValueChangedListener.newIndex ? " (*) " : " ( ) ") + rows.get(i));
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
