package com.ch999.cart.model;

import com.ch999.jiujibase.data.StoreOpenState;

/** The store picked on the store search page, read back from its result. */
public class SelectBean {
    private int id;

    public int getId() {
        return id;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String address;

    public String getAddress() {
        return address;
    }

    private String phone;

    public String getPhone() {
        return phone;
    }

    private String openTime;

    public String getOpenTime() {
        return openTime;
    }

    private StoreOpenState businessStatus;

    public StoreOpenState getBusinessStatus() {
        return businessStatus;
    }

}

