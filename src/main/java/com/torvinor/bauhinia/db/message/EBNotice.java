package com.torvinor.bauhinia.db.message;

/** Extras of a "notice" message. */
public class EBNotice extends Text.MsgBodyBean.ExtrasBean {
    public String content;
    /** The notice is also shown in a popup. */
    public boolean need_popup;
    /** Only false shows the notice without its background. */
    public Boolean showBackground;

    public EBNotice() {
        type = "notice";
    }
}
