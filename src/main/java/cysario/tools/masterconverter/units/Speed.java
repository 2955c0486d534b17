/*
 * Supplies speed conversion tables for fifteen units. It gives a display label for each unit,
 * lookups from label to Units constant and back, and a map of multipliers from a chosen source
 * unit to every unit. getFormula picks the source unit and calls one private row builder for it.
 * Each builder returns a new TreeMap whose value for a target unit is how many of that target
 * equal one of the source, so a converted amount is the input times that factor. All three lookups
 * pair label[i] with one constant by index, so the array order and the put calls must stay in
 * step.
 */
package cysario.tools.masterconverter.units;

import java.util.TreeMap;

/**
 * Holds no instance state; every method builds a new map on each call, so a caller can change a
 * returned map without affecting later calls.
 */
public class Speed extends Unit {
    /**
     * Position in this array is the only link to Units: entry i must match the constant paired
     * with index i in getEnum and getLabel, e.g. index 4 is km/h for kmh. These strings are also
     * the keys of getEnum, so two equal strings would merge into one entry there.
     */
    public static String[] label = {"cm/s", "ft/s", "km/s", "km/min", "km/h", "knot",
	    "mach", "meter/s", "meter/min", "meter/hr", "mph",
	    "speed of light", "speed of sound", "yard/s", "yard/min"
    };

    @Override
    public TreeMap<Units, Double> getFormula(Units units) {
        // Starts empty so that a Units constant not listed below falls through the switch and the
        // method returns an empty map rather than null.
        TreeMap<Units, Double> formula = new TreeMap<Units, Double>();
        // A null argument throws NullPointerException here, as any switch on a null enum value
        // does.
        switch (units) {
            case cms:
                // Each case takes the map built by the matching row method; the break stops
                // execution from falling into the next case and replacing it.
                formula = getCms();
                break;
            case fts:
                formula = getFts();
                break;
            case kms:
                formula = getKms();
                break;
            case kmmin:
                formula = getKmmin();
                break;
            case kmh:
                formula = getKmh();
                break;
            case knot:
                formula = getKnot();
                break;
            case mach:
                formula = getMach();
                break;
            case meters:
                formula = getMeters();
                break;
            case metermin:
                formula = getMetermin();
                break;
            case meterhr:
                formula = getMeterhr();
                break;
            case mph:
                formula = getMph();
                break;
            case light:
                formula = getLight();
                break;
            case sound:
                formula = getSound();
                break;
            case yards:
                formula = getYards();
                break;
            case yardmin:
                formula = getYardmin();
                break;
        }
	
        return formula;
    }

    /**
     * Returns the label-to-constant direction, the inverse of getLabel, built from the same label
     * indexes.
     */
    @Override
    public TreeMap<String, Units> getEnum() {
        // Keys use String natural order, so iteration is alphabetical and case-sensitive (cm/s,
        // ft/s, km/h, km/min, km/s, knot, ...), not the array order.
        TreeMap<String, Units> hm = new TreeMap<String, Units>();
        hm.put(label[0], Units.cms);
        hm.put(label[1], Units.fts);
        hm.put(label[2], Units.kms);
        hm.put(label[3], Units.kmmin);
        hm.put(label[4], Units.kmh);
        hm.put(label[5], Units.knot);
        hm.put(label[6], Units.mach);
        hm.put(label[7], Units.meters);
        hm.put(label[8], Units.metermin);
        hm.put(label[9], Units.meterhr);
        hm.put(label[10], Units.mph);
        hm.put(label[11], Units.light);
        hm.put(label[12], Units.sound);
        hm.put(label[13], Units.yards);
        hm.put(label[14], Units.yardmin);

        return hm;
    }

    @Override
    public TreeMap<Units, String> getLabel() {
        // A TreeMap keyed by an enum iterates in the enum's declaration order, whatever order the
        // puts below use.
        TreeMap<Units, String> hm = new TreeMap<Units, String>();
        hm.put(Units.cms, label[0]);
        hm.put(Units.fts, label[1]);
        hm.put(Units.kms, label[2]);
        hm.put(Units.kmmin, label[3]);
        hm.put(Units.kmh, label[4]);
        hm.put(Units.knot, label[5]);
        hm.put(Units.mach, label[6]);
        hm.put(Units.meters, label[7]);
        hm.put(Units.metermin, label[8]);
        hm.put(Units.meterhr, label[9]);
        hm.put(Units.mph, label[10]);
        hm.put(Units.light, label[11]);
        hm.put(Units.sound, label[12]);
        hm.put(Units.yards, label[13]);
        hm.put(Units.yardmin, label[14]);

        return hm;		
    }
	
