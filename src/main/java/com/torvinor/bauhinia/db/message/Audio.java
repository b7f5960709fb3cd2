package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class Audio extends MessageContent {
    public String url;
    public long duration;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_AUDIO;
    }
}
