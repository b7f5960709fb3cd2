/*
 * Text body of a customer-service message: its routing fields and msg_body, whose extras is one of
 * the EB* subclasses. newText fills raw and msg_uuid before sending. The static readers take an
 * IMessage, check that its content is a Text, and walk content, msg_body and extras, returning
 * null at the first missing step.
 */
package com.torvinor.bauhinia.db.message;

import com.google.gson.Gson;
import com.torvinor.bauhinia.db.IMessage;

import java.util.List;
import java.util.UUID;

/**
 * A customer-service message: the routing fields of the chat and a body whose extras carry the
 * typed payload ("text", "image", "order", ...).
 */
public class Text extends MessageContent {
    /**
     * Gson instances are thread-safe, so one is shared by all calls of newText.
     */
    private static final Gson gson = new Gson();

    public int version;
    public long xenant;
    public String chat_type;
    public String to;
    public long recipient;
    public String from_type;
    public String sender;
    public long sender_identity;
    public String msg_type;
    public MsgBodyBean msg_body;
    public String from_id = "";
    public String target_id = "";
    public String target_type = "";

    public Text() {
    }

    public Text(MsgBodyBean msg_body) {
        this.msg_body = msg_body;
    }

    public Text(int version, long xenant, String chat_type, String to, long recipient, String from_type,
                String sender, long sender_identity, String msg_type, MsgBodyBean msg_body, String msg_uuid) {
        this.version = version;
        this.xenant = xenant;
        this.chat_type = chat_type;
        this.to = to;
        this.recipient = recipient;
        this.from_type = from_type;
        this.sender = sender;
        this.sender_identity = sender_identity;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_uuid = msg_uuid;
    }

    @Override
    public MessageType getType() {
        return MessageType.MESSAGE_TEXT;
    }

    /**
     * Gives the text its raw JSON and, when it has none, a new uuid, which is written into the
     * raw as "msg_uuid" so that the receiver reads the same id.
     */
    public static Text newText(Text text) {
        // An existing uuid is kept, so building the raw again for the same text keeps its id.
        if (text.msg_uuid == null) {
            text.msg_uuid = UUID.randomUUID().toString();
        }
        com.google.gson.JsonObject json = gson.toJsonTree(text).getAsJsonObject();
        // msg_uuid is transient, and Gson skips transient fields, so the id must be added to the
        // tree by hand.
        json.addProperty("msg_uuid", text.msg_uuid);
        text.raw = json.toString();
        return text;
    }

    /**
     * True only for a Text content with a body whose extras is set.
     */
    public static boolean checkIsTextAndExtraNotNull(IMessage message) {
        return parserExtras(message) != null;
    }

    public static MsgBodyBean.ExtrasBean parserExtras(IMessage message) {
        if (message == null || !(message.content instanceof Text)) {
            return null;
        }
        MsgBodyBean body = ((Text) message.content).msg_body;
        return body == null ? null : body.extras;
    }

    public static String getMsgType(IMessage message) {
        MsgBodyBean.ExtrasBean extras = parserExtras(message);
        return extras == null ? null : extras.type;
    }

    /**
     * isInstance is false for null, so missing extras or extras of another class give null rather
     * than a ClassCastException; for example, asking for EBVideo on a text message gives null.
     */
    public static <T extends MsgBodyBean.ExtrasBean> T tryParseExtras(IMessage message, Class<T> clazz) {
        MsgBodyBean.ExtrasBean extras = parserExtras(message);
        return clazz.isInstance(extras) ? clazz.cast(extras) : null;
    }

    public static class MsgBodyBean {
        public String text;
        public ExtrasBean extras;

        public static class ExtrasBean {
            /**
             * Set by each subclass constructor, for example "video" for EBVideo.
             */
            public String type;
            public int version;
            public String platform;
            public String iosPushTips;
            public int assistantType;
            public String internalDialogueType;
            public List<String> atUserId;
        }
    }
}
