package com.torvinor.bauhinia.db.message;

import com.google.gson.JsonObject;

/** A notice about a group (created, member joined or left, renamed): its text as sent. */
public class GroupNotification extends MessageContent {
    public String notification;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_GROUP_NOTIFICATION;
    }

    public static GroupNotification newGroupNotification(String notification) {
        GroupNotification content = new GroupNotification();
        JsonObject json = new JsonObject();
        json.addProperty("notification", notification);
        content.raw = json.toString();
        content.notification = notification;
        return content;
    }
}
