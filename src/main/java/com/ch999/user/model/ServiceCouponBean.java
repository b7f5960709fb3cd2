/*
 * Carries the service-code page's data as fields with getters and setters and no logic; its bottom
 * links reuse RecommendCouponBean.BottomLinksBean, so that type's fields bind here too.
 */
package com.ch999.user.model;

import com.ch999.jiujibase.data.YouHuiMaColorBean;

import java.util.List;

/**
 * The user's service codes and the links shown under them.
 */
public class ServiceCouponBean {

    /**
     * Null until set; nothing here defaults it to an empty list, so a reader has to check for
     * null.
     */
    private List<ServiceCodeListBean> serviceCodeList;

    /**
     * Named bottomLink here but bottomLinks in RecommendCouponBean, though both hold the same link
     * type.
     */
    private List<RecommendCouponBean.BottomLinksBean> bottomLink;

    public List<ServiceCodeListBean> getServiceCodeList() {
        return serviceCodeList;
    }

    public void setServiceCodeList(List<ServiceCodeListBean> serviceCodeList) {
        this.serviceCodeList = serviceCodeList;
    }

    public List<RecommendCouponBean.BottomLinksBean> getBottomLink() {
        return bottomLink;
    }

    public void setBottomLink(List<RecommendCouponBean.BottomLinksBean> bottomLink) {
        this.bottomLink = bottomLink;
    }

    /**
     * One service code as the page shows it; validTime and the other text fields are kept as
     * strings exactly as given, with nothing parsed or checked.
     */
    public static class ServiceCodeListBean {

        private String code;

        private String validTime;

        private String name;

        private String des;

        /**
         * labelV1 and cardColorV1 pair a label text with the card's colors from YouHuiMaColorBean;
         * UnionGiftCouponListBean carries the same pair.
         */
        private String labelV1;

        private YouHuiMaColorBean cardColorV1;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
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
