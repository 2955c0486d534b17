/*
 * Supplies the weight tables for the converter. Each private getter builds a new TreeMap of
 * factors from one source unit to every weight unit. getFormula chooses the getter from a Units
 * constant. getEnum and getLabel read the shared label array by index, so they turn display text
 * into constants and back. A factor multiplies an amount in the source unit to give the target
 * unit: 500 grams times the kilogram factor 0.001 gives 0.5 kilograms.
 */
package cysario.tools.masterconverter.units;

import java.util.TreeMap;

/**
 * The units of weight and their getters
 */
public class Weight extends Unit {

	/**
	 * getEnum and getLabel read these texts by fixed index 0 to 9, so the order must match the
	 * constants they pair with. Reordering or renaming an entry changes both maps.
	 */
	public static String[] label = { "milligram", // milligram
			"gram", // gram
			"kilogram", // kilogram
			"short ton", // short
			"long ton", // long
			"metric ton", // metric
			"mcg", // mcg
			"ounce", // ounce
			"pound", // pound
			"stone" // stone
	};

	/**
	 * Get the formula for the selected unit
	 */
	@Override
	public TreeMap<Units, Double> getFormula(Units units) {
		// A Units constant with no case here falls to default and gets back this empty map. A null
		// argument throws NullPointerException at the switch, as a switch on an enum does.
		TreeMap<Units, Double> formula = new TreeMap<Units, Double>();
		switch (units) {
		case milligram:
			formula = getMilligram();
			break;
		case gram:
			formula = getGram();
			break;
		case kilogram:
			formula = getKilogram();
			break;
		case short_ton:
			formula = getShortTon();
			break;
		case long_ton:
			formula = getLongTon();
			break;
		case metric_ton:
			formula = getMetricTon();
			break;
		case mcg:
			formula = getMcg();
			break;
		case ounce:
			formula = getOunce();
			break;
		case pound:
			formula = getPound();
			break;
		case stone:
			formula = getStone();
			break;
		default:
			break;
		}
		return formula;
	}

	/**
	 * Get the map of <LabelName, Enum>
	 */
	@Override
	public TreeMap<String, Units> getEnum() {
		// String keys sort alphabetically, so iteration runs gram, kilogram, long ton, mcg, metric
		// ton, milligram, ounce, pound, short ton, stone, not in array order.
		TreeMap<String, Units> hm = new TreeMap<String, Units>();

		hm.put(label[0], Units.milligram);
		hm.put(label[1], Units.gram);
		hm.put(label[2], Units.kilogram);
		hm.put(label[3], Units.short_ton);
		hm.put(label[4], Units.long_ton);
		hm.put(label[5], Units.metric_ton);
		hm.put(label[6], Units.mcg);
		hm.put(label[7], Units.ounce);
		hm.put(label[8], Units.pound);
		hm.put(label[9], Units.stone);

		return hm;

	}

	/**
	 * Get the map of <Enum, LabelName>
	 */
	@Override
	public TreeMap<Units, String> getLabel() {
		// Enum keys sort in the declaration order of Units, so iteration follows that order, not
		// the alphabetical order used by getEnum.
		TreeMap<Units, String> hm = new TreeMap<Units, String>();

		hm.put(Units.milligram, label[0]);
		hm.put(Units.gram, label[1]);
		hm.put(Units.kilogram, label[2]);
		hm.put(Units.short_ton, label[3]);
		hm.put(Units.long_ton, label[4]);
		hm.put(Units.metric_ton, label[5]);
		hm.put(Units.mcg, label[6]);
		hm.put(Units.ounce, label[7]);
		hm.put(Units.pound, label[8]);
		hm.put(Units.stone, label[9]);

		return hm;
	}

