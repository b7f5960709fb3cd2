/*
 * Builds a StatisticsClient from a ClientConfig by creating two reporters, a client-info filler
 * and two repositories, then passing them with config flags into a DefaultStatisticsTracker. The
 * class is open, so subclasses can override create.
 */
package com.ch999.lib.statistics.core

import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.statistics.filler.ClientInfoFiller
import com.ch999.lib.statistics.reporter.ErrorReporter
import com.ch999.lib.statistics.reporter.EventReporter
import com.ch999.lib.statistics.reposiory.CacheStatisticsRepository
import com.ch999.lib.statistics.reposiory.DataRepository

open class DefaultStatisticsFactory : StatisticsFactory {
    override fun create(config: ClientConfig): StatisticsClient {
        // The lambda reads Statistics2.reportUrl each time it runs, not once here, and is passed
        // alongside the fixed config.reportUrl.
        val eventReporter = EventReporter(config.reportUrl) { Statistics2.reportUrl }
        val cacheRepository =
            CacheStatisticsRepository(eventReporter, config.context, config.uploadThreshold)
        // Gets the same config.reportUrl but a lambda reading Statistics2.exposureReportUrl on
        // each call.
        val errorReporter = ErrorReporter(config.reportUrl) { Statistics2.exposureReportUrl }
        // This single filler instance is shared by DataRepository and the tracker.
        val filler = ClientInfoFiller(config.clientInfo)
        val dataRepository = DataRepository(
            config.context,
            { Statistics2.isExposureEnabled },
            errorReporter,
            filler,
            config.clientInfo,
            config.cacheSize,
            config.reportInterval
        )
        return DefaultStatisticsTracker(
            filler,
            cacheRepository,
            dataRepository,
            config.activityInfo,
            config.enablePageAutoTrack,
            config.enableIntentUrl,
            config.pageViewTime,
        )
    }
}
