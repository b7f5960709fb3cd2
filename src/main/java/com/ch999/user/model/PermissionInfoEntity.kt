package com.ch999.user.model

/**
 * One row of the permissions page: its icon, name and what it is for, the permission that it
 * stands for (a Manifest permission, or one of PermissionInfoAdapter's own keys; empty for a
 * setting whose state is [enable]), and the link that a tap opens instead of the settings.
 */
class PermissionInfoEntity(
    val permissionIc: Int,
    val permissionName: String,
    val permissionDec: String,
    val permission: String = "",
    var enable: Boolean = false,
    val clipLink: String = ""
)
