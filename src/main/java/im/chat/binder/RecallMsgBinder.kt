/*
 * Renders a recalled message row with its summary text. For outgoing messages that carry EBText
 * extras, it swaps in a fixed text with a coloured span and a click that puts the original content
 * back into the input.
 */
package im.chat.binder

import androidx.core.content.ContextCompat
import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBText
import com.torvinor.bauhinia.tools.ImKitUtils
import com.torvinor.imkit.R
import com.ch999.im.imui.viewholder.RecallMsgViewHolder
import app.im.IMFacade

open class RecallMsgBinder : RecallMsgViewBinder {
    override fun bind(
        holder: RecallMsgViewHolder,
        msg: IMessage,
        dependency: IMChatAdapterDependency?,
    ) {

        val text = IMFacade.getMessageSummary(msg)
        holder.recallText.text = text
        // Clearing the listener first stops a recycled holder from keeping a click handler from an
        // earlier message.
        holder.recallText.setOnClickListener(null)

        if (msg.isOutgoing) {
            val ebtext = IMFacade.getExtras(msg, EBText::class.java)
            if (ebtext != null) {
                // Colour the re-edit action at the end of the text
                val span = ImKitUtils.changeTextColor(
                    "您撤回了一条消息 重新编辑",
                    ContextCompat.getColor(holder.itemView.context, R.color.im_text_color_accent),
                    9,
                    13
                )
                holder.recallText.text = span
                // The dependency is nullable, so without one the click does nothing.
                holder.recallText.setOnClickListener { v ->
                    dependency?.setInputTextAndSelectLast(ebtext.content)
                }
            }
        }
    }
}
