/*
 * Serializable data class whose defaults (empty strings, an empty mutable list, staffId 0) let it
 * be built with no arguments and filled in afterwards.
 */
package com.ch999.order.model.bean

import java.io.Serializable

/**
 * 五星评价后补充的员工评价：订单的 [code] 和评价 [type]，以及给每位员工写的话
 */
data class Above5StarCommitBean(
    var code: String = "",
    var type: String = "",
    var staffComments: MutableList<StaffComment> = mutableListOf(),
) : Serializable {
    data class StaffComment(
        var staffId: Int = 0,
        var content: String = "",
    ) : Serializable
}