	/**
	 * Gram to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getGram() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// The factor to the unit itself is 1.0, so converting grams to grams returns the input
		// unchanged. Example: 2 grams times 1000.0 gives 2000 milligrams.
		hm.put(Units.gram, 1.0);
		hm.put(Units.kilogram, 0.001);
		hm.put(Units.milligram, 1000.0);
		hm.put(Units.short_ton, 0.0000011023);
		hm.put(Units.long_ton, 0.00000098421);
		hm.put(Units.metric_ton, 0.000001);
		hm.put(Units.mcg, 1000000.0);
		hm.put(Units.ounce, 0.035274);
		hm.put(Units.pound, 0.00220462);
		hm.put(Units.stone, 0.000157473);

		return hm;

	}

	/**
	 * Kilogram to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getKilogram() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// These factors are the gram factors times 1000. For example, 0.035274 ounces per gram
		// becomes 35.274 ounces per kilogram.
		hm.put(Units.gram, 1000.0);
		hm.put(Units.kilogram, 1.0);
		hm.put(Units.milligram, 1000000.0);
		hm.put(Units.short_ton, 0.00110231);
		hm.put(Units.long_ton, 0.000984207);
		hm.put(Units.metric_ton, 0.001);
		hm.put(Units.mcg, 1000000000.0);
		hm.put(Units.ounce, 35.274);
		hm.put(Units.pound, 2.20462);
		hm.put(Units.stone, 0.157473);

		return hm;

	}

	/**
	 * Milligram to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getMilligram() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// Each factor is the inverse of the matching milligram entry in the other tables. For
		// example, 1000.0 milligrams per gram gives 0.001 grams per milligram.
		hm.put(Units.gram, 0.001);
		hm.put(Units.kilogram, 0.000001);
		hm.put(Units.milligram, 1.0);
		hm.put(Units.short_ton, 0.0000000011023);
		hm.put(Units.long_ton, 0.00000000098421);
		hm.put(Units.metric_ton, 0.000000001);
		hm.put(Units.mcg, 1000.0);
		hm.put(Units.ounce, 0.000035274);
		hm.put(Units.pound, 0.0000022046);
		hm.put(Units.stone, 0.00000015747);

		return hm;

	}

	/**
	 * Short Ton to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getShortTon() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// 2000 pounds and 32000 ounces make one short ton. So 3 short tons times 2000.0 gives 6000
		// pounds.
		hm.put(Units.gram, 907185.0);
		hm.put(Units.kilogram, 907.185);
		hm.put(Units.milligram, 907200000.0);
		hm.put(Units.short_ton, 1.0);
		hm.put(Units.long_ton, 0.892857);
		hm.put(Units.metric_ton, 0.907185);
		hm.put(Units.mcg, 907200000000.0);
		hm.put(Units.ounce, 32000.0);
		hm.put(Units.pound, 2000.0);
		hm.put(Units.stone, 142.857);

		return hm;

	}

	/**
	 * Long Ton to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getLongTon() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// 2240 pounds and 160 stone make one long ton. Dividing 2240 by 2000 gives the 1.12 short
		// ton factor below.
		hm.put(Units.gram, 1016000.0);
		hm.put(Units.kilogram, 1016.05);
		hm.put(Units.milligram, 1016000000.0);
		hm.put(Units.short_ton, 1.12);
		hm.put(Units.long_ton, 1.0);
		hm.put(Units.metric_ton, 1.01605);
		hm.put(Units.mcg, 1016000000000.0);
		hm.put(Units.ounce, 35840.0);
		hm.put(Units.pound, 2240.0);
		hm.put(Units.stone, 160.0);

		return hm;

	}

	/**
	 * Metric Ton to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getMetricTon() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// These factors are the kilogram factors times 1000. For example, 2.20462 pounds per
		// kilogram becomes 2204.62 pounds per metric ton.
		hm.put(Units.gram, 1000000.0);
		hm.put(Units.kilogram, 1000.0);
		hm.put(Units.milligram, 1000000000.0);
		hm.put(Units.short_ton, 1.10231);
		hm.put(Units.long_ton, 0.984207);
		hm.put(Units.metric_ton, 1.0);
		hm.put(Units.mcg, 1000000000000.0);
		hm.put(Units.ounce, 35274.0);
		hm.put(Units.pound, 2204.62);
		hm.put(Units.stone, 157.473);

		return hm;

	}

	/**
	 * Mcg to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getMcg() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// Each factor is the gram factor divided by 1000000. For example, 0.001 kilograms per gram
		// becomes 0.000000001 kilograms per mcg.
		hm.put(Units.gram, 0.000001);
		hm.put(Units.kilogram, 0.000000001);
		hm.put(Units.milligram, 0.001);
		hm.put(Units.short_ton, 0.0000000000011023);
		hm.put(Units.long_ton, 0.00000000000098421);
		hm.put(Units.metric_ton, 0.000000000001);
		hm.put(Units.mcg, 1.0);
		hm.put(Units.ounce, 0.000000035274);
		hm.put(Units.pound, 0.0000000022046);
		hm.put(Units.stone, 0.00000000015747);

		return hm;

	}

	/**
	 * Ounce to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getOunce() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// Sixteen ounces make a pound, so the pound factor is 1 divided by 16, which is 0.0625.
		hm.put(Units.gram, 28.3495);
		hm.put(Units.kilogram, 0.0283495);
		hm.put(Units.milligram, 28349.5);
		hm.put(Units.short_ton, 0.00003125);
		hm.put(Units.long_ton, 0.000027902);
		hm.put(Units.metric_ton, 0.00002835);
		hm.put(Units.mcg, 28350000.0);
		hm.put(Units.ounce, 1.0);
		hm.put(Units.pound, 0.0625);
		hm.put(Units.stone, 0.00446429);

		return hm;

	}

	/**
	 * Pound to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getPound() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
		// Example: 10 pounds times 16.0 gives 160 ounces, and 10 pounds times 0.453592 gives
		// 4.53592 kilograms.
		hm.put(Units.gram, 453.592);
		hm.put(Units.kilogram, 0.453592);
		hm.put(Units.milligram, 453592.0);
		hm.put(Units.short_ton, 0.0005);
		hm.put(Units.long_ton, 0.000446429);
		hm.put(Units.metric_ton, 0.000453592);
		hm.put(Units.mcg, 453600000.0);
		hm.put(Units.ounce, 16.0);
		hm.put(Units.pound, 1.0);
		hm.put(Units.stone, 0.0714286);

		return hm;

	}

	/**
	 * Stone to other unit conversion
	 * 
	 * @return TreeMap of <Units, Formula>
	 */
	private TreeMap<Units, Double> getStone() {
		TreeMap<Units, Double> hm = new TreeMap<Units, Double>();

		// Fourteen pounds make one stone, so 224 ounces is 14 times 16. The short ton factor 0.007
		// is 14 divided by 2000.
		hm.put(Units.gram, 6350.29);
		hm.put(Units.kilogram, 6.35029);
		hm.put(Units.milligram, 6350000.0);
		hm.put(Units.short_ton, 0.007);
		hm.put(Units.long_ton, 0.006250);
		hm.put(Units.metric_ton, 0.00635029);
		hm.put(Units.mcg, 6350000000.0);
		hm.put(Units.ounce, 224.0);
		hm.put(Units.pound, 14.0);
		hm.put(Units.stone, 1.0);

		return hm;
	}
}
