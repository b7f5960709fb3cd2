/*
 * Renders the header row above the replies in the comment detail list, with ReviewReplyBean as its
 * item class. createBinding inflates the title layout, and convertItem fills its one text.
 */
package com.ch999.product.detail.comment.detail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.adapter.ViewBindingItemProvider
import com.ch999.product.data.ProductCommentReplyEntity
import com.ch999.product.databinding.ProductDetailCommentDetailReplyTitleBinding

/**
 * The title above a comment's replies, with their count.
 */
class CommentDetailSubItemProvider :
    ViewBindingItemProvider<ProductDetailCommentDetailReplyTitleBinding, ProductCommentReplyEntity.ReviewReplyBean>(
        ProductCommentReplyEntity.ReviewReplyBean::class.java
    ) {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductDetailCommentDetailReplyTitleBinding {
        return ProductDetailCommentDetailReplyTitleBinding.inflate(inflater, parent, false)
    }

    override fun convertItem(
        binding: ProductDetailCommentDetailReplyTitleBinding,
        item: ProductCommentReplyEntity.ReviewReplyBean
    ) {
        // A null list counts as 0, so the title reads 全部回复(0); three replies give 全部回复(3).
        binding.tvTitle.text = "全部回复(${item.list?.size ?: 0})"
    }
}
