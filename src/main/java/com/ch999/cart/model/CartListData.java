package com.ch999.cart.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.ch999.jiujibase.data.OrderDepositProcessInfoBean;
import com.ch999.jiujibase.data.ProductAdItemBean;
import com.ch999.jiujibase.model.RecommendProductBean;

import java.util.List;

/**
 * The cart list from tmpBasket/list: the carts (groups) with their products, and the products
 * recommended below them.
 */
public class CartListData {
    private List<CartBean> cart;

    public List<CartBean> getCart() {
        return cart;
    }

    private RecommendProductBean recommend;

    public RecommendProductBean getRecommend() {
        return recommend;
    }


    /**
     * A cart meets its arrival price when the server gave it an arrival total; the presenter
     * clears that total to an empty string when the cart no longer qualifies.
     */
    public static boolean isMeetArrivealPirce(CartBean cartBean) {
        return cartBean != null && !TextUtils.isEmpty(cartBean.getTotalArrivalPrice());
    }

    /** One cart item as posted back to the server (delete, collect). */
    public static class CarPostBean {
        private int basketId;

        public int getBasketId() {
            return basketId;
        }

        private int ppid;

        public int getPpid() {
            return ppid;
        }


        public CarPostBean(int basketId, int ppid) {
            this.basketId = basketId;
            this.ppid = ppid;
        }
    }

    public static class CartBean {
        private int id;

        public int getId() {
            return id;
        }

        private int checked;

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        private boolean isGroup;

        public boolean isIsGroup() {
            return isGroup;
        }

        private boolean hasOldMachine;

        public boolean isHasOldMachine() {
            return hasOldMachine;
        }

        private boolean needQueryActivePrice;

        public boolean isNeedQueryActivePrice() {
            return needQueryActivePrice;
        }

        private String economize;

        public String getEconomize() {
            return economize;
        }

        private String totalPrice;

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        private String totalArrivalPrice;

        public String getTotalArrivalPrice() {
            return totalArrivalPrice;
        }

        public void setTotalArrivalPrice(String totalArrivalPrice) {
            this.totalArrivalPrice = totalArrivalPrice;
        }

        private String totalArrivalEconomize;

        public String getTotalArrivalEconomize() {
            return totalArrivalEconomize;
        }

        public void setTotalArrivalEconomize(String totalArrivalEconomize) {
            this.totalArrivalEconomize = totalArrivalEconomize;
        }

        private GroupTypeBean groupType;

        public GroupTypeBean getGroupType() {
            return groupType;
        }

        private ActivityBean activity;

        public ActivityBean getActivity() {
            return activity;
        }

        private List<ProductBean> product;

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        private List<ProductBean> availableProduct;

        public List<ProductBean> getAvailableProduct() {
            return availableProduct;
        }

        public void setAvailableProduct(List<ProductBean> availableProduct) {
            this.availableProduct = availableProduct;
        }

        private ProductBean.SettlementVerifyBean settlementVerify;

        public ProductBean.SettlementVerifyBean getSettlementVerify() {
            return settlementVerify;
        }


        public static class ActivityBean {
            private GroupBuyBean groupBuy;

            public GroupBuyBean getGroupBuy() {
                return groupBuy;
            }


            public static class GroupBuyBean {
                private String title;

                public String getTitle() {
                    return title;
                }

                private String description;

                public String getDescription() {
                    return description;
                }

                private String link;

                public String getLink() {
                    return link;
                }

                private String linkText;

                public String getLinkText() {
                    return linkText;
                }

            }
        }

        public static class GroupTypeBean {
            private int id;

            public int getId() {
                return id;
            }

            private String cartGroupType;

            public String getCartGroupType() {
                return cartGroupType;
            }

            private String title;

            public String getTitle() {
                return title;
            }

            private String description;

            public String getDescription() {
                return description;
            }

            private String tips;

            public String getTips() {
                return tips;
            }

            private String link;

            public String getLink() {
                return link;
            }

            private String linkTitle;

            public String getLinkTitle() {
                return linkTitle;
            }

            private String clearText;

            public String getClearText() {
                return clearText;
            }

            private boolean clearFlag;

            private boolean rushCart;

            public boolean isRushCart() {
                return rushCart;
            }

            private boolean depositOrder;

            public boolean isDepositOrder() {
                return depositOrder;
            }

            private boolean tradeInTheOld;

            public boolean isTradeInTheOld() {
                return tradeInTheOld;
            }

            private int rushResidueSeconds;

            public int getRushResidueSeconds() {
                return rushResidueSeconds;
            }

            public void setRushResidueSeconds(int rushResidueSeconds) {
                this.rushResidueSeconds = rushResidueSeconds;
            }

