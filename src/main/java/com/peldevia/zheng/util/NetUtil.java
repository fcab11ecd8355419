package com.peldevia.zheng.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on: 0 none, 1 WiFi, 2 mobile or other.
 */
public class NetUtil {

    public static int getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, and a network still connecting counts as none.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any type other than WiFi, Ethernet included, reports 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }
}
