/*
 * Flattened view data for the order details. The address and contact are single strings rather
 * than an OrderAddressBean, products are ProductInfoBean rows and the pay section is a list of
 * PayInfoBean rows. Both lists are concrete ArrayLists, start null and are returned as the stored
 * instances, so callers that add to them change this entity.
 */
package com.ch999.payment.model.bean;

import java.util.ArrayList;

/** An order's address, products and pay lines, as the pay page's order details show them. */
public class OrderAssembliesEntity {
    /**
     * One string for the whole address, not split into store and express parts.
     */
    private String address;
    private String contactPerson;
    private ArrayList<ProductInfoBean> productList;
    private ArrayList<PayInfoBean> orderPayInfo;

    /**
     * Carries much of OrderProductBean's data under other names, such as productImg, productName
     * and productPrice, with the count held as the string productNumbes and an extra line flag.
     */
    public static class ProductInfoBean {
        private String productImg;
        private String productName;
        private String productDescriptions;
        private String productPrice;
        /**
         * A String, so it is shown as given and needs parsing before any arithmetic.
         */
        private String productNumbes;
        private String typeName;
        private String qrCode;
        private String orderId;
        private String afterSaleWarranty;
        /**
         * A primitive boolean, so it is false until setLine is called.
         */
        private boolean line;

        /**
         * Read through getLine rather than isLine; its setter sits at the end of this class.
         */
        public boolean getLine() {
            return line;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductDescriptions() {
            return productDescriptions;
        }

        public void setProductDescriptions(String productDescriptions) {
            this.productDescriptions = productDescriptions;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductNumbes() {
            return productNumbes;
        }

        public void setProductNumbes(String productNumbes) {
            this.productNumbes = productNumbes;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAfterSaleWarranty() {
            return afterSaleWarranty;
        }

        public void setAfterSaleWarranty(String afterSaleWarranty) {
            this.afterSaleWarranty = afterSaleWarranty;
        }

        public void setLine(boolean line) {
            this.line = line;
        }
    }

    /**
     * A generic three-string row, unlike the named amounts of OrderPayInfoEntity.PayInfoBean, so
     * each pay line carries its own title, subtitle and content.
     */
    public static class PayInfoBean {
        private String title;
        private String subTitle;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public ArrayList<ProductInfoBean> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<ProductInfoBean> productList) {
        this.productList = productList;
    }

    /**
     * Like the product list, this is the stored instance or null, with rows in the order they were
     * set.
     */
    public ArrayList<PayInfoBean> getOrderPayInfo() {
        return orderPayInfo;
    }

    public void setOrderPayInfo(ArrayList<PayInfoBean> orderPayInfo) {
        this.orderPayInfo = orderPayInfo;
    }
}
