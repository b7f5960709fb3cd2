package com.ch999.imjiuji.activity.view.helper

import android.view.ViewGroup
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.imjiuji.databinding.ItemChatViewTitleBinding

/** What the chat screen hands to the helpers that work with one another: the screen's parts that they show on. */
interface ChatHelperProvider {
    /** Told when the queue bar shows or hides. */
    fun getQueueVisibilityListener(): QueueVisibilityListener

    fun getServiceHelper(): ServiceHelper

    /** The service's menu: its picks and the action page of a member's banner. */
    fun getMenuHelper(): MenuHelper

    fun getConfigProvider(): ConfigProvider

    interface ChatViewHelper {
        /** The header above the messages, where the queue bar shows. */
        val rlHeader: ViewGroup?

        /** The chat's title row. */
        val itemChatViewTitleBinding: ItemChatViewTitleBinding
    }

    fun interface QueueVisibilityListener {
        fun onQueueVisibilityChanged(visible: Boolean)
    }

    interface ServiceHelper {
        /** An agent has taken the chat. */
        fun onServiceConnected()
    }

    interface ServiceInputPanel {
        fun showCloseServiceButton()

        fun hideCloseServiceButton()

        /** Shows whether an agent serves the chat. */
        fun updateServiceState()

        /** Puts the keyboard and the panels away. */
        fun close()
    }

    interface MenuHelper {
        /** A pick in the service's menu; [onSend] sends it when nothing stops it first. */
        fun onMenuClick(menuBean: IMWelcomeInfoBean.MainMenusBean, onSend: () -> Unit)

        /** The second action of a member's banner. */
        fun showActionPage()
    }

    interface ConfigProvider {
        /** Whether a member's banner shows its second action. */
        fun isActionTwoEnabled(): Boolean
    }
}
