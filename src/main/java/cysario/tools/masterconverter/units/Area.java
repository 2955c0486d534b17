/*
 * Supplies the area conversion tables, where each table maps every target unit to the factor that
 * turns one source unit into it. getFormula picks a table by switching on the source unit, and
 * getEnum and getLabel build the two lookups between display strings and Units constants. Both
 * lookups use the shared label array, with array positions tying each string to its constant.
 * Every call builds a new TreeMap, so callers may change a returned map without affecting later
 * calls.
 */
package cysario.tools.masterconverter.units;

import java.util.TreeMap;

public final class Area extends Unit {

    /**
     * getEnum and getLabel pair each index with a fixed constant, so reordering or inserting
     * entries changes which string names which unit.
     */
    public static String[] label = {"sq cm", "sq m", "ha", "sq km",
        "sq mm", "sq in", "sq ft", "sq yd", "acre"};

    @Override
    public TreeMap<Units, Double> getFormula(Units units) {

        // This empty map is returned for any Units constant that no case below handles, and a null
        // argument makes the switch throw NullPointerException.
        TreeMap<Units, Double> formula = new TreeMap<>();

        switch (units) {
            case CM:
                formula = getCM();
                break;
            case M:
                formula = getM();
                break;
            case HA:
                formula = getHA();
                break;
            case KM:
                formula = getKM();
                break;
            case MM:
                formula = getMM();
                break;
            case IN:
                formula = getIN();
                break;
            case FT:
                formula = getFT();
                break;
            case YD:
                formula = getYD();
                break;
            case ACRE:
                formula = getACRE();
                break;
        }

        return formula;
    }

    @Override
    public TreeMap<String, Units> getEnum() {
        // TreeMap sorts these string keys alphabetically ("acre", "ha", "sq cm", "sq ft", ...), so
        // iterating the result does not follow the label array order.
        TreeMap<String, Units> hm = new TreeMap<>();
        hm.put(label[0], Units.CM);
        hm.put(label[1], Units.M);
        hm.put(label[2], Units.HA);
        hm.put(label[3], Units.KM);
        hm.put(label[4], Units.MM);
        hm.put(label[5], Units.IN);
        hm.put(label[6], Units.FT);
        hm.put(label[7], Units.YD);
        hm.put(label[8], Units.ACRE);

        return hm;
    }

    @Override
    public TreeMap<Units, String> getLabel() {
        // Enum keys in a TreeMap sort by the constants' declaration order in Units, not by label
        // position.
        TreeMap<Units, String> hm = new TreeMap<>();
        hm.put(Units.CM, label[0]);
        hm.put(Units.M, label[1]);
        hm.put(Units.HA, label[2]);
        hm.put(Units.KM, label[3]);
        hm.put(Units.MM, label[4]);
        hm.put(Units.IN, label[5]);
        hm.put(Units.FT, label[6]);
        hm.put(Units.YD, label[7]);
        hm.put(Units.ACRE, label[8]);

        return hm;
    }

    /**
     * Multiply a value in square centimetres by an entry to get the target unit, e.g. 5 sq cm to
     * sq m gives 5 × 0.0001 = 0.0005; the self-entry 1.0 makes same-unit conversion a no-op.
     */
    private TreeMap<Units, Double> getCM() {
        TreeMap<Units, Double> hm = new TreeMap<>();
        hm.put(Units.CM, 1.0);
        hm.put(Units.M, 0.0001);
        hm.put(Units.HA, 1.0e-8);
        hm.put(Units.KM, 1.0e-10);
        hm.put(Units.MM, 100.0);
        hm.put(Units.IN, 0.15500031);
        hm.put(Units.FT, 0.00107639104);
        hm.put(Units.YD, 0.000119599005);
        hm.put(Units.ACRE, 2.47105381e-8);

        return hm;

    }

    /**
     * Factors here carry about six significant figures, e.g. 2 sq m to sq ft gives 2 × 10.7639 =
     * 21.5278.
     */
    private TreeMap<Units, Double> getM() {
        TreeMap<Units, Double> hm = new TreeMap<>();
        hm.put(Units.CM, 10000.0);
        hm.put(Units.M, 1.0);
        hm.put(Units.HA, 0.0001);
        hm.put(Units.KM, 1.0E-6);
        hm.put(Units.MM, 1.0E6);
        hm.put(Units.IN, 1550.0);
        hm.put(Units.FT, 10.7639);
        hm.put(Units.YD, 1.19599);
        hm.put(Units.ACRE, 0.000247105);


        return hm;
    }

