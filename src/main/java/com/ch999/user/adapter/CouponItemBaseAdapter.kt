/*
 * Base for coupon-card list adapters: convert sets each row's bottom margin, binds the
 * item_my_exchange_coupon layout and passes the binding to the subclass's bindItem. Subclasses
 * fill in the texts, then call applyCardStyle to color the label, code, button, dashed divider and
 * both card halves from a YouHuiMaColorBean. Where a color cannot be taken from the bean, red,
 * pink or white is passed as the fallback.
 */
package com.ch999.user.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.DensityUtils
import com.ch999.jiujibase.data.YouHuiMaColorBean
import com.ch999.jiujibase.util.DarkModeUtils
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.util.UiHelper
import com.ch999.user.R
import com.ch999.user.databinding.ItemMyExchangeCouponBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.ImageLoaderHelper

/**
 * 我的优惠券列表优惠券卡片的样式刷新逻辑
 */
abstract class CouponItemBaseAdapter<T>
    : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_my_exchange_coupon, ArrayList()) {

    // 红色
    protected val redColor by lazy {
        Color.parseColor("#F21C1C")
    }

    // 粉色
    protected val pinkColor by lazy {
        Color.parseColor("#FFE5E5")
    }

    /**
     * Only the last row gets this margin; being lazy, context is read on first use rather than at
     * construction.
     */
    protected val dp20Px by lazy {
        DensityUtils.dpToPx(context, 20f)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        val view = holder.itemView
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        //  recyclerview  最后一个Item 底部有20 edge
        // 给当前 item 设置 bottomMargin
        layoutParams.bottomMargin = if (holder.absoluteAdapterPosition == itemCount - 1) {
            dp20Px
        } else {
            0
        }
        val itemBinding = ItemMyExchangeCouponBinding.bind(view)
        bindItem(itemBinding, item)
    }

    abstract fun bindItem(
        itemBinding: ItemMyExchangeCouponBinding,
        data: T
    )

    /**
     * Call this after btnAction's visibility is set: its text and stroke are recolored only when
     * it is VISIBLE, so a hidden button keeps its previous colors.
     */
    fun applyCardStyle(
        itemBinding: ItemMyExchangeCouponBinding,
        labelV1: String?,
        cardColorV1: YouHuiMaColorBean
    ) {
        if (StringUtils2.isEmpty(labelV1)) {
            itemBinding.ivLabel.visibility = View.GONE
        } else {
            itemBinding.ivLabel.visibility = View.VISIBLE
            // The !! relies on the isEmpty check above, so labelV1 is not null here.
            ImageLoaderHelper.loadImage(labelV1!!, itemBinding.ivLabel)
        }
        val buttonTextColor =
            PririlixCommonUtils.parseColorOrDefault(cardColorV1.buttonTextColor, redColor)
        itemBinding.tvCodeTitle.setTextColor(buttonTextColor)
        itemBinding.tvCode.setTextColor(buttonTextColor)
        if (itemBinding.btnAction.visibility == View.VISIBLE) {
            itemBinding.btnAction.setTextColor(buttonTextColor)
            val buttonBackColor =
                PririlixCommonUtils.parseColorOrDefault(cardColorV1.buttonBackColor, redColor)
            itemBinding.btnAction.setStrokeColors(buttonBackColor)
        }
        with(DarkModeUtils) { itemBinding.dividerView.applyDarkModeAlpha() }
        val borderLineColor =
            PririlixCommonUtils.parseColorOrDefault(cardColorV1.borderLineColor, pinkColor)
        itemBinding.dividerView.setDashLineColor(borderLineColor)
        val cardUpColor =
            PririlixCommonUtils.parseColorOrDefault(cardColorV1.cardUpColor, pinkColor)
        val cardDownColor =
            PririlixCommonUtils.parseColorOrDefault(cardColorV1.cardDownColor, Color.WHITE)
        // The top gradient runs left to right into cardDownColor, so its right end matches the
        // solid bottom half.
        val cardUpBackground = UiHelper.createGradientDrawable(
            0, GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(cardUpColor, cardDownColor)
        )
        itemBinding.layoutCardTop.background = cardUpBackground
        itemBinding.layoutCardBottom.setBackgroundColor(cardDownColor)
    }
}
