/*
 * Describes a welfare tag that may nest sub-tags and tracks whether its dropdown is open.
 */
package com.ch999.user.model

data class UserWelfareTagEntity(
    val type: Int,
    val name: String?, // 名称
    val key: String? = null, // 权益标签
    val subTag: List<UserWelfareTagEntity>?,
    var isDropDownDialogOpen: Boolean = false, // 下拉菜单是否展示
    var partitionId: Int = 0
) {
}
