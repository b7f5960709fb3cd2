package com.ch999.jiujibase.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

/**
 * Asks whether to download the app that a scanned download link promotes, and opens the download
 * address when the user agrees; onDismiss runs when the prompt closes either way.
 */
class AppInstallPromotionHelper(private val activity: Activity, private val onDismiss: () -> Unit) {

    fun showInstallPromotion(url: String, source: Int) {
        AlertDialog.Builder(activity)
            .setTitle("下载应用")
            .setMessage(url)
            .setPositiveButton("下载") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("source", source))
            }
            .setNegativeButton("取消", null)
            .setOnDismissListener { onDismiss() }
            .show()
    }
}
