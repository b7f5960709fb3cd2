/*
 * Adapts the comment item binding to CommentReplyView, so shared code can fill a comment without
 * knowing this layout. Each property reads its view from the binding on every access; nothing is
 * cached or created here.
 */
package com.ch999.product.detail.comment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.databinding.ProductDetailCommentItemBinding

/**
 * Exposes the views of a full comment row (rating, product, pictures and the shop's reply)
 * through CommentReplyView.
 */
class CommentItemViewHolder(private val binding: ProductDetailCommentItemBinding) : CommentReplyView {
    override val root: View
        get() = binding.root
    override val ivAvatar: ImageView
        get() = binding.ivAvatar
    override val tvName: TextView
        get() = binding.tvName
    /**
     * The interface's viewMine is this layout's tvMine.
     */
    override val viewMine: View
        get() = binding.tvMine
    override val ivLevel: ImageView
        get() = binding.ivLevel
    override val tvContent: TextView
        get() = binding.tvContent
    override val tvTime: TextView
        get() = binding.tvTime
    override val llComment: LinearLayout
        get() = binding.llComment
    override val ivComment: ImageView
        get() = binding.ivComment
    override val tvComment: TextView
        get() = binding.tvComment
    override val llPraise: LinearLayout
        get() = binding.llPraise
    override val ivPraise: ImageView
        get() = binding.ivPraise
    override val tvPraise: TextView
        get() = binding.tvPraise
    /**
     * The official reply, rating, source, product and picture views are nullable in
     * CommentReplyView. This row returns its binding's view for each of them.
     */
    override val tvOfficialReplyName: TextView?
        get() = binding.tvOfficialReplyName
    override val llOfficialReply: LinearLayout?
        get() = binding.llOfficialReply
    override val tvOfficialReplyTime: TextView?
        get() = binding.tvOfficialReplyTime
    override val tvOfficialReplyContent: TextView?
        get() = binding.tvOfficialReplyContent
    override val llRating: LinearLayout?
        get() = binding.llRating
    override val tvBuyType: TextView?
        get() = binding.tvBuyType
    override val tvFrom: TextView?
        get() = binding.tvFrom
    override val tvProductInfo: TextView?
        get() = binding.tvProductInfo
    override val viewProductInfoBackground: View?
        get() = binding.viewProductInfoBackground
    /**
     * viewGoodComment maps to the binding's ivGoodComment.
     */
    override val viewGoodComment: View?
        get() = binding.ivGoodComment
    override val recyclerView: RecyclerView?
        get() = binding.recyclerView
}
