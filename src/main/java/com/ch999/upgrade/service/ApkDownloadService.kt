/*
 * A started service that downloads the apk at the UpdateBean's url into one fixed file and shows
 * progress in a notification. When the download completes, it shows an install notification and
 * launches the installer. UpgradeManager's background-download flag guards against a second
 * download. The flag is set before the download and cleared on completion or failure, after which
 * the service stops itself.
 */
package com.ch999.upgrade.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ch999.upgrade.UpgradeManager
import com.ch999.upgrade.download.RangeDownloader
import com.ch999.upgrade.entity.UpdateBean
import com.ch999.upgrade.util.ApkInstaller
import com.ch999.upgrade.util.NotificationUtil
import java.io.File

/**
 * Downloads the new apk in the background (the "data" extra), shows the progress as a
 * notification, and hands the apk to the installer when it is in.
 */
class ApkDownloadService : Service() {

    private val notificationUtil by lazy { NotificationUtil(this) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val bean = intent?.getSerializableExtra("data") as? UpdateBean
        val url = bean?.url
        // With no url, or with a download already running, no download starts; the service stops
        // itself only when no download is running, so a running download keeps its service.
        if (url.isNullOrEmpty() || UpgradeManager.isDownloadBackgroundIng()) {
            if (!UpgradeManager.isDownloadBackgroundIng()) stopSelf(startId)
            return START_NOT_STICKY
        }
        // Falls back to internal files when external storage is unavailable; an old file is
        // deleted so each download starts from an empty file.
        val dir = getExternalFilesDir("apk") ?: filesDir
        if (!dir.exists()) dir.mkdirs()
        val desFile = File(dir, "pririlix_app.apk")
        if (desFile.exists()) desFile.delete()
        UpgradeManager.setDownloadBackgroundIngValue(true)
        notificationUtil.show()
        RangeDownloader.download(url, object : RangeDownloader.DownloadListener {
            var totalSize = 0L
            override fun start(totalProgress: Long) {
                totalSize = totalProgress
            }

            override fun loading(currentProgress: Long) {
                // Progress is a percent, so 5,000,000 of 20,000,000 gives 25; it is skipped until
                // start has reported a size.
                if (totalSize > 0) notificationUtil.updateProgress((currentProgress * 100 / totalSize).toInt())
            }

            override fun complete(path: String?) {
                UpgradeManager.setDownloadBackgroundIngValue(false)
                notificationUtil.showInstall(desFile.path, bean)
                ApkInstaller.install(desFile, this@ApkDownloadService)
                stopSelf()
            }

            override fun fail(message: String?) {
                UpgradeManager.setDownloadBackgroundIngValue(false)
                notificationUtil.cancel()
                stopSelf()
            }
        }, desFile, 0L)
        return START_NOT_STICKY
    }
}
