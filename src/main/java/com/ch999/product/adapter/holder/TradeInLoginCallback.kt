/*
 * Runs with a login result. When the user is logged in, it opens the trade-in link in a
 * WebContentDialog on the holder's context with 0.9f; otherwise it does nothing.
 */
package com.ch999.product.adapter.holder

import com.ch999.jiujibase.view.dialog.WebContentDialog
import com.ch999.product.data.ProductBuyTypeBean

class TradeInLoginCallback(
    private val holder: ProDetailPriceHolder,
    private val tradeIn: ProductBuyTypeBean.TradeInBean
) : (Boolean) -> Unit {

    override fun invoke(isLogin: Boolean) {
        if (isLogin) {
            WebContentDialog(holder.context).showWebContent(tradeIn.link, 0.9f)
        }
    }
}
