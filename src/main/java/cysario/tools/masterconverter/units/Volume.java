/*
 * Supplies the conversion data for volume units: a label list, lookups between labels and Units
 * constants, and one factor table per source unit. getFormula picks the table for a source unit,
 * and each table maps every target unit to how many of it equal one source unit, so a quantity is
 * converted by multiplying. getEnum and getLabel build the two directions of the label lookup from
 * the same array positions. Every call builds and returns a new TreeMap.
 */
package cysario.tools.masterconverter.units;

import java.util.TreeMap;

public class Volume extends Unit {

	/**
	 * Positions 0 to 8 are read by getEnum and getLabel, so reordering or renaming entries here
	 * changes both maps. Note "fluid ounce" has a space, while its constant is fluid_ounce.
	 */
	public static String label[] = { "tablespoon", "teaspoon", "cup", "pint",
			"quart", "gallon", "milliliter", "liter", "fluid ounce" };

	/**
	 * Example: cup gives a table with milliliter 236.588, so 2 cups become 473.176 milliliters. A
	 * constant not handled below returns the empty map from the first line, and a null argument
	 * makes the switch throw NullPointerException.
	 */
	@Override
	public TreeMap<Units, Double> getFormula(Units units) {
		TreeMap<Units, Double> formula = new TreeMap<Units, Double>();

		switch (units) {
		case tablespoon:
			formula = getTablespoon();
			break;
		case teaspoon:
			formula = getTeaspoon();
			break;
		case cup:
			formula = getCup();
			break;
		case pint:
			formula = getPint();
			break;
		case quart:
			formula = getQuart();
			break;
		case gallon:
			formula = getGallon();
			break;
		case milliliter:
			formula = getMilliliter();
			break;
		case liter:
			formula = getLiter();
			break;
		// There is no break here, but control only runs into default, which breaks. A case added
		// below this one would also run for fluid_ounce.
		case fluid_ounce:
			formula = getFluidOunce();
		default:
			break;
		}

		return formula;
	}

	/**
	 * String keys keep this map in alphabetical order of the labels, not the order of the array.
	 */
	@Override
	public TreeMap<String, Units> getEnum() {
		TreeMap<String, Units> hm = new TreeMap<String, Units>();
		hm.put(label[0], Units.tablespoon);
		hm.put(label[1], Units.teaspoon);
		hm.put(label[2], Units.cup);
		hm.put(label[3], Units.pint);
		hm.put(label[4], Units.quart);
		hm.put(label[5], Units.gallon);
		hm.put(label[6], Units.milliliter);
		hm.put(label[7], Units.liter);
		hm.put(label[8], Units.fluid_ounce);
		return hm;
	}

	/**
	 * Enum keys keep this map in the declaration order of Units.
	 */
	@Override
	public TreeMap<Units, String> getLabel() {
		TreeMap<Units, String> hm = new TreeMap<Units, String>();
		hm.put(Units.tablespoon, label[0]);
		hm.put(Units.teaspoon, label[1]);
		hm.put(Units.cup, label[2]);
		hm.put(Units.pint, label[3]);
		hm.put(Units.quart, label[4]);
		hm.put(Units.gallon, label[5]);
		hm.put(Units.milliliter, label[6]);
		hm.put(Units.liter, label[7]);
		hm.put(Units.fluid_ounce, label[8]);
		return hm;
	}

