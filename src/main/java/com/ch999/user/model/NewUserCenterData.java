/*
 * Models the user center's response as one Serializable tree. The top bean holds the user, a list
 * of orders, a list of properties and two menus. Entries of both menus are MenuItemBean
 * subclasses, so order entries and other-menu entries share the icon, title, description, link,
 * badge and hint tag fields, and the same code can read them. Every nested class is Serializable,
 * and its fields are Strings, ints, Lists or other nested beans. The whole tree can therefore be
 * serialized as one object when its list implementations are serializable too.
 */
package com.ch999.user.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user center (user/center/v1): the user, the orders shown on the center, the account's
 * properties (balance, points, coupons), the order menu and the other menus.
 */
public class NewUserCenterData implements Serializable {
    /**
     * None of these five fields has a default; each stays null until its setter runs, so readers
     * check for null before use.
     */
    private UserBean user;
    private List<IndexOrderInfoBean> indexOrderInfoList;
    private List<PropertyBean> property;
    private OrderMenuBean orderMenu;
    private OtherMenuBean otherMenu;

    /**
     * Accessors are plain field reads and writes with no copying. A list returned here is the one
     * stored, and changes to it show in this bean.
     */
    public List<PropertyBean> getProperty() {
        return property;
    }

    public void setProperty(List<PropertyBean> property) {
        this.property = property;
    }

    public OrderMenuBean getOrderMenu() {
        return orderMenu;
    }

    public void setOrderMenu(OrderMenuBean orderMenu) {
        this.orderMenu = orderMenu;
    }

    public OtherMenuBean getOtherMenu() {
        return otherMenu;
    }

    public void setOtherMenu(OtherMenuBean otherMenu) {
        this.otherMenu = otherMenu;
    }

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

    /** One of the account's properties: its title and its number, as text. */
    public static class PropertyBean implements Serializable {
        private String title;
        /**
         * The number is stored as text rather than a numeric type, so it is shown as given and
         * never parsed here.
         */
        private String number;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /** The hint over a menu's icon: type 3 shows text and suffix. */
    public static class HintTagBean implements Serializable {
        /**
         * The field is a plain int. Inside this class no value has a meaning; what a type shows is
         * decided where the tag is drawn.
         */
        private int type;
        private String text;
        private String suffix;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }

    /** A menu entry: icon, title, description, hint tag, badge (a count or a text) and link. */
    public static class MenuItemBean implements Serializable {
        private String title;
        private String imagePath;
        private String description;
        private String link;
        /**
         * badge is a count and badgeText is a label. Both can be set at once, and an unset count
         * reads as 0.
         */
        private int badge;
        private String badgeText;
        /**
         * This is null when the entry has no hint. HintTagBean is Serializable, so the entry stays
         * serializable with a tag attached.
         */
        private HintTagBean hintTag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getBadge() {
            return badge;
        }

        public void setBadge(int badge) {
            this.badge = badge;
        }

        public String getBadgeText() {
            return badgeText;
        }

        public void setBadgeText(String badgeText) {
            this.badgeText = badgeText;
        }

        public HintTagBean getHintTag() {
            return hintTag;
        }

        public void setHintTag(HintTagBean hintTag) {
            this.hintTag = hintTag;
        }
    }

    /** The order menu: the order states, each with its count. */
    public static class OrderMenuBean implements Serializable {
        /**
         * The elements are OrderMenuBean.ItemBean, a MenuItemBean subclass with no members of its
         * own. It gives the list a distinct element type while keeping every MenuItemBean field.
         */
        private List<ItemBean> items;

        public List<ItemBean> getItems() {
            return items;
        }

        public void setItems(List<ItemBean> items) {
            this.items = items;
        }

        /**
         * Adds nothing of its own; it inherits Serializable and all its fields from MenuItemBean.
         */
        public static class ItemBean extends MenuItemBean {
        }
    }

    /** The other menus (collection, history, feedback, ...). */
    public static class OtherMenuBean implements Serializable {
        /**
         * The other menus have the same shape as the order menu. ItemsBean adds no members, so
         * other-menu entries carry exactly the fields that order entries do.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean extends MenuItemBean {
        }
    }
}
