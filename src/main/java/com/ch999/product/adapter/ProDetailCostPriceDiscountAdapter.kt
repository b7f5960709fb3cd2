/*
 * Shows discount rows, each with a label icon, a combined label text and a "到手价：" price in red.
 * All rows share one price-column width. updateList measures every non-empty price label, keeps
 * the widest plus 8dp, caps it at priceMaxWidth and then submits the list. bindItem writes that
 * shared width into each row's price view.
 */
package com.ch999.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.ch999.product.R
import com.ch999.product.data.ProDetailCostPriceDiscountItem
import com.ch999.product.databinding.ItemProDetailCostPriceDiscountItemBinding
import com.ch999.product.detail.staffmode.util.loadImage

class ProDetailCostPriceDiscountAdapter :
    PririlixViewBindingAdapter<ItemProDetailCostPriceDiscountItemBinding, ProDetailCostPriceDiscountItem>() {

    private val dp8 = 8.dpToPx()

    // 到手价列的固定宽度，由 updateList 预计算
    private var priceWidth = 0

    /**
     * For example, a 1080px screen at 3x density gives (1080 - 108) * 1 / 3 = 324.
     */
    private val priceMaxWidth by lazy {
        // 屏幕宽度减去两边padding
        (ScreenUtils.getScreenWidth() - 36.dpToPx()) * 1 / 3
    }

    /**
     * Measures at size 12 with the flag false and returns the larger of currentMax and width plus
     * dp8. A non-positive measurement returns WRAP_CONTENT.
     */
    private fun measureDiscountWidth(currentMax: Int, text: String): Int {
        val w = UiHelper.measureBoldTextWidth(context, text, 12f, false)
        return if (w <= 0) ViewGroup.LayoutParams.WRAP_CONTENT
        else (w + dp8).coerceAtLeast(currentMax)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemProDetailCostPriceDiscountItemBinding {
        return ItemProDetailCostPriceDiscountItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        binding: ItemProDetailCostPriceDiscountItemBinding,
        item: ProDetailCostPriceDiscountItem
    ) {
        // label icon
        binding.labelIcon.loadImage(item.icon)

        // 组合标签
        binding.discountPriceText.text = item.discount.orEmpty()

        // 到手价
        binding.onHandPriceText.layoutParams.width = priceWidth
        // Only the price segment turns red, because SpanUtils applies setForegroundColor to the
        // most recently appended text.
        SpanUtils.with(binding.onHandPriceText).append("到手价：")
            .append(item.price ?: "")
            .setForegroundColor(
                getColorCompat(context, R.color.es_red1)
            )
            .create()
    }

    /**
     * priceWidth is not reset here, so each call starts from the previous maximum. Items with an
     * empty price are skipped.
     */
    fun updateList(list: List<ProDetailCostPriceDiscountItem>) {
        list.forEach {
            if (!it.price.isNullOrEmpty()) {
                priceWidth = measureDiscountWidth(priceWidth, "到手价：${it.price ?: ""}")
            }
        }
        // For example, with a 324 cap a 400px label width becomes 324, while 224 stays as it is.
        // WRAP_CONTENT is negative, so it passes the cap unchanged.
        priceWidth = priceWidth.coerceAtMost(priceMaxWidth)
        setList(list)
    }
}
