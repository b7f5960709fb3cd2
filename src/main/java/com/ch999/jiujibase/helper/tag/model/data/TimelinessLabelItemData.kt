package com.ch999.jiujibase.helper.tag.model.data

import com.ch999.jiujibase.data.HintTag

/**
 * The logistics hint tag of one product, matched by its ppid or, for a second-hand good, its
 * salfGoodId.
 */
data class TimelinessLabelItemData(
    var ppid: String? = null,
    var salfGoodId: String? = null,
    var hintTag: HintTag? = null
)
