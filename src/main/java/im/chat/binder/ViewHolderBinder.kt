/*
 * Contract for filling a generic ImViewHolder from a message.
 */
package im.chat.binder

import com.torvinor.bauhinia.db.IMessage
import com.ch999.im.imui.viewholder.ImViewHolder

interface ViewHolderBinder {
    fun bind(holder: ImViewHolder, msg: IMessage)
}
