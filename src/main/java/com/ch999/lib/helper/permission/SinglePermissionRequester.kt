package com.ch999.lib.helper.permission

import androidx.activity.ComponentActivity

/**
 * 单权限请求者
 */
open class SinglePermissionRequester(
    activity: ComponentActivity,
    permission: String,
    useLegacyRequestPermissions: Boolean = false,
    onPermissionDenied: Runnable? = null,
    onPermissionGranted: Runnable
) : PermissionRequesterBase(
    activity,
    arrayOf(permission),
    permissionsMode = PermissionRequester.PERMISSION_MODE_ANY,
    useLegacyRequestPermissions = useLegacyRequestPermissions,
    onPermissionDenied = onPermissionDenied,
    onPermissionGranted = onPermissionGranted
)
