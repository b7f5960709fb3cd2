package com.ch999.product.view.activity

import android.os.Bundle
import com.ch999.product.detail.comment.detail.view.CommentDetailActivity

/**
 * The screen of the "CommentReply" route: a comment's detail that opens ready for a reply to
 * the comment of "id".
 */
class CommentReplyActivity : CommentDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onReply(intent.getStringExtra("id"), "回复", intent.getStringExtra("id"))
    }
}
