/*
 * Stores the user's answers to the upgrade prompt as JSON in one SharedPreferences file, plus a
 * flag for background download. Per-version answers are kept as a list under one key, and the
 * latest answer with its time under another. The getters parse them back, and clearRecord drops
 * both.
 */
package com.ch999.upgrade

import com.blankj.utilcode.util.SPUtils
import com.ch999.upgrade.entity.UpdateBean
import com.google.gson.Gson

/**
 * Keeps the user's answers to the upgrade prompt, which the two prompt strategies read back:
 * per version (STRATEGY_VERSION_ONE) and the last answer with its time (STRATEGY_DAY_ONE).
 */
object UpgradeTracker {

    private const val SP_NAME = "pririlix_upgrade"
    private const val KEY_LOG = "update_log"
    private const val KEY_TIME = "update_time"
    private const val KEY_DOWNLOAD_BACKGROUND = "download_background"

    private val gson = Gson()
    /**
     * The SPUtils instance is looked up on each access rather than held.
     */
    private val sp: SPUtils get() = SPUtils.getInstance(SP_NAME)

    class UpdateTime(
        var timestamp: Long = 0L,
        var agreeUpdate: Boolean = false,
        var versionName: String? = null
    )

    class VersionLogBean(var versionName: String? = null, var agreeUpdate: Boolean = false)

    class UpdateLogBean(var list: MutableList<VersionLogBean> = mutableListOf())

    fun trackStrategyOne(bean: UpdateBean, agree: Boolean) {
        val log = getUpdateLogBean()
        // Removing the version's older entry before appending keeps one entry per version, with
        // the latest answer last: answering no then yes for 2.0 leaves only 2.0 = yes.
        log.list.removeAll { it.versionName == bean.versionName }
        log.list.add(VersionLogBean(bean.versionName, agree))
        sp.put(KEY_LOG, gson.toJson(log))
    }

    fun trackStrategyDayOne(bean: UpdateBean, agree: Boolean) {
        sp.put(KEY_TIME, gson.toJson(UpdateTime(System.currentTimeMillis(), agree, bean.versionName)))
    }

    fun getUpdateLogBean(): UpdateLogBean =
        sp.getString(KEY_LOG).takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, UpdateLogBean::class.java) } ?: UpdateLogBean()

    fun getUpdateTime(): UpdateTime =
        sp.getString(KEY_TIME).takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, UpdateTime::class.java) } ?: UpdateTime()

    fun clearRecord() {
        sp.remove(KEY_LOG)
        sp.remove(KEY_TIME)
    }

    fun saveDownloadBackground(downloadBackground: Boolean) {
        sp.put(KEY_DOWNLOAD_BACKGROUND, downloadBackground)
    }

    fun loadDownloadBackground(): Boolean = sp.getBoolean(KEY_DOWNLOAD_BACKGROUND, false)
}
