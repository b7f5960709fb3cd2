/*
 * Checks whether the listed permissions are granted, asks the system for them when not, and
 * reports the outcome through the optional callbacks. checkAndRequest reports success at once
 * below Android 6.0 or when the permissions are already held. Otherwise it may first hand the
 * rationale to the shared rationale handler, whose callback checks again before asking. The
 * subclass supplies the host activity and starts the system request, and the result comes back
 * through onPermissionsResult, which reads the grant state again.
 */
package com.ch999.lib.helper.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

/**
 * A permission request whose host supplies the [activity] and asks the system through
 * [launchPermissionRequest]; the modes are [PermissionRequester]'s.
 */
abstract class AbstractPermissionRequester(
    protected val permissions: Array<out String>,
    protected val permissionsMode: Int = PermissionRequester.PERMISSION_MODE_ANY,
    protected val onPermissionDenied: Runnable? = null,
    protected val onPermissionGranted: Runnable? = null,
    protected val onPermissionResult: ((isGranted: Boolean) -> Unit)? = null
) : PermissionHandler {

    abstract val activity: ComponentActivity?

    @RequiresApi(23)
    abstract fun launchPermissionRequest()

    /**
     * With no activity, every permission counts as not granted.
     */
    private fun isGranted(permission: String): Boolean = activity?.let {
        ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
    } ?: false

    /**
     * ALL needs every permission and any other mode needs one: with two permissions of which one
     * is granted, ALL gives false and ANY gives true; an empty array gives true under ALL and
     * false under ANY.
     */
    override val hasPermission: Boolean
        get() = if (permissionsMode == PermissionRequester.PERMISSION_MODE_ALL) {
            permissions.all { isGranted(it) }
        } else {
            permissions.any { isGranted(it) }
        }

    override val shouldShowRequestPermissionRationale: Boolean
        get() {
            val host = activity ?: return false
            if (!isRuntimePermissionSupported()) return false
            return permissions.any { host.shouldShowRequestPermissionRationale(it) }
        }

    override fun checkAndRequest() {
        if (!isRuntimePermissionSupported() || hasPermission) {
            notifyResult(true)
            return
        }
        val host = activity
        // The rationale callback checks again because the user may have granted the permission
        // meanwhile; when no handler shows a rationale, the request is launched directly.
        if (host != null && showRationale(host, permissions) {
                if (hasPermission) onPermissionsResult(emptyMap()) else launchPermissionRequest()
            }) return
        launchPermissionRequest()
    }

    /**
     * The outcome is read again from the grant state, whatever the map holds.
     */
    open fun onPermissionsResult(result: Map<String, Boolean>) {
        notifyResult(hasPermission)
    }

    /**
     * The granted or denied runnable runs before the boolean callback.
     */
    protected open fun notifyResult(granted: Boolean) {
        if (granted) onPermissionGranted?.run() else onPermissionDenied?.run()
        onPermissionResult?.invoke(granted)
    }
}
