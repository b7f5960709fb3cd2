/*
 * A plain mutable holder with no logic. Every field starts at Java's default (0, false or null),
 * and a row fills only the fields its kind uses. The search list tells rows apart by headType and
 * searchType, and the centre list by rowid.
 */
package com.ch999.msgcenter.model.bean;

import com.torvinor.bauhinia.db.IMessage;

/**
 * One row of the message center: a conversation (its peer, last message, unread count, top and
 * hidden state), or in the search a matched chat record, or a section header (headType and
 * headTitle only).
 */
public class MsgCenterDataModel {
    private long cid;
    /**
     * Non-zero for rows built from a kept conversation. The centre list then opens the chat by cid
     * instead of a type list, so a type row has to leave it at 0.
     */
    private long rowid;
    /**
     * Conversation rows copy the same value into time, which is the field the lists display.
     */
    private long lastMsgTime;
    private String lastIMsgContent;
    private String nickname;
    private String avatar;
    private boolean group;
    private boolean hide;
    /**
     * Passed as the itemType extra when a type row opens its list.
     */
    private int type;
    private boolean offLine;
    private int orderId;
    private String staffType;
    /**
     * Seconds since the epoch: both lists multiply it by 1000 before formatting, and 0 or less
     * shows no time.
     */
    private long time;
    /**
     * The centre list shows it as a badge only above 0.
     */
    private int unReadMsgCnt;
    /**
     * 1 marks a chat-record match in the search, which then reads matchCount and message.
     */
    private int searchType;
    /**
     * Above 1, the search shows a count line in place of the record.
     */
    private int matchCount;
    private IMessage message;
    /**
     * Any non-empty value makes the row a section head, and the search then reads only headTitle.
     */
    private String headType;
    private String headTitle;
    /**
     * The text both lists show for a row, unless the search substitutes a count or a message body.
     */
    private String content;
    private String targetId;

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public long getRowid() {
        return rowid;
    }

    public void setRowid(long rowid) {
        this.rowid = rowid;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getLastIMsgContent() {
        return lastIMsgContent;
    }

    public void setLastIMsgContent(String lastIMsgContent) {
        this.lastIMsgContent = lastIMsgContent;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOffLine() {
        return offLine;
    }

    public void setOffLine(boolean offLine) {
        this.offLine = offLine;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public void setUnReadMsgCnt(int unReadMsgCnt) {
        this.unReadMsgCnt = unReadMsgCnt;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public IMessage getMessage() {
        return message;
    }

    public void setMessage(IMessage message) {
        this.message = message;
    }

    public String getHeadType() {
        return headType;
    }

    public void setHeadType(String headType) {
        this.headType = headType;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
