/*
 * Wraps one private preferences file holding currency rates keyed by code, the last update text
 * and a first-run flag. getInstance keeps a single object but re-points the static preferences
 * field at the given context on every call, so it must run before any other method.
 */
package cysario.tools.masterconverter;

import android.content.Context;
import android.content.SharedPreferences;

// used to store custom setting data
public class DB {
    static DB instance = null;
    private static SharedPreferences preferences;
    
    public static DB getInstance(Context context) {
        if (instance == null)
            instance = new DB();
        
        preferences = context.getSharedPreferences("currency", Context.MODE_PRIVATE);
        return instance;
    }

    public void setRate(String code, double rate) {
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the double as its raw bit pattern in a long, since the editor has no double type.
        // getRate reverses this, and a missing code reads back as 0.0.
        editor.putLong(code, Double.doubleToRawLongBits(rate));
        editor.commit();
    }

    public Double getRate(String code) {
        return Double.longBitsToDouble(preferences.getLong(code, Double.doubleToLongBits(0)));
    }

    public void setLastUpdateDate(String date) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("update", date);
        editor.commit();
    }

    public String getLastUpdateDate() {
        return preferences.getString("update", null);
    }
    
    /**
     * Returns true only on the first call for this preferences file, because it writes false
     * straight after reading true.
     */
    public boolean isFirst() {
        boolean isFirst = preferences.getBoolean("isfirst", true);
        if (isFirst) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isfirst", false);
            editor.commit();
        }
        
        return isFirst;
    }
}
