/*
 * Fills a price-breakdown dialog. The first DiscountInfoBean supplies the headline final price,
 * and each remaining bean becomes an inflated row in arrivalContentLayout. If any row has a
 * symbol, countPriceText shows an equation, and rows show prices with parentheses stripped.
 * Otherwise the first row is plain and later rows are red with a leading minus. A null or empty
 * list leaves the dialog untouched.
 */
package com.ch999.product.helper

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.lib.view.span.SpanBuilder
import com.ch999.product.R
import com.ch999.product.data.DetailNoCacheEntity
import com.ch999.product.databinding.DialogProductDetailPromotionBinding
import com.ch999.product.databinding.ItemProductDetailPromotionPriceBinding

class ProductDetailPromotionPriceHelper(
    private val context: Context,
    private val binding: DialogProductDetailPromotionBinding,
) {
    private fun updateCountPrice(
        list: List<DetailNoCacheEntity.DiscountAfterPriceBean.DiscountInfoBean>,
    ): Boolean {
        // Any bean with a non-empty symbol switches to equation mode.
        if (list.any { it.symbol.isNullOrEmpty().not() }) {
            val sb = StringBuilder()
            sb.append("=")
            list.forEach { bean ->
                val symbol = bean.symbol ?: ""
                // Trace: symbols null and "-", with priceTexts "¥3000" and "¥200", give "=  ¥3000
                // - ¥200". A null price falls back to just "¥".
                val priceText = bean.priceText.takeIf { it.isNullOrEmpty().not() } ?: "¥${bean.price ?: ""}"
                sb.append(" ").append(symbol).append(" ").append(priceText)
            }
            binding.countPriceText.let {
                it.visibility = View.VISIBLE
                it.text = sb.toString()
            }
            // The return value tells renderDiscountItems which row styling to use.
            return true
        } else {
            binding.countPriceText.visibility = View.GONE
            return false
        }
    }


    @SuppressLint("SetTextI18n")
    private fun renderDiscountItems(list: List<DetailNoCacheEntity.DiscountAfterPriceBean.DiscountInfoBean>) {
        // Clearing first keeps repeated binds from stacking rows.
        binding.arrivalContentLayout.removeAllViews()
        val hasCountPrice = updateCountPrice(list)
        list.forEachIndexed { index, discountInfoBean ->
            val itemBinding =
                ItemProductDetailPromotionPriceBinding.inflate(LayoutInflater.from(context))
            val tips = discountInfoBean.tips ?: ""
            // only the tips part is highlighted
            SpanUtils.with(itemBinding.titleText)
                .append(discountInfoBean.text)
                .append(tips)
                .setForegroundColor(ColorUtils.getColor(R.color.color_f21c1c))
                .create()

            val priceLabel = discountInfoBean.priceText.takeIf { it.isNullOrEmpty().not() } ?: "¥${discountInfoBean.price ?: ""}"
            val price = if (hasCountPrice) {
                itemBinding.priceText.setTextColor(ColorUtils.getColor(R.color.c_333333_day_night))
                // In equation mode "(¥200)" shows as "¥200", because the symbol already appears in
                // countPriceText.
                priceLabel.replace("(", "").replace(")","")
            } else if (index == 0) {
                itemBinding.priceText.setTextColor(ColorUtils.getColor(R.color.c_333333_day_night))
                priceLabel
            } else {
                itemBinding.priceText.setTextColor(ColorUtils.getColor(R.color.color_f21c1c))
                "-$priceLabel"
            }
            itemBinding.priceText.text = price
            binding.arrivalContentLayout.addView(itemBinding.root)
        }
    }

    fun bind(list: List<DetailNoCacheEntity.DiscountAfterPriceBean.DiscountInfoBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        list.getOrNull(0)?.let { mainBean ->
            mainBean.text?.takeIf { it.isNotEmpty() }?.let { binding.finalPriceTitleText.text = it }
            // The ¥ is sized at 12 dp and the amount at 20 dp, because AbsoluteSizeSpan is given
            // dip = true.
            binding.finalPriceText.text = SpanBuilder {
                appendSpan("¥", AbsoluteSizeSpan(12, true))
                appendSpan(mainBean.price ?: "", AbsoluteSizeSpan(20, true))
            }
        }
        // With a single bean this slice is empty, which still clears the rows and hides
        // countPriceText.
        val itemList = list.slice(1 until list.size)
        renderDiscountItems(itemList)
    }
}
