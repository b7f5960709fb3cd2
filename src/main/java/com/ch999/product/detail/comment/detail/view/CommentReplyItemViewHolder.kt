/*
 * Exposes the views of a reply-item binding through the CommentReplyView interface, so code
 * written against that interface can fill this row. Each non-null property reads the matching view
 * from the held binding on every access rather than caching it. Properties for sections this row
 * lacks return null, so callers must null-check every nullable member before touching it.
 */
package com.ch999.product.detail.comment.detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ch999.product.databinding.ProductDetailCommentDetailReplyItemBinding
import com.ch999.product.detail.comment.view.CommentReplyView

class CommentReplyItemViewHolder(private val binding: ProductDetailCommentDetailReplyItemBinding) :
    CommentReplyView {
    override val root: View
        get() = binding.root
    override val ivAvatar: ImageView
        get() = binding.ivAvatar
    override val tvName: TextView
        get() = binding.tvName
    /**
     * Typed as a plain View although the binding field is tvMine, so callers can only change
     * generic state such as visibility, not its text, without a cast.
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

    // Reply items have no official reply, rating, product info or image list
    override val tvOfficialReplyName: TextView?
        get() = null
    override val llOfficialReply: LinearLayout?
        get() = null
    override val tvOfficialReplyTime: TextView?
        get() = null
    override val tvOfficialReplyContent: TextView?
        get() = null
    override val llRating: LinearLayout?
        get() = null
    override val tvBuyType: TextView?
        get() = null
    override val tvFrom: TextView?
        get() = null
    override val tvProductInfo: TextView?
        get() = null
    override val viewProductInfoBackground: View?
        get() = null
    override val viewGoodComment: View?
        get() = null
    override val recyclerView: RecyclerView?
        get() = null
}
