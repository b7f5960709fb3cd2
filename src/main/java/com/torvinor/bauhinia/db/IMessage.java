/*
 * Holds one chat message in memory and turns stored raw JSON into typed content. fromRaw checks
 * top-level keys in a fixed order. For customer-service payloads it also picks a typed extras
 * object from msg_body.extras.type, and hands types it does not list to MessageTypeRegistry.
 * Instances are built by changeToIMessage or by setting fields directly, and setContent(String)
 * runs fromRaw. Status bits live in flags and UI states in private booleans. Most of their setters
 * report changes through a per-instance PropertyChangeSupport, so views can listen for named
 * properties such as "uploading" or "ack".
 */
package com.torvinor.bauhinia.db;

import com.torvinor.bauhinia.db.message.Attachment;
import com.torvinor.bauhinia.db.message.Audio;
import com.torvinor.bauhinia.db.message.EBAppraise;
import com.torvinor.bauhinia.db.message.EBArticle;
import com.torvinor.bauhinia.db.message.EBAudioChat;
import com.torvinor.bauhinia.db.message.EBBot;
import com.torvinor.bauhinia.db.message.EBBotMenu;
import com.torvinor.bauhinia.db.message.EBBusinessCard;
import com.torvinor.bauhinia.db.message.EBChatRecord;
import com.torvinor.bauhinia.db.message.EBComplaints;
import com.torvinor.bauhinia.db.message.EBEvaluate;
import com.torvinor.bauhinia.db.message.EBExpenseBills;
import com.torvinor.bauhinia.db.message.EBFastMenu;
import com.torvinor.bauhinia.db.message.EBFile;
import com.torvinor.bauhinia.db.message.EBImage;
import com.torvinor.bauhinia.db.message.EBNotice;
import com.torvinor.bauhinia.db.message.EBOffline;
import com.torvinor.bauhinia.db.message.EBOrder;
import com.torvinor.bauhinia.db.message.EBOrderReadySend;
import com.torvinor.bauhinia.db.message.EBPerfectOrder;
import com.torvinor.bauhinia.db.message.EBProduct;
import com.torvinor.bauhinia.db.message.EBProductReadySend;
import com.torvinor.bauhinia.db.message.EBRebot;
import com.torvinor.bauhinia.db.message.EBSelfServiceList;
import com.torvinor.bauhinia.db.message.EBStorage;
import com.torvinor.bauhinia.db.message.EBText;
import com.torvinor.bauhinia.db.message.EBVideo;
import com.torvinor.bauhinia.db.message.EBVideoChat;
import com.torvinor.bauhinia.db.message.EBVoice;
import com.torvinor.bauhinia.db.message.File;
import com.torvinor.bauhinia.db.message.GroupNotification;
import com.torvinor.bauhinia.db.message.GroupVOIP;
import com.torvinor.bauhinia.db.message.Headline;
import com.torvinor.bauhinia.db.message.Image;
import com.torvinor.bauhinia.db.message.Link;
import com.torvinor.bauhinia.db.message.Location;
import com.torvinor.bauhinia.db.message.MessageContent;
import com.torvinor.bauhinia.db.message.P2PSession;
import com.torvinor.bauhinia.db.message.Revoke;
import com.torvinor.bauhinia.db.message.Secret;
import com.torvinor.bauhinia.db.message.Studio;
import com.torvinor.bauhinia.db.message.Text;
import com.torvinor.bauhinia.db.message.Unknown;
import com.torvinor.bauhinia.db.message.VOIP;
import com.torvinor.bauhinia.db.message.Video;
import com.torvinor.bauhinia.tools.IMTimeFormat;
import com.torvinor.im.IMMessage;
import com.ch999.im.message.MessageTypeRegistry;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeListenerProxy;
import java.beans.PropertyChangeSupport;

public class IMessage implements Cloneable
{
    /**
     * One Gson instance, shared by every fromRaw call and by all instances.
     */
    static Gson gson = new GsonBuilder().create();

    /**
     * Local row id; PeerMessageDB keys its updates, deletes and status changes by this value.
     */
    public long msgLocalID;
    public long sender;
    public long receiver;

    public long fid;

    /**
     * Read and written through getMsgStats and setMsgStats, which fire no change event, unlike the
     * flag setters.
     */
    public int msgStats;

    //未读已读状态
    public int readStats;

    private String senderAvatar;
    private String senderName;
    private String fromName;
    //头像
    private  String fromAvatar;


    //当前UI界面数据需要
    private  boolean uploading;
    private  boolean downloading;
    private  boolean geocoding;
    private  boolean playing;


    public boolean isOutgoing;
    /**
     * Bit field in which 2 marks ack, 8 marks failure and 0x10 marks listened. For example, flags
     * 0x12 reads as acked and listened but not failed. The three bit setters leave all other bits
     * untouched.
     */
    public int flags;
    public long timestamp;
    /**
     * Parsed payload; when it is null, getUUID returns "" and getType returns MESSAGE_UNKNOWN.
     */
    public MessageContent content;
    public boolean secret;

