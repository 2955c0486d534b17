/*
 * Supplies the data for converting lengths between twelve units: conversion factors, plus lookups
 * between display labels and `Units` constants. `getFormula` picks one of twelve private builders
 * by source unit. Each builder returns a new map in which the value for a target unit is how many
 * of that unit equal one source unit, so a caller multiplies a quantity by that factor. `getEnum`
 * and `getLabel` both read the shared `label` array by index, so each array position must keep
 * pairing with the constant named next to it. Each call builds new maps, and `label` is the only
 * static state.
 */
package cysario.tools.masterconverter.units;

import java.util.TreeMap;

public class Length extends Unit {

	/**
	 * Positions 0 to 11 are matched by index to constants in `getEnum` and `getLabel`. Reordering
	 * or renaming an entry changes which name pairs with which constant. Entries are read on every
	 * call, so a change to the array shows up in maps built afterwards.
	 */
	public static String[] label = { "millimeter", "centimeter", "decimeter", "meter", "decameter", "hectometer", "kilometer", "inch", "foot", "mile",
			"nautical mile", "yard" };

	/**
	 * Returns factors from one source unit to every target unit. Example:
	 * `getFormula(foot).get(inch)` is 12, so 5 feet become 60 inches. A null argument makes the
	 * enum switch throw `NullPointerException`.
	 */
	@Override
	public TreeMap<Units, Double> getFormula(Units units) {
		// This empty map is what comes back when `units` matches none of the cases and falls to
		// `default`, so the caller gets no factors rather than an exception.
		TreeMap<Units, Double> formula = new TreeMap<Units, Double>();
		switch (units) {
		case millimeter:
			formula = getMillimeter();
			break;
		case centimeter:
			formula = getCentimeter();
			break;
		case decimeter:
			formula = getDecimeter();
			break;
		case meter:
			formula = getMeter();
			break;
		case decameter:
			formula = getDecameter();
			break;
		case hectometer:
			formula = getHectometer();
			break;
		case kilometer:
			formula = getKilometer();
			break;
		case inch:
			formula = getInch();
			break;
		case foot:
			formula = getFoot();
			break;
		case mile:
			formula = getMile();
			break;
		case nautical_mile:
			formula = getNMile();
			break;
		case yard:
			formula = getYard();
			break;
		default:
			break;
		}
		return formula;
	}

	/**
	 * Maps each display label to its constant. As a `TreeMap` keyed by `String`, it iterates
	 * labels alphabetically ("centimeter", "decameter", "decimeter", ...), not in the array's
	 * order. Two equal labels would leave only the later constant.
	 */
	@Override
	public TreeMap<String, Units> getEnum() {
		TreeMap<String, Units> hm = new TreeMap<String, Units>();
		hm.put(label[0], Units.millimeter);
		hm.put(label[1], Units.centimeter);
		hm.put(label[2], Units.decimeter);
		hm.put(label[3], Units.meter);
		hm.put(label[4], Units.decameter);
		hm.put(label[5], Units.hectometer);
		hm.put(label[6], Units.kilometer);
		hm.put(label[7], Units.inch);
		hm.put(label[8], Units.foot);
		hm.put(label[9], Units.mile);
		hm.put(label[10], Units.nautical_mile);
		hm.put(label[11], Units.yard);
		return hm;
	}

	/**
	 * Reverse of `getEnum`. A `TreeMap` keyed by an enum sorts by the constants' declaration order
	 * in `Units`, not by the label text.
	 */
	@Override
	public TreeMap<Units, String> getLabel() {
		TreeMap<Units, String> hm = new TreeMap<Units, String>();
		hm.put(Units.millimeter, label[0]);
		hm.put(Units.centimeter, label[1]);
		hm.put(Units.decimeter, label[2]);
		hm.put(Units.meter, label[3]);
		hm.put(Units.decameter, label[4]);
		hm.put(Units.hectometer, label[5]);
		hm.put(Units.kilometer, label[6]);
		hm.put(Units.inch, label[7]);
		hm.put(Units.foot, label[8]);
		hm.put(Units.mile, label[9]);
		hm.put(Units.nautical_mile, label[10]);
		hm.put(Units.yard, label[11]);
		return hm;
	}

