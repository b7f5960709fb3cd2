/*
 * Serves peer-to-peer message storage through one shared instance, mapping the IMessageDB
 * interface onto SQL methods inherited from SQLPeerMessageDB. Most methods that take an IMessage
 * forward its msgLocalID. The UUID variants first look up the local id with getMessageId and then
 * call the id-based method. Rows live in the table named by getTableName.
 */
package com.torvinor.bauhinia.db;

import com.torvinor.bauhinia.db.message.Location;
import com.torvinor.bauhinia.db.message.MessageContent;

import java.util.List;
import java.util.Map;

public class PeerMessageDB extends SQLPeerMessageDB implements IMessageDB{

    /**
     * Created in the static block when the class loads, so getInstance hands the same object to
     * every caller.
     */
    private static PeerMessageDB instance;
    public static final boolean SQL_ENGINE_DB = true;

    public static PeerMessageDB getInstance() {
        return instance;
    }

    static {
        instance = new PeerMessageDB();
    }
    PeerMessageDB() {
        // Sets the inherited secret field to 0 for this store.
        secret = 0;
    }

    @Override
    public void saveMessage(IMessage msg) {
        // Passes the message's receiver as the second argument of insertMessage.
        this.insertMessage(msg, msg.receiver);
    }

    @Override
    public void saveMessageAttachment(IMessage msg, String address) {
        // The message content must be a Location; the cast fails for any other content type.
        Location content = (Location)msg.content;
        MessageContent location = Location.newLocation(content.latitude, content.longitude, address);
        // Only the stored row is rewritten with the new JSON. msg.content in memory still holds
        // the old Location without the address.
        String newContent = location.getRaw();
        this.updateContent(msg.msgLocalID, newContent);
    }

    public int getMessageStatsForUUID(String uuid) {
        // Resolves the uuid to a local id, then reads the status stored for that id.
        return getMsgStatus(getMessageId(uuid));
    }

    public void setMessageStatsForUUID(String uuid, int stats) {
        // Same lookup as above, then writes the status to the row found for that id.
        setMessageStats(getMessageId(uuid), stats);
    }

    public void setMessageReadStatsForUUID(String uuid, int readStats) {
        setMessageReadStats(getMessageId(uuid), readStats);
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
        return getFirstMsg(cid);
    }

    @Override
    public String getTableName() {
        return "peer_message";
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
        return super.updateReceiverMsgReadStats(current_uid);
    }

    @Override
    public  boolean setMsgsRecallStats(List<Long> unreadMsgIds) {
        return super.setMsgsRecallStats(unreadMsgIds);
    }

}
