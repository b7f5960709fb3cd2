/*
 * Renders the shop's official-reply row in the comment detail list. The base provider is given
 * OfficialReplyBean as its item class. createBinding inflates the reply-expand layout, and
 * convertItem writes the name and content.
 */
package com.ch999.product.detail.comment.detail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.lib.view.recyclerview.adapter.ViewBindingItemProvider
import com.ch999.product.data.ProductCommentReplyEntity
import com.ch999.product.databinding.ProductDetailCommentDetailReplyExpandBinding

/**
 * The shop's official reply to the comment, shown under its replies.
 */
class CommentDetailOtherItemProvider :
    ViewBindingItemProvider<ProductDetailCommentDetailReplyExpandBinding, ProductCommentReplyEntity.OfficialReplyBean>(
        ProductCommentReplyEntity.OfficialReplyBean::class.java
    ) {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductDetailCommentDetailReplyExpandBinding {
        // Not attached here, because the RecyclerView adds the row itself.
        return ProductDetailCommentDetailReplyExpandBinding.inflate(inflater, parent, false)
    }

    override fun convertItem(
        binding: ProductDetailCommentDetailReplyExpandBinding,
        item: ProductCommentReplyEntity.OfficialReplyBean
    ) {
        // Name and content are joined by a full-width colon into one line of the title view.
        binding.tvTitle.text = item.userName + "：" + item.content
    }
}
