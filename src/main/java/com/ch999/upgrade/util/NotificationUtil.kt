package com.ch999.upgrade.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ch999.upgrade.PririlixUpgradeActivity
import com.ch999.upgrade.entity.UpdateBean

/**
 * The notification of a background upgrade download: shows progress, and once the apk is in,
 * opens the upgrade page to install it.
 */
class NotificationUtil(private val context: Context) {

    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "升级", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    private fun builder() = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setContentTitle("版本升级")

    fun show() {
        manager.notify(NOTIFICATION_ID, builder().setContentText("下载中...").setOngoing(true).build())
    }

    fun updateProgress(progress: Int) {
        manager.notify(NOTIFICATION_ID, builder().setContentText("下载中 $progress%")
            .setProgress(100, progress, false).setOngoing(true).build())
    }

    fun showInstall(installPath: String, bean: UpdateBean?) {
        val intent = Intent(context, PririlixUpgradeActivity::class.java)
            .putExtra(PririlixUpgradeActivity.UPDATE_DATA_KEY, bean)
            .putExtra(PririlixUpgradeActivity.INSTALL_PATH_KEY, installPath)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pending = PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        manager.notify(NOTIFICATION_ID, builder().setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentText("下载完成，点击安装").setContentIntent(pending).setAutoCancel(true).build())
    }

    fun cancel() {
        manager.cancel(NOTIFICATION_ID)
    }

    companion object {
        private const val CHANNEL_ID = "pririlix_upgrade"
        private const val NOTIFICATION_ID = 0x7570
    }
}
