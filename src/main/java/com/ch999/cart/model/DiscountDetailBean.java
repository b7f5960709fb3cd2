package com.ch999.cart.model;

import java.util.List;

/** The discounts of the selected products, shown in the cart's bottom bar. */
public class DiscountDetailBean {
    private String title;

    public String getTitle() {
        return title;
    }

    private TotalBean total;

    public TotalBean getTotal() {
        return total;
    }

    private TotalDiscountBean totalDiscount;

    public TotalDiscountBean getTotalDiscount() {
        return totalDiscount;
    }

    private List<DetailItemBean> detailItems;

    public List<DetailItemBean> getDetailItems() {
        return detailItems;
    }

    private ActivityFilterBean activityFilter;

    public ActivityFilterBean getActivityFilter() {
        return activityFilter;
    }

    private GovInfoBean govInfo;

    public GovInfoBean getGovInfo() {
        return govInfo;
    }


    public static class TotalBean {
        private String name;

        public String getName() {
            return name;
        }

        private String discountText;

        public String getDiscountText() {
            return discountText;
        }

        private int selectCount;

        public int getSelectCount() {
            return selectCount;
        }


        public String getNameOrEmpty() {
            return name == null ? "" : name;
        }

        public String getDiscountTextOrEmpty() {
            return discountText == null ? "" : discountText;
        }
    }

    public static class TotalDiscountBean {
        private String discountText;

        public String getDiscountText() {
            return discountText;
        }

    }

    public static class DetailItemBean {
        private String name;

        public String getName() {
            return name;
        }

        private String discountText;

        public String getDiscountText() {
            return discountText;
        }

    }

    /** The activity that more products would reach, with the link that lists them. */
    public static class ActivityFilterBean {
        private String name;

        public String getName() {
            return name;
        }

        private String basketId;

        public String getBasketId() {
            return basketId;
        }

        private String cartGroupType;

        public String getCartGroupType() {
            return cartGroupType;
        }

        private String discountText;

        public String getDiscountText() {
            return discountText;
        }

        private String filterTitle;

        public String getFilterTitle() {
            return filterTitle;
        }

        private String filterLink;

        public String getFilterLink() {
            return filterLink;
        }

        private String directTitle;

        public String getDirectTitle() {
            return directTitle;
        }

        private boolean directLink;


        public boolean getDirectLink() {
            return directLink;
        }
    }

    /** The government subsidy on the selected products. */
    public static class GovInfoBean {
        private Boolean haveGov;
        private String tips;
        private String onHandPrice;
        private String originPrice;
        private String discountPrice;

        public Boolean getHaveGov() {
            return haveGov;
        }

        public String getTips() {
            return tips;
        }

        public String getOnHandPrice() {
            return onHandPrice;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }
    }
}
