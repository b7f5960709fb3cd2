/*
 * Keeps the settings of a demo-display screen in AppConfig preferences and chooses which of two
 * display activities to open. Most getters and setters read or write one preference key each,
 * while nextColorSkuPpid lives only in memory. Per-product display data is cached as one string
 * map under KEY_INFO, each value a JSON ShowPlayNewBeanCache holding a date, a version and the
 * bean. saveShowPlayBean stamps entries with a day and getInfoVersion(), needsDataRefresh compares
 * them with today and the current info version, and resetVersions and updateVersionData rewrite
 * the stored versions. Every cache change reads the whole map, edits it and writes it all back.
 */
package com.ch999.product.helper

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.ch999.product.data.ShowPlayNewBean
import com.ch999.product.data.ShowPlayNewBeanCache
import com.ch999.product.view.activity.ShowPlayActivity
import com.ch999.product.view.activity.ShowPlayNewActivity
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.LogUtils
import config.AppConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

object ShowPlayHelper {

    private const val KEY_IS_NEW_VERSION = "SHOW_PLAY_IS_NEW_VERSION"
    private const val KEY_IMEI = "SHOWPLAYIMEI"
    private const val KEY_PPID = "SHOWPLAYPPID"
    private const val KEY_PRODUCT_PPID = "SHOWPLAYPRODUCTPPID"
    private const val KEY_SHOP_ID = "SHOWPLAYSHOPID"
    private const val KEY_MACHINE_TYPE = "MACHINETYPE"
    private const val KEY_AREA = "SHOWPLAYAREA"
    private const val KEY_INFO = "SHOW_PLAY_INFO"
    private const val KEY_INFO_VERSION = "SHOW_PLAY_INFO_VERSION"
    private const val KEY_INFO_UPDATE_TIME = "SHOW_PLAY_INFO_UPDATE_TIME"
    private const val KEY_IS_LAUNCHER = "isLauncher"
    private const val KEY_CAROUSEL_SWITCH = "carouselSwitch"
    private const val KEY_SHOW_TIME = "SHOWTIME"
    /**
     * Held only in memory, not in AppConfig, so it starts as null in each process and is not
     * persisted.
     */
    private var nextColorSkuPpid: String? = null

    fun setNewVersion(isNewVersion: Boolean) {
        AppConfig.putBoolean(KEY_IS_NEW_VERSION, isNewVersion)
    }

    fun setIMEI(imei: String?) {
        AppConfig.putString(KEY_IMEI, imei)
    }

    fun setPPID(ppid: String?) {
        AppConfig.putString(KEY_PPID, ppid)
    }

    fun setProductPPID(ppid: String?) {
        AppConfig.putString(KEY_PRODUCT_PPID, ppid)
    }

    fun setShopId(shopId: String?) {
        AppConfig.putString(KEY_SHOP_ID, shopId)
    }

    fun setMachineType(machineType: String?) {
        AppConfig.putString(KEY_MACHINE_TYPE, machineType)
    }

    fun setArea(area: String?) {
        AppConfig.putString(KEY_AREA, area)
    }

    fun setNextColorSkuPPID(nextColorPPID: String?) {
        nextColorSkuPpid = nextColorPPID
    }

    fun setShowTime(showTime: Int) {
        AppConfig.putInt(KEY_SHOW_TIME, showTime)
    }

    fun setInfoVersion(infoVersion: Int) {
        AppConfig.putInt(KEY_INFO_VERSION, infoVersion)
    }

    fun setInfoUpdateTime(infoUpdateTime: Long) {
        AppConfig.putLong(KEY_INFO_UPDATE_TIME, infoUpdateTime)
    }

    fun setLauncher(launcher: Boolean) {
        AppConfig.putBoolean(KEY_IS_LAUNCHER, launcher)
    }

    fun setCarouselSwitch(carouseSwitch: Boolean) {
        AppConfig.putBoolean(KEY_CAROUSEL_SWITCH, carouseSwitch)
    }

    fun getImei(): String {
        return AppConfig.getString(KEY_IMEI, "")
    }

    fun getPpid(): String {
        return AppConfig.getString(KEY_PPID, "")
    }

    fun getProductPpid(): String {
        return AppConfig.getString(KEY_PRODUCT_PPID, "")
    }

    fun getShopId(): String {
        return AppConfig.getString(KEY_SHOP_ID, "")
    }

    fun getMachineType(): String {
        return AppConfig.getString(KEY_MACHINE_TYPE, "")
    }

    fun getNextColorSkuPPID(): String? {
        return nextColorSkuPpid
    }

