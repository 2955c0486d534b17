/*
 * Converts a temperature between Celsius, Fahrenheit, kelvin, Rankine and Reaumur using
 * closed-form offset formulas rather than a factor table. getResult switches on the source unit to
 * pick one helper per scale, and that helper switches on the target unit to apply its formula,
 * returning the input unchanged when both scales match. A pair of units outside these five falls
 * through both switches and yields 0. The label array is the single source of display names for
 * getEnum and getLabel, which build inverse lookups between names and Units constants.
 */
package cysario.tools.masterconverter.units;

import java.util.TreeMap;

public class Temperature extends Unit {
    /**
     * Each index is paired with a fixed Units constant in getEnum and getLabel, so reordering this
     * array remaps display names to the wrong scales.
     */
    public static String[] label = {"Celsius", "Fahrenheit", "kelvin", "Rankine", "Reaumur"};

    // Temperature scales have offsets, so there is no factor table; conversions go through getResult.
    @Override
    public TreeMap<Units, Double> getFormula(Units unit) {
        TreeMap<Units, Double> formula = new TreeMap<>();
        return formula;
    }

    /**
     * Argument order is value, target, source: getResult(100, fahrenheit, celsius) routes to
     * getCelsiusResults and returns 100 * 9 / 5 + 32 = 212.
     */
    public static double getResult(double input, Units outcome, Units income) {
        // Stays 0 when income is not a temperature unit; a null income makes the enum switch throw
        // a NullPointerException.
        double result = 0;
        switch (income) {
            case celsius:
                result = getCelsiusResults(outcome, input);
                break;
            case fahrenheit:
                result = getFahrenheitResults(outcome, input);
                break;
            case kelvin:
                result = getKelvinResults(outcome, input);
                break;
            case rankine:
                result = getRankineResults(outcome, input);
                break;
            case reaumur:
                result = getReaumurResults(outcome, input);
                break;
        }
        return result;
    }

    private static double getCelsiusResults(Units outcome, double input) {
        double result = 0;
        switch (outcome) {
            case celsius:
                result = input;
                break;
            case fahrenheit:
                // input is a double, so 9 / 5 is never truncated by integer division; 37 gives 37
                // * 9 / 5 + 32 = 98.6.
                result = (input * 9 / 5) + 32;
                break;
            case kelvin:
                result = input + 273.15;
                break;
            case rankine:
                // Goes through kelvin first, so 0 °C gives 273.15 * 9 / 5 = 491.67 °R.
                result = (input + 273.15) * 9 / 5;
                break;
            case reaumur:
                result = input * 4 / 5;
                break;
        }
        return result;
    }

    private static double getFahrenheitResults(Units outcome, double input) {
        double result = 0;
        switch (outcome) {
            case celsius:
                result = (input - 32) * 5 / 9;
                break;
            case fahrenheit:
                result = input;
                break;
            case kelvin:
                // 459.67 is the Fahrenheit offset to absolute zero; 32 °F gives 491.67 * 5 / 9 =
                // 273.15 K.
                result = (input + 459.67) * 5 / 9;
                break;
            case rankine:
                result = input + 459.67;
                break;
            case reaumur:
                result = (input - 32) * 4 / 9;
                break;
        }
        return result;
    }

    private static double getKelvinResults(Units outcome, double input) {
        double result = 0;
        switch (outcome) {
            case celsius:
                result = input - 273.15;
                break;
            case fahrenheit:
                result = (input * 9 / 5) - 459.67;
                break;
            case kelvin:
                result = input;
                break;
            case rankine:
                result = input * 9 / 5;
                break;
            case reaumur:
                result = (input - 273.15) * 4 / 5;
                break;
        }
        return result;
    }

    private static double getRankineResults(Units outcome, double input) {
        double result = 0;
        switch (outcome) {
            case celsius:
                // 491.67 °R is 0 °C, so 671.67 °R gives 180 * 5 / 9 = 100 °C.
                result = (input - 491.67) * 5 / 9;
                break;
            case fahrenheit:
                result = input - 459.67;
                break;
            case kelvin:
                result = input * 5 / 9;
                break;
            case rankine:
                result = input;
                break;
            case reaumur:
                result = (input - 491.67) * 4 / 9;
                break;
        }
        return result;
    }

    private static double getReaumurResults(Units outcome, double input) {
        double result = 0;
        switch (outcome) {
            case celsius:
                result = input * 5 / 4;
                break;
            case fahrenheit:
                result = (input * 9 / 4) + 32;
                break;
            case kelvin:
                result = (input * 5 / 4) + 273.15;
                break;
            case rankine:
                // One Reaumur degree equals 9/4 Rankine degrees; 80 °Ré gives 180 + 491.67 =
                // 671.67 °R.
                result = (input * 9 / 4) + 491.67;
                break;
            case reaumur:
                result = input;
                break;
        }
        return result;
    }

    @Override
    public TreeMap<String, Units> getEnum() {
        // String keys sort by natural order, so the capitalised names come before "kelvin" when
        // this map is iterated.
        TreeMap<String, Units> hm = new TreeMap<>();
        hm.put(label[0], Units.celsius);
        hm.put(label[1], Units.fahrenheit);
        hm.put(label[2], Units.kelvin);
        hm.put(label[3], Units.rankine);
        hm.put(label[4], Units.reaumur);
        return hm;
    }

    @Override
    public TreeMap<Units, String> getLabel() {
        // Enum keys sort by declaration order in Units, giving celsius, fahrenheit, kelvin,
        // rankine, reaumur.
        TreeMap<Units, String> hm = new TreeMap<>();
        hm.put(Units.celsius, label[0]);
        hm.put(Units.fahrenheit, label[1]);
        hm.put(Units.kelvin, label[2]);
        hm.put(Units.rankine, label[3]);
        hm.put(Units.reaumur, label[4]);
        return hm;
    }
}
