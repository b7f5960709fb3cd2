/*
 * Binds accessory products into list rows and opens each product's link when its row is tapped.
 * For each row, convert binds the view, applies a rounded white background, shows or hides the
 * status price label, loads the tag and product images, sets the selling-point text and installs
 * the click handler. One background drawable, built on first use, is shared by all rows.
 */
package com.ch999.home.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemAccessoryBinding
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.util.toColor
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class AccessoriesListAdapter :
    BaseQuickAdapter<CommonProductBean, BaseViewHolder>(R.layout.item_accessory) {

    /**
     * Created once, on first access; the same instance is then set on every row, with 4 dp corners
     * converted to pixels for the device.
     */
    private val productBgDrawable: Drawable by lazy {
        RoundGradientDrawable().apply {
            setCornerRadius(SizeUtils.dp2px(4f).toFloat())
            setColor(Color.WHITE)
        }
    }

    /**
     * Routes to the product's link using the adapter's context; the view argument is not read.
     */
    private fun openProductLink(item: CommonProductBean, view: View) {
        UrlNavigator.routeTo(context, item.link)
    }

    override fun convert(holder: BaseViewHolder, item: CommonProductBean) {
        // Binds the recycled row view on every call instead of caching the binding.
        val itemBinding = ItemAccessoryBinding.bind(holder.itemView)
        // 复用条目时仅在背景不同时才设置共享的圆角背景
        if (itemBinding.accessoryRoot.background != productBgDrawable) {
            itemBinding.accessoryRoot.background = productBgDrawable
        }

        item.productStatus.let { status ->
            itemBinding.tvAccessoryPrice.apply {
                // The label is hidden when the status text is null or empty, so the styling below
                // runs only for visible labels.
                isGone = status.text.isNullOrEmpty()
                if (isVisible) {
                    text = status.text
                    // Missing colors fall back to 0, which is fully transparent.
                    setTextColor(status.color?.toColor() ?: 0)
                    setGradient(
                        intArrayOf(
                            status.startColor?.toColor() ?: 0,
                            status.endColor?.toColor() ?: 0
                        )
                    )
                }
            }
        }

        //商品标签
        ImageLoaderHelper.loadImage(
            item.promotionTagImg,
            itemBinding.promotionTagImage
        )

        // 商品图片
        ImageLoaderHelper.loadImageWithPlaceholder(
            item.imagePath,
            itemBinding.productImage,
            R.mipmap.default_log
        )

        // 商品卖点
        itemBinding.sellingPointText.text = item.sellingPoint
        // Set again on each bind so the handler captures this row's current item rather than the
        // one the view was last bound to.
        holder.itemView.setClickListener { view ->
            openProductLink(item = item, view = view)
        }
    }
}
