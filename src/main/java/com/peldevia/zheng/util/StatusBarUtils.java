/*
 * Sets the status bar colour of an activity's window and switches its icons between dark and
 * light.
 */
package com.peldevia.zheng.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Status bar colour and icon shade of a screen.
 */
public class StatusBarUtils {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setTextDark(Context context, boolean dark) {
        View decor = ((Activity) context).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared, so any other system UI flags already on
        // the decor view are kept. Dark icons need that bit set.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
