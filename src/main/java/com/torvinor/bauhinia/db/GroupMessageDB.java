/*
 * Group message store: the group_message table seen through IMessageDB, with rows filed by
 * group_id through SQLGroupMessageDB. Most interface methods take an IMessage and pass its
 * msgLocalID to the inherited SQL method of the same purpose, while getDb and clearConversation
 * are met directly by the public methods of SQLPeerMessageDB. A message is kept under its
 * receiver, which for a group message is the group. One shared instance exists, made when the
 * class loads.
 */
package com.torvinor.bauhinia.db;

import com.torvinor.bauhinia.db.message.Location;
import com.torvinor.bauhinia.db.message.MessageContent;

import java.util.List;
import java.util.Map;

/**
 * Group message store backed by the "group_message" table; a message is kept under its
 * receiver, the group.
 */
public class GroupMessageDB extends SQLGroupMessageDB implements IMessageDB{

    private static GroupMessageDB instance;

    public static GroupMessageDB getInstance() {
        return instance;
    }

    static {
        // Created in the static block at class load, so getInstance never returns null; its db
        // stays null until setDb is called.
        instance = new GroupMessageDB();
    }
    GroupMessageDB() {
        secret = 0;
    }

    /**
     * Writes each message's read state (all members read it) by its uuid. The read count is not
     * kept in the table; the list shows it from the message itself.
     */
    public void updateMessageReadStateAndReadCount(java.util.List<IMessage> messages) {
        // Rows are matched by uuid, not by local id, so a message whose uuid has no row is
        // skipped; each update runs on its own, outside any transaction.
        for (IMessage msg : messages) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("read", msg.readStats);
            db.update(getTableName(), values, "uuid = ?", new String[]{msg.getUUID()});
        }
    }

    @Override
    public void saveMessage(IMessage msg) {
        // The receiver is the group id and fills group_id; insertMessage writes the new local id
        // back into msg.
        this.insertMessage(msg, msg.receiver);
    }

    @Override
    public void saveMessageAttachment(IMessage msg, String address) {
        // The content must be a Location, or this cast throws ClassCastException.
        Location content = (Location)msg.content;
        MessageContent location = Location.newLocation(content.latitude, content.longitude, address);
        String newContent = location.getRaw();
        // Keeps the coordinates, adds the address, and replaces the row's raw content with the
        // result.
        this.updateContent(msg.msgLocalID, newContent);
    }



    @Override
    public void setMessageStats(IMessage msg, int stats) {
        setMessageStats(msg.msgLocalID,stats);
    }

    @Override
    public void setMessageReadStats(IMessage msg, int readStats) {
        setMessageReadStats(msg.msgLocalID,readStats);
    }

    @Override
    public int getMsgStatus(IMessage msg) {
        return getMsgStatus(msg.msgLocalID);
    }

    @Override
    public int getMsgStatus(long msgLocalID) {
        // Returns 0 when no row has this local id.
        return super.getMsgStatus(msgLocalID);
    }

    @Override
    public void removeMessage(IMessage msg) {
        this.removeMessage(msg.msgLocalID);
    }

    @Override
    public IMessage getMessageByUUID(String uuid) {
        return this.getMessage(uuid);
    }

    @Override
    public IMessage getMessageById(long msgId) {
        return this.getMessage(msgId);
    }

    @Override
    public void eraseMessageFailure(IMessage msg) {
        eraseMessageFailure(msg.msgLocalID);
    }

    @Override
    public void markMessageFailure(IMessage msg) {
        markMessageFailure(msg.msgLocalID);
    }

    @Override
    public void markMessageListened(IMessage msg) {
        markMessageListened(msg.msgLocalID);
    }

    @Override
    public IMessage getFirstMessage(long cid) {
        // The group's oldest message by id, or null when the group has none.
        return getFirstMsg(cid);
    }

    @Override
    public String getTableName() {
        return "group_message";
    }

    @Override
    public  boolean insertMessages(Map<Long, IMessage> messageMap) {
        return super.insertMessages(messageMap);
    }

    @Override
    public  boolean insertMessages(List<IMessage> messages, long receiver) {
        return super.insertMessages(messages, receiver);
    }

    @Override
    public List<IMessage> getUnreadMessageList(long cid, long current_uid) {
        return  super.getUnreadMsgs(cid,current_uid);
    }

    @Override
    public  IMessage getFirstUnreadMessage(long cid, long current_uid) {
        return super.getFirstUnreadMsg(cid,current_uid);
    }


    @Override
    public int getUnReadStatus(IMessage imsg) {
        return getUnReadStatus(imsg.msgLocalID);
    }

    @Override
    public boolean setAllMsgReadStats(List<Long> unreadMsgIds, Long current_uid) {
        return super.setAllMsgReadStats(unreadMsgIds,current_uid);
    }

    @Override
    public boolean setReceiverMsgReadStats(Long current_uid) {
        // The SQL method has a different name; it marks read every message current_uid sent,
        // across all groups in this table.
        return super.updateReceiverMsgReadStats(current_uid);
    }

    @Override
    public  boolean setMsgsRecallStats(List<Long> unreadMsgIds) {
        // Sets send state 2, the recalled state, on each listed id.
        return super.setMsgsRecallStats(unreadMsgIds);
    }

}

