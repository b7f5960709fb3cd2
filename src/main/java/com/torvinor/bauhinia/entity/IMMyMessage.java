package com.torvinor.bauhinia.entity;

/**
 * A message of a chat's history as the chat server answers it (chatLog/newIM/msg/member/history): its sender and
 * receiver, its time and its raw content, in the form that the connection carries.
 */
public class IMMyMessage {
    private long sender;
    private long receiver;
    private long timestamp;
    private String content;

    public long getSender() {
        return sender;
    }

    public void setSender(long sender) {
        this.sender = sender;
    }

    public long getReceiver() {
        return receiver;
    }

    public void setReceiver(long receiver) {
        this.receiver = receiver;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
