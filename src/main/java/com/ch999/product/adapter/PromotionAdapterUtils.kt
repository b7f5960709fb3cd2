/*
 * applyDefaultPromotion passes the given promotion item unchanged to applyPromotion, whose body is
 * empty.
 */
package com.ch999.product.adapter

// 默认空实现
fun applyPromotion(item: PromotionDialogListAdapter.PromotionItem) {
}

fun applyDefaultPromotion(item: PromotionDialogListAdapter.PromotionItem) {
    applyPromotion(item)
}
