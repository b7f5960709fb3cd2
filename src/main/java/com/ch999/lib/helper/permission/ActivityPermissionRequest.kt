/*
 * Binds the shared permission flow to a ComponentActivity, which serves as both the host for grant
 * checks and the requester. The runtime request step goes either through an Activity Result
 * launcher, whose callback feeds onPermissionsResult, or through the legacy
 * Activity.requestPermissions call. Legacy results come back to the activity's own
 * onRequestPermissionsResult with PERMISSION_REQUEST_CODE_DEFAULT, so the activity has to pass
 * them on to this object.
 */
package com.ch999.lib.helper.permission

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi

class ActivityPermissionRequest(
    private val activity: ComponentActivity,
    vararg permissions: String,
    private val useLegacyRequestPermissions: Boolean = false,
    permissionsMode: Int = PERMISSION_MODE_ALL,
    onPermissionDenied: Runnable? = null,
    onPermissionGranted: Runnable? = null,
    onPermissionResult: ((Boolean) -> Unit)? = null
) : PermissionRequest(
    permissions,
    permissionsMode,
    onPermissionDenied,
    onPermissionGranted,
    onPermissionResult
) {

    /**
     * AndroidX only allows registerForActivityResult before the activity reaches STARTED, so
     * building this object later in the lifecycle throws; in legacy mode nothing is registered and
     * the launcher stays null.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<out String>>? =
        if (useLegacyRequestPermissions) {
            null
        } else {
            activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                onPermissionsResult(result)
            }
        }

    override val componentActivity: ComponentActivity
        get() = activity

    @RequiresApi(Build.VERSION_CODES.M)
    override fun doOnRuntimePermission() {
        if (useLegacyRequestPermissions) {
            activity.requestPermissions(permissions, PERMISSION_REQUEST_CODE_DEFAULT)
            return
        }
        requestPermissionLauncher?.launch(permissions) ?: run {
            activity.requestPermissions(permissions, PERMISSION_REQUEST_CODE_DEFAULT)
        }
    }
}
