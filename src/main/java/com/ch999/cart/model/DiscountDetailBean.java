/*
 * Describes the bottom-bar discount summary as a tree of nested beans: a title, a total with a
 * select count, an overall discount text, per-item discount lines, an activity prompt and
 * government subsidy info. Every member is null or zero until set, and the outer getters return
 * whatever was stored, so any nested bean may be null when read. Only TotalBean offers null-safe
 * reads of its text.
 */
package com.ch999.cart.model;

import java.util.List;

/** The discounts of the selected products, shown in the cart's bottom bar. */
public class DiscountDetailBean {
    private String title;
    private TotalBean total;
    private TotalDiscountBean totalDiscount;
    private List<DetailItemBean> detailItems;
    private ActivityFilterBean activityFilter;
    private GovInfoBean govInfo;

    /**
     * Totals for the selected products; selectCount is a plain int and reads 0 when unset.
     */
    public static class TotalBean {
        private String name;
        private String discountText;
        private int selectCount;

        /**
         * Returns name, or an empty string when name is null, so text can be shown without a null
         * check; for example, a null name yields "" while "Total" comes back unchanged.
         */
        public String getNameOrEmpty() {
            return name == null ? "" : name;
        }

        /**
         * Applies the same null-to-empty rule to discountText; an empty string stays empty, so
         * callers can't tell it apart from null.
         */
        public String getDiscountTextOrEmpty() {
            return discountText == null ? "" : discountText;
        }

        /**
         * The raw getter can still return null, unlike getNameOrEmpty.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiscountText() {
            return discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }
    }

    /**
     * Wraps a single discount text, so reading it takes two steps, and the wrapper itself may be
     * null.
     */
    public static class TotalDiscountBean {
        private String discountText;

        public String getDiscountText() {
            return discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }
    }

    /**
     * One name and discount text pair per breakdown line, kept in the order stored in detailItems.
     */
    public static class DetailItemBean {
        private String name;
        private String discountText;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDiscountText() {
            return discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }
    }

    /** The activity that more products would reach, with the link that lists them. */
    public static class ActivityFilterBean {
        private String name;
        private int basketId;
        private String cartGroupType;
        private String discountText;
        private String filterTitle;
        private String filterLink;
        private String directTitle;
        /**
         * A flag that holds no link itself, while filterLink holds the link text; it defaults to
         * false.
         */
        private boolean directLink;

        public boolean getDirectLink() {
            return directLink;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBasketId() {
            return basketId;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }

        public String getCartGroupType() {
            return cartGroupType;
        }

        public void setCartGroupType(String cartGroupType) {
            this.cartGroupType = cartGroupType;
        }

        public String getDiscountText() {
            return discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public String getFilterTitle() {
            return filterTitle;
        }

        public void setFilterTitle(String filterTitle) {
            this.filterTitle = filterTitle;
        }

        public String getFilterLink() {
            return filterLink;
        }

        public void setFilterLink(String filterLink) {
            this.filterLink = filterLink;
        }

        public String getDirectTitle() {
            return directTitle;
        }

        public void setDirectTitle(String directTitle) {
            this.directTitle = directTitle;
        }

        public void setDirectLink(boolean directLink) {
            this.directLink = directLink;
        }
    }

    /** The government subsidy on the selected products. */
    public static class GovInfoBean {
        /**
         * A boxed Boolean with three states: null when absent, true or false. Unboxing it in a
         * condition such as if (getHaveGov()) throws NullPointerException on null, while
         * Boolean.TRUE.equals(getHaveGov()) reads null as false without throwing.
         */
        private Boolean haveGov;
        private String tips;
        /**
         * The three subsidy prices are text as received, and the class does no arithmetic between
         * them, so any relation among on-hand, origin and discount prices rests on the values set.
         */
        private String onHandPrice;
        private String originPrice;
        private String discountPrice;

        public Boolean getHaveGov() {
            return haveGov;
        }

        public void setHaveGov(Boolean haveGov) {
            this.haveGov = haveGov;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getOnHandPrice() {
            return onHandPrice;
        }

        public void setOnHandPrice(String onHandPrice) {
            this.onHandPrice = onHandPrice;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public TotalDiscountBean getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(TotalDiscountBean totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public List<DetailItemBean> getDetailItems() {
        return detailItems;
    }

    public void setDetailItems(List<DetailItemBean> detailItems) {
        this.detailItems = detailItems;
    }

    public ActivityFilterBean getActivityFilter() {
        return activityFilter;
    }

    public void setActivityFilter(ActivityFilterBean activityFilter) {
        this.activityFilter = activityFilter;
    }

    public GovInfoBean getGovInfo() {
        return govInfo;
    }

    public void setGovInfo(GovInfoBean govInfo) {
        this.govInfo = govInfo;
    }
}
