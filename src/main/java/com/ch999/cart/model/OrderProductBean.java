/*
 * Holds one group of cart lines and its totals. The group-level totals are kept as strings next to
 * a group flag, an id, an optional GroupTypeBean header and a list of ProductBean lines. Each
 * ProductBean carries its own prices, counts and ids, plus nested beans for display tags, service
 * and packing choices, gifts, return support, coupon data and year-package usage. Every member is
 * a plain field accessor with one exception: getStockStateAssociatedId, which uses sourceType to
 * pick which of three id fields identifies the line for stock state. Nothing here validates,
 * converts or links values, so each object holds exactly what was set into it.
 */
package com.ch999.cart.model;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level group bean; every reference field stays null until its setter is called, and the
 * boolean and int fields start at false and 0.
 */
public class OrderProductBean {
    /**
     * totalPrice : 需支付定金
     * economize : 总优惠
     * totalActivatePrice : 总合计
     * originalTotalPrice : 原价
     * depositReservationPrice : 需预留定金
     */

    private String depositReservationPrice;
    /**
     * Group totals are strings, while the per-line economize and groupEconomize are doubles, so
     * summing or comparing across the two levels needs an explicit parse of these strings first.
     */
    private String economize;
    private String totalActivatePrice;
    private String originalTotalPrice;
    private String totalPrice;
    /**
     * The accessors isIsGroup and setIsGroup are built on the full field name, so under JavaBean
     * naming the property is isGroup rather than group.
     */
    private boolean isGroup;
    private int id;
    /**
     * Optional header for the group; it is null when never set, so code reading its title, link or
     * seconds value must check for null first.
     */
    private GroupTypeBean groupType;
    /**
     * Lines of this group; null until set, and it may also be set to an empty list, which the
     * class treats no differently.
     */
    private List<ProductBean> product;

    /**
     * Starts false and changes only through setTotalPriceUse. The getter and setter drop the is
     * prefix, so the bean property is totalPriceUse even though the field is isTotalPriceUse.
     */
    private boolean isTotalPriceUse = false;


    /**
     * Group-level flag that is independent of each ProductBean's isOldMachine; nothing in this
     * class derives one from the other or keeps them in step.
     */
    private boolean hasOldMachine;

    public String getDepositReservationPrice() {
        return depositReservationPrice;
    }

    public String getEconomize() {
        return economize;
    }

    public GroupTypeBean getGroupType() {
        return groupType;
    }

    public int getId() {
        return id;
    }

