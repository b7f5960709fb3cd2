package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class Headline extends Notification {
    public String headline;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_HEADLINE;
    }
}
