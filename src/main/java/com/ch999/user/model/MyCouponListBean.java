/*
 * Holds a list of coupon entries (ListBean) and a list of tabs (TabsBean). Almost every member is
 * a plain field with a getter and setter. The one piece of logic is setMyCouponType, which stores
 * the type and, for type 2, fills categoryTypes with a fallback and replaces youHuiMaColorV1 with
 * fixed colors. isMyRecommend and isMyExchangeCoupon read that same type, so set the type after
 * the other data is filled in, or later setters overwrite those defaults. The nested
 * IntegralCoupon and TypeBean carry extra data with no logic.
 */
package com.ch999.user.model;

import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.jiujibase.data.ShareInfo;
import com.ch999.jiujibase.data.YouHuiMaColorBean;

import java.util.Collections;
import java.util.List;

public class MyCouponListBean {

    /**
     * Both lists are null until set and are returned without copying.
     */
    private List<ListBean> list;
    private List<TabsBean> tabs;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public static class TabsBean {
        private String tabText;
        private int tabVal;
        /**
         * A new TabsBean holds tabVal 0, not this value, until setTabVal is called; nothing in
         * this class compares against it.
         */
        public static final int TAB_VALUE_DEFAULT = 1;

        public String getTabText() {
            return tabText;
        }

        public void setTabText(String tabText) {
            this.tabText = tabText;
        }

        public int getTabVal() {
            return tabVal;
        }

        public void setTabVal(int tabVal) {
            this.tabVal = tabVal;
        }


    }

    /**
     * One coupon entry. Its fields appear in scattered order between methods, which has no effect
     * because none has an initializer.
     */
    public static class ListBean {

        private int confId;
        /**
         * 唯一码
         */
        private String code;
        private String price;
        /**
         * limitType, categoryType and status are ints that read 0 when never set; no range check
         * is made.
         */
        private int limitType;
        private String categoryName;
        private int categoryType;
        /**
         * For exchange codes, setMyCouponType may store a list from Collections.singletonList
         * here, which is fixed size, so adding to it throws UnsupportedOperationException.
         */
        private List<Integer> categoryTypes;
        private String limitPrice;
        private String imageUrl;
        private String imageUrlV2;
        private String existCardText;
        private String label;
        private String startTime;
        private String endTime;
        private int status;
        /**
         * enable, used and isExpire are separate flags; none is derived from status, startTime or
         * endTime here.
         */
        private boolean enable;
        private boolean used;
        private String createTime;
        private String limitUrl;
        private String labelBackColor;
        /**
         * youHuiMaColor, youHuiMaColorV1 and receivedYouHuiMaColor are separate beans; only
         * youHuiMaColorV1 is also written outside its own setter, by setMyCouponType.
         */
        private YouHuiMaColorBean youHuiMaColor;
        private YouHuiMaColorBean youHuiMaColorV1;

        private IntegralCoupon integralCoupon;
        // 发放的优惠码的颜色
        private YouHuiMaColorBean receivedYouHuiMaColor;

        // 领取按钮的样式
        private int btnType;
        // 按钮名称
        private String btnText;
        // 跳转链接
        private String couponDetailUrl;
        // 用户是否已领取
        private boolean isUserReceive;

        private String labelV1;

        private String limitIds;

        private String largeCategoryName;

        private String ruleCode;

        private String validTime;

        private TypeBean type;

        /**
         * 兑换码分享信息
         */
        private ShareInfo shareInfo;

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
        }

        /**
         * True only when myCouponType is 1, so the default 0 counts as neither recommend nor
         * exchange code.
         */
        public boolean isMyRecommend() {
            return myCouponType == 1;
        }

        /**
         * This and isMyRecommend read the same int, so at most one of them is true at a time.
         */
        public boolean isMyExchangeCoupon() {
            return myCouponType == 2;//2就是兑换码
        }

        /**
         * Kept as CharSequence so styled text can be stored, not only a String.
         */
        private CharSequence myRecommendTitle;

        public CharSequence getMyRecommendTitle() {
            return myRecommendTitle;
        }

        public void setMyRecommendTitle(CharSequence myRecommendTitle) {
            this.myRecommendTitle = myRecommendTitle;
        }

        /**
         * Defaults to 0; only setMyCouponType writes it, and values other than 1 and 2 make both
         * checks false.
         */
        private int myCouponType;// 0: 我的推荐菜单 下的 我的优惠券   1: 我的推荐   2:兑换码


        public String getLimitIds() {
            return limitIds;
        }

        public void setLimitIds(String limitIds) {
            this.limitIds = limitIds;
        }

        public int getMyCouponType() {
            return myCouponType;
        }

        /**
         * The field is stored before the check because isMyExchangeCoupon reads the value just
         * written. For type 2, youHuiMaColorV1 is replaced on every call, dropping any earlier
         * value, while a non-empty categoryTypes is kept. Example: a bean with categoryTypes null
         * gets [17] on setMyCouponType(2); a second call keeps [17] and installs a fresh color
         * bean. Switching to 0 or 1 later undoes neither change.
         */
        public void setMyCouponType(int myCouponType) {
            this.myCouponType = myCouponType;
            if(isMyExchangeCoupon()){
                // Fallback category 17 is used only when the current list is empty by CollectionUtils.isEmpty; a
                // non-empty list is kept.
                if(CollectionUtils.isEmpty(getCategoryTypes())){
                    setCategoryTypes(Collections.singletonList(17));
                }
                // A new bean is built on each call, so no two entries share the same color object.
                YouHuiMaColorBean youHuiMaColorBean = new YouHuiMaColorBean();
                // Only these three colors are set; every other field of the new bean keeps
                // whatever default YouHuiMaColorBean gives it.
                youHuiMaColorBean.setButtonTextColor("#F21C1C");
                youHuiMaColorBean.setBorderLineColor("#4DF21C1C");
                youHuiMaColorBean.setCardDownColor("#0FF21C1C");
                // Overwrites any value from setYouHuiMaColorV1; calling setYouHuiMaColorV1 after
                // this replaces these colors in turn.
                setYouHuiMaColorV1(youHuiMaColorBean);
            }
        }

