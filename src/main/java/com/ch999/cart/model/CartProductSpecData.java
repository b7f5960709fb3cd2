/*
 * Holds the spec-change view of one cart product as plain mutable fields, each read and written
 * through its own getter and setter with no checks or copying. The top level carries the product's
 * price, texts, pictures and packages. Three nested lists describe choices: relation, grouped spec
 * options under sku, and services under pririlixService, where each service has its own sku list.
 * Unset fields stay at Java defaults: ints 0, booleans false, strings and lists null.
 */
package com.ch999.cart.model;

import com.ch999.jiujibase.data.ProductPackageBean;

import java.util.List;

/** A cart product's specs, services and packages, shown when its spec is changed (tmpBasket/changeSpec). */
public class CartProductSpecData {
    /**
     * The same ppid field also appears in RelationBean, SkuBean.ListBean and
     * PririlixServiceBean.SkuBean, so each option carries its own ppid apart from the product's.
     */
    private int ppid;
    private int sourceType;
    /**
     * Price is kept as text, so any arithmetic or comparison needs parsing by the caller, and a
     * null or blank value passes through unchanged; each setter replaces the whole value, and
     * passing null clears it.
     */
    private String price;
    private String config;
    private String imagePath;
    private String selectedSpec;
    private String packageDescription;
    /**
     * Lists are stored and returned by reference: a getter hands back the same list its setter
     * received, so a change made through either side is seen by the other, and a list never set is
     * null rather than empty.
     */
    private List<String> pictures;
    private List<String> showKeys;
    private List<ProductPackageBean> packagesItems;
    private List<RelationBean> relation;
    /**
     * Resolves to CartProductSpecData.SkuBean, a titled group of options, not to
     * PririlixServiceBean.SkuBean, which has the same simple name but is out of scope here.
     */
    private List<SkuBean> sku;
    private List<PririlixServiceBean> pririlixService;
    /**
     * A plain int with no range check; it is 0 when never set.
     */
    private int serviceExpendState;

    public static class PririlixServiceBean {
        private String name;
        private String icon;
        private String serviceTitle;
        private String serviceLink;
        /**
         * Inside PririlixServiceBean the simple name SkuBean means its own member class, so this
         * list holds service options with price and remark, unlike the spec groups in the outer
         * sku field.
         */
        private List<SkuBean> sku;

        /**
         * A service option; code outside PririlixServiceBean must name it
         * PririlixServiceBean.SkuBean to tell it from the spec group class of the same simple
         * name.
         */
        public static class SkuBean {
            private int ppid;
            private String name;
            private String price;
            private String config;
            private String remark;
            private boolean isBought;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getConfig() {
                return config;
            }

            public void setConfig(String config) {
                this.config = config;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * The pair is named isIsBought and setIsBought, so JavaBeans introspection maps it to
             * a property called isBought, matching the field; renaming either method changes that
             * property name.
             */
            public boolean isIsBought() {
                return isBought;
            }

            public void setIsBought(boolean isBought) {
                this.isBought = isBought;
            }
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public void setServiceTitle(String serviceTitle) {
            this.serviceTitle = serviceTitle;
        }

        public String getServiceLink() {
            return serviceLink;
        }

        public void setServiceLink(String serviceLink) {
            this.serviceLink = serviceLink;
        }

        public List<SkuBean> getSku() {
            return sku;
        }

        public void setSku(List<SkuBean> sku) {
            this.sku = sku;
        }
    }

    /**
     * One option in a flat list; enable and selected are separate flags that this class does not
     * tie together, so any combination can be stored, including selected but not enabled.
     */
    public static class RelationBean {
        private int ppid;
        private String value;
        private boolean enable;
        private boolean selected;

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

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A titled group of spec options; list holds that group's options in the order they were set.
     */
    public static class SkuBean {
        private String title;
        private List<ListBean> list;

        /**
         * Has the same flag pair as RelationBean plus diy, but the two are unrelated classes, so
         * code handling both kinds of option can't treat them as one type.
         */
        public static class ListBean {
            private int ppid;
            private String value;
            private String diy;
            private boolean enable;
            private boolean selected;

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

            public String getDiy() {
                return diy;
            }

            public void setDiy(String diy) {
                this.diy = diy;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public int getPpid() {
        return ppid;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSelectedSpec() {
        return selectedSpec;
    }

    public void setSelectedSpec(String selectedSpec) {
        this.selectedSpec = selectedSpec;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<String> getShowKeys() {
        return showKeys;
    }

    public void setShowKeys(List<String> showKeys) {
        this.showKeys = showKeys;
    }

    public List<ProductPackageBean> getPackagesItems() {
        return packagesItems;
    }

    public void setPackagesItems(List<ProductPackageBean> packagesItems) {
        this.packagesItems = packagesItems;
    }

    public List<RelationBean> getRelation() {
        return relation;
    }

    public void setRelation(List<RelationBean> relation) {
        this.relation = relation;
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

    public int getServiceExpendState() {
        return serviceExpendState;
    }

    public void setServiceExpendState(int serviceExpendState) {
        this.serviceExpendState = serviceExpendState;
    }
}

