package com.ch999.user.model

/**
 * A setting that the server adds to the settings page's "系统设置" group: its title, where it
 * leads, its action (1: shown only) and its picture.
 */
class UserSettingData {
    var title: String? = null
    var link: String? = null
    var action: Int = 0
    var picUrl: String? = null
}
