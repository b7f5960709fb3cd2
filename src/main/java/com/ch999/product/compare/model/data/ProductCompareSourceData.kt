/*
 * A product the compare picker can offer. Its selected flag tells whether it sits in the view
 * model's source list, and the factories build bare entries when only the ids are known.
 */
package com.ch999.product.compare.model.data

/**
 * A product that can be picked for comparison (hot, cart, history, search lists).
 */
class ProductCompareSourceData {
    var id: String? = null
    var ppid: String? = null
    var name: String? = null
    var imagePath: String? = null
    var price: String? = null
    var originPrice: String? = null
    var nameTag: String? = null
    var functionLevelName: String? = null
    var isExpire: Boolean = false
    /**
     * LoadHandleHelper sets this on each load by matching ppid, and also id when both entries have
     * one.
     */
    var selected: Boolean = false
    var newProTag: MutableList<String>? = null
    var secondProTag: MutableList<String>? = null

    /**
     * Both factories return an entry that is already selected and carries only the ids used to
     * match it against loaded items.
     */
    companion object {
        @JvmStatic
        fun simpleProductData(ppid: String): ProductCompareSourceData =
            ProductCompareSourceData().apply {
                this.ppid = ppid
                selected = true
            }

        @JvmStatic
        fun simpleSecondProductData(ppid: String, id: String): ProductCompareSourceData =
            ProductCompareSourceData().apply {
                this.ppid = ppid
                this.id = id
                selected = true
            }
    }
}
