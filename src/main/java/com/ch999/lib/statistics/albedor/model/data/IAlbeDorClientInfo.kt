package com.ch999.lib.statistics.albedor.model.data

/**
 * What the app adds to each page view it reports: the action, event type and event name.
 */
interface IAlbeDorClientInfo {
    val action: String?
    val eventType: String?
    val eventName: String?
}
