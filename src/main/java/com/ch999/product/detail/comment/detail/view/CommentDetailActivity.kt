/*
 * onCreate reads the ids from the intent, attaches the adapter, builds the presenter and requests
 * the thread. showReplies then turns the returned entity into the adapter's rows. Reply taps open
 * an input dialog that sends the text through the presenter. Each result, detail or state callback
 * calls loadReplies again, so the list is rebuilt rather than patched.
 */
package com.ch999.product.detail.comment.detail.view

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.jiujibase.data.CommentDataListBean
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.data.ProductCommentReplyEntity
import com.ch999.product.databinding.ActivityCommentDetailBinding
import com.ch999.product.detail.comment.view.CommentItemViewBinder
import com.ch999.product.model.ProductCommentModel
import com.ch999.product.presenter.CommentReplyPresenter
import emptyitem.CommentEmptyItem
import product.contracts.CommentReplyContract

/**
 * A comment's detail: the comment of "id" (or of the comment handed in) on the product "ppid"
 * (or ACTION_PRODUCT_ID), its replies and the shop's
 * reply, listed by CommentDetailAdapter. Writing opens CommentDetailInputDialog, which posts the
 * reply through CommentReplyPresenter; the list is then loaded again.
 */
open class CommentDetailActivity : PririlixBaseActivity(), CommentReplyContract.ReplyView, CommentDetailCallback {
    private lateinit var binding: ActivityCommentDetailBinding
    private lateinit var presenter: CommentReplyContract.ReplyActions
    /**
     * The adapter receives this activity as its CommentDetailCallback, which is how reply rows
     * reach onReply.
     */
    private val adapter = CommentDetailAdapter(this)
    private var commentId: String = ""
    private var ppid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val comment = intent.getSerializableExtra(ACTION_COMMENT_BEAN) as? CommentDataListBean
        // An explicit "id" extra wins over the passed comment's id. With neither, commentId is
        // empty.
        commentId = intent.getStringExtra("id") ?: comment?.id.orEmpty()
        ppid = intent.getStringExtra("ppid") ?: intent.getStringExtra(ACTION_PRODUCT_ID).orEmpty()
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = adapter
        // The presenter isn't kept from this call. The lateinit field is filled only by
        // setPresenter, which must have run before loadReplies below, or reading presenter throws
        // UninitializedPropertyAccessException.
        CommentReplyPresenter(this, this, ProductCommentModel())
        binding.composeReplyView.setOnClickListener { onReply(commentId, "回复", commentId) }
        loadReplies()
    }

    private fun loadReplies() {
        presenter.replyTo(this, commentId, ppid, 1)
    }

    override fun setPresenter(presenter: CommentReplyContract.ReplyActions) {
        this.presenter = presenter
    }

    override fun onReply(id: String?, hint: String, parentId: String?) {
        // The dialog starts with an empty handler and gets the real one afterwards, because that
        // handler has to call dismiss on this same dialog.
        val dialog = CommentDetailInputDialog(this, MAX_INPUT, onClickOk = {})
        dialog.binding.etInput.hint = hint
        dialog.onClickOk = { content ->
            if (content.isBlank()) {
                Toast.makeText(this, "请输入回复内容", Toast.LENGTH_SHORT).show()
            } else {
                // A null id falls back to commentId, so the text is sent for the comment itself.
                presenter.likeReply(this, id ?: commentId, content)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun showReplies(data: ProductCommentReplyEntity?) {
        if (data == null) return
        // Rows are ordered as follows: the entity itself, the official reply if any, then either
        // an empty-state item or the reply header followed by its replies. With an official reply
        // and 2 replies that makes 5 rows; with neither it makes 2.
        val items = mutableListOf<Any>(data)
        data.officialReply?.let { items.add(it) }
        val replies = data.reviewReply?.list.orEmpty()
        if (replies.isEmpty()) {
            items.add(CommentEmptyItem("还没有回复，快来抢沙发吧"))
        } else {
            items.add(data.reviewReply)
            items.addAll(replies)
        }
        adapter.updateList(items, data)
        CommentItemViewBinder.bindBottom(binding, data)
    }

    override fun showReplyError(msg: String?) {
        Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    override fun showReplySuccess(msg: String?) {
        Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    override fun showReplyDetail(reply: ProductCommentReplyEntity.ReviewReplyBean.ListBean?) {
        loadReplies()
    }

    override fun showReplyState(id: String?, isOpen: Boolean) {
        loadReplies()
    }

    override fun showReplyResult(data: ProductCommentReplyEntity.ReviewReplyBean.ListBean?, msg: String?) {
        Toast.makeText(this, "回复成功", Toast.LENGTH_SHORT).show()
        loadReplies()
    }

    companion object {
        const val ACTION_COMMENT_BEAN = "commentBean"
        const val ACTION_COMMENT_COUNT = "commentCount"
        const val ACTION_PRODUCT_ID = "productId"
        private const val MAX_INPUT = 200
    }
}
