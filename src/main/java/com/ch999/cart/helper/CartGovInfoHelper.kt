/*
 * Fills the government-subsidy part of a cart footer view from the discount detail's govInfo. The
 * tips line shows only when a subsidy applies and there is tip text. When a subsidy applies, the
 * total line shows the on-hand price, and the offer line shows the struck-through original price
 * and the discount.
 */
package com.ch999.cart.helper

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.cart.R
import com.ch999.cart.model.CartArrivalData

class CartGovInfoHelper {

    /**
     * Both arguments may be null. When haveGov is not true, only the tips visibility is updated,
     * and the price and offer views keep whatever text and visibility they already had.
     */
    fun bindGovInfo(view: View?, data: CartArrivalData?) {
        val priceView = view?.findViewById<TextView>(R.id.cart_total_price)
        val offerView = view?.findViewById<TextView>(R.id.cart_total_offers)
        val tipsView = view?.findViewById<TextView>(R.id.tvGovTips)

        tipsView?.apply {
            // Tips are shown only when haveGov is true and the tip text is neither null nor empty,
            // so a subsidy with no tips still hides the line.
            val hasTips = data?.discountDetail?.govInfo?.haveGov == true && !data?.discountDetail?.govInfo?.tips.isNullOrEmpty()
            visibility = if (hasTips) View.VISIBLE else View.GONE
        }
        var govInfo = data?.discountDetail?.govInfo

        if (govInfo?.haveGov == true && govInfo != null) {
            priceView?.apply {
                visibility = View.VISIBLE
                // Builds a small bold currency sign followed by a larger bold on-hand price, both
                // in the primary color; onHandPrice "3999" shows as ¥3999, and a null price leaves
                // only the sign.
                SpanUtils.with(this)
                    .append("¥")
                    .setFontSize(12, true)
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
                    .append(govInfo.onHandPrice ?: "")
                    .setFontSize(16, true)
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
                    .create()
            }
            tipsView?.apply { text = govInfo.tips ?: "" }
            offerView?.apply {
                // A null or empty discountPrice hides the offer line, but its text is still built
                // and would read "¥null" for a missing discount price.
                visibility = if (govInfo.discountPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null originPrice drops the struck-through part, so originPrice "4999" with
                // discountPrice "500" reads ¥4999  优惠减：¥500, and without the original price only
                // 优惠减：¥500 remains.
                SpanUtils.with(this)
                    .append(govInfo.originPrice?.let { "¥$it" } ?: "")
                    .setStrikethrough()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999))
                    .append("  优惠减：")
                    .append("¥" + govInfo.discountPrice)
                    .setBold()
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999))
                    .create()
            }
        }
    }

}