            private long myCountdownStarTime;

            public long getMyCountdownStarTime() {
                return myCountdownStarTime;
            }

            public void setMyCountdownStarTime(long myCountdownStarTime) {
                this.myCountdownStarTime = myCountdownStarTime;
            }


            public boolean getClearFlag() {
                return clearFlag;
            }
        }

        public static class ProductBean {
            private int basketId;

            public int getBasketId() {
                return basketId;
            }

            public void setBasketId(int basketId) {
                this.basketId = basketId;
            }

            private List<Integer> basketIds;

            public List<Integer> getBasketIds() {
                return basketIds;
            }

            private int ppid;

            public int getPpid() {
                return ppid;
            }

            private int productId;

            public int getProductId() {
                return productId;
            }

            private int activeId;

            public int getActiveId() {
                return activeId;
            }

            private int groupId;

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            private int count;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            private int qid;

            public int getQid() {
                return qid;
            }

            private int sourceType;

            public int getSourceType() {
                return sourceType;
            }

            private String cartGroupType;

            public String getCartGroupType() {
                return cartGroupType;
            }

            public void setCartGroupType(String cartGroupType) {
                this.cartGroupType = cartGroupType;
            }

            private String name;

            public String getName() {
                return name;
            }

            private String imagePath;

            public String getImagePath() {
                return imagePath;
            }

            private String detailLink;

            public String getDetailLink() {
                return detailLink;
            }

            private String price;

            public String getPrice() {
                return price;
            }

            private String originalPrice;

            public String getOriginalPrice() {
                return originalPrice;
            }

            private String originalPriceText;

            public String getOriginalPriceText() {
                return originalPriceText;
            }

            private String rushOriginalPrice;

            public String getRushOriginalPrice() {
                return rushOriginalPrice;
            }

            private String memberDiscountEconomize;

            public String getMemberDiscountEconomize() {
                return memberDiscountEconomize;
            }

            private String myRealUnitPrice;

            public String getMyRealUnitPrice() {
                return myRealUnitPrice;
            }

            private String selectArrivalPrice;

            public String getSelectArrivalPrice() {
                return selectArrivalPrice;
            }

            public void setSelectArrivalPrice(String selectArrivalPrice) {
                this.selectArrivalPrice = selectArrivalPrice;
            }

            private String groupItemPrice;

            public void setGroupItemPrice(String groupItemPrice) {
                this.groupItemPrice = groupItemPrice;
            }

            private String depreciateInfo;

            public String getDepreciateInfo() {
                return depreciateInfo;
            }

            private String activateDepositText;

            public String getActivateDepositText() {
                return activateDepositText;
            }

            private String limitTips;

            public String getLimitTips() {
                return limitTips;
            }

            private String saleText;

            public String getSaleText() {
                return saleText;
            }

            private String pushTitle;

            public String getPushTitle() {
                return pushTitle;
            }

            private String referrer;

            public String getReferrer() {
                return referrer;
            }

            private String recommendAreaId;

            public String getRecommendAreaId() {
                return recommendAreaId;
            }

            private String recommendedAttributesId;

            public String getRecommendedAttributesId() {
                return recommendedAttributesId;
            }

            private String expectTimeTag;

            public String getExpectTimeTag() {
                return expectTimeTag;
            }

            private String expectTimeTagColor;

            public String getExpectTimeTagColor() {
                return expectTimeTagColor;
            }

            private String expectTimeTagIcon;

            public String getExpectTimeTagIcon() {
                return expectTimeTagIcon;
            }

            private int expectTimeTagType;

            public int getExpectTimeTagType() {
                return expectTimeTagType;
            }

            private boolean available;

            public boolean isAvailable() {
                return available;
            }

            private boolean defaultSelected;

            public boolean isDefaultSelected() {
                return defaultSelected;
            }

