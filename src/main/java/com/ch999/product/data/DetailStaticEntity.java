/*
 * Holds one product's data as a mutable bean: numeric ids (productId, ppid, brandId, categoryId),
 * text such as name, SKU name, price and profile, picture lists, and nested static beans for
 * comments, ranking, rental, trade-in tags, after-sale services, Q&A, parameters and purchase
 * records. Almost every member is a plain getter or setter with no validation, so a getter returns
 * exactly what was last set, or the Java default if nothing was. Only four methods derive
 * anything: getAfterSaleWarranty creates a list on demand, getTextPpid turns ppid into text,
 * isDajiangProduct tests brandId, and getDajiangBuyText returns a fixed label. No call order is
 * required, except that isDajiangProduct gives a meaningful answer only after setBrandId has run.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.data.ProductManual;
import com.ch999.jiujibase.model.DialogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters come first, then fields, then setters, with the nested beans mixed in. Every field
 * starts at its Java default (null, 0 or false); isCar and canShowDjDialog are also set to false
 * explicitly. A freshly built instance therefore reports nothing until setters run. Setters store
 * collections by reference without copying them.
 */
public class DetailStaticEntity {

    /**
     * Replaces a null list with a new empty ArrayList and stores it, so callers can iterate or add
     * without a null check. The returned list is the live field, so entries a caller adds stay in
     * this object. If null is later passed to setAfterSaleWarranty, the next call creates and
     * keeps a fresh empty list.
     */
    public ArrayList<ServiceContentBean> getAfterSaleWarranty() {
        if(afterSaleWarranty == null){
           afterSaleWarranty = new ArrayList<>();
        }
        return afterSaleWarranty;
    }

    /**
     * Returns null when nothing was set; unlike getAfterSaleWarranty, no default object is
     * created.
     */
    public AskEveryOneBean getAskEveryOne() {
        return askEveryOne;
    }

    public ProTagBean getBargain() {
        return bargain;
    }

