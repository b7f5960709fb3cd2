package com.ch999.baseres.permission

/**
 * The permissions of one request code and the dialog that explains them before they are asked.
 * An empty title asks at once.
 */
data class PermissionDialogConfig(
    val permissions: List<String>,
    val permissionDialogTitle: String,
    val permissionDialogMessage: String,
)