    /**
     * Returns 30 until setShowTime has stored a value.
     */
    fun getShowTime(): Int {
        return AppConfig.getInt(KEY_SHOW_TIME, 30)
    }

    fun getInfoVersion(): Int {
        return AppConfig.getInt(KEY_INFO_VERSION, 0)
    }

    fun getInfoUpdateTime(): Long {
        return AppConfig.getLong(KEY_INFO_UPDATE_TIME, 0)
    }

    private fun isNewVersion(): Boolean {
        return AppConfig.getBoolean(KEY_IS_NEW_VERSION, false)
    }

    fun isLauncher(): Boolean {
        return AppConfig.getBoolean(KEY_IS_LAUNCHER, false)
    }

    /**
     * Defaults to true when nothing was stored, unlike isLauncher and the version flag, which
     * default to false.
     */
    fun isCarouselSwitch(): Boolean {
        return AppConfig.getBoolean(KEY_CAROUSEL_SWITCH, true)
    }

    fun getArea(): String {
        return AppConfig.getString(KEY_AREA, "")
    }

    /**
     * The stored version flag picks ShowPlayNewActivity or ShowPlayActivity; with newTask the
     * activity's own launch is called, otherwise the router opens it by URL with the bundle, which
     * the launch branch does not pass on.
     */
    fun startShowPlay(context: Context, newTask: Boolean, bundle: Bundle?, needWait: Boolean) {
        // Set before the branch, so it reaches ShowPlayNewActivity even when the old activity is
        // the one opened.
        ShowPlayNewActivity.setNeedWait(needWait)
        if (isNewVersion()) {
            if (newTask) {
                ShowPlayNewActivity.launch(context)
            } else {
                RouterHelper.RouterBuilder()
                        .url("app/native/showPlayNew")
                        .bundle(bundle)
                        .context(context)
                        .go()
            }
        } else {
            if (newTask) {
                ShowPlayActivity.launch(context)
            } else {
                RouterHelper.RouterBuilder()
                        .url("app/native/showPlay")
                        .bundle(bundle)
                        .context(context)
                        .go()
            }
        }
    }

    /**
     * Asks the activity the current version flag selects, so flipping the flag while one is
     * showing makes this check the other.
     */
    fun isShowPlayRunning(): Boolean {
        return if (isNewVersion()) ShowPlayNewActivity.isForeground() else ShowPlayActivity.isForeground()
    }

    /**
     * Sets every cached entry's version to -1, so needsDataRefresh then reports a refresh for each
     * entry unless getInfoVersion() is also -1; a missing or empty map returns without writing.
     */
    fun resetVersions() {
        val infoMap = AppConfig.getMap(KEY_INFO)
        if (infoMap.isNullOrEmpty()) return
        val keys = infoMap.keys.iterator()
        while (keys.hasNext()) {
            val key = keys.next()
            // Only values of keys already present are replaced inside the loop; no key is added or
            // removed while iterating.
            val cache = updateCacheVersion(infoMap, key, true)
            if (cache != null) {
                infoMap[key] = GsonUtils.toJson(cache)
            }
        }
        LogUtils.log("演示机规格：重置版本数据，储存后记录$infoMap")
        AppConfig.putMap(KEY_INFO, infoMap)
    }

    /**
     * For each id, both its "|true" and "|false" entries are lowered by one when present; for
     * example "12,34" touches 12|true, 12|false, 34|true and 34|false, and absent keys are
     * skipped.
     */
    fun updateVersionData(ppids: String) {
        val infoMap = AppConfig.getMap(KEY_INFO)
        // A single id is handled directly, giving the same result as the split branch with one
        // element.
        if (!ppids.contains(",")) {
            var key = "$ppids|true"
            val cache = updateCacheVersion(infoMap, key, false)
            if (cache != null) {
                infoMap[key] = GsonUtils.toJson(cache)
            }
            key = "$ppids|false"
            val cache2 = updateCacheVersion(infoMap, key, false)
            if (cache2 != null) {
                infoMap[key] = GsonUtils.toJson(cache2)
            }
        } else {
            // Pieces are not trimmed, so "12, 34" looks up " 34|true" rather than "34|true".
            val strings = ppids.split(",")
            strings.forEach {
                var key = "$it|true"
                val cache = updateCacheVersion(infoMap, key, false)
                if (cache != null) {
                    infoMap[key] = GsonUtils.toJson(cache)
                }
                key = "$it|false"
                val cache2 = updateCacheVersion(infoMap, key, false)
                if (cache2 != null) {
                    infoMap[key] = GsonUtils.toJson(cache2)
                }
            }
        }
        logMessage("演示机规格：更新版本数据$ppids, 储存后记录$infoMap")
        AppConfig.putMap(KEY_INFO, infoMap)
    }

