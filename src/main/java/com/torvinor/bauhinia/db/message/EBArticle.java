package com.torvinor.bauhinia.db.message;

/** Extras of a "article" message. */
public class EBArticle extends Text.MsgBodyBean.ExtrasBean {
    public String title;

    public EBArticle() {
        type = "article";
    }
}
