package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Opens the chat screen of the chat module (com.ch999.imjiuji, which this base module does not
 * depend on, so it is named by its class name): with the link that asked for it, the caller's
 * extras (a chat target under CHAT_TARGET_KEY) and the conversation id under KEY_CID, 0 for a new
 * or group chat.
 */
public class ChatNavigator {
    public static final String KEY_CID = "cid";
    public static final String CHAT_TARGET_KEY = "chatTarget";
    public static final String KEY_URL = "url";
    private static final String CHAT_SCREEN = "com.ch999.imjiuji.activity.ImChatActivity";

    /** False when the chat screen is not in this build, and nothing opens. */
    public static boolean open(Context context, String url, Bundle params, long cid) {
        if (context == null) {
            return false;
        }
        Intent intent = new Intent().setClassName(context, CHAT_SCREEN);
        if (params != null) {
            intent.putExtras(params);
        }
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(KEY_URL, url);
        }
        if (cid != 0) {
            intent.putExtra(KEY_CID, cid);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean openChat(Context context, String url, Bundle params, long cid) {
        return open(context, url, params, cid);
    }

    public static boolean startChat(Context context, String url, Bundle params, long cid) {
        return open(context, url, params, cid);
    }

    public static boolean navigate(Context context, String url, Bundle params, long cid) {
        return open(context, url, params, cid);
    }
}
