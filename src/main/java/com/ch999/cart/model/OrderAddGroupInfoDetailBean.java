package com.ch999.cart.model;

import java.util.List;

/**
 * One product of a recommended package (orderAddGroupRecord/getOrderAddGroupInfoDetail): its
 * pictures, name with tag icons, profile line with its link, price and sku.
 */
public class OrderAddGroupInfoDetailBean {
    private List<String> pictures;
    private List<String> tagList;
    private String productNameTxt;
    private Profile profile;
    private String price;
    private String skuName;

    public List<String> getPictures() {
        return pictures;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getProductNameTxt() {
        return productNameTxt;
    }

    public Profile getProfile() {
        return profile;
    }

    public String getPrice() {
        return price;
    }

    public String getSkuName() {
        return skuName;
    }

    public static class Profile {
        private String title;
        private String linkText;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getLink() {
            return link;
        }

        /** Whether there is a title or a link to show. */
        public boolean isDataNotEmpty() {
            return (title != null && !title.isEmpty()) || (linkText != null && !linkText.isEmpty());
        }
    }
}
