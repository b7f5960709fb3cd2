package com.torvinor.bauhinia.db.message;

/** A message body read from its own key of the raw JSON. */
public class GroupVOIP extends MessageContent {
    public String channel_id;
    public long initiator;
    public boolean finished;

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_GROUP_VOIP;
    }
}
