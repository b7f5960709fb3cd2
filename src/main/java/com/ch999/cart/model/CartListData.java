/*
 * Models the cart list as a tree: CartListData holds CartBean groups, each with a GroupTypeBean,
 * an optional group-buy activity and two ProductBean lists, and each product carries its own tags,
 * gifts, packing, services and checks. Besides CarPostBean's constructor, only three methods do
 * more than get or set one field: isMeetArrivealPirce, SourceTypeTagBean.sourceTypeBg and
 * SpecChooseBean.isEmptyBean. Money, ids and colours are kept as the strings or ints given,
 * unchecked. Setters keep the references they receive, so a list changed through a getter changes
 * the bean that owns it.
 */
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
    /**
     * The groups of products; no initializer, so it stays null until set and callers must check
     * before iterating.
     */
    private List<CartBean> cart;
    /**
     * Held by reference and not read by any code in this class.
     */
    private RecommendProductBean recommend;

    /**
     * A cart meets its arrival price when the server gave it an arrival total; the presenter
     * clears that total to an empty string when the cart no longer qualifies.
     */
    public static boolean isMeetArrivealPirce(CartBean cartBean) {
        // Null-safe on both levels: a null cart gives false, and TextUtils.isEmpty treats a null
        // total like an empty one. Only emptiness is tested, so a total of "0" still gives true.
        return cartBean != null && !TextUtils.isEmpty(cartBean.getTotalArrivalPrice());
    }

    /** One cart item as posted back to the server (delete, collect). */
    public static class CarPostBean {
        /**
         * Kept as an int with no range check; the meaning of each value is not defined in this
         * class.
         */
        private int sourceType;
        private int basketId;

        /**
         * Stores both ints unchecked; ProductBean has getSourceType and getBasketId of the same
         * types, so one product's pair can be passed straight in.
         */
        public CarPostBean(int sourceType, int basketId) {
            this.sourceType = sourceType;
            this.basketId = basketId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public int getBasketId() {
            return basketId;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }
    }

    /**
     * One cart group: its flags and totals, the settings in groupType, an optional activity and
     * its products. The arrival total here is what isMeetArrivealPirce reads.
     */
    public static class CartBean {
        /**
         * The group's own int id; GroupTypeBean carries a separate id field, and nothing here
         * keeps the two equal.
         */
        private int id;
        /**
         * An int rather than a boolean, read and written through getChecked and setChecked; this
         * class gives its values no meaning.
         */
        private int checked;
        /**
         * Exposed as isIsGroup and setIsGroup, accessor names built from the is-prefixed field.
         */
        private boolean isGroup;
        /**
         * Group-level flag set separately from each product's isOldMachine; nothing here computes
         * it from the product list, so the two can disagree if only one is set.
         */
        private boolean hasOldMachine;
        /**
         * Same name as ProductBean's field but kept separately per group; the group accessor is
         * isNeedQueryActivePrice while the product one is getNeedQueryActivePrice.
         */
        private boolean needQueryActivePrice;
        /**
         * Totals and savings are text, so any sum or comparison must parse them first; nothing
         * here formats or checks them.
         */
        private String economize;
        private String totalPrice;
        private String totalArrivalPrice;
        /**
         * Kept beside totalArrivalPrice, but isMeetArrivealPirce ignores it, so clearing only this
         * one leaves the cart counted as meeting its arrival price.
         */
        private String totalArrivalEconomize;
        /**
         * May be null; CartBean returns it as is, so reading groupType fields needs a null check
         * first.
         */
        private GroupTypeBean groupType;
        private ActivityBean activity;
        /**
         * The two product lists share ProductBean and are set independently; nothing here keeps
         * availableProduct a subset of product or in step with it.
         */
        private List<ProductBean> product;
        private List<ProductBean> availableProduct;
        /**
         * Reuses the product-level SettlementVerifyBean type for the whole group.
         */
        private ProductBean.SettlementVerifyBean settlementVerify;

        /**
         * Wraps the group-buy block; the wrapper or its groupBuy may be null when no activity was
         * set.
         */
        public static class ActivityBean {
            private GroupBuyBean groupBuy;

            /**
             * Title, description and a link with its own text, all plain strings with no checks.
             */
            public static class GroupBuyBean {
                private String title;
                private String description;
                private String link;
                private String linkText;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getLinkText() {
                    return linkText;
                }

                public void setLinkText(String linkText) {
                    this.linkText = linkText;
                }
            }

            public GroupBuyBean getGroupBuy() {
                return groupBuy;
            }

            public void setGroupBuy(GroupBuyBean groupBuy) {
                this.groupBuy = groupBuy;
            }
        }

        /**
         * The group's settings and rush countdown values, read through CartBean.getGroupType.
         */
        public static class GroupTypeBean {
            /**
             * Separate from CartBean.id; setting one does not change the other.
             */
            private int id;
            /**
             * A string, like ProductBean.cartGroupType and CartInfo's cartGroupType; nothing here
             * ties the three together.
             */
            private String cartGroupType;
            /**
             * Display texts and a link with its title, stored as given; an empty or null value is
             * kept, not replaced.
             */
            private String title;
            private String description;
            private String tips;
            private String link;
            private String linkTitle;
            private String clearText;
            /**
             * Its getter is getClearFlag, not isClearFlag, and sits first in the class, away from
             * its setter.
             */
            private boolean clearFlag;
            /**
             * Three independent flags; nothing here stops more than one being true at once.
             */
            private boolean rushCart;
            private boolean depositOrder;
            private boolean tradeInTheOld;
            /**
             * An int, while myCountdownStarTime is a long; no code here relates the two or counts
             * either one down.
             */
            private int rushResidueSeconds;
            /**
             * Has a setter, so code outside can record a start value on the group; only the setter
             * and getter touch it here.
             */
            private long myCountdownStarTime;

            /**
             * Named with get rather than is, unlike the other booleans in this class, so callers
             * must use this exact name.
             */
            public boolean getClearFlag() {
                return clearFlag;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCartGroupType() {
                return cartGroupType;
            }

            public void setCartGroupType(String cartGroupType) {
                this.cartGroupType = cartGroupType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLinkTitle() {
                return linkTitle;
            }

            public void setLinkTitle(String linkTitle) {
                this.linkTitle = linkTitle;
            }

            public String getClearText() {
                return clearText;
            }

            public void setClearText(String clearText) {
                this.clearText = clearText;
            }

            /**
             * Setter for the flag read by getClearFlag at the top of the class.
             */
            public void setClearFlag(boolean clearFlag) {
                this.clearFlag = clearFlag;
            }

            public boolean isRushCart() {
                return rushCart;
            }

            public void setRushCart(boolean rushCart) {
                this.rushCart = rushCart;
            }

            public boolean isDepositOrder() {
                return depositOrder;
            }

            public void setDepositOrder(boolean depositOrder) {
                this.depositOrder = depositOrder;
            }

            public boolean isTradeInTheOld() {
                return tradeInTheOld;
            }

            public void setTradeInTheOld(boolean tradeInTheOld) {
                this.tradeInTheOld = tradeInTheOld;
            }

            public int getRushResidueSeconds() {
                return rushResidueSeconds;
            }

            public void setRushResidueSeconds(int rushResidueSeconds) {
                this.rushResidueSeconds = rushResidueSeconds;
            }

            /**
             * Returns whatever was last set, 0 on a fresh instance as for any unset long field.
             */
            public long getMyCountdownStarTime() {
                return myCountdownStarTime;
            }

            public void setMyCountdownStarTime(long myCountdownStarTime) {
                this.myCountdownStarTime = myCountdownStarTime;
            }
        }

        /**
         * One product line in a group: ids and count, prices as text, display tags, flags and
         * nested beans for gifts, packing, services and checks; only its nested beans carry logic.
         */
        public static class ProductBean {
            /**
             * A single basket id next to the basketIds list; nothing here keeps one inside the
             * other, and both can be set independently.
             */
            private int basketId;
            private List<Integer> basketIds;
            /**
             * ppid is also a field of PackingBean and SkuBean, an int on each item; nothing here
             * links them.
             */
            private int ppid;
            private int productId;
            /**
             * activeId and groupId are plain ints; zero is also what an unset int field holds, so
             * zero cannot be told apart from missing.
             */
            private int activeId;
            private int groupId;
            /**
             * An int with no bound here; zero or negative values are stored as given.
             */
            private int count;
            private int qid;
            /**
             * Together with basketId, the pair a CarPostBean takes in its constructor.
             */
            private int sourceType;
            private String cartGroupType;
            private String name;
            private String imagePath;
            private String detailLink;
            /**
             * All prices in this class are strings; parse them before any arithmetic, since
             * joining "12" and "3" gives "123", not 15.
             */
            private String price;
            /**
             * originalPrice and originalPriceText are separate strings; nothing keeps the text in
             * step with the value.
             */
            private String originalPrice;
            private String originalPriceText;
            private String rushOriginalPrice;
            private String memberDiscountEconomize;
            private String myRealUnitPrice;
            /**
             * Per-product arrival price text, separate from CartBean.totalArrivalPrice;
             * isMeetArrivealPirce looks only at the group total, never at this.
             */
            private String selectArrivalPrice;
            private String groupItemPrice;
            /**
             * Free display texts; each stays null when absent, so readers should check before
             * showing them.
             */
            private String depreciateInfo;
            private String activateDepositText;
            private String limitTips;
            private String saleText;
            private String pushTitle;
            /**
             * Strings kept as set and not read by any code in this class.
             */
            private String referrer;
            private String recommendAreaId;
            private String recommendedAttributesId;
            private String expectTimeTag;
            /**
             * Colour text, like the tag beans' colours; only SourceTypeTagBean parses its own
             * colours, so this one must be parsed by the reader.
             */
            private String expectTimeTagColor;
            private String expectTimeTagIcon;
            /**
             * The tag's kind as an int; its values are not defined in this class.
             */
            private int expectTimeTagType;
            /**
             * Per-product flag; whether the product also appears in CartBean.availableProduct is
             * not tied to this value here.
             */
            private boolean available;
            private boolean defaultSelected;
            /**
             * Set per product, independent of CartBean's flag of the same name; nothing here
             * derives one from the other.
             */
            private boolean needQueryActivePrice;
            private boolean canEditCount;
            /**
             * Exposed as isIsOldMachine, and isSale as isIsSale; CartBean's hasOldMachine is a
             * separate flag that nothing here computes from these.
             */
            private boolean isOldMachine;
            private boolean isSale;
            private boolean showline;
            /**
             * These lists have no initializer, so each is null until set; check before iterating.
             */
            private List<GiftBean> gift;
            private List<PackingBean> packing;
            private List<ServiceBean> service;
            /**
             * Reuses ServiceBean.SkuBean directly, without the ServiceBean wrapper that service
             * uses.
             */
            private List<ServiceBean.SkuBean> boughtedService;
            /**
             * Each nested bean may be null; the two with logic, sourceTypeTag and specChoose, must
             * be null-checked before calling sourceTypeBg or isEmptyBean.
             */
            private MemberInterestBean memberInterest;
            private SaveMoneyTagBean saveMoneyTag;
            private SourceTypeTagBean sourceTypeTag;
            private SpecChooseBean specChoose;
            private SettlementVerifyBean settlementVerify;
            private SevenDaysReturnBean sevenDaysReturn;
            /**
             * Held by reference; no code here reads them.
             */
            private OrderDepositProcessInfoBean depositProcessInfo;
            private ProductAdItemBean titleIconAd;

            /**
             * Uses a get prefix, while CartBean's same-named flag uses isNeedQueryActivePrice, so
             * code handling both must call different names.
             */
            public boolean getNeedQueryActivePrice() {
                return needQueryActivePrice;
            }



            /**
             * Name, count and link for one gift; count is an unchecked int.
             */
            public static class GiftBean {
                private String name;
                private int count;
                private String link;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }

            /**
             * Wrapper around one MemberDiscountTagBean, which may be null.
             */
            public static class MemberInterestBean {
                private MemberDiscountTagBean memberDiscountTag;

                /**
                 * Colours stay strings with no parsing method here, unlike SourceTypeTagBean, so
                 * the display code must parse them and handle bad values itself.
                 */
                public static class MemberDiscountTagBean {
                    private boolean display;
                    private String text;
                    private String textColor;
                    private String startColor;
                    private String endColor;

                    /**
                     * The display flag is independent of text; a tag can be flagged for display
                     * with null text.
                     */
                    public boolean isDisplay() {
                        return display;
                    }

                    public void setDisplay(boolean display) {
                        this.display = display;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getTextColor() {
                        return textColor;
                    }

                    public void setTextColor(String textColor) {
                        this.textColor = textColor;
                    }

                    public String getStartColor() {
                        return startColor;
                    }

                    public void setStartColor(String startColor) {
                        this.startColor = startColor;
                    }

                    public String getEndColor() {
                        return endColor;
                    }

                    public void setEndColor(String endColor) {
                        this.endColor = endColor;
                    }
                }

                public MemberDiscountTagBean getMemberDiscountTag() {
                    return memberDiscountTag;
                }

                public void setMemberDiscountTag(MemberDiscountTagBean memberDiscountTag) {
                    this.memberDiscountTag = memberDiscountTag;
                }
            }

            /**
             * Its bought flag is read through isIsBought; ppid and price use the same types as
             * ServiceBean.SkuBean.
             */
            public static class PackingBean {
                private int ppid;
                private String name;
                private String price;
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

                public boolean isIsBought() {
                    return isBought;
                }

                public void setIsBought(boolean isBought) {
                    this.isBought = isBought;
                }
            }

            /**
             * Two strings kept apart; nothing here joins them, so the reader decides how prefix
             * and text are combined.
             */
            public static class SaveMoneyTagBean {
                private String prefix;
                private String text;

                public String getPrefix() {
                    return prefix;
                }

                public void setPrefix(String prefix) {
                    this.prefix = prefix;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * Groups service options in its sku list; the product holds a list of these, so each
             * option sits two lists deep.
             */
            public static class ServiceBean {
                private List<SkuBean> sku;

                /**
                 * One service option, also used alone in ProductBean.boughtedService; isBought is
                 * read through isIsBought.
                 */
                public static class SkuBean {
                    private int ppid;
                    private String name;
                    private String title;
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

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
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

                    public boolean isIsBought() {
                        return isBought;
                    }

                    public void setIsBought(boolean isBought) {
                        this.isBought = isBought;
                    }
                }

                public List<SkuBean> getSku() {
                    return sku;
                }

                public void setSku(List<SkuBean> sku) {
                    this.sku = sku;
                }
            }

            /**
             * Text plus three colour strings; sourceTypeBg turns the colours into Android colour
             * ints.
             */
            public static class SourceTypeTagBean {
                private String text;
                private String startColor;
                private String endColor;
                private String textColor;

                /** The tag's gradient start, gradient end and text colour; null when one is missing or unreadable. */
                public int[] sourceTypeBg() {
                    // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB; the array order
                    // is start, end, text. With "#FF0000", "#00FF00" and "#FFFFFF" the result
                    // holds three ints, but if endColor were "#GG0000" the call returns null, so
                    // one bad colour gives no partial result for the other two.
                    try {
                        return new int[]{Color.parseColor(startColor), Color.parseColor(endColor), Color.parseColor(textColor)};
                    } catch (RuntimeException e) {
                        return null;
                    }
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getStartColor() {
                    return startColor;
                }

                public void setStartColor(String startColor) {
                    this.startColor = startColor;
                }

                public String getEndColor() {
                    return endColor;
                }

                public void setEndColor(String endColor) {
                    this.endColor = endColor;
                }

                public String getTextColor() {
                    return textColor;
                }

                public void setTextColor(String textColor) {
                    this.textColor = textColor;
                }
            }

            public static class SpecChooseBean {
                private String specText;
                private String editText;
                /**
                 * Stored apart from the texts; a bean can be empty by isEmptyBean and still have
                 * this flag true.
                 */
                private boolean showFlag;

                /**
                 * True only when both texts are null or empty; showFlag is not consulted. Example:
                 * specText "128GB" with a null editText gives false.
                 */
                public boolean isEmptyBean() {
                    return TextUtils.isEmpty(specText) && TextUtils.isEmpty(editText);
                }

                public String getSpecText() {
                    return specText;
                }

                public void setSpecText(String specText) {
                    this.specText = specText;
                }

                public String getEditText() {
                    return editText;
                }

                public void setEditText(String editText) {
                    this.editText = editText;
                }

                public boolean isShowFlag() {
                    return showFlag;
                }

                public void setShowFlag(boolean showFlag) {
                    this.showFlag = showFlag;
                }
            }

            /**
             * Used both per product and, through CartBean.settlementVerify, per group; verifyType
             * is an int whose values this class does not define.
             */
            public static class SettlementVerifyBean {
                private boolean needVerify;
                private int verifyType;

                public boolean isNeedVerify() {
                    return needVerify;
                }

                public void setNeedVerify(boolean needVerify) {
                    this.needVerify = needVerify;
                }

                public int getVerifyType() {
                    return verifyType;
                }

                public void setVerifyType(int verifyType) {
                    this.verifyType = verifyType;
                }
            }

            /**
             * A support flag with text, image path and url; nothing here clears the strings when
             * support is false.
             */
            public static class SevenDaysReturnBean {
                private boolean support;
                private String text;
                private String imagePath;
                private String url;

                public boolean isSupport() {
                    return support;
                }

                public void setSupport(boolean support) {
                    this.support = support;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getImagePath() {
                    return imagePath;
                }

                public void setImagePath(String imagePath) {
                    this.imagePath = imagePath;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            public int getBasketId() {
                return basketId;
            }

            public void setBasketId(int basketId) {
                this.basketId = basketId;
            }

            /**
             * Returns the stored list itself, so edits through it change this product.
             */
            public List<Integer> getBasketIds() {
                return basketIds;
            }

            /**
             * Replaces the list reference; it does not update the single basketId.
             */
            public void setBasketIds(List<Integer> basketIds) {
                this.basketIds = basketIds;
            }

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getActiveId() {
                return activeId;
            }

            public void setActiveId(int activeId) {
                this.activeId = activeId;
            }

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            public int getCount() {
                return count;
            }

            /**
             * Stores any int, including zero or negative, with no link to canEditCount.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public int getQid() {
                return qid;
            }

            public void setQid(int qid) {
                this.qid = qid;
            }

            public int getSourceType() {
                return sourceType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            public String getCartGroupType() {
                return cartGroupType;
            }

            public void setCartGroupType(String cartGroupType) {
                this.cartGroupType = cartGroupType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getDetailLink() {
                return detailLink;
            }

            public void setDetailLink(String detailLink) {
                this.detailLink = detailLink;
            }

            public String getPrice() {
                return price;
            }

            /**
             * Takes text; a caller holding a number must format it, and the format chosen is what
             * readers will later parse.
             */
            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getOriginalPriceText() {
                return originalPriceText;
            }

            public void setOriginalPriceText(String originalPriceText) {
                this.originalPriceText = originalPriceText;
            }

            public String getRushOriginalPrice() {
                return rushOriginalPrice;
            }

            public void setRushOriginalPrice(String rushOriginalPrice) {
                this.rushOriginalPrice = rushOriginalPrice;
            }

            public String getMemberDiscountEconomize() {
                return memberDiscountEconomize;
            }

            public void setMemberDiscountEconomize(String memberDiscountEconomize) {
                this.memberDiscountEconomize = memberDiscountEconomize;
            }

            /**
             * Text like the other prices; BasketsBean.realUnitPrice is also a string, so the two
             * can be assigned directly without conversion.
             */
            public String getMyRealUnitPrice() {
                return myRealUnitPrice;
            }

            public void setMyRealUnitPrice(String myRealUnitPrice) {
                this.myRealUnitPrice = myRealUnitPrice;
            }

            public String getSelectArrivalPrice() {
                return selectArrivalPrice;
            }

            /**
             * Writes only this product's text; the group's totalArrivalPrice, which
             * isMeetArrivealPirce checks, is not touched.
             */
            public void setSelectArrivalPrice(String selectArrivalPrice) {
                this.selectArrivalPrice = selectArrivalPrice;
            }

            public String getGroupItemPrice() {
                return groupItemPrice;
            }

            public void setGroupItemPrice(String groupItemPrice) {
                this.groupItemPrice = groupItemPrice;
            }

            public String getDepreciateInfo() {
                return depreciateInfo;
            }

            public void setDepreciateInfo(String depreciateInfo) {
                this.depreciateInfo = depreciateInfo;
            }

            public String getActivateDepositText() {
                return activateDepositText;
            }

            public void setActivateDepositText(String activateDepositText) {
                this.activateDepositText = activateDepositText;
            }

            public String getLimitTips() {
                return limitTips;
            }

            public void setLimitTips(String limitTips) {
                this.limitTips = limitTips;
            }

            public String getSaleText() {
                return saleText;
            }

            public void setSaleText(String saleText) {
                this.saleText = saleText;
            }

            public String getPushTitle() {
                return pushTitle;
            }

            public void setPushTitle(String pushTitle) {
                this.pushTitle = pushTitle;
            }

            public String getReferrer() {
                return referrer;
            }

            public void setReferrer(String referrer) {
                this.referrer = referrer;
            }

            public String getRecommendAreaId() {
                return recommendAreaId;
            }

            public void setRecommendAreaId(String recommendAreaId) {
                this.recommendAreaId = recommendAreaId;
            }

            public String getRecommendedAttributesId() {
                return recommendedAttributesId;
            }

            public void setRecommendedAttributesId(String recommendedAttributesId) {
                this.recommendedAttributesId = recommendedAttributesId;
            }

            public String getExpectTimeTag() {
                return expectTimeTag;
            }

            public void setExpectTimeTag(String expectTimeTag) {
                this.expectTimeTag = expectTimeTag;
            }

            public String getExpectTimeTagColor() {
                return expectTimeTagColor;
            }

            public void setExpectTimeTagColor(String expectTimeTagColor) {
                this.expectTimeTagColor = expectTimeTagColor;
            }

            public String getExpectTimeTagIcon() {
                return expectTimeTagIcon;
            }

            public void setExpectTimeTagIcon(String expectTimeTagIcon) {
                this.expectTimeTagIcon = expectTimeTagIcon;
            }

            public int getExpectTimeTagType() {
                return expectTimeTagType;
            }

            public void setExpectTimeTagType(int expectTimeTagType) {
                this.expectTimeTagType = expectTimeTagType;
            }

            public boolean isAvailable() {
                return available;
            }

            public void setAvailable(boolean available) {
                this.available = available;
            }

            public boolean isDefaultSelected() {
                return defaultSelected;
            }

            /**
             * Changes only this in-memory product; CartCheckedStateData keeps its own
             * defaultSelected per basket id, and this setter does not write to it.
             */
            public void setDefaultSelected(boolean defaultSelected) {
                this.defaultSelected = defaultSelected;
            }

            /**
             * Setter for the flag read by getNeedQueryActivePrice near the top of the class.
             */
            public void setNeedQueryActivePrice(boolean needQueryActivePrice) {
                this.needQueryActivePrice = needQueryActivePrice;
            }

            public boolean isCanEditCount() {
                return canEditCount;
            }

            /**
             * Only stores the flag; setCount does not check it.
             */
            public void setCanEditCount(boolean canEditCount) {
                this.canEditCount = canEditCount;
            }

            public boolean isIsOldMachine() {
                return isOldMachine;
            }

            public void setIsOldMachine(boolean isOldMachine) {
                this.isOldMachine = isOldMachine;
            }

            public boolean isIsSale() {
                return isSale;
            }

            public void setIsSale(boolean isSale) {
                this.isSale = isSale;
            }

            public boolean isShowline() {
                return showline;
            }

            public void setShowline(boolean showline) {
                this.showline = showline;
            }

            public List<GiftBean> getGift() {
                return gift;
            }

            public void setGift(List<GiftBean> gift) {
                this.gift = gift;
            }

            public List<PackingBean> getPacking() {
                return packing;
            }

            public void setPacking(List<PackingBean> packing) {
                this.packing = packing;
            }

            /**
             * Each entry wraps a sku list, so collecting every option means looping over both
             * levels.
             */
            public List<ServiceBean> getService() {
                return service;
            }

            public void setService(List<ServiceBean> service) {
                this.service = service;
            }

            public List<ServiceBean.SkuBean> getBoughtedService() {
                return boughtedService;
            }

            /**
             * Takes bare SkuBean items, the same type found inside service's ServiceBean entries,
             * so one option object can sit in both lists.
             */
            public void setBoughtedService(List<ServiceBean.SkuBean> boughtedService) {
                this.boughtedService = boughtedService;
            }

            public MemberInterestBean getMemberInterest() {
                return memberInterest;
            }

            public void setMemberInterest(MemberInterestBean memberInterest) {
                this.memberInterest = memberInterest;
            }

            public SaveMoneyTagBean getSaveMoneyTag() {
                return saveMoneyTag;
            }

            public void setSaveMoneyTag(SaveMoneyTagBean saveMoneyTag) {
                this.saveMoneyTag = saveMoneyTag;
            }

            public SourceTypeTagBean getSourceTypeTag() {
                return sourceTypeTag;
            }

            /**
             * sourceTypeBg on the stored tag parses its colours each time it is called; nothing is
             * cached.
             */
            public void setSourceTypeTag(SourceTypeTagBean sourceTypeTag) {
                this.sourceTypeTag = sourceTypeTag;
            }

            public SpecChooseBean getSpecChoose() {
                return specChoose;
            }

            public void setSpecChoose(SpecChooseBean specChoose) {
                this.specChoose = specChoose;
            }

            public SettlementVerifyBean getSettlementVerify() {
                return settlementVerify;
            }

            /**
             * Product-level check; the group keeps its own through CartBean.setSettlementVerify
             * and nothing copies one to the other.
             */
            public void setSettlementVerify(SettlementVerifyBean settlementVerify) {
                this.settlementVerify = settlementVerify;
            }

            public SevenDaysReturnBean getSevenDaysReturn() {
                return sevenDaysReturn;
            }

            public void setSevenDaysReturn(SevenDaysReturnBean sevenDaysReturn) {
                this.sevenDaysReturn = sevenDaysReturn;
            }

            public OrderDepositProcessInfoBean getDepositProcessInfo() {
                return depositProcessInfo;
            }

            public void setDepositProcessInfo(OrderDepositProcessInfoBean depositProcessInfo) {
                this.depositProcessInfo = depositProcessInfo;
            }

            public ProductAdItemBean getTitleIconAd() {
                return titleIconAd;
            }

            public void setTitleIconAd(ProductAdItemBean titleIconAd) {
                this.titleIconAd = titleIconAd;
            }
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChecked() {
            return checked;
        }

        /**
         * Stores any int; nothing here limits it to particular values or updates the products'
         * selection.
         */
        public void setChecked(int checked) {
            this.checked = checked;
        }

        public boolean isIsGroup() {
            return isGroup;
        }

        public void setIsGroup(boolean isGroup) {
            this.isGroup = isGroup;
        }

        public boolean isHasOldMachine() {
            return hasOldMachine;
        }

        public void setHasOldMachine(boolean hasOldMachine) {
            this.hasOldMachine = hasOldMachine;
        }

        public boolean isNeedQueryActivePrice() {
            return needQueryActivePrice;
        }

        /**
         * Changes only the group flag; products keep their own values.
         */
        public void setNeedQueryActivePrice(boolean needQueryActivePrice) {
            this.needQueryActivePrice = needQueryActivePrice;
        }

        public String getEconomize() {
            return economize;
        }

        public void setEconomize(String economize) {
            this.economize = economize;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTotalArrivalPrice() {
            return totalArrivalPrice;
        }

        /**
         * This setter alone decides what isMeetArrivealPirce returns for the group: null or empty
         * text makes it false, anything else makes it true.
         */
        public void setTotalArrivalPrice(String totalArrivalPrice) {
            this.totalArrivalPrice = totalArrivalPrice;
        }

        public String getTotalArrivalEconomize() {
            return totalArrivalEconomize;
        }

        public void setTotalArrivalEconomize(String totalArrivalEconomize) {
            this.totalArrivalEconomize = totalArrivalEconomize;
        }

        public GroupTypeBean getGroupType() {
            return groupType;
        }

        /**
         * Replaces the settings object; a start value set on the old GroupTypeBean through
         * setMyCountdownStarTime is not carried over.
         */
        public void setGroupType(GroupTypeBean groupType) {
            this.groupType = groupType;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        /**
         * Replaces the list reference only; availableProduct keeps its old list.
         */
        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public List<ProductBean> getAvailableProduct() {
            return availableProduct;
        }

        public void setAvailableProduct(List<ProductBean> availableProduct) {
            this.availableProduct = availableProduct;
        }

        /**
         * Returns the group's check, which may differ from any product's own settlementVerify.
         */
        public ProductBean.SettlementVerifyBean getSettlementVerify() {
            return settlementVerify;
        }

        public void setSettlementVerify(ProductBean.SettlementVerifyBean settlementVerify) {
            this.settlementVerify = settlementVerify;
        }
    }

    /**
     * Returns the stored list itself, or null if never set; edits through it change this object.
     */
    public List<CartBean> getCart() {
        return cart;
    }

    /**
     * Replaces the whole group list by reference; the old groups are not touched.
     */
    public void setCart(List<CartBean> cart) {
        this.cart = cart;
    }

    public RecommendProductBean getRecommend() {
        return recommend;
    }

    /**
     * Kept alongside cart but independent of it; nothing here links recommended items to cart
     * products.
     */
    public void setRecommend(RecommendProductBean recommend) {
        this.recommend = recommend;
    }
}

