package com.ch999.jiujibase.data

/**
 * The spec choices of one product for the spec dialog: the chosen SKU's picture, price and ppid,
 * and its spec groups.
 */
class BlindOrderSpecsBean {
    var ppid: Int = 0
    var imagePath: String? = null
    var price: String? = null
    var skus: List<SkuBean>? = null

    class SkuBean {
        var title: String? = null
        var showImage: Boolean = false
        var list: List<SkuItemBean>? = null

        class SkuItemBean {
            var ppid: Int = 0
            var value: String? = null
            var imagePath: String? = null
            var enable: Boolean = true
            var selected: Boolean = false
            var isBackOrder: Boolean = false
        }
    }
}