    public String getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public String getTotalActivatePrice() {
        return totalActivatePrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isHasOldMachine() {
        return hasOldMachine;
    }

    public boolean isIsGroup() {
        return isGroup;
    }

    public boolean isTotalPriceUse() {
        return isTotalPriceUse;
    }

    public void setDepositReservationPrice(String depositReservationPrice) {
        this.depositReservationPrice = depositReservationPrice;
    }

    public void setEconomize(String economize) {
        this.economize = economize;
    }

    public void setGroupType(GroupTypeBean groupType) {
        this.groupType = groupType;
    }

    public void setHasOldMachine(boolean hasOldMachine) {
        this.hasOldMachine = hasOldMachine;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public void setOriginalTotalPrice(String originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    public void setTotalActivatePrice(String totalActivatePrice) {
        this.totalActivatePrice = totalActivatePrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceUse(boolean totalPriceUse) {
        isTotalPriceUse = totalPriceUse;
    }

    /**
     * Header data for a group: title and description texts, an optional link with its title, a
     * seconds value and a cartGroupType string. The sample shows link as null, so a missing link
     * is an expected state.
     */
    public static class GroupTypeBean {
        /**
         * title : 你来我往
         * description : 和朋友你来我往
         * link : null
         * linkTitle : ddd
         * rushResidueSeconds : 1111
         * cartGroupType : sdfsf
         */

        private String title;
        private String description;
        private String link;
        private String linkTitle;
        /**
         * Kept as a long, so values beyond the int range still fit. It reads 0 when never set,
         * which cannot be told apart from an explicit 0.
         */
        private long rushResidueSeconds;
        /**
         * Free-form string rather than an enum, so any value is accepted and stored unchanged.
         */
        private String cartGroupType;

        public String getCartGroupType() {
            return cartGroupType;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public String getLinkTitle() {
            return linkTitle;
        }

        public long getRushResidueSeconds() {
            return rushResidueSeconds;
        }

        public String getTitle() {
            return title;
        }

        public void setCartGroupType(String cartGroupType) {
            this.cartGroupType = cartGroupType;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkTitle(String linkTitle) {
            this.linkTitle = linkTitle;
        }

        public void setRushResidueSeconds(long rushResidueSeconds) {
            this.rushResidueSeconds = rushResidueSeconds;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One cart line. Prices are strings, discount amounts are doubles and ids are ints; the nested
     * beans hold the optional tags, add-ons and usage data for this line, each null until set.
     */
    public static class ProductBean {
        /**
         * bargainProductMckId : rwemfkwe
         * sourceTypeTag : {"bgEndColor":"#FFAA21","bgStartColor":"#FF3E3C","text":"还可砍xx刀 超时返回原价","suffix":"立即砍","prefix":"优惠券","textColor":"#FF3E3C","type":0}
         * isSale : true
         * productId : 1950
         * imagePath : /productImages/201310/20131031_19501_1igt6iff_%20.jpg
         * ppid : 8215
         * service : [{"name":"清灰维修保养（笔记本）","productId":25709,"sku":[{"isBought":false,"name":"检测及清灰-原价238","price":"238.0","ppid":170778}]},{"name":"以旧换新（笔记本）","productId":25712,"sku":[{"isBought":false,"name":"测试sku-2750","price":"2750.0","ppid":170819},{"isBought":false,"name":"你是我的最爱","price":"3000.0","ppid":170820}]},{"name":"选配服务（笔记本）","productId":24619,"sku":[{"isBought":false,"name":"512G固态硬盘-800","price":"800.0","ppid":165610},{"isBought":false,"name":"1000G固态硬盘-900","price":"900.0","ppid":165611},{"isBought":false,"name":"4G内存-100","price":"100.0","ppid":165614},{"isBought":false,"name":"8G内存-300","price":"300.0","ppid":165615},{"isBought":false,"name":"1000G固态硬盘321-900","price":"900.0","ppid":165678},{"isBought":false,"name":"电池-8000","price":"8000.0","ppid":165681}]},{"name":"清灰维修保养（台式机）","productId":25059,"sku":[{"isBought":false,"name":"检测及清灰-原价238","price":"2438.0","ppid":169021}]},{"name":"选配服务（手机）","productId":24529,"sku":[{"isBought":false,"name":"电子支付","price":"0","ppid":165601}]},{"name":"选配服务","productId":51,"sku":[{"isBought":false,"name":"电子支付21","price":"0","ppid":2702}]},{"name":"以旧换新（台式机）","productId":25045,"sku":[{"isBought":false,"name":"测试以旧--864","price":"864.0","ppid":168936}]},{"name":"选配服务（笔记本）11","productId":24619,"sku":[{"isBought":false,"name":"512G固态硬盘-800","price":"800.0","ppid":165610},{"isBought":false,"name":"1000G固态硬盘-900","price":"900.0","ppid":165611},{"isBought":false,"name":"4G内存-100","price":"100.0","ppid":165614},{"isBought":false,"name":"8G内存-300","price":"300.0","ppid":165615},{"isBought":false,"name":"1000G固态硬盘321-900","price":"900.0","ppid":165678},{"isBought":false,"name":"电池-8000","price":"8000.0","ppid":165681},{"isBought":false,"name":"评论测试-800","price":"800.0","ppid":167283}]},{"isBought":false,"name":"数据恢复","ppid":2868,"price":"0"},{"isBought":false,"name":"网卡更换","ppid":144291,"price":"120"},{"isBought":false,"name":"USB接口更换","ppid":144292,"price":"60"},{"isBought":false,"name":"接口更换","ppid":144293,"price":"60"},{"isBought":false,"name":"硬盘位损坏","ppid":144294,"price":"60"},{"isBought":false,"name":"机盖和按键更换","ppid":169748,"price":"20"},{"isBought":false,"name":"滴入液体处理","ppid":169749,"price":"80"},{"isBought":false,"name":"螺丝更换","ppid":169750,"price":"20"},{"isBought":false,"name":"电池损坏或续航不足","ppid":169751,"price":"60"},{"isBought":false,"name":"爆炸","ppid":169752,"price":"200"},{"isBought":false,"name":"触控板或鼠标更换","ppid":169753,"price":"50"},{"isBought":false,"name":"软件安装","ppid":169754,"price":"0"},{"isBought":false,"name":"刷机","ppid":144247,"price":"180"}]}]
         * sevenDaysReturn : {"text":"支持7天退货","imagePath":"","support":true}
         * name : 电池-8000
         * canEditCount : true
         * limitCount : 0
         * count : 1
         * economize : 0.0
         * restrictedPurchase : false
         * saleText : 3558
         * sourceType : 3
         * isOldMachine : false
         * serviceSelected : {"selectService":false,"serviceRecommend":"选择后可享优惠！","accessory":false,"accessoryTag":"赠品"}
         * isMobile : false
         * goodProductMckId : dfghsdf
         * price : 8000.0
         * yearPackageInCart : {"canUse":true,"basketId":47799774,"canUsedCount":1,"canUsedEconomizePrice":"","economizePrice":"0","tips":"已享99无忧套餐206的多次维修服务，包含本次使用4次，剩余0会员可领取99无忧返修5次","totalEconomizePrice":"0","totalLeftCount":"6","useYearPackage":false}
         * originalPrice : 8000.0
         * bottomTips : 9999
         * groupEconomize : 7900.0
         * basketId : 47799774
         * cateId : 250
         * groupItemPrice : 100
         * available : true
         * saveMoneyTag : {"text":"赠这些","prefix":"购后优惠","suffix":"到手价：","type":1}
         * preferentialInformation : {"used":false,"dialogUseTitle":"使用优惠券","preferentialTip":"新用户专享券","preferentialTitle":"该单已成功","dialogTips":"9999","type":2,"dialogUseDesc":"使用新用户专享券"}
         * originalPriceText : 国行未激活全新
         * packing : [{"isBought":false,"ppid":2772,"price":"0","name":"包装-没买"},{"isBought":true,"ppid":2775,"price":"0","name":"包装-买了"}]
         * gift : [{"count":1,"ppid":255040,"name":"产品测试【写价格】"}]
         */
        private boolean restrictedPurchase;
        /**
         * Not in the sample list above. It is stored apart from the restrictedPurchase flag, so
         * setting one never updates the other.
         */
        private String restrictedPurchaseTip;
        private SaveMoneyTagBean saveMoneyTag;
        private PreferentialInfoData preferentialInformation;
        private boolean isMobile;
        /**
         * Sample value 0. Nothing here enforces a relation between limitCount, count and
         * canEditCount, so any range checks belong to the code that reads them.
         */
        private int limitCount;
        private String detailLink;
        private String imagePath;
        /**
         * A string such as "8000.0" in the sample, like originalPrice; parse it before doing
         * arithmetic.
         */
        private String price;
        private String name;
        private YearPackageInCartData yearPackageInCart;
        private String bottomTips;
        private int cateId;
        private boolean canEditCount;
        /**
         * A string, while groupEconomize is a double. In the sample, price 8000.0 minus
         * groupItemPrice 100 equals groupEconomize 7900.0, but this class never computes or checks
         * that relation.
         */
        private String groupItemPrice;
        private double economize;
        /**
         * The default id used by getStockStateAssociatedId when sourceType is neither "3" nor "4".
         */
        private int ppid;
        private ServiceSelectedBean serviceSelected;
        private String saleText;
        private double groupEconomize;
        private boolean isSale;
        /**
         * Element type is CartProductSpecData.PririlixServiceBean, not the nested ServiceBean
         * declared in this class.
         */
        private List<CartProductSpecData.PririlixServiceBean> service;
        /**
         * Parsed to an int only when sourceType is "4". A non-numeric value such as the sample
         * "rwemfkwe" makes that parse fail, and the line's stock id becomes -1.
         */
        private String bargainProductMckId;
        /**
         * Compared as a string against "3" and "4" in getStockStateAssociatedId; the sample holds
         * 3.
         */
        private String sourceType;
        /**
         * Parsed to an int only when sourceType is "3"; the sample value "dfghsdf" is not numeric,
         * so it yields -1 there.
         */
        private String goodProductMckId;
        private boolean available;
        /**
         * Each packing entry carries its own isBought flag; the sample has one entry bought and
         * one not, so several entries can coexist with mixed states.
         */
        private List<PackingBean> packing;
        /**
         * Quantity of this line; it is 0 when never set, and no lower or upper bound is applied
         * here.
         */
        private int count;
        private SevenDaysReturnBean sevenDaysReturn;
        private int productId;
        private String originalPrice;
        /**
         * An int here, while YearPackageInCartData stores basketId as a long; both hold 47799774
         * in the samples, and comparing them widens the int.
         */
        private int basketId;
        private boolean isOldMachine;
        /**
         * Gifts attached to this line, each with its own count and ppid; null when not set.
         */
        private List<GiftBean> gift;
        private SourceTypeTagBean sourceTypeTag;
        private String originalPriceText;

        public int getBasketId() {
            return basketId;
        }

        public String getBottomTips() {
            return bottomTips;
        }

        public int getCateId() {
            return cateId;
        }

        public int getCount() {
            return count;
        }

        public String getDetailLink() {
            return detailLink;
        }

        public double getEconomize() {
            return economize;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public String getGoodProductMckId() {
            return goodProductMckId;
        }

        public double getGroupEconomize() {
            return groupEconomize;
        }

        public String getGroupItemPrice() {
            return groupItemPrice;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getLimitCount() {
            return limitCount;
        }

        public String getName() {
            return name;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getOriginalPriceText() {
            return originalPriceText;
        }

        public List<PackingBean> getPacking() {
            return packing;
        }

        public int getPpid() {
            return ppid;
        }

        public PreferentialInfoData getPreferentialInformation() {
            return preferentialInformation;
        }

        public String getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
        }

        public String getRestrictedPurchaseTip() {
            return restrictedPurchaseTip;
        }

        public String getSaleText() {
            return saleText;
        }

        public SaveMoneyTagBean getSaveMoneyTag() {
            return saveMoneyTag;
        }

        public List<CartProductSpecData.PririlixServiceBean> getService() {
            return service;
        }

        public ServiceSelectedBean getServiceSelected() {
            return serviceSelected;
        }

        public SevenDaysReturnBean getSevenDaysReturn() {
            return sevenDaysReturn;
        }

        public String getSourceType() {
            return sourceType;
        }

        public OrderProductBean.ProductBean.SourceTypeTagBean getSourceTypeTag() {
            return sourceTypeTag;
        }

        /**
         * Returns the id used for this line's stock state. It uses goodProductMckId when
         * sourceType is "3", bargainProductMckId when it is "4", and ppid otherwise. If the chosen
         * string is null, non-numeric or outside the int range, Integer.parseInt throws
         * NumberFormatException, which is caught and turned into -1. Examples: sourceType "3" with
         * goodProductMckId "12345" gives 12345, with "dfghsdf" gives -1, and sourceType "1" or
         * null gives ppid.
         */
        public int getStockStateAssociatedId() {
            int associateId = ppid;
            // The constant comes first in equals, so a null sourceType falls through to the ppid
            // branch instead of throwing NullPointerException.
            if ("3".equals(sourceType)) {
                try {
                    // Integer.parseInt also throws NumberFormatException for null, so a missing
                    // goodProductMckId ends in the catch below as well.
                    associateId = Integer.parseInt(goodProductMckId);
                } catch (NumberFormatException e) {
                    // The same -1 is returned when the id string is literally "-1", so callers
                    // cannot tell a failed parse from that value.
                    associateId = -1;
                }
            } else if ("4".equals(sourceType)) {
                try {
                    // Follows the same parse-or-minus-one rule for bargainProductMckId; the sample
                    // "rwemfkwe" gives -1, and "3000000000" exceeds the int range and also gives
                    // -1.
                    associateId = Integer.parseInt(bargainProductMckId);
                } catch (NumberFormatException e) {
                    associateId = -1;
                }
            } else {
                // Every other sourceType, including null and values such as "1" or "2", uses ppid
                // unchanged.
                associateId = ppid;
            }
            return associateId;
        }

        public YearPackageInCartData getYearPackageInCart() {
            return yearPackageInCart;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isCanEditCount() {
            return canEditCount;
        }

        public boolean isIsOldMachine() {
            return isOldMachine;
        }

        public boolean isIsSale() {
            return isSale;
        }

        public boolean isMobile() {
            return isMobile;
        }

        public boolean isRestrictedPurchase() {
            return restrictedPurchase;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setBasketId(int basketId) {
            this.basketId = basketId;
        }

        public void setBottomTips(String bottomTips) {
            this.bottomTips = bottomTips;
        }

        public void setCanEditCount(boolean canEditCount) {
            this.canEditCount = canEditCount;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDetailLink(String detailLink) {
            this.detailLink = detailLink;
        }

        public void setEconomize(double economize) {
            this.economize = economize;
        }

        public void setGift(List<GiftBean> gift) {
            this.gift = gift;
        }

        public void setGroupEconomize(double groupEconomize) {
            this.groupEconomize = groupEconomize;
        }

        public void setGroupItemPrice(String groupItemPrice) {
            this.groupItemPrice = groupItemPrice;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setIsOldMachine(boolean isOldMachine) {
            this.isOldMachine = isOldMachine;
        }

        public void setIsSale(boolean isSale) {
            this.isSale = isSale;
        }

        public void setLimitCount(int limitCount) {
            this.limitCount = limitCount;
        }

        public void setMobile(boolean mobile) {
            isMobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setOriginalPriceText(String originalPriceText) {
            this.originalPriceText = originalPriceText;
        }

        public void setPacking(List<PackingBean> packing) {
            this.packing = packing;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public void setPreferentialInformation(PreferentialInfoData preferentialInformation) {
            this.preferentialInformation = preferentialInformation;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setRestrictedPurchase(boolean restrictedPurchase) {
            this.restrictedPurchase = restrictedPurchase;
        }

        public void setRestrictedPurchaseTip(String restrictedPurchaseTip) {
            this.restrictedPurchaseTip = restrictedPurchaseTip;
        }

        public void setSaleText(String saleText) {
            this.saleText = saleText;
        }

        public void setSaveMoneyTag(SaveMoneyTagBean saveMoneyTag) {
            this.saveMoneyTag = saveMoneyTag;
        }

        public void setService(List<CartProductSpecData.PririlixServiceBean> service) {
            this.service = service;
        }

        public void setServiceSelected(ServiceSelectedBean serviceSelected) {
            this.serviceSelected = serviceSelected;
        }

        public void setSevenDaysReturn(SevenDaysReturnBean sevenDaysReturn) {
            this.sevenDaysReturn = sevenDaysReturn;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setSourceTypeTag(SourceTypeTagBean sourceTypeTag) {
            this.sourceTypeTag = sourceTypeTag;
        }

        public void setYearPackageInCart(YearPackageInCartData yearPackageInCart) {
            this.yearPackageInCart = yearPackageInCart;
        }

        /**
         * Display tag with start and end background colours, text colour, prefix, text and suffix
         * strings and an int type. It implements Serializable while the enclosing ProductBean does
         * not, so Java serialization can write this tag on its own but not the whole line.
         */
        public static class SourceTypeTagBean implements Serializable {
            /**
             * bgEndColor : #FFAA21
             * bgStartColor : #FF3E3C
             * prefix : 优惠券
             * textColor : #FF3E3C
             * text : 还可砍xx刀 超时返回原价
             * suffix : 立即砍
             * type : 0
             */

            private String bgEndColor;
            /**
             * Colours are kept as strings such as "#FF3E3C" and are not parsed here, so a
             * malformed value only fails wherever it is later converted to a colour.
             */
            private String bgStartColor;
            private String prefix;
            private String textColor;
            private String text;
            private String suffix;
            /**
             * The sample holds 0, which is also the default when unset, so a missing type reads
             * the same as type 0.
             */
            private int type;

            public String getBgEndColor() {
                return bgEndColor;
            }

            public String getBgStartColor() {
                return bgStartColor;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getText() {
                return text;
            }

            public String getTextColor() {
                return textColor;
            }

            public int getType() {
                return type;
            }

            public void setBgEndColor(String bgEndColor) {
                this.bgEndColor = bgEndColor;
            }

            public void setBgStartColor(String bgStartColor) {
                this.bgStartColor = bgStartColor;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTextColor(String textColor) {
                this.textColor = textColor;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Service entry with a name, a productId and its list of SkuBean options. The sample
         * service list mixes entries of this nested shape with flat entries that carry isBought,
         * name, ppid and price directly.
         */
        public static class ServiceBean {

            private String name;
            private int productId;
            private List<SkuBean> sku;

            public String getName() {
                return name;
            }

            public int getProductId() {
                return productId;
            }

            public List<SkuBean> getSku() {
                return sku;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public void setSku(List<SkuBean> sku) {
                this.sku = sku;
            }

            /**
             * One selectable option of a service: its own ppid, a string price such as "238.0" and
             * an isBought flag.
             */
            public static class SkuBean {

                private boolean isBought;
                private String name;
                private String price;
                private int ppid;

                public boolean isIsBought() {
                    return isBought;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public int getPpid() {
                    return ppid;
                }

                public void setIsBought(boolean isBought) {
                    this.isBought = isBought;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPpid(int ppid) {
                    this.ppid = ppid;
                }
            }
        }

        /**
         * Small Serializable tag holding prefix, text and suffix strings and an int type; the
         * sample type is 1.
         */
        public static class SaveMoneyTagBean implements Serializable {

            /**
             * text : 赠这些
             * prefix : 购后优惠
             * suffix : 到手价：
             * type : 1
             */

            private String text;
            private String prefix;
            private String suffix;
            /**
             * Defaults to 0 when not set, which differs from the sample value 1.
             */
            private int type;

            public String getPrefix() {
                return prefix;
            }

            public String getSuffix() {
                return suffix;
            }

            public String getText() {
                return text;
            }

            public int getType() {
                return type;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Return-support notice with a text, an image path and a support flag; the sample leaves
         * imagePath blank while support is true.
         */
        public static class SevenDaysReturnBean {
            /**
             * text : 支持7天退货
             * imagePath :
             * support : true
             */

            private String text;
            private String imagePath;
            /**
             * False when never set, so a line without this bean's data reads as not supported.
             */
            private boolean support;

            public String getImagePath() {
                return imagePath;
            }

            public String getText() {
                return text;
            }

            public boolean isSupport() {
                return support;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setSupport(boolean support) {
                this.support = support;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Two booleans, selectService and accessory, each paired with a display string; the sample
         * has both flags false.
         */
        public static class ServiceSelectedBean {
            /**
             * selectService : false
             * serviceRecommend : 选择后可享优惠！
             * accessory : false
             * accessoryTag : 赠品
             */

            private boolean selectService;
            private String serviceRecommend;
            private boolean accessory;
            private String accessoryTag;

            public String getAccessoryTag() {
                return accessoryTag;
            }

            public String getServiceRecommend() {
                return serviceRecommend;
            }

            public boolean isAccessory() {
                return accessory;
            }

            public boolean isSelectService() {
                return selectService;
            }

            public void setAccessory(boolean accessory) {
                this.accessory = accessory;
            }

            public void setAccessoryTag(String accessoryTag) {
                this.accessoryTag = accessoryTag;
            }

            public void setSelectService(boolean selectService) {
                this.selectService = selectService;
            }

            public void setServiceRecommend(String serviceRecommend) {
                this.serviceRecommend = serviceRecommend;
            }
        }

        /**
         * Packing option with the same isBought, ppid, price and name fields as SkuBean, kept as a
         * separate class.
         */
        public static class PackingBean {
            /**
             * isBought : false
             * ppid : 2772
             * price : 0
             * name : 包装-没买
             */

            private boolean isBought;
            private int ppid;
            /**
             * A string price; the sample entries both hold "0".
             */
            private String price;
            private String name;

            public String getName() {
                return name;
            }

            public int getPpid() {
                return ppid;
            }

            public String getPrice() {
                return price;
            }

            public boolean isIsBought() {
                return isBought;
            }

            public void setIsBought(boolean isBought) {
                this.isBought = isBought;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Gift entry; count defaults to 0 when absent, and the sample shows 1.
         */
        public static class GiftBean {
            /**
             * count : 1
             * ppid : 255040
             * name : 产品测试【写价格】
             */

            private int count;
            private int ppid;
            private String name;

            public int getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public int getPpid() {
                return ppid;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }
        }

        /**
         * Year-package usage for one line: the canUse and useYearPackage flags, counts and
         * amounts. The types are mixed: canUsedCount and usedCount are ints, while totalLeftCount
         * and the three price amounts are strings.
         */
        public static class YearPackageInCartData {
            /**
             * canUse : true
             * basketId : 47799774
             * canUsedCount : 1
             * canUsedEconomizePrice : 0
             * economizePrice : 0
             * tips : 已享99无忧套餐206的多次维修服务，包含本次使用4次，剩余0会员可领取99无忧返修5次
             * totalEconomizePrice : 0
             * totalLeftCount : 6
             * useYearPackage : false
             */

            private boolean canUse;
            /**
             * A long here, unlike ProductBean's int basketId.
             */
            private long basketId;
            private int canUsedCount;
            /**
             * The sample on this class shows 0 while the sample on ProductBean shows an empty
             * value for the same key, so both forms can arrive.
             */
            private String canUsedEconomizePrice;
            private String economizePrice;
            private String tips;
            private String totalEconomizePrice;
            /**
             * Count held as a string, for example "6"; parse it before comparing with the int
             * counts.
             */
            private String totalLeftCount;
            private boolean useYearPackage;

            public long getBasketId() {
                return basketId;
            }

            public int getCanUsedCount() {
                return canUsedCount;
            }

            public String getCanUsedEconomizePrice() {
                return canUsedEconomizePrice;
            }

            public String getEconomizePrice() {
                return economizePrice;
            }

            public String getTips() {
                return tips;
            }

            public String getTotalEconomizePrice() {
                return totalEconomizePrice;
            }

            public String getTotalLeftCount() {
                return totalLeftCount;
            }

            /**
             * Returns usedCount, which is declared below; field order does not affect access in
             * Java, and the value is 0 unless setUsedCount was called.
             */
            public int getUsedCount() {
                return usedCount;
            }

            /**
             * Not in the sample list above, so it can stay at its default of 0.
             */
            private int usedCount;


            public boolean isCanUse() {
                return canUse;
            }

            public boolean isUseYearPackage() {
                return useYearPackage;
            }

            public void setBasketId(long basketId) {
                this.basketId = basketId;
            }

            public void setCanUse(boolean canUse) {
                this.canUse = canUse;
            }

            public void setCanUsedCount(int canUsedCount) {
                this.canUsedCount = canUsedCount;
            }

            public void setCanUsedEconomizePrice(String canUsedEconomizePrice) {
                this.canUsedEconomizePrice = canUsedEconomizePrice;
            }

            public void setEconomizePrice(String economizePrice) {
                this.economizePrice = economizePrice;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setTotalEconomizePrice(String totalEconomizePrice) {
                this.totalEconomizePrice = totalEconomizePrice;
            }

            public void setTotalLeftCount(String totalLeftCount) {
                this.totalLeftCount = totalLeftCount;
            }

            public void setUseYearPackage(boolean useYearPackage) {
                this.useYearPackage = useYearPackage;
            }

            public void setUsedCount(int usedCount) {
                this.usedCount = usedCount;
            }
        }

        /**
         * Coupon data for a line: a used flag, dialog and tip texts, an int type and an extra
         * preferentialInfo string.
         */
        public static class PreferentialInfoData {
            /**
             * used : false
             * dialogUseTitle : 使用优惠券
             * preferentialTip : 新用户专享券
             * preferentialTitle : 该单已成功
             * dialogTips : 9999
             * type : 2
             * dialogUseDesc : 使用新用户专享券
             */

            private boolean used;
            private String dialogUseTitle;
            private String preferentialTip;
            private String preferentialTitle;
            private String dialogTips;
            /**
             * Sample type 2; it reads 0 when never set.
             */
            private int type;
            /**
             * Not in the sample list, so it may remain null while the other texts are filled.
             */
            private String preferentialInfo;
            private String dialogUseDesc;

            public String getDialogTips() {
                return dialogTips;
            }

            public String getDialogUseDesc() {
                return dialogUseDesc;
            }

            public String getDialogUseTitle() {
                return dialogUseTitle;
            }

            public String getPreferentialInfo() {
                return preferentialInfo;
            }

            public String getPreferentialTip() {
                return preferentialTip;
            }

            public String getPreferentialTitle() {
                return preferentialTitle;
            }

            public int getType() {
                return type;
            }

            public boolean isUsed() {
                return used;
            }

            public void setDialogTips(String dialogTips) {
                this.dialogTips = dialogTips;
            }

            public void setDialogUseDesc(String dialogUseDesc) {
                this.dialogUseDesc = dialogUseDesc;
            }

            public void setDialogUseTitle(String dialogUseTitle) {
                this.dialogUseTitle = dialogUseTitle;
            }

            public void setPreferentialInfo(String preferentialInfo) {
                this.preferentialInfo = preferentialInfo;
            }

            public void setPreferentialTip(String preferentialTip) {
                this.preferentialTip = preferentialTip;
            }

            public void setPreferentialTitle(String preferentialTitle) {
                this.preferentialTitle = preferentialTitle;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUsed(boolean used) {
                this.used = used;
            }
        }
    }
}
