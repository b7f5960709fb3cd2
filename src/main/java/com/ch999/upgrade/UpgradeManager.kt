/*
 * Checks a server for a newer app build, decides whether to prompt the user, and launches
 * PririlixUpgradeActivity with the returned UpdateBean. checkUpdate records whether the check is
 * automatic and which prompt strategy applies, may show a progress dialog, and requests update
 * data through HttpDataSource. Its success callback rewrites the download URL for 64-bit devices
 * and hands off to dispatchUpdate, which compares versions and consults shouldShowHomeUpdate. All
 * state lives in this singleton, shared by every caller: the app id from init or initWithAppId is
 * read at each request, and the background-download flag is persisted through UpgradeTracker.
 */
package com.ch999.upgrade

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.ToastUtils
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.showSafely
import com.ch999.upgrade.entity.AuditModeBean
import com.ch999.upgrade.entity.UpdateBean
import com.ch999.upgrade.entity.UpdateUiData
import com.ch999.upgrade.widget.UpgradeProgressDialog
import http.HttpCallback
import http.HttpDataSource
import okhttp3.Call

object UpgradeManager {

    const val UPGRADE_PAGE_URL = "PririlixUpgrade"

    // ---- 内部状态 ----
    var hasNewVersion = false
    /**
     * Set only through setDownloadBackgroundIngValue. While it is true, automatic checks return at
     * once and manual checks show a toast instead of sending a request.
     */
    private var downloadBackgroundIng = false
    /**
     * Loaded from UpgradeTracker by init and initWithAppId, and saved there by
     * setDownloadBackground. Its value at response time is copied onto each UpdateBean.
     */
    private var downloadBackground = false
    private var isTestEnvironment = false

    private var uiData: UpdateUiData? = null
    private var mProgressDialog: UpgradeProgressDialog? = null

    private var listener: UpgradeListener? = null

    private var mAppID: String = ""

    /**
     * The two strategy ids below are vars that the setters can reassign. shouldShowHomeUpdate
     * compares mStrategy against whatever values they hold at that moment, and tests the day rule
     * first if both are equal.
     */
    private var mStrategy = 1
    private var STRATEGY_VERSION_ONE = 1
    private var STRATEGY_DAY_ONE = 2

    /**
     * Defaults to true, so dispatchUpdate shows the "already latest" toast only after a manual
     * check has set it false.
     */
    private var mIsAuto = true

    /**
     * Created on first use, then reused for both update and audit requests.
     */
    private val mHttDataSource: HttpDataSource by lazy { HttpDataSource() }

    // ---- 公开 API ----

    @JvmStatic
    fun setIsTestEnvironment(isTest: Boolean) {
        isTestEnvironment = isTest
    }

    @JvmStatic
    fun isTestEnvironment(): Boolean = isTestEnvironment

    fun setDownloadBackgroundIngValue(value: Boolean) {
        downloadBackgroundIng = value
    }

    @JvmStatic
    fun setDownloadBackground(isBackgroundDownload: Boolean) {
        downloadBackground = isBackgroundDownload
        UpgradeTracker.saveDownloadBackground(downloadBackground)
    }

    /**
     * 检查版本更新。
     * 收到 downloadUrl 后**自动启动升级页面**完成下载/安装流程。
     *
     * @param context       Activity/Context
     * @param isAuto        是否为自动检查（后台自动 vs 用户点击）
     * @param strategy      自动检查时的提示策略
     * @param checkCallback 可选回调：true = 检测到更新且已处理, false = 无需更新或出错
     */
    @JvmStatic
    fun checkUpdate(
        context: Context,
        isAuto: Boolean = true,
        strategy: Int = STRATEGY_VERSION_ONE,
        checkCallback: ((Boolean) -> Unit)? = null
    ) {
        // These are saved before the request and again when its result arrives, so dispatchUpdate
        // and shouldShowHomeUpdate read the values of the call being answered.
        mIsAuto = isAuto
        mStrategy = strategy

        if (isAuto && downloadBackgroundIng) return
        if (!isAuto && downloadBackgroundIng) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setTextColor(Color.parseColor("#ffffff"))
                .setBgColor(Color.parseColor("#CC000000"))
                .show("升级版本正在下载中...")
            return
        }

        if (!isAuto) {
            // Each manual check binds a new dialog to its own context.
            mProgressDialog?.dismissSafely()
            // The dialog stays open until onSucc or onError dismisses it.
            mProgressDialog = UpgradeProgressDialog(context)
            mProgressDialog?.showSafely()
        }

