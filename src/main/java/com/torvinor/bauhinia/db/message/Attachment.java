package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class Attachment extends MessageContent {
    public long msg_id;
    public String address;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_ATTACHMENT;
    }
}
