/*
 * Carries one coupon promotion and its coupons as plain fields with getters and setters. Only the
 * nested coupon class adds logic: confId never holds null, and getLimit and getType build and keep
 * an empty list or an empty TypeBean on first read. Callers can therefore chain on those two
 * getters without a null check.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.YouHuiMaColorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A coupon promotion of a product (the coupon rows of the detail's promotion dialog): its tag and
 * description and its coupons; a members' points-exchange row shows the user's points and
 * exchanges coupons for them.
 */
public class PromotionCouponBean {
    private String code;
    private String title;
    private String price;
    private String tag;
    private String description;
    private String promotionId;
    /**
     * promotionType and integralCount are ints, so they read as 0 until set.
     */
    private int promotionType;
    private int integralCount;
    private boolean memberIntegralExchange;
    /** The first coupon row of the dialog, which keeps a top margin when the row above is gone. */
    private boolean first;
    /**
     * Null by default, not an empty list, so getCouponList can return null.
     */
    private List<CouponListEntity> couponList;

    /**
     * Leaves every field at its default: null text, zero counts, false flags and a null coupon
     * list.
     */
    public PromotionCouponBean() {
    }

    /**
     * Fills only code, title and price; tag, description, the promotion fields, points and the
     * coupon list keep their defaults.
     */
    public PromotionCouponBean(String code, String title, String price) {
        this.code = code;
        this.title = title;
        this.price = price;
    }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getPromotionId() { return promotionId; }
    public void setPromotionId(String promotionId) { this.promotionId = promotionId; }
    public int getPromotionType() { return promotionType; }
    public void setPromotionType(int promotionType) { this.promotionType = promotionType; }
    public int getIntegralCount() { return integralCount; }
    public void setIntegralCount(int integralCount) { this.integralCount = integralCount; }
    public boolean isMemberIntegralExchange() { return memberIntegralExchange; }
    public void setMemberIntegralExchange(boolean memberIntegralExchange) { this.memberIntegralExchange = memberIntegralExchange; }
    public boolean isFirst() { return first; }
    public void setFirst(boolean first) { this.first = first; }
    public List<CouponListEntity> getCouponList() { return couponList; }
    public void setCouponList(List<CouponListEntity> couponList) { this.couponList = couponList; }

    /**
     * One coupon of the promotion: its amount and threshold, its limits (the last one is its
     * validity unless validTime is given), whether the user holds it, and what it costs in points.
     */
    public static class CouponListEntity {
        /** The coupon's configuration id. */
        private String confId = "";
        /**
         * ruleCode, price, limitPrice, limitAmount, point and validTime are kept as text exactly
         * as set; nothing here parses them as numbers.
         */
        private String ruleCode;
        private String price;
        private String limitPrice;
        private String limitAmount;
        private String point;
        private String validTime;
        /**
         * Starts false, so a coupon reads as not held until setIsUserReceive(true) is called.
         */
        private boolean isUserReceive;
        private List<String> limit;
        private TypeBean type;
        /**
         * Has no lazy default, unlike limit and type, so getIntegralCoupon returns null until it
         * is set.
         */
        private IntegralCouponEntity integralCoupon;
        private YouHuiMaColorBean youHuiMaColorV1;

        public String getConfId() { return confId; }
        /**
         * Turns null into an empty string, keeping the rule that confId is never null: the field
         * starts empty and this setter is its only other write.
         */
        public void setConfId(String confId) { this.confId = confId == null ? "" : confId; }
        public String getRuleCode() { return ruleCode; }
        public void setRuleCode(String ruleCode) { this.ruleCode = ruleCode; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getLimitPrice() { return limitPrice; }
        public void setLimitPrice(String limitPrice) { this.limitPrice = limitPrice; }
        public String getLimitAmount() { return limitAmount; }
        public void setLimitAmount(String limitAmount) { this.limitAmount = limitAmount; }
        public String getPoint() { return point; }
        public void setPoint(String point) { this.point = point; }
        public String getValidTime() { return validTime; }
        public void setValidTime(String validTime) { this.validTime = validTime; }
        public boolean isIsUserReceive() { return isUserReceive; }
        public void setIsUserReceive(boolean isUserReceive) { this.isUserReceive = isUserReceive; }

        /**
         * Builds and stores an empty list on first read when limit is null, so the list returned
         * is the same one later reads see and items added to it are kept.
         */
        public List<String> getLimit() {
            if (limit == null) {
                limit = new ArrayList<>();
            }
            return limit;
        }

        /**
         * Can store null again; the next getLimit then replaces it with a fresh empty list.
         */
        public void setLimit(List<String> limit) { this.limit = limit; }

        /**
         * Same lazy default as getLimit: a missing type becomes a stored TypeBean whose name is
         * null, so getType().getName() gives null rather than an exception.
         */
        public TypeBean getType() {
            if (type == null) {
                type = new TypeBean();
            }
            return type;
        }

        /**
         * Setting null is allowed; the next getType creates a new empty TypeBean.
         */
        public void setType(TypeBean type) { this.type = type; }
        public IntegralCouponEntity getIntegralCoupon() { return integralCoupon; }
        public void setIntegralCoupon(IntegralCouponEntity integralCoupon) { this.integralCoupon = integralCoupon; }
        public YouHuiMaColorBean getYouHuiMaColorV1() { return youHuiMaColorV1; }
        public void setYouHuiMaColorV1(YouHuiMaColorBean youHuiMaColorV1) { this.youHuiMaColorV1 = youHuiMaColorV1; }

        /** The coupon's kind, by name (the row's small tag). */
        public static class TypeBean {
            private String name;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }

        /** The points price of a coupon that is exchanged for points. */
        public static class IntegralCouponEntity {
            /**
             * Both zero until set; integral is the points price.
             */
            private int id;
            private int integral;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public int getIntegral() { return integral; }
            public void setIntegral(int integral) { this.integral = integral; }
        }
    }
}
