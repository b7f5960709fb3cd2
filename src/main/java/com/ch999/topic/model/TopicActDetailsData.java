/*
 * Holds a topic page as a tree: the page holds a MoreproductBean, which holds the product list,
 * which holds ProductBean entries. The product list starts out empty, but moreproduct has no
 * default, so it can be null.
 */
package com.ch999.topic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic (activity) page: its title, text and the products it shows (topic/detail/v1).
 */
public class TopicActDetailsData {
    private String title;
    private String content;
    /**
     * The products sit one level down, so code must check this field for null before calling
     * getProduct.
     */
    private MoreproductBean moreproduct;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MoreproductBean getMoreproduct() {
        return moreproduct;
    }

    public void setMoreproduct(MoreproductBean moreproduct) {
        this.moreproduct = moreproduct;
    }

    public static class MoreproductBean {
        /**
         * Starts as an empty list, so iterating over it is safe until setProduct(null) is called.
         */
        private List<ProductBean> product = new ArrayList<>();

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }
    }

    public static class ProductBean {
        /**
         * The product id and the price are kept as text; neither one is parsed here.
         */
        private String ppid;
        private String name;
        private String price;

        public String getPpid() {
            return ppid;
        }

        public void setPpid(String ppid) {
            this.ppid = ppid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
