package com.torvinor.bauhinia.controller

import app.util.PrefStore

/**
 * The kit's base of the chat list's item controller. The messages that failed to send are kept
 * under "sendFailForConv": by conversation, the local ids of its failed messages, comma-separated.
 */
abstract class ImChatItemControllerBase {

    companion object {
        private const val SEND_FAIL_KEY = "sendFailForConv"

        /** Forgets that the message [localId] of the conversation [receiver] failed to send. */
        @JvmStatic
        fun checkAndRemoveSendFail(localId: String, receiver: String?) {
            receiver ?: return
            val map = PrefStore.getStringMap(SEND_FAIL_KEY) ?: return
            val ids = map[receiver]?.split(",")?.filter { it.isNotEmpty() } ?: return
            if (localId !in ids) return
            val left = ids - localId
            if (left.isEmpty()) map.remove(receiver) else map[receiver] = left.joinToString(",")
            PrefStore.putStringMap(SEND_FAIL_KEY, map)
        }
    }
}
