/*
 * Recomputes the conversion results in the result list whenever the input number, the picked unit
 * or the category changes. A spinner selection runs initUnitWheel, which sets
 * MainActivity.currentCate and gives the wheel a new label array. Wheel moves and long presses on
 * list rows change the selected unit, and text changes re-parse the input. Each path ends in
 * updateList, which rebuilds the shared results list of single-entry maps and tells ResultAdapter
 * to redraw. The static currentCate must be set before updateCurrentUnit or updateList run, since
 * both switch on it.
 */
package cysario.tools.masterconverter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelDataSetChanged;
import kankan.wheel.widget.WheelView;

import cysario.tools.masterconverter.units.Area;
import cysario.tools.masterconverter.units.Currency;
import cysario.tools.masterconverter.units.Length;
import cysario.tools.masterconverter.units.Speed;
import cysario.tools.masterconverter.units.Temperature;
import cysario.tools.masterconverter.units.Unit;
import cysario.tools.masterconverter.units.Volume;
import cysario.tools.masterconverter.units.Weight;

// listen to user input value and wheel update to recalculate result
public class InputValueChangedListener implements OnWheelDataSetChanged, AdapterView.OnItemSelectedListener,
        OnWheelChangedListener, TextWatcher, AdapterView.OnItemLongClickListener {
    /**
     * Set by a long press on a result row and cleared by the next onChanged, so the list is not
     * scrolled to the row the user just pressed.
     */
    boolean isFromList = false;
    WheelView wvUnit;
    ListView lvResult;
    TextView tvNumber;
    double input; // parsed value of tvNumber
    String unit; // current units selected
    public static int newIndex; // picked unit
    NumPad numPad;
    TextView tvLastUpdated;
    ImageView ivRefreshRate;
    RelativeLayout rlLoadingProgress;
    Context ctx;
    ArrayList<TreeMap<String, Object>> results;
    public static ResultAdapter resultAdapter;
    boolean firstLaunch = true; // true until the first category selection

    InputValueChangedListener(Context ctx, WheelView wvUnit, ListView lvResult, TextView tvNumber, NumPad numPad,
            TextView tvLastUpdated, ImageView ivRefreshRate, RelativeLayout rlLoadingProgress) {
        this.ctx = ctx;
        this.wvUnit = wvUnit;
        this.lvResult = lvResult;
        this.tvNumber = tvNumber;
        this.numPad = numPad;
        this.tvLastUpdated = tvLastUpdated;
        this.ivRefreshRate = ivRefreshRate;
        this.rlLoadingProgress = rlLoadingProgress;
        this.results = new ArrayList<TreeMap<String, Object>>();
        resultAdapter = new ResultAdapter(results, ctx);
        this.lvResult.setAdapter(resultAdapter);
    }

    @Override
    public void onDataSetChanged() {
        // A new label set starts at its first unit, so the index is reset before the results are
        // recomputed.
        newIndex = 0;
        updateList();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The unit field is refreshed before the list is rebuilt, although updateList also
        // re-reads it from the wheel.
        newIndex = newValue;
        updateCurrentUnit(newValue);
        updateList();
        if (!isFromList) {
            lvResult.setSelection(newIndex);
        }
        isFromList = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputText = tvNumber.getText().toString();
        // Empty text counts as 0, so every row is recomputed from 0 instead of keeping the
        // previous value.
        if (inputText.equals("")) {
            input = 0;
        } else {
            input = Double.valueOf(inputText);
        }
        updateList();
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Marks the change as coming from the list before moving the wheel, so onChanged skips
        // scrolling the list.
        isFromList = true;
        wvUnit.setCurrentItem(position);
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Resets the wheel before swapping labels, so the index stays within the new label array,
        // which may be shorter.
        wvUnit.setCurrentItem(0);
        initUnitWheel(position);
        // Skipped on the first selection. After that, a leading minus is stripped when the
        // category changes (for example "-5" becomes "5"), and setText then triggers onTextChanged
        // to recompute.
        if (!firstLaunch) {
            NumPad.currentNum = NumPad.currentNum.replace("-", "");
            tvNumber.setText(NumPad.currentNum);
        }
        firstLaunch = false;
        numPad.hideShowNegPosBtn();
        updateResultPanel();
    }

    private void updateResultPanel() {
        // Only the currency category shows the refresh and last-update widgets. While
        // UpdateCurrency.isUpdating is set, the progress layout replaces the refresh button.
        if (MainActivity.currentCate != MainActivity.Category.currency) { // synchronized with initUnitWheel()!
            tvLastUpdated.setVisibility(View.GONE);
            ivRefreshRate.setVisibility(View.GONE);
            rlLoadingProgress.setVisibility(View.GONE);
        } else {
            if (UpdateCurrency.isUpdating) {
                rlLoadingProgress.setVisibility(View.VISIBLE);
                ivRefreshRate.setVisibility(View.GONE);
            } else {
                ivRefreshRate.setVisibility(View.VISIBLE);
            }
            String updateDate = DB.getInstance(ctx).getLastUpdateDate();
            tvLastUpdated.setVisibility(View.VISIBLE);
            // A null date means no rate download has been saved yet.
            if (updateDate != null) {
                tvLastUpdated.setText("Updated: " + updateDate);
            } else {
                tvLastUpdated.setText("Updating currency...");
            }
        }
    }

    // recalculate the result list for the current unit and input
    public void updateList() {
        // Reads the unit from the wheel each time, so text and data-set changes use the current
        // selection.
        updateCurrentUnit(wvUnit.getCurrentItem());
        results.clear();

        if (MainActivity.currentCate != MainActivity.Category.temperature) {
            // Fetches the rate table for the selected unit, found by mapping its label to the unit
            // enum.
            TreeMap<Unit.Units, Double> formula = Unit.getCate(ctx)
                    .getFormula(Unit.getCate(ctx).getEnum().get(unit));

            Iterator<Map.Entry<Unit.Units, String>> it = Unit.getCate(ctx).getLabel().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Unit.Units, String> pairs = it.next();
                TreeMap<String, Object> map = new TreeMap<String, Object>();

                String unit = pairs.getValue();
                // Each row label is mapped back to its enum to find its factor. For example, input
                // 2 with factor 1000 stores 2000.0 under that label.
                double rate = formula.get(Unit.getCate(ctx).getEnum().get(unit));
                // A zero factor is stored as null instead of 0, so that row carries no number to
                // the adapter.
                map.put(unit, rate == 0 ? null : (rate * input));
                results.add(map);
            }
            resultAdapter.notifyDataSetChanged();
        } else {
            // Temperature scales differ by an offset as well as a factor, so these results come
            // from Temperature.getResult rather than from a multiplied rate.
            handleTemp();
        }
    }

    private void handleTemp() {
        Iterator<Map.Entry<Unit.Units, String>> it = Unit.getCate(ctx).getLabel().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Unit.Units, String> pairs = it.next();
            TreeMap<String, Object> map = new TreeMap<String, Object>();

            String unit = pairs.getValue();
            // Converts from this.unit, the selected unit, to the row's unit. The local variable
            // unit shadows the field here.
            double result = Temperature.getResult(input, Unit.getCate(ctx).getEnum().get(unit),
                    Unit.getCate(ctx).getEnum().get(this.unit));
            map.put(unit, result);
            results.add(map);
        }
        resultAdapter.notifyDataSetChanged();
    }

    // update unit field
    private void updateCurrentUnit(int i) {
        // Maps the wheel index to a label in the array for the current category. The index must be
        // within that array.
        switch (MainActivity.currentCate) {
        case area:
            unit = Area.label[i];
            break;
        case currency:
            unit = Currency.countries[i];
            break;
        case length:
            unit = Length.label[i];
            break;
        case speed:
            unit = Speed.label[i];
            break;
        case temperature:
            unit = Temperature.label[i];
            break;
        case volume:
            unit = Volume.label[i];
            break;
        case weight:
            unit = Weight.label[i];
            break;
        default:
            break;
        }
    }

    // update unit list after category change
    private void initUnitWheel(int position) {
        String[] label = null;
        // Spinner positions 0 to 6 are matched to categories in this fixed order, so the spinner's
        // categories array must list them the same way. Any other position leaves label null and
        // currentCate unchanged.
        switch (position) {
        case 0:
            label = Area.label;
            MainActivity.currentCate = MainActivity.Category.area;
            break;
        case 1:
            label = Currency.countries;
            MainActivity.currentCate = MainActivity.Category.currency;
            break;
        case 2:
            label = Length.label;
            MainActivity.currentCate = MainActivity.Category.length;
            break;
        case 3:
            label = Speed.label;
            MainActivity.currentCate = MainActivity.Category.speed;
            break;
        case 4:
            label = Temperature.label;
            MainActivity.currentCate = MainActivity.Category.temperature;
            break;
        case 5:
            label = Volume.label;
            MainActivity.currentCate = MainActivity.Category.volume;
            break;
        case 6:
            label = Weight.label;
            MainActivity.currentCate = MainActivity.Category.weight;
            break;
        default:
            break;
        }
        wvUnit.setViewAdapter(new UnitWheelAdapter(ctx, label));
    }
}
