package com.ch999.home.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One item of a home floor (a product, advert or banner picture), also used for the floating,
 * popup and search adverts. A missing object gives an empty item.
 */
public class CommonProductBean implements Serializable {
    private String id;
    private String title;
    private String description;
    private String imagePath;
    private String link;
    private String price;
    private String bgColor;
    private int frequency;
    private String sellingPoint;
    private String promotionTagImg;
    private ProductStatus productStatus;
    private String ppid;
    /** The picture's size, "width,height", that its view keeps the ratio of. */
    private String imageSize;
    /** Whether the user may still have the first-order offer (the newcomer floor shows only then). */
    private boolean canShowFirstOrder;

    public CommonProductBean() {
    }

    public CommonProductBean(JSONObject object) {
        if (object == null) {
            return;
        }
        id = object.optString("id");
        title = object.optString("title");
        description = object.optString("description");
        imagePath = object.optString("imagePath");
        link = object.optString("link");
        price = object.optString("price");
        bgColor = object.optString("bgColor");
        frequency = object.optInt("frequency");
        sellingPoint = object.optString("sellingPoint");
        promotionTagImg = object.optString("promotionTagImg");
        ppid = object.optString("ppid");
        imageSize = object.optString("imageSize");
        canShowFirstOrder = object.optBoolean("canShowFirstOrder");
        JSONObject status = object.optJSONObject("productStatus");
        if (status != null) {
            productStatus = GsonUtils.fromJson(status.toString(), ProductStatus.class);
        }
    }

    /**
     * One item per element; a non-object element gives an empty item. A null array gives an
     * empty list.
     */
    public static List<CommonProductBean> getList(JSONArray array) {
        List<CommonProductBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new CommonProductBean(array.optJSONObject(i)));
            }
        }
        return list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getPromotionTagImg() {
        return promotionTagImg;
    }

    public void setPromotionTagImg(String promotionTagImg) {
        this.promotionTagImg = promotionTagImg;
    }

    public String getPpid() {
        return ppid;
    }

    public String getImageSize() {
        return imageSize;
    }

    public boolean getCanShowFirstOrder() {
        return canShowFirstOrder;
    }

    public ProductStatus getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(ProductStatus productStatus) {
        this.productStatus = productStatus;
    }

    /** The price label: its text, colour and the gradient behind it. */
    public static class ProductStatus implements Serializable {
        private String text;
        private String color;
        private String startColor;
        private String endColor;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getStartColor() {
            return startColor;
        }

        public void setStartColor(String startColor) {
            this.startColor = startColor;
        }

        public String getEndColor() {
            return endColor;
        }

        public void setEndColor(String endColor) {
            this.endColor = endColor;
        }
    }
}
