package com.ch999.imjiuji.activity

/** What the chat screen hands to its helpers. */
interface ChatParamProvider {
    val activity: ImChatActivity
}
