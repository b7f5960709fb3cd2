package com.ch999.msgcenter.model.bean;

import java.util.List;

/**
 * The message center's overview as msgcenter/v3 answers it: one row a message type, with its
 * name, picture, latest message and unread count.
 */
public class MsgCenterNewData {
    private List<MsgCenterDataModel> msgList;

    public List<MsgCenterDataModel> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgCenterDataModel> msgList) {
        this.msgList = msgList;
    }
}
