/*
 * Provides a process-wide facade for statistics reporting that forwards page, exposure, click and
 * lifecycle events to a StatisticsClient built from the ClientConfig passed to initialize. Every
 * reporting method gets that client through getStatisticsCore, so calls made while it is null do
 * nothing. Each call except notifyActivityStopped catches any Throwable and hands it to
 * handleError. initialize must run before the first report, because the client is created lazily
 * on first access from whatever config is set at that moment. The config also supplies the report
 * URLs, the exposure switch, the lifecycle callbacks, the logger and the debug flag that gates
 * log.
 */
package com.ch999.lib.statistics

import android.app.Activity
import androidx.fragment.app.Fragment
import com.ch999.lib.statistics.core.ClientConfig
import com.ch999.lib.statistics.core.StatisticsClient
import com.ch999.lib.statistics.model.data.StatisticsEventData
import com.google.gson.Gson

object Statistics2 {
    /**
     * Set only by the first initialize call; read by handleError, the user and session getters,
     * isEnabled, log and the lazy client.
     */
    private var clientConfig: ClientConfig? = null

    // Built once by the config's factory; stays null if first used before initialize()
    private val statisticsLazy by lazy { clientConfig?.let { it.statisticsFactory.create(it) } }
    var reportUrl: String? = null
    var exposureReportUrl: String? = null
    var isExposureEnabled: Boolean = false
    /**
     * Guards initialize so later calls keep the first config, URLs and registered callbacks.
     */
    private var hasInitialized: Boolean = false
    const val LOG_TAG = "PririlixStatistics"

    /**
     * Errors go to the config's onError hook; before initialize there is no config, so the error
     * is silently dropped.
     */
    fun handleError(e: Throwable) {
        clientConfig?.onError?.invoke(e)
    }

    @JvmStatic
    @JvmOverloads
    fun reportPageView(pageId: String?, forceReport: Boolean = false) {
        try {
            getStatisticsCore()?.flushExposure(pageId, forceReport)
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    /**
     * Records the page under its toString() value through startPageRecord; reportPageEvent passes
     * the same string form to stopPageRecord, so both calls need objects whose toString() matches.
     */
    fun trackPageEnd(page: Any) {
        try {
            getStatisticsCore()?.startPageRecord(page.toString())
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun reportExposure(
        exposureId: String,
        contentId: String? = null,
        extraId: String? = null,
        pageId: String? = null,
        pageFrom: String? = null,
    ) {
        try {
            getStatisticsCore()?.reportExposure(exposureId, contentId, extraId, pageId, pageFrom)
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    @JvmOverloads
    fun reportEvent(
        path: String?,
        eventType: String? = "",
        eventId: String? = "",
        eventName: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            getStatisticsCore()?.reportPathEvent(path, eventType, eventId, eventName, extra, forceReport)
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    /**
     * With a Boolean as the fourth argument this overload is chosen over the path-based one, so
     * the first string is taken as the event type and the event goes out through reportRaw as a
     * click event.
     */
    fun reportEvent(eventType: String?, eventId: String?, eventName: String?, forceReport: Boolean, extra: Any? = null) = reportRaw(eventType, eventId, eventName, forceReport, extra)

    @JvmOverloads
    fun reportRaw(
        eventType: String?,
        eventId: String? = "",
        eventName: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            getStatisticsCore()?.reportClickEvent(eventType, eventId, eventName, extra, forceReport)
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun trackExposure(
        exposureId: String,
        contentId: String? = null,
        extraId: String? = null,
        pageId: String? = null,
        forceReport: Boolean = false,
    ) {
        try {
            getStatisticsCore()?.reportExposureAndForce(exposureId, contentId, extraId, pageId, forceReport)
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    @JvmOverloads
    fun reportActivityEvent(
        activity: Activity,
        params: Map<String, String>? = null,
        eventType: String? = "",
        eventId: String? = "",
        eventName: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            getStatisticsCore()?.reportActivityResume(
                activity,
                params,
                eventType,
                eventId,
                eventName,
                extra,
                forceReport,
            )
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    /**
     * Unlike the other entry points this call has no try block, so an exception from
     * onActivityStopped reaches the caller.
     */
    @JvmStatic
    fun notifyActivityStopped(activity: Activity) {
        getStatisticsCore()?.onActivityStopped(activity)
    }

    private fun getStatisticsCore(): StatisticsClient? {
        return statisticsLazy
    }

    @JvmStatic
    fun reportEventData(data: StatisticsEventData, forceReport: Boolean) {
        try {
            getStatisticsCore()?.reportEvent(data, forceReport)
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    @JvmOverloads
    fun reportPageEvent(
        page: Any,
        eventType: String? = "",
        eventName: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            getStatisticsCore()?.stopPageRecord(page.toString(), eventType, eventName, extra, forceReport)
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    @JvmOverloads
    fun reportFragmentEvent(
        fragment: Fragment,
        params: Map<String, String>? = null,
        eventType: String? = "",
        eventId: String? = "",
        eventName: String? = "",
        forceReport: Boolean = false,
        extra: Any? = null,
    ) {
        try {
            getStatisticsCore()?.reportFragmentResume(
                fragment,
                params,
                eventType,
                eventId,
                eventName,
                extra,
                forceReport,
            )
        } catch (error: Throwable) {
            handleError(error)
        }
    }

    fun getUserId(): String? {
        return clientConfig?.clientInfo?.userId
    }

    fun getSessionId(): String? {
        return clientConfig?.clientInfo?.sessionId
    }

    /**
     * Returns the config's debug flag, false before initialize; log uses it to decide whether to
     * write anything.
     */
    fun isEnabled(): Boolean {
        return clientConfig?.debug == true
    }

    /**
     * Returns "" for null input, an empty map or a Gson failure; otherwise it returns the JSON
     * text, e.g. mapOf("k" to 1) gives {"k":1}.
     */
    fun serializeExtra(extra: Any?): String {
        if (extra == null) {
            return ""
        }
        return try {
            if (extra is Map<*, *> && extra.isEmpty()) {
                return ""
            }
            Gson().toJson(extra)
        } catch (error: Exception) {
            ""
        }
    }

    /**
     * Falls back to "" both for a null page and when no client exists yet.
     */
    fun serializeObject(page: Any?): String {
        if (page == null) {
            return ""
        }
        return getStatisticsCore()?.getPagePath(page) ?: ""
    }

    fun log(msg: String) {
        if (isEnabled()) {
            clientConfig?.logger?.invoke(msg)
        }
    }

    /**
     * Copies the URLs and exposure switch into the public fields, then registers the config's
     * lifecycle callbacks on the application. The completion message only appears when the config
     * has debug set and a logger.
     */
    fun initialize(config: ClientConfig) {
        if (hasInitialized) {
            return
        }

        clientConfig = config

        reportUrl = config.reportUrl

        exposureReportUrl = config.exposureReportUrl

        isExposureEnabled = config.isExposureEnable

        config.application.registerActivityLifecycleCallbacks(config.activityLifecycleCallbacks)

        hasInitialized = true
        log("$LOG_TAG 初始化完成")
    }

    const val ROUTER_ORIGINAL_URL_KEY = "com.github.mzule.activityrouter.router.KeyOriginalUrl"
}
