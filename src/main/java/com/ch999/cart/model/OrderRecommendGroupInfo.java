/*
 * A read-only model of the recommended packages and their goods. The classes have only getters,
 * and nothing in them sets a field, so each value is whatever the object was filled with when it
 * was built. An unset field reads as null (text, lists) or 0 (ids). Callers reach the goods
 * through getGroupInfoList and then each GroupInfo's getGoodsList.
 */
package com.ch999.cart.model;

import java.util.List;

/**
 * The packages recommended to add to an order (orderAddGroupRecord/getOrderAddGroupInfo): the
 * header shown above them and each package with its goods and prices.
 */
public class OrderRecommendGroupInfo {
    private String recommendBgImg;
    private String recommendTitle;
    private String recommendTip;
    /**
     * Null when the answer carried no packages, so callers must check it before looping.
     */
    private List<GroupInfo> groupInfoList;

    public String getRecommendBgImg() {
        return recommendBgImg;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public String getRecommendTip() {
        return recommendTip;
    }

    public List<GroupInfo> getGroupInfoList() {
        return groupInfoList;
    }

    public static class GroupInfo {
        private int groupId;
        private String name;
        private String tag;
        /**
         * Prices are held as text exactly as received; any sum or comparison needs the caller to
         * parse them first.
         */
        private String price;
        private String reducedPrice;
        private List<Goods> goodsList;

        public int getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public String getPrice() {
            return price;
        }

        public String getReducedPrice() {
            return reducedPrice;
        }

        public List<Goods> getGoodsList() {
            return goodsList;
        }
    }

    /**
     * Goods is nested in the outer class, not in GroupInfo, although only GroupInfo holds lists of
     * it.
     */
    public static class Goods {
        private int id;
        private int ppid;
        private String name;
        private String picUrl;
        private String price;
        private String originalPrice;

        public int getId() {
            return id;
        }

        public int getPpid() {
            return ppid;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}
