/*
 * Shows an upgrade dialog for the UpdateBean passed in the intent, styled with the UpdateUiData
 * held by UpgradeManager, and lets the user cancel, download or install. onCreate styles the views
 * first, then populateViews reads the bean and wires the buttons, then readIntentExtras may switch
 * the confirm button into install mode. The confirm button's text also acts as state: when it
 * equals the install string, a tap installs apkFile instead of downloading. Downloads either go to
 * ApkDownloadService, which closes the dialog, or run here through RangeDownloader, whose
 * callbacks show progress on the button and store apkFile when done.
 */
package com.ch999.upgrade

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.webkit.URLUtil
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.upgrade.databinding.ActivityPririlixUpgradeBinding
import com.ch999.upgrade.download.RangeDownloader
import com.ch999.upgrade.entity.UpdateBean
import com.ch999.upgrade.entity.UpdateUiData
import com.ch999.upgrade.observable.UpgradeObservable
import com.ch999.upgrade.service.ApkDownloadService
import com.ch999.upgrade.util.ApkInstaller
import com.ch999.upgrade.util.NotificationUtil
import java.io.File
import kotlin.system.exitProcess

class PririlixUpgradeActivity : AppCompatActivity() {

    /**
     * Set in populateViews; if it stays null the activity finishes, so the button handlers can
     * rely on it being present.
     */
    private var upgradeBean: UpdateBean? = null
    /**
     * Holds the APK to install: either the finished direct download or the file named by the
     * install path extra; it is cleared whenever a new download starts or fails.
     */
    private var apkFile: File? = null
    private var installPath: String? = null
    private lateinit var viewBinding: ActivityPririlixUpgradeBinding

    /**
     * Lazy, so NotificationUtil is only built when a background-mode install needs to show it.
     */
    private val notificationUtilLazy = lazy { NotificationUtil(this) }

    /**
     * Every close path, including the early exit in populateViews and the hand-off to the download
     * service, gets the bottom slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.upgrade_bottom_enter, R.anim.upgrade_bottom_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPririlixUpgradeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Order matters: styling runs first, and readIntentExtras runs last so its button text
        // overrides the confirm text taken from the bean.
        applyUiData()
        populateViews()
        readIntentExtras()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses are consumed, so the dialog can only be closed through its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // State 1 is sent each time the dialog pauses, but only when the upgrade was started
        // automatically.
        notifyUpdateState(1)
    }

    @SuppressLint("SetTextI18n")
    private fun populateViews() {
        // A missing extra or one of another type becomes null through the safe cast.
        upgradeBean = intent?.getSerializableExtra(UPDATE_DATA_KEY) as? UpdateBean
        if (upgradeBean == null) {
            finish()
            return
        }
        viewBinding.betaUpgradeFeature.text = upgradeBean?.description
        viewBinding.betaConfirmButton.text = upgradeBean?.confirm
        viewBinding.betaBtnCancel.text = upgradeBean?.cancel
        // Uses Kotlin's nullable String plus, so a title "New version " with versionName "2.1"
        // shows "New version 2.1", while a null part is written as the text null.
        viewBinding.versionName.text = upgradeBean?.title
                .plus(upgradeBean?.versionName)
        viewBinding.betaBtnCancel.setOnClickListener {
            reportAgreement(false)
            if (upgradeBean?.isForced == true) {
                // a forced update cannot be skipped, so the whole app is terminated
                finishAffinity()
                android.os.Process.killProcess(android.os.Process.myPid())
                exitProcess(0)
            } else {
                finish()
            }
        }
        viewBinding.betaConfirmButton.setOnClickListener {
            // The install label means a file is ready, either from a finished download or from the
            // install path extra.
            if (getString(R.string.app_install) == viewBinding.betaConfirmButton.text?.toString()) {
                apkFile?.let { ApkInstaller.install(it, this) }
                if (upgradeBean?.downloadBackground == true) {
                    getNotificationUtil().show()
                }
                return@setOnClickListener
            }
            // On an invalid URL the button stays enabled and shows the failure text, so the user
            // can tap again.
            if (!isValidDownloadUrl(upgradeBean?.url)) {
                ToastUtils.showShort("下载地址无效")
                viewBinding.betaConfirmButton.text = getString(R.string.app_download_fail_download)
                return@setOnClickListener
            }
            // Disabled to block repeated taps; direct download enables it again in complete or
            // fail, while the service path closes the activity.
            viewBinding.betaConfirmButton.isEnabled = false
            reportAgreement(true)
            upgradeBean?.let {
                if (it.downloadBackground) {
                    startDownloadService()
                } else {
                    startDirectDownload()
                }
            }
        }
    }

    /**
     * Reports the user's choice only for automatic checks, and only for the two known strategies;
     * other strategy values send nothing. The bean is non-null here because the buttons are only
     * wired after the null check.
     */
    private fun reportAgreement(agree: Boolean) {
        if (!UpgradeManager.isAuto) return
        when (UpgradeManager.strategy) {
            UpgradeManager.strategyVersionOne -> UpgradeTracker.trackStrategyOne(upgradeBean!!, agree)
            UpgradeManager.strategyDayOne -> UpgradeTracker.trackStrategyDayOne(upgradeBean!!, agree)
        }
    }

