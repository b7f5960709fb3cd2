package com.torvinor.bauhinia.db.message;

/**
 * Body of a chat message. raw is the JSON the message is stored and sent as; msg_uuid the id
 * that the server and the local stores share for it.
 */
public class MessageContent implements Cloneable {

    public enum MessageType {
        MESSAGE_UNKNOWN,
        MESSAGE_TEXT,
        MESSAGE_AUDIO,
        MESSAGE_IMAGE,
        MESSAGE_LOCATION,
        MESSAGE_GROUP_NOTIFICATION,
        MESSAGE_LINK,
        MESSAGE_ATTACHMENT,
        MESSAGE_HEADLINE,
        MESSAGE_VOIP,
        MESSAGE_GROUP_VOIP,
        MESSAGE_P2P_SESSION,
        MESSAGE_SECRET,
        MESSAGE_FILE,
        MESSAGE_VIDEO,
        MESSAGE_REVOKE
    }

    protected transient String raw;
    protected transient String msg_uuid;

    public MessageType getType() {
        return MessageType.MESSAGE_UNKNOWN;
    }

    public String getRaw() {
        return raw;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    public String getUUID() {
        return msg_uuid;
    }

    public void setUUID(String uuid) {
        this.msg_uuid = uuid;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
