/*
 * Redeclares every field of IStatisticsClientInfo as a var, so that a record type implementing it
 * can have the client values written onto it. Code that holds only IStatisticsClientInfo can still
 * read them.
 */
package com.ch999.lib.statistics.model.data

/**
 * The client fields as set on a filled record.
 */
interface IStatisticsInfo : IStatisticsClientInfo {
    override var uuid: String
    override var osVersion: String
    override var appVersion: String
    override var platform: String
    override var browser: String
    override var cityId: String
    override var deviceName: String
    override var userId: String
    override var gps: String
    override var encryptedGps: String
    override var saasTenant: String
    override var xtenant: String
    override var networkType: String
    override var productType: String
    override var sessionId: String
}
