/*
 * Carries the union gift coupon page's data as fields with getters and setters and no logic,
 * shaped like ServiceCouponBean: a list of entries plus bottom links of
 * RecommendCouponBean.BottomLinksBean.
 */
package com.ch999.user.model;

import com.ch999.jiujibase.data.YouHuiMaColorBean;

import java.util.List;

/**
 * The user's union gift coupons and the links shown under them.
 */
public class UnionCouponListBean {

    /**
     * Null until set; no empty list is given by default, so a reader has to check for null.
     */
    private List<UnionGiftCouponListBean> unionGiftCouponList;

    /**
     * Same field name, bottomLink, and same link type as in ServiceCouponBean.
     */
    private List<RecommendCouponBean.BottomLinksBean> bottomLink;

    public List<UnionGiftCouponListBean> getUnionGiftCouponList() {
        return unionGiftCouponList;
    }

    public void setUnionGiftCouponList(List<UnionGiftCouponListBean> unionGiftCouponList) {
        this.unionGiftCouponList = unionGiftCouponList;
    }

    public List<RecommendCouponBean.BottomLinksBean> getBottomLink() {
        return bottomLink;
    }

    public void setBottomLink(List<RecommendCouponBean.BottomLinksBean> bottomLink) {
        this.bottomLink = bottomLink;
    }

    /**
     * One gift coupon; unlike a service code it carries its own link and an orderId rather than a
     * code, with the same labelV1 and cardColorV1 pair.
     */
    public static class UnionGiftCouponListBean {

        private String orderId;

        /**
         * Kept as a string as given; nothing here parses or compares it as a date.
         */
        private String validTime;

        private String projectName;

        private String link;

        private String labelV1;

        private YouHuiMaColorBean cardColorV1;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLabelV1() {
            return labelV1;
        }

        public void setLabelV1(String labelV1) {
            this.labelV1 = labelV1;
        }

        public YouHuiMaColorBean getCardColorV1() {
            return cardColorV1;
        }

        public void setCardColorV1(YouHuiMaColorBean cardColorV1) {
            this.cardColorV1 = cardColorV1;
        }
    }
}
