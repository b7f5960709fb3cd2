// Stands in for XPush's XPushCommand: the result of a push command such as register.
package com.xuexiang.xpush.entity;

public class XPushCommand {
    private final int type;
    private final int resultCode;
    private final String description;

    public XPushCommand(int type, int resultCode, String description) {
        this.type = type;
        this.resultCode = resultCode;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "XPushCommand{type=" + type + ", resultCode=" + resultCode + "}";
    }
}
