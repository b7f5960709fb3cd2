package com.torvinor.bauhinia.db;

import com.torvinor.im.IMMessage;
import com.torvinor.im.IMMessageHandler;

/**
 * Keeps each customer-service message that the connection receives in CustomerMessageDB, under the conversation of
 * the other side, for the signed-in user [uid].
 */
public class CustomerMessageHandler implements IMMessageHandler {

    private static final CustomerMessageHandler instance = new CustomerMessageHandler();

    private long uid;

    public static CustomerMessageHandler getInstance() {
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
        if (CustomerMessageDB.getInstance().getDb() == null) {
            return false;
        }
        IMessage message = IMessage.changeToIMessage(msg);
        return CustomerMessageDB.getInstance().insertMessage(message, msg.sender == uid ? msg.receiver : msg.sender);
    }
}
