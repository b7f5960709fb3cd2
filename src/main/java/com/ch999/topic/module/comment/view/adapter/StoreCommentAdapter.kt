/*
 * Binds each comment into a row showing the avatar, the mobile text as the nickname, a badge icon,
 * the time description and the text. The row's bottom margin changes with its position in the
 * list, so only the end of the list gets extra space.
 */
package com.ch999.topic.module.comment.view.adapter

import android.view.ViewGroup
import com.ch999.lib.common.extension.dpToPx
import com.ch999.topic.R
import com.ch999.topic.databinding.ItemStoreCommentBinding
import com.ch999.topic.model.ShopdetailData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.ImageLoaderHelper

class StoreCommentAdapter(data: MutableList<ShopdetailData.CommentBean>) :
    BaseQuickAdapter<ShopdetailData.CommentBean, BaseViewHolder>(
        R.layout.item_store_comment,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: ShopdetailData.CommentBean) {
        val binding = ItemStoreCommentBinding.bind(holder.itemView)
        val layoutParams = binding.root.layoutParams
        // The cast throws if the parent does not supply margin layout params.
        val layoutLp = layoutParams as ViewGroup.MarginLayoutParams
        // With itemCount 5, only position 4 gets the 20dp margin, and positions 0 to 3 get 0.
        if (holder.absoluteAdapterPosition >= itemCount - 1) {
            layoutLp.bottomMargin = 20.dpToPx
        } else {
            // Rows are recycled, so a row that was last needs its margin reset here.
            layoutLp.bottomMargin = 0
        }
        // Assigning the params back makes the view apply the new margin.
        binding.root.layoutParams = layoutLp
        ImageLoaderHelper.loadImageWithPlaceholder(
            item.avator, binding.userAvatar,
            R.mipmap.ic_default_avator
        )
        binding.userNickName.text = item.mobile
        ImageLoaderHelper.loadImage(item.icon,binding.userVip)
        binding.commentTime.text = item.timeDesc
        binding.commentContent.text = item.des
    }
}
