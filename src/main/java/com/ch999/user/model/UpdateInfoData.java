package com.ch999.user.model;

import java.io.Serializable;

/**
 * What the user changes on the account: the update code that names the change, the mobile and the add-code setting.
 */
public class UpdateInfoData implements Serializable {

    private static final long serialVersionUID = 1L;

    private int updateCode;

    private String mobile;

    private boolean addCode;

    public int getUpdateCode() {
        return updateCode;
    }

    public void setUpdateCode(int updateCode) {
        this.updateCode = updateCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isAddCode() {
        return addCode;
    }

    public void setAddCode(boolean addCode) {
        this.addCode = addCode;
    }
}
