package com.ch999.cart.model;

import com.ch999.jiujibase.data.ProductPackageBean;

import java.util.List;

/** A cart product's specs, services and packages, shown when its spec is changed (tmpBasket/changeSpec). */
public class CartProductSpecData {
    private int ppid;

    public int getPpid() {
        return ppid;
    }

    private int sourceType;

    public int getSourceType() {
        return sourceType;
    }

    private String price;

    public String getPrice() {
        return price;
    }

    private String config;

    public String getConfig() {
        return config;
    }

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    private String selectedSpec;

    public String getSelectedSpec() {
        return selectedSpec;
    }

    private String packageDescription;

    public String getPackageDescription() {
        return packageDescription;
    }

    private List<String> pictures;

    public List<String> getPictures() {
        return pictures;
    }

    private List<String> showKeys;

    public List<String> getShowKeys() {
        return showKeys;
    }

    private List<ProductPackageBean> packagesItems;

    public List<ProductPackageBean> getPackagesItems() {
        return packagesItems;
    }

    private List<RelationBean> relation;

    public List<RelationBean> getRelation() {
        return relation;
    }

    private List<SkuBean> sku;

    public List<SkuBean> getSku() {
        return sku;
    }

    private List<PririlixServiceBean> pririlixService;

    public List<PririlixServiceBean> getPririlixService() {
        return pririlixService;
    }

    private int serviceExpendState;

    public int getServiceExpendState() {
        return serviceExpendState;
    }

    public void setServiceExpendState(int serviceExpendState) {
        this.serviceExpendState = serviceExpendState;
    }


    public static class PririlixServiceBean {
        private String name;

        public String getName() {
            return name;
        }

        private String icon;

        public String getIcon() {
            return icon;
        }

        private String serviceTitle;

        public String getServiceTitle() {
            return serviceTitle;
        }

        private String serviceLink;

        public String getServiceLink() {
            return serviceLink;
        }

        private List<SkuBean> sku;

        public List<SkuBean> getSku() {
            return sku;
        }


        public static class SkuBean {
            private int ppid;

            public int getPpid() {
                return ppid;
            }

            private String name;

            public String getName() {
                return name;
            }

            private String price;

            public String getPrice() {
                return price;
            }

            private String config;

            public String getConfig() {
                return config;
            }

            private String remark;

            public String getRemark() {
                return remark;
            }

            private boolean isBought;

            public boolean isIsBought() {
                return isBought;
            }

        }
    }

    public static class RelationBean {
        private int ppid;

        public int getPpid() {
            return ppid;
        }

        private String value;

        public String getValue() {
            return value;
        }

        private boolean enable;

        public boolean isEnable() {
            return enable;
        }

        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

    }

    public static class SkuBean {
        private String title;

        public String getTitle() {
            return title;
        }

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }


        public static class ListBean {
            private int ppid;

            public int getPpid() {
                return ppid;
            }

            private String value;

            public String getValue() {
                return value;
            }

            private String diy;

            public String getDiy() {
                return diy;
            }

            private boolean enable;

            public boolean isEnable() {
                return enable;
            }

            private boolean selected;

            public boolean isSelected() {
                return selected;
            }

        }
    }
}

