/*
 * Defines the common contract for unit categories and a factory that builds the category selected
 * in MainActivity.currentCate. getCate stores the supplied Context in a static field shared by
 * every subclass and then returns a fresh instance of the matching subclass. One Units enum holds
 * the constants for all categories, and each subclass exposes lookups between those constants and
 * its display names.
 */
package cysario.tools.masterconverter.units;

import android.content.Context;

import java.util.TreeMap;

import cysario.tools.masterconverter.MainActivity;

public abstract class Unit {
    /**
     * Overwritten on every getCate call, so it always holds the Context from the most recent call.
     */
    static Context ctx;

    public static Unit getCate(Context context) {
        ctx = context;
        // Returned as null when currentCate matches no case; a null currentCate makes the switch
        // throw instead.
        Unit unit = null;
        switch (MainActivity.currentCate) {
            case area:
                unit = new Area();
                break;
            case currency:
                unit = new Currency();
                break;
            case length:
                unit = new Length();
                break;
            case speed:
                unit = new Speed();
                break;
            case temperature:
                unit = new Temperature();
                break;
            case volume:
                unit = new Volume();
                break;
            case weight:
                unit = new Weight();
                break;
        }
        return unit;
    }

    /**
     * Every category shares this one enum, so declaration order here sets the iteration order of
     * any TreeMap keyed by Units.
     */
    public enum Units {
        CM, M, HA, KM, MM, IN, FT, YD, ACRE, AED, AUD, BRL, CAD, CHF, CNY, COP, EGP, EUR, GBP, HKD, IDR, ILS, INR, ISK, JPY, KRW, MXN, MYR, NZD, PHP, RON, RUB, SGD, THB, TRY, TWD, USD, ZAR
        ,millimeter, centimeter, decimeter, meter, decameter, hectometer, kilometer
        ,inch, foot, mile, nautical_mile
        ,yard
        ,cms, fts, kms
        ,kmmin, kmh, knot, mach, meters, metermin, meterhr, mph, light, sound, yards, yardmin
        ,celsius, fahrenheit, kelvin, rankine, reaumur
        ,tablespoon, teaspoon, cup, pint, quart, gallon, milliliter, liter, fluid_ounce
        ,milligram, gram, kilogram, short_ton, long_ton, metric_ton
        ,mcg, ounce, pound, stone
    }

    /**
     * Implementations may return an empty map, as Temperature does, so callers cannot assume every
     * unit has an entry.
     */
    public abstract TreeMap<Units, Double> getFormula(Units unit);

    public abstract TreeMap<String, Units> getEnum();

    public abstract TreeMap<Units, String> getLabel();
}
