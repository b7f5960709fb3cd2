/*
 * Runs a permission request flow: requestPermissions2 reports granted straight away when runtime
 * permissions are unsupported or already held. Otherwise it checks whether a rationale applies and
 * hands off to requestPermissionsOrFallback, where showRationale may take over before the
 * subclass's doOnRuntimePermission runs. Each outcome is decided by re-reading the current grant
 * state through hasRequiredPermissions, not from the delivered results, and then the denied or
 * granted callbacks fire. permissionsMode switches both the grant check and the rationale check
 * between all and any rules.
 */
package com.ch999.lib.helper.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

abstract class PermissionRequest(
    protected val permissions: Array<out String>,
    protected val permissionsMode: Int = PERMISSION_MODE_ALL,
    protected val onPermissionDenied: Runnable? = null,
    protected val onPermissionGranted: Runnable? = null,
    protected val onPermissionResult: ((Boolean) -> Unit)? = null
) : PermissionHandler {

    companion object {
        // Any single granted permission is enough
        const val PERMISSION_MODE_ANY = 1
        // Every permission has to be granted
        const val PERMISSION_MODE_ALL = 0
        /**
         * onRequestPermissionsResult ignores every other request code, so legacy requests must use
         * this value.
         */
        const val PERMISSION_REQUEST_CODE_DEFAULT = 1
    }

    /**
     * When this is null, every permission reads as not granted and no rationale is ever needed.
     */
    protected abstract val componentActivity: ComponentActivity?

    protected val context: Context?
        get() = componentActivity

    private fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun checkPermissionGranted(permission: String): Boolean =
        context?.let { isPermissionGranted(it, permission) } ?: false

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isRationaleNeeded(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isRationaleNeededFor(permission: String): Boolean =
        componentActivity?.let { isRationaleNeeded(it, permission) } ?: false

    override fun requestPermissions2() {
        if (!isRuntimePermissionSupported()) {
            notifyGranted()
            return
        }
        if (hasRequiredPermissions()) {
            notifyGranted()
            return
        }
        if (shouldShowRationale()) {
            requestPermissionsAfterRationale()
        } else {
            requestPermissionsOrFallback()
        }
    }

    /**
     * Example: with permissions [A, B] where only B is granted, ANY mode returns true and ALL mode
     * returns false. An empty array gives false in ANY mode and true in ALL mode.
     */
    override fun hasRequiredPermissions(): Boolean {
        if (permissionsMode == PERMISSION_MODE_ANY) {
            permissions.forEach { if (checkPermissionGranted(it)) return true }
            return false
        }
        permissions.forEach { if (!checkPermissionGranted(it)) return false }
        return true
    }

    /**
     * The mode logic is reversed from the grant check: ANY needs every permission to want a
     * rationale, while ALL needs just one. With an empty array, ANY returns true and ALL returns
     * false.
     */
    override fun shouldShowRationale(): Boolean {
        if (!isRuntimePermissionSupported()) return false
        if (permissionsMode == PERMISSION_MODE_ANY) {
            permissions.forEach { if (!isRationaleNeededFor(it)) return false }
            return true
        }
        permissions.forEach { if (isRationaleNeededFor(it)) return true }
        return false
    }

    protected open fun notifyDenied() {
        onPermissionDenied?.run()
        onPermissionResult?.invoke(false)
    }

    /**
     * The Runnable runs before the Boolean callback; notifyDenied keeps the same order.
     */
    protected open fun notifyGranted() {
        onPermissionGranted?.run()
        onPermissionResult?.invoke(true)
    }

    /**
     * If showRationale returns true, it owns the flow, and its callback makes the system request
     * while the permissions are not yet held, or else re-checks the current grant state through
     * onPermissionsResult with an empty map; otherwise the system request is made.
     */
    protected open fun requestPermissionsOrFallback() {
        val activity = componentActivity
        if (activity?.let {
                showRationale(it, permissions) {
                    if (!hasRequiredPermissions() && isRuntimePermissionSupported()) {
                        doOnRuntimePermission()
                    } else {
                        onPermissionsResult(emptyMap())
                    }
                }
            } == true) {
            return
        }
        if (isRuntimePermissionSupported()) {
            doOnRuntimePermission()
        } else {
            notifyDenied()
        }
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // grantResults is not read; the outcome comes from checking again, which also covers a
        // cancelled request that delivers empty arrays.
        if (requestCode == PERMISSION_REQUEST_CODE_DEFAULT) {
            if (hasRequiredPermissions()) notifyGranted() else notifyDenied()
        }
    }

    /**
     * The map is ignored, which is why the rationale callback can pass an empty map to force a
     * fresh check.
     */
    open fun onPermissionsResult(permissions: Map<String, Boolean>) {
        if (hasRequiredPermissions()) notifyGranted() else notifyDenied()
    }

    /**
     * By default, the rationale branch of requestPermissions2 ends up on the same path as the
     * plain branch; subclasses override this to tell them apart.
     */
    protected open fun requestPermissionsAfterRationale() {
        requestPermissionsOrFallback()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    protected abstract fun doOnRuntimePermission()
}
