/*
 * Builds one statistics report by joining a copied event with client and device info, then turning
 * the result into a JSON object with short keys. The constructor copies the event fields. fillFrom
 * then sets every client field, and toReportObject reads all of them, so fillFrom should run first
 * or the report holds empty strings. toCacheData stores the same JSON as text. The companion
 * object holds the report keys, the code values and the helpers that derive userId, encrypted GPS
 * and timestamps.
 */
package com.ch999.lib.statistics.model.data

import android.util.Base64
import com.ch999.lib.statistics.Statistics2
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

/**
 * Passes the eight event fields of source to the superclass unchanged, so later changes to source
 * do not reach this object.
 */
class StatisticsData(source: StatisticsEventData) : StatisticsEventData(
    source.action,
    source.eventTime,
    source.pagePath,
    source.pageFrom,
    source.eventType,
    source.eventId,
    source.eventName,
    source.extra
), IStatisticsInfo {
    /**
     * Every client field starts as an empty string, never null, so toReportObject can put each one
     * without a null check.
     */
    override var uuid = ""
    override var osVersion = ""
    override var appVersion = ""
    override var platform = ""
    override var browser = ""
    override var cityId = ""
    override var deviceName = ""
    override var userId = ""
    override var gps = ""
    override var encryptedGps = ""
    override var saasTenant = ""
    override var xtenant = ""
    override var networkType = ""
    override var productType = ""
    override var sessionId = ""

    /**
     * Overwrites all fifteen client fields and returns this, so calls can chain, as in
     * StatisticsData(event).fillFrom(info).toCacheData().
     */
    fun fillFrom(clientInfo: IStatisticsClientInfo): StatisticsData {
        uuid = clientInfo.uuid
        // Only an exactly empty uuid becomes "unknown"; a blank value such as " " is kept as it
        // is.
        if (uuid.isEmpty()) {
            uuid = UUID_UNKNOWN
        }
        osVersion = clientInfo.osVersion
        appVersion = clientInfo.appVersion
        platform = clientInfo.platform
        browser = clientInfo.browser
        cityId = clientInfo.cityId
        deviceName = clientInfo.deviceName
        // The stored userId is already transformed, so toReportObject and toString both show the
        // transformed number, not the raw id.
        userId = encryptUserId(clientInfo.userId)
        gps = clientInfo.gps
        // Copied as given; the value is not passed through encryptGps here.
        encryptedGps = clientInfo.encryptedGps
        saasTenant = clientInfo.saasTenant
        xtenant = clientInfo.xtenant
        networkType = clientInfo.networkType
        productType = clientInfo.productType
        sessionId = clientInfo.sessionId
        return this
    }

    /**
     * Propagates the JSONException from toReportObject; the cached text has the same keys as the
     * live report.
     */
    @Throws(JSONException::class)
    fun toCacheData(): StatisticsCacheData {
        val obj = toReportObject()
        return StatisticsCacheData(obj.toString())
    }

    /**
     * Every key except the extra key is always written, even when its value is empty; the extra
     * key is left out only when the merged extra text is empty.
     */
    @Throws(JSONException::class)
    fun toReportObject(): JSONObject {
        val obj = JSONObject()
        obj.put(REPORT_KEY_ACTION, action)
        obj.put(REPORT_KEY_PAGE_FROM, pageFrom)
        obj.put(REPORT_KEY_PAGE_PATH, pagePath)
        obj.put(REPORT_KEY_EVENT_TYPE, eventType)
        obj.put(REPORT_KEY_EVENT_ID, eventId)
        obj.put(REPORT_KEY_EVENT_NAME, eventName)
        obj.put(REPORT_KEY_UUID, uuid)
        obj.put(REPORT_KEY_OS_VERSION, osVersion)
        obj.put(REPORT_KEY_APP_VERSION, appVersion)
        obj.put(REPORT_KEY_PLATFORM, platform)
        obj.put(REPORT_KEY_BROWSER, browser)
        obj.put(REPORT_KEY_CITY_ID, cityId)
        obj.put(REPORT_KEY_DEVICE_NAME, deviceName)
        obj.put(REPORT_KEY_USER_ID, userId)
        obj.put(REPORT_KEY_EVENT_TIME, eventTime)
        obj.put(REPORT_KEY_GPS, gps)
        obj.put(REPORT_KEY_SAAS_TENANT, saasTenant)
        obj.put(REPORT_KEY_XTENANT, xtenant)
        obj.put(REPORT_KEY_NETWORK_TYPE, networkType)
        obj.put(REPORT_KEY_PRODUCT_TYPE, productType)
        obj.put(REPORT_KEY_SESSION_ID, sessionId)
        // Three cases. If encryptedGps is empty, extra passes through unchanged. If encryptedGps
        // is "X" and extra is {"k":1}, the result is {"k":1,"eg":"X"}. If encryptedGps is "X" and
        // extra is empty, the result is {"eg":"X"}.
        var extraStr = ""
        if (encryptedGps.isEmpty()) {
            extraStr = extra
        } else if (extra.isNotEmpty()) {
            // If extra cannot be read as a JSON object (for example plain text or an array), the
            // stack trace is logged and raw extra is used, so encryptedGps is dropped from that
            // report.
            try {
                val extraObject = Gson().fromJson(extra, JsonObject::class.java)
                // addProperty replaces any existing "eg" entry that extra already holds.
                extraObject.addProperty(REPORT_KEY_ENCRYPTED_GPS, encryptedGps)
                extraStr = extraObject.toString()
            } catch (e: Exception) {
                Statistics2.log(e.stackTraceToString())
                extraStr = extra
            }
        } else {
            extraStr = JSONObject().put(REPORT_KEY_ENCRYPTED_GPS, encryptedGps).toString()
        }
        // The extra value is put as a string, so the report carries it as escaped JSON text rather
        // than a nested object.
        if (extraStr.isNotEmpty()) {
            obj.put(REPORT_KEY_EXTRA, extraStr)
        }
        return obj
    }

    /**
     * Leaves out encryptedGps, labels sessionId as "s", and appends the superclass text after the
     * closing parenthesis.
     */
    override fun toString(): String {
        return "StatisticsData(" +
                "uuid='$uuid', " +
                "osVersion='$osVersion', " +
                "appVersion='$appVersion', " +
                "platform='$platform', " +
                "browser='$browser', " +
                "cityId='$cityId', " +
                "deviceName='$deviceName', " +
                "userId='$userId', " +
                "gps='$gps', " +
                "saasTenant='$saasTenant', " +
                "xtenant='$xtenant', " +
                "networkType='$networkType', " +
                "productType='$productType', " +
                "s='$sessionId', " +
                "extra='$extra'" +
                ") " +
                super.toString()
    }

    companion object {
        const val BROWSER_APP = "app"
        const val PLATFORM_ANDROID = "2"

        const val PRODUCT_TYPE_PRIRILIX = "1"
        const val PRODUCT_TYPE_OA = "2"
        const val PRODUCT_TYPE_PRIRILIX_NEO = "3"
        const val PRODUCT_TYPE_OA_NEO = "4"
        const val PRODUCT_TYPE_BID = "5"
        const val PRODUCT_TYPE_JIUXUN_WEBSITE = "6"

        const val UUID_UNKNOWN = "unknown"

        const val NETWORK_TYPE_NOT_CONNECTED = "not connected"
        const val NETWORK_TYPE_NO_SYSTEM_SERVICE = "no system service"
        const val NETWORK_TYPE_NO_ACTIVE = "no active"
        const val NETWORK_TYPE_UNKNOWN_TYPE = "unknown type "
        const val NETWORK_TYPE_UNKNOWN_SUBTYPE = "unknown subtype "
        const val NETWORK_TYPE_WIFI = "WIFI"
        const val NETWORK_TYPE_2G = "2G"
        const val NETWORK_TYPE_3G = "3G"
        const val NETWORK_TYPE_4G = "4G"
        const val NETWORK_TYPE_5G = "5G"

        const val DEFAULT_PAGE_PATH_FILE = "page_path.json"

        const val OS_VERSION_PREFIX_ANDROID = "Android/"
        private const val ENCRYPT_KEY = "CHANGEME"

        /**
         * 将用户Id转为Long类型（无法转换时为0）后和0x7abe339f做异或，再和0x26c123ff做异或，之后加1_930_603_469
         */
        fun encryptUserId(userIdStr: String?): String {
            // A null or non-numeric id becomes 0. 0 xor 0x7abe339f xor 0x26c123ff = 0x5c7f1060 =
            // 1551831136, and adding 1930603469 gives "3482434605". The Long math avoids Int
            // overflow.
            return ((((userIdStr?.toLongOrNull() ?: 0L) xor 0x7abe339fL) xor 0x26c123ffL) + 1930603469L).toString()
        }

        /**
         * Returns Base64 text of the DES/CBC result, or an empty string if any cipher step throws.
         * With Base64.DEFAULT on Android, the output can contain line breaks.
         */
        fun encryptGps(gps: String): String {
            return try {
                val iv = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
                val ivSpec = IvParameterSpec(iv)
                val keySpec = SecretKeySpec(ENCRYPT_KEY.toByteArray(), "DES")
                val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                Base64.encodeToString(cipher.doFinal(gps.toByteArray()), Base64.DEFAULT)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Epoch milliseconds as a decimal string.
         */
        fun currentTime(): String {
            return System.currentTimeMillis().toString()
        }

        /**
         * These short keys form the report and cached JSON. Renaming one changes the key for every
         * later report, while text already cached by toCacheData keeps the old name.
         */
        const val REPORT_KEY_ACTION = "a"
        const val REPORT_KEY_PAGE_FROM = "f"
        const val REPORT_KEY_PAGE_PATH = "p"
        const val REPORT_KEY_EVENT_TYPE = "et"
        const val REPORT_KEY_EVENT_ID = "ei"
        const val REPORT_KEY_EVENT_NAME = "en"
        const val REPORT_KEY_UUID = "u"
        const val REPORT_KEY_OS_VERSION = "os"
        const val REPORT_KEY_APP_VERSION = "av"
        const val REPORT_KEY_PLATFORM = "pt"
        const val REPORT_KEY_BROWSER = "b"
        const val REPORT_KEY_CITY_ID = "c"
        const val REPORT_KEY_DEVICE_NAME = "d"
        const val REPORT_KEY_USER_ID = "rd"
        const val REPORT_KEY_EVENT_TIME = "v"
        const val REPORT_KEY_GPS = "g"
        const val REPORT_KEY_ENCRYPTED_GPS = "eg"
        const val REPORT_KEY_SAAS_TENANT = "st"
        const val REPORT_KEY_XTENANT = "xt"
        const val REPORT_KEY_NETWORK_TYPE = "n"
        const val REPORT_KEY_PRODUCT_TYPE = "pf"
        const val REPORT_KEY_SESSION_ID = "si"
        const val REPORT_KEY_EXTRA = "ex"

        const val ACTION_EXPOSURE = "0"
        const val ACTION_OPEN_PAGE = "1"
        const val ACTION_CLICK_VIEW = "2"
        const val ACTION_LEAVE_PAGE = "3"

        const val PROTO_BUF_LIST = "val"
        const val PROTO_BUF_CONTENT_ID = "cid"
        const val PROTO_BUF_TIMES = "ct"
        const val PROTO_BUF_EXPOSURE_ID = "id"
        const val PROTO_BUF_TIME = "t"
        const val PROTO_BUF_EXTRA_ID = "eid"

        const val DEFAULT_EXPOSURE_UPLOAD_THRESHOLD = 50
        const val DEFAULT_UPLOAD_THRESHOLD = 10
    }
}
