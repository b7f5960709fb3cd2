package com.ch999.imjiuji.realm.object;

import io.realm.RealmObject;

/**
 * An order the customer consults about, kept in Realm: id, picture, name, its kind (oderName: a
 * type code and its name), price and link.
 */
public class IMOrderDataBean extends RealmObject {
    private long id;
    private String imagePath;
    private String name;
    private OrderNameBean oderName;
    private double price;
    private String link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OrderNameBean getOderName() {
        return oderName;
    }

    public void setOderName(OrderNameBean oderName) {
        this.oderName = oderName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /** The order's kind: a type code and the name shown. */
    public static class OrderNameBean extends RealmObject {
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
