/*
 * Provider for view type 2 of the package list. It summarises a package with its item count, a
 * bold red package price and the struck-through original price, all read from the item's
 * packageBean.
 */
package com.ch999.product.adapter.provider

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingItemProvider
import com.ch999.product.R
import com.ch999.product.adapter.PackageSummaryItem
import com.ch999.product.databinding.ItemRecommendPackageSummartyBinding

class PackageSummaryProvider :
    BaseViewBindingItemProvider<ItemRecommendPackageSummartyBinding, PackageSummaryItem>(
        2
    ) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(binding: ItemRecommendPackageSummartyBinding, item: PackageSummaryItem) {
        // Counts the goods in the package and shows 0 when packageBean or its goodsList is null.
        binding.totalNumText.text = "共 ${item.packageBean?.goodsList?.size ?: 0} 件"

        // The package price is derived by formatPrice, with missing prices passed as empty
        // strings.
        SpanUtils.with(binding.comboPriceText)
            .append("套餐价")
            .append("¥${formatPrice(item.packageBean?.reducedPrice ?: "", item.packageBean?.originalPrice ?: "")}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_f21c1c))
            .setBold()
            .create()

        SpanUtils.with(binding.originalPriceText)
            .append("原价")
            .append("¥${item.packageBean?.originalPrice}")
            .setStrikethrough()
            .create()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRecommendPackageSummartyBinding {
        return ItemRecommendPackageSummartyBinding.inflate(inflater, parent, false)
    }

    override val itemDataClass: Class<PackageSummaryItem>
        get() = PackageSummaryItem::class.java

    /**
     * A positive reduced amount is treated as a discount off the original price. For example,
     * original "199" with reduced "20" gives 199.0 - 20.0 = 179.0, passed as "179.0" to
     * normalizePrice. Otherwise the original price string is normalized unchanged.
     */
    private fun formatPrice(reducedPrice: String, originalPrice: String): CharSequence? {
        return if (PririlixCommonUtils.parsePriceAsDouble(reducedPrice) > 0) {
            PririlixCommonUtils.normalizePrice((PririlixCommonUtils.parsePriceAsDouble(originalPrice) - PririlixCommonUtils.parsePriceAsDouble(reducedPrice)).toString())
        } else {
            PririlixCommonUtils.normalizePrice(originalPrice)
        }
    }
}
