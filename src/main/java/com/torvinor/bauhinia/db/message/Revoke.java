package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class Revoke extends MessageContent {
    public String msgid;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_REVOKE;
    }
}
