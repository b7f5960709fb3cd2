/*
 * Binds a package product row: rounded background, sale and original prices, name tags and a
 * service badge. A tag tap rebinds the badge and then reports the tag through the product
 * callback, if the adapter's callback implements it. The badge's colors and drawable depend on the
 * item's isSelected flag.
 */
package com.ch999.product.detail.staffmode.view.adapter.product

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.drawable.CornerRadiusDrawable
import com.ch999.product.R
import com.ch999.product.databinding.HomeSearchProductPackageItemBinding
import com.ch999.product.detail.staffmode.model.data.ProductPackageProductData
import com.ch999.product.detail.staffmode.util.PriceTextHelper
import com.ch999.product.detail.staffmode.view.adapter.HomeSearchCallback
import com.ch999.product.detail.staffmode.view.adapter.HomeSearchCommonTagAdapter

/**
 * 2016 is the view type passed up to the base provider, and ProductPackageProductData is the data
 * class this provider handles.
 */
class HomeSearchProductPackageItemProvider(
    adapterCallback: HomeSearchCallback
) : HomeSearchCallbackItemProvider<HomeSearchProductPackageItemBinding, ProductPackageProductData>(
    2016,
    ProductPackageProductData::class.java,
    adapterCallback
) {


    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HomeSearchProductPackageItemBinding {
        // The parent is passed only for layout parameters; attachToParent is false so the list
        // attaches the row view itself.
        return HomeSearchProductPackageItemBinding.inflate(inflater, parent, false)
    }

    override fun setupBackgrounds(binding: HomeSearchProductPackageItemBinding) {
        super.setupBackgrounds(binding)
        // The strike-through flag is ORed into the existing paint flags once, at creation, so it
        // stays through every rebind without being applied again.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun bindItem(
        binding: HomeSearchProductPackageItemBinding,
        item: ProductPackageProductData
    ) {
        // 圆角背景
        bindBackground(binding.root, item)

        // 价格显示
        binding.tvPrice.text = PriceTextHelper.addRmbPrefix(PririlixCommonUtils.normalizePrice(item.salePrice))
        // Unlike the sale price, the original price gets the currency prefix without
        // normalizePrice.
        binding.tvOriginalPrice.text = PriceTextHelper.addRmbPrefix(item.originalPrice)
        // Hidden when null, empty or equal to the raw sale price. For example, sale "99" with
        // original "99" hides it, while "99" against "99.00" shows it, because the unnormalized
        // values are compared.
        binding.tvOriginalPrice.isVisible =
            !item.originalPrice.isNullOrEmpty() && item.originalPrice != item.salePrice

        // In the tap lambda the badge is rebound before the callback, so its colors follow the
        // item's isSelected state at the moment of the tap.
        HomeSearchCommonTagAdapter.bindTags(
            item, binding.tvName,
            binding.root,
            binding.root
        ) { tagData ->
            bindServiceTag(binding, item)
            // No event is sent when the adapter callback is not a ProductAdapterCallback.
            productAdapterCallback?.onTagClick(tagData)
        }

        // Initial badge binding for this item. The tag tap handler repeats it.
        bindServiceTag(binding, item)

    }

    /**
     * 服务标签显示逻辑
     * - 只显示第一个服务
     * - 没有服务时隐藏
     */
    private fun bindServiceTag(
        binding: HomeSearchProductPackageItemBinding,
        data: ProductPackageProductData
    ) {
        val context = binding.root.context

        binding.tvService.let { tvService ->
            val serviceInfo = data.serviceInfoList?.firstOrNull()

            // Visibility is set on every bind, so a recycled row hides the badge when this item's
            // service list is null or empty.
            tvService.isVisible = serviceInfo != null

            serviceInfo?.let {
                tvService.text = it.nameText
                // Text color follows isSelected: one color resource when selected, colorPrimary
                // otherwise.
                val colorId =
                    if (data.isSelected) R.color.c_ffffff_day_night else R.color.colorPrimary
                tvService.setTextColor(context.getColorCompat(colorId))
                // A fresh drawable is built on each bind. Selected items get a two-color stroke,
                // unselected items get a fill color on the paint, and both use radii of 7dp and
                // 12dp.
                tvService.background = CornerRadiusDrawable().apply {
                    smallRadius = 7.dpToPxFloat()
                    largeRadius = 12.dpToPxFloat()

                    if (data.isSelected) {
                        setStrokeColors(
                            Color.parseColor("#FF6404"),
                            context.getColorCompat(R.color.colorPrimary)
                        )
                    } else {
                        paint().color = Color.parseColor("#FFE6E6")
                    }
                }

            }
        }
    }


}