	/**
	 * One fluid ounce is 2 tablespoons or 29.5735 milliliters, and the liter entry is that
	 * milliliter figure divided by 1000.
	 */
	private TreeMap<Units, Double> getFluidOunce() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 2.0);
		hm.put(Units.teaspoon, 6.0);
		hm.put(Units.cup, 0.125);
		hm.put(Units.pint, 0.0625);
		hm.put(Units.quart, 0.03125);
		hm.put(Units.gallon, 0.0078125);
		hm.put(Units.milliliter, 29.5735);
		hm.put(Units.liter, 0.0295735);
		hm.put(Units.fluid_ounce, 1.0);
		return hm;
	}

	/**
	 * Entries are the reciprocals of the liter factors in the other tables, e.g. 1 / 3.78541 ≈
	 * 0.264172 gallon.
	 */
	private TreeMap<Units, Double> getLiter() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 67.628);
		hm.put(Units.teaspoon, 202.884);
		hm.put(Units.cup, 4.22675);
		hm.put(Units.pint, 2.11338);
		hm.put(Units.quart, 1.05669);
		hm.put(Units.gallon, 0.264172);
		hm.put(Units.milliliter, 1000.0);
		hm.put(Units.liter, 1.0);
		hm.put(Units.fluid_ounce, 33.814);
		return hm;
	}

	/**
	 * Each entry is the matching liter entry times 0.001.
	 */
	private TreeMap<Units, Double> getMilliliter() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 0.067628);
		hm.put(Units.teaspoon, 0.202884);
		hm.put(Units.cup, 0.00422675);
		hm.put(Units.pint, 0.00211338);
		hm.put(Units.quart, 0.00105669);
		hm.put(Units.gallon, 0.000264172);
		hm.put(Units.milliliter, 1.0);
		hm.put(Units.liter, 0.001);
		hm.put(Units.fluid_ounce, 0.033814);
		return hm;
	}

	/**
	 * The customary ratios are powers of two, exactly representable as doubles: 4 quarts, 8 pints
	 * and 16 cups per gallon.
	 */
	private TreeMap<Units, Double> getGallon() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 256.0);
		hm.put(Units.teaspoon, 768.0);
		hm.put(Units.cup, 16.0);
		hm.put(Units.pint, 8.0);
		hm.put(Units.quart, 4.0);
		hm.put(Units.gallon, 1.0);
		hm.put(Units.milliliter, 3785.41);
		hm.put(Units.liter, 3.78541);
		hm.put(Units.fluid_ounce, 128.0);
		return hm;
	}

	private TreeMap<Units, Double> getQuart() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 64.0);
		hm.put(Units.teaspoon, 192.0);
		hm.put(Units.cup, 4.0);
		hm.put(Units.pint, 2.0);
		hm.put(Units.quart, 1.0);
		hm.put(Units.gallon, 0.25);
		hm.put(Units.milliliter, 946.353);
		hm.put(Units.liter, 0.946353);
		hm.put(Units.fluid_ounce, 32.0);
		return hm;
	}

	private TreeMap<Units, Double> getPint() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 32.0);
		hm.put(Units.teaspoon, 96.0);
		hm.put(Units.cup, 2.0);
		hm.put(Units.pint, 1.0);
		hm.put(Units.quart, 0.5);
		hm.put(Units.gallon, 0.125);
		hm.put(Units.milliliter, 473.176);
		hm.put(Units.liter, 0.473176);
		hm.put(Units.fluid_ounce, 16.0);
		return hm;
	}

	private TreeMap<Units, Double> getCup() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 16.0);
		hm.put(Units.teaspoon, 48.0);
		hm.put(Units.cup, 1.0);
		hm.put(Units.pint, 0.5);
		hm.put(Units.quart, 0.25);
		hm.put(Units.gallon, 0.0625);
		hm.put(Units.milliliter, 236.588);
		hm.put(Units.liter, 0.236588);
		hm.put(Units.fluid_ounce, 8.0);
		return hm;
	}

	/**
	 * Values are rounded to six significant digits, so 3 teaspoons give 3 × 0.333333 = 0.999999
	 * tablespoon, not exactly 1.
	 */
	private TreeMap<Units, Double> getTeaspoon() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 0.333333);
		hm.put(Units.teaspoon, 1.0);
		hm.put(Units.cup, 0.0208333);
		hm.put(Units.pint, 0.0104167);
		hm.put(Units.quart, 0.00520833);
		hm.put(Units.gallon, 0.00130208);
		hm.put(Units.milliliter, 4.92892);
		hm.put(Units.liter, 0.00492892);
		hm.put(Units.fluid_ounce, 0.166667);
		return hm;
	}

	/**
	 * Values such as 0.00390625 are exactly 1/256, matching the 256 tablespoons per gallon in the
	 * gallon table.
	 */
	private TreeMap<Units, Double> getTablespoon() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		hm.put(Units.tablespoon, 1.0);
		hm.put(Units.teaspoon, 3.0);
		hm.put(Units.cup, 0.0625);
		hm.put(Units.pint, 0.03125);
		hm.put(Units.quart, 0.015625);
		hm.put(Units.gallon, 0.00390625);
		hm.put(Units.milliliter, 14.7868);
		hm.put(Units.liter, 0.0147868);
		hm.put(Units.fluid_ounce, 0.5);
		return hm;
	}

}
