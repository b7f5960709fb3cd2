/*
 * Supplies the view hooks that BaseAIResponseLoader declares, turning the shared aiResponse into
 * visibility, text and selection. initViewData wires the close, retry, like and dislike clicks,
 * then ends with clearLikeState. A finished answer shows like and dislike. A failed one shows its
 * text as an error with retry. The answer itself is a single row of the inner adapter.
 */
package com.ch999.product.detail.ai.view.helper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.product.databinding.AiResponseDialogBinding
import com.ch999.product.detail.ai.model.data.AIResponseManager
import com.ch999.product.detail.ai.model.data.EBAIResponse
import com.ch999.product.detail.ai.view.dialog.AIResponseDialogParam
import com.ch999.product.detail.ai.view.dialog.DefaultAIResponseDialogFragmentParam

/**
 * The AI dialog's content: the question, the thinking and the answer as they come, an error with
 * its retry, and whether the answer was useful (like, dislike).
 */
class AIResponseViewHelper(
    override val param: AIResponseDialogParam,
    private val fragment: DialogFragment,
    private val binding: AiResponseDialogBinding
) : BaseAIResponseLoader() {

    /**
     * Null once the fragment is detached from its activity.
     */
    override val activity: FragmentActivity?
        get() = fragment.activity

    override val aiResponse = EBAIResponse()

    /**
     * The single shared ResponseCache instance, so every dialog in this run reads and writes the
     * same replies.
     */
    override val cache: ResponseCache = ResponseCache.instance

    private val answerAdapter = AnswerAdapter()

    /** Shows the question and loads its reply. */
    fun initViewData() {
        // Only a DefaultAIResponseDialogFragmentParam carries a question. Any other param leaves
        // the subtitle empty through the null-safe cast.
        binding.tvSubTitle.text = (param as? DefaultAIResponseDialogFragmentParam)?.question
        binding.rvContent.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvContent.adapter = answerAdapter
        binding.ivClose.setOnClickListener { fragment.dismiss() }
        binding.viewClose.setOnClickListener { fragment.dismiss() }
        // Retry goes through the same clearLikeState call that initViewData ends with.
        binding.tvRetry.setOnClickListener { clearLikeState() }
        binding.tvLike.setOnClickListener {
            // Both like buttons pass notifyDataChanged as the completion. The buttons are redrawn
            // from aiResponse.likeStatus when submitLike invokes it.
            submitLike(aiResponse, AIResponseManager.LIKE_STATE_LIKE) { notifyDataChanged() }
        }
        binding.tvDislike.setOnClickListener {
            submitLike(aiResponse, AIResponseManager.LIKE_STATE_DISLIKE) { notifyDataChanged() }
        }
        clearLikeState()
    }

    override fun notifyDataChanged() {
        // Like and dislike appear only in state 4, answered. Selection comes from likeStatus, so
        // LIKE selects tvLike and clears tvDislike.
        val answered = aiResponse.state == 4
        binding.tvLike.visibility = if (answered) View.VISIBLE else View.GONE
        binding.tvDislike.visibility = if (answered) View.VISIBLE else View.GONE
        binding.tvLike.isSelected = aiResponse.likeStatus == AIResponseManager.LIKE_STATE_LIKE
        binding.tvDislike.isSelected = aiResponse.likeStatus == AIResponseManager.LIKE_STATE_DISLIKE
    }

    override fun notifyAnswerUpdated() {
        val content = aiResponse.contentData
        // State 5 moves the text from the answer list into tvError. The adapter gets an empty
        // answer, its count drops to 0 and no scroll happens. Thinking is hidden even if the
        // content has some.
        val failed = aiResponse.state == 5
        binding.llThinking.visibility = if (content.hasThinking && !failed) View.VISIBLE else View.GONE
        binding.tvThinking.text = content.thinking
        binding.tvError.visibility = if (failed) View.VISIBLE else View.GONE
        binding.tvError.text = if (failed) content.answer else ""
        binding.tvRetry.visibility = if (failed) View.VISIBLE else View.GONE
        answerAdapter.answer = if (failed) "" else content.answer
        // Scrolls to the last row as text arrives unless stopScrollToBottom is set. With an answer
        // the count is 1, so the target is position 0.
        if (!aiResponse.stopScrollToBottom && answerAdapter.itemCount > 0) {
            binding.rvContent.scrollToPosition(answerAdapter.itemCount - 1)
        }
        // Ends with notifyDataChanged so the like buttons follow a state change carried by the
        // same update.
        notifyDataChanged()
    }

    override fun setInputEnabled(enable: Boolean) {
        binding.tvRetry.isEnabled = enable
    }

    /**
     * progressBar and the included loading layout are two separate indicators, each toggled by its
     * own hook.
     */
    override fun setLoadingVisible(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        binding.loading.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loading.root.visibility = View.GONE
    }

    /** The answer as one row. */
    private class AnswerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each assignment rebinds the whole list, even when only a little text was appended.
         */
        var answer: CharSequence = ""
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Empty text means no row at all, so an empty or failed answer leaves the list blank.
         */
        override fun getItemCount(): Int = if (answer.isEmpty()) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textSize = 14f
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = answer
        }
    }
}
