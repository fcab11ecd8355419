// Stand-in for YUtils' ActivityUtil (com.yechaoa.yutils): tracks the resumed activity.
package com.yechaoa.yutils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityUtil {
    private static Activity current;

    static void register(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                current = activity;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (current == activity) {
                    current = null;
                }
            }
        });
    }

    public static Activity getCurrentActivity() {
        return current;
    }
}
