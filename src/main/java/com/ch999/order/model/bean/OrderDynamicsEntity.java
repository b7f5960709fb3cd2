/*
 * Holds one order's tracking data as a tree of plain beans. The top object holds the order's texts
 * and points to the courier, express, store and fee-tip objects, and to lists of related orders,
 * product pictures, dynamics nodes and map points. Getters only return fields, and no code here
 * checks or derives a value except ExpressFreeInfoBean.isNotEmpty. Each nested type also
 * implements Serializable, because Java serialization of the entity writes every object it reaches
 * and fails on any that is not serializable. A missing object or list stays null, and a missing
 * number or flag keeps its default of zero or false.
 */
package com.ch999.order.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单动态：配送员和快递信息、门店、关联订单、商品图片、动态节点及其日志，以及地图上的路线点
 * (Its fields are public: the answer is read by fastjson, which fills no private field without a setter.)
 */
public class OrderDynamicsEntity implements Serializable {
    /**
     * Null when the answer has no courier block, so code that reads its nested fields has to check
     * it first.
     */
    public DeliveryInfoBean deliveryInfo;
    public ExpressInfoBean expressInfo;
    public AreaInfoBean areaInfo;
    public String subId;
    public String subIdText;
    public String subStatusText;
    public String productCountText;
    public List<RelatedOrderBean> relatedOrders;
    public List<ProductsBean> products;
    /**
     * The tracking timeline: each node carries a name, an icon and its own list of log entries, so
     * entries are grouped by node rather than held in one flat list.
     */
    public List<DynamicsNodesBean> dynamicsNodes;
    /**
     * Route points for the map, in the order the answer lists them; their coordinates are
     * primitive doubles, so a point sent without lat or lng reads as 0.0.
     */
    public List<PointsBean> appPoints;
    /**
     * An int with no named values here, so an answer without it reads as 0.
     */
    public int planWay;
    public ExpressFreeInfoBean expressFeeInfo;

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public AreaInfoBean getAreaInfo() {
        return areaInfo;
    }

    public String getSubId() {
        return subId;
    }

    public String getSubIdText() {
        return subIdText;
    }

    public String getSubStatusText() {
        return subStatusText;
    }

    public String getProductCountText() {
        return productCountText;
    }

