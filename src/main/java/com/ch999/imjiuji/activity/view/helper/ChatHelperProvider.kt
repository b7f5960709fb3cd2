package com.ch999.imjiuji.activity.view.helper

import android.view.ViewGroup

/** What the chat screen hands to the helpers that work with one another: the screen's parts that they show on. */
interface ChatHelperProvider {
    /** The chat's views that helpers add to; null before the screen has them. */
    fun getChatViewHelper(): ChatViewHelper?

    /** Told when the queue bar shows or hides. */
    fun getQueueVisibilityListener(): QueueVisibilityListener

    fun getServiceHelper(): ServiceHelper

    /** The input panel's controls of the service; null before the screen has them. */
    fun getInputPanel(): ServiceInputPanel?

    interface ChatViewHelper {
        /** The header above the messages, where the queue bar shows. */
        val rlHeader: ViewGroup?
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
    }
}
