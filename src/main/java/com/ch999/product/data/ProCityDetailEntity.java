/*
 * Models a product's detail data as a tree of mutable beans: the root class keeps one field per
 * section, such as price, pictures, promotions, instalment plans, recommendations, services and
 * trade-in, and each nested static class describes one of those sections. Nearly every member is a
 * plain getter or setter that stores or returns the reference it is given, with no validation or
 * copying, so any object or list field stays null until its setter runs. Real logic lives in a few
 * derived methods: ProfileBean.isDataEmpty, the promotion-type checks and map key in
 * PromotionsBean, and GoodsListBean.getPriceBySpecial. Several nested classes reuse the simple
 * names ListBean and ListBeanX, and the class a field refers to depends on where it is declared,
 * so check the enclosing class before changing an element type.
 */
package com.ch999.product.data;

import android.text.TextUtils;

import com.ch999.jiujibase.data.ProductAdItemBean;
import com.ch999.jiujibase.data.ProductPackageBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Root bean of the tree. Object and list fields read null and primitive fields read false or 0
 * until their setters are called, so callers must check nested beans and lists before using them.
 */
public class ProCityDetailEntity {


    /**
     * A single RecommendBean, while recommend below holds a list of the same type; both share the
     * name, link, linkText, label and ListBeanX-list shape.
     */
    private RecommendBean accessories;


    /**
     * Primitive flag, so it reads false when never set. It is exposed through isAppIsFavorPrice
     * rather than a get-prefixed getter.
     */
    private boolean appIsFavorPrice;

    /**
     * Stored as a double with a default of 0.0, so an unset price cannot be told apart from a real
     * price of zero.
     */
    private double appPrice;


    /**
     * Uses the same ProfileBean type as profile below, so isDataEmpty can test either one for
     * missing title and link text.
     */
    private ProfileBean areaProfile;

    /**
     * Same item type as each ad slot inside ProductAdBean, but held directly on the root rather
     * than inside productAd.
     */
    private ProductAdItemBean banner;

    private CouponBean coupon;

    private GuessYouLike guessYouLike;

    /**
     * Element type here is the top-level ListBean, the one with a sku list. It is not
     * DetailBean.ListBean or Option.ListBean, and it is the same type GuessYouLike keeps in its
     * list.
     */
    private List<ListBean> guessYourFavorite;

    private HireBean hire;
    private InstalmentBean instalment;

    /**
     * mainImageMark : 0
     */

    private String mainImageMark;

    /**
     * Kept separately from the string mainImageMark above; the two have independent setters and
     * nothing in this class keeps them consistent.
     */
    private MainImageMarkBO mainImageMarkBO;


    private List<ProductPackageBean> packagesList;

    /**
     * Declared as the concrete ArrayList rather than List, so setPictures only accepts an
     * ArrayList; a plain List from elsewhere has to be wrapped in one first.
     */
    private ArrayList<String> pictures;


    private ProductAdBean productAd;

    private ProfileBean profile;


    /**
     * This single field is reached through two getter/setter pairs,
     * getPromotionImage/setPromotionImage and getPromotionImageBean/setPromotionImageBean, which
     * all read or write the same reference.
     */
    private PromotionImageBean promotionImage;

    /**
     * Each entry carries its own promotionType, and the helper predicates in PromotionsBean sort
     * entries into gift, integral-exchange and free-express kinds by that code.
     */
    private List<PromotionsBean> promotions;

    private List<RecommendBean> recommend;

    /**
     * Separate from recommend: RecommendCollocationBean has its own nested ListBeanX with
     * different fields, such as pic, buyLimit and sort, so its items cannot be mixed with
     * RecommendBean items.
     */
    private RecommendCollocationBean recommendCollocation;

    public RecommendCollocationBean getRecommendCollocation() {
        return recommendCollocation;
    }

    public void setRecommendCollocation(RecommendCollocationBean recommendCollocation) {
        this.recommendCollocation = recommendCollocation;
    }

    /**
     * Holds a main product plus a list of GoodsListBean items, with package-level prices stored as
     * doubles.
     */
    private RecommendPackageBean recommendPackage;

    private String reminder;

    /**
     * Primitive flag read through isShareInSP, defaulting to false.
     */
    private boolean shareInSP;

    private List<SupportServicesBean> supportServices;

    /**
     * Trade-in section; its subsidy amount is stored as text rather than a number.
     */
    private TradeIn tradeIn;


    public RecommendBean getAccessories() {
        return accessories;
    }


    public double getAppPrice() {
        return appPrice;
    }

    public ProfileBean getAreaProfile() {
        return areaProfile;
    }

