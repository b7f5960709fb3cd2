package com.ch999.jiujibase.data;

/**
 * The add-on purchase (顺手买) basket of a confirmed order: the main product's ppid that the add-on
 * products go with; 0 when the order has none.
 */
public class OrderShunshoumaiBasketBean {
    private int mainPpid;

    public int getMainPpid() {
        return mainPpid;
    }

    public void setMainPpid(int mainPpid) {
        this.mainPpid = mainPpid;
    }
}
