/*
 * Wraps each event in a StatisticsData, then applies fillFrom with the client info supplied at
 * construction, and returns that result.
 */
package com.ch999.lib.statistics.filler

import com.ch999.lib.statistics.model.data.IStatisticsClientInfo
import com.ch999.lib.statistics.model.data.StatisticsData
import com.ch999.lib.statistics.model.data.StatisticsEventData

class ClientInfoFiller(
    private val clientInfo: IStatisticsClientInfo,
) : StatisticsFiller {
    override fun fill(data: StatisticsEventData): StatisticsData {
        return StatisticsData(data).fillFrom(clientInfo)
    }
}
