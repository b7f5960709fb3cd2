package com.ch999.jiujibase.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.gardevex.mylib.Tools.StringUtils2

/**
 * A store's phone numbers to call: the main number and the backup one, those that are set; a
 * tapped number opens the dialer.
 */
class StorePhoneDialog(private val context: Context) {

    fun showPhones(phone: String?, backupPhone: String?) {
        val phones = listOf(phone, backupPhone).filterNot { it.isNullOrBlank() }.map { it!!.trim() }
        if (phones.isEmpty()) return
        AlertDialog.Builder(context)
            .setTitle("拨打电话")
            .setItems(phones.toTypedArray()) { _, which -> StringUtils2.callPhone(context, phones[which]) }
            .setNegativeButton("取消", null)
            .show()
    }
}