    /**
     * isDajiangProduct reads this value on every call, so it stays 0 until setBrandId runs.
     */
    public int getBrandId() {
        return brandId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * The stored list is returned as is and may be null, so callers must check before iterating;
     * the same holds for getOpenPictures, getPictures and getTags.
     */
    public ArrayList<String> getCloseUpPic() {
        return closeUpPic;
    }

    public CommentBean getComment() {
        return comment;
    }

    public String getConfig() {
        return config;
    }

    public int getConsultCount() {
        return consultCount;
    }

    /**
     * Ignores all state and returns the fixed label 立即购买 ("buy now") on every call. It does not
     * consult isDajiangProduct, so callers choose when to use it.
     */
    public String getDajiangBuyText(){
        return "立即购买";
    }

    /**
     * Only holds the dialog object. Whether it may be shown is tracked separately in
     * canShowDjDialog, which setDjiDialog leaves unchanged.
     */
    public DialogBean getDjiDialog() {
        return djiDialog;
    }

    public String getFactorAddress() {
        return factorAddress;
    }

    /**
     * Returns the stored reference, or null if setHedgeList was never called.
     */
    public List<HedgeBean> getHedgeList() {
        return hedgeList;
    }

    public String getImagePath() {
        return imagePath;
    }

    public MaintenanceQuotationBO getMaintenanceQuotationBO() {
        return maintenanceQuotationBO;
    }

    public ProductManual getManual() {
        return manual;
    }

    public MonopolyBean getMonopoly() {
        return monopoly;
    }

    public String getOnePagePicture() {
        return onePagePicture;
    }

    public ArrayList<String> getOpenPictures() {
        return openPictures;
    }

    /**
     * The field is an ArrayList but is returned as a List. setParams still requires an ArrayList,
     * so a List obtained here cannot be passed back unless it is actually an ArrayList or is
     * copied into one.
     */
    public List<ParamsBean> getParams() {
        return params;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    /**
     * Numeric form of the id; getTextPpid returns the same value as text.
     */
    public int getPpid() {
        return ppid;
    }

    /**
     * The price is kept as text, so no rounding or parsing happens here. ProTagBean, by contrast,
     * stores its price as a double.
     */
    public String getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProfile() {
        return profile;
    }

    public String getPromotionImage2() {
        return promotionImage2;
    }

    public List<PurchaseRecord> getPurchaseRecord() {
        return purchaseRecord;
    }

    public RankBean getRank() {
        return rank;
    }

    public RentBean getRent() {
        return rent;
    }

    public ProTagBean getSecondHand() {
        return secondHand;
    }

    public String getSellingpoint() {
        return sellingpoint;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSpecialNote() {
        return specialNote;
    }

    public String getSpecialNoteLink() {
        return specialNoteLink;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * Concatenation with an empty string turns the int into its decimal text. For example, ppid
     * 12345 gives "12345" and an unset ppid gives "0". The result is never null.
     */
    public String getTextPpid() {
        return "" + ppid;
    }

    /**
     * The field is an ArrayList and is returned through the List type; it is null until
     * setThreeDimensionalPicture is called.
     */
    public List<String> getThreeDimensionalPicture() {
        return threeDimensionalPicture;
    }

    public VideoBean getVideo() {
        return video;
    }
    /**
     * Explicitly false, the same as the default; only setCar changes it.
     */
    private boolean isCar = false;

    public boolean isCar() {
        return isCar;
    }

    public void setCar(boolean car) {
        isCar = car;
    }

    // Brand id 1146 identifies DJI products
    public boolean isDajiangProduct(){
        // Uses an exact int comparison, so only a brandId of 1146 yields true. Any other value,
        // including the unset default 0, yields false.
        return brandId == 1146;
    }


    /**
     * One after-sale service entry, stored in afterSaleWarranty. Each field has a setter and a
     * getter, but link is read through getJumpLinks rather than a getLink method. The sample in
     * the comment covers id, type, title and description; icon, textColor and link stay null
     * unless set.
     */
    public static class ServiceContentBean {
        /**
         * id : 1
         * type : 2
         * title : 7天无理由退货
         * description : 空格键工作室和国际性跑跑跑偶
         */


        private int id;
        private int type;
        private String title;
        private String description;
        private String icon;
        private String textColor;
        private String link;

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getTextColor() {
            return textColor;
        }

        /**
         * Returns the value stored by setLink, under a different method name.
         */
        public String getJumpLinks() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }




    /**
     * Declared as an ArrayList, which is why setParams accepts only that type while getParams
     * returns a List.
     */
    private ArrayList<ParamsBean> params;


    /**
     * skuName : 彩色&简单
     */

    private String skuName;
    private String factorAddress;
    private RankBean rank;
    private String specialNote;
    private VideoBean video;
    private String sharePic;
    private String profile;
    private String onePagePicture;
    /**
     * Shared by two accessor pairs, isIsMobile/setIsMobile and isMobile/setMobile. Whichever
     * setter ran last decides what both getters return.
     */
    private boolean  isMobile;
    private ProTagBean secondHand;
    private int consultCount;
    private String config;
    private String specialNoteLink;
    private ArrayList<String> openPictures;
    private RentBean rent;
    private ProTagBean bargain;
    private int categoryId;
    private String imagePath;
    private int productId;
    private int brandId;
    private String price;
    /**
     * Read by getPpid as a number and by getTextPpid as text; 0 until setPpid runs.
     */
    private int ppid;
    private String productName;
    private CommentBean comment;
    private MonopolyBean monopoly;
    private ProductManual manual;
    private String promotionImage2;
    private boolean isDiyProduct;
    private List<PurchaseRecord> purchaseRecord;
    private ArrayList<String> closeUpPic;
    private ArrayList<String> pictures;
    private DialogBean djiDialog;
    /**
     * Stays null until either getAfterSaleWarranty or setAfterSaleWarranty fills it.
     */
    private ArrayList<ServiceContentBean> afterSaleWarranty;
    private AskEveryOneBean askEveryOne;
    private List<HedgeBean> hedgeList;
    private MaintenanceQuotationBO maintenanceQuotationBO;
    private String sellingpoint;
    private ArrayList<String> tags;
    private boolean isESmoke;

    /**
     * Null until its setter runs; getThreeDimensionalPicture returns it as a List.
     */
    private ArrayList<String> threeDimensionalPicture;

    public void setThreeDimensionalPicture(ArrayList<String> threeDimensionalPicture) {
        this.threeDimensionalPicture = threeDimensionalPicture;
    }

    /**
     * Reads a field declared further down, which starts as false. Until setCanShowDjDialog(true)
     * is called this returns false, whether or not a dialog has been set.
     */
    public boolean isCanShowDjDialog() {
        return canShowDjDialog;
    }

    public void setCanShowDjDialog(boolean canShowDjDialog) {
        this.canShowDjDialog = canShowDjDialog;
    }

    private boolean canShowDjDialog = false;

    public void setDjiDialog(DialogBean djiDialog) {
        this.djiDialog = djiDialog;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }

    public void setCloseUpPic(ArrayList<String> closeUpPic) {
        this.closeUpPic = closeUpPic;
    }

    /**
     * Stores the caller's list itself. Later changes to that list show through getPurchaseRecord.
     */
    public void setPurchaseRecord(List<PurchaseRecord> purchaseRecords) {
        this.purchaseRecord = purchaseRecords;
    }

    public boolean isDiyProduct() {
        return isDiyProduct;
    }

    public void setDiyProduct(boolean diyProduct) {
        isDiyProduct = diyProduct;
    }

    public void setPromotionImage2(String promotionImage2) {
        this.promotionImage2 = promotionImage2;
    }

    public void setManual(ProductManual manual) {
        this.manual = manual;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setFactorAddress(String factorAddress) {
        this.factorAddress = factorAddress;
    }

    public void setSecondHand(ProTagBean secondHand) {
        this.secondHand = secondHand;
    }


    public void setRank(RankBean rank) {
        this.rank = rank;
    }


    public void setSpecialNote(String specialNote) {
        this.specialNote = specialNote;
    }


    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setOnePagePicture(String onePagePicture) {
        this.onePagePicture = onePagePicture;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Returns the same field as isMobile(); the two getters are interchangeable.
     */
    public boolean isIsMobile() {
        return isMobile;
    }

    /**
     * Writes the same field as setMobile.
     */
    public void setIsMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }

    public boolean isMobile() {
        return isMobile;
    }

    /**
     * Writes the same field as setIsMobile, so the two setters overwrite each other.
     */
    public void setMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }

    /**
     * False unless setESmoke(true) has been called.
     */
    public boolean isESmoke() {
        return isESmoke;
    }

    public void setESmoke(boolean isESmoke) {
        this.isESmoke = isESmoke;
    }

    /**
     * The same ProTagBean type also backs secondHand, so both tags carry price, priceText, url and
     * proType.
     */
    public void setBargain(ProTagBean bargain) {
        this.bargain = bargain;
    }

    public void setConsultCount(int consultCount) {
        this.consultCount = consultCount;
    }


    public void setConfig(String config) {
        this.config = config;
    }

    public void setSpecialNoteLink(String specialNoteLink) {
        this.specialNoteLink = specialNoteLink;
    }

    public void setRent(RentBean rent) {
        this.rent = rent;
    }

    public void setOpenPictures(ArrayList<String> openPictures) {
        this.openPictures = openPictures;
    }


    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }


    /**
     * Accepts only an ArrayList, a narrower type than the List that getParams returns.
     */
    public void setParams(ArrayList<ParamsBean> params) {
        this.params = params;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }



    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Takes effect at once in isDajiangProduct, which compares brandId on each call rather than
     * caching the result.
     */
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public void setProductName(String productName) {
        this.productName = productName;
    }



    /**
     * Stores the argument in the monopoly field, which getMonopoly returns.
     */
    public void setMonopoly(MonopolyBean monopolyBean) {
        this.monopoly = monopolyBean;
    }


    public void setHedgeList(List<HedgeBean> hedgeList) {
        this.hedgeList = hedgeList;
    }

    public void setAskEveryOne(AskEveryOneBean askEveryOne) {
        this.askEveryOne = askEveryOne;
    }


    public void setSellingpoint(String sellingpoint) {
        this.sellingpoint = sellingpoint;
    }

    /**
     * Null is accepted. In that case the next getAfterSaleWarranty call creates, stores and
     * returns an empty list.
     */
    public void setAfterSaleWarranty(ArrayList<ServiceContentBean> afterSaleWarranty) {
        this.afterSaleWarranty = afterSaleWarranty;
    }

    public void setMaintenanceQuotationBO(MaintenanceQuotationBO maintenanceQuotationBO) {
        this.maintenanceQuotationBO = maintenanceQuotationBO;
    }

    /**
     * Groups a link, a label text and a display flag. display starts as false, so isDisplay
     * returns false until setDisplay(true) is called, whatever link and text hold.
     */
    public static class MaintenanceQuotationBO{
        private String link;
        private String text;
        private boolean display;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }
    }


    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    /**
     * Ranking badge: has says whether a rank exists, text holds its label and link a target. has
     * is false by default, so an unset RankBean reports no rank.
     */
    public static class RankBean {
        /**
         * has : true
         * text : 今日No.1
         */

        private String link;
        private boolean has;
        private String text;


        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isHas() {
            return has;
        }

        public void setHas(boolean has) {
            this.has = has;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Holds a video source string and a poster image string; both stay null until set.
     */
    public static class VideoBean {

        private String src;
        private String poster;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }
    }

    /**
     * Used for both secondHand and bargain in the outer class. price is a double and priceText a
     * separate display string. Nothing keeps the two in step, so setting one leaves the other
     * unchanged. proType is explicitly 0 until setProType runs.
     */
    public static class ProTagBean {

        private double price;
        private String tag;
        private String priceText;
        private String url;
        private int proType = 0;

        public double getPrice() {
            return price;
        }

        public String getPriceText(){
            return priceText;
        }

        /**
         * Stores the argument in price. priceText is not touched, so getPriceText keeps its
         * earlier value.
         */
        public void setPrice(double recyclePrice) {
            this.price = recyclePrice;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getProType() {
            return proType;
        }

        public void setProType(int proType) {
            this.proType = proType;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }
    }

    /**
     * Unlike ProTagBean, price here is a String. The text is returned exactly as set, with no
     * numeric parsing or formatting.
     */
    public static class RentBean {
        /**
         * description : ￥390/月
         * price : 390.00
         * tag : 我要租赁
         */

        private String url;
        private String description;
        private String price;
        private String tag;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
    /**
     * Its brandId is a String, while the outer class's brandId is an int. isDajiangProduct reads
     * only the outer int and never this one. topicId and introduceTopicId are Strings too, so the
     * null in the sample stays a null reference rather than a number.
     */
    public static class MonopolyBean {

        /**
         * topicId : null
         * monopolyId : 5
         * name : 奶啤
         * description : 这里是描述
         * brandId : 11111
         * introduceTopicId : 99999
         */


        private String topicId;
        private int monopolyId;
        private String name;
        private String description;
        private String brandId;
        private String divisionLogo;
        private String searchLogo;
        private String detailLink;
        private String introduceTopicId;
        private String brandStoreLink;
        private String titleImage;
        private String backgroundImage;
        private String banner;
        private String btnImage;
        private String careNum;
        private String btnText;
        /**
         * Null until setProductList runs; each entry is a ProductListBean.
         */
        private List<ProductListBean> productList;

        /**
         * Reads userCare, which is declared below and starts as false.
         */
        public boolean isUserCare() {
            return userCare;
        }

        public void setUserCare(boolean userCare) {
            this.userCare = userCare;
        }

        private boolean userCare;

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public String getCareNum() {
            return careNum;
        }

        /**
         * careNum is a String, so the count is stored as text, not as a number.
         */
        public void setCareNum(String carenum) {
            this.careNum = carenum;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getMonopolyId() {
            return monopolyId;
        }

        public void setMonopolyId(int monopolyId) {
            this.monopolyId = monopolyId;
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

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getDivisionLogo() {
            return divisionLogo;
        }

        public void setDivisionLogo(String divisionLogo) {
            this.divisionLogo = divisionLogo;
        }

        public String getSearchLogo() {
            return searchLogo;
        }

        public void setSearchLogo(String searchLogo) {
            this.searchLogo = searchLogo;
        }

        public String getDetailLink() {
            return detailLink;
        }

        public void setDetailLink(String detailLink) {
            this.detailLink = detailLink;
        }

        public String getIntroduceTopicId() {
            return introduceTopicId;
        }

        public void setIntroduceTopicId(String introduceTopicId) {
            this.introduceTopicId = introduceTopicId;
        }

        public String getBrandStoreLink() {
            return brandStoreLink;
        }

        public void setBrandStoreLink(String brandStoreLink) {
            this.brandStoreLink = brandStoreLink;
        }

        public String getTitleImage() {
            return titleImage;
        }

        public void setTitleImage(String titleImage) {
            this.titleImage = titleImage;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getBtnImage() {
            return btnImage;
        }

        public void setBtnImage(String btnImage) {
            this.btnImage = btnImage;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * ppid here is a String, unlike the int ppid of the outer class; nothing converts between
         * the two.
         */
        public static class ProductListBean {
            /**
             * ppid : 456
             * categoryName : 狗
             */

            private String link;
            private String categoryName;
            private String imagePath;
            private String ppid;

            public void setLink(String link) {
                this.link = link;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setPpid(String ppid) {
                this.ppid = ppid;
            }

            public String getLink() {
                return link;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getPpid() {
                return ppid;
            }
        }
    }

    /**
     * menuId is kept as a String even though the sample value is numeric. link, content and menuId
     * are independent and each may be null.
     */
    public static class HedgeBean {
        /**
         * content : #买手机认准对冲风险，原价租用机器，现价购买，2年以内由厂商担保不跌价，随时处置得96%比例本息，全球独创，全国首发
         * menuId : 380060751
         */

        private String link;
        private String content;
        private String menuId;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }
    }


    /**
     * total is an int set on its own, separate from questions. It need not equal questions.size();
     * the sample total of 856 could come with only a few listed questions.
     */
    public static class AskEveryOneBean {
        /**
         * total : 856
         */

        private int total;
        private String url;
        private List<QuestionsBean> questions;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        /**
         * id and answerCount are Strings despite numeric sample values. isHot defaults to false
         * and is read with isHot and written with setHot.
         */
        public static class QuestionsBean {
            /**
             * question : 这个问题 - 还是有问题测试2341241241241
             * isHot : true
             * id : 191107647
             * answerCount : 138
             */

            private String question;
            private boolean isHot;
            private String id;
            private String answerCount;
            private String url;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            /**
             * False unless setHot(true) has been called.
             */
            public boolean isHot() {
                return isHot;
            }

            public void setHot(boolean isHot) {
                this.isHot = isHot;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAnswerCount() {
                return answerCount;
            }

            public void setAnswerCount(String answerCount) {
                this.answerCount = answerCount;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }



    /**
     * One parameter row of key and value. imgPath, link and inputtype each stay null or 0 unless
     * set, and detailShow is false by default.
     */
    public static class ParamsBean {
        /**
         * id : 20303
         * type : 1
         * key : 屏幕尺寸
         * value : 4.7寸
         * detailShow : false
         * link :
         * inputtype : 1
         */

        private int id;
        private String key;
        private String value;
        private String imgPath;
        private boolean detailShow;
        private String link;
        private int inputtype;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public boolean isDetailShow() {
            return detailShow;
        }

        public void setDetailShow(boolean detailShow) {
            this.detailShow = detailShow;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getInputtype() {
            return inputtype;
        }

        public void setInputtype(int inputtype) {
            this.inputtype = inputtype;
        }
    }

    /**
     * Pairs a description string with a headPortrait string; both stay null unless set.
     */
    public static class PurchaseRecord {

        private String description;
        private String headPortrait;

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getDescription() {
            return description;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }

    /**
     * total and moreLink are Strings. pics and files are separate lists whose sizes are not
     * checked against total.
     */
    public static class PicInfoBean {
        /**
         * total : 0
         * pics : []
         * files : []
         * moreLink : null
         */

        private String total;
        private String moreLink;
        private List<String> pics;
        private List<FilesBean> files;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }
    }

    /**
     * Comment summary: an int total alongside a separate totalText string, goodCommentPercent as
     * text, picInfo for images, and list holding CommentDataListBean entries. No code ties total
     * or totalText to list.size().
     */
    public static class CommentBean {

        private int total;
        private String totalText;
        private String goodCommentPercent;
        private PicInfoBean picInfo;
        private List<CommentDataListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getTotalText() {
            return totalText;
        }

        public void setTotalText(String totalText) {
            this.totalText = totalText;
        }

        public String getGoodCommentPercent() {
            return goodCommentPercent;
        }

        public void setGoodCommentPercent(String goodCommentPercent) {
            this.goodCommentPercent = goodCommentPercent;
        }

        public PicInfoBean getPicInfo() {
            return picInfo;
        }

        public void setPicInfo(PicInfoBean picInfo) {
            this.picInfo = picInfo;
        }

        public List<CommentDataListBean> getList() {
            return list;
        }

        public void setList(List<CommentDataListBean> list) {
            this.list = list;
        }
    }
}
