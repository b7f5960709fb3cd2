/*
 * Counts the activities that are started and not yet stopped, to tell when the whole app goes to
 * the background and when it comes back. onActivityStopped notes the time when the count drops to
 * zero. The next onActivityStarted compares the elapsed time with the threshold and asks
 * MainActivity to show the splash. Neither callback runs until register has been called.
 */
package ch999.app.UI.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ch999.app.UI.View.MainActivity

/**
 * Watches the app coming back to the foreground: after it stayed in the background longer than
 * [SPLASH_AFTER_MILLIS], the splash (LoadFragment) shows again over the main screen.
 */
class AppLaunchHelper(private val app: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities; 0 means no activity of the app is visible.
     */
    private var started = 0
    /**
     * 0 means the app is not in the background; the > 0 check keeps a cold start from showing the
     * splash.
     */
    private var backgroundSince = 0L

    fun register() {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1 && backgroundSince > 0
            && System.currentTimeMillis() - backgroundSince > SPLASH_AFTER_MILLIS
            && activity is MainActivity
        ) {
            activity.showSplashAd()
        }
        // Cleared on every start, so when the first activity back is not MainActivity the wait is
        // dropped and no splash follows.
        backgroundSince = 0L
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        if (started == 0) {
            backgroundSince = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * 1,800,000 ms; the check is strict, so a gap of exactly 1,800,000 ms shows nothing and
         * 1,800,001 ms shows the splash.
         */
        const val SPLASH_AFTER_MILLIS = 30 * 60 * 1000L
    }
}
