package com.ch999.product.data

/**
 * A demo machine's specs for the new show: its colour choices, one of them selected.
 */
class ShowPlayNewBean {
    var skuColor: SkuGroup? = null

    /** A group of choices, such as the colours. */
    class SkuGroup {
        var list: List<SkuItem>? = null
    }

    /** One choice: its value (a ppid) and whether it is the one shown. */
    class SkuItem {
        var value: String? = null
        var selected: Boolean? = null
    }
}
