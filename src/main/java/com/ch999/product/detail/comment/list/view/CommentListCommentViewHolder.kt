/*
 * A comment-list row that inflates the list item layout and leaves all filling to
 * CommentItemViewBinder. It does so through a CommentItemViewHolder over the included commentItem
 * views.
 */
package com.ch999.product.detail.comment.list.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ch999.jiujibase.data.CommentDataListBean
import com.ch999.product.databinding.ProductDetailCommentListItemBinding
import com.ch999.product.detail.comment.view.CommentItemViewBinder
import com.ch999.product.detail.comment.view.CommentItemViewHolder
import commentparam.CommentParam

/**
 * A comment row of the comment list; a tap opens the comment's detail.
 */
class CommentListCommentViewHolder(private val binding: ProductDetailCommentListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: CommentDataListBean?, param: CommentParam?) {
        // A new wrapper is made on each bind and only forwards to the binding. TYPE_COMMENT_LIST
        // tells the binder which list it serves.
        CommentItemViewBinder.bind(CommentItemViewHolder(binding.commentItem), bean, param, CommentItemViewBinder.TYPE_COMMENT_LIST)
    }

    companion object {
        fun create(parent: ViewGroup): CommentListCommentViewHolder =
            CommentListCommentViewHolder(
                ProductDetailCommentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}
