package com.ch999.product.detail.comment.detail.view

/**
 * What the comment detail's reply rows ask of their screen: a reply to the reply of [id],
 * prompted with [hint], posted under the thread [parentId].
 */
interface CommentDetailCallback {
    fun onReply(id: String?, hint: String, parentId: String?)
}
