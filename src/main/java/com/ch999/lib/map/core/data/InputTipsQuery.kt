package com.ch999.lib.map.core.data

/**
 * Suggestions for what is being typed, in [city] (only there when [cityLimit]); one page of
 * [pageSize] at [pageNum].
 */
class InputTipsQuery(var keywords: String, var city: String?) {
    var pageNum: Int = 1
    var pageSize: Int = 20
    var cityLimit: Boolean = false
}
