package com.ch999.upgrade.entity

/**
 * The audit-mode answer: the version under review and whether review is on.
 */
class AuditModeBean {
    var versionName: String? = null
    var auditStatus: Boolean = false
}
