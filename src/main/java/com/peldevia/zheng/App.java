package com.peldevia.zheng;

import android.app.Application;

import com.yechaoa.yutils.YUtils;

/**
 * The application: readies YUtils (preferences, current activity) before any screen starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        YUtils.init(this);
    }
}
