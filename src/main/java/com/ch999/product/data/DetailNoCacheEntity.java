/*
 * Holds one product's detail data as a tree of plain Java beans: prices, stock state per address,
 * city and shop, purchase buttons, discounts, trade-in choices, timed and limited sales, and
 * nearby service stations. Almost every member is a bare getter or setter that stores or returns a
 * reference as is. The few members that compute something are the price fallback in
 * LimitBuyEntity, the discount arithmetic in DiscountAfterPriceBean, the null-to-empty and
 * currency-sign text clean-ups, the distance prefix and availability check on ShopListBean, and
 * the action check on ButtonsBean. ShopListBean.isNotAvailable reads status codes from both
 * ShopStockBean and CityStockBean, so the two sets of numbers must stay aligned.
 * DiscountAfterPriceBean's price helpers need priceDiscount to be set before they are called.
 */
package com.ch999.product.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.ch999.jiujibase.data.DeliveryTimeInfo;
import com.ch999.jiujibase.data.HintTag;
import com.ch999.jiujibase.data.ShareInfo;
import com.ch999.jiujibase.data.StoreOpenState;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.PririlixCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level container for the detail data. Each of its fields has one getter and one setter, and
 * no field here has an initial value, so object fields read null and booleans read false until a
 * setter runs. Getters hand back the stored reference itself, so a caller that edits a returned
 * list edits the list inside this object.
 */
public class DetailNoCacheEntity {
    /**
     * Declared as ArrayList rather than List, so the setter only accepts an ArrayList and callers
     * can rely on index access without a cast.
     */
    private ArrayList<AddressStockBean> addressStock;
    private BottomFloatWindow bottomFloatWindow;
    private BrandServiceBoBean brandServiceBo;
    private BrandServiceBoBean brandServiceBo2;
    /**
     * Each entry carries its own action string; ButtonsBean.isBuyNowButton is the only check on
     * that string in this class.
     */
    private List<ButtonsBean> buttons;
    private String buyLink;
    private ProductBuyTypeBean buyType;
    private CityStockBean cityStock;
    private DialogBean dialogInfo;
    private DiscountAfterPriceBean discountAfterPrice;
    private List<DistributionBean> distribution;
    /**
     * Plain flag with no derived state; nothing else in the class reads it.
     */
    private boolean favorite;
    private GovernmentCouponWindowBean governmentCouponWindow;
    private List<HintTag> hintTags;
    /**
     * Read and written through getIsLocalCache and setIsLocalCache rather than the usual is-prefix
     * pair, so a bean tool that expects isIsLocalCache will not find it.
     */
    private boolean isLocalCache;
    private LimitBuyEntity limitbuy;
    /**
     * A long with no unit or clock fixed by this class; whatever sets it decides what it counts.
     */
    private long localRetrieveTime;
    private MemberDiscountTagBean memberDiscountTag;
    private MaintainStationBean maintainStation;
    /**
     * Both prices are kept as strings; numeric work on price strings happens only in the nested
     * beans, through PririlixCommonUtils, never on these two fields.
     */
    private String marketPrice;
    private String ppid;
    private String price;
    private ProCityDetailEntity.ProfileBean profile;
    private RushSaleBean rushSale;
    /**
     * Typed with the nested SeleModel class, which groups three tag entries and a title.
     */
    private SeleModel saleModel;
    private ShareInfo shareInfo;
    private ShopStockBean shopStock;
    private SpaciaPriceEntity specialPrice;
    private String stockRangeTips;
    private ProductImageMarkBeanNew.MainImageTemplateProductVo mainImageTemplate;
    private TradeInBean tradeIn;
    private PointExchangeCoupon pointExchangeCoupon;
    /**
     * This flag and the two below default to false, so a store or delivery block is shown unless
     * something explicitly sets the flag to true.
     */
    private boolean hideShopOpenTimeSwitch;

    private boolean hiddenStore;

    private boolean hiddenDelivery;

    /**
     * 是否隐藏店铺营业时间开关
     */
    public boolean isHideShopOpenTimeSwitch() {
        return hideShopOpenTimeSwitch;
    }


    /**
     * 是否隐藏门店
     */
    public boolean isHiddenStore() {
        return hiddenStore;
    }

    /**
     * Returns false when the flag was never set, in line with the other two hide flags.
     */
    public boolean isHiddenDelivery() {
        return hiddenDelivery;
    }

    public ArrayList<AddressStockBean> getAddressStock() {
        // Returns the live list, or null if none was stored; no defensive copy is made.
        return addressStock;
    }

    public BottomFloatWindow getBottomFloatWindow() {
        return bottomFloatWindow;
    }

    public BrandServiceBoBean getBrandServiceBo() {
        return brandServiceBo;
    }

