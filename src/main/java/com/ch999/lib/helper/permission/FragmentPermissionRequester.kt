/*
 * Requests runtime permissions from a Fragment and hands the outcome to the callbacks managed by
 * AbstractPermissionRequester. In the default mode, a multiple-permissions launcher is registered
 * when the object is constructed, and its result goes straight to onPermissionsResult. In legacy
 * mode no launcher exists, so launchPermissionRequest uses Fragment.requestPermissions instead,
 * and the result arrives in the fragment's own onRequestPermissionsResult callback rather than
 * here.
 */
package com.ch999.lib.helper.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment

/**
 * Fragment权限请求者
 */
open class FragmentPermissionRequester(
    private val fragment: Fragment,
    vararg permissions: String,
    private val useLegacyRequestPermissions: Boolean = false,
    permissionsMode: Int = PermissionRequester.PERMISSION_MODE_ANY,
    onPermissionDenied: Runnable? = null,
    onPermissionGranted: Runnable? = null,
    onPermissionResult: ((isGranted: Boolean) -> Unit)? = null
) : AbstractPermissionRequester(
    permissions,
    permissionsMode,
    onPermissionDenied,
    onPermissionGranted,
    onPermissionResult
) {

    // 权限请求结果处理
    private val requestPermissionLauncher: ActivityResultLauncher<Array<out String>>? =
        if (useLegacyRequestPermissions) {
            // Nothing is registered in legacy mode, so launchPermissionRequest always takes the
            // fragment.requestPermissions branch.
            null
        } else {
            // This runs in the property initializer, during construction, which meets the AndroidX
            // rule that a fragment must register result callbacks before it reaches the CREATED
            // state.
            fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // it maps each requested permission to whether the user granted it.
                onPermissionsResult(it)
            }
        }

    /**
     * This is null before the fragment is attached and after it is detached.
     */
    override val activity: ComponentActivity?
        get() = fragment.activity

    @RequiresApi(23)
    override fun launchPermissionRequest() {
        // When the launcher is missing it falls back to the fragment call. If the fragment is
        // detached, activity is null and nothing is requested.
        if (!useLegacyRequestPermissions && requestPermissionLauncher != null) {
            requestPermissionLauncher.launch(permissions)
        } else {
            activity?.let {
                // The result is delivered to the fragment with request code 1, not to this class.
                fragment.requestPermissions(
                    permissions,
                    PermissionRequester.PERMISSION_REQUEST_CODE_DEFAULT
                )
            }
        }
    }
}
