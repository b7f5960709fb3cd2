package com.ch999.product.detail.ai.model.data

/**
 * The answer that the AI dialog shows: its state (1 thinking, 3 replying, 4 answered, 5 failed),
 * the text received so far, read as thinking and answer, the reply it belongs to and the user's
 * like of it.
 */
class EBAIResponse {
    var state: Int = 0
    var likeStatus: Int = AIResponseManager.LIKE_STATE_UNKNOWN
    var responseData: AIResponseData? = null
    var stopScrollToBottom = false

    private val text = StringBuilder()

    var contentData: AIResponseContentData = AIResponseContentData.fromContent("")
        private set

    val stateIsAnsweredOrFail: Boolean
        get() = state == 4 || state == 5

    fun appendAnswer(answer: CharSequence) {
        text.append(answer)
        contentData = AIResponseContentData.fromContent(text.toString())
    }

    fun resetLoadContent() {
        text.setLength(0)
        contentData = AIResponseContentData.fromContent("")
        stopScrollToBottom = false
    }

    override fun toString(): String = "EBAIResponse(state=$state, replyId=${responseData?.replyId}, length=${text.length})"

    companion object {
        /** Thinking and replying are the states in which the answer is still coming. */
        fun isRunningSate(state: Int): Boolean = state == 1 || state == 3
    }
}
