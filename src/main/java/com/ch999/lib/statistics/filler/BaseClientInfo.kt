/*
 * Supplies the device, app and network fields for statistics events on Android, and leaves the
 * tenant, user, product, uuid, city and GPS fields to subclasses. OS version, app version, device
 * name and session id are each computed once through a lazy delegate and read through small
 * private helpers. Repeated reads therefore return the same string for one instance. Network type
 * is not cached: every read queries the connectivity service again, so it follows the current
 * connection. No call order is required, because the first read of each cached property triggers
 * its computation.
 */
package com.ch999.lib.statistics.filler

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.ch999.lib.statistics.model.data.IStatisticsClientInfo
import java.util.UUID

/**
 * 默认的客户端信息实现（Android）：
 *
 * - 从 [Application] / [Build] / 系统服务中取数，稳定的字段在内部用 lazy 缓存。
 * - 城市、定位、租户、用户等字段由子类提供。
 *
 * 字段含义参考 [com.ch999.lib.statistics.model.data.IStatisticsClientInfo]。
 */
abstract class BaseClientInfo(
    private val application: Application
) : IStatisticsClientInfo {

    // 缓存：这些客户端信息在实例生命周期内不变，只计算一次
    private val osVersionLazy = lazy { "Android/" + Build.VERSION.RELEASE }
    private val appVersionLazy = lazy {
        // Any exception from the package lookup, such as the package not being found, becomes
        // null, and orEmpty then turns a null versionName into an empty string.
        try {
            application.packageManager
                .getPackageInfo(application.packageName, 0)
                ?.versionName
        } catch (e: Exception) {
            null
        }.orEmpty()
    }
    private val deviceNameLazy = lazy {
        val model = Build.MODEL.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        // The check avoids repeating the vendor. With MANUFACTURER "Acme", MODEL "Acme X1" stays
        // "Acme X1" and MODEL "X1" becomes "Acme X1". The match is case-sensitive, and an empty
        // manufacturer matches every model.
        if (model.startsWith(manufacturer)) model else "$manufacturer $model"
    }
    /**
     * A random UUID is made on first read, so each new instance starts a new session id.
     */
    private val sessionIdLazy = lazy { UUID.randomUUID().toString() }

    private fun readOsVersion(): String = osVersionLazy.value
    private fun readAppVersion(): String = appVersionLazy.value
    private fun readDeviceName(): String = deviceNameLazy.value

    /**
     * 每个实例只生成一次，之后保持不变。
     */
    private fun readSessionId(): String = sessionIdLazy.value

    abstract override val saasTenant: String

    abstract override val xtenant: String

    abstract override val userId: String

    abstract override val productType: String

    abstract override val uuid: String

    abstract override val cityId: String

    override val platform: String
        get() {
            // This fixed value is returned on every read. As an override it stays open, so a
            // subclass can replace it.
            return "2"
        }

    /**
     * 网络类型。
     *
     * 格式：
     * - WIFI
     * - 2G / 3G / 4G / 5G（按移动网络的 subtype 粗略分段）
     * - 其它情况：用简短说明描述状态
     */
    override val networkType: String
        get() {
            return describeNetwork(application)
        }

    /**
     * Browser 字段用于标识终端来源，这里固定为 app。
     */
    override val browser: String
        get() {
            return "app"
        }

    /**
     * 格式为 "Android/" + 系统版本号。
     */
    override val osVersion: String
        get() {
            return readOsVersion()
        }

    /**
     * 取 versionName，获取失败时为空字符串。
     */
    override val appVersion: String
        get() {
            return readAppVersion()
        }

    /**
     * 使用 MANUFACTURER + MODEL；MODEL 已以厂商名开头时只用 MODEL。
     */
    override val deviceName: String
        get() {
            return readDeviceName()
        }

    abstract override val gps: String

    /**
     * 默认不上报加密后的 GPS。
     */
    override val encryptedGps: String
        get() {
            return ""
        }

    /**
     * SessionId 用于把同一实例下的多次埋点串起来。
     */
    override val sessionId: String
        get() {
            return readSessionId()
        }


    /**
     * 获取当前网络类型的描述字符串。
     *
     * 说明：
     * - 已连接时返回 WIFI/2G/3G/4G/5G；
     * - 其它情况返回简短的英文状态说明。
     */
    private fun describeNetwork(app: Application): String {
        // A missing service, or one of another type, yields a status text instead of throwing.
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "no system service"
        val network: NetworkInfo = connectivityManager.activeNetworkInfo ?: return "no active"
        if (!network.isConnected) return "not connected"
        // Only the legacy type and subtype of the active network are examined. Other types report
        // their number, for example "unknown type 7".
        return when (network.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> {
                // Subtypes are grouped into generations; an unlisted one, for example 0, gives
                // "unknown subtype 0".
                when (network.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_GSM -> "2G"

                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"

                    TelephonyManager.NETWORK_TYPE_LTE,
                    TelephonyManager.NETWORK_TYPE_IWLAN,
                    // 19：LTE_CA（系统隐藏常量）
                    19 -> "4G"

                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    else -> "unknown subtype ${network.subtype}"
                }
            }
            else -> "unknown type ${network.type}"
        }
    }
}
