package com.ch999.jiujibase.util;

import android.content.Context;

/**
 * Starts the chat for the user of the ImSession after login and ends it at logout. The program
 * gives it its context once, at start. The chat engine itself (com.torvinor.bauhinia) is not in
 * the build yet: until it is, a started chat is only the session's user kept here.
 */
public class IMManager {

    private static final IMManager INSTANCE = new IMManager();

    private Context context;
    private String chatUserId = "";

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public static IMManager getInstance() {
        return INSTANCE;
    }

    /** Starts the chat for the session's user; without one, or before init, nothing starts. */
    public void initIM() {
        String userId = ImSession.getInstance().getUserId();
        if (context == null || userId.isEmpty()) {
            return;
        }
        chatUserId = userId;
    }

    public void exitIM() {
        chatUserId = "";
    }
}
