package com.torvinor.bauhinia.db.message;

/**
 * A line that the chat list shows across the list rather than in a bubble: a notice, a time
 * line (TimeBase), the new-messages line (Headline). description is the text shown.
 */
public class Notification extends MessageContent {
    public String description;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_GROUP_NOTIFICATION;
    }
}
