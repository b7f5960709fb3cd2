/*
 * A plain data holder: pages and browsingHistoryV3List are set through the setters and read
 * through the getters, with no checks between them. getBrowsingHistoryV3List returns the stored
 * list itself, not a copy, and it is null until a list is set.
 */
package com.ch999.imjiuji.model;

import java.util.List;

/** A page of the customer's browsing history, as the chat's product picker shows it. */
public class IMWatchRecordListNewBean {
    private int pages;
    private List<BrowsingHistoryV3ListBean> browsingHistoryV3List;

    public int getPages() {
        return pages;
    }

    /**
     * Stored as given; nothing checks it against the size of the list.
     */
    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<BrowsingHistoryV3ListBean> getBrowsingHistoryV3List() {
        return browsingHistoryV3List;
    }

    public void setBrowsingHistoryV3List(List<BrowsingHistoryV3ListBean> browsingHistoryV3List) {
        this.browsingHistoryV3List = browsingHistoryV3List;
    }

    /** One browsed product. */
    public static class BrowsingHistoryV3ListBean {
        /**
         * image, productName, color and link are null until set; each getter returns its field as
         * stored.
         */
        private String image;
        private String productName;
        private String color;
        private double price;
        /**
         * uqId, productType and price default to 0 when never set, so a 0 cannot be told apart
         * from an absent value.
         */
        private int uqId;
        private int productType;
        private String link;

        public String getImage() {
            return image;
        }

        public String getProductName() {
            return productName;
        }

        public String getColor() {
            return color;
        }

        public double getPrice() {
            return price;
        }

        public int getUqId() {
            return uqId;
        }

        public int getProductType() {
            return productType;
        }

        public String getLink() {
            return link;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setUqId(int uqId) {
            this.uqId = uqId;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
