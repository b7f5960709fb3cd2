package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class Image extends MessageContent {
    public String url;
    public int width;
    public int height;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_IMAGE;
    }
}
