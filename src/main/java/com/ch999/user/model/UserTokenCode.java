package com.ch999.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * The member code (user/tokenCode/v1) that the member code screen shows: the token drawn as its
 * QR and bar codes, and the member's properties.
 */
public class UserTokenCode implements Serializable {
    private String tokenCode;
    private List<NewUserCenterData.PropertyBean> property;

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public List<NewUserCenterData.PropertyBean> getProperty() {
        return property;
    }

    public void setProperty(List<NewUserCenterData.PropertyBean> property) {
        this.property = property;
    }
}
