/*
 * Binds each comment tag bean to a rounded button that shows its content and count, and switches
 * its background, stroke width and text colour on the bean's selected flag.
 */
package com.ch999.product.adapter

import com.blankj.utilcode.util.ColorUtils
import com.ch999.jiujibase.view.RoundButton
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.product.R
import com.ch999.product.data.ProductDetailCommentDataEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProductCommentTagAdapter (data: MutableList<ProductDetailCommentDataEntity.ProductCommentTagBean>):
    BaseQuickAdapter<ProductDetailCommentDataEntity.ProductCommentTagBean, BaseViewHolder>(R.layout.item_product_comment_tag,data) {
    override fun convert(holder: BaseViewHolder, item: ProductDetailCommentDataEntity.ProductCommentTagBean) {
        val rbProductCommentTag = holder.getView<RoundButton>(R.id.rb_product_comment_tag)
        // The label is the content followed by the count in parentheses. For example, content
        // "Fast" with num 12 shows "Fast(12)".
        rbProductCommentTag.text = "${item.content}(${item.num})"
        // A selected tag uses a fixed colour string as its background. An unselected tag uses a
        // day/night colour resource.
        rbProductCommentTag.setBackgroundColor(
            if (item.selected) ColorUtils.string2Int("#0AF21C1C")
            else rbProductCommentTag.context.getColorCompat(R.color.c_bg_f7f8fa_day_night)
        )
        // stroke width and stroke color
        rbProductCommentTag.setStroke(
            if(item.selected) 0.5.dpToPx() else 0,
            rbProductCommentTag.context.getColorCompat(R.color.colorPrimary)
        )
        // The text colour follows the same selected flag as the background and stroke. This
        // adapter never changes selected itself, so whoever toggles a bean must also notify the
        // adapter before the new look appears.
        rbProductCommentTag.setTextColor(
            rbProductCommentTag.context.getColorCompat(
                if (item.selected) R.color.colorPrimary else R.color.c_333333
            )
        )
    }
}
