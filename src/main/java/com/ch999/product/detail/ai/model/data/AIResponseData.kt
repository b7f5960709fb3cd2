package com.ch999.product.detail.ai.model.data

/**
 * The AI server's reply to a question (getReply): its id, its status (0 none yet, 1 being
 * written, 2 done) and its text.
 */
class AIResponseData {
    var replyId: Int? = null
    var status: Int = 0
    var content: String? = null
}
