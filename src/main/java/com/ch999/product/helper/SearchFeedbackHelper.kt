package com.ch999.product.helper

import android.content.Context
import android.view.View
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.product.databinding.LayoutSearchFeedbackBtnBinding

/**
 * The search list's feedback button: shown once the list is scrolled or has no more pages, it
 * opens the feedback page for the current search.
 */
class SearchFeedbackHelper(
    private val context: Context,
    private val adapter: RecommendSearchAdapter,
    private val binding: LayoutSearchFeedbackBtnBinding,
    private val callback: FeedbackCallback
) {

    interface FeedbackCallback {
        fun getFeedbackUrl(): String
        fun getKeywords(): ArrayList<String>
        fun hasMoreData(): Boolean
    }

    init {
        binding.root.visibility = View.GONE
        binding.btnFeedback.setOnClickListener {
            UrlNavigator.routeTo(context, callback.getFeedbackUrl())
        }
    }

    fun updateScrollY(scrollY: Int) {
        val show = adapter.data.isNotEmpty() && (scrollY > 0 || !callback.hasMoreData())
        binding.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
