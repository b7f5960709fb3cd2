/*
 * Carries the data for one share as a serializable object with plain getters and setters. Most
 * fields start null, zero or false; productInfo alone starts as an empty ProductInfo. The
 * two-argument constructor fills description and sort and leaves the rest to setters, as
 * ShareInfo.convert does. getCombineShareText reads title, description and url to build a single
 * line, and the nested SetupParams and TargetText hold per-target texts that expose only getters.
 */
package com.ch999.jiujibase.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What MyShareActivity shares: the page (title, description, url, image), the mini program path,
 * the texts for SMS and copying, and the poster's product. Sort 4 shares a file; dialog type 1
 * shows the title built from the labels.
 */
public class ShareData implements Serializable {
    private String description;
    private int sort;
    /**
     * Field initialisers run for both constructors, so getProductInfo returns a non-null object
     * until setProductInfo is given null.
     */
    private ProductInfo productInfo = new ProductInfo();
    private String title;
    private String url;
    private String imagerUrl;
    private String path;
    private String smscontent;
    private String copyURl;
    private String fileName;
    private String lotteryId;
    /**
     * Nothing in this class reads dialogType or sort; they are stored and returned unchanged.
     */
    private int dialogType;
    /**
     * May stay null; the setter keeps the given list itself, so later changes to that list show
     * through getLabel.
     */
    private List<ShareLabelBean> label;
    private String subLabel;
    private SetupParams setupParams;
    /**
     * The three flags default to false when never set.
     */
    private boolean localImg;
    private boolean hasPoster;
    private boolean defaultImgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagerUrl() {
        return imagerUrl;
    }

    public void setImagerUrl(String imagerUrl) {
        this.imagerUrl = imagerUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSmscontent() {
        return smscontent;
    }

    public void setSmscontent(String smscontent) {
        this.smscontent = smscontent;
    }

    public String getCopyURl() {
        return copyURl;
    }

    public void setCopyURl(String copyURl) {
        this.copyURl = copyURl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public List<ShareLabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<ShareLabelBean> label) {
        this.label = label;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public void setSubLabel(String subLabel) {
        this.subLabel = subLabel;
    }

    public SetupParams getSetupParams() {
        return setupParams;
    }

    public void setSetupParams(SetupParams setupParams) {
        this.setupParams = setupParams;
    }

    public boolean isLocalImg() {
        return localImg;
    }

    public void setLocalImg(boolean localImg) {
        this.localImg = localImg;
    }

    public boolean isHasPoster() {
        return hasPoster;
    }

    public void setHasPoster(boolean hasPoster) {
        this.hasPoster = hasPoster;
    }

    public boolean isDefaultImgUrl() {
        return defaultImgUrl;
    }

    public void setDefaultImgUrl(boolean defaultImgUrl) {
        this.defaultImgUrl = defaultImgUrl;
    }

    /**
     * Leaves every field at its default; productInfo is still an empty ProductInfo.
     */
    public ShareData() {
    }

    /**
     * Sets only description and sort; title, url, imagerUrl, path and the rest stay null until
     * their setters run.
     */
    public ShareData(String description, int sort) {
        this.description = description;
        this.sort = sort;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    /** Title, description and link in one line, as a text message carries them. */
    public String getCombineShareText() {
        // Collects the parts in the fixed order title, description, url.
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{title, description, url}) {
            // TextUtils.isEmpty is true for null and for "", so a missing part is dropped instead
            // of being printed as "null" or leaving a doubled space.
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        // Joins with single spaces: title "Sale", a null description and url "u1" give "Sale u1";
        // if all three are empty the result is an empty string, never null.
        return TextUtils.join(" ", parts);
    }

    /** Texts that the page sets for a share target in place of the default ones. */
    public static class SetupParams implements Serializable {
        /**
         * Either target may be null, and getSms and getCopy return it as is; there is no fallback
         * to the page texts here.
         */
        private TargetText sms;
        private TargetText copy;

        public TargetText getSms() {
            return sms;
        }

        public TargetText getCopy() {
            return copy;
        }
    }

    /**
     * One replacement text for a share target, readable only through getText.
     */
    public static class TargetText implements Serializable {
        private String text;

        public String getText() {
            return text;
        }
    }

    /** The product that a poster shows. */
    public static class ProductInfo implements Serializable {
        private String name;
        private String desc;
        /**
         * Prices are strings; nothing in this class parses or formats them.
         */
        private String price;
        private String originalPrice;
        private String productTag;
        /**
         * A resource id that is 0 when never set.
         */
        private int tagImgResId;
        private String staffName;
        private String areaName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getProductTag() {
            return productTag;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public int getTagImgResId() {
            return tagImgResId;
        }

        public void setTagImgResId(int tagImgResId) {
            this.tagImgResId = tagImgResId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

    }
}
