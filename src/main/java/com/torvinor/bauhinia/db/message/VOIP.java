package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class VOIP extends MessageContent {
    public String channel_id;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_VOIP;
    }
}
