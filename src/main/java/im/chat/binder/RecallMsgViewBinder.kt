/*
 * Contract for filling a RecallMsgViewHolder from a message, with an optional adapter dependency
 * for actions.
 */
package im.chat.binder

import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.ch999.im.imui.viewholder.RecallMsgViewHolder

interface RecallMsgViewBinder {
    fun bind(
        holder: RecallMsgViewHolder,
        msg: IMessage,
        dependency: IMChatAdapterDependency?,
    )
}
