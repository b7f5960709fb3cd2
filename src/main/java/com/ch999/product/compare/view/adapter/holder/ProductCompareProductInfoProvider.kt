/*
 * Binds one product-comparison cell that shows either an "add product" placeholder or a product's
 * name, price and buy button, sized by the width and height stored in the item. bindTo resizes the
 * container, switches the views on item.isAdd, and sets a click listener on the container that
 * calls the companion's handleItemClick. That handler calls the constructor's add callback for the
 * placeholder. For a product it opens the item's link, or the product detail page by ppid when
 * there is no link.
 */
package com.ch999.product.compare.view.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.util.AppUrlRouter
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.common.extension.parseFloat
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingProvider
import com.ch999.product.R
import com.ch999.product.compare.model.data.ProductCompareProductInfoData
import com.ch999.product.databinding.ItemProductCompareProductInfoBinding

/**
 * 商品对比商品信息 Provider
 */
class ProductCompareProductInfoProvider(
    private val addProductCallback: (() -> Unit)?,
) : BaseViewBindingProvider<ItemProductCompareProductInfoBinding, ProductCompareProductInfoData>(
    3
) {

    @SuppressLint("SetTextI18n")
    override fun bindTo(
        binding: ItemProductCompareProductInfoBinding,
        item: ProductCompareProductInfoData
    ) {
        // 设置container的宽高
        val params = binding.container.layoutParams as RecyclerView.LayoutParams
        // The cast throws ClassCastException unless container's layout params are
        // RecyclerView.LayoutParams. Width and height come directly from the item, so the caller
        // decides each cell's size.
        params.width = item.width
        params.height = item.height

        // Both branches set the visibility of every view they toggle and the name colour, because
        // a reused view would otherwise keep the state of its previous item.
        if (item.isAdd) {
            // 加号样式
            binding.tvPrice.isVisible = false
            binding.rbFinalPrice.isVisible = false
            binding.tvBuy.isVisible = false
            binding.tvProductName.text = item.addTip
            binding.tvProductName.setTextColor(ColorUtils.getColor(R.color.color_999))
        } else {
            // 商品信息样式
            val productInfo = item.info
            binding.tvProductName.setTextColor(ColorUtils.getColor(R.color.c_333333_day_night))
            binding.tvProductName.text = productInfo?.name.orEmpty()

            // 设置价格
            SpanUtils.with(binding.tvPrice)
                .append("\u00A5")
                .setFontSize(13, true)
                .append(PririlixCommonUtils.getDisplayPriceNullSafe(productInfo?.price.orEmpty()))
                .setFontSize(18, true)
                .create()

            // A missing price becomes 0f. For example, price "99" with originalPrice "129" shows
            // rbFinalPrice. With no originalPrice the check is 99 < 0, so rbFinalPrice stays
            // hidden.
            val currentPrice = productInfo?.price?.parseFloat() ?: 0f
            val originPrice = productInfo?.originalPrice?.parseFloat() ?: 0f
            binding.rbFinalPrice.isVisible = currentPrice < originPrice

            // 显示价格和购买按钮
            binding.tvPrice.isVisible = true
            binding.tvBuy.isVisible = true
        }

        // 设置点击事件
        binding.container.setOnClickListener {
            // A new listener is set on every bind and replaces the old one. The lambda captures
            // this bind's item, so a click always acts on the data now shown.
            handleItemClick(item, this, it)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemProductCompareProductInfoBinding {
        return ItemProductCompareProductInfoBinding.inflate(inflater, parent, false)
    }

    override val itemDataClass: Class<ProductCompareProductInfoData>
        get() = ProductCompareProductInfoData::class.java

    companion object {
        /**
         * Placeholders only call addProductCallback, and do nothing if it is null. A product with
         * a non-empty link is opened through openPath. Otherwise the detail page opens with the
         * ppid, or an empty string when info or ppid is null, plus four empty arguments.
         */
        private fun handleItemClick(
            item: ProductCompareProductInfoData,
            provider: ProductCompareProductInfoProvider,
            view: View
        ) {
            if (item.isAdd) {
                // 点击加号，触发添加商品回调
                provider.addProductCallback?.invoke()
            } else {
                // 商品信息，如果有link则跳转到link，否则根据ppid跳转
                val link = item.link
                if (!link.isNullOrEmpty()) {
                    provider.context.openPath(item.link)
                } else {
                    AppUrlRouter.openProductDetail(provider.context, item.info?.ppid.orEmpty(), "", "", "", "")
                }
            }
        }
    }
}
