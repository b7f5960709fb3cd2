/*
 * Constants shared by the AI answer dialogs: millisecond timings for the simulated streaming
 * refresh and for retries, response type codes, and like-state values.
 */
package com.ch999.product.detail.ai.model.data

object AIResponseManager {
    /**
     * (伪)流式刷新UI间隔时长(毫秒)
     */
    const val MOCK_AI_RESPONSE_REPLY_PERIOD = 40L

    /**
     * 开始刷新UI的延迟时长(毫秒)
     */
    const val MOCK_AI_RESPONSE_START_DELAY = 1000L

    /**
     * The fragment's title picks on these codes: 1 gives the comment title, 3 and 5 the comparison
     * title, and any other value the assistant title.
     */
    const val TYPE_NEW_COMMENT = 1
    const val TYPE_NEW_DETAIL_PAGE_HELPER = 2
    const val TYPE_PRODUCT_COMPARE = 3
    const val TYPE_SECOND_PRODUCT_COMPARE = 5

    /**
     * 尝试重试请求回答
     */
    const val RETRY_AI_RESPONSE_DURATION = 3 * 1000L

    /**
     * 请求回答超时时长
     */
    const val RETRY_AI_RESPONSE_TOTAL_TIME = 15 * 1000L

    /**
     * 点赞状态:未知
     */
    const val LIKE_STATE_UNKNOWN = -1

    /**
     * 点赞状态:不喜欢
     */
    const val LIKE_STATE_DISLIKE = 0

    /**
     * 点赞状态:喜欢
     */
    const val LIKE_STATE_LIKE = 1
}
