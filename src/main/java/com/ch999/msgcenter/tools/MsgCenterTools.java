package com.ch999.msgcenter.tools;

import com.ch999.im.util.ChatLogger;

/**
 * Takes in an online message pushed to the message centre (bus event 110026). The centre's lists
 * are read from the server, and the screen that gets the event reloads its list right after, so
 * the message itself is only logged here.
 */
public class MsgCenterTools {
    private static final MsgCenterTools INSTANCE = new MsgCenterTools();

    public static MsgCenterTools getInstance() {
        return INSTANCE;
    }

    public void handleMessage(String message, boolean notify) {
        ChatLogger.log("MsgCenterTools.handleMessage notify=" + notify + ": " + message);
    }
}
