/*
 * Holds a store's summary as a serializable bean: id, name, address, phones, opening text, score,
 * distance, labels, activities and status, each with a plain getter and setter and no other logic.
 * Its nested ActivitiesBean also serves as the element type of ShopdetailData's activities list,
 * so a change to it alters both models.
 */
package com.ch999.topic.model;

import com.ch999.jiujibase.data.DeliveryTimeInfo;
import com.ch999.jiujibase.data.StoreOpenState;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor sets anything. Primitive fields start at 0 or false, and every object or String
 * field starts null.
 */
public class StoreData2 implements Serializable {
    /**
     * A primitive int, so a store whose id was never set reads as 0.
     */
    private int id;
    private int afterSalesStaff;
    private ShopADData shopAD;
    private String address;
    private List<String> abilityLabel;
    private String name;
    private String shopTip;//门店简介
    private String url;
    private String typePicUrl;
    private int kind1;
    private String code;
    private String picture;
    private String openTime;
    /**
     * Kept as text, not a number, so no unit conversion or parsing happens here.
     */
    private String distance;
    private List<String> service;
    private String shopScore;
    private String phone;
    private String position;
    /**
     * Boxed, so it stays null when unset, unlike the primitive flags. Auto-unboxing
     * getTruingFlag() into a boolean throws NullPointerException in that case.
     */
    private Boolean truingFlag;
    private String truingIcon;
    private String backupPhone;
    /**
     * Exposed through isJoin() and setJoin(boolean). JavaBeans introspection therefore sees a
     * property named join.
     */
    private boolean isJoin;
    private DeliveryTimeInfo deliveryTimeInfo;
    private List<ActivitiesBean> activities;
    private StoreOpenState businessStatus;

    public List<String> getAbilityLabel() {
        return abilityLabel;
    }

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public String getAddress() {
        return address;
    }

    public int getAfterSalesStaff() {
        return afterSalesStaff;
    }

    public String getBackupPhone() {
        return backupPhone;
    }

    public StoreOpenState getBusinessStatus() {
        return businessStatus;
    }

    public String getCode() {
        return code;
    }

    public DeliveryTimeInfo getDeliveryTimeInfo() {
        return deliveryTimeInfo;
    }

    public String getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public int getKind1() {
        return kind1;
    }

    public String getName() {
        return name;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicture() {
        return picture;
    }

    public String getPosition() {
        return position;
    }

    public List<String> getService() {
        return service;
    }

    public ShopADData getShopAD() {
        return shopAD;
    }

    public String getShopScore() {
        return shopScore;
    }

    public String getShopTip() {
        return shopTip;
    }

    public Boolean getTruingFlag() {
        return truingFlag;
    }

    public String getTruingIcon() {
        return truingIcon;
    }

    public String getTypePicUrl() {
        return typePicUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setAbilityLabel(List<String> abilityLabel) {
        this.abilityLabel = abilityLabel;
    }

    public void setActivities(List<ActivitiesBean> activities) {
        this.activities = activities;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAfterSalesStaff(int afterSalesStaff) {
        this.afterSalesStaff = afterSalesStaff;
    }

    public void setBackupPhone(String backupPhone) {
        this.backupPhone = backupPhone;
    }

    public void setBusinessStatus(StoreOpenState businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeliveryTimeInfo(DeliveryTimeInfo deliveryTimeInfo) {
        this.deliveryTimeInfo = deliveryTimeInfo;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Writes the isJoin field. The parameter drops the "is" prefix to match the accessor pair.
     */
    public void setJoin(boolean join) {
        isJoin = join;
    }

    public void setKind1(int kind1) {
        this.kind1 = kind1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public void setShopAD(ShopADData shopAD) {
        this.shopAD = shopAD;
    }

    public void setShopScore(String shopScore) {
        this.shopScore = shopScore;
    }

    public void setShopTip(String shopTip) {
        this.shopTip = shopTip;
    }

    public void setTruingFlag(Boolean truingFlag) {
        this.truingFlag = truingFlag;
    }

    public void setTruingIcon(String truingIcon) {
        this.truingIcon = truingIcon;
    }

    public void setTypePicUrl(String typePicUrl) {
        this.typePicUrl = typePicUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each activity is three strings: info, link and tag. None is validated here, so a null link
     * or tag reaches whatever reads it.
     */
    public static class ActivitiesBean implements Serializable {

        private String info;
        private String link;
        private String tag;

        public String getInfo() {
            return info;
        }

        public String getLink() {
            return link;
        }

        public String getTag() {
            return tag;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
