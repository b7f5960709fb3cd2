package com.ch999.lib.statistics.model.data

/**
 * The client fields that are added to every reported event.
 */
interface IStatisticsClientInfo {
    val uuid: String
    val osVersion: String
    val appVersion: String
    val platform: String
    val browser: String
    val cityId: String
    val deviceName: String
    val userId: String
    val gps: String
    val encryptedGps: String
    val saasTenant: String
    val xtenant: String
    val networkType: String
    val productType: String
    val sessionId: String
}
