/*
 * Adds a PendingIntent mutability flag only on API levels that define it, and leaves the flags
 * untouched on older devices.
 */
package com.ch999.lib.common.extension

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlags {
    @JvmStatic
    fun addImmutableFlag(flags: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags or PendingIntent.FLAG_IMMUTABLE
        } else flags
    }

    @JvmStatic
    fun addMutableFlag(flags: Int): Int {
        // FLAG_MUTABLE exists only from API 31, so below S the input flags are returned as they
        // are.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags or PendingIntent.FLAG_MUTABLE
        } else flags
    }
}
