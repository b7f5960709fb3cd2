/*
 * Sizes each staff comment card from the screen width and fills in name, avatar, time and text,
 * using empty text when a field is null.
 */
package com.ch999.order.adapter

import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.order.R
import com.ch999.order.databinding.ItemStaffCommentBinding
import com.ch999.order.model.bean.StaffCommentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yalantis.ucrop.util.ScreenUtils
import v2.ImageLoader
import kotlin.math.roundToInt

class StaffCommentAdapter : BaseQuickAdapter<StaffCommentBean, BaseViewHolder>(R.layout.item_staff_comment){

    override fun convert(holder: BaseViewHolder, item: StaffCommentBean) {
        val viewBinding = ItemStaffCommentBinding.bind(holder.itemView)

        // 设置宽度和间距
        val params = viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.run {
            val screenWith = ScreenUtils.getScreenWidth(context)
            // Width is screen width minus 128dp, times 0.8130081 when there is more than one data
            // item; e.g. 1080px minus 384px gives about 566px.
            width = ((screenWith - 128.dpToPx()) * if(this@StaffCommentAdapter.getDefItemCount() > 1) 0.8130081f else 1.0f).roundToInt()
            // The factor above uses the data count, while this last-item check uses itemCount,
            // which in BaseQuickAdapter also counts headers and footers.
            marginEnd = (if (holder.absoluteAdapterPosition < itemCount -1) 8 else 10).dpToPx()
        }
        viewBinding.run {
            // 评价人姓名
            userName.text = item.userName ?: ""
            // 评价人头像
            ImageLoader.loadImage(avatar, item.userAvatar, R.mipmap.default_icon)
            // 评论时间
            commentTime.text = item.createTime ?: ""
            // 评论内容
            commentText.text = item.content ?: ""
        }
    }
}