    public int fIndex;

    public  boolean isLoadEarlier;
    public  boolean isLoadLater;



    /**
     * readCount and isSelected change without firing property events, so listeners never hear
     * about them.
     */
    private  int readCount;

    private  boolean isSelected;//多选状态标识

    /**
     * Created per instance in the constructor and replaced in clone, so a message and its copy
     * never share listeners.
     */
    private PropertyChangeSupport changeSupport;

    /**
     * Copies only id, sender, receiver and content. The timestamp is the current time from
     * IMTimeFormat.now(), not one taken from msg, and flags and the status fields stay at their
     * zero defaults.
     */
    public static IMessage changeToIMessage(IMMessage msg){
        IMessage message = new IMessage();
        message.timestamp = IMTimeFormat.now();
        message.msgLocalID = msg.msgLocalID;
        message.sender = msg.sender;
        message.receiver = msg.receiver;
        message.setContent(msg.content);
        return message;
    }

    /**
     * Keys are checked in the order below and the first match wins. A payload holding both "text"
     * and "image" is read as Text, and one with both "image2" and "image" is read as an Image from
     * image2. Malformed JSON, a value of the wrong JSON type, or any other exception thrown inside
     * the try turns the result into Unknown. Whatever content results gets the raw string through
     * setRaw.
     */
    public static MessageContent fromRaw(String raw) {
        MessageContent content;
        try {
            JsonObject obj = gson.fromJson(raw, JsonObject.class);
            // A payload with only "text" has no body and no extras, and is read as a Text with no
            // typed extras. Where "msg_body.extras" exists, its "type" must exist and be a string.
            // Without it an exception is thrown, and the catch below turns the whole message into Unknown.
            if (obj.has("text") || obj.has("msg_body")) {//客服消息
                // The whole payload is read as Text first. The extras chosen below then replace
                // text.msg_body.extras, because Gson cannot pick the extras subclass by itself.
                Text text = gson.fromJson(raw, Text.class);
                JsonObject msgBody = (JsonObject)obj.get("msg_body");
                JsonObject extras = msgBody != null ? (JsonObject)msgBody.get("extras") : null;
                String type = extras != null ? extras.get("type").getAsString() : null;
                Text.MsgBodyBean.ExtrasBean ex = text.msg_body != null ? text.msg_body.extras : null;
                // Default extras, kept when no typed branch matches and the registry returns null.
                if(ex == null) ex = new Text.MsgBodyBean.ExtrasBean();
                if ("text".equals(type)) {
                    ex = gson.fromJson(extras,EBText.class);
                } else if ("image".equals(type)) {
                    ex= gson.fromJson(extras,EBImage.class);
                } else if ("voice".equals(type)) {
                    ex= gson.fromJson(extras,EBVoice.class);
                } else if ("video".equals(type)) {
                    ex= gson.fromJson(extras,EBVideo.class);
                } else if ("order".equals(type)) {
                    ex= gson.fromJson(extras,EBOrder.class);
                } else if ("file".equals(type)) {
                    ex= gson.fromJson(extras,EBFile.class);
                } else if ("article".equals(type)) {//文章
                    ex= gson.fromJson(extras,EBArticle.class);
                } else if ("evaluate".equals(type)) {
                    ex= gson.fromJson(extras,EBEvaluate.class);
                }  else if ("product".equals(type)) {//商品列表
                    ex= gson.fromJson(extras,EBProduct.class);
                }  else if ("bot".equals(type)) {//机器人回复结果
                    ex= gson.fromJson(extras,EBBot.class);
                } else if ("botMenu".equals(type)) {//机器人菜单
                    ex= gson.fromJson(extras,EBBotMenu.class);
                } else if ("rebot".equals(type)) {
                    ex= gson.fromJson(extras,EBRebot.class);
                } else if ("offline".equals(type)) {//留言
                    ex= gson.fromJson(extras,EBOffline.class);
                } else if ("fastMenu".equals(type)) {//快捷菜单
                    ex= gson.fromJson(extras,EBFastMenu.class);
                } else if ("notice".equals(type)) {//通知
                    ex= gson.fromJson(extras,EBNotice.class);
                } else if ("audioChat".equals(type)) {//电话
                    ex= gson.fromJson(extras,EBAudioChat.class);
                } else if ("videoChat".equals(type)) {//视频
                    ex= gson.fromJson(extras,EBVideoChat.class);
                } else if ("businessCard".equals(type)) {//名片
                    ex= gson.fromJson(extras,EBBusinessCard.class);
                } else if ("chatRecord".equals(type)) {//聊天记录
                    ex= gson.fromJson(extras,EBChatRecord.class);
                } else if ("perfectOrder".equals(type)) {//完善订单
                    ex= gson.fromJson(extras,EBPerfectOrder.class);
                } else if ("complaints".equals(type)) {//申诉详情
                    ex= gson.fromJson(extras,EBComplaints.class);
                } else if ("evaluateNews".equals(type)) {//评价消息
                    ex= gson.fromJson(extras,EBAppraise.class);
                }else if ("caiwuApply".equals(type)) {//报销单
                    ex= gson.fromJson(extras,EBExpenseBills.class);
                }else if ("productReadySend".equals(type)) {//咨询的商品是否有货的回复
                    ex= gson.fromJson(extras,EBProductReadySend.class);
                }else if ("orderReadySend".equals(type)) {//咨询订单是否为预约单
                    ex= gson.fromJson(extras,EBOrderReadySend.class);
                }else if ("storage".equals(type)) {//维修时手机存放位置
                    ex= gson.fromJson(extras,EBStorage.class);
                }else if ("selfServiceList".equals(type)) {//自助服务列表
                    ex= gson.fromJson(extras,EBSelfServiceList.class);
                }
                else {//其他类型交给注册的解析器
                    // Any type not listed above, including a null type when extras is absent, goes
                    // to the registry; a null result keeps the earlier default.
                    Text.MsgBodyBean.ExtrasBean extra=MessageTypeRegistry.INSTANCE.parseExtras(gson,extras,type);
                    if (extra != null) ex=extra;
                }
                // When msg_body is absent, the chosen extras are dropped and the Text keeps no
                // extras.
                if (text.msg_body != null) text.msg_body.extras = ex;
                content = text;
            }else if (obj.has("isAnchor")) {//直播
                content = gson.fromJson(raw, Studio.class);
            } else if (obj.has("image2")) {//图片
                content = gson.fromJson(obj.get("image2"), Image.class);
            } else if (obj.has("image")) {
                // A plain "image" value is a URL string, so only url is set on the new Image.
                Image image = new Image();
                image.url = obj.get("image").getAsString();
                content = image;
            } else if (obj.has("audio")) {
                content = gson.fromJson(obj.get("audio"), Audio.class);
            } else if (obj.has("notification")) { //群组消息
                // Here the value is a string, which is handed to GroupNotification to parse.
                String notification = obj.get("notification").getAsString();
                content = GroupNotification.newGroupNotification(notification);
            } else if (obj.has("location")) {
                content = gson.fromJson(obj.get("location"), Location.class);
            } else if (obj.has("attachment")) {
                content = gson.fromJson(obj.get("attachment"), Attachment.class);
            } else if (obj.has("link")) {
                content = gson.fromJson(obj.get("link"), Link.class);
            }  else if (obj.has("headline")) {
                content = gson.fromJson(obj.get("headline"), Headline.class);
            } else if (obj.has("voip")) {
                content = gson.fromJson(obj.get("voip"), VOIP.class);
            } else if (obj.has("group_voip")) {
                content = gson.fromJson(obj.get("group_voip"), GroupVOIP.class);
            } else if (obj.has("p2p_session")) {
                content = gson.fromJson(obj.get("p2p_session"), P2PSession.class);
            } else if (obj.has("secret")) {
                content = gson.fromJson(obj.get("secret"), Secret.class);
            } else if (obj.has("file")) {
                content = gson.fromJson(obj.get("file"), File.class);
            } else if (obj.has("video")) {
                content = gson.fromJson(obj.get("video"), Video.class);
            } else if (obj.has("revoke")) {
                content = gson.fromJson(obj.get("revoke"), Revoke.class);
            } else {
                content = new Unknown(); // 未知
            }
            // msg_uuid is applied to whichever content was chosen. A non-string value throws here,
            // and then the whole message becomes Unknown.
            if (obj.has("msg_uuid")) {
                content.setUUID(obj.get("msg_uuid").getAsString());
            }
        } catch (Exception e) {
            content = new Unknown(); // 未知
        }
        content.setRaw(raw);
        return content;
    }

