/*
 * Declares the calls the tracker receives: recording and flushing exposures, starting and stopping
 * page records, resume reports for activities and fragments, path, click and raw event reports,
 * the page-path lookup and the activity stop hook. Every report call except reportExposure also
 * takes a forceReport flag.
 */
package com.ch999.lib.statistics.core

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ch999.lib.statistics.model.data.StatisticsEventData

/**
 * The tracker that Statistics2 hands its calls to; built by a [StatisticsFactory].
 */
interface StatisticsClient {
    /**
     * Takes a pageFrom; the forcing variant below takes forceReport in its place.
     */
    fun reportExposure(exposureId: String, contentId: String?, extraId: String?, pagePath: String?, pageFrom: String?)

    fun reportExposureAndForce(exposureId: String, contentId: String?, extraId: String?, pagePath: String?, forceReport: Boolean)

    fun flushExposure(pageId: String?, forceReport: Boolean)

    fun stopPageRecord(id: String, eventType: String?, eventName: String?, extra: Any?, forceReport: Boolean)

    fun reportActivityResume(
        activity: Activity,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    )

    fun reportFragmentResume(
        fragment: Fragment,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    )

    /**
     * Accepts any page object and always returns a non-null path.
     */
    fun getPagePath(page: Any): String

    fun reportPathEvent(path: String?, eventType: String?, eventId: String?, eventName: String?, extra: Any?, forceReport: Boolean)

    fun reportClickEvent(eventType: String?, eventId: String?, eventName: String?, extra: Any?, forceReport: Boolean)

    fun reportEvent(data: StatisticsEventData, forceReport: Boolean)

    /**
     * Takes an id, as stopPageRecord does.
     */
    fun startPageRecord(id: String)

    fun onActivityStopped(activity: Activity)
}
