/*
 * A serializable page of recommended products, read and written only through plain getters and
 * setters with no checks of its own; the member center's UserCenterRecommendBean extends it
 * unchanged. A page holds products and each product holds its specs. The nested ListBean and
 * SkuBean are Serializable too, because serializing the page walks into its lists and would fail
 * on any element that is not.
 */
package com.ch999.jiujibase.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一页推荐商品；over 为真时没有下一页了
 */
public class RecommendProductBean implements Serializable {
    /**
     * Null until set, so readers should not assume a list is there.
     */
    private List<ListBean> list;
    /**
     * Defaults to false, so a page whose flag was never set reads as having more to load.
     */
    private boolean over;
    private String titleImage;

    /** The picture over the recommended products, shown as their title row. */
    public String getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
    }

    /**
     * 一件推荐商品：名称和它的规格；recommend 标记为推荐位的商品
     */
    public static class ListBean implements Serializable {
        private String name;
        private boolean recommend;
        private List<SkuBean> sku;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public List<SkuBean> getSku() {
            return sku;
        }

        public void setSku(List<SkuBean> sku) {
            this.sku = sku;
        }
    }

    /**
     * One spec of a recommended product: its id, name, picture path and price.
     */
    public static class SkuBean implements Serializable {
        private int ppid;
        private String name;
        private String imagePath;
        /**
         * Held as text, so it is shown as it is given and never parsed here.
         */
        private String price;

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
