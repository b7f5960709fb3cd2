package com.ch999.jiujibase.data

/** The scan cart (a store's self-service cart): the products scanned into it. */
class ScanCartListBean {
    var baskets: MutableList<Basket>? = null

    /** One product line of the scan cart. */
    class Basket {
        var id: Int = 0
        var name: String? = null
        var imagePath: String? = null
        var price: Double = 0.0
        var originPrice: Double = 0.0
        var count: Int = 1
        var checked: Boolean = false
    }
}
