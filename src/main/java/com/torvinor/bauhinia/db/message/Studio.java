/*
 * Builds a studio-style message whose payload is a Gson snapshot of the object itself. Each
 * factory builds a Studio from its arguments, then serializes the whole object into the inherited
 * raw field, so raw reflects the fields as they stood at build time. The setters here change only
 * the fields and never touch raw. The three factory overloads differ only in which fields they
 * fill before that snapshot.
 */
package com.torvinor.bauhinia.db.message;

import com.google.gson.Gson;

public class Studio extends MessageContent {

    /**
     * Holds "1" or "0" when set through a constructor, while setIsAnchor stores any string as
     * given.
     */
    public String isAnchor;
    public String nickName;
    public double userLevel;
    public String content;
    public String type;
    public int version;
    public String platform;
    private String ios_push_tips;
    private String receiverNickName;
    private long receiverUid;
    private long senderUid;
    private String trainId;

    /**
     * Full constructor; receiverNickName stays null and receiverUid and senderUid stay 0.
     */
    public Studio(String type, String content, int version, boolean isAnchor, String platform, double userLevel, String nickName, String ios_push_tips, String trainId) {
        this.type = type;
        this.content = content;
        this.version = version;
        this.isAnchor = isAnchor ? "1" : "0";
        this.platform = platform;
        this.userLevel = userLevel;
        this.nickName = nickName;
        this.ios_push_tips = ios_push_tips;
        this.trainId = trainId;
    }

    public static Studio newStudio(String type, String content, int version, boolean isAnchor, String platform, double userLevel,String nickName,String ios_push_tips,String trainId) {
        Studio post = new Studio(type, content, version, isAnchor, platform, userLevel,nickName,ios_push_tips,trainId);
        Gson gson = new Gson();
        // Serialization runs after every field is assigned, so all of them reach raw. With default
        // Gson settings, null fields such as an absent trainId are left out, while unset numbers
        // appear as 0.
        post.raw = gson.toJson(post);
        return post;
    }

    public String getContent() {
        return content;
    }

    public String getIsAnchor() {
        return isAnchor;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getReceiverNickName() {
        return receiverNickName;
    }

    public long getReceiverUid() {
        return receiverUid;
    }

    public long getSenderUid() {
        return senderUid;
    }

    public String getStudioType() {
        return type;
    }

    public String getTrainId() {
        return trainId;
    }

    public double getUserLevel() {
        return userLevel;
    }

    public int getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsAnchor(String isAnchor) {
        this.isAnchor = isAnchor;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setReceiverNickName(String receiverNickName) {
        this.receiverNickName = receiverNickName;
    }

    public void setReceiverUid(long receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setSenderUid(long senderUid) {
        this.senderUid = senderUid;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserLevel(double userLevel) {
        this.userLevel = userLevel;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Short form: nickName, ios_push_tips and trainId stay null and userLevel stays 0.0. For
     * example, newStudio("t", "hi", 1, true, "p") yields a raw with isAnchor "1", version 1,
     * userLevel 0.0 and no nickName key.
     */
    public static Studio newStudio(String type, String content, int version, boolean isAnchor, String platform) {
        Studio post = new Studio(type, content, version, isAnchor, platform);
        Gson gson = new Gson();
        post.raw = gson.toJson(post);
        return post;
    }

    public Studio(String type, String content, int version, boolean isAnchor, String platform) {
        this.type = type;
        this.content = content;
        this.version = version;
        this.isAnchor = isAnchor ? "1" : "0";
        this.platform = platform;
    }

    /**
     * Receiver and sender values are set before toJson, so they are part of raw; setting them
     * after the factory returns would leave raw without them.
     */
    public static Studio newStudio(String type, String content, int version, boolean isAnchor, String platform,String receiverNickName,long receiverUid,long senderUid) {
        Studio post = new Studio(type, content, version, isAnchor, platform);
        post.setReceiverNickName(receiverNickName);
        post.setReceiverUid(receiverUid);
        post.setSenderUid(senderUid);
        Gson gson = new Gson();
        post.raw = gson.toJson(post);
        return post;
    }


}
