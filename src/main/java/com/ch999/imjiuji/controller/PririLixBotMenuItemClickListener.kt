/*
 * Handles taps on bot action buttons and suggested question items in the chat screen. Each tap is
 * dispatched on a numeric type to open a link, send a text reply built from the item, or show an
 * order or browsing-history view. Each handled tap is then recorded through the repository in the
 * activity's lifecycle scope.
 */
package com.ch999.imjiuji.controller

import androidx.lifecycle.lifecycleScope

import com.torvinor.bauhinia.db.message.EBBot
import com.torvinor.bauhinia.db.message.EBRebot
import com.ch999.im.imui.model.IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean
import com.ch999.imjiuji.activity.ImChatActivity
import com.ch999.imjiuji.activity.model.repository.IMChatRepository
import com.ch999.imjiuji.model.IMMyMessageHelper
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.lib.common.extension.openPath

import kotlinx.coroutines.launch

/**
 * 机器人菜单项点击监听器
 */
class PririlixBotMenuItemClickListener(
    private val activity: ImChatActivity,
    private val groupId: Long
) : WelcomeActionHandler {

    private val repository = IMChatRepository()

    companion object {
        private const val ACTION_OPEN_URL = 1
        private const val ACTION_REPLY_MESSAGE = 2
        private const val ACTION_SHOW_DIALOG = 3
    }

    override fun handleAction(item: EBBot.ActionBean): Boolean {
        // A null actionType counts as 0, so the method returns false before any click is recorded;
        // types 1 to 3 select one of the helpers below.
        when (item.actionType?:0) {
            0 -> return false
            ACTION_OPEN_URL -> openUrl(item.mUrl)
            ACTION_REPLY_MESSAGE -> sendBotReply(item)
            ACTION_SHOW_DIALOG -> handleSpecialAction(item.text)
        }
        // Any other non-zero action type is still counted as handled and recorded
        activity.lifecycleScope.launch { repository.onClick(item.messageScene) }
        return true
    }

    override fun handleQuestionItem(item: QuestionItemsBean) {
        // These types mirror the action codes (1 link, 2 reply, 3 special view) but are matched as
        // literals; any other type does nothing, yet the click is still recorded.
        when (item.type) {
            3 -> handleSpecialAction(item.content)

            2 -> sendQuestionReply(item)

            1 -> openUrl(item.content)
        }
        activity.lifecycleScope.launch { repository.onClick(item.messageScene) }
    }

    private fun sendBotReply(bean: EBBot.ActionBean) {
        // The list gets the value that sendMessageContent returns, so the message is sent first
        // and then shown.
        activity.addMsgToList(
            activity.sendMessageContent(
                IMMyMessageHelper.createTextMessage(
                    activity,
                    createRebotFromAction(bean),
                    activity.getChatSender(),
                    activity.getChatReceiver(),
                    groupId
                )
            )
        )
    }

    private fun sendQuestionReply(item: QuestionItemsBean) {
        activity.addMsgToList(
            activity.sendMessageContent(
                IMMyMessageHelper.createTextMessage(
                    activity,
                    createRebotFromQuestion(item),
                    activity.getChatSender(),
                    activity.getChatReceiver(),
                    groupId
                )
            )
        )
    }

    private fun openUrl(url: String?) {
        activity.openPath(url)
    }

    private fun handleSpecialAction(content: String?) {
        // Only these two keys have an effect; null or any other content is ignored without notice.
        when (content) {
            "myOrder" -> activity.showOrderPopup("", 0)
            "browseMsg" -> activity.showBrowseHistory()
        }
    }

    /**
     * Action replies pass 4 as the third constructor argument and also copy the product order
     * type, ppid and dataId, plus the city id read from BaseInfo at the time of the tap.
     */
    private fun createRebotFromAction(bean: EBBot.ActionBean): EBRebot = EBRebot(
        bean.id,
        bean.text,
        4
    ).apply {
        this.productOrderType = bean.productOrderType
        this.cityId = BaseInfo.getInstance(activity).info.cityId
        this.ppid = bean.ppid
        this.layer = bean.layer
        this.messageScene = bean.messageScene
        this.messageType = bean.messageType
        this.dataId = bean.dataId
    }

    /**
     * Question replies pass 2 instead and copy only the layer, message scene and message type.
     */
    private fun createRebotFromQuestion(bean: QuestionItemsBean): EBRebot =
        EBRebot(
            bean.questionId,
            bean.content,
            2
        ).apply {
            this.layer = bean.layer
            this.messageScene = bean.messageScene
            this.messageType = bean.messageType
        }
}
