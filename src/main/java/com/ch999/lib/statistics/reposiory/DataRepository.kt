/*
 * Records exposures on one background thread. Each call hashes user, page path and page source
 * into a merge key, and the three ids into an exposure key. It then either raises the matching
 * row's count or inserts a new row, and finally checks whether to report. A report reads a batch
 * of rows and builds one exposure event per merge key. It fills the events, posts them as one JSON
 * array, and deletes the rows only when the reporter accepts them. isEnabled is read on every
 * call.
 */
package com.ch999.lib.statistics.reposiory

import android.content.Context
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.statistics.filler.StatisticsFiller
import com.ch999.lib.statistics.model.data.ExposureStatisticsCacheData
import com.ch999.lib.statistics.model.data.IStatisticsClientInfo
import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.model.data.StatisticsEventData
import com.ch999.lib.statistics.reporter.ReportFilter
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps exposures in the exposure database, one row per item and page (a repeat only counts up),
 * and reports them, merged by page, when [cacheSize] rows are kept, when [reportInterval] ms have
 * passed since the last report, or when a page is flushed with force.
 */
class DataRepository(
    private val context: Context,
    private val isEnabled: () -> Boolean,
    private val reporter: ReportFilter<String>,
    private val filler: StatisticsFiller,
    private val clientInfo: IStatisticsClientInfo,
    private val cacheSize: Int,
    private val reportInterval: Long
) : ExposureRepository {

    /**
     * One thread runs every database step in call order, so two records of the same item cannot
     * both miss the find and insert twice, and lastReportTime needs no lock.
     */
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Starts at construction, so the interval rule first fires reportInterval ms after the
     * repository is made.
     */
    private var lastReportTime = System.currentTimeMillis()

    /**
     * Opened on first use, which happens on the executor thread.
     */
    private val dao: ExposureStatisticsDao by lazy {
        ExposureStatisticsCacheDatabase.getDatabase(context).getExposureStatisticsDao()
    }

    override fun recordExposure(
        exposureId: String,
        contentId: String?,
        extraId: String?,
        pagePath: String,
        pageFrom: String
    ) {
        record(exposureId, contentId, extraId, pagePath, pageFrom, false)
    }

    override fun recordExposureAndForce(
        exposureId: String,
        contentId: String?,
        extraId: String?,
        pagePath: String,
        forceReport: Boolean
    ) {
        // An empty pageFrom is stored, so these rows merge with rows of the same user and page
        // whose source is also empty.
        record(exposureId, contentId, extraId, pagePath, "", forceReport)
    }

    override fun flush(pageId: String, forceReport: Boolean) {
        if (!isEnabled()) {
            return
        }
        // Runs after any record already queued on the executor.
        executor.execute { reportIfNeeded(forceReport) }
    }

    private fun record(
        exposureId: String,
        contentId: String?,
        extraId: String?,
        pagePath: String,
        pageFrom: String,
        forceReport: Boolean
    ) {
        if (!isEnabled()) {
            return
        }
        // User and time are read on the calling thread, so the row keeps the values from the
        // moment of the call even if the executor runs it later.
        val userId = clientInfo.userId
        val now = System.currentTimeMillis()
        executor.execute {
            try {
                // A list hash combines its elements in order, and a null element counts as 0. For
                // example, two calls with the same exposureId, contentId and extraId on the same
                // user, page and source produce equal keys and hit one row.
                val mergeHash = listOf(userId, pagePath, pageFrom).hashCode()
                val exposureHash = listOf(exposureId, contentId, extraId).hashCode()
                val cached = dao.findByIdHashes(mergeHash, exposureHash)
                if (cached != null) {
                    // A repeat raises the count and moves exposureTime to now, while date keeps
                    // the time of the first insert.
                    cached.exposureTimes++
                    cached.exposureTime = now
                    dao.update(cached)
                } else {
                    // pagePath is stored in the other column, and report reads it back as the
                    // event's page path.
                    dao.insert(
                        ExposureStatisticsCacheData(
                            mergeHash, exposureHash, userId, now, pageFrom, exposureId, contentId,
                            extraId, now, 1, pagePath
                        )
                    )
                }
                reportIfNeeded(forceReport)
            } catch (e: Throwable) {
                // Any database or report error goes to Statistics2 and is dropped, so the executor
                // keeps serving later calls.
                Statistics2.handleError(e)
            }
        }
    }

    private fun reportIfNeeded(forceReport: Boolean) {
        try {
            val count = dao.count()
            // With an empty table or a disabled reporter nothing is sent and the rows stay.
            if (count == 0 || !reporter.isEnable) {
                return
            }
            // Example with cacheSize 50 and reportInterval 60000: 10 rows 30 s after the last
            // report send nothing, the same 10 rows after 60 s are sent, and 50 rows are sent at
            // once.
            if (forceReport || count >= cacheSize ||
                System.currentTimeMillis() - lastReportTime >= reportInterval
            ) {
                // One batch is read per check; rows it leaves out wait for a later record or
                // flush.
                report(dao.queryOldest(cacheSize))
            }
        } catch (e: Throwable) {
            Statistics2.handleError(e)
        }
    }

    /**
     * One report object a page (action exposure), its items in the extra's list; the rows are
     * deleted once the server took them.
     */
    private fun report(rows: List<ExposureStatisticsCacheData>) {
        val events = JSONArray()
        // Rows are grouped by merge key, so each user, page and source pair becomes one event
        // whose extra lists its items.
        rows.groupBy { it.uniqueMergeIdHash }.values.forEach { page ->
            val items = JSONArray()
            page.forEach {
                items.put(
                    JSONObject()
                        .put(StatisticsData.PROTO_BUF_EXPOSURE_ID, it.exposureId)
                        .put(StatisticsData.PROTO_BUF_CONTENT_ID, it.contentId.orEmpty())
                        .put(StatisticsData.PROTO_BUF_EXTRA_ID, it.extraId.orEmpty())
                        .put(StatisticsData.PROTO_BUF_TIMES, it.exposureTimes)
                        .put(StatisticsData.PROTO_BUF_TIME, it.exposureTime)
                )
            }
            // The event's date, path and source come from the first row of the group.
            val first = page.first()
            val event = StatisticsEventData(
                StatisticsData.ACTION_EXPOSURE,
                first.date.toString(),
                first.other.orEmpty(),
                first.pageFrom.orEmpty(),
                extra = JSONObject().put(StatisticsData.PROTO_BUF_LIST, items).toString()
            )
            events.put(filler.fill(event).toReportObject())
        }
        // The timer restarts before the post, so even a refused or failed post waits a full
        // interval unless the count or force triggers.
        lastReportTime = System.currentTimeMillis()
        // A refused batch keeps its rows for a later try, and an exception from the post skips the
        // delete and reaches the catch in reportIfNeeded.
        if (reporter.accept(events.toString())) {
            dao.delete(*rows.toTypedArray())
        }
    }
}
