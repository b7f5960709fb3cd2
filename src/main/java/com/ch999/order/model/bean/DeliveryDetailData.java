/*
 * Nests delivery data three levels deep: a list of logistics segments, each a label with its log
 * entries, and each entry optionally pointing to a company and tracking number. Every field is
 * public and has a getter but no setter.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 配送详情：各段物流的日志，以及可点击的电话、单号和复制链接
 * (Its fields are public: the answer is read by fastjson, which fills no private field without a setter.)
 */
public class DeliveryDetailData implements Serializable {
    /**
     * Public and also exposed by a getter; it may be null, so check before iterating.
     */
    public List<OrderLogistics> orderLogistics;

    public List<OrderLogistics> getOrderLogistics() {
        return orderLogistics;
    }

    public static class OrderLogistics implements Serializable {
        public String label;
        /**
         * Logs are held per segment, so a segment with a label but no entries has a null or empty
         * list.
         */
        public List<Log> logs;

        public String getLabel() {
            return label;
        }

        public List<Log> getLogs() {
            return logs;
        }
    }

    public static class Log implements Serializable {
        public String time;
        public String label;
        /**
         * Null on entries that carry no link.
         */
        public LogisticsDetailLink logisticsDetailLink;

        public String getTime() {
            return time;
        }

        public String getLabel() {
            return label;
        }

        public LogisticsDetailLink getLogisticsDetailLink() {
            return logisticsDetailLink;
        }
    }

    /** 物流公司和单号，用来查询物流轨迹 */
    public static class LogisticsDetailLink implements Serializable {
        public String company;
        public String logisticsNo;

        public String getCompany() {
            return company;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }
    }

    /** type：1 电话，2 单号（复制后打开链接），3 复制 */
    public static class Link implements Serializable {
        /**
         * type is a string, so it must be compared as text, not as an int.
         */
        public String type;
        public String icon;
        public String label;
        public String link;
        public String orderNo;
        public String phone;

        public String getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }

        public String getLink() {
            return link;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPhone() {
            return phone;
        }
    }
}
