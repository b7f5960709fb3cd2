/*
 * Shows a failure as a toast on an Activity, skipping cancellations and empty messages; success
 * results pass through untouched.
 */
package com.ch999.jiujibase.request

import android.app.Activity
import com.ch999.commonUI.ToastUtils2
import com.ch999.lib.common.provider.PririlixContextProvider

fun <T> Result<T>.reportFailure(): Result<T> {
    exceptionOrNull()?.let {
        // Nothing is shown when no activity is on top.
        PririlixContextProvider.topActivity?.showError(it)
    }
    return this
}

fun Activity.showToast(msg: String?) {
    if (msg.isNullOrEmpty()) {
        return
    }
    ToastUtils2.show(this, msg, false)
}

fun Activity.showError(e: Throwable?) {
    if (CancellationChecker.isCancellation(e)) {
        return
    }

    showToast(e?.localizedMessage)
}
