package com.ch999.imjiuji.activity;

/**
 * What the chat screen hands to its helpers. A Java interface, so that its callers may read the screen both as
 * getActivity() and as the property activity.
 */
public interface ChatParamProvider {
    ImChatActivity getActivity();
}