    /**
     * One hectare is 10000 sq m, so 3 ha to acres gives 3 × 2.47105 = 7.41315.
     */
    private TreeMap<Units, Double> getHA() {
        TreeMap<Units, Double> hm = new TreeMap<>();
        hm.put(Units.CM, 1.0E8);
        hm.put(Units.M, 10000.0);
        hm.put(Units.HA, 1.0);
        hm.put(Units.KM, 0.01);
        hm.put(Units.MM, 1.0E10);
        hm.put(Units.IN, 1.55E7);
        hm.put(Units.FT, 107639.0);
        hm.put(Units.YD, 11959.9);
        hm.put(Units.ACRE, 2.47105);


        return hm;
    }

    /**
     * Each entry is the getHA entry times 100, since 1 sq km equals 100 ha, e.g. acre 2.47105 ×
     * 100 = 247.105.
     */
    private TreeMap<Units, Double> getKM() {
        TreeMap<Units, Double> hm = new TreeMap<>();
        hm.put(Units.CM, 1.0E10);
        hm.put(Units.M, 1.0E6);
        hm.put(Units.HA, 100.0);
        hm.put(Units.KM, 1.0);
        hm.put(Units.MM, 1.0E12);
        hm.put(Units.IN, 1.55E9);
        hm.put(Units.FT, 1.07639E7);
        hm.put(Units.YD, 1.19599E6);
        hm.put(Units.ACRE, 247.105);
        return hm;

    }

    /**
     * Each entry is the getCM entry divided by 100, since 1 sq cm is 100 sq mm, e.g. inch
     * 0.15500031 / 100 = 0.0015500031.
     */
    private TreeMap<Units, Double> getMM() {
        TreeMap<Units, Double> hm = new TreeMap<>();

        hm.put(Units.CM, 0.01);
        hm.put(Units.M, 1.0e-6);
        hm.put(Units.HA, 1.0e-10);
        hm.put(Units.KM, 1.0e-12);
        hm.put(Units.MM, 1.0);
        hm.put(Units.IN, 0.0015500031);
        hm.put(Units.FT, 1.07639104e-5);
        hm.put(Units.YD, 1.19599005e-6);
        hm.put(Units.ACRE, 2.47105381e-10);

        return hm;
    }

    /**
     * 6.4516 sq cm is 2.54 cm squared; the foot and yard factors are 1/144 and 1/1296 rounded.
     */
    private TreeMap<Units, Double> getIN() {
        TreeMap<Units, Double> hm = new TreeMap<>();

        hm.put(Units.CM, 6.4516);
        hm.put(Units.M, 0.00064516);
        hm.put(Units.HA, 6.4516e-8);
        hm.put(Units.KM, 6.4516e-10);
        hm.put(Units.MM, 645.16);
        hm.put(Units.IN, 1.0);
        hm.put(Units.FT, 0.00694444);
        hm.put(Units.YD, 0.000771605);
        hm.put(Units.ACRE, 1.59423e-7);

        return hm;


    }

    /**
     * 144 is 12 squared, and the yard factor approximates 1/9.
     */
    private TreeMap<Units, Double> getFT() {
        TreeMap<Units, Double> hm = new TreeMap<>();
        hm.put(Units.CM, 929.0304);
        hm.put(Units.M, 0.092903);
        hm.put(Units.HA, 9.2903e-6);
        hm.put(Units.KM, 9.2903e-8);
        hm.put(Units.MM, 92903.04);
        hm.put(Units.IN, 144.0);
        hm.put(Units.FT, 1.0);
        hm.put(Units.YD, 0.111111);
        hm.put(Units.ACRE, 2.29568e-5);

        return hm;

    }

    /**
     * 1296 is 36 squared and 9 is 3 squared, matching 36 inches and 3 feet per yard.
     */
    private TreeMap<Units, Double> getYD() {
        TreeMap<Units, Double> hm = new TreeMap<>();
        hm.put(Units.CM, 8361.2736);
        hm.put(Units.M, 0.836127);
        hm.put(Units.HA, 8.36127e-5);
        hm.put(Units.KM, 8.36127e-7);
        hm.put(Units.MM, 836127.36);
        hm.put(Units.IN, 1296.0);
        hm.put(Units.FT, 9.0);
        hm.put(Units.YD, 1.0);
        hm.put(Units.ACRE, 0.000206612);

        return hm;
    }

    /**
     * 43560 sq ft equals 4840 sq yd × 9, and 6272640 sq in equals 43560 × 144.
     */
    private TreeMap<Units, Double> getACRE() {
        TreeMap<Units, Double> hm = new TreeMap<>();
        hm.put(Units.CM, 4.04685642E7);
        hm.put(Units.M, 4046.86);
        hm.put(Units.HA, 0.404686);
        hm.put(Units.KM, 0.00404686);
        hm.put(Units.MM, 4.04685642E9);
        hm.put(Units.IN, 6272640.0);
        hm.put(Units.FT, 43560.0);
        hm.put(Units.YD, 4840.0);
        hm.put(Units.ACRE, 1.0);
        return hm;

    }
}
