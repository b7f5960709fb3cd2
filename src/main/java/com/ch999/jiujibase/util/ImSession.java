package com.ch999.jiujibase.util;

/**
 * The signed-in user's chat session: whose it is and the token it talks to the chat service with.
 * Login sets the user, logout clears it.
 */
public class ImSession {

    private static final ImSession INSTANCE = new ImSession();

    private String userId = "";
    private String token = "";

    public static ImSession getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public void clear() {
        userId = "";
        token = "";
    }
}
