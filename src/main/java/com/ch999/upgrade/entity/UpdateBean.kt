package com.ch999.upgrade.entity

import java.io.Serializable

/**
 * The version check's answer: what the upgrade page shows and where the apk is fetched from.
 */
class UpdateBean : Serializable {
    var title: String? = null
    var versionName: String? = null
    var description: String? = null
    var confirm: String? = null
    var cancel: String? = null
    var url: String? = null
    var isForced: Boolean = false
    var showHomeUpdate: Boolean = false
    var arm64Download: Boolean = false
    var downloadBackground: Boolean = false
}