    /**
     * Factors from one cm/s; e.g. 250 cm/s to km/h is 250 * 0.036 = 9 km/h. The self entry is 1.0
     * in every row, so converting to the same unit returns the input unchanged.
     */
    private TreeMap<Units, Double> getCms() {
	TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
	hm.put(Units.cms, 1.0);
	hm.put(Units.fts, 0.03280839895013);
	hm.put(Units.kms, 0.00001);
	hm.put(Units.kmmin, 0.0006);
	hm.put(Units.kmh, 0.036);
	hm.put(Units.knot, 0.01943844492441);
	hm.put(Units.mach, 0.00002915451895044);
	hm.put(Units.meters, 0.01);
	hm.put(Units.metermin, 0.6);
	hm.put(Units.meterhr, 36.0);
	hm.put(Units.mph, 0.02236936292054);
	hm.put(Units.light, 0.00000000003335640951982);
	// Mach and speed of sound get equal factors here and in every other row, because both are
	// taken as 343 m/s (see getMach).
	hm.put(Units.sound, 0.00002915451895044);
	hm.put(Units.yards, 0.01093613298338);
	hm.put(Units.yardmin, 0.656167979);
		
	return hm;
    }

    /**
     * Factors from one ft/s, built on 1 ft = 0.3048 m; e.g. 10 ft/s gives 10 * 0.3048 = 3.048 m/s
     * and 10 * 20.0 = 200 yard/min.
     */
    private TreeMap<Units, Double> getFts() {
        TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
        hm.put(Units.cms, 30.48);
        hm.put(Units.fts, 1.0);
        hm.put(Units.kms, 0.0003048);
        hm.put(Units.kmmin, 0.018288);
        hm.put(Units.kmh, 1.09728);
        hm.put(Units.knot, 0.5924838012959);
        hm.put(Units.mach, 0.0008886297376093);
        hm.put(Units.meters, 0.3048);
        hm.put(Units.metermin, 18.288);
        hm.put(Units.meterhr, 1097.28);
        hm.put(Units.mph, 0.6818181818182);
        hm.put(Units.light, 0.0000000010167033621640); // 1.0167033621640e-9
        hm.put(Units.sound, 0.0008886297376093);
        hm.put(Units.yards, 0.3333333333333);
        hm.put(Units.yardmin, 20.0);
		
        return hm;
    }

    /**
     * Factors from one km/s: 1000 m/s, then times 60 and 3600 for the per-minute and per-hour
     * forms, e.g. 60000.0 m/min.
     */
    private TreeMap<Units, Double> getKms() {
        TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
        hm.put(Units.cms, 100000.0);
        hm.put(Units.fts, 3280.839895013);
        hm.put(Units.kms, 1.0);
        hm.put(Units.kmmin, 60.0);
        hm.put(Units.kmh, 3600.0); 
        hm.put(Units.knot, 1943.844492441);
        hm.put(Units.mach, 2.915451895044);
        hm.put(Units.meters, 1000.0);
        hm.put(Units.metermin, 60000.0);
        hm.put(Units.meterhr, 3600000.0);
        hm.put(Units.mph, 2236.936292054);
        hm.put(Units.light, 3.335640951982e-6);
        hm.put(Units.sound, 2.915451895044);
        hm.put(Units.yards, 1093.613298338);
        hm.put(Units.yardmin, 65616.7979);
		
        return hm;
    }

