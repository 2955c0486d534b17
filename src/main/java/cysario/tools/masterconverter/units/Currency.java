/*
 * Builds exchange-rate tables for a fixed list of 29 three-letter currency codes, reading every
 * rate through DB. getFormula takes a source currency, switches to the matching private getter,
 * and that getter walks the shared countries array. For each target code it forms the key
 * source+target, fetches the rate and stores it under the target's Units constant, found through
 * getEnum. getEnum and getLabel translate between code strings and Units constants by array
 * position, so all of this relies on countries keeping its order. The only shared state is that
 * static array and the inherited ctx passed to DB.getInstance.
 */
package cysario.tools.masterconverter.units;

import java.util.TreeMap;

import cysario.tools.masterconverter.DB;

/**
 * Every factor this class returns is a stored pair rate read through DB, and nothing is computed
 * here. Results therefore reflect whatever DB holds for each key at the moment of the call.
 */
public class Currency extends Unit
{


    /**
     * Holds 29 codes in alphabetical order. getEnum and getLabel address them by index, so
     * countries[0] is AED and countries[28] is ZAR. Inserting or reordering entries shifts every
     * index-based pairing there, and each per-currency loop walks this array to decide which
     * targets get a rate.
     */
    public static String[] countries = {
            "AED",
            "AUD",
            "BRL",
            "CAD",
            "CHF",
            "CNY",
            "COP",
            "EGP",
            "EUR",
            "GBP",
            "HKD",
            "IDR",
            "ILS",
            "INR",
            "ISK",
            "JPY",
            "KRW",
            "MXN",
            "MYR",
            "NZD",
            "PHP",
            "RON",
            "RUB",
            "SGD",
            "THB",
            "TRY",
            "TWD",
            "USD",
            "ZAR"
    };


    /**
     * Returns a map from each target Units constant to the rate stored for source+target. For
     * example, EUR yields 29 entries read from the keys EURAED through EURZAR, including EUREUR.
     */
    @Override
    public TreeMap<Units,Double> getFormula(Units units)
    {
        // Starts empty, so a Units value with no case below gets an empty map back rather than
        // null.
        TreeMap<Units,Double> formula = new TreeMap<>();

        // Switching on an enum reference throws NullPointerException when units is null, before
        // any DB lookup happens.
        switch (units)
        {
            // Each case only delegates. Adding a currency needs a case here, a getter, an entry in
            // countries, and lines in both getEnum and getLabel.
            case AED:
                formula=getAED();
                break;
            case AUD:
                formula=getAUD();
                break;
            case BRL:
                formula=getBRL();
                break;
            case CAD:
                formula=getCAD();
                break;
            case CHF:
                formula=getCHF();
                break;
            case CNY:
                formula=getCNY();
                break;
            case COP:
                formula=getCOP();
                break;
            case EGP:
                formula=getEGP();
                break;
            case EUR:
                formula=getEUR();
                break;
            case GBP:
                formula=getGBP();
                break;
            case HKD:
                formula=getHKD();
                break;
            case IDR:
                formula=getIDR();
                break;
            case ILS:
                formula=getILS();
                break;
            case INR:
                formula=getINR();
                break;
            case ISK:
                formula=getISK();
                break;
            case JPY:
                formula=getJPY();
                break;
            case KRW:
                formula=getKRW();
                break;
            case MXN:
                formula=getMXN();
                break;
            case MYR:
                formula=getMYR();
                break;
            case NZD:
                formula=getNZD();
                break;
            case PHP:
                formula=getPHP();
                break;
            case RON:
                formula=getRON();
                break;
            case RUB:
                formula=getRUB();
                break;
            case SGD:
                formula=getSGD();
                break;
            case THB:
                formula=getTHB();
                break;
            case TRY:
                formula=getTRY();
                break;
            case TWD:
                formula=getTWD();
                break;
            case USD:
                formula=getUSD();
                break;
            case ZAR:
                formula=getZAR();
                break;
        }

        // Every getter builds its map anew, so the caller owns the returned map and changing it
        // does not affect later calls.
        return formula;
    }



