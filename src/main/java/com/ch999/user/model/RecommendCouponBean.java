/*
 * Holds the recommended-coupon section as plain fields with getters and setters and no logic; its
 * coupon entries reuse MyCouponListBean.ListBean, and its BottomLinksBean is also the bottom-link
 * type of ServiceCouponBean and UnionCouponListBean.
 */
package com.ch999.user.model;

import java.util.List;

/**
 * Recommended coupons shown under the user's own: a section title, the coupons and the links at
 * the bottom.
 */
public class RecommendCouponBean {

    private String title;

    /**
     * Null until set; nothing here defaults it to an empty list.
     */
    private List<MyCouponListBean.ListBean> list;

    private List<BottomLinksBean> bottomLinks;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MyCouponListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<MyCouponListBean.ListBean> list) {
        this.list = list;
    }

    public List<BottomLinksBean> getBottomLinks() {
        return bottomLinks;
    }

    public void setBottomLinks(List<BottomLinksBean> bottomLinks) {
        this.bottomLinks = bottomLinks;
    }

    /**
     * The shown text and target link of one bottom entry; the service and union coupon beans hold
     * lists of this same type, so a change here reaches all three.
     */
    public static class BottomLinksBean {

        private String title;

        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