            public void setDefaultSelected(boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            private boolean needQueryActivePrice;

            private boolean canEditCount;

            public boolean isCanEditCount() {
                return canEditCount;
            }

            private boolean isOldMachine;

            public boolean isIsOldMachine() {
                return isOldMachine;
            }

            private boolean isSale;

            public boolean isIsSale() {
                return isSale;
            }

            private boolean showline;

            public boolean isShowline() {
                return showline;
            }

            public void setShowline(boolean showline) {
                this.showline = showline;
            }

            private List<GiftBean> gift;

            public List<GiftBean> getGift() {
                return gift;
            }

            private List<PackingBean> packing;

            public List<PackingBean> getPacking() {
                return packing;
            }

            private List<ServiceBean> service;

            public List<ServiceBean> getService() {
                return service;
            }

            private List<ServiceBean.SkuBean> boughtedService;

            public void setBoughtedService(List<ServiceBean.SkuBean> boughtedService) {
                this.boughtedService = boughtedService;
            }

            private MemberInterestBean memberInterest;

            public MemberInterestBean getMemberInterest() {
                return memberInterest;
            }

            private SaveMoneyTagBean saveMoneyTag;

            public SaveMoneyTagBean getSaveMoneyTag() {
                return saveMoneyTag;
            }

            private SourceTypeTagBean sourceTypeTag;

            public SourceTypeTagBean getSourceTypeTag() {
                return sourceTypeTag;
            }

            private SpecChooseBean specChoose;

            public SpecChooseBean getSpecChoose() {
                return specChoose;
            }

            private SettlementVerifyBean settlementVerify;

            public SettlementVerifyBean getSettlementVerify() {
                return settlementVerify;
            }

            public void setSettlementVerify(SettlementVerifyBean settlementVerify) {
                this.settlementVerify = settlementVerify;
            }

            private SevenDaysReturnBean sevenDaysReturn;

            public SevenDaysReturnBean getSevenDaysReturn() {
                return sevenDaysReturn;
            }

            private OrderDepositProcessInfoBean depositProcessInfo;

            public OrderDepositProcessInfoBean getDepositProcessInfo() {
                return depositProcessInfo;
            }

            private ProductAdItemBean titleIconAd;

            public ProductAdItemBean getTitleIconAd() {
                return titleIconAd;
            }


            public boolean getNeedQueryActivePrice() {
                return needQueryActivePrice;
            }

            public void setNeedQueryActivePrice(boolean needQueryActivePrice) {
                this.needQueryActivePrice = needQueryActivePrice;
            }

            public static class GiftBean {
                private String name;

                public String getName() {
                    return name;
                }

                private int count;

                public int getCount() {
                    return count;
                }

                private String link;

                public String getLink() {
                    return link;
                }

            }

            public static class MemberInterestBean {
                private MemberDiscountTagBean memberDiscountTag;

                public MemberDiscountTagBean getMemberDiscountTag() {
                    return memberDiscountTag;
                }


                public static class MemberDiscountTagBean {
                    private boolean display;

                    public boolean isDisplay() {
                        return display;
                    }

                    private String text;

                    public String getText() {
                        return text;
                    }

                    private String textColor;

                    public String getTextColor() {
                        return textColor;
                    }

                    private String startColor;

                    public String getStartColor() {
                        return startColor;
                    }

                    private String endColor;

                    public String getEndColor() {
                        return endColor;
                    }

                }
            }

            public static class PackingBean {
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

                private boolean isBought;

                public boolean isIsBought() {
                    return isBought;
                }

            }

            public static class SaveMoneyTagBean {
                private String prefix;

                public String getPrefix() {
                    return prefix;
                }

                private String text;

                public String getText() {
                    return text;
                }

            }

            public static class ServiceBean {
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

                    private String title;

                    public String getTitle() {
                        return title;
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

            public static class SourceTypeTagBean {
                private String text;

                public String getText() {
                    return text;
                }

                private String startColor;

                public String getStartColor() {
                    return startColor;
                }

                private String endColor;

                public String getEndColor() {
                    return endColor;
                }

                private String textColor;

                public String getTextColor() {
                    return textColor;
                }


                /** The tag's gradient start, gradient end and text colour; null when one is missing or unreadable. */
                public int[] sourceTypeBg() {
                    try {
                        return new int[]{Color.parseColor(startColor), Color.parseColor(endColor), Color.parseColor(textColor)};
                    } catch (RuntimeException e) {
                        return null;
                    }
                }
            }

            public static class SpecChooseBean {
                private String specText;

                public String getSpecText() {
                    return specText;
                }

                private String editText;

                public String getEditText() {
                    return editText;
                }

                private boolean showFlag;

                public boolean isShowFlag() {
                    return showFlag;
                }


                public boolean isEmptyBean() {
                    return TextUtils.isEmpty(specText) && TextUtils.isEmpty(editText);
                }
            }

            public static class SettlementVerifyBean {
                private boolean needVerify;

                public boolean isNeedVerify() {
                    return needVerify;
                }

                private int verifyType;

                public int getVerifyType() {
                    return verifyType;
                }

            }

            public static class SevenDaysReturnBean {
                private boolean support;

                public boolean isSupport() {
                    return support;
                }

                private String text;

                public String getText() {
                    return text;
                }

                private String imagePath;

                public String getImagePath() {
                    return imagePath;
                }

                private String url;

                public String getUrl() {
                    return url;
                }

            }
        }
    }
}

