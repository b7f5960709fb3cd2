package com.ch999.lib.statistics.model.data

/**
 * desc   : 事件上报
 */
open class StatisticsEventData(
    override var action: String,
    override var eventTime: String,
    override var pagePath: String = "",
    override var pageFrom: String = "",
    override var eventType: String = "",
    override var eventId: String = "",
    override var eventName: String = "",
    override var extra: String = "",
) : IStatisticsEventInfo {

    /**
     * Every field is printed in single quotes, so an empty value shows as '' and is not confused
     * with a missing one when AlbeDor logs an event.
     */
    override fun toString(): String {
        return "StatisticsEventData(action='$action', eventTime='$eventTime', pagePath='$pagePath', pageFrom='$pageFrom', eventType='$eventType', eventId='$eventId', eventName='$eventName', extra='$extra')"
    }
}
