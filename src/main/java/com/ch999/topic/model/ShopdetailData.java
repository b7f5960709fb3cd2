/*
 * Holds the data for a single store's detail view as a serializable bean: scalar fields, lists of
 * small nested beans for coupons, comments, products, parking and the like, and a getter and
 * setter for each. All accessors simply read or write their field, except getMainImg and
 * getMainImgTitle, which derive lists from img and write them back into mainImg and mainImgTitle.
 * Those three fields therefore form shared state: img is the source, mainImg is rebuilt whenever
 * its size stops matching img, and mainImgTitle is built only while it is null or empty. The
 * nested types carry no logic beyond their own getters and setters.
 */
package com.ch999.topic.model;

import app.userinfo.AppUrls;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.DeliveryTimeInfo;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.data.StoreOpenState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor sets anything, so every field starts as null, zero or false. Apart from
 * getMainImg and getMainImgTitle, each getter can return null for a value that was never set.
 */
public class ShopdetailData implements Serializable {
    private String publicImg;
    private String aboutServiceLink;
    private ShopCommentBean shopComment;
    private ShopADData shopAD;
    private String startTimeStr;//营业时间文本描述
    private String specialMsg;
    private String shareSmallProgramImg;
    private String shareWechatImg;
    private String areaCode;//城市编码
    private String cityName;//城市名称
    private String areaAddress;
    private String backupPhone;
    private String traffic;//交通
    private int afterSalesStaff;//售后人员
    /**
     * Two picture-comment shapes sit side by side. picComment carries plain picture URLs and file
     * beans, while picComment1 carries full comment entries, and nothing here links the two.
     */
    private PicCommnet picComment;
    private PicCommnet1 picComment1;
    private String position;
    /**
     * Stored on its own and never compared with the size of comment, so the count and the list can
     * disagree.
     */
    private int totalComment;
    private List<String> service;//特色服务
    private List<String> mainImg;//主图
    /**
     * Index-aligned with mainImg when it is built from img: entry i is the typeName of img entry
     * i. See getMainImgTitle for when it is filled.
     */
    private List<String> mainImgTitle;
    private DeliveryTimeInfo deliveryTimeInfo;
    private List<CouponsBean> coupons;
    /**
     * Kept as text, so no numeric parsing or range check happens in this class.
     */
    private String shopScore;
    private String distance;
    private int dpid;
    private List<ProvideBean> provide;
    private List<CommentBean> comment;
    private String notice;
    private String introduce;
    private String phone;
    /**
     * Source list from which mainImg and mainImgTitle are derived. Its elements are of the private
     * ImgBean type.
     */
    private List<ImgBean> img;
    private List<ServicesBean> shopServices;
    private String workingTime;
    private List<ProductsBean> products;
    private List<HistoryBean> history;
    private List<InGuideBean> inGuide;
    private List<ParkingInfoListBean> parkingInfoList;
    private List<String> abilityLabel;
    private String consumeInfo;
    /**
     * Uses StoreData2's nested activity type, so both models share one activity shape and any
     * change to that type affects both.
     */
    private List<StoreData2.ActivitiesBean> activities;
    private StoreOpenState businessStatus;

    public List<String> getAbilityLabel() {
        return abilityLabel;
    }

    public String getAboutServiceLink() {
        return aboutServiceLink;
    }

    public List<StoreData2.ActivitiesBean> getActivities() {
        return activities;
    }

