/*
 * Application start-up wiring: a static block installs the default refresh header and footer
 * factories, and onCreate hands the application to YUtils.
 */
package com.peldevia.zheng;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.yechaoa.yutils.YUtils;

/**
 * The application: readies YUtils (preferences, current activity) before any screen starts, and
 * gives every SmartRefreshLayout its default header and footer.
 */
public class App extends Application {

    static {
        // Runs once when the class loads, before onCreate, so the creators are in place before the
        // first refresh layout is built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Called for each layout, so no header instance is shared between screens.
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Gets the application itself, which outlives every activity.
        YUtils.init(this);
    }
}
