/*
 * Builds the list of sale-mode tags from the wrapped saleModel each time dataList is read, in a
 * fixed order: integral exchange, then first-hand, then second-hand. Each entry that qualifies is
 * changed in place, with its proType set to 4, 1 or 2, and a default label put in an empty tag,
 * before it is added.
 */
package com.ch999.product.data

import com.gardevex.mylib.Tools.StringUtils2

data class ProSaleModel(
    var saleModel: DetailNoCacheEntity.SeleModel? = null
) {
    val dataList: MutableList<DetailStaticEntity.ProTagBean>
        get() {
            val tempList = ArrayList<DetailStaticEntity.ProTagBean>()
            // A null saleModel gives an empty list, and so does one whose three entries all fail
            // their checks.
            if (saleModel != null) {
                //积分兑换
                val integralExchange = saleModel?.integralExchange
                if (integralExchange != null && !integralExchange.priceText.isNullOrEmpty()) {
                    integralExchange.proType = 4
                    tempList.add(integralExchange)
                }
                //一手
                val oneHand = saleModel?.oneHand
                if (oneHand != null && oneHand.price > 0) {
                    if (StringUtils2.isEmpty(oneHand.tag)) {
                        oneHand.tag = "一手优品"
                    }
                    oneHand.proType = 1
                    tempList.add(oneHand)
                }
                //二手
                val secondHand = saleModel?.secondHand
                if (secondHand != null && secondHand.price > 0) {
                    if (StringUtils2.isEmpty(secondHand.tag)) {
                        secondHand.tag = "二手良品"
                    }
                    secondHand.proType = 2
                    tempList.add(secondHand)
                }
            }
            return tempList
        }
}
