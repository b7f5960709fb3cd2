/*
 * Saves each statistics record to a local Room table on a single background thread, then checks
 * whether the table should be uploaded. An upload happens when the row count reaches
 * uploadThreshold or a forced report is requested. A batch of the oldest rows is sent as one JSON
 * array to reporter on a second single-thread executor. Rows are deleted only after reporter
 * accepts them. The volatile reporting flag stops new saves from queuing another upload while one
 * is pending.
 */
package com.ch999.lib.statistics.reposiory

import android.content.Context
import com.ch999.lib.statistics.Statistics2
import com.ch999.lib.statistics.model.data.StatisticsCacheData
import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.reporter.ReportFilter
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * 基于SQLite的数据存储
 */
class CacheStatisticsRepository(
    private val reporter: ReportFilter<String>,
    private val context: Context,
    private val uploadThreshold: Int
) : StatisticsProcessor {

    /**
     * Set on the save thread and cleared on the report thread, so it must be volatile.
     */
    @Volatile
    private var reporting: Boolean = false

    /**
     * One worker with an unbounded queue, so inserts and threshold checks run one at a time in
     * submission order, off the caller's thread.
     */
    private val executor by lazy {
        ThreadPoolExecutor(
            1, 1,
            0L, TimeUnit.MILLISECONDS,
            LinkedBlockingDeque()
        )
    }

    /**
     * Kept apart from executor so a slow upload does not hold up inserts.
     */
    private val reportExecutor by lazy {
        ThreadPoolExecutor(
            1, 1,
            0L, TimeUnit.MILLISECONDS,
            LinkedBlockingDeque()
        )
    }

    private val statisticsCacheDao: StatisticsCacheDao by lazy {
        StatisticsCacheDatabase.getDatabase(context).getStatisticsDao()
    }

    /**
     * Returns at once and stores the data later; saveData handles any failure, so the caller never
     * sees it.
     */
    override fun process(data: StatisticsData, shouldForceReport: Boolean): StatisticsData {
        executor.execute {
            saveData(data, shouldForceReport)
        }
        return data
    }

    private fun insertCache(data: StatisticsCacheData) {
        Statistics2.log("插入数据 $data in ${Thread.currentThread()}")
        statisticsCacheDao.insert(data)
    }

    private fun reportIfNeeded(forceReport: Boolean) {
        if (!reporter.isEnable) {
            Statistics2.log("上报器不可用")
            return
        }
        if (reporting) {
            Statistics2.log("当前正在上报中，不再进行上报")
            return
        }
        val cacheCount = cacheCount()
        if (cacheCount == 0) {
            Statistics2.log("当前数据库无记录，无需上报")
            return
        }
        // With uploadThreshold 50, 49 rows do not trigger an upload unless forceReport is true,
        // while 50 rows do.
        if (cacheCount >= uploadThreshold || forceReport) {
            Statistics2.log("条数 $cacheCount $forceReport，开始上报")
            startReport()
        }
    }

    private fun cacheCount(): Int{
        return statisticsCacheDao.count()
    }

    private fun deleteCache(datas: Array<StatisticsCacheData>) {
        statisticsCacheDao.delete(datas)
    }

    private fun startReport() {
        // Set before queueing, so the next saveData run on executor already sees an upload in
        // progress.
        reporting = true
        reportExecutor.execute {
            doReport()
        }
    }

    private fun doReport() {
        try {
            // Only one batch of at most uploadThreshold rows is sent; leftover rows wait for a
            // later save to trigger another upload.
            val statisticsDatas = statisticsCacheDao.queryBatch(uploadThreshold)
            val rawEvents = JSONArray().apply {
                statisticsDatas.forEach {
                    // A value that does not parse as JSON throws and aborts the whole batch, so
                    // nothing is deleted.
                    put(JSONObject(it.value))
                }
            }
            Statistics2.log("开始上报 ${rawEvents.length()} 条数据 in ${Thread.currentThread()}")
            // If accept returns false, the rows stay cached and are retried on a later trigger.
            if (reporter.accept(rawEvents.toString())) {
                Statistics2.log("上报完成")
                deleteCache(statisticsDatas)
                if (Statistics2.isEnabled()) {
                    Statistics2.log("删除完成，数据库当前剩余 ${cacheCount()} 条")
                }
            }
        } catch (e: Throwable) {
            Statistics2.handleError(e)
        }
        // Reached after success and after a caught failure, so a failed upload does not block
        // later ones.
        reporting = false
    }

    private fun saveData(
        data: StatisticsData,
        shouldForceReport: Boolean
    ) {
        try {
            // Inserting before the check lets the new row count toward the threshold.
            insertCache(data.toCacheData())
            reportIfNeeded(shouldForceReport)
        } catch (throwable: Throwable) {
            Statistics2.handleError(throwable)
        }
    }
}
