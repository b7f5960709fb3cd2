package com.ch999.imjiuji.activity.view.helper

import app.userinfo.AppUrls
import com.ch999.imjiuji.activity.ChatParamProvider
import com.torvinor.bauhinia.db.IMessage

/** A chat helper that also reaches the screen's other parts through [helperProvider]. */
open class ChatBaseHelperWithHelpers(
    helperProvider: ChatHelperProvider,
    paramProvider: ChatParamProvider
) : IMChatBaseHelper(paramProvider), ChatHelperProvider by helperProvider {

    /** The chat server's API, read at each call so it follows the base URL setting. */
    protected val imApi: String get() = AppUrls.getBaseUrl() + "/imservice/api"

    /** Shows a message that the chat makes itself in the list. */
    override fun sendMessage(msg: IMessage?) {
        activity.addMsgToList(msg)
    }
}
