package com.ch999.msgcenter.model.bean;

/**
 * The message center's overview as msgcenter/v3 answers it; the list screen reads nothing of it.
 */
public class MsgCenterNewData {
}
