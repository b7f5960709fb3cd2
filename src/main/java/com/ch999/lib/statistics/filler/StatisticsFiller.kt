/*
 * ClientInfoFiller is one implementation, adding client info fields to each event's data.
 */
package com.ch999.lib.statistics.filler

import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.model.data.StatisticsEventData

/**
 * 统一的“信息填充”抽象：
 * - 输入：埋点事件的基础数据
 * - 输出：填充完成后的上报数据
 */
interface StatisticsFiller {
    fun fill(data: StatisticsEventData): StatisticsData
}
