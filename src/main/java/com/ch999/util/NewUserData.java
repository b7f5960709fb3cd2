/*
 * Holds an answer made of a numeric code, a message and a nested DataBean. The DataBean carries
 * the user's id, name, mobile, face, level, sign ticket and authorization. Every field starts as
 * null or 0 and is filled only through the setters, so getData gives null until setData is called,
 * and callers check it before reading the user.
 */
package com.ch999.util;

/**
 * The account that registration and a QQ or WeChat binding answer: the envelope's code and message,
 * and the new user in "data".
 */
public class NewUserData {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The user and its ticket, under the names that BaseInfo keeps. */
    public static class DataBean {
        /**
         * Plain strings with no checks; an unset one reads as null.
         */
        private String userid;
        private String username;
        private String mobile;
        private String userface;
        /**
         * user_level keeps its underscore, and getUser_level and setUser_level follow it.
         */
        private String user_level;
        private String signTicket;
        /**
         * The only capitalised field; its getter and setter are named getAuthorization and
         * setAuthorization.
         */
        private String Authorization;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public String getSignTicket() {
            return signTicket;
        }

        public void setSignTicket(String signTicket) {
            this.signTicket = signTicket;
        }

        public String getAuthorization() {
            return Authorization;
        }

        public void setAuthorization(String authorization) {
            // The parameter is lowercase, so this assignment reaches the field without "this".
            Authorization = authorization;
        }
    }
}
