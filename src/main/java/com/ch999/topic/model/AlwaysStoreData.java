package com.ch999.topic.model;

import java.util.List;

/**
 * A store the user visits often: its id, name and address. service lists the store's service names; serviceStr is the
 * same names joined for display, filled by AlwaysStorePresenter.
 */
public class AlwaysStoreData {
    private String id;
    private String name;
    private String address;
    private List<String> service;
    private String serviceStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public List<String> getService() {
        return service;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public String getServiceStr() {
        return serviceStr;
    }

    public void setServiceStr(String serviceStr) {
        this.serviceStr = serviceStr;
    }
}