        public String getLabelV1() {
            return labelV1;
        }

        public void setLabelV1(String labelV1) {
            this.labelV1 = labelV1;
        }

        public int getLimitType() {
            return limitType;
        }

        public String getLimitUrl() {
            return limitUrl;
        }

        public void setLimitUrl(String limitUrl) {
            this.limitUrl = limitUrl;
        }

        public String getLargeCategoryName() {
            return largeCategoryName;
        }

        public void setLargeCategoryName(String largeCategoryName) {
            this.largeCategoryName = largeCategoryName;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getLabelBackColor() {
            return labelBackColor;
        }

        public void setLabelBackColor(String labelBackColor) {
            this.labelBackColor = labelBackColor;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getImageUrlV2() {
            return imageUrlV2;
        }

        public void setImageUrlV2(String imageUrlV2) {
            this.imageUrlV2 = imageUrlV2;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getExistCardText() {
            return existCardText;
        }

        public void setExistCardText(String existCardText) {
            this.existCardText = existCardText;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Declared apart from the other flags; isExpire() and setExpire read and write it with no
         * link to endTime.
         */
        private boolean isExpire;

        public boolean isExpire() {
            return isExpire;
        }

        public void setExpire(boolean isExpire) {
            this.isExpire = isExpire;
        }

        /**
         * Backed by the isUserReceive field; the setter's parameter name differs but it writes the
         * same field.
         */
        public boolean isUserReceive() {
            return isUserReceive;
        }

        public void setUserReceive(boolean userReceive) {
            isUserReceive = userReceive;
        }

        /**
         * Returns the stored list or null; the field itself is declared further down.
         */
        public List<String> getLimit() {
            return limit;
        }


        public void setLimit(List<String> limit) {
            this.limit = limit;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public YouHuiMaColorBean getYouHuiMaColor() {
            return youHuiMaColor;
        }

        public void setYouHuiMaColor(YouHuiMaColorBean youHuiMaColor) {
            this.youHuiMaColor = youHuiMaColor;
        }

        public YouHuiMaColorBean getYouHuiMaColorV1() {
            return youHuiMaColorV1;
        }

        public void setYouHuiMaColorV1(YouHuiMaColorBean youHuiMaColorV1) {
            this.youHuiMaColorV1 = youHuiMaColorV1;
        }

        private int point;

        public boolean isUsed() {
            return used;
        }

        public YouHuiMaColorBean getReceivedYouHuiMaColor() {
            return receivedYouHuiMaColor;
        }

        public void setReceivedYouHuiMaColor(YouHuiMaColorBean receivedYouHuiMaColor) {
            this.receivedYouHuiMaColor = receivedYouHuiMaColor;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public int getBtnType() {
            return btnType;
        }

        public void setBtnType(int btnType) {
            this.btnType = btnType;
        }

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public String getCouponDetailUrl() {
            return couponDetailUrl;
        }

        public void setCouponDetailUrl(String couponDetailUrl) {
            this.couponDetailUrl = couponDetailUrl;
        }

        /**
         * A list of strings kept apart from limitIds, limitType, limitPrice and limitUrl; none is
         * built from another.
         */
        private List<String> limit;

        public int getConfId() {
            return confId;
        }

        public void setConfId(int confId) {
            this.confId = confId;
        }


        public IntegralCoupon getIntegralCoupon() {
            return integralCoupon;
        }

        public void setIntegralCoupon(IntegralCoupon integralCoupon) {
            this.integralCoupon = integralCoupon;
        }

        /**
         * May return the fixed-size fallback list set by setMyCouponType, so treat the result as
         * read-only in that case.
         */
        public List<Integer> getCategoryTypes() {
            return categoryTypes;
        }

        public void setCategoryTypes(List<Integer> categoryTypes) {
            this.categoryTypes = categoryTypes;
        }

        public String getRuleCode() {
            return ruleCode;
        }

        public void setRuleCode(String ruleCode) {
            this.ruleCode = ruleCode;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        /**
         * Nested holder with no logic; its ruleCode is separate from the outer ListBean ruleCode.
         */
        public static class IntegralCoupon {

            private int id;
            private String couponMa;
            private String ruleCode;
            private int integral;
            private int type;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCouponMa() {
                return couponMa;
            }

            public void setCouponMa(String couponMa) {
                this.couponMa = couponMa;
            }

            public String getRuleCode() {
                return ruleCode;
            }

            public void setRuleCode(String ruleCode) {
                this.ruleCode = ruleCode;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Nested holder of an id, a name and an icon string; its id is independent of the outer
         * confId.
         */
        public static class TypeBean {

            private int id;
            private String name;
            private String icon;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

    }
}
