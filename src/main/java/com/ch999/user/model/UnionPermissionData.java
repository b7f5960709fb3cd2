package com.ch999.user.model;

/**
 * Whether the user belongs to the union that grants union gift coupons.
 */
public class UnionPermissionData {

    private boolean belongFlag;

    public boolean getBelongFlag() {
        return belongFlag;
    }

    public void setBelongFlag(boolean belongFlag) {
        this.belongFlag = belongFlag;
    }
}
