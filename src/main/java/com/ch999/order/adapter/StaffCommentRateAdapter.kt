/*
 * Draws each StaffCommentRateBean as a card with a top-left to bottom-right two-colour gradient
 * taken from the bean, plus title, content and icon; tapping the card opens the bean's link
 * through openPath.
 */
package com.ch999.order.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.RoundGradientDrawable
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.openPath
import com.ch999.order.R
import com.ch999.order.databinding.ItemStaffCommentRateBinding
import com.ch999.order.model.bean.StaffCommentRateBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import v2.ImageLoader

class StaffCommentRateAdapter(list: MutableList<StaffCommentRateBean>?) : BaseQuickAdapter<StaffCommentRateBean, BaseViewHolder>(R.layout.item_staff_comment_rate,list) {



    override fun convert(holder: BaseViewHolder, item: StaffCommentRateBean) {
        val viewBinding = ItemStaffCommentRateBinding.bind(holder.itemView)
        // Color.WHITE is passed as the fallback for each gradient end.
        viewBinding.run {
            // 整体背景
            root.background = RoundGradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(
                    PririlixCommonUtils.parseColorOrDefault(item.bgStartColor, Color.WHITE),
                    PririlixCommonUtils.parseColorOrDefault(item.bgEndColor, Color.WHITE)
                )
            ).apply {
                // The background gets 8dp rounded corners, set again on every bind because a new
                // drawable is created each time.
                gradientType = GradientDrawable.RECTANGLE
                cornerRadius = 8.dpToPxFloat()
            }
            // 标题
            titleView.text = item.title
            // 内容
            contentText.text = item.content
            // 标签图标
            ImageLoader.loadImage(tagIcon, item.tagImg)

            // 点击事件
            root.setOnClickListener {
                // The listener is set on each bind, so a recycled card opens the link of the item
                // bound last.
                context.openPath(item.link)
            }
        }
    }
}
