package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class File extends MessageContent {
    public String url;
    public String filename;
    public int size;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_FILE;
    }
}