    public IMessage()
    {
        changeSupport = new PropertyChangeSupport(this);
    }

    /**
     * Registers l for every property name.
     */
    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        changeSupport.addPropertyChangeListener(l);
    }
    /**
     * Removes l from the general list, then scans for named registrations
     * (PropertyChangeListenerProxy wrappers) around the same instance and removes each one. A
     * single call therefore detaches l whether it was added with or without a property name.
     */
    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        changeSupport.removePropertyChangeListener(l);
        for (PropertyChangeListener named : changeSupport.getPropertyChangeListeners()) {
            if (named instanceof PropertyChangeListenerProxy
                    && ((PropertyChangeListenerProxy) named).getListener() == l) {
                changeSupport.removePropertyChangeListener(((PropertyChangeListenerProxy) named).getPropertyName(), l);
            }
        }
    }

     public void  addPropertyChangeListener(String property ,PropertyChangeListener l)
    {
        changeSupport.addPropertyChangeListener(property,l);
    }


    /**
     * Shallow field copy plus a cloned content. The clone gets its own changeSupport, with no
     * listeners, and its events carry the clone as source.
     */
    @Override
    public  Object clone()
    {
        IMessage imessage = null;
        try {
            imessage = (IMessage)super.clone();
            imessage.content = (MessageContent)content.clone();
            imessage.changeSupport = new PropertyChangeSupport(imessage);

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return imessage;
    }
    public int getMsgStats() {
        return msgStats;
    }

    public void setMsgStats(int msgStats) {
        this.msgStats = msgStats;
    }


    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }


    public boolean getUploading() {
        return uploading;
    }

    /**
     * PropertyChangeSupport fires only when the old and new values differ. Setting the same
     * boolean twice notifies listeners once, and the other boolean setters below behave the same
     * way.
     */
    public void setUploading(boolean uploading) {


        boolean oldValue = this.uploading;
        this.uploading = uploading;


        changeSupport.firePropertyChange("uploading",oldValue,uploading);
    }

    public boolean getDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        boolean oldValue = this.downloading;
        this.downloading = downloading;
        changeSupport.firePropertyChange("downloading",oldValue,downloading);
    }

    public boolean getGeocoding() {
        return geocoding;
    }


    public void setGeocoding(boolean geocoding) {
        boolean oldValue = this.geocoding;
        this.geocoding = geocoding;
        changeSupport.firePropertyChange("geocoding",oldValue,geocoding);
    }

    public int getReadStats() {
        return readStats;
    }

    public void setReadStats(int readStats) {
        this.readStats = readStats;
    }

    public boolean getPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        boolean oldValue = this.playing;
        this.playing = playing;
        changeSupport.firePropertyChange("playing",oldValue,playing);
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        // For strings an event is skipped only when old and new are equal and non-null, so setting
        // null over null still fires.
        String oldValue = this.senderAvatar;
        this.senderAvatar = senderAvatar;
        changeSupport.firePropertyChange("senderAvatar",oldValue,senderAvatar);
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName)
    {
        String oldValue = this.senderName;
        this.senderName = senderName;
        changeSupport.firePropertyChange("senderName",oldValue,senderName);

    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Returns an empty string rather than null when content or its UUID is missing.
     */
    public String getUUID() {
        if (content != null && content.getUUID() != null) {
            return content.getUUID();
        }
        return "";
    }
    public MessageContent.MessageType getType()
    {
        if (content != null) {
            return content.getType();
        }
        return MessageContent.MessageType.MESSAGE_UNKNOWN;
    }

    /**
     * Tests bit 2 of flags.
     */
    public boolean isAck() {
        return (flags & 2) !=0;
    }

    public boolean isListened() {
        return (flags & 0x10) !=0;
    }

    public boolean isFailure() {
        return (flags & 8) !=0;
    }

    /**
     * Sets or clears bit 2 and keeps the other bits. For example, flags 0x1A with setAck(false)
     * becomes 0x18. Fires "ack" only, never "flags".
     */
    public void setAck(boolean ack) {
        boolean old = isAck();
        if (ack) {
            flags |= 2;
        } else {
            flags &= ~2;
        }

        changeSupport.firePropertyChange("ack",old,ack);
    }


    public void setContent(MessageContent content) {
        this.content = content;
    }
    /**
     * Runs the string through fromRaw, so unrecognized or malformed input gives Unknown content
     * that still carries the raw string.
     */
    public void setContent(String raw) {
        this.content = IMessage.fromRaw(raw);
    }

    /** The same as isListened, under the name that Kotlin callers read as the property "listened". */
    public boolean getListened() {
        return isListened();
    }

    /**
     * Sets or clears bit 0x10 and keeps the other bits, then fires "listened".
     */
    public void setListened(boolean listened) {
        boolean old = isListened();
        if (listened) {
            flags |= 0x10;
        } else {
            flags &= ~0x10;
        }

        changeSupport.firePropertyChange("listened",old,listened);
    }

    /**
     * Sets or clears bit 8 and keeps the other bits, then fires "failure".
     */
    public void setFailure(boolean failure) {
        boolean old = isFailure();
        if (failure) {
            flags |= 8;
        } else {
            flags &= ~8;
        }
        changeSupport.firePropertyChange("failure",old,failure);
    }


    /**
     * Replaces all bits at once and fires only "flags". Listeners on "ack", "listened" or
     * "failure" are not told, even when those bits change.
     */
    public void setFlags(int flags) {
        int old = this.flags;
        this.flags = flags;
        changeSupport.firePropertyChange("flags",old,flags);

    }
}
