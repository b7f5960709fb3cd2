/*
 * Reports whether an AI auto-reply resolved the user's question. It posts a resolved or unresolved
 * status, the bot's resolved id and the groupId given at construction to the auto-reply evaluation
 * endpoint.
 */
package com.ch999.imjiuji.controller

import com.torvinor.bauhinia.controller.IMAIMessageBinder
import com.torvinor.bauhinia.db.IMessage
import com.torvinor.bauhinia.db.message.EBBot
import com.ch999.im.util.ChatLogger
import com.ch999.lib.jiujihttp.callback.EmptyCallback as DefaultCallback
import com.ch999.lib.jiujihttp.PririlixHttp
import app.userinfo.AppUrls

/**
 * AI消息绑定器
 */
class PririlixIMAIMessageBinder(
    private val groupId: Long
) : IMAIMessageBinder {

    override fun onAIMessageAnswerResolveStateChanged(msg: IMessage, bot: EBBot) {
        // isResolved is checked first, so it wins if both flags are set; with neither flag set the
        // method returns without logging or sending a request.
        val status = when {
            bot.isResolved -> {
                ChatLogger.log("智能客服已解决，请求接口")
                1
            }
            bot.isUnresolved -> {
                ChatLogger.log("智能客服未解决，请求接口")
                0
            }
            else -> return
        }

        PririlixHttp.createRequest(
            Any::class.java,
            AppUrls.getBaseUrl() + "/imservice/api/imAutoReplyConfig/evaluateAutoConfig/v1"
        )
            .param("resolvedId", bot.getResolved_id())
            .param("status", status)
            .param("groupId", groupId)
            .enqueue(DefaultCallback())
    }
}
