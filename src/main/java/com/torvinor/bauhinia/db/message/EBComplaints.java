package com.torvinor.bauhinia.db.message;

/** Extras of a "complaints" message. */
public class EBComplaints extends Text.MsgBodyBean.ExtrasBean {

    public EBComplaints() {
        type = "complaints";
    }
}
