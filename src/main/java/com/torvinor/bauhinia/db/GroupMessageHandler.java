package com.torvinor.bauhinia.db;

import com.torvinor.im.IMMessage;
import com.torvinor.im.IMMessageHandler;

/**
 * Keeps each group message that the connection receives in GroupMessageDB, under the conversation of
 * the group (its receiver), for the signed-in user [uid].
 */
public class GroupMessageHandler implements IMMessageHandler {

    private static final GroupMessageHandler instance = new GroupMessageHandler();

    private long uid;

    public static GroupMessageHandler getInstance() {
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
        if (GroupMessageDB.getInstance().getDb() == null) {
            return false;
        }
        IMessage message = IMessage.changeToIMessage(msg);
        return GroupMessageDB.getInstance().insertMessage(message, msg.receiver);
    }
}