    public ProductAdItemBean getBanner() {
        return banner;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public GuessYouLike getGuessYouLike() {
        return guessYouLike;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * entity's data.
     */
    public List<ListBean> getGuessYourFavorite() {
        return guessYourFavorite;
    }

    public HireBean getHire() {
        return hire;
    }

    public InstalmentBean getInstalment() {
        return instalment;
    }

    public String getMainImageMark() {
        return mainImageMark;
    }

    public MainImageMarkBO getMainImageMarkBO() {
        return mainImageMarkBO;
    }

    public List<ProductPackageBean> getPackagesList() {
        return packagesList;
    }

    /**
     * Returns the live ArrayList reference; changes made by a caller are visible to every other
     * holder of this entity.
     */
    public ArrayList<String> getPictures() {
        return pictures;
    }

    public ProductAdBean getProductAd() {
        return productAd;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    /**
     * Same field as getPromotionImageBean; either getter gives the same reference.
     */
    public PromotionImageBean getPromotionImage() {
        return promotionImage;
    }

    /**
     * Alias of getPromotionImage, kept alongside it; both return the promotionImage field.
     */
    public PromotionImageBean getPromotionImageBean() {
        return promotionImage;
    }

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public RecommendPackageBean getRecommendPackage() {
        return recommendPackage;
    }

    public String getReminder() {
        return reminder;
    }

    public List<SupportServicesBean> getSupportServices() {
        return supportServices;
    }

    public TradeIn getTradeIn() {
        return tradeIn;
    }

    /**
     * Getter name keeps the field name after the is prefix, giving isAppIsFavorPrice.
     */
    public boolean isAppIsFavorPrice() {
        return appIsFavorPrice;
    }

    public boolean isShareInSP() {
        return shareInSP;
    }

    public void setAccessories(RecommendBean accessories) {
        this.accessories = accessories;
    }

    public void setAppIsFavorPrice(boolean appIsFavorPrice) {
        this.appIsFavorPrice = appIsFavorPrice;
    }

    public void setAppPrice(double appPrice) {
        this.appPrice = appPrice;
    }

    public void setAreaProfile(ProfileBean areaProfile) {
        this.areaProfile = areaProfile;
    }

    public void setBanner(ProductAdItemBean banner) {
        this.banner = banner;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setGuessYouLike(GuessYouLike guessYouLike) {
        this.guessYouLike = guessYouLike;
    }

    /**
     * The parameter name differs only in letter case from the field, but it still assigns
     * guessYourFavorite.
     */
    public void setGuessYourFavorite(List<ListBean> guessYourfavorite) {
        this.guessYourFavorite = guessYourfavorite;
    }

    public void setHire(HireBean hire) {
        this.hire = hire;
    }

    public void setInstalment(InstalmentBean instalment) {
        this.instalment = instalment;
    }

    public void setMainImageMark(String mainImageMark) {
        this.mainImageMark = mainImageMark;
    }

    public void setMainImageMarkBO(MainImageMarkBO mainImageMarkBO) {
        this.mainImageMarkBO = mainImageMarkBO;
    }

    public void setPackagesList(List<ProductPackageBean> packagesList) {
        this.packagesList = packagesList;
    }

    /**
     * Stores the caller's ArrayList by reference with no copy, so later changes to that list show
     * through getPictures.
     */
    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public void setProductAd(ProductAdBean productAd) {
        this.productAd = productAd;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }

    /**
     * Writes the same field as setPromotionImageBean; whichever setter runs last decides what both
     * getters return.
     */
    public void setPromotionImage(PromotionImageBean promotionImage) {
        this.promotionImage = promotionImage;
    }

    /**
     * Alias of setPromotionImage, kept so the promotionImageBean accessor pair is complete; it
     * replaces the value seen through both getter names.
     */
    public void setPromotionImageBean(PromotionImageBean promotionImage) {
        this.promotionImage = promotionImage;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setRecommendPackage(RecommendPackageBean recommendPackage) {
        this.recommendPackage = recommendPackage;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setShareInSP(boolean shareInSP) {
        this.shareInSP = shareInSP;
    }

    public void setSupportServices(List<SupportServicesBean> supportServices) {
        this.supportServices = supportServices;
    }

    public void setTradeIn(TradeIn tradeIn) {
        this.tradeIn = tradeIn;
    }

    /**
     * Ad layout for the product: seven optional slots, one per position such as above the title,
     * the bottom, the price background and the corners, plus a productType code that selects among
     * the sale modes listed below.
     */
    public static class ProductAdBean {
        // values of productType
        public static int ALL_NETWORK_PUSH = 7;
        /**
         * The seven codes run from 1 to 7 with no gaps. productType starts at 1, which matches
         * GENERAL, so an object whose type was never set reads as a general product.
         */
        public static int APPOINTMENT = 5;
        public static int BARGAIN = 2;
        public static int GENERAL = 1;
        public static int GROUPING = 3;
        public static int LIMITED_TIME_PURCHASE = 4;
        public static int PRE_SALE = 6;

        private ProductAdItemBean aboveTitle;
        private ProductAdItemBean bottom;
        private ProductAdItemBean priceBackground;
        private ProductAdItemBean productTitleCorner;
        private ProductAdItemBean rightCorner;
        private ProductAdItemBean upperLeftCorner;
        private ProductAdItemBean upperRightCorner;
        /**
         * Boxed Integer that starts at 1. The setter takes a primitive int, so it can never store
         * null through setProductType, and comparing the result with the int constants unboxes it.
         */
        private Integer productType = 1;

        public ProductAdItemBean getAboveTitle() {
            return aboveTitle;
        }

        public ProductAdItemBean getBottom() {
            return bottom;
        }

        public ProductAdItemBean getPriceBackground() {
            return priceBackground;
        }

        public ProductAdItemBean getProductTitleCorner() {
            return productTitleCorner;
        }

        /**
         * Returns the boxed Integer; assigning it to an int or comparing it with == against an int
         * unboxes it, and that throws if the field holds null.
         */
        public Integer getProductType() {
            return productType;
        }

        public ProductAdItemBean getRightCorner() {
            return rightCorner;
        }

        public ProductAdItemBean getUpperLeftCorner() {
            return upperLeftCorner;
        }

        public ProductAdItemBean getUpperRightCorner() {
            return upperRightCorner;
        }

        public void setAboveTitle(ProductAdItemBean aboveTitle) {
            this.aboveTitle = aboveTitle;
        }

        public void setBottom(ProductAdItemBean bottom) {
            this.bottom = bottom;
        }

        public void setPriceBackground(ProductAdItemBean priceBackground) {
            this.priceBackground = priceBackground;
        }

        public void setProductTitleCorner(ProductAdItemBean productTitleCorner) {
            this.productTitleCorner = productTitleCorner;
        }

        /**
         * Accepts a primitive int and autoboxes it into the Integer field, so any value is stored
         * as given with no check that it is one of the constants above.
         */
        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setRightCorner(ProductAdItemBean rightCorner) {
            this.rightCorner = rightCorner;
        }

        public void setUpperLeftCorner(ProductAdItemBean upperLeftCorner) {
            this.upperLeftCorner = upperLeftCorner;
        }

        public void setUpperRightCorner(ProductAdItemBean upperRightCorner) {
            this.upperRightCorner = upperRightCorner;
        }
    }

    /**
     * Coupon summary: a code, a description and a flag.
     */
    public static class CouponBean {
        /**
         * description : 优惠券
         * isCoupon : true
         */

        private String code;
        private String description;
        /**
         * Primitive, so false unless set; its accessors are named isIsCoupon and setIsCoupon
         * because the field itself starts with is.
         */
        private boolean isCoupon;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public boolean isIsCoupon() {
            return isCoupon;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIsCoupon(boolean isCoupon) {
            this.isCoupon = isCoupon;
        }
    }

    /**
     * Two promotion image strings with no logic. Nothing in this class says which one is shown
     * first or whether either is required.
     */
    public static class PromotionImageBean {
        private String ad1;
        private String ad2;

        public String getAd1() {
            return ad1;
        }

        public String getAd2() {
            return ad2;
        }

        public void setAd1(String ad1) {
            this.ad1 = ad1;
        }

        public void setAd2(String ad2) {
            this.ad2 = ad2;
        }
    }

    /**
     * Title and link data shared by the profile and areaProfile fields of the root.
     */
    public static class ProfileBean {
        private String link;
        private String linkText;
        private String title;

        public String getLink() {
            return link;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getTitle() {
            return title;
        }

        /**
         * True only when both title and linkText are null or empty, as TextUtils.isEmpty tests;
         * link is ignored. For example title "" with linkText null gives true, while title "A"
         * with linkText null gives false, and so does a bean with only a link set.
         */
        public boolean isDataEmpty() {
            return TextUtils.isEmpty(title) && TextUtils.isEmpty(linkText);
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkText(String linkText) {
            this.linkText = linkText;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Service offer with a text description, a link, a numeric price and optional tag and url
     * strings.
     */
    public static class HireBean {
        /**
         * description : 支持7天鉴定
         * link : /?p/svc
         * price : 12
         * tag :
         * url :
         */

        private String description;
        private String link;
        /**
         * Double, unlike the string prices used by several other beans in this file, and 0.0 when
         * unset.
         */
        private double price;
        private String tag;
        private String url;

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public double getPrice() {
            return price;
        }

        public String getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Instalment section: descriptive text, calculator title and url, a rule annotation, a list of
     * DetailBean plans, and a govInstallment object of its own.
     */
    public static class InstalmentBean {

        private String description;
        private String calculatorTitle;
        private String calculatorUrl;

        private String installmentRuleAnnotation;
        private String name;
        /**
         * Each DetailBean can hold rows of DetailBean.ListBean and a subtree of ChildenBean, so
         * reading every plan means walking both levels.
         */
        private List<DetailBean> detail;
        /**
         * Separate from the govInstallment field inside each DetailBean; setting one does not
         * touch the other.
         */
        private ProGovInstallmentBean govInstallment;
        private String tag;

        public String getCalculatorTitle() {
            return calculatorTitle;
        }

        public String getCalculatorUrl() {
            return calculatorUrl;
        }

        public String getDescription() {
            return description;
        }

        public String getInstallmentRuleAnnotation() {
            return installmentRuleAnnotation;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public ProGovInstallmentBean getGovInstallment() {
            return govInstallment;
        }

        public String getTag() {
            return tag;
        }

        public String getName() {
            return name;
        }

        public void setCalculatorTitle(String calculatorTitle) {
            this.calculatorTitle = calculatorTitle;
        }

        public void setCalculatorUrl(String calculatorUrl) {
            this.calculatorUrl = calculatorUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setInstallmentRuleAnnotation(String installmentRuleAnnotation) {
            this.installmentRuleAnnotation = installmentRuleAnnotation;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public void setGovInstallment(ProGovInstallmentBean govInstallment) {
            this.govInstallment = govInstallment;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * One instalment plan entry: labels and tips, a type string, a flag, an image, per-month
         * rows in list, child plans in children, optional link items and its own govInstallment
         * value.
         */
        public static class DetailBean {

            /**
             * Fills ten fields in one call. linkItems and govInstallment are not parameters, so
             * they stay null until their setters run. The list parameter's ListBean is
             * DetailBean.ListBean, because the nested class shadows the top-level ListBean here.
             */
            public DetailBean(String name, String officialLabelText, String tips, String tip2, String tip3, String type, boolean isBaitiao, String imagePath, List<ListBean> list, List<ChildenBean> children) {
                this.name = name;
                this.officialLabelText = officialLabelText;
                this.tips = tips;
                this.tip2 = tip2;
                this.tip3 = tip3;
                this.type = type;
                this.isBaitiao = isBaitiao;
                this.imagePath = imagePath;
                this.list = list;
                this.children = children;
            }

            /**
             * Declaring the ten-argument constructor removes Java's implicit default one, so this
             * empty constructor is what keeps new DetailBean() compiling; it leaves every field at
             * its default.
             */
            public DetailBean() {
            }

            /**
             * A text and url pair. Its two fields are declared after their accessors and default
             * to null.
             */
            public static class LinkItem {

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                private String text;
                private String url;
            }

            /**
             * List of LinkItem pairs that is set only through setLinkItems, since the ten-argument
             * constructor does not take it.
             */
            private List<LinkItem> linkItems;

            public List<LinkItem> getLinkItems() {
                return linkItems;
            }

            public void setLinkItems(List<LinkItem> linkItems) {
                this.linkItems = linkItems;
            }

            public ProGovInstallmentBean getGovInstallment() {
                return govInstallment;
            }

            public void setGovInstallment(ProGovInstallmentBean govInstallment) {
                this.govInstallment = govInstallment;
            }

            /**
             * Three tip fields, tips, tip2 and tip3, are kept as separate strings, and ChildenBean
             * repeats the same set.
             */
            private String name;
            private String officialLabelText;
            private String tips;
            private String tip2;
            private String tip3;
            /**
             * A String, unlike the int type codes in PromotionsBean, so comparisons against it
             * have to be string comparisons.
             */
            private String type;


            public String getName() {
                return name;
            }

            public String getOfficialLabelText() {
                return officialLabelText;
            }

            public String getTips() {
                return tips;
            }

            public String getTip2() {
                return tip2;
            }

            public String getTip3() {
                return tip3;
            }

            public String getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOfficialLabelText(String officialLabelText) {
                this.officialLabelText = officialLabelText;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setTip2(String tip2) {
                this.tip2 = tip2;
            }

            public void setTip3(String tip3) {
                this.tip3 = tip3;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Primitive flag, false unless set, read through isIsBaitiao.
             */
            private boolean isBaitiao;
            private String imagePath;
            /**
             * Refers to DetailBean.ListBean, the per-month row type, not the top-level ListBean
             * used by guessYourFavorite.
             */
            private List<ListBean> list;
            private ProGovInstallmentBean govInstallment;


            /**
             * Read and written through getChilden and setChilden, whose spelling differs from the
             * field name children; the ten-argument constructor also fills it.
             */
            private List<ChildenBean> children;

            /**
             * Returns the child list by reference; each ChildenBean in it can hold its own childen
             * list.
             */
            public List<ChildenBean> getChilden() {
                return children;
            }

            public void setChilden(List<ChildenBean> children) {
                this.children = children;
            }

            public boolean isIsBaitiao() {
                return isBaitiao;
            }

            public String getImagePath() {
                return imagePath;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setIsBaitiao(boolean isBaitiao) {
                this.isBaitiao = isBaitiao;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }


            /**
             * One instalment row: month count, the monthly payment as formatted text and as a
             * number, a minimum and some descriptive strings.
             */
            public static class ListBean {
                /**
                 * month : 12
                 * monthPays : 80.00元
                 * monthPay : 80.0
                 * minimum : 1000
                 * description : 开通或提额
                 * tips : 立即享受
                 */


                private int month;
                /**
                 * The formatted text and the numeric monthPay below have separate setters and
                 * nothing links them, so they can disagree if only one is updated.
                 */
                private String monthPays;
                private double monthPay;
                /**
                 * Kept as a String, so any numeric comparison against a price needs parsing by the
                 * caller.
                 */
                private String minimum;
                private String description;
                private String tips;
                /**
                 * An extra text field that the sample comment above does not list; it is null
                 * unless set.
                 */
                private String company;

                public int getMonth() {
                    return month;
                }

                public String getMonthPays() {
                    return monthPays;
                }

                public double getMonthPay() {
                    return monthPay;
                }

                public String getMinimum() {
                    return minimum;
                }

                public String getDescription() {
                    return description;
                }

                public String getTips() {
                    return tips;
                }

                public String getCompany() {
                    return company;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                public void setMonthPays(String monthPays) {
                    this.monthPays = monthPays;
                }

                public void setMonthPay(double monthPay) {
                    this.monthPay = monthPay;
                }

                public void setMinimum(String minimum) {
                    this.minimum = minimum;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setCompany(String company) {
                    this.company = company;
                }
            }

            /**
             * Mirrors DetailBean's scalar fields and per-month list, and adds its own childen list
             * of the same type, so plans can nest to any depth. It has no linkItems or
             * govInstallment fields.
             */
            public static class ChildenBean {


                public String getName() {
                    return name;
                }

                public String getOfficialLabelText() {
                    return officialLabelText;
                }

                public String getTips() {
                    return tips;
                }

                public String getTip2() {
                    return tip2;
                }

                public String getTip3() {
                    return tip3;
                }

                public String getType() {
                    return type;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOfficialLabelText(String officialLabelText) {
                    this.officialLabelText = officialLabelText;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setTip2(String tip2) {
                    this.tip2 = tip2;
                }

                public void setTip3(String tip3) {
                    this.tip3 = tip3;
                }

                public void setType(String type) {
                    this.type = type;
                }

                private String name;
                private String officialLabelText;
                private String tips;
                private String tip2;
                private String tip3;
                private String type;

                /**
                 * Same primitive flag as in DetailBean, false by default, read through
                 * isIsBaitiao.
                 */
                private boolean isBaitiao;

                public boolean isIsBaitiao() {
                    return isBaitiao;
                }

                public void setIsBaitiao(boolean isBaitiao) {
                    this.isBaitiao = isBaitiao;
                }

                public String getImagePath() {
                    return imagePath;
                }

                public void setImagePath(String imagePath) {
                    this.imagePath = imagePath;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                private String imagePath;
                /**
                 * Like DetailBean's list, this refers to DetailBean.ListBean, because ChildenBean
                 * is declared inside DetailBean and the nested name shadows the top-level one.
                 */
                private List<ListBean> list;

                /**
                 * Returns the nested child list by reference; null and empty both mean no deeper
                 * level.
                 */
                public List<ChildenBean> getChilden() {
                    return childen;
                }

                public void setChilden(List<ChildenBean> childen) {
                    this.childen = childen;
                }


                /**
                 * Recursive list of the same class. Nothing here limits the depth or guards
                 * against a node being placed in its own list, so code that walks it should stop
                 * at null or empty lists.
                 */
                private List<ChildenBean> childen;
            }
        }

    }

    /**
     * Trade-in section; subsidyMoney is text, so a caller that needs the amount as a number must
     * parse it and handle null or a non-numeric value.
     */
    public static class TradeIn {
        private String name;
        private String subsidyMoney;
        private String description;
        private String link;
        private String subsidyAppUrl;

        public String getName() {
            return name;
        }

        public String getSubsidyMoney() {
            return subsidyMoney;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public String getSubsidyAppUrl() {
            return subsidyAppUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSubsidyMoney(String subsidyMoney) {
            this.subsidyMoney = subsidyMoney;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setSubsidyAppUrl(String subsidyAppUrl) {
            this.subsidyAppUrl = subsidyAppUrl;
        }
    }

    /**
     * One promotion entry. Its promotionType code drives the helper predicates below, while type
     * and style are only stored and returned.
     */
    public static class PromotionsBean {
        /**
         * type : 0
         * style : 1
         * link :
         * title : 优惠券
         * description : V1,满100元用
         */
        public static final int TYPE_MEMBER_INTEGRAL_EXCHANGE = -999;
        /**
         * The two negative codes sit apart from the positive gift codes. isIntegralExchange and
         * isVipFreeExpress compare them with promotionType, never with type.
         */
        public static final int TYPE_VIP_FREE_EXPRESS = -998;
        /**
         * All three gift codes, 5, 14 and 15, count for isGift, but only 14 makes
         * showFilterMemberLevel true.
         */
        public static final int TYPE_COMMON_GIFT = 5;
        public static final int TYPE_EXCLUSIVE_GIFT = 14;//会员专享赠品
        public static final int TYPE_MIX_GIFT = 15;//赠品区合并

        /**
         * Separate from promotionType; no helper in this class reads it.
         */
        private int type;
        private int style;
        private String link;
        private String title;
        private String description;
        private String description2;
        private String icon;
        private String btnText;
        private String btnLink;
        /**
         * Primitive, so 0 when unset.
         */
        private int integralCount;
        /**
         * Element type is a nested class of PromotionCouponBean, unlike the beans declared in this
         * file.
         */
        private List<PromotionCouponBean.CouponListEntity> couponList; //优惠券信息
        private List<GoodsListBean> goodsListBeans;  //赠品赠品列表
        private List<Option> options; //会员专享的筛选option
        private String couponCode; //优惠码
        private String price;//优惠码特惠价格
        /**
         * Display text stored alongside price with no link between the two; each has its own
         * setter.
         */
        private String priceText;
        private int promotionIndex;//第几个会员专享赠品 promotionIndex+promotionType唯一值 用来圈出属于同一个赠品的商品
        /**
         * The code that isIntegralExchange, isVipFreeExpress, isGift and showFilterMemberLevel
         * compare against the TYPE constants. It is also the second half of getPromotionMapKey.
         */
        private int promotionType;

        public String getPriceText() {
            return priceText;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }


        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public String getBtnLink() {
            return btnLink;
        }

        public void setBtnLink(String btnLink) {
            this.btnLink = btnLink;
        }

        public String getDescription2() {
            return description2;
        }

        public void setDescription2(String description2) {
            this.description2 = description2;
        }

        public List<Option> getOptions() {
            return options;
        }

        public void setOptions(List<Option> options) {
            this.options = options;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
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

        /**
         * Compares promotionType, not type, with -999; an entry whose promotionType was never set
         * reads 0 and gives false.
         */
        public boolean isIntegralExchange() {
            return promotionType == TYPE_MEMBER_INTEGRAL_EXCHANGE;
        }

        /**
         * Compares promotionType with -998; like the check above, it ignores the type field.
         */
        public boolean isVipFreeExpress() {
            return promotionType == TYPE_VIP_FREE_EXPRESS;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<PromotionCouponBean.CouponListEntity> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<PromotionCouponBean.CouponListEntity> couponList) {
            this.couponList = couponList;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<GoodsListBean> getGoodsListBeans() {
            return goodsListBeans;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setGoodsListBeans(List<GoodsListBean> goodsListBeans) {
            this.goodsListBeans = goodsListBeans;
        }

        public int getIntegralCount() {
            return integralCount;
        }

        public void setIntegralCount(int integralCount) {
            this.integralCount = integralCount;
        }

        public int getPromotionIndex() {
            return promotionIndex;
        }

        //第几个会员专享赠品 promotionIndex+promotionType唯一值 用来圈出属于同一个赠品的商品
        public void setPromotionIndex(int promotionIndex) {
            this.promotionIndex = promotionIndex;
        }

        /**
         * Joins the two ints with an underscore, so promotionIndex 2 with promotionType 14 gives
         * "2_14", and index 0 with type -999 gives "0_-999". Both parts are needed because the
         * same index can appear under different promotion types.
         */
        public String getPromotionMapKey() {
            return promotionIndex + "_" + promotionType;
        }

        /**
         * True for codes 5, 14 and 15 only. The negative exchange and free-express codes, and an
         * unset 0, all give false.
         */
        public boolean isGift() {
            return promotionType == TYPE_COMMON_GIFT || promotionType == TYPE_EXCLUSIVE_GIFT || promotionType == TYPE_MIX_GIFT;
        }

        /**
         * True only for code 14; the other gift codes, 5 and 15, do not turn on member-level
         * filtering.
         */
        public boolean showFilterMemberLevel() {
            return promotionType == TYPE_EXCLUSIVE_GIFT;
        }

        /**
         * One selectable option for a promotion, with display strings and a list of
         * Option.ListBean goods.
         */
        public static class Option {
            /**
             * id : 1
             * name : 帝王
             */

            private int id;//选择下标 默认 0
            private String name;//名称 如 帝王
            private String tips;
            private String description; //描述
            private String memberLevel;//П、ＵＰ、VVIP、VIP、UＶIP 只显示一个 多个用/隔开即可
            /**
             * Element type is Option.ListBean, declared just below, which shadows the top-level
             * ListBean inside Option.
             */
            private List<ListBean> list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getMemberLevel() {
                return memberLevel;
            }

            public void setMemberLevel(String memberLevel) {
                this.memberLevel = memberLevel;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Goods item for an option. It implements MultiItemEntity from the
             * BaseRecyclerViewAdapterHelper library, so a multi-type adapter built on that library
             * reads getItemType to choose each row's layout.
             */
            public static class ListBean implements MultiItemEntity {


                private String link;
                /**
                 * ppid and count are primitives and read 0 when unset.
                 */
                private int ppid;
                private int count;
                private String name;//商品名 如 索尼WH-1000XM4头戴耳机黑色【备件】
                private String description;//商品描述 如 ￥1799
                private String memberLevel;//如果某个赠品要显示时，要在列表上打上这个如：帝 上 超 会
                private String memberLevelTip;//成就值判断提示，二次确认用 如 当前会员等级：上卿常前往成就任务页
                private String imagePath;
                /**
                 * Defaults to 0, so every item shares one view type until setItemType assigns
                 * another.
                 */
                private int itemType;

                /**
                 * Required by MultiItemEntity; returns the stored itemType unchanged, with no
                 * derivation from the other fields.
                 */
                @Override
                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public String getImagePath() {
                    return imagePath;
                }

                public void setImagePath(String imagePath) {
                    this.imagePath = imagePath;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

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

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getMemberLevel() {
                    return memberLevel;
                }

                public void setMemberLevel(String memberLevel) {
                    this.memberLevel = memberLevel;
                }

                public String getMemberLevelTip() {
                    return memberLevelTip;
                }

                public void setMemberLevelTip(String memberLevelTip) {
                    this.memberLevelTip = memberLevelTip;
                }
            }
        }
    }

    /**
     * Recommendation group: a name, a link with its text, an int label and a list of
     * RecommendBean.ListBeanX items.
     */
    public static class RecommendBean {


        private String name;
        private String link;
        private String linkText;

        public int getLabel() {
            return label;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        /**
         * Primitive int declared after its accessors; it reads 0 when unset.
         */
        private int label;

        /**
         * Refers to RecommendBean.ListBeanX, which is a different class from
         * RecommendCollocationBean.ListBeanX despite the same simple name.
         */
        private List<ListBeanX> list;

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public String getLinkText() {
            return linkText;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkText(String linkText) {
            this.linkText = linkText;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Recommended item. It declares two constructors and no no-argument one, so new
         * ListBeanX() does not compile for this class.
         */
        public static class ListBeanX {

            private int ppid;
            private String name;
            private String imagePath;
            private String price;
            private String memberPrice; //苹果配置用商品会员价格
            private String url;
            private boolean showCartIcon; //苹果配件用是否显示加至购物车按钮，默认不显示

            /**
             * Sets only imagePath; ppid stays 0, the strings stay null and showCartIcon stays
             * false.
             */
            public ListBeanX(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getUrl() {
                return url;
            }

            /**
             * The primitive default is false, so the cart icon flag is off unless
             * setShowCartIcon(true) is called.
             */
            public boolean isShowCartIcon() {
                return showCartIcon;
            }

            public void setShowCartIcon(boolean showCartIcon) {
                this.showCartIcon = showCartIcon;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            /**
             * Sets the four core fields. memberPrice, url and showCartIcon keep their defaults
             * until their setters run.
             */
            public ListBeanX(int ppid, String name, String imagePath, String price) {
                this.ppid = ppid;
                this.name = name;
                this.imagePath = imagePath;
                this.price = price;
            }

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

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }

    /**
     * Support-service entry with a title, an int id, a description and a link, and no logic.
     */
    public static class SupportServicesBean {
        /**
         * title : 先实用再付款
         * id : 1
         * description : 收货验货7天内付款不满意可退货
         * link : /?p/1670
         */

        private String title;
        private int id;
        private String description;
        private String link;

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Guess-you-like block: two flags, a title image and a list of top-level ListBean items.
     */
    public static class GuessYouLike {
        /**
         * Primitive flag read through isOver and written through setOver, because the field
         * already starts with is; it defaults to false.
         */
        private boolean isOver;
        private String titleImage;
        private List<ListBean> list;
        /**
         * Same naming pattern as isOver: the accessors are isCityProAdded and setCityProAdded, and
         * the default is false. Nothing in this class sets it on its own.
         */
        private boolean isCityProAdded;

        public boolean isOver() {
            return isOver;
        }

        public void setOver(boolean over) {
            isOver = over;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public void setTitleImage(String titleImage) {
            this.titleImage = titleImage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isCityProAdded() {
            return isCityProAdded;
        }

        public void setCityProAdded(boolean cityProAdded) {
            isCityProAdded = cityProAdded;
        }

    }

    /**
     * Top-level product item used by guessYourFavorite and GuessYouLike. It is distinct from the
     * ListBean classes nested in DetailBean and Option.
     */
    public static class ListBean {

        private String name;
        private int productId;
        private String imagePath;
        private String url;
        /**
         * A double here, while SkuBean below keeps its price as a String, so code comparing an
         * item with its variants must convert one of them.
         */
        private double price;
        /**
         * Primitive flag read through isRecommend and written through setRecommend.
         */
        private boolean isRecommend;
        /**
         * Variant list; null or empty means the item has no variants to show.
         */
        private List<SkuBean> sku;
        private int ppid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isRecommend() {
            return isRecommend;
        }

        public void setRecommend(boolean recommend) {
            isRecommend = recommend;
        }

        public List<SkuBean> getSku() {
            return sku;
        }

        public void setSku(List<SkuBean> sku) {
            this.sku = sku;
        }

        public int getPpid() {
            return ppid;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }


        /**
         * Variant of a product item: image, name, ppid and a price kept as text.
         */
        public static class SkuBean {
            private String imagePath;
            private String name;
            private int ppid;
            private String price;
            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPpid() {
                return ppid;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }
            public String getPrice() {
                return price;
            }
            public void setPrice(String price) {
                this.price = price;
            }

        }
    }

    /**
     * Package goods item with text price fields and a numeric specialPrice that getPriceBySpecial
     * can prefer.
     */
    public static class GoodsListBean {

        private String name;
        private String picUrl;
        private int ppid;
        private String price;
        private String reducedPrice;
        /**
         * Double that defaults to 0.0. getPriceBySpecial treats any value of 0 or below as absent.
         */
        private double specialPrice;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getPpid() {
            return ppid;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Returns specialPrice turned into text only when isSetActivity is true and specialPrice
         * is above 0; otherwise it returns price unchanged, which may be null. Double-to-string
         * keeps a decimal, so 99.0 gives "99.0" and 99.5 gives "99.5", while a false flag or
         * specialPrice 0 gives whatever price holds.
         */
        public String getPriceBySpecial(boolean isSetActivity) {
            return isSetActivity && specialPrice > 0 ? specialPrice + "" : price;
        }

        public String getReducedPrice() {
            return reducedPrice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(double specialPrice) {
            this.specialPrice = specialPrice;
        }

        public void setReducedPrice(String reducedPrice) {
            this.reducedPrice = reducedPrice;
        }
    }

    /**
     * Recommended package: package prices, a count, two urls, group-buy settings, a main product
     * and a list of goods, where both the main product and the goods use GoodsListBean.
     */
    public static class RecommendPackageBean {

        /**
         * Package prices are doubles here, unlike GoodsListBean, whose price and reducedPrice are
         * strings.
         */
        private double price;
        private double reducedPrice;
        /**
         * Primitive int, 0 when unset; nothing here ties it to the size of goodsList.
         */
        private int recommendPackageNum;
        private String recommendPackageUrl;
        /**
         * A second url kept alongside recommendPackageUrl; each has its own setter and neither
         * falls back to the other.
         */
        private String recommendPackageDynamicUrl;
        private String groupBuyId;
        /**
         * Primitive flags, such as groupRequired and newGroupFlag below, read false unless set.
         */
        private boolean groupRequired;
        private String checkOutMorePackage;
        /**
         * Stored as text, unlike the numeric package prices above.
         */
        private String partsSubsidyPrice;
        /**
         * The main product uses the same GoodsListBean type as the goodsList entries, so
         * getPriceBySpecial works on it too.
         */
        private GoodsListBean mainProduct;
        private List<GoodsListBean> goodsList;
        private boolean newGroupFlag;

        public boolean isNewGroupFlag() {
            return newGroupFlag;
        }

        public void setNewGroupFlag(boolean newGroupFlag) {
            this.newGroupFlag = newGroupFlag;
        }

        public String getRecommendPackageDynamicUrl() {
            return recommendPackageDynamicUrl;
        }

        public void setRecommendPackageDynamicUrl(String recommendPackageDynamicUrl) {
            this.recommendPackageDynamicUrl = recommendPackageDynamicUrl;
        }

        public String getRecommendPackageUrl() {
            return recommendPackageUrl;
        }

        public void setRecommendPackageUrl(String recommendPackageUrl) {
            this.recommendPackageUrl = recommendPackageUrl;
        }

        public String getPartsSubsidyPrice() {
            return partsSubsidyPrice;
        }

        public void setPartsSubsidyPrice(String partsSubsidyPrice) {
            this.partsSubsidyPrice = partsSubsidyPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getReducedPrice() {
            return reducedPrice;
        }

        public void setReducedPrice(double reducedPrice) {
            this.reducedPrice = reducedPrice;
        }

        public int getRecommendPackageNum() {
            return recommendPackageNum;
        }

        public void setRecommendPackageNum(int recommendPackageNum) {
            this.recommendPackageNum = recommendPackageNum;
        }

        public String getGroupBuyId() {
            return groupBuyId;
        }

        public void setGroupBuyId(String groupBuyId) {
            this.groupBuyId = groupBuyId;
        }

        public boolean isGroupRequired() {
            return groupRequired;
        }

        public void setGroupRequired(boolean groupRequired) {
            this.groupRequired = groupRequired;
        }

        public String getCheckOutMorePackage() {
            return checkOutMorePackage;
        }

        public void setCheckOutMorePackage(String checkOutMorePackage) {
            this.checkOutMorePackage = checkOutMorePackage;
        }

        public GoodsListBean getMainProduct() {
            return mainProduct;
        }

        public void setMainProduct(GoodsListBean mainProduct) {
            this.mainProduct = mainProduct;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

    }

    /**
     * Collocation recommendation group with the same name, link, linkText and label shape as
     * RecommendBean, but its list holds RecommendCollocationBean.ListBeanX.
     */
    public static class RecommendCollocationBean {


        private String name;
        private String link;
        private String linkText;
        private int label;
        /**
         * Refers to the ListBeanX nested just below, not RecommendBean.ListBeanX.
         */
        private List<ListBeanX> list;

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public String getLinkText() {
            return linkText;
        }

        public int getLabel() {
            return label;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkText(String linkText) {
            this.linkText = linkText;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Collocation item. It declares no constructor, so the implicit no-argument one is
         * available, unlike RecommendBean.ListBeanX.
         */
        public static class ListBeanX {

            private int ppid;
            private String desc;
            private String pic;
            private String price;
            /**
             * Primitive int, 0 when unset; nothing in this class enforces the limit.
             */
            private int buyLimit;
            private String productColor;
            private String productName;
            /**
             * Primitive int stored as given; no code in this class orders items by it.
             */
            private int sort;
            private int productId;


            public String getProductColor() {
                return productColor;
            }

            public String getProductName() {
                return productName;
            }

            public int getSort() {
                return sort;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductColor(String productColor) {
                this.productColor = productColor;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getPpid() {
                return ppid;
            }

            public String getDesc() {
                return desc;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public int getBuyLimit() {
                return buyLimit;
            }

            public void setPpid(int ppid) {
                this.ppid = ppid;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setBuyLimit(int buyLimit) {
                this.buyLimit = buyLimit;
            }
        }
    }
}
