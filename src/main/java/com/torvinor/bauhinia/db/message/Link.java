package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class Link extends MessageContent {
    public String title;
    public String content;
    public String url;
    public String image;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_LINK;
    }
}
