/*
 * Holds one parsed product search result: a page of product items, plus the filters, sort options,
 * category trees, model lists and layout positions that come with it. Almost every member is a
 * plain field with a getter and setter. The JSONField annotations bind the keys list and rank to
 * setters whose names differ from those keys. The few members that compute something are:
 * emptiness checks on the outer holder and several beans, price ordering of items, merging of hint
 * tag lists, two-color arrays for status badges, and flattening a brand's series into one list
 * with title rows. Product items and model products implement MultiItemEntity, so a multi-type
 * adapter picks each row's layout from getItemType.
 */
package com.ch999.product.data;

import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.jiujibase.data.HintTag;
import com.ch999.jiujibase.data.ProductAdItemBean;
import com.ch999.jiujibase.data.ProductBestDiscountBean;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.product.adapter.SearchFilterProductAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder for one search response. Every object field is null and every boolean is false
 * until its setter is called, and isEmpty depends on those null defaults.
 */
public class ProducListSearchEntity {

    /**
     * The page of result items together with its paging counts. It is one of the nine fields that
     * isEmpty checks.
     */
    private ProductBean product;
    /**
     * Filter-bar activity data. isEmpty does not check it, so a response that carries only this
     * field still counts as empty.
     */
    private ScreeningActivity screeningActivity;
    /**
     * Filter groups, each holding its own selectable values. A non-null empty list makes isEmpty
     * return false.
     */
    private ArrayList<ScreeningBean> screening;
    private ArrayList<SortBean> sort;
    /**
     * Compact discount cards. isEmpty ignores this list.
     */
    private List<SecondDiscountGoodBean> secondDiscountGoods;
    private ArrayList<RecommendCateBean> recommendCate;
    /**
     * A second category list of the same CateBean type as cate. isEmpty checks cate but not this
     * one.
     */
    private ArrayList<CateBean> sellPadCate;
    /**
     * Category tree roots. Each CateBean can nest ChildrenBean levels to any depth.
     */
    private ArrayList<CateBean> cate;
    /**
     * Plain strings kept in the order given. This is one of the fields isEmpty checks.
     */
    private ArrayList<String> analyzer;
    private ArrayList<SearchTypes> searchTypes;
    /**
     * Category, brand and model hierarchy used by the model filter. It is checked by isEmpty.
     */
    private ArrayList<ModelListBean> modelList;
    /**
     * Typed as the non-static inner class Monopoly, so every value here belongs to some enclosing
     * ProducListSearchEntity instance.
     */
    private Monopoly monopoly;//独家

    /**
     * Picture filter entries, each pointing at two ScreeningBean.ValueBean objects. isEmpty
     * ignores this list.
     */
    private List<ImageScreenBean> imageScreen; //图片筛选
    private LeaderBoard leaderboard;//金榜
    /**
     * Five int position slots. isEmpty ignores this object.
     */
    private LayoutBean layout;
    private boolean feedbackWindowsDisplay;
    /**
     * The explicit false is the same as the boolean default, so the field reads false until
     * setHasGift is called.
     */
    private boolean hasGift = false;
    /**
     * A flag passed through as given; no code here reads it besides its getter.
     */
    private boolean screeningSortFirst;

    public ArrayList<String> getAnalyzer() {
        return analyzer;
    }

    public ArrayList<CateBean> getCate() {
        return cate;
    }

    public List<ImageScreenBean> getImageScreen() {
        return imageScreen;
    }

    public LayoutBean getLayout() {
        return layout;
    }

    public LeaderBoard getLeaderboard() {
        return leaderboard;
    }

    public ArrayList<ModelListBean> getModelList() {
        return modelList;
    }

    public Monopoly getMonopoly() {
        return monopoly;
    }

    public ProductBean getProduct() {
        return product;
    }

    public ArrayList<RecommendCateBean> getRecommendCate() {
        return recommendCate;
    }

    public ArrayList<ScreeningBean> getScreening() {
        return screening;
    }

    public ScreeningActivity getScreeningActivity() {
        return screeningActivity;
    }

    public ArrayList<SearchTypes> getSearchTypes() {
        return searchTypes;
    }

    public List<SecondDiscountGoodBean> getSecondDiscountGoods() {
        return secondDiscountGoods;
    }

    public ArrayList<CateBean> getSellPadCate() {
        return sellPadCate;
    }

    public ArrayList<SortBean> getSort() {
        return sort;
    }

    /**
     * Returns true only when all nine of analyzer, product, screening, sort, recommendCate, cate,
     * searchTypes, modelList and monopoly are null. Presence alone counts, so screening set to an
     * empty list already makes this false. The three booleans and the six fields
     * screeningActivity, secondDiscountGoods, sellPadCate, imageScreen, leaderboard and layout
     * play no part.
     */
    public boolean isEmpty() {
        return analyzer == null && product == null && screening == null && sort == null &&
                recommendCate == null && cate == null && searchTypes == null && modelList == null
                && monopoly == null;
    }

    public boolean isFeedbackWindowsDisplay() {
        return feedbackWindowsDisplay;
    }

    public boolean isHasGift() {
        return hasGift;
    }

    public boolean isScreeningSortFirst() {
        return screeningSortFirst;
    }

