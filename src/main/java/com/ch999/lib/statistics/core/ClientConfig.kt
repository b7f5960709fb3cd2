package com.ch999.lib.statistics.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.statistics.activity.ActivityInfo2
import com.ch999.lib.statistics.model.data.IStatisticsClientInfo

/**
 * What Statistics2.initialize() takes: where to report, how to build the tracker, and the
 * client info that fills each event.
 */
class ClientConfig(
    val application: Application,
    val clientInfo: IStatisticsClientInfo,
    val reportUrl: String,
    val exposureReportUrl: String? = null,
    val isExposureEnable: Boolean = false,
    val activityInfo: ActivityInfo2? = null,
    val debug: Boolean = false,
    val logger: ((String) -> Unit)? = null,
    val onError: ((Throwable) -> Unit)? = null,
    val uploadThreshold: Int = 20,
    val cacheSize: Int = 100,
    val reportInterval: Long = 30_000L,
    val enablePageAutoTrack: Boolean = false,
    val enableIntentUrl: Boolean = false,
    // Whether exposures are flushed with force when a page stops
    val pageViewTime: Boolean = false,
    val statisticsFactory: StatisticsFactory,
) {
    val context: Context
        get() = application

    /**
     * Reports each resumed activity as a page view and flushes its exposures when it stops.
     */
    val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                Statistics2.reportActivityEvent(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                Statistics2.notifyActivityStopped(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        }
}
