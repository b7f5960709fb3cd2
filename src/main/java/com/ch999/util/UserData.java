/*
 * Holds the signed-in user as two nested beans that are filled and read only through getters and
 * setters, with no checks, so any object or key absent from the answer leaves its field null. The
 * two ids sit at different depths: getUserinfo().getUserid() and
 * getExtra().getUserInfo().getUserId(), and either step of the second path can be null.
 */
package com.ch999.util;

/**
 * The signed-in user that user/login/v2 answers: the account under "userinfo" and the ids that the
 * chat and cookies take under "extra".
 */
public class UserData {
    /**
     * Both top-level fields start null, so a caller must null-check getUserinfo() and getExtra()
     * before going deeper.
     */
    private UserinfoBean userinfo;
    private ExtraBean extra;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /** The account and its ticket, under the names that BaseInfo keeps. */
    public static class UserinfoBean {
        /**
         * Every account field is a String, user_level included, so a numeric level arrives as text
         * and any comparison needs a parse by the caller.
         */
        private String userid;
        private String username;
        private String mobile;
        private String userface;
        private String user_level;
        private String signTicket;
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

        /**
         * The field begins with a capital letter, unlike its parameter, so the assignment needs no
         * this prefix; the accessors are still getAuthorization and setAuthorization.
         */
        public void setAuthorization(String authorization) {
            Authorization = authorization;
        }
    }

    public static class ExtraBean {
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean {
            /**
             * Spelled userId here but userid in UserinfoBean; the two are separate fields, and
             * nothing in this class keeps them equal.
             */
            private String userId;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
