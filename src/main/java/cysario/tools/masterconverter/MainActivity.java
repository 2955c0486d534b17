/*
 * Runs the converter screen. It finds the views, builds a NumPad that writes into the number
 * field, and creates one InputValueChangedListener that receives spinner, wheel, text and list
 * events. The order in onCreate matters: the NumPad must exist before the listener is built, and
 * the listener must exist before setListeners registers it. Currency rates are fetched through
 * UpdateCurrency when no update date is stored and whenever the refresh icon is tapped. The static
 * currentCate holds the active category, which the listener reads.
 */
package cysario.tools.masterconverter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kankan.wheel.widget.WheelView;

public class MainActivity extends Activity implements View.OnClickListener {
    String[] categories;
    Spinner spCategories;
    WheelView wvUnit;
    ListView lvResult;
    TextView tvNumber, tvLastUpdated, tvLoadingProgress;
    ImageView ivRefreshRate, ivTips;
    LinearLayout llResult;
    public static Category currentCate;
    NumPad numPad;
    InputValueChangedListener ivcl;
    RelativeLayout rlLoadingProgress;
    LinearLayout llNumPad;

    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance().activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Crashlytics.start(this);

        setContentView(R.layout.activity_main);
        findViews();
        initApp();
        initAds();
        setListeners();

        // isFirst flips the stored flag, so the tips dialog appears only on the first launch.
        if (DB.getInstance(this).isFirst()) {
            showHelp();
        }

        // set spinner adapter
        spCategories.setAdapter(new CategoryAdapter(this, R.layout.category_spinner_child, categories));

        // NumPad.currentNum is static and can outlive this activity, so a previous non-zero number
        // is put back into the field. Setting it fires the text listener.
        if (NumPad.currentNum != null && !NumPad.currentNum.equals("0")) {
            tvNumber.setText(NumPad.currentNum);
        }
    }
    
    @Override
    public void onBackPressed() {
        // Back first closes an open number pad, and only leaves the activity when no pad is
        // showing.
        if (numPad != null && numPad.isShowing()) {
            numPad.toggle();
        } else {
            super.onBackPressed();
        }
    }

    private void findViews() {
        wvUnit = (WheelView) findViewById(R.id.wvUnit);
        spCategories = (Spinner) findViewById(R.id.spCategories);
        lvResult = (ListView) findViewById(R.id.lvResult);
        tvNumber = (TextView) findViewById(R.id.tvNumber);
        tvLastUpdated = (TextView) findViewById(R.id.tvLastUpdated);
        ivRefreshRate = (ImageView) findViewById(R.id.ivRefreshRate);
        ivTips = (ImageView) findViewById(R.id.ivTips);
        rlLoadingProgress = (RelativeLayout) findViewById(R.id.rlLoadingProgress);
        tvLoadingProgress = (TextView) findViewById(R.id.tvLoadingProgress);
        llNumPad = (LinearLayout) findViewById(R.id.llNumPad);
        llResult = (LinearLayout) findViewById(R.id.llResult);
        // The anonymous subclass sends numbers from the pad into tvNumber, which in turn fires the
        // text listener.
        numPad = new NumPad(llNumPad, llResult, this) {
            @Override
            void updateNumber(String number) {
                MainActivity.this.tvNumber.setText(number);
            }
        };
    }

    private void showHelp() {
        new AlertDialog.Builder(this).setTitle("Tips")
                .setMessage("Tap and hold an number in " + "result list would copy the selected result to clipboard. "
                        + "\n\nTap and hold any row in the list would " + "update the current Unit selection."
                        + "\n\nScroll the Unit wheel to pick a unit.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { // do
                                                                             // nothing
                    }
                }).show();
    }

    /**
     * Relies on ivcl created in initApp. Called any earlier, it would register null listeners.
     */
    private void setListeners() {
        // add categories listener
        spCategories.setOnItemSelectedListener(ivcl);

        // add units list update listener
        wvUnit.setOnDataSetChangedListener(ivcl);

        // add unit value update listener (via scrolling)
        wvUnit.addChangingListener(ivcl);

        // add number field update listener
        tvNumber.addTextChangedListener(ivcl);

        tvNumber.setOnClickListener(this);
        ivRefreshRate.setOnClickListener(this);
        ivTips.setOnClickListener(this);

        // set result list long press listener
        lvResult.setOnItemLongClickListener(ivcl);
    }

    private void initApp() {
        // init wheel to show 3 items
        wvUnit.setVisibleItems(3);
        // A cyclic wheel lets scrolling past the last unit wrap around to the first.
        wvUnit.setCyclic(true);

        // create the shared input listener
        ivcl = new InputValueChangedListener(this, wvUnit, lvResult, tvNumber, numPad, tvLastUpdated, ivRefreshRate,
                rlLoadingProgress);

        // get category string array
        categories = getResources().getStringArray(R.array.categories);

        // check if currency was updated before, if not then update it
        if (DB.getInstance(this).getLastUpdateDate() == null) {
            // A null last-update date means no rates were ever saved, so a download starts right
            // away.
            updateCurrency();
        }

        // tint the refresh button white
        ivRefreshRate.setColorFilter(Color.argb(255, 255, 255, 255));
    }

    private void initAds() {
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks for the three views given this listener in setListeners.
        switch (v.getId()) {
        case R.id.ivRefreshRate:
            updateCurrency();
            break;
        case R.id.ivTips:
            showHelp();
            break;
        case R.id.tvNumber:
            numPad.toggle();
            break;
        default:
            break;
        }
    }

    /**
     * Builds a new UpdateCurrency on every call, passing the widgets it updates and the shared
     * listener, then runs it.
     */
    private void updateCurrency() {
        UpdateCurrency u = new UpdateCurrency(this, tvLoadingProgress, rlLoadingProgress, ivRefreshRate, tvLastUpdated,
                ivcl);
        u.execute();
    }

    /**
     * Unit categories available
     */
    public enum Category {
        area, currency, length, speed, temperature, volume, weight,
    }
}
