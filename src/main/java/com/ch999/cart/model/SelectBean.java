/*
 * A plain mutable bean with matching getters and setters and no logic. Each field is null or 0
 * until it is set, so readers must handle a store that was never filled in.
 */
package com.ch999.cart.model;

import com.ch999.jiujibase.data.StoreOpenState;

/** The store picked on the store search page, read back from its result. */
public class SelectBean {
    private int id;
    private String name;
    private String address;
    private String phone;
    /**
     * Kept as display text; nothing here parses it into times.
     */
    private String openTime;
    /**
     * A type from the base library; null unless setBusinessStatus was called.
     */
    private StoreOpenState businessStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public StoreOpenState getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(StoreOpenState businessStatus) {
        this.businessStatus = businessStatus;
    }
}

