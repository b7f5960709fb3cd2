package com.ch999.jiujibase.data

/** One SKU of a product: its ppid, the spec detail ids it is made of, and its picture. */
class SkuStandDetailsBean {
    var ppid: Int = 0
    var standDetailIds: List<Int> = emptyList()
    var trnPic: String = ""
}