    // Rates from AED to every listed currency; the DB key is the two codes joined
    private TreeMap<Units,Double> getAED()
    {
        // The map is keyed by Units, so it iterates in the enum's natural declaration order, not
        // in the order entries were put.
        TreeMap<Units,Double> hm = new TreeMap<>();

        // The loop includes AED itself, so the key AEDAED is also requested and stored under
        // Units.AED.
        for(String country:countries)
        {
            // DB.getInstance is called again on every iteration with the inherited ctx. The cast
            // turns what getRate returns into a primitive double, so the value stored for AEDUSD
            // becomes the entry for Units.USD.
            double rate = (double) DB.getInstance(ctx).getRate("AED"+country);
            // getEnum() builds a new 29-entry map on each call, so the lookup is rebuilt once per
            // target. It turns a code string such as "USD" into Units.USD.
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }

    /**
     * Works the same way as getAED, with AUD as the first half of each key; the JPY entry, for
     * example, comes from AUDJPY.
     */
    private TreeMap<Units,Double> getAUD()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("AUD"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }

    private TreeMap<Units,Double> getBRL()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("BRL"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    /**
     * Reads CADAED through CADZAR in array order, 29 DB reads per call.
     */
    private TreeMap<Units,Double> getCAD()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("CAD"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getCHF()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("CHF"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getCNY()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            // The key is the source code followed by the target code with no separator, so the GBP
            // entry here comes from CNYGBP.
            double rate = (double) DB.getInstance(ctx).getRate("CNY"+country);

           hm.put(getEnum().get(country), rate);

        }

        return hm;
    }


    private TreeMap<Units,Double> getCOP()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("COP"+country);

           hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getEGP()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("EGP"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }

    /**
     * For Units.EUR the keys run EURAED, EURAUD and so on to EURZAR. Each value lands under the
     * target constant, never under EUR, except for EUREUR.
     */
    private TreeMap<Units,Double> getEUR()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("EUR"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }

    /**
     * Like every getter, it returns exactly as many entries as countries has codes, here 29, each
     * under a distinct target constant.
     */
    private TreeMap<Units,Double> getGBP()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("GBP"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }

    private TreeMap<Units,Double> getHKD()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("HKD"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getIDR()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("IDR"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getILS()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("ILS"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getINR()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("INR"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getISK()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("ISK"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }
    /**
     * The JPY source builds keys JPYAED through JPYZAR. The amounts are whatever DB stores; no
     * scaling is applied here.
     */
    private TreeMap<Units,Double> getJPY()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("JPY"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }
    private TreeMap<Units,Double> getKRW()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("KRW"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }
    private TreeMap<Units,Double> getMXN()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("MXN"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getMYR()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("MYR"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getNZD()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("NZD"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }

    private TreeMap<Units,Double> getPHP()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("PHP"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getRON()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            // Follows the same pattern; the USD entry comes from RONUSD.
            double rate =  (double) DB.getInstance(ctx).getRate("RON"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getRUB()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("RUB"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }
    private TreeMap<Units,Double> getSGD()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("SGD"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }
    private TreeMap<Units,Double> getTHB()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("THB"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }

    private TreeMap<Units,Double> getTRY()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("TRY"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }
    private TreeMap<Units,Double> getTWD()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("TWD"+country);
            hm.put(getEnum().get(country), rate);

        }

        return hm;
    }

    /**
     * The USD source reads USDAED through USDZAR, including USDUSD under Units.USD.
     */
    private TreeMap<Units,Double> getUSD()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("USD"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }

    /**
     * This is the last of the per-currency getters. Like the others, it reads 29 keys, from ZARAED
     * through ZARZAR.
     */
    private TreeMap<Units,Double> getZAR()
    {
        TreeMap<Units,Double> hm = new TreeMap<>();

        for(String country:countries)
        {
            double rate = (double) DB.getInstance(ctx).getRate("ZAR"+country);
            hm.put(getEnum().get(country), rate);
        }

        return hm;
    }



    /**
     * Builds the code-to-constant lookup that every getter uses. Each constant is paired with the
     * array slot holding the same letters, so countries[15] must stay JPY for "JPY" to resolve to
     * Units.JPY.
     */
    @Override
    public TreeMap<String,Units> getEnum()
    {
        // String keys sort alphabetically, which matches the array order, so iterating this map
        // visits the codes in the same sequence as countries.
        TreeMap<String,Units> hm = new TreeMap<>();
        hm.put(countries[0],Units.AED);
        hm.put(countries[1],Units.AUD);
        hm.put(countries[2],Units.BRL);
        hm.put(countries[3],Units.CAD);
        hm.put(countries[4],Units.CHF);
        hm.put(countries[5],Units.CNY);
        hm.put(countries[6],Units.COP);
        hm.put(countries[7],Units.EGP);
        hm.put(countries[8],Units.EUR);
        hm.put(countries[9],Units.GBP);
        hm.put(countries[10],Units.HKD);
        hm.put(countries[11],Units.IDR);
        hm.put(countries[12],Units.ILS);
        hm.put(countries[13],Units.INR);
        hm.put(countries[14],Units.ISK);
        hm.put(countries[15],Units.JPY);
        hm.put(countries[16],Units.KRW);
        hm.put(countries[17],Units.MXN);
        hm.put(countries[18],Units.MYR);
        hm.put(countries[19],Units.NZD);
        hm.put(countries[20],Units.PHP);
        hm.put(countries[21],Units.RON);
        hm.put(countries[22],Units.RUB);
        hm.put(countries[23],Units.SGD);
        hm.put(countries[24],Units.THB);
        hm.put(countries[25],Units.TRY);
        hm.put(countries[26],Units.TWD);
        hm.put(countries[27],Units.USD);
        // If a code in countries had no line here, getEnum().get would return null for it, and
        // TreeMap.put in the getters rejects a null key with NullPointerException.
        hm.put(countries[28],Units.ZAR);
        return hm;
    }

    /**
     * The inverse of getEnum. It gives the display string for each constant from the same array
     * position, so a constant's label and its lookup key are always the same string.
     */
    @Override
    public TreeMap<Units,String> getLabel() {
        // Sorted by the enum's natural order and filled with 29 entries, one per code.
        TreeMap<Units, String> hm = new TreeMap<>();
        hm.put(Units.AED, countries[0]);
        hm.put(Units.AUD, countries[1]);
        hm.put(Units.BRL, countries[2]);
        hm.put(Units.CAD, countries[3]);
        hm.put(Units.CHF, countries[4]);
        hm.put(Units.CNY, countries[5]);
        hm.put(Units.COP, countries[6]);
        hm.put(Units.EGP, countries[7]);
        hm.put(Units.EUR, countries[8]);
        hm.put(Units.GBP, countries[9]);
        hm.put(Units.HKD, countries[10]);
        hm.put(Units.IDR, countries[11]);
        hm.put(Units.ILS, countries[12]);
        hm.put(Units.INR, countries[13]);
        hm.put(Units.ISK, countries[14]);
        hm.put(Units.JPY, countries[15]);
        hm.put(Units.KRW, countries[16]);
        hm.put(Units.MXN, countries[17]);
        hm.put(Units.MYR, countries[18]);
        hm.put(Units.NZD, countries[19]);
        hm.put(Units.PHP, countries[20]);
        hm.put(Units.RON, countries[21]);
        hm.put(Units.RUB, countries[22]);
        hm.put(Units.SGD, countries[23]);
        hm.put(Units.THB, countries[24]);
        hm.put(Units.TRY, countries[25]);
        hm.put(Units.TWD, countries[26]);
        hm.put(Units.USD, countries[27]);
        hm.put(Units.ZAR, countries[28]);

        // A new map is returned on each call, so editing it does not change the labels later calls
        // produce.
        return hm;
    }
}
