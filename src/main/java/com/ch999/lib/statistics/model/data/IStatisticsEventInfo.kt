package com.ch999.lib.statistics.model.data

/**
 * The fields of one recorded event.
 */
interface IStatisticsEventInfo {
    var action: String
    var eventTime: String
    var pagePath: String
    var pageFrom: String
    var eventType: String
    var eventId: String
    var eventName: String
    var extra: String
}