    /**
     * Factors from one km/min, which are the km/s row divided by 60; e.g. meters is 1000 / 60 ≈
     * 16.67.
     */
    private TreeMap<Units, Double> getKmmin() {
	TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
	hm.put(Units.cms, 1666.666666667);
	hm.put(Units.fts, 54.68066491689);
	hm.put(Units.kms, 0.01666666666667);
	hm.put(Units.kmmin, 1.0);
	hm.put(Units.kmh, 60.0); 
	hm.put(Units.knot, 32.39740820734);
	hm.put(Units.mach, 0.0485908649174);
	hm.put(Units.meters, 16.66666666667);
	hm.put(Units.metermin, 1000.0);
	hm.put(Units.meterhr, 60000.0);
	hm.put(Units.mph, 37.28227153424);
	hm.put(Units.light, 0.00000005559401586636);
	hm.put(Units.sound, 0.0485908649174);
	hm.put(Units.yards, 18.22688830563);
	hm.put(Units.yardmin, 1093.613298);
		
	return hm;
    }

    /**
     * Factors from one km/h; e.g. 90 km/h gives 90 * 0.2777777777778 ≈ 25 m/s and 90 *
     * 0.6213711922373 ≈ 55.92 mph.
     */
    private TreeMap<Units, Double> getKmh() {
        TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
        hm.put(Units.cms, 27.77777777778);
        hm.put(Units.fts, 0.9113444152814);
        hm.put(Units.kms, 0.0002777777777778);
        hm.put(Units.kmmin, 0.01666666666667);
        hm.put(Units.kmh, 1.0); 
        hm.put(Units.knot, 0.5399568034557);
        hm.put(Units.mach, 0.0008098477486233);
        hm.put(Units.meters, 0.2777777777778);
        hm.put(Units.metermin, 16.66666666667);
        hm.put(Units.meterhr,1000.0);
        hm.put(Units.mph, 0.6213711922373);
        hm.put(Units.light, 0.0000000009265669311060);
        hm.put(Units.sound, 0.0008098477486233);
        hm.put(Units.yards, 0.3037814717605);
        hm.put(Units.yardmin, 18.22688831);
		
        return hm;
    }

    /**
     * Factors from one knot, taken as 1852 m per hour, so meterhr is 1852.0 and kmh is 1.852; e.g.
     * 20 knots * 1.852 = 37.04 km/h.
     */
    private TreeMap<Units, Double> getKnot() {
	TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
	hm.put(Units.cms, 51.44444444444);
	hm.put(Units.fts, 1.687809857101);
	hm.put(Units.kms, 0.0005144444444444);
	hm.put(Units.kmmin, 0.03086666666667);
	hm.put(Units.kmh, 1.852); 
	hm.put(Units.knot, 1.0);
	hm.put(Units.mach, 0.00149983803045);
	hm.put(Units.meters, 0.5144444444444);
	hm.put(Units.metermin, 30.86666666667);
	hm.put(Units.meterhr, 1852.0);
	hm.put(Units.mph, 1.150779448024);
	hm.put(Units.light, 0.000000001716001956408);
	hm.put(Units.sound, 0.00149983803045);
	hm.put(Units.yards, 0.5626032857004);
	hm.put(Units.yardmin, 33.75619714);
		
	return hm;
    }

    /**
     * Factors from one mach, fixed at 343 m/s; e.g. 2 mach * 1234.8 = 2469.6 km/h. This row
     * matches getSound value for value, so a reading in either unit converts the same way.
     */
    private TreeMap<Units, Double> getMach() {
        TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
        hm.put(Units.cms, 34300.0);
        hm.put(Units.fts, 1125.32808399);
        hm.put(Units.kms, 0.343);
        hm.put(Units.kmmin, 20.58);
        hm.put(Units.kmh, 1234.8); 
        hm.put(Units.knot, 666.7386609071);
        hm.put(Units.mach, 1.0);
        hm.put(Units.meters, 343.0);
        hm.put(Units.metermin, 20580.0);
        hm.put(Units.meterhr, 1234800.0);
        hm.put(Units.mph, 767.2691481747);
        hm.put(Units.light, 0.00000114412484653);
        hm.put(Units.sound, 1.0);
        hm.put(Units.yards, 375.1093613298);
        hm.put(Units.yardmin, 22506.56168);
		
        return hm;
    }

