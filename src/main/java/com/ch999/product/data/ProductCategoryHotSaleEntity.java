/*
 * Carries one hot-product block of a category: its id, title, config link, two flags and the
 * products it shows, each with a name, picture, two prices, a link and a saving tag. The class
 * only stores what it is given. The rotation that hotProductAutoChange asks for is not done here
 * but by whoever reads the flag.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.HintTag;
import java.util.List;

/**
 * A hot-product block of a category; with hotProductAutoChange its products rotate three at a time.
 */
public class ProductCategoryHotSaleEntity {
    private int categoryDiyId;
    private String title;
    private String hotConfigUrl;
    /**
     * Read through getHotProductAutoChange rather than an is-prefixed getter, while placeholder
     * uses isPlaceholder; both still pair with their setters, so the bean properties keep the
     * field names.
     */
    private boolean hotProductAutoChange;
    /**
     * False by default, so a block built without it is not a placeholder.
     */
    private boolean placeholder;
    /**
     * Null until set and returned by reference, so edits through the getter reach this block.
     */
    private List<HotProductConfigListBean> hotConfigList;

    public int getCategoryDiyId() {
        return categoryDiyId;
    }

    public void setCategoryDiyId(int categoryDiyId) {
        this.categoryDiyId = categoryDiyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHotConfigUrl() {
        return hotConfigUrl;
    }

    public void setHotConfigUrl(String hotConfigUrl) {
        this.hotConfigUrl = hotConfigUrl;
    }

    public boolean getHotProductAutoChange() {
        return hotProductAutoChange;
    }

    public void setHotProductAutoChange(boolean hotProductAutoChange) {
        this.hotProductAutoChange = hotProductAutoChange;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public List<HotProductConfigListBean> getHotConfigList() {
        return hotConfigList;
    }

    public void setHotConfigList(List<HotProductConfigListBean> hotConfigList) {
        this.hotConfigList = hotConfigList;
    }

    /**
     * One hot product: picture, prices and the saving tag.
     */
    public static class HotProductConfigListBean {
        private String productName;
        private String image;
        /**
         * Both prices are text, so this class does no arithmetic or comparison on them; any
         * difference between them has to be worked out elsewhere.
         */
        private String currentPrice;
        private String originalPrice;
        private String link;
        /**
         * A shared HintTag object; null until set.
         */
        private HintTag saveMoneyTag;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public HintTag getSaveMoneyTag() {
            return saveMoneyTag;
        }

        public void setSaveMoneyTag(HintTag saveMoneyTag) {
            this.saveMoneyTag = saveMoneyTag;
        }
    }
}
