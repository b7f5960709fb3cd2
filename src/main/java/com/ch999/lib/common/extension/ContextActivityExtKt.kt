/*
 * Follows baseContext through ContextWrapper layers until an Activity appears; a null or unwrapped
 * non-Activity context gives null.
 */
package com.ch999.lib.common.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context?.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
