/*
 * Contract for submitting a like status on an AI response, and for clearing it.
 */
package com.ch999.product.detail.ai.view.helper

import com.ch999.product.detail.ai.model.data.EBAIResponse

interface AiFeedbackHandler {
    fun submitLike(item: EBAIResponse, likeStatus: Int, onSuccess: () -> Unit)

    fun clearLikeState()
}
