package com.ch999.product.data

/**
 * Why the product was selected, and how users voted on it.
 */
data class ProSelectReasonBean(var reason: String? = null, var voteStatistics: VoteStatistics? = null) {
    data class VoteStatistics(var agreeCount: Int = 0, var disagreeCount: Int = 0, var voteType: Int = 0)
}
