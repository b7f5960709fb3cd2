package com.ch999.imjiuji.chat.common.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.ch999.commonUI.ToastUtils2
import com.torvinor.bauhinia.db.message.EBFile

/** Opens the file of a file message: its address is handed to the app that views it. */
object FileMessageHelper {

    @JvmStatic
    fun openFile(file: EBFile) {
        val context = Utils.getApp()
        if (file.src.isNullOrEmpty()) {
            ToastUtils2.showToast(context, "文件地址无效")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(file.src)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils2.showToast(context, "没有可以打开该文件的应用")
        }
    }
}
