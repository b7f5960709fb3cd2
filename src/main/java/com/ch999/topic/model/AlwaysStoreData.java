package com.ch999.topic.model;

import java.util.List;

/**
 * A store the user visits often. service lists the store's service names; serviceStr is the
 * same names joined for display, filled by AlwaysStorePresenter.
 */
public class AlwaysStoreData {
    private List<String> service;
    private String serviceStr;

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
