package com.ch999.jiujibase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.logger.LogFacade;

/**
 * The base of the program's Application: keeps the application context for code that has no
 * other, and counts the started activities so a push can tell whether the app is in front.
 */
public class PririlixBaseApplication extends Application {
    public static Context appContext;
    /** The open live-room screen and the staff member it shows; set by that screen. */
    public static Activity liveActivity;
    public static int liveStaffId;
    public static int startedActivityCount;
    public static boolean firstLaunch = true;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // The app's log (LogFacade) logs with the default config from here on.
        LogFacade.setConfig(LogFacade.newConfigBuilder(this).build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == liveActivity) {
                    liveActivity = null;
                }
            }
        });
    }
}
