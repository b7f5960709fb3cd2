package com.ch999.product.detail.staffmode.util

import android.util.Log

/** The staff mode's product log: what the product rows did, under one tag. */
object ProductLogUtil {
    private const val TAG = "StaffModeProduct"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