    public int getAfterSalesStaff() {
        return afterSalesStaff;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * The backing field areaName is declared further down, after the nested classes. Methods may
     * refer to a field declared later in the class body.
     */
    public String getAreaName() {
        return areaName;
    }

    public String getBackupPhone() {
        return backupPhone;
    }

    public StoreOpenState getBusinessStatus() {
        return businessStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public String getConsumeInfo() {
        return consumeInfo;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public DeliveryTimeInfo getDeliveryTimeInfo() {
        return deliveryTimeInfo;
    }

    public String getDistance() {
        return distance;
    }

    public int getDpid() {
        return dpid;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public List<InGuideBean> getInGuide() {
        return inGuide;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Sync is judged by size alone. If img has 3 entries and mainImg has 2, mainImg becomes the 3
     * URLs from img. If both have 3 entries with different URLs, mainImg is returned unchanged. A
     * null or empty img leaves mainImg as it is, which may be null. The rebuilt list is stored in
     * the field, so later calls return the same list object.
     */
    public List<String> getMainImg() {
        // rebuild the main image list from img when they are out of sync
        if (getImg()!=null&&!getImg().isEmpty() && (mainImg == null || mainImg.size() != getImg().size())) {
            // A new list is assigned rather than clearing the current one, so a list earlier
            // passed to setMainImg is left unmodified.
            List<String> imgList = new ArrayList<>();
            for (ImgBean imgBean : getImg()) {
                // A null url is added as it is, so the result can hold null at the matching index.
                imgList.add(imgBean.url);
            }
            this.mainImg = imgList;
        }
        return mainImg;
    }

    /**
     * Titles are built only while the cached list is null or empty. Typenames from img are
     * preferred; otherwise one empty string is added per mainImg entry. For example, with no img
     * and two mainImg URLs, the result is two empty strings. With neither list, the result is an
     * empty list.
     */
    public List<String> getMainImgTitle() {
        if (mainImgTitle == null || mainImgTitle.isEmpty()) {
            List<String> imgTitleList = new ArrayList<>();
            if (img != null && !img.isEmpty()) {
                for (ImgBean imgBean : img) {
                    imgTitleList.add(imgBean.typeName);
                }
            } else if (mainImg != null) {
                for (String url : mainImg) {
                    // The url itself is ignored. One blank title per entry keeps the title list
                    // the same length as mainImg.
                    imgTitleList.add("");
                }
            }
            // Cached even when empty. An empty list fails the check above and is rebuilt on the
            // next call, but a non-empty one is kept even if img or mainImg change later.
            this.mainImgTitle = imgTitleList;
        }
        return this.mainImgTitle;
    }

    public String getNotice() {
        return notice;
    }

    public List<ParkingInfoListBean> getParkingInfoList() {
        return parkingInfoList;
    }

    public String getPhone() {
        return phone;
    }

    public PicCommnet getPicComment() {
        return picComment;
    }

    public PicCommnet1 getPicComment1() {
        return picComment1;
    }

    public String getPosition() {
        return position;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public List<ProvideBean> getProvide() {
        return provide;
    }

    public String getPublicImg() {
        return publicImg;
    }

    public List<String> getService() {
        return service;
    }

    public String getShareSmallProgramImg() {
        return shareSmallProgramImg;
    }

    public String getShareWechatImg() {
        return shareWechatImg;
    }

    public ShopADData getShopAD() {
        return shopAD;
    }

    public ShopCommentBean getShopComment() {
        return shopComment;
    }

    public String getShopScore() {
        return shopScore;
    }

    public List<ServicesBean> getShopServices() {
        return shopServices;
    }

    public String getSpecialMsg() {
        return specialMsg;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public String getTraffic() {
        return traffic;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setAbilityLabel(List<String> abilityLabel) {
        this.abilityLabel = abilityLabel;
    }

    public void setAboutServiceLink(String aboutServiceLink) {
        this.aboutServiceLink = aboutServiceLink;
    }

    public void setActivities(List<StoreData2.ActivitiesBean> activities) {
        this.activities = activities;
    }

    public void setAfterSalesStaff(int afterSalesStaff) {
        this.afterSalesStaff = afterSalesStaff;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBackupPhone(String backupPhone) {
        this.backupPhone = backupPhone;
    }

    public void setBusinessStatus(StoreOpenState businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public void setConsumeInfo(String consumeInfo) {
        this.consumeInfo = consumeInfo;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setDeliveryTimeInfo(DeliveryTimeInfo deliveryTimeInfo) {
        this.deliveryTimeInfo = deliveryTimeInfo;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDpid(int dpid) {
        this.dpid = dpid;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    /**
     * Does not reset the derived lists. getMainImg resyncs only if the new list's size differs
     * from mainImg, and mainImgTitle keeps its old entries once it is non-empty.
     */
    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    public void setInGuide(List<InGuideBean> inGuide) {
        this.inGuide = inGuide;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * When img is non-empty, a list of a different size is replaced on the next getMainImg call,
     * so this value only survives if its size matches img.
     */
    public void setMainImg(List<String> mainImg) {
        this.mainImg = mainImg;
    }

    /**
     * Passing null or an empty list makes getMainImgTitle rebuild titles on its next call. A
     * non-empty list is returned as it is, whatever its length.
     */
    public void setMainImgTitle(List<String> mainImgTitle) {
        this.mainImgTitle = mainImgTitle;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setParkingInfoList(List<ParkingInfoListBean> parkingInfoList) {
        this.parkingInfoList = parkingInfoList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicComment(PicCommnet picComment) {
        this.picComment = picComment;
    }

    public void setPicComment1(PicCommnet1 picComment1) {
        this.picComment1 = picComment1;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setProvide(List<ProvideBean> provide) {
        this.provide = provide;
    }

    public void setPublicImg(String publicImg) {
        this.publicImg = publicImg;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public void setShareSmallProgramImg(String shareSmallProgramImg) {
        this.shareSmallProgramImg = shareSmallProgramImg;
    }

    public void setShareWechatImg(String shareWechatImg) {
        this.shareWechatImg = shareWechatImg;
    }

    public void setShopAD(ShopADData shopAD) {
        this.shopAD = shopAD;
    }

    public void setShopComment(ShopCommentBean shopComment) {
        this.shopComment = shopComment;
    }

    public void setShopScore(String shopScore) {
        this.shopScore = shopScore;
    }

    public void setShopServices(List<ServicesBean> shopServices) {
        this.shopServices = shopServices;
    }

    public void setSpecialMsg(String specialMsg) {
        this.specialMsg = specialMsg;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }

    /**
     * Pairs a list of comment entries with a list of scored aspects. Its comment list is separate
     * from the top-level comment field of the enclosing class.
     */
    public static class ShopCommentBean implements Serializable {
        private List<CommentBean> comment;
        private List<ScoresBean> scores;

        public List<CommentBean> getComment() {
            return comment;
        }

        public List<ScoresBean> getScores() {
            return scores;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public void setScores(List<ScoresBean> scores) {
            this.scores = scores;
        }

        public static class ScoresBean implements Serializable {
            /**
             * content : 门店印象
             * score : 4.5
             */

            private String content;
            /**
             * The score is text, not a number, so formatting and comparison are left to whoever
             * reads it.
             */
            private String score;

            public String getContent() {
                return content;
            }

            public String getScore() {
                return score;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }

    /**
     * Private, with package-level fields and no accessors. Code outside ShopdetailData cannot name
     * this type, and only getMainImg and getMainImgTitle read url and typeName.
     */
    private static class ImgBean implements Serializable {
        String url;
        String typeName;
    }

    /**
     * An ordinary instance field backing getAreaName and setAreaName, even though it is declared
     * after the nested classes.
     */
    private String areaName;

    /**
     * total is held as text. picComments holds full comment entries, unlike the URL and file lists
     * of PicCommnet.
     */
    public static class PicCommnet1 implements Serializable {
        private String moreLink;
        private String total;
        private List<CommentDataListBean> picComments;

        public String getMoreLink() {
            return moreLink;
        }

        public List<CommentDataListBean> getPicComments() {
            return picComments;
        }

        public String getTotal() {
            return total;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public void setPicComments(List<CommentDataListBean> picComments) {
            this.picComments = picComments;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * pics and files are separate lists, and nothing here ties their lengths or order together.
     */
    public static class PicCommnet implements Serializable {
        private String moreLink;
        private String total;
        private List<String> pics;
        private List<FilesBean> files;

        public List<FilesBean> getFiles() {
            return files;
        }

        public String getMoreLink() {
            return moreLink;
        }

        public List<String> getPics() {
            return pics;
        }

        public String getTotal() {
            return total;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Wraps a coupon list. No field of ShopdetailData refers to it, and unlike the other nested
     * types here it does not implement Serializable.
     */
    public static class CouponListBean {
        private List<CouponsBean> coupon;

        public List<CouponsBean> getCoupon() {
            return coupon;
        }

        public void setCoupon(List<CouponsBean> coupon) {
            this.coupon = coupon;
        }
    }

    public static class CouponsBean implements Serializable {
        private String title;
        /**
         * The initializer runs on each construction, so every new coupon starts with the base URL
         * current at that moment plus /main. A later change to the base URL does not alter
         * existing coupons, and setLink overwrites the default.
         */
        private String link = AppUrls.getBaseUrl() + "/main";
        private String description;
        private String limitPrice;
        private String price;
        private String effectiveTime;
        private String code;
        /**
         * Exposed through isCoupon() and setCoupon(boolean). Standard JavaBeans introspection
         * therefore sees a property named coupon, not isCoupon.
         */
        private boolean isCoupon;
        private boolean receiveFlag;
        private String tag;
        private TypeBean type;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getLink() {
            return link;
        }

        public String getPrice() {
            return price;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public TypeBean getType() {
            return type;
        }

        public boolean isCoupon() {
            return isCoupon;
        }

        public boolean isReceiveFlag() {
            return receiveFlag;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Writes the isCoupon field. The parameter name drops the "is" prefix to match the
         * JavaBeans property name coupon.
         */
        public void setCoupon(boolean coupon) {
            isCoupon = coupon;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setLimitPrice(String limitPrice) {
            this.limitPrice = limitPrice;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReceiveFlag(boolean receiveFlag) {
            this.receiveFlag = receiveFlag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        /**
         * id is a primitive int, so an absent id reads as 0 and cannot be told apart from a real
         * 0.
         */
        public static class TypeBean implements Serializable {
            private int id;
            private String icon;
            private String name;

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Has the same name and icon pair as ProvideBean but is a distinct type, so a list of one
     * cannot be assigned where the other is expected.
     */
    public static class ServicesBean implements Serializable {
        private String name;
        private String icon;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * orderId and ppid are primitive ints that default to 0 when never set.
     */
    public static class ProductsBean implements Serializable {
        private String img;
        private String link;
        private String name;
        private int orderId;
        private int ppid;

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getPpid() {
            return ppid;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }
    }

    /**
     * time is plain text; no date parsing or ordering is applied to history entries here.
     */
    public static class HistoryBean implements Serializable {
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class InGuideBean implements Serializable {
        private String img;
        private String guide;

        public String getGuide() {
            return guide;
        }

        public String getImg() {
            return img;
        }

        public void setGuide(String guide) {
            this.guide = guide;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * latitude, longitude and parkingPrice are strings. Any numeric use requires parsing by the
     * caller, which must handle null or non-numeric text.
     */
    public static class ParkingInfoListBean implements Serializable {
        private String parkingName;
        private String feature;
        private boolean recommend;
        private String detail;
        private String parkingPrice;
        private String latitude;
        private String longitude;
        private List<String> parkingImg;

        public String getDetail() {
            return detail;
        }

        public String getFeature() {
            return feature;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public List<String> getParkingImg() {
            return parkingImg;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingPrice() {
            return parkingPrice;
        }

        /**
         * recommend is a primitive boolean, so a value that was never set reads as false.
         */
        public boolean isRecommend() {
            return recommend;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setParkingImg(List<String> parkingImg) {
            this.parkingImg = parkingImg;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setParkingPrice(String parkingPrice) {
            this.parkingPrice = parkingPrice;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }
    }

    /**
     * level is a primitive int that defaults to 0, while levelName and score are text. Nothing in
     * this class keeps level and levelName consistent.
     */
    public static class CommentBean implements Serializable {
        private String avator;
        private String userid;
        private String mobile;
        private String time;
        private String score;
        private String des;
        private String levelName;
        private String icon;
        private String timeDesc;
        private int level;

        public String getAvator() {
            return avator;
        }

        public String getDes() {
            return des;
        }

        public String getIcon() {
            return icon;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getScore() {
            return score;
        }

        public String getTime() {
            return time;
        }

        public String getTimeDesc() {
            return timeDesc;
        }

        public String getUserid() {
            return userid;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * Same shape as ServicesBean, name plus icon, kept as a separate type for the provide list.
     */
    public static class ProvideBean implements Serializable {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
