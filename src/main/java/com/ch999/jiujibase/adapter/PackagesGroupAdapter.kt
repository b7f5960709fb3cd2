/*
 * Renders package goods as one grouped card. Row 0 is the lead item: it has a transparent
 * background, no checkbox and no click action. Row 1 gets top padding and rounded top corners, the
 * last row gets rounded bottom corners, and middle rows are plain white. Each row shows the name,
 * the price, the original price struck through when it is higher, and an image. Toggling a
 * checkbox flips item.isSelected in place and reports onChanged(false), and construction reports
 * onChanged(true) once.
 */
package com.ch999.jiujibase.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.ProductNewPackageBean
import com.ch999.jiujibase.databinding.ItemProductPackageChosenItemBinding
import com.ch999.jiujibase.util.AppUrlRouter
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.recyclerview.adapter.PririlixViewBindingAdapter
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * needCheck shows checkboxes only on rows after the first. onChanged gets true at construction and
 * false after each toggle.
 */
class PackagesGroupAdapter(
    private val needCheck: Boolean = false,
    private val onChanged: ((isInit: Boolean) -> Unit)? = null
    ) :
    PririlixViewBindingAdapter<ItemProductPackageChosenItemBinding, ProductNewPackageBean.GoodsBean>() {

    init{
        // Runs inside the constructor, before any row is bound, so the listener sees isInit true
        // exactly once per adapter.
        onChanged?.invoke(true)
    }

    override fun bindItem(binding: ItemProductPackageChosenItemBinding, item: ProductNewPackageBean.GoodsBean) {
        // The position comes from looking the item up in the adapter data and is used for the
        // background, the checkbox and the click logic.
        val position = getItemPosition(item)
        //适配上下间距
        binding.root.setPadding(
            binding.root.paddingLeft,
            0,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        // The top padding was just reset to 0, so a recycled view never keeps the 10dp that row 1
        // adds. Branch order matters: with two items, row 1 takes the top-rounded branch and never
        // gets bottom corners.
        if (position == 0) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        } else if (position == 1) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                10.dpToPx(),
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
            // The radii pairs run from the top-left corner clockwise, so the first four 6dp values
            // round only the top two corners.
            binding.root.background = GradientDrawableFactory.instance.createRadiiDrawable(
                floatArrayOf(6.dpToPxFloat(), 6.dpToPxFloat(), 6.dpToPxFloat(), 6.dpToPxFloat(), 0f, 0f, 0f, 0f),
                Color.WHITE
            )
        } else if (position == itemCount-1) {
            // The last four values round only the bottom corners, which closes the card.
            binding.root.background = GradientDrawableFactory.instance.createRadiiDrawable(
                floatArrayOf(0f, 0f, 0f, 0f, 6.dpToPxFloat(), 6.dpToPxFloat(), 6.dpToPxFloat(), 6.dpToPxFloat()),
                Color.WHITE
            )
        }else{
            binding.root.setBackgroundColor(Color.WHITE)
        }
        // Row 0 never shows a checkbox, even when needCheck is true.
        binding.ivCheck.visibility = if (needCheck && position != 0) View.VISIBLE else View.GONE
        binding.ivCheck.setImageResource(if (item.isSelected) R.mipmap.icon_check_true_cart else R.mipmap.icon_check_false_cart)
        binding.accessoryNameTv.text = item.name
        SpanUtils.with(binding.productPriceTv)
            .append("¥")
            .setFontSize(13, true)
            .setBold()
            .append(PririlixCommonUtils.normalizePrice(item.price.toString()).orEmpty())
            .setBold()
            .apply {
                // The original price is added only when it is strictly higher. Example: price 99
                // and originalPrice 129 render "¥99 ¥129", with the second price grey, 11sp and
                // struck through.
                if (item.originalPrice > item.price) {
                    append(" ")
                        .setFontSize(11, true)
                        .append("¥" + PririlixCommonUtils.normalizePrice(item.originalPrice.toString()))
                        .setForegroundColor(Color.parseColor("#939399"))
                        .setFontSize(11, true)
                        .setStrikethrough()
                }
            }.create()
        ImageLoaderHelper.loadImageWithPlaceholder(
            item.picUrl,
            binding.accessoryDiagramIv,
            R.mipmap.default_log
        )
        // The listener captures the position from bind time. Tapping row 0 does nothing, and other
        // rows open the product detail by ppid.
        binding.root.setOnClickListener {
            if (position != 0) {
                AppUrlRouter.openProductDetail(context, item.ppid.toString(), "", "", "", "")
            }
        }
        binding.ivCheck.setOnClickListener {
            // Only the model flag and this icon change, with no rebind. onChanged(false) lets the
            // owner recompute from the updated selections.
            item.isSelected = !item.isSelected
            binding.ivCheck.setImageResource(if (item.isSelected) R.mipmap.icon_check_true_cart else R.mipmap.icon_check_false_cart)
            onChanged?.invoke(false)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemProductPackageChosenItemBinding {
        return ItemProductPackageChosenItemBinding.inflate(inflater, parent, false)
    }
}
