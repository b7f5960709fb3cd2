/*
 * Contract for a message store that callers use without knowing the table behind it;
 * GroupMessageDB fills it, mostly by passing an IMessage's msgLocalID to the SQL-side method of
 * the same purpose.
 */
package com.torvinor.bauhinia.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

/**
 * A store of chat messages: one SQLite table, its rows keyed by local id and by uuid, each row
 * in one conversation.
 */
public interface IMessageDB {
    /**
     * Null until a database is set; the message handlers check for null before they store
     * anything.
     */
    SQLiteDatabase getDb();

    String getTableName();

    void saveMessage(IMessage msg);

    void saveMessageAttachment(IMessage msg, String address);

    void setMessageStats(IMessage msg, int stats);

    void setMessageReadStats(IMessage msg, int readStats);

    int getMsgStatus(IMessage msg);

    int getMsgStatus(long msgLocalID);

    void removeMessage(IMessage msg);

    IMessage getMessageByUUID(String uuid);

    IMessage getMessageById(long msgId);

    void eraseMessageFailure(IMessage msg);

    void markMessageFailure(IMessage msg);

    void markMessageListened(IMessage msg);

    IMessage getFirstMessage(long cid);

    boolean insertMessages(Map<Long, IMessage> messageMap);

    boolean insertMessages(List<IMessage> messages, long receiver);

    List<IMessage> getUnreadMessageList(long cid, long current_uid);

    IMessage getFirstUnreadMessage(long cid, long current_uid);

    int getUnReadStatus(IMessage imsg);

    boolean setAllMsgReadStats(List<Long> unreadMsgIds, Long current_uid);

    boolean setReceiverMsgReadStats(Long current_uid);

    boolean setMsgsRecallStats(List<Long> unreadMsgIds);

    /**
     * Deletes every row whose conversation column equals cid.
     */
    boolean clearConversation(long cid);
}
