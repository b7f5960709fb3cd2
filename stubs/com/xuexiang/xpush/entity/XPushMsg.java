// Stands in for XPush's XPushMsg: a push message with its text, extra text and key-value pairs.
package com.xuexiang.xpush.entity;

import java.util.Map;

public class XPushMsg {
    private final String msg;
    private final String extraMsg;
    private final Map<String, String> keyValue;

    public XPushMsg(String msg, String extraMsg, Map<String, String> keyValue) {
        this.msg = msg;
        this.extraMsg = extraMsg;
        this.keyValue = keyValue;
    }

    public String getMsg() {
        return msg;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public Map<String, String> getKeyValue() {
        return keyValue;
    }

    @Override
    public String toString() {
        return "XPushMsg{msg=" + msg + ", extraMsg=" + extraMsg + ", keyValue=" + keyValue + "}";
    }
}
