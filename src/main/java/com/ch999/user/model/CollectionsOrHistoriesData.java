/*
 * Holds a list of RecordsBean entries beside four int counters, a boolean flag, a link and a name.
 * Each record carries text fields, image paths, ids, a nested OnHandPriceBean and a list of
 * HintTag, plus four boolean flags and a float. Every member is a plain field behind a getter and
 * setter, with no checks, copying or derived values. A null list or null nested bean is therefore
 * returned as is.
 */
package com.ch999.user.model;

import com.ch999.jiujibase.data.HintTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//收藏和浏览记录数据
public class CollectionsOrHistoriesData implements Serializable {

    /**
     * All four int counters default to 0 and searchCount to false when never set; nothing here
     * checks that current lies within pages or that the records list matches size.
     */
    private int current;
    private String linkUrl;
    private String name;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    /**
     * Null until set; getRecords returns the stored list itself, so changes made by a caller show
     * up here.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One record of the list. Its text fields sit beside the flags isChosen, display, addCart and
     * effective and the float alpha, and nothing here derives one from another.
     */
    public static class RecordsBean {

        private String color;
        private String productName;
        private String productColor;
        private String status;
        /**
         * Price is kept as text, so no arithmetic or rounding is done on it here.
         */
        private String price;
        private String link;
        private String image;
        private String imagePath;
        /**
         * visitTime and visitStr are separate strings; setting one does not update the other.
         */
        private String visitTime;
        private String visitStr;
        private int id;
        private int productType;
        /**
         * gleavel and gleavelName are stored as given; no mapping between them exists here.
         */
        private String gleavel;
        private String gleavelName;
        private int ppid;
        // 是否在有效状态中
        private String effectiveStatus;
        /**
         * Named isChosen, yet read through isChosen() and written through setChosen(); like
         * display and addCart it starts false.
         */
        private boolean isChosen;
        private boolean display;
        private boolean addCart;
        /**
         * Starts at 0f, not 1f, so a record never given an alpha holds 0 until setAlpha is called.
         */
        private float alpha;
        /**
         * Unlike the other flags it starts true; it is independent of the string effectiveStatus,
         * and neither setter changes the other.
         */
        private boolean effective = true; // 是否有效

        /**
         * Null unless set, so a caller reading getOnHandPrice().getText2() needs a null check
         * first.
         */
        private OnHandPriceBean onHandPrice;

        /**
         * Declared as ArrayList rather than List, so setHintTags accepts only ArrayList instances.
         */
        private ArrayList<HintTag> hintTags;

        public float getAlpha() {
            return alpha;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public boolean isAddCart() {
            return addCart;
        }

        public void setAddCart(boolean addCart) {
            this.addCart = addCart;
        }

        public boolean isEffective() {
            return effective;
        }

        /**
         * Changes only the boolean; effectiveStatus keeps its value.
         */
        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public boolean isDisplay() {
            return display;
        }

        public boolean isChosen() {
            return isChosen;
        }

        public void setChosen(boolean chosen) {
            isChosen = chosen;
        }

        public String getGleavel() {
            return gleavel;
        }

        public void setGleavel(String gleavel) {
            this.gleavel = gleavel;
        }

        public String getGleavelName() {
            return gleavelName;
        }

        public void setGleavelName(String gleavelName) {
            this.gleavelName = gleavelName;
        }

        public OnHandPriceBean getOnHandPrice() {
            return onHandPrice;
        }

        public void setOnHandPrice(OnHandPriceBean onHandPrice) {
            this.onHandPrice = onHandPrice;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public String getColor() {
            return color;
        }

        public String getEffectiveStatus() {
            return effectiveStatus;
        }

        public void setEffectiveStatus(String effectiveStatus) {
            this.effectiveStatus = effectiveStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductColor() {
            return productColor;
        }

        public void setProductColor(String productColor) {
            this.productColor = productColor;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVisitStr() {
            return visitStr;
        }

        public void setVisitStr(String visitStr) {
            this.visitStr = visitStr;
        }

        public ArrayList<HintTag> getHintTags() {
            return hintTags;
        }

        public void setHintTags(ArrayList<HintTag> hintTags) {
            this.hintTags = hintTags;
        }
    }

    /**
     * Holds a single text2 string; the record's price field is separate and is not read from it.
     */
    public static class OnHandPriceBean {

        private String text2;

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }
    }
}
