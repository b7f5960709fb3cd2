/*
 * Pairs a user-center user record with an optional, null-by-default settings list.
 */
package com.ch999.user.model

class SettingUserCenterData(
    var user:NewUserCenterData.UserBean,
    val settingList: List<UserSettingData>?=null
)