    /**
     * Factors from one m/s; e.g. 10 m/s gives 36 km/h and about 22.37 mph. The m/min and m/h rows
     * are this row divided by 60 and 3600.
     */
    private TreeMap<Units, Double> getMeters() {
        TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
        hm.put(Units.cms, 100.0);
        hm.put(Units.fts, 3.280839895013);
        hm.put(Units.kms, 0.001);
        hm.put(Units.kmmin, 0.06);
        hm.put(Units.kmh, 3.6); 
        hm.put(Units.knot, 1.943844492441);
        hm.put(Units.mach, 0.002915451895044);
        hm.put(Units.meters, 1.0);
        hm.put(Units.metermin, 60.0);
        hm.put(Units.meterhr, 3600.0);
        hm.put(Units.mph, 2.236936292054);
        hm.put(Units.light, 0.000000003335640951982);
        hm.put(Units.sound, 0.002915451895044);
        hm.put(Units.yards, 1.093613298338);
        hm.put(Units.yardmin, 65.6167979);
		
        return hm;
    }

    /**
     * Factors from one m/min, which are the m/s row divided by 60; e.g. 120 m/min * 0.06 = 7.2
     * km/h.
     */
    private TreeMap<Units, Double> getMetermin() {
        TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
        hm.put(Units.cms, 1.666666666667);
        hm.put(Units.fts, 0.05468066491689);
        hm.put(Units.kms, 0.00001666666666667);
        hm.put(Units.kmmin, 0.001);
        hm.put(Units.kmh, 0.06); 
        hm.put(Units.knot, 0.03239740820734);
        hm.put(Units.mach, 0.0000485908649174);
        hm.put(Units.meters, 0.01666666666667);
        hm.put(Units.metermin, 1.0);
        hm.put(Units.meterhr, 60.0);
        hm.put(Units.mph, 0.03728227153424);
        hm.put(Units.light, 0.00000000005559401586636);
        hm.put(Units.sound, 0.0000485908649174);
        hm.put(Units.yards, 0.01822688830563);
        hm.put(Units.yardmin, 1.093613298);
		
        return hm;
    }

    /**
     * Factors from one m/h, the m/s row divided by 3600. Several are rounded to fewer digits than
     * that row, e.g. 0.0277777778 for cm/s, and results from this unit carry only that precision.
     */
    private TreeMap<Units, Double> getMeterhr() {
	TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
	hm.put(Units.cms, 0.0277777778);
	hm.put(Units.fts, 0.000911344415);
	hm.put(Units.kms, 0.000000277778);
	hm.put(Units.kmmin, 0.0000166667);
	hm.put(Units.kmh, 0.001); 
	hm.put(Units.knot, 0.000539956803);
	hm.put(Units.mach, 0.0000008098477486233);
	hm.put(Units.meters, 0.000277777778);
	hm.put(Units.metermin, 0.016666667);
	hm.put(Units.meterhr, 1.0);
	hm.put(Units.mph, 0.000621371192);
	hm.put(Units.light, 0.000000000000926567);
	hm.put(Units.sound, 0.0000008098477486233);
	hm.put(Units.yards, 0.000303781472);
	hm.put(Units.yardmin, 0.0182268883);
		
        return hm;
    }

    /**
     * Factors from one mph, with 1 mile = 1609.344 m; e.g. 60 mph * 1.609344 = 96.56064 km/h and
     * 60 * 1.466666666667 = 88 ft/s.
     */
    private TreeMap<Units, Double> getMph() {
        TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
        hm.put(Units.cms, 44.704);
        hm.put(Units.fts, 1.466666666667);
        hm.put(Units.kms, 0.00044704);
        hm.put(Units.kmmin, 0.0268224);
        hm.put(Units.kmh, 1.609344); 
        hm.put(Units.knot, 0.8689762419006);
        hm.put(Units.mach, 0.00130332361516);
        hm.put(Units.meters, 0.44704);
        hm.put(Units.metermin, 26.8224);
        hm.put(Units.meterhr, 1609.344);
        hm.put(Units.mph, 1.0);
        hm.put(Units.light, 0.000000001491164931174);
        hm.put(Units.sound, 0.00130332361516);
        hm.put(Units.yards, 0.4888888888889);
        hm.put(Units.yardmin, 29.33333333);
		
        return hm;
    }

