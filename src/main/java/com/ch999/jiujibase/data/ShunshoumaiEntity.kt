package com.ch999.jiujibase.data

/**
 * The add-on purchase (顺手买) offer that goes with a main product: its title and the products
 * offered, each with its price and whether it is chosen.
 */
class ShunshoumaiEntity {
    var title: String? = null
    var items: List<Item>? = null

    class Item {
        var ppid: Int = 0
        var productName: String? = null
        var imagePath: String? = null
        var spec: String? = null
        var price: String? = null
        var selected: Boolean = false
        var useHalfPrice: Boolean = true
    }
}
