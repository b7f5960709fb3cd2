/*
 * Holds one top-level category of the category screen as the answer gives it: its id, title, image
 * and small tag, the sub-category blocks beneath it and its banner ads. Each block holds its own
 * entries, so the data nests category, block, entry. Every field sits behind a JavaBean getter and
 * setter pair, so a property-based mapper fills it under the field's name. No accessor checks,
 * copies or defaults what it stores.
 */
package com.ch999.product.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level product category of the category screen, with its sub-categories and banner ads; productType 3 shows the ads beside the first sub-category.
 */
public class ProductCategoryEntity {
    /**
     * Stays 0 when the answer leaves it out, since an int field cannot be null; productType
     * behaves the same way.
     */
    private int id;
    private String title;
    private String cateImage;
    private String cateSmallTag;
    /**
     * Kept as a bare int with no range check here; which layout a value picks is decided wherever
     * it is read, not in this class.
     */
    private int productType;
    /**
     * Typed as ArrayList rather than List, so setChildren accepts only an ArrayList. It is null
     * until set, and getChildren hands back this same list, so adding or removing through it
     * changes the entity itself.
     */
    private ArrayList<ProductChildEntity> children;
    /**
     * Null until set; unlike children, any List implementation can be stored, and it is returned
     * by reference.
     */
    private List<AdInfoEntity> adInfoList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCateImage() {
        return cateImage;
    }

    public void setCateImage(String cateImage) {
        this.cateImage = cateImage;
    }

    public String getCateSmallTag() {
        return cateSmallTag;
    }

    public void setCateSmallTag(String cateSmallTag) {
        this.cateSmallTag = cateSmallTag;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public ArrayList<ProductChildEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ProductChildEntity> children) {
        this.children = children;
    }

    public List<AdInfoEntity> getAdInfoList() {
        return adInfoList;
    }

    public void setAdInfoList(List<AdInfoEntity> adInfoList) {
        this.adInfoList = adInfoList;
    }

    /**
     * A sub-category block: its title row, its entries and the links at its foot.
     */
    public static class ProductChildEntity {
        /**
         * The block's own id, separate from the parent category's id; 0 when absent.
         */
        private int id;
        private String title;
        private String titleImage;
        private String backgroundImage;
        /**
         * bottomTagName and bottomTagLink form one name-and-link pair, and name2 and link2 form
         * another; nothing here ties the pairs together or falls back from one to the other.
         */
        private String bottomTagName;
        private String bottomTagLink;
        private String name2;
        private String link2;
        /**
         * Kept apart from link2 and bottomTagLink; each of the three is read separately.
         */
        private String link;
        /**
         * The block's entries, again an ArrayList held by reference and null until set, with no
         * limit on their count.
         */
        private ArrayList<ProductChildValueEntity> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public void setTitleImage(String titleImage) {
            this.titleImage = titleImage;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getBottomTagName() {
            return bottomTagName;
        }

        public void setBottomTagName(String bottomTagName) {
            this.bottomTagName = bottomTagName;
        }

        public String getBottomTagLink() {
            return bottomTagLink;
        }

        public void setBottomTagLink(String bottomTagLink) {
            this.bottomTagLink = bottomTagLink;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getLink2() {
            return link2;
        }

        public void setLink2(String link2) {
            this.link2 = link2;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public ArrayList<ProductChildValueEntity> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<ProductChildValueEntity> children) {
            this.children = children;
        }

        /**
         * One entry (a category, brand or product) of a sub-category block.
         */
        public static class ProductChildValueEntity {
            private String title;
            private String picture;
            private String mainImageMark;
            /**
             * Free text; no set of allowed values is checked, so any string the answer sends is
             * kept.
             */
            private String style;
            private String link;
            /**
             * Stored and returned exactly as given; the class gives it no meaning.
             */
            private String coll;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getMainImageMark() {
                return mainImageMark;
            }

            public void setMainImageMark(String mainImageMark) {
                this.mainImageMark = mainImageMark;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getColl() {
                return coll;
            }

            public void setColl(String coll) {
                this.coll = coll;
            }
        }
    }

    /**
     * A banner ad of a category; imageSize is the picture's "width*height".
     */
    public static class AdInfoEntity {
        private String image;
        /**
         * Kept as text and never parsed here, so a reader needing the numbers splits it on the '*'
         * itself. For example, "750*300" gives width 750 and height 300, so a banner drawn 375
         * wide is 375 * 300 / 750 = 150 high.
         */
        private String imageSize;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageSize() {
            return imageSize;
        }

        public void setImageSize(String imageSize) {
            this.imageSize = imageSize;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
