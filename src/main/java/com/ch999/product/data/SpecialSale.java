/*
 * Holds a special-sale response: one sample section with a title and a list of sample items, plus
 * a list of category sections, each with a title, category name and id, a "more" text and link,
 * and its own product list. The two item classes declare the same eleven fields but are separate
 * types with no shared supertype here, so code written against one does not accept the other.
 * Every member is a plain getter or setter with no checks: lists and strings stay null and ints
 * stay 0 until set. Prices stay strings and are never parsed in this file.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.HintTag;

import java.util.List;

public class SpecialSale {

    /**
     * Null until set; callers must check it before reading its title or list.
     */
    private SampleBean sample;
    /**
     * Each entry is one category section; the list keeps the order in which it was set.
     */
    private List<CateListBean> cateList;

    public SampleBean getSample() {
        return sample;
    }

    public void setSample(SampleBean sample) {
        this.sample = sample;
    }

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    /**
     * Groups a title with its item list; nothing ties the title to the items.
     */
    public static class SampleBean {

        private String title;
        /**
         * Null until set, and not copied or wrapped by the setter or getter.
         */
        private List<SampleListBean> sampleList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SampleListBean> getSampleList() {
            return sampleList;
        }

        public void setSampleList(List<SampleListBean> sampleList) {
            this.sampleList = sampleList;
        }

        /**
         * Same fields as SpecialSaleProductVOSBean but a distinct type, so a value of one cannot
         * be assigned to the other.
         */
        public static class SampleListBean {
            private int bargainId;
            private int brandId;
            private int ppid;
            private String productName;
            private String pic;
            private String detailLink;
            private String cateName;
            /**
             * Kept as text; callers that compare or sum prices must parse it themselves.
             */
            private String lastPrice;
            private String memberPrice;
            /**
             * An int that reads 0 when the data never set it, so 0 cannot be told apart from an
             * absent value.
             */
            private int cid;
            /**
             * Shares the HintTag type used for tags elsewhere, so the same tag rendering code can
             * take it.
             */
            private HintTag saveMoneyTag;

            public int getBargainId() {
                return bargainId;
            }

            public void setBargainId(int bargainId) {
                this.bargainId = bargainId;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getDetailLink() {
                return detailLink;
            }

            public void setDetailLink(String detailLink) {
                this.detailLink = detailLink;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getLastPrice() {
                return lastPrice;
            }

            public void setLastPrice(String lastPrice) {
                this.lastPrice = lastPrice;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public HintTag getSaveMoneyTag() {
                return saveMoneyTag;
            }

            public void setSaveMoneyTag(HintTag saveMoneyTag) {
                this.saveMoneyTag = saveMoneyTag;
            }
        }
    }

    /**
     * One category section: header text, a more text and link pair, and the products listed under
     * it.
     */
    public static class CateListBean {

        private String title;
        private String cidName;
        private String moreText;
        /**
         * Stored as given; nothing here checks that it is present whenever moreText is.
         */
        private String moreLink;
        /**
         * Nothing checks that the items' own cid values match this one.
         */
        private int cid;
        /**
         * Null until set; an empty list and a missing list are different values here.
         */
        private List<SpecialSaleProductVOSBean> specialSaleProductVOS;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCidName() {
            return cidName;
        }

        public void setCidName(String cidName) {
            this.cidName = cidName;
        }

        public String getMoreText() {
            return moreText;
        }

        public void setMoreText(String moreText) {
            this.moreText = moreText;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public List<SpecialSaleProductVOSBean> getSpecialSaleProductVOS() {
            return specialSaleProductVOS;
        }

        public void setSpecialSaleProductVOS(List<SpecialSaleProductVOSBean> specialSaleProductVOS) {
            this.specialSaleProductVOS = specialSaleProductVOS;
        }

        /**
         * Item type for category sections, with the same field set as SampleListBean.
         */
        public static class SpecialSaleProductVOSBean {
            private int bargainId;
            private int brandId;
            private int ppid;
            private String productName;
            private String pic;
            private String detailLink;
            private String cateName;
            /**
             * Text like lastPrice in the sample items; no parsing or format check happens here.
             */
            private String lastPrice;
            private String memberPrice;
            private int cid;
            /**
             * May be null per item; callers showing it must check each entry.
             */
            private HintTag saveMoneyTag;

            public int getBargainId() {
                return bargainId;
            }

            public void setBargainId(int bargainId) {
                this.bargainId = bargainId;
            }

            public int getBrandId() {
                return brandId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getDetailLink() {
                return detailLink;
            }

            public void setDetailLink(String detailLink) {
                this.detailLink = detailLink;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public String getLastPrice() {
                return lastPrice;
            }

            public void setLastPrice(String lastPrice) {
                this.lastPrice = lastPrice;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public HintTag getSaveMoneyTag() {
                return saveMoneyTag;
            }

            public void setSaveMoneyTag(HintTag saveMoneyTag) {
                this.saveMoneyTag = saveMoneyTag;
            }
        }
    }
}
