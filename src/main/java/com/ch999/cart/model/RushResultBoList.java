/*
 * A mutable holder of one rush-buy entry. The constructor sets all three fields in the order
 * count, ppids, qid, and the setters may change them afterwards.
 */
package com.ch999.cart.model;

/** One rush-buy product as sent to rush/getRushResult. */
public class RushResultBoList {
    private int count;
    /**
     * A single string, not a list, despite the plural name.
     */
    private String ppids;
    private int qid;

    public RushResultBoList(int count, String ppids, int qid) {
        this.count = count;
        this.ppids = ppids;
        this.qid = qid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPpids() {
        return ppids;
    }

    public void setPpids(String ppids) {
        this.ppids = ppids;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }
}