	/**
	 * Metric targets are exact powers of ten written as divisions. Imperial targets are rounded
	 * decimals, so a round trip drifts slightly: 1 mm gives 0.0393701 inch, and multiplying by
	 * 25.4 gives 1.00000054 mm.
	 */
	private TreeMap<Units, Double> getMillimeter() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 1D);
		hm.put(Units.centimeter, 1D / 10D);
		hm.put(Units.decimeter, 1D / 100D);
		hm.put(Units.meter, 1D / 1000D);
		hm.put(Units.decameter, 1D / 10000D);
		hm.put(Units.hectometer, 1D / 100000D);
		hm.put(Units.kilometer, 1D / 1000000D);
		hm.put(Units.inch, 0.0393701D);
		hm.put(Units.foot, 0.00328084D);
		hm.put(Units.mile, 0.00000062137D);
		hm.put(Units.nautical_mile, 0.00000053996D);
		hm.put(Units.yard, 0.00109361D);
		return hm;
	}

	private TreeMap<Units, Double> getCentimeter() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 10D);
		hm.put(Units.centimeter, 1D);
		hm.put(Units.decimeter, 1D / 10D);
		hm.put(Units.meter, 1D / 100D);
		hm.put(Units.decameter, 1D / 1000D);
		hm.put(Units.hectometer, 1D / 10000D);
		hm.put(Units.kilometer, 1D / 100000D);
		hm.put(Units.inch, 0.393701D);
		hm.put(Units.foot, 0.0328084D);
		hm.put(Units.mile, 0.0000062137D);
		hm.put(Units.nautical_mile, 0.0000053996D);
		hm.put(Units.yard, 0.0109361D);
		return hm;
	}

	private TreeMap<Units, Double> getDecimeter() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 100D);
		hm.put(Units.centimeter, 10D);
		hm.put(Units.decimeter, 1D);
		hm.put(Units.meter, 1D / 10D);
		hm.put(Units.decameter, 1D / 100D);
		hm.put(Units.hectometer, 1D / 1000D);
		hm.put(Units.kilometer, 1D / 10000D);
		hm.put(Units.inch, 3.93700787D);
		hm.put(Units.foot, 0.32808399D);
		hm.put(Units.mile, 0.000062137D);
		hm.put(Units.nautical_mile, 0.000053996D);
		hm.put(Units.yard, 0.10936133D);
		return hm;
	}

	/**
	 * Example: 2 meters times 3.28084 gives 6.56168 feet, and times 0.000621371 gives 0.001242742
	 * miles.
	 */
	private TreeMap<Units, Double> getMeter() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 1000D);
		hm.put(Units.centimeter, 100D);
		hm.put(Units.decimeter, 10D);
		hm.put(Units.meter, 1D);
		hm.put(Units.decameter, 1D / 10D);
		hm.put(Units.hectometer, 1D / 100D);
		hm.put(Units.kilometer, 1D / 1000D);
		hm.put(Units.inch, 39.3701D);
		hm.put(Units.foot, 3.28084D);
		hm.put(Units.mile, 0.000621371D);
		hm.put(Units.nautical_mile, 0.000539957D);
		hm.put(Units.yard, 1.09361D);
		return hm;
	}

	private TreeMap<Units, Double> getDecameter() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 10000D);
		hm.put(Units.centimeter, 1000D);
		hm.put(Units.decimeter, 100D);
		hm.put(Units.meter, 10D);
		hm.put(Units.decameter, 1D);
		hm.put(Units.hectometer, 1D / 10D);
		hm.put(Units.kilometer, 1D / 100D);
		hm.put(Units.inch, 393.700787D);
		hm.put(Units.foot, 32.808399D);
		hm.put(Units.mile, 0.00621371192D);
		hm.put(Units.nautical_mile, 0.00539956803D);
		hm.put(Units.yard, 10.936133D);
		return hm;
	}

	private TreeMap<Units, Double> getHectometer() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 100000D);
		hm.put(Units.centimeter, 10000D);
		hm.put(Units.decimeter, 1000D);
		hm.put(Units.meter, 100D);
		hm.put(Units.decameter, 10D);
		hm.put(Units.hectometer, 1D);
		hm.put(Units.kilometer, 1D / 10D);
		hm.put(Units.inch, 3937.00787D);
		hm.put(Units.foot, 328.08399D);
		hm.put(Units.mile, 0.0621371192D);
		hm.put(Units.nautical_mile, 0.0539956803D);
		hm.put(Units.yard, 109.36133D);
		return hm;
	}

	/**
	 * Example: 5 kilometers times 0.621371 gives 3.106855 miles.
	 */
	private TreeMap<Units, Double> getKilometer() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 1000000D);
		hm.put(Units.centimeter, 100000D);
		hm.put(Units.decimeter, 10000D);
		hm.put(Units.meter, 1000D);
		hm.put(Units.decameter, 100D);
		hm.put(Units.hectometer, 10D);
		hm.put(Units.kilometer, 1D);
		hm.put(Units.inch, 39370.1D);
		hm.put(Units.foot, 3280.84D);
		hm.put(Units.mile, 0.621371D);
		hm.put(Units.nautical_mile, 0.539957D);
		hm.put(Units.yard, 1093.61D);
		return hm;
	}

	/**
	 * Each builder holds its own constants rather than deriving them from one base, so opposite
	 * factors only nearly invert each other. Here 0.0833333 foot per inch times 12 inches per foot
	 * gives 0.9999996, not 1.
	 */
	private TreeMap<Units, Double> getInch() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 25.4D);
		hm.put(Units.centimeter, 2.54D);
		hm.put(Units.decimeter, 0.254D);
		hm.put(Units.meter, 0.0254D);
		hm.put(Units.decameter, 0.00254D);
		hm.put(Units.hectometer, 0.000254D);
		hm.put(Units.kilometer, 0.0000254D);
		hm.put(Units.inch, 1D);
		hm.put(Units.foot, 0.0833333D);
		hm.put(Units.mile, 0.000015783D);
		hm.put(Units.nautical_mile, 0.000013715D);
		hm.put(Units.yard, 0.0277778D);
		return hm;
	}

	/**
	 * Example: 10 feet times 0.3048 gives 3.048 meters, and times 0.333333 gives 3.33333 yards.
	 */
	private TreeMap<Units, Double> getFoot() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 304.8D);
		hm.put(Units.centimeter, 30.48D);
		hm.put(Units.decimeter, 3.048D);
		hm.put(Units.meter, 0.3048D);
		hm.put(Units.decameter, 0.03048D);
		hm.put(Units.hectometer, 0.003048D);
		hm.put(Units.kilometer, 0.0003048D);
		hm.put(Units.inch, 12D);
		hm.put(Units.foot, 1D);
		hm.put(Units.mile, 0.000189394D);
		hm.put(Units.nautical_mile, 0.000164579D);
		hm.put(Units.yard, 0.333333D);
		return hm;
	}

	/**
	 * Example: 3 miles times 5280 gives 15840 feet, and times 1.60934 gives 4.82802 kilometers.
	 */
	private TreeMap<Units, Double> getMile() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 1609344D);
		hm.put(Units.centimeter, 160934D);
		hm.put(Units.decimeter, 16093.4D);
		hm.put(Units.meter, 1609.34D);
		hm.put(Units.decameter, 160.9344D);
		hm.put(Units.hectometer, 16.09344D);
		hm.put(Units.kilometer, 1.60934D);
		hm.put(Units.inch, 63360D);
		hm.put(Units.foot, 5280D);
		hm.put(Units.mile, 1D);
		hm.put(Units.nautical_mile, 0.868976D);
		hm.put(Units.yard, 1760D);
		return hm;
	}

	/**
	 * Example: 2 nautical miles times 1852 gives 3704 meters, and times 1.15078 gives 2.30156
	 * miles.
	 */
	private TreeMap<Units, Double> getNMile() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 1852000D);
		hm.put(Units.centimeter, 185200D);
		hm.put(Units.decimeter, 18520D);
		hm.put(Units.meter, 1852D);
		hm.put(Units.decameter, 185.2D);
		hm.put(Units.hectometer, 18.52D);
		hm.put(Units.kilometer, 1.852D);
		hm.put(Units.inch, 72913.4D);
		hm.put(Units.foot, 6076.12D);
		hm.put(Units.mile, 1.15078D);
		hm.put(Units.nautical_mile, 1D);
		hm.put(Units.yard, 2025.37D);
		return hm;
	}

	/**
	 * Example: 10 yards times 0.9144 gives 9.144 meters, and times 36 gives 360 inches.
	 */
	private TreeMap<Units, Double> getYard() {
		TreeMap<Units, Double> hm = new TreeMap<Unit.Units, Double>();
		hm.put(Units.millimeter, 914.4D);
		hm.put(Units.centimeter, 91.44D);
		hm.put(Units.decimeter, 9.144D);
		hm.put(Units.meter, 0.9144D);
		hm.put(Units.decameter, 0.09144D);
		hm.put(Units.hectometer, 0.009144D);
		hm.put(Units.kilometer, 0.0009144D);
		hm.put(Units.inch, 36D);
		hm.put(Units.foot, 3D);
		hm.put(Units.mile, 0.000568182D);
		hm.put(Units.nautical_mile, 0.000493737D);
		hm.put(Units.yard, 1D);
		return hm;
	}
}
