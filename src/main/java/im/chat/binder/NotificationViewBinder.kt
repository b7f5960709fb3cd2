/*
 * Contract for filling a NoticationViewHolder from a message, given a checkPopup flag and an
 * optional adapter dependency.
 */
package im.chat.binder

import com.torvinor.bauhinia.adapter.IMChatAdapterDependency
import com.torvinor.bauhinia.db.IMessage
import com.ch999.im.imui.viewholder.NoticationViewHolder

interface NotificationViewBinder {
    fun bind(
        holder: NoticationViewHolder,
        msg: IMessage,
        checkPopup: Boolean,
        dependency: IMChatAdapterDependency?,
    )
}
