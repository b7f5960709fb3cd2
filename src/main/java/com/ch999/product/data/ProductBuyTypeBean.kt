package com.ch999.product.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * The ways a product can be bought (direct buy, trade-in) shown as tabs above the price.
 */
class ProductBuyTypeBean {
    var itemList: List<ItemBean>? = null

    /** The tab strip needs both a direct-buy and a trade-in item. */
    val shouldShowBuyTypeTab: Boolean
        get() = itemList?.any { it.isTradeIn } == true && itemList?.any { !it.isTradeIn } == true

    class ItemBean {
        var type: Int = 0
        var title: String? = null
        // Its setter (setTradeIn) shares its name with tradeIn's: the answer's key is named, or the parser takes neither.
        @get:JSONField(name = "isTradeIn")
        @set:JSONField(name = "isTradeIn")
        var isTradeIn: Boolean = false
        var tradeIn: TradeInBean? = null
        /** The page that explains this way of buying. */
        var popLink: String? = null
    }

    class TradeInBean {
        var tag: String? = null
        var title: String? = null
        var estimatedPriceText: String? = null
        var buttonTitle: String? = null
        var link: String? = null
        var steps: List<StepItem>? = null
        var items: List<FormulaItem>? = null

        class StepItem {
            var stepNo: Int = 0
            var title: String? = null
        }

        class FormulaItem {
            var symbol: String? = null
            var valueText: String? = null
            var label: String? = null
            var suffix: String? = null
            var suffixColor: String? = null
            var link: String? = null
        }
    }
}
