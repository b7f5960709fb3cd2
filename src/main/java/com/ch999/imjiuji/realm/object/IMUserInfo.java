/*
 * A Realm model whose four fields are read and written only through plain getters and setters,
 * with no logic of its own.
 */
package com.ch999.imjiuji.realm.object;

import io.realm.RealmObject;

/** A chat user as the server describes them, kept in Realm: id, user name, nickname, avatar. */
public class IMUserInfo extends RealmObject {
    /**
     * A primitive long, so a user whose id was never set reads as 0, not null.
     */
    private long uid;
    private String username;
    private String nickname;
    private String avatar;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
