/*
 * A Realm-stored staff record of id, username, name and avatar, each read and written only through
 * its getter and setter.
 */
package com.ch999.imjiuji.realm.object;

import io.realm.RealmObject;

/** A customer-service staff member of the staff list, kept in Realm. */
public class IMStaffInfo extends RealmObject {
    /**
     * staffId is 0 until set; the other fields are null until set.
     */
    private int staffId;
    private String username;
    private String name;
    private String avatar;

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
