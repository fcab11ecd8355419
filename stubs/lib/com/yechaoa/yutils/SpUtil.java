// Stand-in for YUtils' SpUtil (com.yechaoa.yutils): the app's SharedPreferences; a missing
// string reads as "".
package com.yechaoa.yutils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

    private static SharedPreferences prefs() {
        return YUtils.getApplication().getSharedPreferences("yutils", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
