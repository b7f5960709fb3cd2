package com.ch999.imjiuji.adapter

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ch999.im.imui.viewholder.ImViewHolder
import com.ch999.im.imui.viewholder.TextViewHolder
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.imjiuji.controller.ImChatItemController
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.adapter.ImChattingListBaseAdapter
import com.torvinor.bauhinia.controller.ImChatItemControllerBase
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.db.message.Text

/**
 * The chat screen's message list: the messages of one conversation, oldest first. A text row shows the message's
 * words, its links and phone numbers tappable; the other rows are filled by the chat's item controller, and by the
 * message types that the registry binds.
 */
class ImChattingListAdapter(
    private val activity: ImChatActivity,
    private val msgList: MutableList<IMessage>,
    override val dependency: IMChatAdapterDependency? = null
) : ImChattingListBaseAdapter(activity) {

    private var localConvId: String = ""

    override fun bindViewHolder(msg: IMessage, holder: ImViewHolder, position: Int) {
        if (holder is TextViewHolder) {
            val words = (Text.parserExtras(msg) as? EBText)?.content ?: (msg.content as? Text)?.msg_body?.text
            holder.textContent.text = words?.let { spanned(it) }
            holder.textContent.movementMethod = LinkMovementMethod.getInstance()
            // the text takes the taps of its links; a long press that opens the row's menu drops the press's link
            holder.textContent.setOnLongClickListener { (holder.contentLayout?.performLongClick() ?: false)
                .also { if (it) Selection.removeSelection(holder.textContent.text as Spannable) } }
        }
        itemController.bindMessage(msg, holder, position)
    }

    /** The words with their links (type 1) and phone numbers (type 2) tappable, handed to the item controller. */
    private fun spanned(words: String) = SpannableString(words).apply {
        for ((type, pattern) in LINKS) pattern.findAll(words).forEach { found ->
            if (getSpans(found.range.first, found.range.last + 1, ClickableSpan::class.java).isNotEmpty()) return@forEach
            setSpan(object : ClickableSpan() {
                // a press selects its link; one let go after the row's menu opened has none left
                override fun onClick(widget: View) {
                    if (Selection.getSelectionStart((widget as TextView).text) >= 0) itemController.clickableSpanClick(found.value, type)
                }
            }, found.range.first, found.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getChatItemController(): ImChatItemControllerBase = ImChatItemController(
        this, activity, activity.resources.displayMetrics.density,
        object : ContentLongClickListener() {
            override fun onContentLongClick(position: Int, view: View) {
                dependency?.onMessageContentLongClick(position, view)
            }
        },
        localConvId, activity.groupId, activity.groupId == 0L, null, dependency
    )

    override fun getmMsgList(): List<IMessage> = msgList

    override fun setLocalConvId(localConvId: String) {
        this.localConvId = localConvId
    }

    override fun updateData() {
        notifyDataSetChanged()
    }

    override fun updateData(position: Int, count: Int) {
        notifyItemRangeChanged(position, count)
    }

    /** A message that failed to send is sent again by the screen; the list only marks it. */
    override fun showResendDialog(holder: ImViewHolder, msg: IMessage) {
        holder.statusText?.text = "发送失败"
    }

    override fun addLoadEarlierItem() {
        msgList.firstOrNull()?.let {
            it.isLoadEarlier = true
            isLoadEarliering = true
            notifyItemChanged(0)
        }
    }

    override fun removeLoadEarlierItem() {
        msgList.firstOrNull()?.let {
            it.isLoadEarlier = false
            isLoadEarliering = false
            notifyItemChanged(0)
        }
    }

    override fun addLoadLaterItem() {
        msgList.lastOrNull()?.let {
            it.isLoadLater = true
            isLoadLatering = true
            notifyItemChanged(msgList.size - 1)
        }
    }

    override fun removeLoadLaterItem() {
        msgList.lastOrNull()?.let {
            it.isLoadLater = false
            isLoadLatering = false
            notifyItemChanged(msgList.size - 1)
        }
    }

    /** This list holds only the messages that the screen added; it has no invitations to hide. */
    override fun filterMsgChatInvite() = Unit

    override fun itemCheckClick(msg: IMessage, position: Int) {
        msg.isSelected = !msg.isSelected
        notifyItemChanged(position)
    }

    /** The message with the uuid, or -1. */
    fun indexOf(uuid: String): Int = msgList.indexOfFirst { it.uuid == uuid }

    private companion object {
        val LINKS = listOf(
            1 to Regex("https?://[\\w\\-.~:/?#@!$&'()*+,;=%]+"),
            2 to Regex("(?<!\\d)(1[3-9]\\d{9}|[48]00-?\\d{3}-?\\d{4}|0\\d{2,3}-?\\d{7,8})(?!\\d)")
        )
    }
}
