/*
 * Holds the spec data of a product as plain getters and setters with no logic beyond defaults. The
 * sku lists start empty and pririlixService starts null. Each spec option reports its adapter item
 * type from its bigImageMode flag, which starts true, so options render as picture tiles until a
 * caller turns the mode off.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.StandardsGroupBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The specs of a product (ProductDetailModel.changeProductSpec): the product that the chosen
 * spec leads to, each spec with its options (the spec chooser's rows), and the value-added
 * services that go with it.
 */
public class ProductSpecEntity {
    /**
     * The ppid is text here but an int on each option and service sku, so comparing them needs a
     * conversion.
     */
    private String ppid;
    private String productName;
    private String price;
    /**
     * Starts as an empty list, so getSku gives an empty list rather than null unless setSku is
     * passed null.
     */
    private List<SkuBean> sku = new ArrayList<>();
    /**
     * No default, so getPririlixService returns null until it is set.
     */
    private List<PririlixServiceBean> pririlixService;

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<SkuBean> getSku() {
        return sku;
    }

    public void setSku(List<SkuBean> sku) {
        this.sku = sku;
    }

    public List<PririlixServiceBean> getPririlixService() {
        return pririlixService;
    }

    public void setPririlixService(List<PririlixServiceBean> pririlixService) {
        this.pririlixService = pririlixService;
    }

    /** One spec (a version, a colour) and its options. */
    public static class SkuBean {
        private String name;
        /**
         * Starts empty, like the top-level sku list, so a spec with no options still gives an
         * empty list.
         */
        private List<ListBeanX> list = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One option of a spec: the product (ppid) it leads to, its spec detail (standId,
         * detailId), its picture and its state. A colour option shows as a picture tile (item
         * type 1) in big-image mode, else as a line (item type 2).
         */
        public static class ListBeanX implements MultiItemEntity {
            /**
             * The product this option leads to, as an int; zero when it was never set.
             */
            private int ppid;
            private String value;
            /**
             * Options start enabled; only setEnable(false) marks one as unavailable.
             */
            private boolean enable = true;
            /**
             * Starts false, so no option is chosen until setSelected(true) is called.
             */
            private boolean selected;
            /**
             * standId and detailId together identify the spec detail this option stands for; both
             * default to zero.
             */
            private int standId;
            private int detailId;
            /**
             * Starts as an empty list, so an option without tips still gives a non-null list.
             */
            private List<StandardsGroupBean.StandardsDetailBean.TipsBean> tipsList = new ArrayList<>();
            private String imagePath;
            private String tips;
            private String diy;
            /**
             * An ordering value carried for the caller; nothing in this class sorts by it.
             */
            private int rank;
            /**
             * Starts true, so a freshly built option is a picture tile (item type 1) until
             * setBigImageMode(false) is called.
             */
            private boolean bigImageMode = true;

            @Override
            public int getItemType() {
                // Maps the mode to the multi-item adapter's view type: bigImageMode true gives 1,
                // false gives 2; no other value is returned.
                return bigImageMode ? 1 : 2;
            }

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean getEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public boolean getSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getStandId() {
                return standId;
            }

            public void setStandId(int standId) {
                this.standId = standId;
            }

            public int getDetailId() {
                return detailId;
            }

            public void setDetailId(int detailId) {
                this.detailId = detailId;
            }

            public List<StandardsGroupBean.StandardsDetailBean.TipsBean> getTipsList() {
                return tipsList;
            }

            public void setTipsList(List<StandardsGroupBean.StandardsDetailBean.TipsBean> tipsList) {
                this.tipsList = tipsList;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getDiy() {
                return diy;
            }

            public void setDiy(String diy) {
                this.diy = diy;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public boolean getBigImageMode() {
                return bigImageMode;
            }

            public void setBigImageMode(boolean bigImageMode) {
                this.bigImageMode = bigImageMode;
            }
        }
    }

    /** A value-added service (a warranty, a care plan) and the skus it is sold as. */
    public static class PririlixServiceBean {
        private String name;
        /**
         * Starts empty, so a service with no skus gives an empty list.
         */
        private List<ServiceSkuBean> sku = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ServiceSkuBean> getSku() {
            return sku;
        }

        public void setSku(List<ServiceSkuBean> sku) {
            this.sku = sku;
        }

        public static class ServiceSkuBean {
            /**
             * An int ppid, like the spec options' ppid, unlike the String ppid on
             * ProductSpecEntity itself.
             */
            private int ppid;
            private String name;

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
        }
    }
}
