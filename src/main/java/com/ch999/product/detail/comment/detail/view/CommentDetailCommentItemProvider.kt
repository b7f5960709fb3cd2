/*
 * Renders the main comment at the top of comment detail by reusing the shared comment list row. It
 * copies a ProductCommentReplyEntity into a CommentDataListBean and hands that bean to
 * CommentItemViewBinder, so layout and binding logic stay in one place.
 */
package com.ch999.product.detail.comment.detail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.jiujibase.data.CommentDataListBean
import com.ch999.jiujibase.data.FilesBean
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.view.recyclerview.adapter.ViewBindingItemProvider
import com.ch999.product.data.ProductCommentReplyEntity
import com.ch999.product.databinding.ProductDetailCommentDetailItemBinding
import com.ch999.product.detail.comment.view.CommentItemViewBinder
import com.ch999.product.detail.comment.view.CommentItemViewHolder

class CommentDetailCommentItemProvider :
    ViewBindingItemProvider<ProductDetailCommentDetailItemBinding, ProductCommentReplyEntity>(
        ProductCommentReplyEntity::class.java
    ) {
    override fun applyItemLayout(binding: ProductDetailCommentDetailItemBinding) {
        super.applyItemLayout(binding)
        // Values are given in dp and converted to pixels for the screen density.
        binding.item.root.setPadding(20.dpToPx(), 16.dpToPx(), 20.dpToPx(), 20.dpToPx())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductDetailCommentDetailItemBinding {
        return ProductDetailCommentDetailItemBinding.inflate(inflater, parent, false)
    }

    override fun convertItem(
        binding: ProductDetailCommentDetailItemBinding,
        item: ProductCommentReplyEntity
    ) {
        // A fresh bean is built on each bind, so no state carries over between recycled rows.
        val commentEntity = CommentDataListBean().apply {
            id = item.id
            avatar = item.avatar
            userName = item.userName
            levelImg = item.levelImg
            isMyselfComment = item.isMyselfComment
            isGoodComment = item.isGoodComment
            stars = item.star
            fromTenantTag = item.fromTenantTag
            content = item.content
            // A null reviewImage list stays null rather than becoming empty. Otherwise each image
            // is copied field by field into a FilesBean.
            files = item.reviewImage?.map {
                FilesBean().apply {
                    id = it.id
                    image = it.image
                    video = it.video
                    type = it.type
                    duration = it.duration
                }
            }
            product = item.productColor
            buyType = item.shopName
            commentTime = item.timeStr
            replyCount = item.replyConut
            // Zero is written because no praise value is copied from the entity.
            praiseCount = 0
            // An OfficialReplyBean is always created. When the entity has no official reply, the
            // let block is skipped and the bean keeps its default fields.
            officialReply = CommentDataListBean.OfficialReplyBean().apply {
                item.officialReply?.let { reply ->
                    userName = reply.userName
                    addTime = reply.addTime
                    addTimeStr = reply.addTimeStr
                    content = reply.content
                }
            }
        }
        // A new CommentItemViewHolder wraps the included item binding on every bind.
        CommentItemViewBinder.bind(
            CommentItemViewHolder(binding.item),
            commentEntity,
            null,
            1
        )
    }
}
