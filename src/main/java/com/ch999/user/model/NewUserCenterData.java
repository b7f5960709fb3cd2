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

    public List<IndexOrderInfoBean> getIndexOrderInfoList() {
        return indexOrderInfoList;
    }

    /** The signed-in user as the center shows it. */
    public static class UserBean implements Serializable {
        private String userName;
        private String avatar;

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /** An order on the center: its id and state. */
    public static class IndexOrderInfoBean implements Serializable {
        private String orderId;
        private String status;

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }
    }
}
