package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class Secret extends MessageContent {
    public String ciphertext;
    public int type;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_SECRET;
    }
}
