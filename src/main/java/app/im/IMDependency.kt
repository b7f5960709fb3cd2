package app.im

import android.widget.ImageView
import com.ch999.im.message.MessageRegistryItem
import com.ch999.im.message.helper.RTMessageHandler
import com.google.gson.Gson
import com.torvinor.bauhinia.db.IMessage

/**
 * What the app hands the chat module at start-up (ImInitHelper): the message types it adds, how
 * images load and links open, and its settings.
 */
interface IMDependency {
    fun getRegistryItems(): List<MessageRegistryItem<*>>?
    fun loadImage(imageView: ImageView?, url: String?, placeholder: Int?)
    val gson: Gson?
    val isNewConversation: Boolean
    val isDebug: Boolean
    val globalRtMessageHandler: RTMessageHandler?
    val maxItemMessageContentWidth: Int?
    fun openUrl(url: String?)
    fun getMessageId(msg: IMessage?): String?
}
