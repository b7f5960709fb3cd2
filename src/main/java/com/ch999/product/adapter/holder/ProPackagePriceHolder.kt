/*
 * Builds the price line of a simple product detail in one TextView with SpanUtils. The bold
 * current price comes first, then an optional struck-through member price, then an optional
 * discount tag. create() writes the result.
 */
package com.ch999.product.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.CornerTagSpan
import com.ch999.jiujibase.util.ViewInsetUtils
import com.ch999.jiujibase.view.TextSizeSpan
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.common.extension.parseDouble
import com.ch999.product.R
import com.ch999.product.adapter.holder.base.ProDetailBaseHolder
import com.ch999.product.data.ProDetailFloorBean
import com.ch999.product.data.SimpleProDetailEntity
import com.ch999.product.databinding.ItemPackageSimplePriceBinding

class ProPackagePriceHolder(parent: ViewGroup) :
    ProDetailBaseHolder<ItemPackageSimplePriceBinding>(
        ItemPackageSimplePriceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {

    override fun bindItem(item: ProDetailFloorBean) {
        // Non-null cast: data that is not a SimpleProDetailEntity throws ClassCastException here.
        val data = item.data as SimpleProDetailEntity
        val context = binding.root.context

        val spanUtils = SpanUtils.with(binding.tvPrice)
            .append(ViewInsetUtils.formatPrice(data.price, 18))
            .setBold()

        // the member price is only appended when it is higher than the price
        if (data.memberPrice.parseDouble() > data.price.parseDouble()) {
            // For example, price 99 and memberPrice 129 gives a 14sp space, then 129 in grey with
            // a strikethrough. Equal or lower member prices add nothing.
            spanUtils.append(" ").setFontSize(14, true)
                .append(ViewInsetUtils.formatPrice(data.memberPrice)).setFontSize(14, true)
                .setStrikethrough().setForegroundColor(context.getColorCompat(R.color.color_999))
                .setSpans(TextSizeSpan(binding.tvPrice.textSize.toInt(), false))

        }

        // A null or empty discountAmountText adds no tag. Any other text follows a 14sp space and
        // is drawn as a CornerTagSpan using the light and full red colours.
        data.discountAmountText?.takeIf {
            it.isNotEmpty()
        }?.let {
            spanUtils.append(" ")
                .setFontSize(14, true)
                .append(it).setSpans(
                    CornerTagSpan(
                        context, 12f, 4f, 4f, 2f,
                        context.getColorCompat(R.color.color_f21c1c_alpha_10),
                        context.getColorCompat(R.color.color_f21c1c), 4f
                    )
                )
        }
        // SpanUtils was built with tvPrice, so create() is the step that puts the assembled text
        // on the view. Without it the view is not updated.
        spanUtils.create()
    }

}