    /**
     * Factors from one speed of light, 299792458 m/s. Values such as 29979245800.0 cm/s fit easily
     * in a double, and the matching factors in the other rows fall to around 1e-9 and below.
     */
    private TreeMap<Units, Double> getLight() {
	TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
	hm.put(Units.cms, 29979245800.0);
	hm.put(Units.fts, 983571056.4304);
	hm.put(Units.kms, 299792.458);
	hm.put(Units.kmmin, 17987547.48);
	hm.put(Units.kmh, 1079252848.8); 
	hm.put(Units.knot, 582749918.3585);
	hm.put(Units.mach, 874030.4897959);
	hm.put(Units.meters, 299792458.0);
	hm.put(Units.metermin, 17987547480.0);
	hm.put(Units.meterhr, 1079250000000.0);
	hm.put(Units.mph, 670616629.3844);
	hm.put(Units.light, 1.0);
	hm.put(Units.sound, 874030.4897959);
	hm.put(Units.yards, 327857018.8101);
	hm.put(Units.yardmin, 19671421129.0);
			
	 return hm;
    }

    /**
     * Holds the same numbers as getMach. Changing one of the two rows without the other makes mach
     * and speed of sound give different results.
     */
    private TreeMap<Units, Double> getSound() {
	TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
	hm.put(Units.cms, 34300.0);
	hm.put(Units.fts, 1125.32808399);
	hm.put(Units.kms, 0.343);
	hm.put(Units.kmmin, 20.58);
	hm.put(Units.kmh, 1234.8);
	hm.put(Units.knot, 666.7386609071);
	hm.put(Units.mach, 1.0);
	hm.put(Units.meters, 343.0);
	hm.put(Units.metermin, 20580.0);
	hm.put(Units.meterhr, 1234800.0);
	hm.put(Units.mph, 767.2691481747);
	hm.put(Units.light, 0.00000114412484653);
	hm.put(Units.sound, 1.0);
	hm.put(Units.yards, 375.1093613298);
	hm.put(Units.yardmin, 22506.56168);
		
	return hm;
    }

    /**
     * Factors from one yard/s, with 1 yd = 0.9144 m = 3 ft; e.g. 5 yard/s gives 5 * 60 = 300
     * yard/min and 5 * 0.9144 = 4.572 m/s.
     */
    private TreeMap<Units, Double> getYards() {
	TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
	hm.put(Units.cms, 91.44);
	hm.put(Units.fts, 3.0);
	hm.put(Units.kms, 0.0009144);
	hm.put(Units.kmmin, 0.054864);
	hm.put(Units.kmh, 3.29184); 
	hm.put(Units.knot, 1.777451403888);
	hm.put(Units.mach, 0.002665889212828);
	hm.put(Units.meters, 0.9144);
	hm.put(Units.metermin, 54.864);
	hm.put(Units.meterhr, 3291.84);
	hm.put(Units.mph, 2.045454545455);
	hm.put(Units.light, 0.000000003050110086492);
	hm.put(Units.sound, 0.002665889212828);
	hm.put(Units.yards, 1.0);
	hm.put(Units.yardmin, 60.0);
		
	return hm;
    }

    /**
     * Factors from one yard/min, which are the yard/s row divided by 60; e.g. meters is 0.9144 /
     * 60 = 0.01524 and fts is 3 / 60 = 0.05.
     */
    private TreeMap<Units, Double> getYardmin() {
	TreeMap<Units, Double> hm = new TreeMap<Units, Double>();
	hm.put(Units.cms, 1.524);
	hm.put(Units.fts, 0.05);
	hm.put(Units.kms, 0.00001524);
	hm.put(Units.kmmin, 0.0009144);
	hm.put(Units.kmh, 0.054864); 
	hm.put(Units.knot, 0.0296241901);
	hm.put(Units.mach, 0.0000444315);
	hm.put(Units.meters, 0.01524);
	hm.put(Units.metermin, 0.9144);
	hm.put(Units.meterhr, 54.864);
	hm.put(Units.mph, 0.0340909091);
	hm.put(Units.light, 0.0000000000508352);
	hm.put(Units.sound, 0.0000444315);
	hm.put(Units.yards, 0.016666667);
	hm.put(Units.yardmin, 1.0);
		
	return hm;
    }

}
