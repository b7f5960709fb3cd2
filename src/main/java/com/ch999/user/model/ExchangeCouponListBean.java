/*
 * Carries a top tip string, a list of bottom links that reuses
 * RecommendCouponBean.BottomLinksBean, and a list of ExchangeCodeListBean entries. Each entry
 * holds an exchange code, an id, a name, labels, a link, start, end and valid times, and a
 * YouHuiMaColorBean. All members are plain fields behind getters and setters with no checks or
 * derived values.
 */
package com.ch999.user.model;

import com.ch999.jiujibase.data.YouHuiMaColorBean;

import java.util.List;

public class ExchangeCouponListBean {


    /**
     * Typed with the nested bean of RecommendCouponBean, so a change to that class changes what
     * this list holds.
     */
    private List<RecommendCouponBean.BottomLinksBean> bottomLink;

    private List<ExchangeCodeListBean> exchangeCodeList;

    private String topTips;

    public List<RecommendCouponBean.BottomLinksBean> getBottomLink() {
        return bottomLink;
    }

    public void setBottomLink(List<RecommendCouponBean.BottomLinksBean> bottomLink) {
        this.bottomLink = bottomLink;
    }
    public List<ExchangeCodeListBean> getExchangeCodeList() {
        return exchangeCodeList;
    }

    public void setExchangeCodeList(List<ExchangeCodeListBean> exchangeCodeList) {
        this.exchangeCodeList = exchangeCodeList;
    }
    public String getTopTips() {
        return topTips;
    }

    public void setTopTips(String topTips) {
        this.topTips = topTips;
    }

    /**
     * Some fields are declared between methods; Java allows this, and since none has an
     * initializer their position changes nothing.
     */
    public static class ExchangeCodeListBean {

        private YouHuiMaColorBean cardColorV1;

        private String endTime;

        private String exchangeCode;

        /**
         * Kept as a String; no parsing to a number is done here.
         */
        private String id;

        private String jpName;
        /**
         * label, labelV1 and labelBackColor are three separate fields; setting one does not touch
         * the others.
         */
        private String label;
        private String labelBackColor;
        public String getLabelBackColor() {
            return labelBackColor;
        }

        public void setLabelBackColor(String labelBackColor) {
            this.labelBackColor = labelBackColor;
        }

        public String getLabelV1() {
            return labelV1;
        }

        public void setLabelV1(String labelV1) {
            this.labelV1 = labelV1;
        }

        private String labelV1;
        private String link;

        /**
         * startTime, endTime and validTime are separate strings with no parsing or ordering check
         * between them.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        private String startTime;

        /**
         * Returns the stored bean itself, or null if never set.
         */
        public YouHuiMaColorBean getCardColorV1() {
            return cardColorV1;
        }

        public void setCardColorV1(YouHuiMaColorBean cardColorV1) {
            this.cardColorV1 = cardColorV1;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            this.exchangeCode = exchangeCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJpName() {
            return jpName;
        }

        public void setJpName(String jpName) {
            this.jpName = jpName;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
        private String validTime;
        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }
    }
}
