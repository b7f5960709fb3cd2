/*
 * Holds one staff member's profile as a serializable data holder: identity and area, rating and
 * comment data, reward settings and history, ranking positions and percentages, and tags. Every
 * field is plain state, set through its setter and read back through its getter with no checks,
 * conversion or derived values, so an instance shows exactly what was last stored. List fields
 * keep whatever list reference is handed in, so a caller that later changes that list changes this
 * object too. Four static nested classes give the shapes of reward status, tag counts, price
 * entries and summary totals.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change can then no longer be read.
 */
public class StaffData implements Serializable {
    private String areaId;
    private String areaName;
    /**
     * The average score is kept as text, so any arithmetic or comparison needs the caller to parse
     * it first. A null or non-numeric value is stored exactly as given.
     */
    private String avgPinFen;
    private String backgroundImage;
    /**
     * This field has no access modifier, unlike its neighbours, so other classes in this package
     * can read or write it directly and bypass the getter and setter.
     */
    int baseIntegralReward;
    private int ch999_id;
    private String ch999_name;
    private int commentCount;
    private String commentLink;
    /**
     * Stays null until setCommentList is called, and the getter hands back this same list, not a
     * copy.
     */
    private List<StaffCommentBean> commentList;
    private List<EPriceListBean> ePriceList;
    private String headImg;
    /**
     * Package-private like baseIntegralReward, so a direct write from the same package skips
     * setMemberPoints.
     */
    int memberPoints;
    private String recommend;
    private String remark;
    private String rewardDescription;
    /**
     * rewardList holds plain Double amounts and rewardListV2 holds StaffRewardItemBean entries.
     * The two are stored independently: setting one leaves the other unchanged, so callers must
     * choose which one they read.
     */
    private List<Double> rewardList;
    private List<StaffRewardItemBean> rewardListV2;
    private List<TotalBean> total;
    private String uType;
    /**
     * The accessors for this field are isZaiZhi and setZaiZhi, so bean-style property naming sees
     * a property called zaiZhi, not isZaiZhi.
     */
    private boolean isZaiZhi;
    /**
     * minReward, maxReward and totalReward are independent ints. Nothing here keeps minReward at
     * or below maxReward or ties totalReward to either reward list, so callers must keep them
     * consistent.
     */
    private int minReward;
    private int maxReward;
    private int totalReward;
    private StaffInfo staffInfo;
    /**
     * The field name is upper case, but the accessors getTags and setTags map to a bean property
     * named tags. Code that works on fields sees Tags, and code that works on accessors sees tags.
     * AllSort and AreaCodeSort follow the same pattern.
     */
    private List<TagsBean> Tags;
    private String title;
    private int AllSort;
    private int areaSort;
    private int AreaCodeSort;
    /**
     * All three percentage-style values are Strings stored and returned unchanged, so their format
     * is whatever the setter last received.
     */
    private String AreaScorePrecent;
    private String AllSortPrecent;
    private String AreaCodeScorePrecent;
    private List<StaffCommentRateBean> commentRateList;
    private RewardInfoBean rewardInfo;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAvgPinFen() {
        return avgPinFen;
    }

