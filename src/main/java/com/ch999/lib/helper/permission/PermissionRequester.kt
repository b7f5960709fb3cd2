/*
 * Checks and requests runtime permissions for a ComponentActivity and reports the outcome through
 * optional callbacks. checkAndRequest is the entry point. Below API 23 it reports a grant at once.
 * If the permissions are already held it reports a grant. Otherwise it routes through
 * onRationaleNeeded or requestWithRationale, which first lets PermissionHandler.tryHandleRationale
 * take over and then falls back to activity.requestPermissions. The system answer reaches
 * onRequestPermissionsResult only when the activity forwards it there. That method ignores
 * grantResults and re-checks hasPermission, so permissionsMode decides the outcome.
 */
package com.ch999.lib.helper.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

/**
 * 权限请求
 */
open class PermissionRequester(
    protected val activity: ComponentActivity,
    protected val permissions: Array<out String>,
    protected val permissionsMode: Int = PERMISSION_MODE_ANY,
    protected val useLegacyRequestPermissions: Boolean = false,
    protected val onPermissionDenied: Runnable? = null,
    protected val onPermissionGranted: Runnable? = null,
    protected val onPermissionResult: ((isGranted: Boolean) -> Unit)? = null
) : PermissionHandler {

    // 获取上下文
    protected val context: Context get() = activity




    companion object {
        /** 定义默认请求码 */
        const val PERMISSION_REQUEST_CODE_DEFAULT = 1
        /**
         * In this mode one granted permission is enough. With two permissions and one granted,
         * hasPermission is true.
         */
        const val PERMISSION_MODE_ANY = 0
        /**
         * In this mode every permission must be granted. With two permissions and one granted,
         * hasPermission is false.
         */
        const val PERMISSION_MODE_ALL = 1
    }

    /**
     * 检查单个权限是否已授予
     */
    private fun Context.isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查是否应该显示权限说明UI
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun Activity.shouldShowRationale(permission: String): Boolean {
        // This Activity method exists only from API 23, which is why the guards below check
        // isRuntimePermissionSupported first.
        return this.shouldShowRequestPermissionRationale(permission)
    }


    override fun checkAndRequest() {
        if (!isRuntimePermissionSupported()) {
            // 低于Android 6.0，直接执行对应操作
            notifyPermissionGranted()
            // Returning here keeps the when below from reaching shouldShowRationale on pre-23
            // devices.
            return
        }
        when {
            hasPermission -> {
                // 权限已授予
                notifyPermissionGranted()
            }

            // This branch is reached only when the permissions are not held.
            shouldShowRequestPermissionRationale -> {
                // 需要显示权限说明
                onRationaleNeeded()
            }

            else -> {
                // 请求权限
                requestWithRationale()
            }
        }
    }

    override val hasPermission: Boolean
        get() = when (permissionsMode) {
            // With an empty permission array, all gives true and any gives false.
            PERMISSION_MODE_ALL -> permissions.all { context.isPermissionGranted(it) }
            else -> permissions.any { context.isPermissionGranted(it) }
        }

    override val shouldShowRequestPermissionRationale: Boolean
        get() {
            if (!isRuntimePermissionSupported()) return false

            return when (permissionsMode) {
                PERMISSION_MODE_ALL -> permissions.all { activity.shouldShowRationale(it) }
                else -> permissions.any { activity.shouldShowRationale(it) }
            }
        }

    /**
     * 通知权限授予
     */
    protected open fun notifyPermissionGranted() {
        // The Runnable fires before the result lambda, and both may be set.
        onPermissionGranted?.run()
        onPermissionResult?.invoke(true)
    }

    /**
     * 通知权限拒绝
     */
    protected open fun notifyPermissionDenied() {
        onPermissionDenied?.run()
        onPermissionResult?.invoke(false)
    }

    /**
     * 权限说明需要显示时的处理
     */
    protected open fun onRationaleNeeded() {
        // By default the rationale case takes the same path as a first request. A subclass
        // overrides this to show its own explanation.
        requestWithRationale()
    }

    /**
     * 请求权限
     */
    protected open fun requestPermissions() {
        if (isRuntimePermissionSupported()) {
            activity.requestPermissions(permissions, PERMISSION_REQUEST_CODE_DEFAULT)
        } else {
            // This is reached only by direct calls on pre-23 devices, because checkAndRequest
            // returns early there.
            notifyPermissionDenied()
        }
    }

    /**
     * If the rationale handler takes over, its callback makes the system request while the
     * permissions are not yet held, or else reports the current grant state.
     */
    protected open fun requestWithRationale() {
        // 尝试显示权限说明
        if (PermissionHandler.tryHandleRationale(activity, permissions) {
                // The empty map is ignored, and handlePermissionResults re-checks the grant state.
                if (hasPermission) handlePermissionResults(emptyMap()) else requestPermissions()
            }
        ) {
            // Once the handler takes over, its callback owns the flow, and falling through would
            // start a second request.
            return
        }
        // 如果没有处理权限说明，直接请求权限
        requestPermissions()
    }

    open fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Other request codes are ignored, so the activity can share this callback with its other
        // requests.
        if (requestCode == PERMISSION_REQUEST_CODE_DEFAULT) {
            // 检查权限是否已授予
            if (hasPermission) {
                notifyPermissionGranted()
            } else {
                notifyPermissionDenied()
            }
        }
    }

    /**
     * The map is never read. The outcome comes only from hasPermission under the current mode.
     */
    open fun handlePermissionResults(permissions: Map<String, Boolean>) {
        if (hasPermission) {
            notifyPermissionGranted()
        } else {
            notifyPermissionDenied()
        }
    }

}

/**
 * The base of the single-permission requesters.
 */
typealias PermissionRequesterBase = PermissionRequester
