package com.ch999.product.detail.comment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of one comment or reply row that CommentItemViewBinder fills. A row without one of
 * the nullable views returns null for it.
 */
interface CommentReplyView {
    val root: View
    val ivAvatar: ImageView
    val tvName: TextView
    val viewMine: View
    val ivLevel: ImageView
    val tvContent: TextView
    val tvTime: TextView
    val llComment: LinearLayout
    val ivComment: ImageView
    val tvComment: TextView
    val llPraise: LinearLayout
    val ivPraise: ImageView
    val tvPraise: TextView
    val tvOfficialReplyName: TextView?
    val llOfficialReply: LinearLayout?
    val tvOfficialReplyTime: TextView?
    val tvOfficialReplyContent: TextView?
    val llRating: LinearLayout?
    val tvBuyType: TextView?
    val tvFrom: TextView?
    val tvProductInfo: TextView?
    val viewProductInfoBackground: View?
    val viewGoodComment: View?
    val recyclerView: RecyclerView?
}