    public BrandServiceBoBean getBrandServiceBo2() {
        return brandServiceBo2;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public String getBuyLink() {
        return buyLink;
    }

    public ProductBuyTypeBean getBuyType() {
        return buyType;
    }

    public CityStockBean getCityStock() {
        return cityStock;
    }

    public DialogBean getDialogInfo() {
        return dialogInfo;
    }

    public DiscountAfterPriceBean getDiscountAfterPrice() {
        return discountAfterPrice;
    }

    public List<DistributionBean> getDistribution() {
        return distribution;
    }

    public GovernmentCouponWindowBean getGovernmentCouponWindow() {
        return governmentCouponWindow;
    }

    public List<HintTag> getHintTags() {
        return hintTags;
    }

    public boolean getIsLocalCache() {
        return isLocalCache;
    }

    public LimitBuyEntity getLimitbuy() {
        return limitbuy;
    }

    public long getLocalRetrieveTime() {
        return localRetrieveTime;
    }

    public ProductImageMarkBeanNew.MainImageTemplateProductVo getMainImageTemplate() {
        return mainImageTemplate;
    }

    public MaintainStationBean getMaintainStation() {
        return maintainStation;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public MemberDiscountTagBean getMemberDiscountTag() {
        return memberDiscountTag;
    }

    public PointExchangeCoupon getPointExchangeCoupon() {
        return pointExchangeCoupon;
    }

    public String getPpid() {
        return ppid;
    }

    public String getPrice() {
        return price;
    }

    public ProCityDetailEntity.ProfileBean getProfile() {
        return profile;
    }

    public RushSaleBean getRushSale() {
        return rushSale;
    }

    public SeleModel getSaleModel() {
        return saleModel;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public ShopStockBean getShopStock() {
        return shopStock;
    }

    public SpaciaPriceEntity getSpecialPrice() {
        return specialPrice;
    }

    public String getStockRangeTips() {
        return stockRangeTips;
    }

    public TradeInBean getTradeIn() {
        return tradeIn;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list are seen
     * through getAddressStock.
     */
    public void setAddressStock(ArrayList<AddressStockBean> addressStock) {
        this.addressStock = addressStock;
    }

    public void setBottomFloatWindow(BottomFloatWindow bottomFloatWindow) {
        this.bottomFloatWindow = bottomFloatWindow;
    }

    public void setBrandServiceBo(BrandServiceBoBean brandServiceBo) {
        this.brandServiceBo = brandServiceBo;
    }

    public void setBrandServiceBo2(BrandServiceBoBean brandServiceBo2) {
        this.brandServiceBo2 = brandServiceBo2;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public void setBuyLink(String buyLink) {
        this.buyLink = buyLink;
    }

    public void setBuyType(ProductBuyTypeBean buyType) {
        this.buyType = buyType;
    }

    public void setCityStock(CityStockBean cityStock) {
        this.cityStock = cityStock;
    }

    public void setDialogInfo(DialogBean dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public void setDiscountAfterPrice(DiscountAfterPriceBean discountAfterPrice) {
        this.discountAfterPrice = discountAfterPrice;
    }

    public void setDistribution(List<DistributionBean> distribution) {
        this.distribution = distribution;
    }

    /**
     * Only updates the flag; no other field depends on it.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setGovernmentCouponWindow(GovernmentCouponWindowBean governmentCouponWindow) {
        this.governmentCouponWindow = governmentCouponWindow;
    }

    public void setHiddenDelivery(boolean hiddenDelivery) {
        this.hiddenDelivery = hiddenDelivery;
    }

    public void setHiddenStore(boolean hiddenStore) {
        this.hiddenStore = hiddenStore;
    }
    public void setHideShopOpenTimeSwitch(boolean hideShopOpenTimeSwitch) {
        this.hideShopOpenTimeSwitch = hideShopOpenTimeSwitch;
    }

    public void setHintTags(List<HintTag> hintTags) {
        this.hintTags = hintTags;
    }

    /**
     * Paired with getIsLocalCache above; the odd prefix must be kept on both sides if the property
     * is renamed.
     */
    public void setIsLocalCache(boolean isLocalCache) {
        this.isLocalCache = isLocalCache;
    }

    public void setLimitbuy(LimitBuyEntity limitbuy) {
        this.limitbuy = limitbuy;
    }

    /**
     * Stored as given; no check ties this value to the cache flag.
     */
    public void setLocalRetrieveTime(long localRetrieveTime) {
        this.localRetrieveTime = localRetrieveTime;
    }

    public void setMainImageTemplate(ProductImageMarkBeanNew.MainImageTemplateProductVo mainImageTemplate) {
        this.mainImageTemplate = mainImageTemplate;
    }

    public void setMaintainStation(MaintainStationBean maintainStation) {
        this.maintainStation = maintainStation;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMemberDiscountTag(MemberDiscountTagBean memberDiscountTag) {
        this.memberDiscountTag = memberDiscountTag;
    }

    public void setPointExchangeCoupon(PointExchangeCoupon pointExchangeCoupon) {
        this.pointExchangeCoupon = pointExchangeCoupon;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }


    public void setPrice(String price) {
        this.price = price;
    }

    public void setProfile(ProCityDetailEntity.ProfileBean profile) {
        this.profile = profile;
    }

    public void setRushSale(RushSaleBean rushSale) {
        this.rushSale = rushSale;
    }

    public void setSaleModel(SeleModel saleModel) {
        this.saleModel = saleModel;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShopStock(ShopStockBean shopStock) {
        this.shopStock = shopStock;
    }

    public void setSpecialPrice(SpaciaPriceEntity specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setStockRangeTips(String stockRangeTips) {
        this.stockRangeTips = stockRangeTips;
    }

    public void setTradeIn(TradeInBean tradeIn) {
        this.tradeIn = tradeIn;
    }


    /**
     * One address entry with its stock and delivery texts. Apart from getStockText, every accessor
     * returns or stores the raw field.
     */
    public static class AddressStockBean {

        private int id;
        private String consignee;
        private String phone;
        /**
         * Exposed as isDefault and setDefault, so the bean property name is default, not
         * isDefault.
         */
        private boolean isDefault;
        private String cityName;
        private String countyName;
        private String address;
        /**
         * Two separate tip strings; neither getter substitutes the other when one is missing.
         */
        private String errorTip;
        private String errorTip2;
        private int cityId;
        private int status;
        /**
         * The only text field in this bean whose getter replaces null with an empty string.
         */
        private String stockText;
        private String stockPosition;



        private String stockPositionColor;
        private String stockPositionTips;
        /**
         * Same ExpresBean type as CityStockBean.express, so both places share one delivery-tag
         * shape.
         */
        private ExpresBean express;
        /**
         * Holds a DeliveryExpressBean, which adds its own dialog and an integer type next to two
         * text lines.
         */
        private DeliveryExpressBean deliveryInfo;
        private String activateDepositText;
        private String activateDepositLink;

        /**
         * Read through getCanSelect rather than isCanSelect.
         */
        private boolean canSelect;

        public boolean getCanSelect() {
            return canSelect;
        }

        public void setCanSelect(boolean canSelect) {
            this.canSelect = canSelect;
        }

        public String getErrorTip2() {
            return errorTip2;
        }



        public void setErrorTip2(String errorTip2) {
            this.errorTip2 = errorTip2;
        }

        public String getErrorTip() {
            return errorTip;
        }



        public void setErrorTip(String errorTip) {
            this.errorTip = errorTip;
        }

        public DeliveryExpressBean getDeliveryInfo() {
            return deliveryInfo;
        }

        public void setDeliveryInfo(DeliveryExpressBean deliveryInfo) {
            this.deliveryInfo = deliveryInfo;
        }




        public ExpresBean getExpress() {
            return express;
        }

        public void setExpress(ExpresBean express) {
            this.express = express;
        }
        public String getActivateDepositText() {
            return activateDepositText;
        }

        public void setActivateDepositText(String activateDepositText) {
            this.activateDepositText = activateDepositText;
        }

        public String getActivateDepositLink() {
            return activateDepositLink;
        }

        public void setActivateDepositLink(String activateDepositLink) {
            this.activateDepositLink = activateDepositLink;
        }
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }



        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStockText() {
            // TextUtils.isEmpty is true for null and for a zero-length string, so both come back
            // as an empty string and callers can set it on a view without a null check. Text such
            // as a single space is not empty and is returned unchanged.
            return TextUtils.isEmpty(stockText) ? "" : stockText;
        }

        public void setStockText(String stockText) {
            this.stockText = stockText;
        }

        public String getStockPosition() {
            return stockPosition;
        }

        public void setStockPosition(String stockPosition) {
            this.stockPosition = stockPosition;
        }

        public String getStockPositionColor() {
            return stockPositionColor;
        }

        public void setStockPositionColor(String stockPositionColor) {
            this.stockPositionColor = stockPositionColor;
        }

        public String getStockPositionTips() {
            return stockPositionTips;
        }

        public void setStockPositionTips(String stockPositionTips) {
            this.stockPositionTips = stockPositionTips;
        }



    }

    /**
     * Station or brand-service entry used for both brandServiceBo and brandServiceBo2 in the outer
     * class. Distance is an int here, while MaintainStationBean keeps its distance as text.
     */
    public static class BrandServiceBoBean {

        private int id;
        private String name;
        private String work;
        private String phone;
        private String position;
        private String address;
        private String url;
        private int brandId;
        private int cityId;
        /**
         * Integer distance, so no text formatting is attached; any unit is decided by the caller.
         */
        private int distance;
        private String brandName;
        private String goHere;
        private String moreStationLink;
        private String maintenanceLink;
        private String info;
        /**
         * The only field in this bean with an initial value, so getTitle returns an empty string
         * rather than null unless null is passed to setTitle.
         */
        private String title = "";

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getGoHere() {
            return goHere;
        }

        public void setGoHere(String goHere) {
            this.goHere = goHere;
        }

        public String getMoreStationLink() {
            return moreStationLink;
        }

        public void setMoreStationLink(String moreStationLink) {
            this.moreStationLink = moreStationLink;
        }

        public String getMaintenanceLink() {
            return maintenanceLink;
        }

        public void setMaintenanceLink(String maintenanceLink) {
            this.maintenanceLink = maintenanceLink;
        }
    }

    /**
     * Second station shape, with an opening-state object and text distance in place of the brand
     * fields of BrandServiceBoBean.
     */
    public static class MaintainStationBean {
        private String backupPhone;
        private int id;
        private String name;
        private String phone;
        private String position;
        /**
         * Same StoreOpenState type that ShopListBean uses for its businessStatus.
         */
        private StoreOpenState businessStatus;
        private String distance;
        private String goHere;
        private String title;
        private String moreStationLink;
        private String openTime;
        /**
         * Kept next to position as a separate string; no getter falls back from one to the other.
         */
        private String realPosition;


        public String getBackupPhone() {
            return backupPhone;
        }

        public void setBackupPhone(String backupPhone) {
            this.backupPhone = backupPhone;
        }

        public StoreOpenState getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(StoreOpenState businessStatus) {
            this.businessStatus = businessStatus;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getGoHere() {
            return goHere;
        }

        public void setGoHere(String goHere) {
            this.goHere = goHere;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoreStationLink() {
            return moreStationLink;
        }

        public void setMoreStationLink(String moreStationLink) {
            this.moreStationLink = moreStationLink;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getRealPosition() {
            return realPosition;
        }

        public void setRealPosition(String realPosition) {
            this.realPosition = realPosition;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Limited-quantity sale data. Quantities and the status code are ints, while prices and
     * countdowns are strings, so no time or money arithmetic happens in this bean.
     */
    public static class LimitBuyEntity {
        /**
         * marketPrice : 1199.0
         * remind : false
         * limitbuyId : 54
         * originalPrice : 1499.0
         * total : 10
         * buyNum : 5
         * statusCode : 2
         * toStartTime : 6小时
         * toEndTime : 16时30分29秒
         * setLimit : false
         * needReserve : false
         */

        private String marketPrice;
        private boolean remind;
        private int limitbuyId;
        private String originalPrice;
        private int total;
        private int buyNum;
        /**
         * A raw code with no constants declared in this class to name its values.
         */
        private int statusCode;
        private String toStartTime;
        private String toEndTime;
        /**
         * Two independent flags; no accessor here combines them.
         */
        private boolean setLimit;
        private boolean needReserve;

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public boolean isRemind() {
            return remind;
        }

        public void setRemind(boolean remind) {
            this.remind = remind;
        }

        public int getLimitbuyId() {
            return limitbuyId;
        }

        public void setLimitbuyId(int limitbuyId) {
            this.limitbuyId = limitbuyId;
        }

        public String getOriginalPrice() {
            // Shows marketPrice in place of originalPrice whenever marketPrice parses to a value
            // above zero. For example marketPrice 1199.0 and originalPrice 1499.0 gives 1199.0; if
            // marketPrice parses to 0 or less, 1499.0 is returned instead.
            return PririlixCommonUtils.parsePriceAsDouble(marketPrice) > 0 ? marketPrice : originalPrice;
        }

        public String getOldOriginalPrice() {
            // Returns the stored originalPrice without the marketPrice fallback above, for callers
            // that need the raw value.
            return originalPrice;
        }

        /**
         * Changes what getOriginalPrice returns only when marketPrice does not parse above zero;
         * getOldOriginalPrice always sees the new value.
         */
        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public String getToStartTime() {
            return toStartTime;
        }

        public void setToStartTime(String toStartTime) {
            this.toStartTime = toStartTime;
        }

        public String getToEndTime() {
            return toEndTime;
        }

        public void setToEndTime(String toEndTime) {
            this.toEndTime = toEndTime;
        }

        public boolean isSetLimit() {
            return setLimit;
        }

        public void setSetLimit(boolean setLimit) {
            this.setLimit = setLimit;
        }

        public boolean isNeedReserve() {
            return needReserve;
        }

        public void setNeedReserve(boolean needReserve) {
            this.needReserve = needReserve;
        }
    }

    /**
     * Shop-level stock summary with a nearest shop, a full list and a near list. Its status
     * constants reuse the numbers of CityStockBean: 1 to 8 match, and 7 and 10 also match
     * CityStockBean.RESERVATION and PURRESERVE.
     */
    public static class ShopStockBean {

        public static final int RESERVE = 7;//预约
        public static final int PURRESERVE = 10;//现货预约
        /**
         * Numerically equal to CityStockBean.INSTOCK; isNotAvailable depends on that match.
         */
        public static final int INSTOCK = 6;

        /**
         * Also equal to CityStockBean.SPOT, the other code isNotAvailable treats as available.
         */
        public static final int SPOT = 1;
        public static final int ROAD = 2;
        public static final int APPOINTMENT = 3;
        /**
         * 停止销售
         */
        public static final int DELISTING = 4;
        /**
         * 厂商缺货
         */
        public static final int STOCKOUT = 5;

        /**
         * 下架
         */
        public static final int UNDERCARRIAGE = 8;

        /**
         * Twelve colour strings, so only indices 0 to 11 are valid; reading index 12 or above
         * would throw ArrayIndexOutOfBoundsException.
         */
        public static final String[] STATUS_COLOR_ARR = {"#9c9c9c", "#f21c1c", "#7b0b0b", "#78af77", "#9c9c9c", "#9C9C9C", "#f6939b", "#78af77", "#9c9c9c","#9c9c9c","#6679b3", "#F1690B"};

        /**
         * A single shop kept apart from the two lists below; nothing here keeps it in sync with
         * either list.
         */
        private ShopListBean nearShop;
        /**
         * Holds one of the status codes declared above.
         */
        private int status;
        private String statusText;
        private ArrayList<ShopListBean> shopList;
        private ArrayList<ShopListBean> nearShopList;

        public ShopListBean getNearShop() {
            return nearShop;
        }

        public void setNearShop(ShopListBean nearShop) {
            this.nearShop = nearShop;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public ArrayList<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(ArrayList<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        public ArrayList<ShopListBean> getNearShopList() {
            return nearShopList;
        }

        public void setNearShopList(ArrayList<ShopListBean> nearShopList) {
            this.nearShopList = nearShopList;
        }

        /**
         * One shop row with stock text, delivery tags and opening data. Two methods derive values:
         * isNotAvailable from status and getDistanceTitle from the distance text.
         */
        public static class ShopListBean {

            /**
             * The shop id is a String here, unlike the int ids of most other beans in this class.
             */
            private String id;
            private String name;
            private String phone;
            private String position;
            private String address;
            /**
             * Compared by isNotAvailable against ShopStockBean.SPOT, ShopStockBean.INSTOCK and
             * CityStockBean.RUSHSALE.
             */
            private int status;
            private String openTime;
            /**
             * Free text read by getDistanceTitle, which looks for a km suffix and a number before
             * it.
             */
            private String distance;
            private String code;
            private String url;
            private String stockStr;
            private String statusText;
            /**
             * A boxed Boolean, so it can be null as well as true or false; unboxing a null into a
             * boolean throws NullPointerException.
             */
            private Boolean nearStoreFlag;
            private String stockTime;
            private String stockText;
            private String tag;
            private List<String> service;
            private List<ShopActivityBean> activities;
            private StoreOpenState businessStatus;
            private List<HintTag> deliveryTags;
            private DeliveryTimeInfo deliveryTimeInfo;
            private String realMachineImg;
            private String realMachineDes;
            /**
             * A per-shop copy of the flag the outer class also holds; the two are not linked.
             */
            private boolean hideShopOpenTimeSwitch;

            /**
             * 是否隐藏店铺营业时间开关
             */
            public boolean isHideShopOpenTimeSwitch() {
                return hideShopOpenTimeSwitch;
            }

            public void setHideShopOpenTimeSwitch(boolean hideShopOpenTimeSwitch) {
                this.hideShopOpenTimeSwitch = hideShopOpenTimeSwitch;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getStockTime() {
                return stockTime;
            }

            public void setStockTime(String stockTime) {
                this.stockTime = stockTime;
            }

            public String getStockText() {
                return stockText;
            }

            public void setStockText(String stockText) {
                this.stockText = stockText;
            }

            public String getId() {
                return id;
            }

            public boolean isNotAvailable() {
                // Returns false only for codes 1, 6 and 11, and true for every other status. Code
                // 11 exists only in CityStockBean, so this check mixes both classes' numbering.
                // Example: status 2 gives true, status 6 gives false.
                return status != ShopStockBean.SPOT && status != ShopStockBean.INSTOCK && status != CityStockBean.RUSHSALE;
            }

            public String getRealMachineImg() {
                return realMachineImg;
            }

            public void setRealMachineImg(String realMachineImg) {
                this.realMachineImg = realMachineImg;
            }

            public String getRealMachineDes() {
                return realMachineDes;
            }

            public void setRealMachineDes(String realMachineDes) {
                this.realMachineDes = realMachineDes;
            }

            public List<String> getService() {
                return service;
            }

            public void setService(List<String> service) {
                this.service = service;
            }

            public List<ShopActivityBean> getActivities() {
                return activities;
            }

            public void setActivities(List<ShopActivityBean> activities) {
                this.activities = activities;
            }

            public StoreOpenState getBusinessStatus() {
                return businessStatus;
            }

            public void setBusinessStatus(StoreOpenState businessStatus) {
                this.businessStatus = businessStatus;
            }


            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getDistance() {
                return distance;
            }

            public String getDistanceTitle() {
                // Null or empty distance text skips all parsing and yields an empty prefix.
                if (!TextUtils.isEmpty(distance)) {
                    // Text without a k is taken as a short distance and gets the prefix without
                    // any parsing.
                    if (distance.contains("k")) {
                        // Splitting on km leaves the number in s[0]; for 3.2km that is 3.2. Text
                        // with a k but no km is not split, so s[0] keeps the whole string and
                        // fails the patterns below.
                        String[] s = distance.split("km");
                        // The first pattern accepts decimals such as 3.2 or 0.5, the second
                        // accepts whole numbers such as 12; a leading minus sign is allowed by
                        // both. Float.parseFloat runs only after a pattern has matched, because &&
                        // stops at a failed match, so non-numeric text never reaches it.
                        if ((RegexUtils.isMatch("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$",s[0]) || RegexUtils.isMatch("^(-?[1-9]\\d*)|0$",s[0]))
                                && Float.parseFloat(s[0])<50.0) {
                            // Reached for values under 50, so 3.2km and 49.9km both get the
                            // prefix.
                            return "距您 ";
                        } else {
                            // Reached when the number is 50 or more, as with 120km, or when s[0]
                            // is not a plain number.
                            return "";
                        }
                    } else {
                        // Distances without k, such as a value given in metres, are always treated
                        // as near.
                        return "距您 ";
                    }
                } else {
                    // Empty input returns an empty string rather than null, so the result can be
                    // concatenated directly.
                    return "";
                }

            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getStockStr() {
                return stockStr;
            }

            public void setStockStr(String stockStr) {
                this.stockStr = stockStr;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }

            public Boolean getNearStoreFlag() {
                return nearStoreFlag;
            }

            public void setNearStoreFlag(Boolean nearStoreFlag) {
                this.nearStoreFlag = nearStoreFlag;
            }

            public List<HintTag> getDeliveryTags() {
                return deliveryTags;
            }

            public void setDeliveryTags(List<HintTag> deliveryTags) {
                this.deliveryTags = deliveryTags;
            }

            /**
             * A tag and an info string for one shop activity; no accessor combines them.
             */
            public static class ShopActivityBean {
                /**
                 * tag : 推荐
                 * info : 品品
                 */

                private String tag;
                private String info;

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }
            }

            public DeliveryTimeInfo getDeliveryTimeInfo() {
                return deliveryTimeInfo;
            }

            public void setDeliveryTimeInfo(DeliveryTimeInfo deliveryTimeInfo) {
                this.deliveryTimeInfo = deliveryTimeInfo;
            }
        }
    }


    /**
     * Three tag entries of the DetailStaticEntity.ProTagBean type plus a special title; all four
     * are stored and returned unchanged.
     */
    public static class SeleModel {

        /**
         * "oneHand":{"title":"北京市","desc":"选择"},"secondHand":{"title":"北京市","desc":"选择"},"specialTitle":"以旧换新计算，以举例","integralExchange":{"title":"北京市","desc":"选择"}
         *
         */

        private DetailStaticEntity.ProTagBean oneHand;
        private DetailStaticEntity.ProTagBean secondHand;
        private DetailStaticEntity.ProTagBean integralExchange;
        private String specialTitle;

        public DetailStaticEntity.ProTagBean getOneHand() {
            return oneHand;
        }

        public void setOneHand(DetailStaticEntity.ProTagBean oneHand) {
            this.oneHand = oneHand;
        }

        public DetailStaticEntity.ProTagBean getSecondHand() {
            return secondHand;
        }

        public void setSecondHand(DetailStaticEntity.ProTagBean secondHand) {
            this.secondHand = secondHand;
        }

        public DetailStaticEntity.ProTagBean getIntegralExchange() {
            return integralExchange;
        }

        public void setIntegralExchange(DetailStaticEntity.ProTagBean integralExchange) {
            this.integralExchange = integralExchange;
        }

        public String getSpecialTitle() {
            return specialTitle;
        }

        public void setSpecialTitle(String specialTitle) {
            this.specialTitle = specialTitle;
        }


    }

    /**
     * Trade-in block with texts, a link, a local price entry, two arrays of coloured text pieces
     * and an option list. Only the text getters of LocalBean and TittleArray alter their values.
     */
    public static class TradeInBean {
        private String name;
        private String title;
        private String titleText;
        private String desc;
        private String link;
        private HintTag hintTag;
        private LocalBean local;
        /**
         * titleArray and contentArray share the TittleArray type, so both get the same
         * currency-sign clean-up on read.
         */
        private List<TittleArray> titleArray;
        private List<TittleArray> contentArray;
        /**
         * Typed with the lower-case nested class tradeInOptionBean, which holds a title and the
         * choices.
         */
        private tradeInOptionBean tradeInOption;

        public List<TittleArray> getContentArray() {
            return contentArray;
        }

        public void setContentArray(List<TittleArray> contentArray) {
            this.contentArray = contentArray;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public HintTag getHintTag() {
            return hintTag;
        }

        public void setHintTag(HintTag hintTag) {
            this.hintTag = hintTag;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public LocalBean getLocal() {
            return local;
        }

        public void setLocal(LocalBean local) {
            this.local = local;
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

        public List<TittleArray> getTitleArray() {
            return titleArray;
        }

        public void setTitleArray(List<TittleArray> titleArray) {
            this.titleArray = titleArray;
        }

        public String getTitleText() {
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public tradeInOptionBean getTradeInOption() {
            return tradeInOption;
        }

        public void setTradeInOption(tradeInOptionBean tradeInOption) {
            this.tradeInOption = tradeInOption;
        }

        /**
         * Holds a title and a list of selectRecoverBean choices; nothing here enforces that only
         * one choice is selected.
         */
        public static class tradeInOptionBean {
            private String title;
            private List<selectRecoverBean> selectRecover;

            public List<selectRecoverBean> getSelectRecover() {
                return selectRecover;
            }

            public void setSelectRecover(List<selectRecoverBean> selectRecover) {
                this.selectRecover = selectRecover;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * One choice row. selected and value are separate booleans: one records the pick, the
             * other carries the choice's own value.
             */
            public static class selectRecoverBean {
                private String label;
                private boolean selected;
                private boolean value;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public boolean isValue() {
                    return value;
                }

                public void setValue(boolean value) {
                    this.value = value;
                }
            }
        }

        /**
         * Local trade-in price entry. Price and unit are kept as separate strings, and only
         * getText changes what it returns.
         */
        public static class LocalBean {
            private String name;
            private String price;
            private String text;
            private String title;
            private String unit;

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

            // 全角人民币符号统一为半角
            public String getText() {
                // Null or empty text returns an empty string. Every full-width sign is replaced,
                // so ￥100 reads back as ¥100, while text that already uses ¥ comes back unchanged.
                return TextUtils.isEmpty(text) ? "" : text.replace("￥", "¥");
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * One coloured text piece with an optional image; shared by titleArray and contentArray.
         */
        public static class TittleArray {
            private String color;
            private String image;
            private String text;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            // 全角人民币符号统一为半角
            public String getText() {
                // Same rule as LocalBean.getText: null or empty becomes an empty string, and ￥25
                // reads back as ¥25.
                return TextUtils.isEmpty(text) ? "" : text.replace("￥", "¥");
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    /**
     * Timed rush-sale data. Times come both as countdown text and as start and end strings, and
     * counts are ints, so no time arithmetic happens here.
     */
    public static class RushSaleBean {
        /**
         * id : 44
         * toStartTime : 1天
         * toEndTime : 1小时
         * startTime : 2019-05-31 12:00:00
         * endTime : 2019-05-31 17:00:00
         * ppid : 861473
         * price : 13.0
         * originalPrice : 23.0
         * totalCount : 10
         * remind : false
         * surplusCount : 0
         * statusCode : 2
         */

        private int id;
        private String toStartTime;
        private String toEndTime;
        private String startTime;
        private String endTime;
        /**
         * An int here while the outer class keeps ppid as a String, so comparing the two needs a
         * conversion.
         */
        private int ppid;
        private String price;
        private String originalPrice;
        private int totalCount;
        private boolean remind;
        /**
         * Kept next to totalCount; this bean does not check that it stays at or below the total.
         */
        private int surplusCount;
        private int statusCode;
        /**
         * Two gate flags checked by callers; this bean only stores them.
         */
        private boolean needPicVerify;
        private boolean needLogin;
        private boolean showProgress;
        /**
         * Stored and returned unchanged; no getter here switches to it when surplusCount is zero.
         */
        private String overSurplusText;


        public String getToStartTime() {
            return toStartTime;
        }

        public void setToStartTime(String toStartTime) {
            this.toStartTime = toStartTime;
        }

        public String getToEndTime() {
            return toEndTime;
        }

        public void setToEndTime(String toEndTime) {
            this.toEndTime = toEndTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
        }

        public boolean isNeedPicVerify() {
            return needPicVerify;
        }

        public void setNeedPicVerify(boolean needPicVerify) {
            this.needPicVerify = needPicVerify;
        }

        public boolean isShowProgress() {
            return showProgress;
        }

        public void setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
        }

        public String getOverSurplusText() {
            return overSurplusText;
        }

        public void setOverSurplusText(String overSurplusText) {
            this.overSurplusText = overSurplusText;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public boolean isRemind() {
            return remind;
        }

        public void setRemind(boolean remind) {
            this.remind = remind;
        }

        public int getSurplusCount() {
            return surplusCount;
        }

        public void setSurplusCount(int surplusCount) {
            this.surplusCount = surplusCount;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    /**
     * City-level stock and deposit state. Its status constants 1 to 11 are the shared numbering
     * that ShopStockBean repeats in part and that ShopListBean.isNotAvailable reads.
     * isDepositOrAppointment is the only accessor that combines fields.
     */
    public static class CityStockBean {

        public static final int SPOT = 1;

        public static final int ROAD = 2;

        public static final int APPOINTMENT = 3;

        public static final int DELISTING = 4;
        public static final int STOCKOUT = 5;
        public static final int INSTOCK = 6;
        public static final int RESERVATION = 7;

        public static final int UNDERCARRIAGE = 8;
        public static final int REPAIR_PARTS = 9; //维修配件购买方式
        public static final int PURRESERVE = 10; //预约
        /**
         * Declared only in this class, yet ShopListBean.isNotAvailable uses it to mark a shop row
         * as available.
         */
        public static final int RUSHSALE = 11;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String repairUrl;
        private String depositSaleTime;
        private String depositStartTime;
        private String depositEndTime;
        /**
         * Holds one of the codes above; isDepositOrAppointment compares it with APPOINTMENT.
         */
        private int status;
        private String depositSaleTimeText;
        private String stockPosition;
        private String stockPositionTips;
        private String stockPositionColor;
        private String reserveTip;
        /**
         * Accessed through isIsDeposit and setIsDeposit, so the bean property is named isDeposit.
         */
        private boolean isDeposit;
        private String onSaleTimeText;
        private String productBookingMsg;
        private String productLabelBookingMsg;
        private String skuBookingMsg;
        private String skuPopMsg;
        private DepositInfo depositInfo;
        private List<DepositTagsBean> depositTags;
        private String depositToStartDis;
        private String depositToEndDis;
        private ExpresBean express;
        private AppointmentTag appointmentTag;
        /**
         * Both this and depositBar use the DepositBar type, so the two bars share one colour and
         * item shape.
         */
        private DepositBar appointmentBar;
        private DepositBar depositBar;
        private boolean lootAll;
        /**
         * A long, so large counts do not overflow as an int would.
         */
        private long appointCount;
        private boolean remind;
        private boolean inAppointTime;
        /**
         * The only field in this class with an initial value, so isStandPop returns true until
         * setStandPop(false) is called.
         */
        private boolean standPop = true;
        private String statusText;
        private String buyButtonText;

        public String getRepairUrl() {
            return repairUrl;
        }

        public void setRepairUrl(String repairUrl) {
            this.repairUrl = repairUrl;
        }

        public List<DepositTagsBean> getDepositTags() {
            return depositTags;
        }

        public void setDepositTags(List<DepositTagsBean> depositTags) {
            this.depositTags = depositTags;
        }

        public String getSkuBookingMsg() {
            return skuBookingMsg;
        }

        public void setSkuBookingMsg(String skuBookingMsg) {
            this.skuBookingMsg = skuBookingMsg;
        }

        public String getSkuPopMsg() {
            return skuPopMsg;
        }

        public void setSkuPopMsg(String skuPopMsg) {
            this.skuPopMsg = skuPopMsg;
        }


        public DepositInfo getDepositInfo() {
            return depositInfo;
        }

        public void setDepositInfo(DepositInfo depositInfo) {
            this.depositInfo = depositInfo;
        }

        public String getProductLabelBookingMsg() {
            return productLabelBookingMsg;
        }

        public void setProductLabelBookingMsg(String productLabelBookingMsg) {
            this.productLabelBookingMsg = productLabelBookingMsg;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }
        public String getDepositToStartDis() {
            return depositToStartDis;
        }

        public void setDepositToStartDis(String depositToStartDis) {
            this.depositToStartDis = depositToStartDis;
        }

        public String getDepositToEndDis() {
            return depositToEndDis;
        }

        public void setDepositToEndDis(String depositToEndDis) {
            this.depositToEndDis = depositToEndDis;
        }

        public String getReserveTip() {
            return reserveTip;
        }

        public void setReserveTip(String reserveTip) {
            this.reserveTip = reserveTip;
        }

        public void setIsDeposit(boolean deposit) {
            isDeposit = deposit;
        }

        public boolean isDepositOrAppointment() {
            // True when status is 3, or when the deposit flag is set, whatever the status.
            // Example: status 1 with the flag set gives true; status 1 without it gives false.
            return getStatus() == APPOINTMENT || isIsDeposit();
        }

        public boolean isIsDeposit() {
            return isDeposit;
        }

        public String getDepositSaleTimeText() {
            return depositSaleTimeText;
        }

        public void setDepositSaleTimeText(String depositSaleTimeText) {
            this.depositSaleTimeText = depositSaleTimeText;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStockPosition() {
            return stockPosition;
        }

        public void setStockPosition(String stockPosition) {
            this.stockPosition = stockPosition;
        }

        public String getStockPositionTips() {
            return stockPositionTips;
        }

        public void setStockPositionTips(String stockPositionTips) {
            this.stockPositionTips = stockPositionTips;
        }

        public String getStockPositionColor() {
            return stockPositionColor;
        }

        public void setStockPositionColor(String stockPositionColor) {
            this.stockPositionColor = stockPositionColor;
        }

        public String getDepositSaleTime() {
            return depositSaleTime;
        }

        public void setDepositSaleTime(String depositSaleTime) {
            this.depositSaleTime = depositSaleTime;
        }

        public String getDepositStartTime() {
            return depositStartTime;
        }

        public void setDepositStartTime(String depositStartTime) {
            this.depositStartTime = depositStartTime;
        }

        public String getDepositEndTime() {
            return depositEndTime;
        }

        public void setDepositEndTime(String depositEndTime) {
            this.depositEndTime = depositEndTime;
        }

        public boolean isStandPop() {
            return standPop;
        }

        public String getOnSaleTimeText() {
            return onSaleTimeText;
        }

        public void setOnSaleTimeText(String onSaleTimeText) {
            this.onSaleTimeText = onSaleTimeText;
        }

        public String getProductBookingMsg() {
            return productBookingMsg;
        }

        public void setProductBookingMsg(String productBookingMsg) {
            this.productBookingMsg = productBookingMsg;
        }


        public void setStandPop(boolean standPop) {
            this.standPop = standPop;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getBuyButtonText() {
            return buyButtonText;
        }

        public void setBuyButtonText(String buyButtonText) {
            this.buyButtonText = buyButtonText;
        }




        public ExpresBean getExpress() {
            return express;
        }

        public void setExpress(ExpresBean express) {
            this.express = express;
        }

        public AppointmentTag getAppointmentTag() {
            return appointmentTag;
        }

        public void setAppointmentTag(AppointmentTag appointmentTag) {
            this.appointmentTag = appointmentTag;
        }

        public DepositBar getAppointmentBar() {
            return appointmentBar;
        }

        public void setAppointmentBar(DepositBar appointmentBar) {
            this.appointmentBar = appointmentBar;
        }

        public DepositBar getDepositBar() {
            return depositBar;
        }

        public void setDepositBar(DepositBar depositBar) {
            this.depositBar = depositBar;
        }

        public boolean isLootAll() {
            return lootAll;
        }

        public void setLootAll(boolean lootAll) {
            this.lootAll = lootAll;
        }

        public long getAppointCount() {
            return appointCount;
        }

        public void setAppointCount(long appointCount) {
            this.appointCount = appointCount;
        }

        public boolean isRemind() {
            return remind;
        }

        public void setRemind(boolean remind) {
            this.remind = remind;
        }

        public boolean isInAppointTime() {
            return inAppointTime;
        }

        public void setInAppointTime(boolean inAppointTime) {
            this.inAppointTime = inAppointTime;
        }

        /**
         * Deposit details for the city stock. Money, prices and totals are strings, with no
         * parsing in this class.
         */
        public static class DepositInfo {
            private String money;
            private int depositId;
            private String title;
            private String titleUrl;
            private String originalPrice;
            private String onHandPrice;
            private String finalPayment;
            private String total;
            private String vipDepositIcon;
            private String vipPickupIcon;
            private boolean hidePrice; //是否隐藏价格 true隐藏 false显示
            private boolean needReserve; //是否需要预约 true需要 false不需要
            /**
             * Boxed Boolean, so it has three states: null, true and false.
             */
            private Boolean needCheckQualifications; // 是否需要验证资格
            private String realNameAuthToast; // 实名认证提示语
            /**
             * Tips and a list of purchase types for the standard detail view.
             */
            private StandardDetailTipsBean standardDetailTips;
            private DialogBean dialog;

            public DialogBean getDialog() {
                return dialog;
            }

            public void setDialog(DialogBean dialog) {
                this.dialog = dialog;
            }

            public String getTitleUrl() {
                return titleUrl;
            }

            public void setTitleUrl(String titleUrl) {
                this.titleUrl = titleUrl;
            }

            /**
             * Can return null; callers that unbox it without a check would get a
             * NullPointerException.
             */
            public Boolean getNeedCheckQualifications() {
                return needCheckQualifications;
            }

            public void setNeedCheckQualifications(Boolean needCheckQualifications) {
                this.needCheckQualifications = needCheckQualifications;
            }

            public boolean isNeedReserve() {
                return needReserve;
            }

            public void setNeedReserve(boolean needReserve) {
                this.needReserve = needReserve;
            }

            public boolean isHidePrice() {
                return hidePrice;
            }

            public void setHidePrice(boolean hidePrice) {
                this.hidePrice = hidePrice;
            }

            public String getRealNameAuthToast() {
                return realNameAuthToast;
            }


            public String getVipDepositIcon() {
                return vipDepositIcon;
            }

            public void setVipDepositIcon(String vipDepositIcon) {
                this.vipDepositIcon = vipDepositIcon;
            }

            public String getVipPickupIcon() {
                return vipPickupIcon;
            }

            public void setVipPickupIcon(String vipPickupIcon) {
                this.vipPickupIcon = vipPickupIcon;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getDepositId() {
                return depositId;
            }

            public void setDepositId(int depositId) {
                this.depositId = depositId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getOnHandPrice() {
                return onHandPrice;
            }

            public void setOnHandPrice(String onHandPrice) {
                this.onHandPrice = onHandPrice;
            }

            public String getFinalPayment() {
                return finalPayment;
            }

            public void setFinalPayment(String finalPayment) {
                this.finalPayment = finalPayment;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public StandardDetailTipsBean getStandardDetailTips() {
                return standardDetailTips;
            }

            public void setStandardDetailTips(StandardDetailTipsBean standardDetailTips) {

            }

            /**
             * A tips string and a list of BuyTypesBean entries, stored as given.
             */
            public static class StandardDetailTipsBean {
                private String tips;
                private List<BuyTypesBean> buyTypes;

                public String getTips() {
                    return tips;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public List<BuyTypesBean> getBuyTypes() {
                    return buyTypes;
                }

                public void setBuyTypes(List<BuyTypesBean> buyTypes) {
                    this.buyTypes = buyTypes;
                }
            }

            /**
             * Fields are public and also have accessors, so they can be read either way with the
             * same result.
             */
            public static class BuyTypesBean {
                /**
                 * "value": "buyNow",
                 * "reminder": "支付陌生电话接通确认后，尾款才会生效",
                 * "tips": "直接购买"
                 */
                public String reminder;
                public String tips;
                public String value;

                public String getReminder() {
                    return reminder;
                }

                public void setReminder(String reminder) {
                    this.reminder = reminder;
                }

                public String getTips() {
                    return tips;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

        }

        /**
         * Bar with a start and end colour, a remark and a list of items. barRemark and barItems
         * are public, the colours private.
         */
        public static class DepositBar {
            private String bgEndColor;
            private String bgStartColor;
            public String barRemark;
            public List<BarItem> barItems;

            public String getBgEndColor() {
                return bgEndColor;
            }

            public void setBgEndColor(String bgEndColor) {
                this.bgEndColor = bgEndColor;
            }

            public String getBgStartColor() {
                return bgStartColor;
            }

            public void setBgStartColor(String bgStartColor) {
                this.bgStartColor = bgStartColor;
            }

            public List<BarItem> getBarItems() {
                return barItems;
            }

            public void setBarItems(List<BarItem> barItems) {
                this.barItems = barItems;
            }

            public String getBarRemark() {
                return barRemark;
            }

            public void setBarRemark(String barRemark) {
                this.barRemark = barRemark;
            }

            /**
             * A non-static inner class, so each BarItem needs an enclosing DepositBar; outside it
             * one is made with bar.new BarItem().
             */
            public class BarItem {
                public String text;
                public String info;
                public boolean selected;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * Tag and info pair for the appointment label; stored as given.
         */
        public static class AppointmentTag {
            private String tag;
            private String info;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }

        /**
         * One deposit tag with a picture URL; stored as given.
         */
        public static class DepositTagsBean {
            private String tag;
            private String picUrl;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }

    /**
     * Delivery line with icon, info, tag, link and an ExpressTagVO; held by both AddressStockBean
     * and CityStockBean.
     */
    public static class ExpresBean {
        private String icon;
        private String info;
        private String tag;
        private String link;
        private ExpressTagVO expressTagVo;

        public ExpressTagVO getExpressTagVo() {
            return expressTagVo;
        }

        public void setExpressTagVo(ExpressTagVO expressTagVo) {
            this.expressTagVo = expressTagVo;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }


    /**
     * Two text lines, a dialog, a label and an integer type for delivery; no accessor derives
     * anything.
     */
    public static class DeliveryExpressBean {
        private String text1;
        private String text2;
        private DialogBean dialogInfo;
        private String label;
        private int type;

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public DialogBean getDialogInfo() {
            return dialogInfo;
        }

        public void setDialogInfo(DialogBean dialogInfo) {
            this.dialogInfo = dialogInfo;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One delivery option. enable and selected are separate flags, and nothing here stops a
     * disabled option from being selected.
     */
    public static class DistributionBean {
        private int id;
        private String name;
        private String descrip;
        private boolean enable;
        private boolean selected;
        /**
         * Boxed Integers, so elements can be null; unboxing a null element throws
         * NullPointerException.
         */
        private List<Integer> payId;

        public String getDescrip() {
            return descrip;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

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

        public List<Integer> getPayId() {
            return payId;
        }

        public void setPayId(List<Integer> payId) {
            this.payId = payId;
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
     * A purchase button with text, action, link and two gradient colours. Only isBuyNowButton
     * derives a value.
     */
    public static class ButtonsBean {
        /**
         * text : 立即购买
         * action : buyNow
         * link : 1
         * startColor : #FF0800
         * endColor : #F40848
         */

        private String text;
        private String action;
        private String link;
        private String startColor;
        private String endColor;
        private boolean showCart;

        public boolean isShowCart() {
            return showCart;
        }

        public void setShowCart(boolean showCart) {
            this.showCart = showCart;
        }

        public String getText() {
            return text;
        }

        public boolean isBuyNowButton() {
            // Calling equals on the literal makes a null action give false rather than throw. Only
            // the exact string buyNow matches, so BuyNow gives false.
            return "buyNow".equals(getAction());
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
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

    /**
     * Discount label, link, coupon code and a PriceDiscountBean. Two helpers build a price from
     * priceDiscount and an extra amount, so priceDiscount must be set before they are called.
     */
    public static class DiscountAfterPriceBean {
        private String tag;
        private String action;
        private String discountText;
        private String labelLink;
        private String couponCode;
        private String textAfterBuyNow;
        private PriceDiscountBean priceDiscount;
        private List<LabelTextListBean> labelTextList;

        private DialogBean dialog;

        public DialogBean getDialog() {
            return dialog;
        }

        public void setDialog(DialogBean dialog) {
            this.dialog = dialog;
        }

        public List<LabelTextListBean> getLabelTextList() {
            return labelTextList;
        }

        public void setLabelTextList(List<LabelTextListBean> labelTextList) {
            this.labelTextList = labelTextList;
        }

        /**
         * Builds discountText, then ¥, then the normalised sum from getPkgOnHandPrice. The
         * argument is an extra amount added to priceDiscount's on-hand price, not that field
         * itself. The double is turned into text with string concatenation, so 119.0 is passed to
         * normalizePrice as 119.0.
         */
        public String getTag(double onHandPrice) {
            return getDiscountText()+"¥"+ PririlixCommonUtils.normalizePrice(""+ getPkgOnHandPrice(onHandPrice));
        }
        public double getPkgOnHandPrice(double pkgOnHandPrice) {
            // Reads priceDiscount.onHandPrice directly, so a null priceDiscount throws
            // NullPointerException. If onHandPrice parses to 99.0 and the argument is 20.0, the
            // result is 119.0.
            return (PririlixCommonUtils.parsePriceAsDouble(priceDiscount.onHandPrice)+pkgOnHandPrice);
        }

        /**
         * The no-argument overload returns the stored tag field; the one above builds a different
         * string and never reads this field.
         */
        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getDiscountText() {
            return discountText;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public String getLabelLink() {
            return labelLink;
        }

        public void setLabelLink(String labelLink) {
            this.labelLink = labelLink;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getTextAfterBuyNow() {
            return textAfterBuyNow;
        }

        public void setTextAfterBuyNow(String textAfterBuyNow) {
            this.textAfterBuyNow = textAfterBuyNow;
        }

        public PriceDiscountBean getPriceDiscount() {
            return priceDiscount;
        }

        public void setPriceDiscount(PriceDiscountBean priceDiscount) {
            this.priceDiscount = priceDiscount;
        }

        public boolean isDataEmpty() {
            // True only when both tag and discountText are null or empty; either one alone keeps
            // the bean non-empty.
            return TextUtils.isEmpty(tag) && TextUtils.isEmpty(discountText);
        }

        /**
         * On-hand price, discount amount, title, tip and a list of discount lines. Prices are
         * strings, and getOriginalPrice turns them into a double.
         */
        public static class PriceDiscountBean {
            private boolean yearService;
            private String discountPrice;
            private String onHandPrice;
            private String title;
            private ProductPromotionTipsData tip;
            private List<DiscountInfoBean> discountInfos;

            public boolean isYearService() {
                return yearService;
            }

            public void setYearService(boolean yearService) {
                this.yearService = yearService;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getOnHandPrice() {
                return onHandPrice;
            }

            public void setOnHandPrice(String onHandPrice) {
                this.onHandPrice = onHandPrice;
            }

            public double getOriginalPrice(double pkgOnHandPrice) {
                // Adds on-hand price, discount amount and the argument. If the two strings parse
                // to 99.0 and 20.0 and the argument is 0.0, the result is 119.0. The outer helper
                // uses parsePriceAsDouble, while this one uses parseDoubleSafe.
                return PririlixCommonUtils.parseDoubleSafe(getOnHandPrice())+PririlixCommonUtils.parseDoubleSafe(getDiscountPrice())+pkgOnHandPrice;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public ProductPromotionTipsData getTip() {
                return tip;
            }

            public void setTip(ProductPromotionTipsData tip) {
                this.tip = tip;
            }

            public List<DiscountInfoBean> getDiscountInfos() {
                return discountInfos;
            }

            public void setDiscountInfos(List<DiscountInfoBean> discountInfos) {
                this.discountInfos = discountInfos;
            }
        }

        /**
         * One coloured text piece of the discount label; stored as given.
         */
        public static class LabelTextListBean {
            private String color;
            private String text;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * One discount line with text, price, price text, symbol and tips, all strings.
         */
        public static class DiscountInfoBean {
            private String text;
            private String price;
            private String priceText;
            private String symbol;
            private String tips;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPriceText() {
                return priceText;
            }

            public void setPriceText(String priceText) {
                this.priceText = priceText;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }
    }


    /**
     * Member discount badge with a display flag, text and colours. Every getter returns the raw
     * field, so colours that were never set come back as null.
     */
    public static class MemberDiscountTagBean {

        private boolean display;
        private String text;
        private String startColor;
        private String endColor;
        private String textColor; // 徽标文字颜色

        public String getEndColor() {
            return endColor;
        }


        public String getStartColor() {
            return startColor;
        }


        public String getText() {
            return text;
        }



        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public void setEndColor(String endColor) {
            this.endColor = endColor;
        }

        public void setStartColor(String startColor) {
            this.startColor = startColor;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getTextColor() {
            return textColor;
        }
    }

    /**
     * Tag entry with icon, text, colour and an integer type, held by ExpresBean.expressTagVo.
     */
    public static class ExpressTagVO {
        private String icon;
        private String tag;
        private String color;
        private int type;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