    private fun setCancelButtonVisible(isShow: Boolean) {
        viewBinding.betaBtnCancel.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun notifyUpdateState(type: Int) {
        if (!UpgradeManager.isAuto) return
        UpgradeObservable.getInstance().notifyState(type)
    }

    private fun startDownloadService() {
        // The whole bean travels to the service under the "data" key, and the dialog closes at
        // once while the service downloads.
        startService(Intent(this, ApkDownloadService::class.java).apply {
            putExtra("data", upgradeBean)
        })
        finish()
    }

    private fun startDirectDownload() {
        var apkPathDir = getExternalFilesDir("apk")
        if (apkPathDir?.exists() == false) {
            apkPathDir.mkdirs()
        }
        // Every direct download writes to the same file name, so an old file is deleted and the
        // download starts at offset 0.
        var desFile = File(apkPathDir!!.path + "/pririlix_app.apk")
        if (desFile.exists()) {
            desFile.delete()
        }
        // Cleared so that a stale file cannot be installed while the new download is running.
        apkFile = null
        viewBinding.betaConfirmButton.text = "下载中..."
        setCancelButtonVisible(false)
        upgradeBean?.url?.let {
            RangeDownloader.download(it, object : RangeDownloader.DownloadListener {
                // Captured from start so that loading can turn byte counts into a percentage.
                var totalSize = 0L
                override fun start(totalSize: Long) {
                    this.totalSize = totalSize
                }

                override fun complete(path: String?) {
                    // The file passed to download is used here rather than the path argument.
                    apkFile = desFile
                    ApkInstaller.install(desFile, this@PririlixUpgradeActivity)
                    setCancelButtonVisible(true)
                    viewBinding.betaConfirmButton.text = getString(R.string.app_install)
                    viewBinding.betaConfirmButton.isEnabled = true
                }

                override fun fail(msg: String?) {
                    ToastUtils.showShort(msg ?: "下载失败")
                    viewBinding.betaConfirmButton.text = getString(R.string.app_download_fail_download)
                    viewBinding.betaConfirmButton.isEnabled = true
                    setCancelButtonVisible(true)
                    apkFile = null
                }

                @SuppressLint("SetTextI18n")
                override fun loading(length: Long) {
                    // For example, 5242880 bytes loaded of 10485760 total shows "50.00%".
                    val progress = String.format("%.2f", length.toFloat() / totalSize * 100)
                    viewBinding.betaConfirmButton.text = "$progress%"
                }
            }, desFile, 0L)
        }
        viewBinding.betaConfirmButton.requestFocus()
    }

    private fun getNotificationUtil(): NotificationUtil = notificationUtilLazy.value

    private fun applyUiData() {
        // Without UI data, the logo, corners and button keep their layout defaults.
        UpgradeManager.getUpdateUiData()?.let { data ->
            applyUpdateLogo(data)
            applyDialogCorners(data)
            applyConfirmButtonStyle(data)
        }
    }

    private fun applyUpdateLogo(data: UpdateUiData) {
        // A logo of 0 is treated as unset and also falls back to the style icon.
        var logo = data.updateLogo ?: getLogoResId(data.updateStyle)
        if (logo == 0) logo = getLogoResId(data.updateStyle)
        viewBinding.betaUpgradeBanner.setImageResource(logo)
    }

    private fun applyDialogCorners(data: UpdateUiData) {
        val background = viewBinding.bottomRootLayout.background as? GradientDrawable
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the bottom corners are rounded.
        background?.cornerRadii = floatArrayOf(
            0f, 0f,
            0f, 0f,
            data.dialogRadius.dpToPxFloat(), data.dialogRadius.dpToPxFloat(),
            data.dialogRadius.dpToPxFloat(), data.dialogRadius.dpToPxFloat()
        )
    }

    private fun applyConfirmButtonStyle(data: UpdateUiData) {
        val leftColor = getConfirmLeftColor(data)
        val rightColor = getConfirmRightColor(data)
        val textColor = getConfirmTextColor(data)
        val laterTextColor = getLaterTextColor(data)
        viewBinding.betaConfirmButton.setTextColor(textColor)
        viewBinding.betaBtnCancel.setTextColor(laterTextColor)
        (viewBinding.betaConfirmButton.background as? GradientDrawable)?.apply {
            colors = intArrayOf(leftColor, rightColor)
            cornerRadius = data.btnConfirmRadius.dpToPxFloat()
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * Styles 2 and 3 have their own icons; any other value uses the style one icon.
     */
    private fun getLogoResId(style: Int): Int {
        return when (style) {
            2 -> R.mipmap.upgrade_logo_two_icon
            3 -> R.mipmap.upgrade_logo_three_icon
            else -> R.mipmap.upgrade_logo_one_icon
        }
    }

    @ColorInt
    private fun getConfirmLeftColor(data: UpdateUiData): Int {
        // An explicit color wins; otherwise the style picks a default. Color.parseColor throws
        // IllegalArgumentException on a malformed string.
        val color = data.btnConfirmLeftColor ?: when (data.updateStyle) {
            2 -> "#FF6404"
            3 -> "#2445F4"
            else -> "#1890FF"
        }
        return Color.parseColor(color)
    }

    @ColorInt
    private fun getConfirmRightColor(data: UpdateUiData): Int {
        val color = data.btnConfirmRightColor ?: when (data.updateStyle) {
            2 -> "#F21C1C"
            3 -> "#2445F4"
            else -> "#1890FF"
        }
        return Color.parseColor(color)
    }

    @ColorInt
    private fun getConfirmTextColor(data: UpdateUiData): Int {
        // Null and blank both fall back to white.
        val color = data.btnConfirmTextColor.orEmpty().ifBlank { "#FFFFFF" }
        return Color.parseColor(color)
    }

    @ColorInt
    private fun getLaterTextColor(data: UpdateUiData): Int {
        // The eight-digit form is ARGB, so this default is opaque gray.
        val color = data.btnUpdateLaterTextColor.orEmpty().ifBlank { "#FF666666" }
        return Color.parseColor(color)
    }

    private fun readIntentExtras() {
        // After this, installPath is never null; a non-empty path puts the button in install mode,
        // so the first tap installs without downloading.
        intent?.getStringExtra(INSTALL_PATH_KEY).orEmpty().also {
            installPath = it
            if (it.isNotEmpty()) {
                apkFile = File(it)
                viewBinding.betaConfirmButton.text = getString(R.string.app_install)
            }
        }
        // Runs after the install path check, so this text wins; if it differs from the install
        // label, a tap takes the download branch instead.
        intent?.getStringExtra(CONFIRM_TEXT_KEY)?.let {
            viewBinding.betaConfirmButton.text = it
        }
    }

    private fun isValidDownloadUrl(urlStr: String?): Boolean {
        val url = urlStr ?: return false
        if (url.isBlank()) return false
        // Both the URLUtil check and a full Patterns.WEB_URL match must pass; null and blank input
        // fail before either runs.
        return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()
    }

    companion object {
        /**
         * Intent extra keys read by populateViews and readIntentExtras.
         */
        const val UPDATE_DATA_KEY = "update_data"
        const val INSTALL_PATH_KEY = "install_path"
        const val CONFIRM_TEXT_KEY = "confirm_text"
    }
}
