package com.ch999.cart.model;

/** One rush-buy product as sent to rush/getRushResult. */
public class RushResultBoList {
    private int count;
    private String ppids;
    private int qid;

    public RushResultBoList(int count, String ppids, int qid) {
        this.count = count;
        this.ppids = ppids;
        this.qid = qid;
    }
}