        mHttDataSource.requestUpdate(context, getAppId(), object : HttpCallback<UpdateBean?>(context) {
            override fun onSucc(
                updateBean: UpdateBean?,
                reserve: String?,
                toast: String?,
                code: Int
            ) {
                mProgressDialog?.dismissSafely()
                // A null body answers false to checkCallback and the listener.
                if (updateBean == null) {
                    checkCallback?.invoke(false)
                    listener?.onResult(false)
                    return
                }
                val bean = updateBean
                // Any non-empty SUPPORTED_64_BIT_ABIS list counts. Only URLs containing ".apk" are
                // rewritten, for example "app.apk" becomes "app_arm64.apk".
                if (bean.arm64Download && has64BitAbi()) {
                    val url = bean.url
                    if (url != null && url.contains(".apk")) {
                        bean.url = getArm64Url(url)
                    }
                }
                bean.downloadBackground = downloadBackground

                mIsAuto = isAuto
                mStrategy = strategy
                dispatchUpdate(bean, context, checkCallback)
            }

            // A failed request sends false to checkCallback but does not notify the listener. The
            // error text is toasted only for manual checks and only when the message is non-null.
            override fun onError(call: Call, e: Exception, code: Int) {
                mProgressDialog?.dismissSafely()
                e.message?.let {
                    if (!isAuto) ToastUtils.showShort(it)
                }
                checkCallback?.invoke(false)
            }
        })
    }

    /**
     * 内部分发逻辑：根据版本比较结果决定是否启动升级页面
     */
    private fun dispatchUpdate(bean: UpdateBean, context: Context, callback: ((Boolean) -> Unit)?) {
        val remote = bean.versionName
        if (remote.isNullOrEmpty()) {
            callback?.invoke(false)
            listener?.onResult(false)
            return
        }
        // Requires a non-empty url and a remote version strictly greater. "1.10" against an
        // installed "1.9" qualifies, but an equal version does not.
        val hasUpdate = !bean.url.isNullOrEmpty() && (compareVersions(remote, AppUtils.getAppVersionName()) > 0)
        val handled = if (hasUpdate && shouldShowHomeUpdate(bean)) {
            callback?.invoke(true)
            val intent = Intent(context, PririlixUpgradeActivity::class.java).apply {
                putExtra("update_data", bean)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } else false

        // Reached both when there is no newer version and when shouldShowHomeUpdate suppressed the
        // prompt.
        if (!handled) {
            callback?.invoke(false)
            // 版本一致时清除旧记录
            if (bean.versionName == AppUtils.getAppVersionName()) {
                UpgradeTracker.clearRecord()
            }
            if (!mIsAuto) {
                ToastUtils.showShort("您已经是最新本版了")
            }
        }

        // Does not depend on shouldShowHomeUpdate. The listener can receive true even when the
        // prompt was suppressed and no page was started.
        hasNewVersion = !bean.url.isNullOrEmpty() && compareVersions(remote, AppUtils.getAppVersionName()) > 0
        listener?.onResult(hasNewVersion)
    }

    /**
     * 内部判断：是否触发首页弹窗提示
     */
    private fun shouldShowHomeUpdate(bean: UpdateBean): Boolean {
        // Forced updates and manual checks bypass both the showHomeUpdate flag and the strategy
        // records.
        if (bean.isForced) return true
        if (!mIsAuto) return true

        if (!bean.showHomeUpdate) return false

        if (mStrategy == STRATEGY_DAY_ONE) {
            val updateTime = UpgradeTracker.getUpdateTime()
            // Suppression applies only to a recorded, declined prompt for the same versionName.
            // Declined 10 hours ago gives 36000 s < 86400, so no prompt; after 25 hours, or for a
            // different version, the prompt returns.
            if (updateTime.timestamp > 0 && !updateTime.agreeUpdate) {
                val elapsedSeconds = (System.currentTimeMillis() - updateTime.timestamp) / 1000
                if (elapsedSeconds < 24 * 60 * 60 && updateTime.versionName == bean.versionName) {
                    return false
                }
            }
        } else if (mStrategy == STRATEGY_VERSION_ONE) {
            // Any logged entry for this version that was not agreed suppresses the prompt until
            // UpgradeTracker.clearRecord runs.
            val updateLogBean = UpgradeTracker.getUpdateLogBean()
            val list = updateLogBean.list
            for (versionLogBean in list) {
                if (versionLogBean.versionName == bean.versionName && !versionLogBean.agreeUpdate) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * 检测设备是否支持 64 位 ABI。
     */
    private fun has64BitAbi(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()

    /**
     * 获取 ARM64 版本的下载地址。
     */
    private fun getArm64Url(url: String?): String {
        if (url == null) return ""
        // Keeps the text before the first ".apk" and drops anything after it, so "a/b.apk?v=3"
        // becomes "a/b_arm64.apk". If the prefix is empty, the original url is returned.
        val strArray = url.split(".apk")
        var mArm64Url = strArray.getOrNull(0) ?: ""
        if (mArm64Url.isNotEmpty()) {
            mArm64Url += "_arm64.apk"
        }
        return mArm64Url.ifEmpty { url }
    }

    // ---- Getter / Setter ----

    @JvmStatic
    fun getDownloadBackground(): Boolean = downloadBackground

    @JvmStatic
    fun checkAuditMode(context: Context, isAuditMode: ((Boolean) -> Unit)? = null) {
        mHttDataSource.requestAuditMode(context, getAppId(), object : HttpCallback<AuditModeBean?>(context) {
            override fun onSucc(bean: AuditModeBean?, reserve: String?, toast: String?, code: Int) {
                if (bean == null) {
                    isAuditMode?.invoke(false)
                    return
                }
                // Audit mode holds only when the server names a version, that version equals the
                // installed one, and auditStatus is set. A null body and errors both report false.
                val audit = !bean.versionName.isNullOrEmpty()
                        && bean.versionName == AppUtils.getAppVersionName()
                        && bean.auditStatus
                isAuditMode?.invoke(audit)
            }

            override fun onError(call: Call, e: Exception, code: Int) {
                isAuditMode?.invoke(false)
            }
        })
    }

    fun setUpgradeListener(listener: UpgradeListener) {
        this.listener = listener
    }

    fun isDownloadBackgroundIng(): Boolean = downloadBackgroundIng
    fun getAppId(): String = mAppID
    val isAuto: Boolean get() = mIsAuto
    val strategy: Int get() = mStrategy
    val strategyDayOne: Int get() = STRATEGY_DAY_ONE
    val strategyVersionOne: Int get() = STRATEGY_VERSION_ONE

    fun setAppId(id: String) { mAppID = id }
    fun setIsAuto(auto: Boolean) { mIsAuto = auto }
    fun setStrategy(s: Int) { mStrategy = s }

    fun setStrategyDayOne(v: Int) { STRATEGY_DAY_ONE = v }
    fun setStrategyVersionOne(v: Int) { STRATEGY_VERSION_ONE = v }

    fun setUpdateUiData(data: UpdateUiData?) {
        uiData = data
    }

    @JvmStatic
    fun applyUiData(uiData: UpdateUiData) {
        // Fills a missing themeColor from updateStyle, with unknown styles taking the default,
        // then mutates and stores the passed object. setUpdateUiData, in contrast, stores its
        // argument unchanged, null included.
        if (uiData.themeColor.isNullOrEmpty()) {
            uiData.themeColor = when (uiData.updateStyle) {
                1 -> "#1890FF"
                2 -> "#F21C1C"
                3 -> "#2445F4"
                else -> "#1890FF"
            }
        }
        this.uiData = uiData
    }

    /** 获取 UI 数据 */
    fun getUpdateUiData(): UpdateUiData? = uiData

    // ---- 初始化（从 Manifest 的 meta-data 读取 appId） ----

    @JvmStatic
    fun init() {
        // Requests read mAppID when they are made, so this or initWithAppId must run before
        // checkUpdate or checkAuditMode.
        mAppID = MetaDataUtils.getMetaDataInApp("upgrade_key")
        downloadBackground = UpgradeTracker.loadDownloadBackground()
    }

    @JvmStatic
    fun initWithAppId(appId: String) {
        mAppID = appId
        downloadBackground = UpgradeTracker.loadDownloadBackground()
    }

    // ---- 工具方法 ----

    private fun compareVersions(a: String, b: String): Int {
        // Each dot-separated part is cut to its leading digits, with no digits giving 0, and
        // missing parts also count as 0. For example, [1,10,2] against [1,9] returns positive at
        // index 1, and "1.2" equals "1.2.0".
        val pa = a.split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        val pb = b.split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /** 版本检查结果回调：result 表示是否有新版本 */
    interface UpgradeListener {
        /**
         * Receives hasNewVersion from dispatchUpdate, or false for a null response body.
         */
        fun onResult(result: Boolean)
    }
}
