package com.ch999.product.data

/**
 * The stock of one area: its name (with a tag, nameTag, that asks for more), a tip behind a
 * question mark, and the lines of counts (infoList, each a row of labels).
 */
class ProDetailStockInfo {
    var areaName: String? = null
    var nameTag: String? = null
    var tips: String? = null
    var infoList: MutableList<List<String>>? = null
}