    // Resets the cached version to -1, or lowers it by one, so the entry is seen as outdated
    private fun updateCacheVersion(infoMap: MutableMap<String, String>?, key: String, reset: Boolean): ShowPlayNewBeanCache? {
        // A null map yields null, so callers leave it untouched.
        if (infoMap == null) return null
        if (infoMap.containsKey(key)) {
            val beanData = infoMap[key]
            val cacheData = GsonUtils.fromJson(beanData, ShowPlayNewBeanCache::class.java)
            if (reset) {
                cacheData.version = -1
            } else {
                // For example, a stored version 5 becomes 4, and a second call makes it 3.
                cacheData.version = cacheData.version - 1
            }
            logMessage("演示机规格：更新本地缓存版本$key 到 ${cacheData.version}")
            return cacheData
        }
        return null
    }

    /**
     * Returns true only when an entry for "ppid|useColor" exists and either its date differs from
     * today's yyyy-MM-dd or its version differs from getInfoVersion(); a missing entry or empty
     * map gives false. Example: saved today with version 3 while the info version is 4 gives true.
     */
    fun needsDataRefresh(ppid: String?, useColor: Boolean): Boolean {
        val dataReplaceDate = Date(System.currentTimeMillis())
        // Formats with the default locale and time zone, so "today" follows the device settings.
        val log = SimpleDateFormat("yyyy-MM-dd")
        val dDay = log.format(dataReplaceDate)
        var needsDataRefresh = false
        val infoMap = AppConfig.getMap(KEY_INFO)
        if (!infoMap.isNullOrEmpty()) {
            val key = "$ppid|$useColor"
            if (infoMap.containsKey(key)) {
                val proInfo = infoMap[key]
                val beanCache = GsonUtils.fromJson(proInfo, ShowPlayNewBeanCache::class.java)
                val saveDay = beanCache.date
                needsDataRefresh = (saveDay != dDay || beanCache.version != getInfoVersion())
            }
        }
        logMessage("演示机规格：$ppid|$useColor ${if (needsDataRefresh) "" else "不"}需要替换数据")
        return needsDataRefresh
    }

    // Cached entries are keyed by "ppid|useColor"
    fun saveShowPlayBean(dDay: String, ppid: String?, useColor: Boolean, bean: ShowPlayNewBean) {
        // A null or empty ppid stores nothing; otherwise any existing entry is overwritten with
        // the caller's dDay and the current info version, so needsDataRefresh treats it as fresh
        // only if dDay matches its yyyy-MM-dd form.
        if (ppid.isNullOrEmpty()) return
        // A missing map starts as a new HashMap, so the first save creates the KEY_INFO map.
        val infoMap = AppConfig.getMap(KEY_INFO) ?: HashMap()
        val key = "$ppid|$useColor"
        val cache = GsonUtils.toJson(ShowPlayNewBeanCache(dDay, getInfoVersion(), bean))
        infoMap[key] = cache
        logMessage("演示机规格：新增或覆盖$key, 储存后记录$infoMap")
        AppConfig.putMap(KEY_INFO, infoMap)
    }

    /**
     * Returns the cached bean whatever its date or version; staleness is judged separately by
     * needsDataRefresh.
     */
    fun getShowPlayBean(ppid: String?, useColor: Boolean): ShowPlayNewBean? {
        if (ppid.isNullOrEmpty()) return null
        val infoMap = AppConfig.getMap(KEY_INFO)
        if (!infoMap.isNullOrEmpty()) {
            val key = "$ppid|$useColor"
            if (infoMap.containsKey(key)) {
                val proInfo = infoMap[key]
                val cache = GsonUtils.fromJson(proInfo, ShowPlayNewBeanCache::class.java)
                val bean = cache.bean
                // Joins ppid and the selected color's value, e.g. ppid "100" with value "2" gives
                // "100-2"; it is used only in the log line.
                val colorPPID = bean.skuColor?.list?.find { it.selected == true }?.let { "$ppid-${it.value}" }
                logMessage("演示机规格：取得本地缓存数据：$ppid|$useColor, 选中的数据：$colorPPID, $bean")
                return bean
            }
        }
        return null
    }

    /**
     * All messages go out under the tag "ShowPlayHelper"; resetVersions logs through LogUtils.log
     * instead.
     */
    fun logMessage(msg: String) {
        LogUtils.logTag("ShowPlayHelper", msg)
    }
}
