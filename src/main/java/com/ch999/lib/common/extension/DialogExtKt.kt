/*
 * Dialog helpers that accept null and swallow exceptions. A Dialog is dismissed only while it is
 * showing, and shown only if its context leads to an Activity that is not finishing.
 */
package com.ch999.lib.common.extension

import android.app.Dialog
import android.content.DialogInterface

fun Dialog?.dismissSafely() {
    val target = this ?: return
    if (!target.isShowing) return
    runCatching { target.dismiss() }
}

fun DialogInterface?.dismissSafely() {
    val target = this ?: return
    runCatching { target.dismiss() }
}

fun Dialog?.showSafely() {
    val target = this ?: return
    runCatching {
        val activity = target.context.findActivity()
        if (activity == null || activity.isFinishing) return@runCatching
        target.show()
    }
}