    public List<RelatedOrderBean> getRelatedOrders() {
        return relatedOrders;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public List<DynamicsNodesBean> getDynamicsNodes() {
        return dynamicsNodes;
    }

    public List<PointsBean> getAppPoints() {
        return appPoints;
    }

    public int getPlanWay() {
        return planWay;
    }

    public ExpressFreeInfoBean getExpressFeeInfo() {
        return expressFeeInfo;
    }

    /**
     * 地图路线上的一个点
     */
    public static class PointsBean implements Serializable {
        public double lat;
        public double lng;

        public double getLat() {
            return lat;
        }

        /**
         * PointsBean is the only type in this file with setters, so its points can be built or
         * changed in code as well as read from the answer.
         */
        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }

    /**
     * 一个动态节点：标题、图标和它的日志
     */
    public static class DynamicsNodesBean implements Serializable {
        public String name;
        public String icon;
        /**
         * May be null or empty; a node without logs still keeps its name and icon.
         */
        public List<LogsBean> logs;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public List<LogsBean> getLogs() {
            return logs;
        }

        /**
         * One log entry. Its mores list holds entries of this same type, so code that walks them
         * has to handle any depth of nesting.
         */
        public static class LogsBean implements Serializable {
            public String message;
            public String dateTime;
            public String moreTitle;
            /**
             * hasMore and hasMoreList are separate flags next to moreTitle and mores; nothing here
             * ties them to the contents of mores, so mores can be null even when a flag is true.
             */
            public boolean hasMore;
            public boolean hasMoreList;
            public List<LogsBean> mores;
            public List<String> attachments;

            public String getMessage() {
                return message;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getMoreTitle() {
                return moreTitle;
            }

            public boolean getHasMore() {
                return hasMore;
            }

            public boolean getHasMoreList() {
                return hasMoreList;
            }

            public List<LogsBean> getMores() {
                return mores;
            }

            public List<String> getAttachments() {
                return attachments;
            }
        }
    }

    public static class ProductsBean implements Serializable {
        public String image;
        public int ppid;

        public String getImage() {
            return image;
        }

        public int getPpid() {
            return ppid;
        }
    }

    /**
     * 同一次下单的关联订单
     */
    public static class RelatedOrderBean implements Serializable {
        public String subId;
        public String proPicUrl;
        public String dynamicsLink;

        public String getSubId() {
            return subId;
        }

        public String getProPicUrl() {
            return proPicUrl;
        }

        public String getDynamicsLink() {
            return dynamicsLink;
        }
    }

    /**
     * 配送员信息；送达时间和距离是分段着色的文字
     */
    public static class DeliveryInfoBean implements Serializable {
        /**
         * Primitive flags, so when the answer leaves them out they read as false.
         */
        public boolean showRefresh;
        public String weatherText;
        public boolean showDelivery;
        public String courierImage;
        public String courierSurname;
        public String courierMobile;
        public String senderMobile;
        /**
         * deliveryTime and distance are lists of TextBean segments rather than plain strings, kept
         * in the order the answer lists them.
         */
        public List<TextBean> deliveryTime;
        public List<TextBean> distance;

        public boolean getShowRefresh() {
            return showRefresh;
        }

        public String getWeatherText() {
            return weatherText;
        }

        public boolean getShowDelivery() {
            return showDelivery;
        }

        public String getCourierImage() {
            return courierImage;
        }

        public String getCourierSurname() {
            return courierSurname;
        }

        public String getCourierMobile() {
            return courierMobile;
        }

        public String getSenderMobile() {
            return senderMobile;
        }

        public List<TextBean> getDeliveryTime() {
            return deliveryTime;
        }

        public List<TextBean> getDistance() {
            return distance;
        }

        /**
         * One styled segment: its text, a color string and a bold flag, which is read through
         * isBold.
         */
        public static class TextBean implements Serializable {
            public String text;
            public String color;
            public boolean bold;

            public String getText() {
                return text;
            }

            public String getColor() {
                return color;
            }

            public boolean isBold() {
                return bold;
            }
        }
    }

    /**
     * 快递公司、单号和电话
     */
    public static class ExpressInfoBean implements Serializable {
        public String name;
        public String number;
        public String tel;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getTel() {
            return tel;
        }
    }

    /**
     * 服务门店
     */
    public static class AreaInfoBean implements Serializable {
        /**
         * A primitive int, so a store the answer sends without an id reads as 0.
         */
        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 免运费提示弹窗的内容
     */
    public static class ExpressFreeInfoBean implements Serializable {
        /**
         * The colors are strings: one primary color, plus start and end pairs for the background
         * and for the button.
         */
        public String topImageUrl;
        public String title;
        public String contentIconUrl;
        public String content;
        public String description;
        public String buttonText;
        public String primaryColor;
        public String bgStartColor;
        public String bgEndColor;
        public String buttonStartColor;
        public String buttonEndColor;

        public String getTopImageUrl() {
            return topImageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getContentIconUrl() {
            return contentIconUrl;
        }

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getPrimaryColor() {
            return primaryColor;
        }

        public String getBgStartColor() {
            return bgStartColor;
        }

        public String getBgEndColor() {
            return bgEndColor;
        }

        public String getButtonStartColor() {
            return buttonStartColor;
        }

        public String getButtonEndColor() {
            return buttonEndColor;
        }

        /** 有标题或内容时才弹出提示 */
        public boolean isNotEmpty() {
            // TextUtils.isEmpty treats null and "" alike. A null title with content "Free" gives
            // true, while an empty title with null content gives false. description, the images
            // and the colors play no part.
            return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(content);
        }
    }
}
