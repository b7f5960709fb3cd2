/*
 * One read-only page of the staff ranking: a list of ItemsBean whose private fields match the
 * answer's keys, including the underscored ch999_id and ch999_name.
 */
package com.ch999.order.model.bean;

import java.util.List;

/**
 * 员工评价排行的一页
 */
public class StaffListData {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * 排行里的一名员工；ranks 为 -1 表示暂无排名
     */
    public static class ItemsBean {
        private int ch999_id;
        private String ch999_name;
        private String areaName;
        private String headImg;
        private String points;
        /**
         * A primitive int, so an entry sent without ranks reads as 0, not as -1.
         */
        private int ranks;

        public int getCh999_id() {
            return ch999_id;
        }

        public String getCh999_name() {
            return ch999_name;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getPoints() {
            return points;
        }

        public int getRanks() {
            return ranks;
        }
    }
}
