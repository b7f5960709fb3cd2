/*
 * Launches Activities from any Context, even a null one, and reads string extras from a possibly
 * null Intent with "" as the default.
 */
package com.ch999.lib.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.ch999.lib.common.provider.PririlixContextProvider

/**
 * Intent?的字符串扩展方法
 */
fun Intent?.getStringExtra(name: String) =
    this?.getStringExtra(name) ?: ""

/**
 * 打开指定的Activity
 */
inline fun <reified T : Activity> Context.startActivityOf() {
    startActivity(Intent(this, T::class.java))
}

/**
 * 安全的启动Activity，使用非Activity类型的context时会自动增加Intent.FLAG_ACTIVITY_NEW_TASK标记
 */
@JvmOverloads
fun Context?.startActivitySafely(
    intent: Intent?,
    onSuccess: (() -> Unit)? = null,
    onFailure: ((e: Throwable) -> Unit)? = null
) {
    // A null intent returns at once, and neither callback runs.
    intent ?: return
    // Android 11及以上，带data的Intent授予读取权限
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && null != intent.data
    ) {
        // On Android 11 and above, an Intent carrying a data Uri also grants read access to it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // A null receiver falls back to the context from PririlixContextProvider.
    val activity = this ?: PririlixContextProvider.getContext()
    // Android needs NEW_TASK to start an Activity from a non-Activity context, since there is no
    // current task to join.
    if (activity !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        activity.startActivity(intent)
        // If onSuccess itself throws, that error is also passed to onFailure.
        onSuccess?.invoke()
    } catch (e: Throwable) {
        onFailure?.invoke(e)
    }
}
