/*
 * Holds one private preferences file in a static field, so init must run before any put or
 * getString, which otherwise meet null. Each put queues its write with apply and copies the value
 * into ConstantMy.
 */
package com.galvafen.live.hd13.utilits;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvafen.live.hd13.ConstantMy;

public class HridoySP {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("HridoySP", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
        setConstant(key, value);
    }

    public static void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
        setConstant(key, value);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    // Keeps the ConstantMy field of the same name, where there is one, at the stored value
    private static void setConstant(String key, Object value) {
        try {
            // getField sees public fields only, so a key such as countryCode, with no field there,
            // throws NoSuchFieldException and is skipped.
            ConstantMy.class.getField(key).set(null, value);
        } catch (ReflectiveOperationException ignored) {

        }
    }
}