    public void setAvgPinFen(String avgPinFen) {
        this.avgPinFen = avgPinFen;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getBaseIntegralReward() {
        return baseIntegralReward;
    }

    public void setBaseIntegralReward(int baseIntegralReward) {
        this.baseIntegralReward = baseIntegralReward;
    }

    public int getCh999_id() {
        return ch999_id;
    }

    public void setCh999_id(int ch999_id) {
        this.ch999_id = ch999_id;
    }

    public String getCh999_name() {
        return ch999_name;
    }

    public void setCh999_name(String ch999_name) {
        this.ch999_name = ch999_name;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentLink() {
        return commentLink;
    }

    public void setCommentLink(String commentLink) {
        this.commentLink = commentLink;
    }

    public List<StaffCommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<StaffCommentBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * Under JavaBeans naming, getEPriceList gives a property named EPriceList, because both
     * leading letters are upper case, while the field itself is ePriceList.
     */
    public List<EPriceListBean> getEPriceList() {
        return ePriceList;
    }

    public void setEPriceList(List<EPriceListBean> ePriceList) {
        this.ePriceList = ePriceList;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getMemberPoints() {
        return memberPoints;
    }

    public void setMemberPoints(int memberPoints) {
        this.memberPoints = memberPoints;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public List<Double> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<Double> rewardList) {
        this.rewardList = rewardList;
    }

    public List<StaffRewardItemBean> getRewardListV2() {
        return rewardListV2;
    }

    public void setRewardListV2(List<StaffRewardItemBean> rewardListV2) {
        this.rewardListV2 = rewardListV2;
    }

    public List<TotalBean> getTotal() {
        return total;
    }

    public void setTotal(List<TotalBean> total) {
        this.total = total;
    }

    /**
     * As with getEPriceList, the property name derived from this accessor is UType, while the
     * field is uType.
     */
    public String getUType() {
        return uType;
    }

    public void setUType(String uType) {
        this.uType = uType;
    }

    public boolean isZaiZhi() {
        return isZaiZhi;
    }

    public void setZaiZhi(boolean zaiZhi) {
        isZaiZhi = zaiZhi;
    }

    public int getMinReward() {
        return minReward;
    }

    public void setMinReward(int minReward) {
        this.minReward = minReward;
    }

    public int getMaxReward() {
        return maxReward;
    }

    public void setMaxReward(int maxReward) {
        this.maxReward = maxReward;
    }

    public int getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(int totalReward) {
        this.totalReward = totalReward;
    }

    public StaffInfo getStaffInfo() {
        return staffInfo;
    }

    public void setStaffInfo(StaffInfo staffInfo) {
        this.staffInfo = staffInfo;
    }

    public List<TagsBean> getTags() {
        return Tags;
    }

    public void setTags(List<TagsBean> Tags) {
        this.Tags = Tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAllSort() {
        return AllSort;
    }

    /**
     * The parameter is lower case and the field upper case, so this assignment without a qualifier
     * still targets the field. Renaming the parameter to AllSort would make it assign to itself;
     * the same holds for the other upper-case setters below.
     */
    public void setAllSort(int allSort) {
        AllSort = allSort;
    }

    public int getAreaSort() {
        return areaSort;
    }

    public void setAreaSort(int areaSort) {
        this.areaSort = areaSort;
    }

    public int getAreaCodeSort() {
        return AreaCodeSort;
    }

    public void setAreaCodeSort(int areaCodeSort) {
        AreaCodeSort = areaCodeSort;
    }

    public String getAreaScorePrecent() {
        return AreaScorePrecent;
    }

    public void setAreaScorePrecent(String areaScorePrecent) {
        AreaScorePrecent = areaScorePrecent;
    }

    public String getAllSortPrecent() {
        return AllSortPrecent;
    }

    public void setAllSortPrecent(String allSortPrecent) {
        AllSortPrecent = allSortPrecent;
    }

    public String getAreaCodeScorePrecent() {
        return AreaCodeScorePrecent;
    }

    public void setAreaCodeScorePrecent(String areaCodeScorePrecent) {
        AreaCodeScorePrecent = areaCodeScorePrecent;
    }

    public List<StaffCommentRateBean> getCommentRateList() {
        return commentRateList;
    }

    public void setCommentRateList(List<StaffCommentRateBean> commentRateList) {
        this.commentRateList = commentRateList;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardInfoBean rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    /**
     * Holds the reward status for this staff member. The flag-like values are ints rather than
     * booleans, so any integer can be stored and callers must compare against specific values.
     * This class does not define which values those are.
     */
    public static class RewardInfoBean {

        private String msg;
        private int isReward;
        private int rewardId;
        private int canReward;
        private int canCashReward;
        private String cashRewardedMsg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getIsReward() {
            return isReward;
        }

        public void setIsReward(int isReward) {
            this.isReward = isReward;
        }

        public int getRewardId() {
            return rewardId;
        }

        public void setRewardId(int rewardId) {
            this.rewardId = rewardId;
        }

        public int getCanReward() {
            return canReward;
        }

        public void setCanReward(int canReward) {
            this.canReward = canReward;
        }

        public int getCanCashReward() {
            return canCashReward;
        }

        public void setCanCashReward(int canCashReward) {
            this.canCashReward = canCashReward;
        }

        public String getCashRewardedMsg() {
            return cashRewardedMsg;
        }

        public void setCashRewardedMsg(String cashRewardedMsg) {
            this.cashRewardedMsg = cashRewardedMsg;
        }
    }

    /**
     * Holds one tag label with its count. Name and Count are upper-case fields behind getName and
     * getCount, so accessor-based naming sees name and count.
     */
    public static class TagsBean {
        private String Name;
        private int Count;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }
    }

    /**
     * Holds one price entry: a user id, an amount, a date kept as unparsed text, and a userface
     * string.
     */
    public static class EPriceListBean {

        private int userid;
        /**
         * The amount is a double, so it carries binary floating-point rounding. A total summed
         * from many entries can drift by small fractions.
         */
        private double prices;
        private String date;
        private String userface;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public double getPrices() {
            return prices;
        }

        public void setPrices(double prices) {
            this.prices = prices;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }
    }

    /**
     * Holds one summary figure split into a label, a unit and a value. num is an int, so
     * fractional amounts cannot be held.
     */
    public static class TotalBean {

        private String desc;
        private String unit;
        private int num;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
