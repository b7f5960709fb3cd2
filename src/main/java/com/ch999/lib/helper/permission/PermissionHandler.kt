package com.ch999.lib.helper.permission

import android.app.Activity
import android.os.Build

/**
 * A permission request: checks, shows the rationale through [rationaleHandler], and asks.
 * [PermissionRequest] answers to the names ending in 2/Required/Rationale, [PermissionRequester]
 * to the others; each name reads the other one's answer.
 */
interface PermissionHandler {

    companion object {
        /**
         * Shows the rationale of a request before the system asks; none by default.
         */
        @JvmStatic
        var rationaleHandler: PermissionRationaleHandler? = null

        /**
         * Hands the rationale to [rationaleHandler]; false when there is none or it did not show it.
         */
        @JvmStatic
        fun tryHandleRationale(activity: Activity, permissions: Array<out String>, callback: () -> Unit): Boolean =
            rationaleHandler?.tryHandleRationale(activity, permissions, callback) ?: false
    }

    /**
     * Runtime permissions are asked from Android 6.0 on.
     */
    fun isRuntimePermissionSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun showRationale(activity: Activity, permissions: Array<out String>, callback: () -> Unit): Boolean =
        tryHandleRationale(activity, permissions, callback)

    fun checkAndRequest(): Unit = requestPermissions2()

    fun requestPermissions2(): Unit = checkAndRequest()

    val hasPermission: Boolean
        get() = hasRequiredPermissions()

    fun hasRequiredPermissions(): Boolean = hasPermission

    val shouldShowRequestPermissionRationale: Boolean
        get() = shouldShowRationale()

    fun shouldShowRationale(): Boolean = shouldShowRequestPermissionRationale
}
