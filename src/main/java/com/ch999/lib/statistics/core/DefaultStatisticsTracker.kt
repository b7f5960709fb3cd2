/*
 * Builds statistics events for page resumes, free path events, clicks and page stay durations, and
 * passes exposure records on to the exposure repository. Every built event goes through
 * reportEvent, which runs the filler before the processor. The pageViewTime map links
 * startPageRecord to stopPageRecord: a stop reports only when a start with the same id came before
 * it, and each start is used up once. Page resume methods report first and then call
 * activityInfo.recordPage with the resolved path.
 */
package com.ch999.lib.statistics.core

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.statistics.activity.ActivityInfo2
import com.ch999.lib.statistics.filler.StatisticsFiller
import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.model.data.StatisticsEventData
import com.ch999.lib.statistics.reposiory.ExposureRepository
import com.ch999.lib.statistics.reposiory.StatisticsProcessor
import com.google.gson.Gson

/**
 * enablePageAutoTrack lets the page class name stand in for a missing path. enableIntentUrl lets a
 * router original URL replace the resolved path. exposureForceReportOnPageStopped is the force
 * flag used when an activity stops.
 */
internal class DefaultStatisticsTracker(
    private val filler: StatisticsFiller,
    private val repository: StatisticsProcessor,
    private val exposureRepository: ExposureRepository,
    private val activityInfo: ActivityInfo2?,
    private val enablePageAutoTrack: Boolean = false,
    private val enableIntentUrl: Boolean = false,
    private val exposureForceReportOnPageStopped: Boolean = false
) : StatisticsClient {
    // Start time of each running page record, keyed by record id
    private val pageViewTime = mutableMapOf<String, Long>()

    /**
     * A null value, an empty map or a Gson failure all give an empty string. Any other value
     * becomes JSON, so an empty list still gives "[]" and mapOf("a" to 1) gives {"a":1}. A new
     * Gson instance is created on each call.
     */
    private fun serializeExtra(extra: Any?): String {
        if (extra == null) return ""
        return try {
            if (extra is Map<*, *> && extra.isEmpty()) "" else Gson().toJson(extra)
        } catch (_: Exception) {
            ""
        }
    }

    override fun reportExposure(
        exposureId: String,
        contentId: String?,
        extraId: String?,
        pagePath: String?,
        pageFrom: String?
    ) {
        // A null or empty page path or source falls back to activityInfo's current or previous
        // path. If activityInfo is null, the fallback is an empty string.
        exposureRepository.recordExposure(
            exposureId,
            contentId,
            extraId,
            pagePath?.takeIf { it.isNotEmpty() } ?: activityInfo?.getCurrentPath().orEmpty(),
            pageFrom?.takeIf { it.isNotEmpty() } ?: activityInfo?.getPreviousPath().orEmpty()
        )
    }

    override fun reportExposureAndForce(
        exposureId: String,
        contentId: String?,
        extraId: String?,
        pagePath: String?,
        forceReport: Boolean
    ) {
        // Only the path gets the current-path fallback here, because this call has no page source
        // argument.
        exposureRepository.recordExposureAndForce(
            exposureId,
            contentId,
            extraId,
            pagePath?.takeIf { it.isNotEmpty() } ?: activityInfo?.getCurrentPath().orEmpty(),
            forceReport
        )
    }

    override fun flushExposure(pageId: String?, forceReport: Boolean) {
        // A null page id is passed on as an empty string and is not skipped.
        exposureRepository.flush(pageId.orEmpty(), forceReport)
    }

    override fun stopPageRecord(id: String, eventType: String?, eventName: String?, extra: Any?, forceReport: Boolean) {
        Statistics2.log(
            "stopPageRecord id = $id, eventType = $eventType, eventName = $eventName, forceReport = $forceReport"
        )
        // A stop with no start, or a second stop for the same id, returns without reporting. For
        // example, a start at 1000 ms and a stop at 4500 ms gives the duration 3500.
        val start = pageViewTime.remove(id) ?: return
        val duration = System.currentTimeMillis() - start
        // The stay duration is carried in the event id slot
        val eventData = StatisticsEventData(
            "3",
            StatisticsData.currentTime(),
            activityInfo?.getCurrentPath().orEmpty(),
            eventType = eventType.orEmpty(),
            eventId = duration.toString(),
            eventName = eventName.orEmpty(),
            extra = serializeExtra(extra)
        )
        reportEvent(eventData, forceReport)
    }

    override fun reportActivityResume(
        activity: Activity,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) {
        Statistics2.log("onResumed $activity")
        // A page that implements Event replaces both the caller's forceReport and the caller's
        // extra with its own values.
        val report = if (activity is Event) activity.isForceReport() else forceReport
        val finalExtra: Any? = if (activity is Event) activity.getExtra() else extra
        val pagePath = getPagePath(activity)
        // If the path is empty, nothing is reported and recordPage is not called.
        if (pagePath.isEmpty()) {
            Statistics2.log("未获取到 $activity 的路径，未保存")
            return
        }
        val eventData = StatisticsEventData(
            "1",
            StatisticsData.currentTime(),
            pagePath,
            activityInfo?.getPreviousPath().orEmpty(),
            eventType.orEmpty(),
            eventId.orEmpty(),
            eventName.orEmpty(),
            serializeExtra(finalExtra)
        )
        reportEvent(eventData, report)
        // recordPage runs after the event is built, so the event's previous path is the page seen
        // before this one.
        activityInfo?.recordPage(pagePath)
    }

    override fun reportFragmentResume(
        fragment: Fragment,
        params: Map<String, String>?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) {
        Statistics2.log("onResumed $fragment")
        val report = if (fragment is Event) fragment.isForceReport() else forceReport
        val finalExtra: Any? = if (fragment is Event) fragment.getExtra() else extra
        // The path is resolved in this order: the Event path or the fragment path (built with
        // params), then the router URL from the arguments if enabled, then the class name if
        // auto-track is on and the path is still empty.
        var pagePath = if (fragment is Event) fragment.getPath()
        else activityInfo?.getFragmentPath(fragment, params)
        if (enableIntentUrl) {
            val args = fragment.arguments
            val originalUrl = args?.getString("com.github.mzule.activityrouter.router.KeyOriginalUrl")
            if (!originalUrl.isNullOrEmpty()) {
                pagePath = originalUrl
            }
        }
        if (pagePath.isNullOrEmpty() && enablePageAutoTrack) {
            pagePath = fragment.javaClass.name
        }
        if (pagePath.isNullOrEmpty()) {
            Statistics2.log("未获取到 $fragment 的路径，未保存")
            return
        }
        val eventData = StatisticsEventData(
            "1",
            StatisticsData.currentTime(),
            pagePath,
            activityInfo?.getPreviousPath().orEmpty(),
            eventType.orEmpty(),
            eventId.orEmpty(),
            eventName.orEmpty(),
            serializeExtra(finalExtra)
        )
        reportEvent(eventData, report)
        activityInfo?.recordPage(pagePath)
    }

    /**
     * Event is checked first, so an Activity or Fragment that implements Event uses its own path.
     * activityInfo receives null params here, unlike in reportFragmentResume. Any other type
     * resolves to nothing unless auto-track supplies its class name.
     */
    override fun getPagePath(page: Any): String {
        var pagePath = when (page) {
            is Event -> page.getPath()
            is Fragment -> activityInfo?.getFragmentPath(page, null)
            is Activity -> activityInfo?.getActivityPath(page, null)
            else -> null
        }
        // Only an Activity's intent is checked for the router URL here. Fragment arguments are
        // checked only in reportFragmentResume.
        if (enableIntentUrl && page is Activity) {
            val intent = page.intent
            val originalUrl = intent.getStringExtra("com.github.mzule.activityrouter.router.KeyOriginalUrl")
            if (!originalUrl.isNullOrEmpty()) {
                pagePath = originalUrl
            }
        }
        if (pagePath.isNullOrEmpty() && enablePageAutoTrack) {
            pagePath = page.javaClass.name
        }
        // The result is never null; an empty string means no path was found.
        return pagePath.orEmpty()
    }

    override fun reportPathEvent(
        path: String?,
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) {
        Statistics2.log("onResumed $path")
        // Unlike the resume methods, this never calls recordPage, so the previous path is not
        // moved forward.
        if (path.isNullOrEmpty()) {
            Statistics2.log("传入path路径为空，未保存")
            return
        }
        val eventData = StatisticsEventData(
            "1",
            StatisticsData.currentTime(),
            path,
            activityInfo?.getPreviousPath().orEmpty(),
            eventType.orEmpty(),
            eventId.orEmpty(),
            eventName.orEmpty(),
            serializeExtra(extra)
        )
        reportEvent(eventData, forceReport)
    }

    override fun reportClickEvent(
        eventType: String?,
        eventId: String?,
        eventName: String?,
        extra: Any?,
        forceReport: Boolean
    ) {
        Statistics2.log(
            "onClick eventType = $eventType, eventId = $eventId, eventName = $eventName, forceReport = $forceReport"
        )
        // Click events use type "2", the current path as the page and an empty source path.
        val eventData = StatisticsEventData(
            "2",
            StatisticsData.currentTime(),
            activityInfo?.getCurrentPath().orEmpty(),
            "",
            eventType.orEmpty(),
            eventId.orEmpty(),
            eventName.orEmpty(),
            serializeExtra(extra)
        )
        reportEvent(eventData, forceReport)
    }

    override fun reportEvent(data: StatisticsEventData, forceReport: Boolean) {
        // The filler runs before processing, so the processor and the log both see the filled
        // data, not the raw input.
        val filledData = filler.fill(data)
        Statistics2.log("填充数据结果 $filledData")
        repository.process(filledData, forceReport)
    }

    override fun startPageRecord(id: String) {
        // A second start with the same id overwrites the first, so the duration is measured from
        // the latest start.
        pageViewTime[id] = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) {
        // The path is resolved the same way as on resume, so it matches the page id that exposures
        // were recorded under when that default path was used.
        val pagePath = getPagePath(activity)
        flushExposure(pagePath, exposureForceReportOnPageStopped)
        Statistics2.log(
            "activity 停止 ${activity.javaClass.simpleName}, pagePath=$pagePath, currentPagePath=${activityInfo?.getCurrentPath()}"
        )
    }
}
