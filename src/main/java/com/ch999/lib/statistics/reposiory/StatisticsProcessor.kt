/*
 * Contract for correcting a StatisticsData record; an implementation may return null instead of a
 * record.
 */
package com.ch999.lib.statistics.reposiory

import com.ch999.lib.statistics.model.data.StatisticsData

/**
 * 订正上报数据
 */
interface StatisticsProcessor {
    fun process(
        data: StatisticsData,
        forceReport: Boolean
    ): StatisticsData?
}
