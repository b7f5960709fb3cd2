package com.torvinor.bauhinia.db;

import com.torvinor.bauhinia.db.message.Revoke;
import com.torvinor.im.IMMessage;
import com.torvinor.im.IMMessageHandler;

/**
 * Keeps each peer-to-peer message that the connection receives in PeerMessageDB, under the conversation of
 * the other user, for the signed-in user [uid].
 */
public class PeerMessageHandler implements IMMessageHandler {

    private static final PeerMessageHandler instance = new PeerMessageHandler();

    private long uid;

    public static PeerMessageHandler getInstance() {
        return instance;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public boolean handleMessage(IMMessage msg) {
        if (PeerMessageDB.getInstance().getDb() == null) {
            return false;
        }
        IMessage message = IMessage.changeToIMessage(msg);
        // the other side's recall ({"revoke":{"msgid":...}}): the recalled message becomes the recall row (state 2, the
        // revoke as its content), kept in its place; nothing new is kept
        if (message.content instanceof Revoke) {
            long id = PeerMessageDB.getInstance().getMessageId(((Revoke) message.content).msgid);
            if (id != 0) {
                PeerMessageDB.getInstance().updateContent(id, msg.content);
                PeerMessageDB.getInstance().setMessageStats(id, 2);
            }
            return id != 0;
        }
        return PeerMessageDB.getInstance().insertMessage(message, msg.sender == uid ? msg.receiver : msg.sender);
    }
}
