package com.ch999.lib.map.core.data

/**
 * A place search: words and categories ("a|b") in a city, or around [bound]; one page of
 * [pageSize] at [pageNum] (from 1).
 */
class PoiSearchQuery(
    var keywords: String,
    var category: String,
    var cityId: String,
) {
    var bound: PoiSearchBound? = null
    var pageNum: Int = 1
    var pageSize: Int = 20
}
