/*
 * Holds the delivery kind beside two nested forms of destination: ShopBean, which wraps an
 * AreaBean with the store's name, phone and address, and the flat ExpressBean. Nothing here ties
 * delivery to which branch is filled, so either object can be null whatever delivery says, and
 * readers pick the branch themselves.
 */
package com.ch999.payment.model.bean;

/** Where an order goes: a store to pick it up at (delivery 1) or an express address. */
public class OrderAddressBean {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int delivery;
    private ShopBean shop;
    private ExpressBean express;

    /**
     * Store details sit one level down: reading a store name is getShop().getArea().getAreaName(),
     * and both links can be null.
     */
    public static class ShopBean {
        private AreaBean area;

        public static class AreaBean {
            private String areaName;
            private String areaPhone;
            private String areaAddress;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAreaPhone() {
                return areaPhone;
            }

            public void setAreaPhone(String areaPhone) {
                this.areaPhone = areaPhone;
            }

            public String getAreaAddress() {
                return areaAddress;
            }

            public void setAreaAddress(String areaAddress) {
                this.areaAddress = areaAddress;
            }
        }

        public AreaBean getArea() {
            return area;
        }

        public void setArea(AreaBean area) {
            this.area = area;
        }
    }

    /**
     * Unlike the store, the express details are flat strings on this object.
     */
    public static class ExpressBean {
        private String consignee;
        private String phone;
        private String address;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Returns whatever was set, including values other than 1; this class itself gives no meaning
     * to any number.
     */
    public int getDelivery() {
        return delivery;
    }

    public void setDelivery(int delivery) {
        this.delivery = delivery;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }
}
