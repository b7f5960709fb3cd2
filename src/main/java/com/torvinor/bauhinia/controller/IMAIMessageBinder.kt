/*
 * Shows the satisfied/unresolved feedback buttons under a text reply from the AI customer service
 * bot and records which one the user picks. When a message arrives, onReceiveGroupMessage sets the
 * flag that shows the buttons on the EBBot extras, but only if isTextAnswer is 1. Later,
 * bindAIMessage reads that flag and styles the buttons from resolvedState, where 1 is resolved, 2
 * is unresolved and any other value means no choice yet. A click writes the new state, restyles
 * both buttons and then calls onAIMessageAnswerResolveStateChanged, which the implementer
 * supplies.
 */
package com.torvinor.bauhinia.controller

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBBot
import com.torvinor.bauhinia.db.message.Text
import com.torvinor.imkit.R
import com.ch999.im.imui.databinding.ImChatItemReceiveAimsgBinding
import com.ch999.im.util.ChatLogger

/**
 * 智能客服消息的 UI 绑定逻辑
 */
interface IMAIMessageBinder {

    /**
     * 绑定智能客服消息的 UI
     */
    fun bindAIMessage(
        msg: IMessage,
        bot: EBBot,
        binding: ImChatItemReceiveAimsgBinding
    ) {
        // 判断是否展示满意/未解决按钮
        binding.llSolved.visibility = if (bot.isShouldShowResolvedState) View.VISIBLE else View.GONE
        // Reads back the visibility set on the line above, so click listeners are only attached
        // when the buttons are shown.
        if (binding.llSolved.visibility == View.VISIBLE) {
            // 更新状态
            updateUiByResolveState(bot, binding.tvSolved, binding.tvUnsolved)

            // 点击"满意"
            binding.tvSolved.setOnClickListener {
                // The state is written before restyling so updateUiByResolveState sees the new
                // value, and the callback runs only after the UI already shows the choice.
                bot.setResolved()
                updateUiByResolveState(bot, binding.tvSolved, binding.tvUnsolved)
                onAIMessageAnswerResolveStateChanged(msg, bot)
            }

            // 点击"未解决"
            binding.tvUnsolved.setOnClickListener {
                bot.setUnresolved()
                updateUiByResolveState(bot, binding.tvSolved, binding.tvUnsolved)
                onAIMessageAnswerResolveStateChanged(msg, bot)
            }
        }
    }

    /**
     * 当用户点击满意/未解决时的回调
     */
    fun onAIMessageAnswerResolveStateChanged(msg: IMessage, bot: EBBot)

    // ==================== 扩展函数 ====================

    /**
     * 是否为已解决状态
     */
    val EBBot.isResolved: Boolean get() = resolvedState == 1

    /**
     * 是否为未解决状态
     */
    val EBBot.isUnresolved: Boolean get() = resolvedState == 2

    /**
     * 设置为已解决
     */
    private fun EBBot.setResolved() {
        // The value 1 is what isResolved tests for.
        resolvedState = 1
    }

    /**
     * 设置为未解决
     */
    private fun EBBot.setUnresolved() {
        // The value 2 is what isUnresolved tests for.
        resolvedState = 2
    }

    /**
     * 根据"满意/不满意"状态更新按钮样式
     */
    private fun updateUiByResolveState(
        extra: EBBot,
        tvSolved: AppCompatTextView,
        tvUnsolved: AppCompatTextView
    ) {
        // 根据当前状态选择不同配色
        val colorRes = when {
            // Both chosen states map to the same primary colour, so only an unset state, for
            // example 0, falls through to the grey.
            extra.isResolved -> R.color.colorPrimary
            extra.isUnresolved -> R.color.colorPrimary
            else -> null
        }

        // A null colorRes means no choice has been made yet, so the fixed grey is used instead of
        // a theme colour.
        val color = if (colorRes != null)
            ContextCompat.getColor(tvSolved.context, colorRes)
        else
            Color.parseColor("#666666") // 默认灰色

        // 根据状态更新显示和颜色
        when {
            // Once resolved, only the solved button stays visible and it is disabled, so the
            // choice cannot be changed from this item.
            extra.isResolved -> {
                tvSolved.visibility = View.VISIBLE
                tvSolved.isEnabled = false
                tvUnsolved.visibility = View.GONE
            }

            extra.isUnresolved -> {
                tvSolved.visibility = View.GONE
                tvUnsolved.visibility = View.VISIBLE
                tvUnsolved.isEnabled = false
            }

            else -> {
                // This branch shows and enables both buttons, which also resets a reused view that
                // an earlier message left in a chosen state.
                tvSolved.visibility = View.VISIBLE
                tvSolved.isEnabled = true
                tvUnsolved.visibility = View.VISIBLE
                tvUnsolved.isEnabled = true
            }
        }

        // 设置文字颜色
        tvSolved.setTextColor(color)
        tvUnsolved.setTextColor(color)

        // 设置 drawable 着色
        val colorStateList = ColorStateList.valueOf(color)
        // Tints the icons of both buttons, including the hidden one, so icon and text colour
        // always match.
        TextViewCompat.setCompoundDrawableTintList(tvSolved, colorStateList)
        TextViewCompat.setCompoundDrawableTintList(tvUnsolved, colorStateList)
    }

    companion object {
        /**
         * 接收智能客服消息时设置相关显示
         */
        fun onReceiveGroupMessage(msg: IMessage) {
            // Returns without a log entry when the extras cannot be parsed as EBBot.
            val extra = Text.tryParseExtras(msg, EBBot::class.java) ?: return
            // 只有文本回复的智能客服消息才展示"满意/未解决"
            if (extra.isTextAnswer == 1) {
                // The flag is only ever set to true here, so a non-text reply keeps whatever value
                // it already had.
                extra.isShouldShowResolvedState = true
                ChatLogger.log("收到一条智能客服消息，文本回复，设置展示解决状态")
            } else {
                ChatLogger.log("收到一条智能客服消息，非文本回复")
            }
        }
    }
}
