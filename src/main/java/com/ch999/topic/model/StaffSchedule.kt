package com.ch999.topic.model

/**
 * One staff member on a store's after-sales schedule: who, in which role, on duty when, and the
 * skills that the store lists for them.
 */
data class StaffSchedule(
    var avatar: String? = null,
    var name: String? = null,
    var roleName: String? = null,
    var scheduleTimeRange: String? = null,
    var abilityLabel: List<String>? = null
)