    public void setAnalyzer(ArrayList<String> analyzer) {
        this.analyzer = analyzer;
    }

    public void setCate(ArrayList<CateBean> cate) {
        this.cate = cate;
    }

    public void setFeedbackWindowsDisplay(boolean feedbackWindowsDisplay) {
        this.feedbackWindowsDisplay = feedbackWindowsDisplay;
    }

    public void setHasGift(boolean hasGift) {
        this.hasGift = hasGift;
    }

    public void setImageScreen(List<ImageScreenBean> imageScreen) {
        this.imageScreen = imageScreen;
    }

    public void setLayout(LayoutBean layout) {
        this.layout = layout;
    }

    public void setLeaderboard(LeaderBoard leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void setModelList(ArrayList<ModelListBean> modelList) {
        this.modelList = modelList;
    }

    public void setMonopoly(Monopoly monopoly) {
        this.monopoly = monopoly;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setRecommendCate(ArrayList<RecommendCateBean> recommendCate) {
        this.recommendCate = recommendCate;
    }

    public void setScreening(ArrayList<ScreeningBean> screening) {
        this.screening = screening;
    }

    public void setScreeningActivity(ScreeningActivity screeningActivity) {
        this.screeningActivity = screeningActivity;
    }

    public void setScreeningSortFirst(boolean screeningSortFirst) {
        this.screeningSortFirst = screeningSortFirst;
    }

    public void setSearchTypes(ArrayList<SearchTypes> searchTypes) {
        this.searchTypes = searchTypes;
    }

    public void setSecondDiscountGoods(List<SecondDiscountGoodBean> secondDiscountGoods) {
        this.secondDiscountGoods = secondDiscountGoods;
    }

    public void setSellPadCate(ArrayList<CateBean> sellPadCate) {
        this.sellPadCate = sellPadCate;
    }

    public void setSort(ArrayList<SortBean> sort) {
        this.sort = sort;
    }

    /**
     * Small product card. Price and saveMoney stay strings exactly as given, and productStatus
     * reuses the list item's status type, so gradientColor is available here too.
     */
    public static class SecondDiscountGoodBean{

        /**
         * The id is an int here, while the list item keeps its id as a String.
         */
        private int id;
        private String img;
        private String mainImageMark;
        private String name;
        private String price;
        private String saveMoney;
        /**
         * Same ProductStatusBean type as the list item's three status fields, so one badge-drawing
         * path can serve both.
         */
        private ProductBean.PorductListEntity.ProductStatusBean productStatus;

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getMainImageMark() {
            return mainImageMark;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public ProductBean.PorductListEntity.ProductStatusBean getProductStatus() {
            return productStatus;
        }

        public String getSaveMoney() {
            return saveMoney;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMainImageMark(String mainImageMark) {
            this.mainImageMark = mainImageMark;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductStatus(ProductBean.PorductListEntity.ProductStatusBean productStatus) {
            this.productStatus = productStatus;
        }

        public void setSaveMoney(String saveMoney) {
            this.saveMoney = saveMoney;
        }
    }

    /**
     * Five int slots with no logic. A slot never set reads 0, so callers cannot tell an explicit 0
     * from a missing value.
     */
    public static class LayoutBean {

        private int leaderboardPosition;
        private int secondPosition;
        private int bargainPosition;
        private int fineSelectPosition;
        private int levelDescPosition;

        public int getBargainPosition() {
            return bargainPosition;
        }

        public int getFineSelectPosition() {
            return fineSelectPosition;
        }

        public int getLeaderboardPosition() {
            return leaderboardPosition;
        }

        public int getLevelDescPosition() {
            return levelDescPosition;
        }

        public int getSecondPosition() {
            return secondPosition;
        }

        public void setBargainPosition(int bargainPosition) {
            this.bargainPosition = bargainPosition;
        }

        public void setFineSelectPosition(int fineSelectPosition) {
            this.fineSelectPosition = fineSelectPosition;
        }

        public void setLeaderboardPosition(int leaderboardPosition) {
            this.leaderboardPosition = leaderboardPosition;
        }

        public void setLevelDescPosition(int levelDescPosition) {
            this.levelDescPosition = levelDescPosition;
        }

        public void setSecondPosition(int secondPosition) {
            this.secondPosition = secondPosition;
        }
    }

    /**
     * Non-static inner class. Creating one directly in code needs an enclosing instance, as in
     * entity.new Monopoly().
     */
    public class Monopoly {

        /**
         * Boolean exposed through getUserCare and setUserCare. The getter uses the get prefix
         * rather than is.
         */
        private boolean userCare;
        /**
         * Kept as a String, so any number formatting is left to the caller.
         */
        private String careNum;
        private String name;
        private String divisionLogo;
        private String description;
        private String topicId;
        private String brandStoreLink;
        private String backgroundImage;
        private String titleImage;
        private String banner;
        /**
         * An int here, whereas ImageScreenBean keeps its brandId as a String.
         */
        private int brandId;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getBanner() {
            return banner;
        }

        public int getBrandId() {
            return brandId;
        }

        public String getBrandStoreLink() {
            return brandStoreLink;
        }

        public String getCareNum() {
            return careNum;
        }

        public String getDescription() {
            return description;
        }

        public String getDivisionLogo() {
            return divisionLogo;
        }

        public String getName() {
            return name;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public String getTopicId() {
            return topicId;
        }

        /**
         * Plain boolean getter named with get. Code that looks for isUserCare will not find it.
         */
        public boolean getUserCare() {
            return userCare;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandStoreLink(String brandStoreLink) {
            this.brandStoreLink = brandStoreLink;
        }

        public void setCareNum(String careNum) {
            this.careNum = careNum;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDivisionLogo(String divisionLogo) {
            this.divisionLogo = divisionLogo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitleImage(String titleImage) {
            this.titleImage = titleImage;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setUserCare(boolean userCare) {
            this.userCare = userCare;
        }
    }

    /**
     * Filter-bar activity entry with a selected flag and three display strings.
     */
    public static class ScreeningActivity {

        private String backText;
        private String frontText;
        private String selectedImg;
        private boolean selected;

        public String getBackText() {
            return backText;
        }

        public String getFrontText() {
            return frontText;
        }

        public String getSelectedImg() {
            return selectedImg;
        }

        /**
         * True when selectedImg, frontText and backText are all empty as StringUtils2.isEmpty
         * judges them. The selected flag is not consulted, so a selected entry with no image or
         * text still reports empty.
         */
        public boolean isEmpty() {
            return StringUtils2.isEmpty(selectedImg) && StringUtils2.isEmpty(frontText) && StringUtils2.isEmpty(backText);
        }

        public boolean isSelected() {
            return selected;
        }

        public void setBackText(String backText) {
            this.backText = backText;
        }

        public void setFrontText(String frontText) {
            this.frontText = frontText;
        }

        /**
         * Only stores the flag. isEmpty ignores it, so toggling selection never changes emptiness.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSelectedImg(String selectedImg) {
            this.selectedImg = selectedImg;
        }
    }

    /**
     * One page of results. The item list is exposed as getPorductList and setPorductList rather
     * than getList and setList.
     */
    public static class ProductBean {

        /**
         * Backing field for getPorductList. Only the annotated setter binds the JSON key list to
         * it.
         */
        private ArrayList<PorductListEntity> list;
        /**
         * Paging counters kept as given. Nothing here checks that currentPage stays within
         * totalPage or that the counts agree with the list size.
         */
        private int totalCount;
        private int totalPage;
        /**
         * Starts at 0, so a page whose style is never set reads style 0.
         */
        private int style = 0;
        private int currentPage;
        /**
         * Flag and tip string stored for the caller. No code in this class reads either one.
         */
        private boolean guessLike;
        private String noDataRecommendTip;

        public int getCurrentPage() {
            return currentPage;
        }

        public String getNoDataRecommendTip() {
            return noDataRecommendTip;
        }

        public ArrayList<PorductListEntity> getPorductList() {
            return list;
        }

        public int getStyle() {
            return style;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public boolean isGuessLike() {
            return guessLike;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setGuessLike(boolean guessLike) {
            this.guessLike = guessLike;
        }

        public void setNoDataRecommendTip(String noDataRecommendTip) {
            this.noDataRecommendTip = noDataRecommendTip;
        }

        /**
         * Tells fastjson that the JSON key list feeds this setter. Without it the setter name
         * would map to porductList instead.
         */
        @JSONField(name = "list")
        public void setPorductList(ArrayList<PorductListEntity> porductList) {
            list = porductList;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Three optional corner strings for an item's ad overlay.
         */
        public static class ProductAd {
            private String upperLeftCorner;
            private String upperRightCorner;
            private String rightCorner;


            public String getRightCorner() {
                return rightCorner;
            }

            public String getUpperLeftCorner() {
                return upperLeftCorner;
            }

            public String getUpperRightCorner() {
                return upperRightCorner;
            }

            /**
             * True only when all three corner strings are empty per StringUtils2.isEmpty. A single
             * non-empty corner makes the ad count as present.
             */
            public boolean isEmpty() {
                return StringUtils2.isEmpty(upperLeftCorner) && StringUtils2.isEmpty(upperRightCorner)
                        && StringUtils2.isEmpty(rightCorner);
            }

            public void setRightCorner(String rightCorner) {
                this.rightCorner = rightCorner;
            }

            public void setUpperLeftCorner(String upperLeftCorner) {
                this.upperLeftCorner = upperLeftCorner;
            }

            public void setUpperRightCorner(String upperRightCorner) {
                this.upperRightCorner = upperRightCorner;
            }
        }

        /**
         * One result row. MultiItemEntity lets a multi-type adapter pick the layout from itemType,
         * and Comparable orders rows by the numeric value of priceText.
         */
        public static class PorductListEntity implements MultiItemEntity, Comparable<PorductListEntity> {

            private String promotionImage;
            private String promotionImage2;
            private boolean recommendShow;
            /**
             * Untyped payload. Whoever reads it must cast it back to whatever type was stored.
             */
            private Object myFloorExtraData;

            /**
             * Plain string tags, kept apart from the HintTag lists below.
             */
            private ArrayList<String> tag;
            /**
             * Merged after specialHintTags by getCombineHintTags.
             */
            private ArrayList<HintTag> hintTags;
            private String nameTag;
            private String priceText;
            /**
             * productId, id and ppid are three separate strings. No member here derives one from
             * another.
             */
            private String productId;
            private String id;
            private String name;
            private String imagePath;
            private String url;
            private String stockName;
            private String praiseRate;//好评率
            private String ppid;
            private String profile;
            private boolean ismobile;
            /**
             * price, originPrice and priceText are separate strings. Only priceText takes part in
             * compareTo.
             */
            private String price;
            private String originPrice;
            private String commentCountText;//评论数
            private String consultCount;//咨询数
            private String mainImageMark;
            private ProTagBean bargain; //议价
            private ProTagBean newProduct; //新品发售
            private ProTagBean secondHand;
            private List<String> secondProTag; //二手标签集合
            private List<String> newProTag; //新品标签集合
            private String functionLevelName;
            private boolean hasAppPrice;//是否有APP折扣
            private ActiveTag activeTag;//活动标签
            /**
             * Local selection state, false for every new item until setChecked is called.
             */
            private boolean isChecked = false;
            private boolean soldFlag;

            private String secondSourceTag;

            private String bargainSourceTag;

            private ProductAd productAd; //其它广告
            private ProductAdItemBean titleIconAd; //标题icon广告
            private String toShopTag; //导购
            private RankBean rank;
            /**
             * Adapter row type, 0 by default. isProductFloor treats every value below 4 as a
             * product row.
             */
            private int itemType;
            private HintTag bargainTag;
            private List<ColorBean> colors;
            private String newTag;
            private ProductImageMarkBeanNew.MainImageTemplateProductVo imageMarkBean;
            /**
             * Placed ahead of hintTags in the merged list returned by getCombineHintTags.
             */
            private List<HintTag> specialHintTags;

            private List<HintTag> loadedHintTags;

            /**
             * An int counter with no logic attached here.
             */
            private int recentBrowse;

            private ArrayList<HintTag> discountTags;
            private String installment;
            private SpaciaPriceEntity spaciaPriceEntity;
            private String distance;
            /**
             * productStatus, productStatusV1 and productStatusV2 are three independent slots of
             * the same type. None of them falls back to another in this class.
             */
            private ProductStatusBean productStatus;
            private ProductStatusBean productStatusV1;
            private ProductStatusBean productStatusV2;
            private StockShopItemBean stockShop;

            public ActiveTag getActiveTag() {
                return activeTag;
            }

            public ProTagBean getBargain() {
                return bargain;
            }

            public String getBargainSourceTag() {
                return bargainSourceTag;
            }

            public HintTag getBargainTag() {
                return bargainTag;
            }

            public List<ColorBean> getColors() {
                return colors;
            }

            /**
             * Builds a new list on every call, with specialHintTags first and then hintTags. For
             * example, specials [a] and hints [b, c] give [a, b, c]. A tag present in both source
             * lists appears twice.
             */
            public ArrayList<HintTag> getCombineHintTags() {
                ArrayList<HintTag> tags = new ArrayList<>();
                // Each source list is added only when CollectionUtils.isNotEmpty holds for it. Otherwise it is skipped,
                // and with neither list added the result is an empty list, not null.
                if (CollectionUtils.isNotEmpty(getSpecialHintTags())) {
                    tags.addAll(getSpecialHintTags());
                }
                if (CollectionUtils.isNotEmpty(getHintTags())) {
                    tags.addAll(getHintTags());
                }
                return tags;
            }

            public String getCommentCountText() {
                return commentCountText;
            }

            public String getConsultCount() {
                return consultCount;
            }

            public ArrayList<HintTag> getDiscountTags() {
                return discountTags;
            }

            public String getDistance() {
                return distance;
            }

            public String getFunctionLevelName() {
                return functionLevelName;
            }

            public ArrayList<HintTag> getHintTags() {
                return hintTags;
            }

            public String getId() {
                return id;
            }

            public ProductImageMarkBeanNew.MainImageTemplateProductVo getImageMarkBean() {
                return imageMarkBean;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getInstallment() {
                return installment;
            }

            /**
             * Supplies the adapter's view type straight from the itemType field.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public List<HintTag> getLoadedHintTags() {
                return loadedHintTags;
            }

            public String getMainImageMark() {
                return mainImageMark;
            }

            public Object getMyFloorExtraData() {
                return myFloorExtraData;
            }

            public String getName() {
                return name;
            }

            public String getNameTag() {
                return nameTag;
            }

            public List<String> getNewProTag() {
                return newProTag;
            }

            public ProTagBean getNewProduct() {
                return newProduct;
            }

            public String getNewTag() {
                return newTag;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getPpid() {
                return ppid;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public String getPrice() {
                return price;
            }

            public String getPriceText() {
                return priceText;
            }

            public ProductAd getProductAd() {
                return productAd;
            }

            public String getProductId() {
                return productId;
            }

            public ProductStatusBean getProductStatus() {
                return productStatus;
            }

            public ProductStatusBean getProductStatusV1() {
                return productStatusV1;
            }

            public ProductStatusBean getProductStatusV2() {
                return productStatusV2;
            }

            public String getProfile() {
                return profile;
            }

            public String getPromotionImage() {
                return promotionImage;
            }

            public String getPromotionImage2() {
                return promotionImage2;
            }

            public RankBean getRankBean() {
                return rank;
            }

            public int getRecentBrowse() {
                return recentBrowse;
            }

            public ProTagBean getSecondHand() {
                return secondHand;
            }

            public List<String> getSecondProTag() {
                return secondProTag;
            }

            public String getSecondSourceTag() {
                return secondSourceTag;
            }

            public SpaciaPriceEntity getSpaciaPriceEntity() {
                return spaciaPriceEntity;
            }

            public List<HintTag> getSpecialHintTags() {
                return specialHintTags;
            }

            public String getStockName() {
                return stockName;
            }

            public StockShopItemBean getStockShop() {
                return stockShop;
            }

            public ArrayList<String> getTag() {
                return tag;
            }

            public ProductAdItemBean getTitleIconAd() {
                return titleIconAd;
            }

            public String getToShopTag() {
                return toShopTag;
            }

            public String getUrl() {
                return url;
            }

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * True for null, for the empty string and for the exact text 0. Other strings, such as
             * a space or 00, count as not empty.
             */
            public boolean isCommentCountTextEmpty() {
                return "0".equals(commentCountText) || TextUtils.isEmpty(commentCountText);
            }

            public boolean isHasAppPrice() {
                return hasAppPrice;
            }

            public boolean isIsmobile() {
                return ismobile;
            }

            /**
             * True for any itemType below 4, including the default 0 and negative values. For
             * example, 3 gives true and 4 gives false.
             */
            public boolean isProductFloor() {
                return itemType < 4;
            }

            public boolean isRecommendShow() {
                return recommendShow;
            }

            public boolean isSoldFlag() {
                return soldFlag;
            }

            public void setActiveTag(ActiveTag activeTag) {
                this.activeTag = activeTag;
            }

            public void setBargain(ProTagBean bargain) {
                this.bargain = bargain;
            }

            public void setBargainSourceTag(String bargainSourceTag) {
                this.bargainSourceTag = bargainSourceTag;
            }

            public void setBargainTag(HintTag bargainTag) {
                this.bargainTag = bargainTag;
            }

            /**
             * The parameter is named checked while the field is isChecked, so the setter writes to
             * isChecked explicitly.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setColors(List<ColorBean> colors) {
                this.colors = colors;
            }

            public void setCommentCountText(String commentCountText) {
                this.commentCountText = commentCountText;
            }

            public void setConsultCount(String consultCount) {
                this.consultCount = consultCount;
            }

            public void setDiscountTags(ArrayList<HintTag> discountTags) {
                this.discountTags = discountTags;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setFunctionLevelName(String functionLevelName) {
                this.functionLevelName = functionLevelName;
            }

            public void setHasAppPrice(boolean hasAppPrice) {
                this.hasAppPrice = hasAppPrice;
            }

            public void setHintTags(ArrayList<HintTag> hintTags) {
                this.hintTags = hintTags;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImageMarkBean(ProductImageMarkBeanNew.MainImageTemplateProductVo imageMarkBean) {
                this.imageMarkBean = imageMarkBean;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setInstallment(String installment) {
                this.installment = installment;
            }

            public void setIsmobile(boolean ismobile) {
                this.ismobile = ismobile;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setLoadedHintTags(List<HintTag> loadedHintTags) {
                this.loadedHintTags = loadedHintTags;
            }

            public void setMainImageMark(String mainImageMark) {
                this.mainImageMark = mainImageMark;
            }

            public void setMyFloorExtraData(Object myFloorExtraData) {
                this.myFloorExtraData = myFloorExtraData;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNameTag(String nameTag) {
                this.nameTag = nameTag;
            }

            public void setNewProTag(List<String> newProTag) {
                this.newProTag = newProTag;
            }

            public void setNewProduct(ProTagBean newProduct) {
                this.newProduct = newProduct;
            }

            public void setNewTag(String newTag) {
                this.newTag = newTag;
            }

            public void setOriginPrice(String originPrice) {
                this.originPrice = originPrice;
            }

            public void setPpid(String ppid) {
                this.ppid = ppid;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPriceText(String priceText) {
                this.priceText = priceText;
            }

            public void setProductAd(ProductAd productAd) {
                this.productAd = productAd;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductStatus(ProductStatusBean productStatus) {
                this.productStatus = productStatus;
            }

            public void setProductStatusV1(ProductStatusBean productStatusV1) {
                this.productStatusV1 = productStatusV1;
            }

            public void setProductStatusV2(ProductStatusBean productStatusV2) {
                this.productStatusV2 = productStatusV2;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

            public void setPromotionImage(String promotionImage) {
                this.promotionImage = promotionImage;
            }

            public void setPromotionImage2(String promotionImage2) {
                this.promotionImage2 = promotionImage2;
            }

            /**
             * Binds the JSON key rank to this setter. The getter is named getRankBean even though
             * the field is named rank.
             */
            @JSONField(name = "rank")
            public void setRankBean(RankBean rank) {
                this.rank = rank;
            }

            public void setRecentBrowse(int recentBrowse) {
                this.recentBrowse = recentBrowse;
            }

            public void setRecommendShow(boolean recommendShow) {
                this.recommendShow = recommendShow;
            }

            public void setSecondHand(ProTagBean secondHand) {
                this.secondHand = secondHand;
            }

            public void setSecondProTag(List<String> secondProTag) {
                this.secondProTag = secondProTag;
            }

            public void setSecondSourceTag(String secondSourceTag) {
                this.secondSourceTag = secondSourceTag;
            }

            public void setSoldFlag(boolean soldFlag) {
                this.soldFlag = soldFlag;
            }

            public void setSpaciaPriceEntity(SpaciaPriceEntity spaciaPriceEntity) {
                this.spaciaPriceEntity = spaciaPriceEntity;
            }

            public void setSpecialHintTags(List<HintTag> specialHintTags) {
                this.specialHintTags = specialHintTags;
            }

            public void setStockName(String stockName) {
                this.stockName = stockName;
            }

            public void setStockShop(StockShopItemBean stockShop) {
                this.stockShop = stockShop;
            }

            public void setTag(ArrayList<String> tag) {
                this.tag = tag;
            }

            public void setTitleIconAd(ProductAdItemBean titleIconAd) {
                this.titleIconAd = titleIconAd;
            }

            public void setToShopTag(String toShopTag) {
                this.toShopTag = toShopTag;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Orders rows by priceText, not by the price field, so sorting a list of rows puts the
             * lowest parsed priceText first.
             */
            @Override
            public int compareTo(PorductListEntity o) {
                // The parsed prices are compared as they are, so only equal prices compare as
                // equal. For example, 199.9 against 199.1 gives 1, and 199.1 against 199.9 gives -1.
                return Double.compare(PririlixCommonUtils.parseDoubleSafe(priceText), PririlixCommonUtils.parseDoubleSafe(o.priceText));
            }

            /**
             * A price and a link, used for the bargain, newProduct and secondHand slots of a row.
             */
            public static class ProTagBean {

                private String price;
                private String url;

                public String getPrice() {
                    return price;
                }

                public String getUrl() {
                    return url;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Rank badge data. The has flag is stored apart from text and link, and nothing here
             * ties them together.
             */
            public static class RankBean {

                private boolean has;
                private String text;
                private String link;

                public String getLink() {
                    return link;
                }

                public String getText() {
                    return text;
                }

                public boolean isHas() {
                    return has;
                }

                public void setHas(boolean has) {
                    this.has = has;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }

            /**
             * Adds gradientColor on top of the color, alpha and gradient getters inherited from
             * ProductBestDiscountBean.
             */
            public static class ProductStatusBean extends ProductBestDiscountBean {
                /**
                 * Always returns an array of length 2. If both the start and end color strings are
                 * non-empty, it returns them parsed by ColorUtils.string2Int. Otherwise it builds
                 * one color from alpha and color and repeats it, so any gradient drawn from the
                 * array is flat.
                 */
                public int[] gradientColor() {
                    // TextUtils.isEmpty is true only for null or length 0, so a string holding
                    // just a space still takes the gradient branch.
                    if (!TextUtils.isEmpty(getStartColor()) && !TextUtils.isEmpty(getEndColor())) {
                        return new int[]{ColorUtils.string2Int(getStartColor()),
                                ColorUtils.string2Int(getEndColor())};
                    } else {
                        // alpha as a hex prefix in front of the plain color
                        int base = Color.parseColor("#" + PririlixCommonUtils.toHexString((int) (getAlpha() * 255.0)) + getColor().replace("#", ""));
                        // The alpha factor above is scaled by 255 and truncated by the int cast,
                        // so 0.5 becomes 127 and 1.0 becomes 255. The color's own # is stripped,
                        // so exactly one # leads the string handed to Color.parseColor, which
                        // accepts #RRGGBB or #AARRGGBB.
                        return new int[]{base, base};
                    }
                }
            }

            /**
             * One color variant of a row, with its own ppid, image and link.
             */
            public static class ColorBean {

                private String ppid;
                private String imagePath;
                private String link;

                public String getImagePath() {
                    return imagePath;
                }

                public String getLink() {
                    return link;
                }

                public String getPpid() {
                    return ppid;
                }

                public void setImagePath(String imagePath) {
                    this.imagePath = imagePath;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public void setPpid(String ppid) {
                    this.ppid = ppid;
                }
            }
        }
    }

    /**
     * One filter group with an int id, a display name and the values to pick from.
     */
    public static class ScreeningBean {

        private int id;
        private String name;
        /**
         * The selectable options of this group. The list is stored and returned as is.
         */
        private ArrayList<ValueBean> value;
        /**
         * Ints, not booleans, so callers compare them against numbers.
         */
        private int isImageSelect;
        private int isFineSelect;

        public int getId() {
            return id;
        }

        /**
         * Decimal text of the id. For example, 12 gives "12", and an id that was never set gives
         * "0".
         */
        public String getIdStr() {
            return getId() + "";
        }

        public int getIsFineSelect() {
            return isFineSelect;
        }

        public int getIsImageSelect() {
            return isImageSelect;
        }

        public String getName() {
            return name;
        }

        public ArrayList<ValueBean> getValue() {
            return value;
        }

        /**
         * True only when the name equals this exact literal and the id is 0. A null name gives
         * false, because equals is called on the literal.
         */
        public boolean isSHModel() {
            return "机型".equals(getName()) && getId() == 0;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsFineSelect(int isFineSelect) {
            this.isFineSelect = isFineSelect;
        }

        public void setIsImageSelect(int isImageSelect) {
            this.isImageSelect = isImageSelect;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(ArrayList<ValueBean> value) {
            this.value = value;
        }

        /**
         * One selectable filter value. Its id is a String, unlike the group's int id.
         */
        public static class ValueBean {
            private String id;
            private String name;

            /**
             * Sets only id and name. parentId and levelDesc stay null and posationToList stays 0.
             */
            public ValueBean(String id, String name) {
                this.id = id;
                this.name = name;
            }

            /**
             * Empty constructor, used by getBean to build a copy.
             */
            public ValueBean() {
            }

            public String getId() {
                return id;
            }

            public String getLevelDesc() {
                return levelDesc;
            }

            public String getName() {
                return name;
            }

            public String getParentId() {
                return parentId;
            }

            public int getPosationToList() {
                return posationToList;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevelDesc(String levelDesc) {
                this.levelDesc = levelDesc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setPosationToList(int posationToList) {
                this.posationToList = posationToList;
            }

            /**
             * Declared below the accessors, but field initialisers still run before either
             * constructor body, so posationToList is 0 in both cases.
             */
            private String parentId;
            private int posationToList = 0;

            private String levelDesc;

            /**
             * Returns a new ValueBean with only id, name and posationToList copied. parentId and
             * levelDesc stay null in the copy, so code that needs them must set them again. A null
             * argument throws NullPointerException at the first field read.
             */
            public static ValueBean getBean(ValueBean valueBean) {
                ValueBean result = new ValueBean();
                result.id = valueBean.id;
                result.name = valueBean.name;
                result.posationToList = valueBean.posationToList;
                return result;
            }
        }
    }

    /**
     * One picture filter entry. Its brandId is a String and its ppid an int, the reverse of the
     * types used elsewhere in this file.
     */
    public static class ImageScreenBean {

        private String brandId;
        /**
         * The brand value and the screening value are two separate ValueBean references. Nothing
         * here links either one to entries in the screening list.
         */
        private ScreeningBean.ValueBean brandValue;
        private int cid;
        private String name;
        private String paramValueId;
        private String pic;
        private int ppid;
        private ScreeningBean.ValueBean screntValue;

        public String getBrandId() {
            return brandId;
        }

        public ScreeningBean.ValueBean getBrandValue() {
            return brandValue;
        }

        public int getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getParamValueId() {
            return paramValueId;
        }

        public String getPic() {
            return pic;
        }

        public int getPpid() {
            return ppid;
        }

        public ScreeningBean.ValueBean getScrentValue() {
            return screntValue;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandValue(ScreeningBean.ValueBean brandValue) {
            this.brandValue = brandValue;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParamValueId(String paramValueId) {
            this.paramValueId = paramValueId;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public void setScrentValue(ScreeningBean.ValueBean screntValue) {
            this.screntValue = screntValue;
        }
    }

    /*筛选排序*/
    public static class SortBean {

        /**
         * The sort options of one group. No member here keeps the isSelected flags of the items
         * exclusive.
         */
        private List<SortBean.ItemBean> item;

        public List<SortBean.ItemBean> getItem() {
            return item;
        }

        public void setItem(List<SortBean.ItemBean> item) {
            this.item = item;
        }

        /**
         * One sort option with a short name, a full name and an order list.
         */
        public static class ItemBean {
            private boolean isSelected;

            private String fullName;
            private int id;
            private String name;
            /**
             * Integers kept in the order given.
             */
            private List<Integer> order;

            public String getFullName() {
                return fullName;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<Integer> getOrder() {
                return order;
            }

            /**
             * Defaults to false. More than one item can be true, because nothing clears the
             * others.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder(List<Integer> order) {
                this.order = order;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

    }

    /**
     * 推荐分类
     */
    public static class RecommendCateBean {

        /**
         * A category id and name with no logic.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 分类
     */
    public static class CateBean {
        /**
         * Starts true for every new CateBean and changes only through setFirst.
         */
        private boolean isFirst = true;

        private int count;
        private int id;
        private String name;
        private int parentId;
        private String path;
        /**
         * Kept as a String and passed through unchanged.
         */
        private String searchType;
        /**
         * The next level of the category tree, which may be null for a leaf.
         */
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPath() {
            return path;
        }

        public String getSearchType() {
            return searchType;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        /**
         * A tree node below CateBean. It has the same fields as CateBean except isFirst and
         * searchType.
         */
        public static class ChildrenBean {

            private int count;
            private int id;
            private String name;
            private int parentId;
            private String path;
            /**
             * Recursive, so each child may hold its own children and the tree can be any depth.
             */
            private List<ChildrenBean> children;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public int getCount() {
                return count;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParentId() {
                return parentId;
            }

            public String getPath() {
                return path;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * 搜索类型
     */
    public static class SearchTypes {

        /**
         * A display name paired with an int type code.
         */
        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * 机型列表
     */
    public static class ModelListBean {

        /**
         * One category in the model filter. Each category holds brands and may nest further
         * categories of the same type.
         */
        private int categoryId;
        private String categoryName;
        private String pic;
        private List<BrandsBean> brands;

        /**
         * Recursive list of the same type. hasSubCategories reports whether it holds anything.
         */
        private List<ModelListBean> subCategories;

        private boolean selected;

        public List<BrandsBean> getBrands() {
            return brands;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getPic() {
            return pic;
        }

        public List<ModelListBean> getSubCategories() {
            return subCategories;
        }

        /**
         * False both for null and for an empty list. For example, [] gives false and [x] gives
         * true.
         */
        public boolean hasSubCategories() {
            return subCategories != null && !subCategories.isEmpty();
        }

        public boolean isSelected() {
            return selected;
        }

        public void setBrands(List<BrandsBean> brands) {
            this.brands = brands;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        /**
         * Selection state stored here. Nothing in this class updates brands or subcategories when
         * it changes.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSubCategories(List<ModelListBean> subCategories) {
            this.subCategories = subCategories;
        }

        /**
         * A brand with two possible shapes for its products: a flat products list, or the same
         * products grouped into named series.
         */
        public static class BrandsBean {

            private int brandId;
            private String brandName;
            private boolean selected;
            private List<ProductsBean> products;
            /**
             * When this is null or empty, getConvertedProducts uses the flat products list
             * instead.
             */
            private List<SerialsBean> series;

            public int getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            // flattens the series into one list, each named series led by a title item
            public List<ModelListBean.BrandsBean.ProductsBean> getConvertedProducts() {
                // A new list is built on each call, so adding title rows never alters the stored
                // products or series lists.
                List<ProductsBean> result = new ArrayList<>();
                // When CollectionUtils.isEmpty(getSeries()) holds, the brand's own flat products list is returned
                // unchanged and no title items are added.
                if (CollectionUtils.isEmpty(getSeries())) {
                    result.addAll(getProducts());
                } else {
                    // Series keep their order. For example, series A holding [p1, p2] followed by
                    // an unnamed series holding [p3] gives [title A, p1, p2, p3].
                    for (ModelListBean.BrandsBean.SerialsBean series : getSeries()) {
                        // A null or empty series name adds no title row, but that series' products
                        // are still appended.
                        if (!TextUtils.isEmpty(series.getName())) {
                            ProductsBean productsBean = new ProductsBean();
                            productsBean.setPname(series.getName());
                            // A title row carries only pname and the TYPE_TITLE value. Its
                            // hsproductid stays 0, its image and pidList stay null, and it is not
                            // selected.
                            productsBean.setLocalItemType(SearchFilterProductAdapter.ItemType.TYPE_TITLE.getValue());
                            result.add(productsBean);
                        }
                        result.addAll(series.getProducts());
                    }
                }
                return result;
            }

            public List<ModelListBean.BrandsBean.ProductsBean> getProducts() {
                return products;
            }

            public List<ModelListBean.BrandsBean.SerialsBean> getSeries() {
                return series;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setProducts(List<ModelListBean.BrandsBean.ProductsBean> products) {
                this.products = products;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setSeries(List<ModelListBean.BrandsBean.SerialsBean> series) {
                this.series = series;
            }


            /**
             * A named group of ProductsBean entries inside a brand.
             */
            public static class SerialsBean {

                private String name;
                private List<ProductsBean> products;


                public String getName() {
                    return name;
                }

                public List<ModelListBean.BrandsBean.ProductsBean> getProducts() {
                    return products;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setProducts(List<ModelListBean.BrandsBean.ProductsBean> products) {
                    this.products = products;
                }


            }

            /**
             * One model entry or title row for the model filter. getItemType returns
             * localItemType, so parsed products have type 0 unless it is set.
             */
            public static class ProductsBean implements MultiItemEntity {

                private int hsproductid;
                private String image;
                private String pname;
                private boolean selected;

                /**
                 * Read through getPidList, which never returns null.
                 */
                private List<String> pidList;

                /**
                 * Defaults to 0 and is set by getConvertedProducts for title rows. It is the only
                 * source of getItemType here.
                 */
                private int localItemType;

                public int getHsproductid() {
                    return hsproductid;
                }

                public String getImage() {
                    return image;
                }

                @Override
                public int getItemType() {
                    return localItemType;
                }

                public int getLocalItemType() {
                    return localItemType;
                }

                /**
                 * Returns a fresh empty list when pidList is null. Anything added to that fresh
                 * list is not stored, so setPidList must be called to keep ids.
                 */
                public List<String> getPidList() {
                    return pidList == null ? new ArrayList<>() : pidList;
                }

                public String getPname() {
                    return pname;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setHsproductid(int hsproductid) {
                    this.hsproductid = hsproductid;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setLocalItemType(int localItemType) {
                    this.localItemType = localItemType;
                }

                public void setPidList(List<String> pidList) {
                    this.pidList = pidList;
                }

                public void setPname(String pname) {
                    this.pname = pname;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }

        }
    }

    /**
     * An activity tag with a color string, an int code and a description.
     */
    public static class ActiveTag {

        private String color;
        private int tag;
        private String tagDes;

        public String getColor() {
            return color;
        }

        public int getTag() {
            return tag;
        }

        public String getTagDes() {
            return tagDes;
        }

        /**
         * Looks only at tagDes. A tag with a color and a code but no description still counts as
         * empty.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(tagDes);
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTagDes(String tagDes) {
            this.tagDes = tagDes;
        }
    }

}
