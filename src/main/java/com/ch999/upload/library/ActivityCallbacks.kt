package com.ch999.upload.library

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the referrer of the screen in front: the url that a resumed screen implementing
 * [UploadUtils.ReferrerProvider] gives, read through [UploadUtils.getReferrerOrEmpty].
 */
internal class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (activity is UploadUtils.ReferrerProvider) {
            UploadUtils.referrer = activity.referrerUrl
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
