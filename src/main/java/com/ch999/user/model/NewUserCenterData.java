package com.ch999.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user center (user/center/v1): the user, and the orders shown on the center.
 */
public class NewUserCenterData implements Serializable {
    private UserBean user;
    private List<IndexOrderInfoBean> indexOrderInfoList;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<IndexOrderInfoBean> getIndexOrderInfoList() {
        return indexOrderInfoList;
    }

    public void setIndexOrderInfoList(List<IndexOrderInfoBean> indexOrderInfoList) {
        this.indexOrderInfoList = indexOrderInfoList;
    }

    /** The signed-in user as the center shows it. */
    public static class UserBean implements Serializable {
        private String userName;
        private String avatar;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /** An order on the center: its id and state. */
    public static class IndexOrderInfoBean implements Serializable {
        private String orderId;
        private String status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
