package com.ch999.imjiuji.model;

import com.ch999.imjiuji.realm.object.IMOrderDataBean;

import java.util.List;

/** The customer's orders of one type, as the server lists them. */
public class IMOrderDataListBean {
    private List<IMOrderDataBean> list;

    public List<IMOrderDataBean> getList() {
        return list;
    }

    public void setList(List<IMOrderDataBean> list) {
        this.list = list;
    }
}
