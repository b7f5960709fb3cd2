package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 配送详情：各段物流的日志，以及可点击的电话、单号和复制链接
 */
public class DeliveryDetailData implements Serializable {
    private List<OrderLogistics> orderLogistics;

    public List<OrderLogistics> getOrderLogistics() {
        return orderLogistics;
    }

    public static class OrderLogistics implements Serializable {
        private String label;
        private List<Log> logs;

        public String getLabel() {
            return label;
        }

        public List<Log> getLogs() {
            return logs;
        }
    }

    public static class Log implements Serializable {
        private String time;
        private String label;
        private LogisticsDetailLink logisticsDetailLink;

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
        private String company;
        private String logisticsNo;

        public String getCompany() {
            return company;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }
    }

    /** type：1 电话，2 单号（复制后打开链接），3 复制 */
    public static class Link implements Serializable {
        private String type;
        private String icon;
        private String label;
        private String link;
        private String orderNo;
        private String phone;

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
