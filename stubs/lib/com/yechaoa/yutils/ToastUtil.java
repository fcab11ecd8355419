// Stand-in for YUtils' ToastUtil (com.yechaoa.yutils): a short toast on the application.
package com.yechaoa.yutils;

import android.widget.Toast;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(YUtils.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
