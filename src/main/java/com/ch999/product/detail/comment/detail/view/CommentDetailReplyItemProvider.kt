/*
 * Binds one reply row on the comment detail screen. It copies the reply's fields into a
 * CommentDataListBean so the shared CommentItemViewBinder renders it in its comment-detail reply
 * mode. It then adds reply-only details: an indent for sub-replies, a gradient "bought" badge, a
 * tap that starts a reply through CommentDetailCallback, and a "回复 name: content" text for
 * sub-replies.
 */
package com.ch999.product.detail.comment.detail.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ch999.jiujibase.data.CommentDataListBean
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.recyclerview.adapter.BaseBindingItemProvider
import com.ch999.lib.view.span.SpanBuilder
import com.ch999.product.R
import com.ch999.product.data.ProductCommentReplyEntity
import com.ch999.product.databinding.ProductDetailCommentDetailReplyItemBinding
import com.ch999.product.detail.comment.view.CommentItemViewBinder

class CommentDetailReplyItemProvider(private val callback: CommentDetailCallback) : BaseBindingItemProvider<ProductDetailCommentDetailReplyItemBinding, ProductCommentReplyEntity.ReviewReplyBean.ListBean>
    (ProductCommentReplyEntity.ReviewReplyBean.ListBean::class.java) {


    override fun convert(
        binding: ProductDetailCommentDetailReplyItemBinding,
        item: ProductCommentReplyEntity.ReviewReplyBean.ListBean
    ) {
        val commentBean = CommentDataListBean()
        commentBean.id = item.id
        commentBean.avatar = item.avatar
        commentBean.userName = item.userName
        commentBean.levelImg = item.levelImg
        commentBean.isMyselfComment = item.isMyselfComment
        commentBean.content = item.content
        commentBean.praiseCount = item.praiseCount
        // The source field is spelled replyConut, and the time comes from addTimeStr.
        commentBean.replyCount = item.replyConut
        commentBean.setIsPrise(item.isIsPrise)
        commentBean.commentTime = item.addTimeStr
        CommentItemViewBinder.bind(CommentReplyItemViewHolder(binding), commentBean, null, CommentItemViewBinder.TYPE_COMMENT_DETAIL_REPLAY)
        val params = binding.ivAvatar.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // Sub-replies are indented 40dp. Other rows are reset to 0 because row views are
            // reused for other items.
            params.marginStart = if (item.isSubReply) 40.dpToPx() else 0
        }
        binding.tvBought.visibility = if (item.isBuyFlag) View.VISIBLE else View.GONE
        if (binding.tvBought.isVisible) {
            // The badge background is only built when the badge is shown: a 9dp-radius gradient
            // between two fixed colors.
            binding.tvBought.background = GradientDrawableFactory.createGradientDrawable(
                cornerRadius = 9.dpToPxFloat(),
                startColor = Color.parseColor("#FFEFE3"),
                endColor = Color.parseColor("#FDE6E7")
            )
        }
        binding.llComment.setOnClickListener {
            // The last argument names the thread the reply joins. For example, a sub-reply with id
            // 7 and parentId 3 sends (7, "回复"+name, 3), while a top-level reply with id 3 sends
            // (3, "回复"+name, 3).
            callback.onReply(
                item.id,
                "回复" + item.userName,
                if (item.isSubReply) item.parentId else item.id
            )
        }
        if (item.isSubReply) {
            // This replaces the content text set by the binder, but only for sub-replies. A null
            // toUserName shows as an empty grey span.
            binding.tvContent.text = SpanBuilder {
                appendText("回复 ")
                foregroundColorRes(R.color.color_999, item.toUserName ?: "")
                appendText(": ")
                appendText(item.content)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductDetailCommentDetailReplyItemBinding {
        // The parent is passed for layout params only. The RecyclerView attaches the row itself.
        return ProductDetailCommentDetailReplyItemBinding.inflate(inflater, parent, false)
    }
}
