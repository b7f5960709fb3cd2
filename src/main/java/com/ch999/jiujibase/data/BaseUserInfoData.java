/*
 * Holds the user info fields as plain bean properties: each setter stores its argument as given,
 * and each getter returns it unchanged, with no checks and no copy of the list. Unset ints read 0,
 * unset booleans false and unset references null. getDecodeStaffName is the one derived value, and
 * it decodes staffName on every call rather than caching, so a later setStaffName shows at once.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;
import java.net.URLDecoder;

/**
 * The signed-in user's base info from user/userInfo/v1: who the user is, the counts that the
 * screens show (cart, unread messages) and the switches that the server sets for this user. Kept
 * by BaseUserInfoStore.
 */
public class BaseUserInfoData implements Serializable {

    private String avatar;
    private String userName;
    private String mobile;
    private int level;
    private String freePhone;
    /**
     * Both counts are 0 until set, the same value that a real empty cart or inbox gives, so the
     * two cases cannot be told apart here.
     */
    private int unreadCount;
    private int cartCount;
    /**
     * The switches from here on default to false, so a switch that the data never sets reads as
     * off.
     */
    private boolean addCode;
    private boolean consultingCustomerService;
    /**
     * The getter hands out this same list object, so a caller that edits it edits this user info
     * too; it is null until set.
     */
    private java.util.List<String> searchHints;
    private String crowdIds;
    private boolean androidPad;
    private boolean recommend;
    private String staffCode;
    /**
     * staffName is kept exactly as set, still encoded; read it for display through
     * getDecodeStaffName.
     */
    private String staffName;
    private boolean forceJumpWebSwitch;
    private boolean exposureSwitch;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFreePhone() {
        return freePhone;
    }

    public void setFreePhone(String freePhone) {
        this.freePhone = freePhone;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public boolean isAddCode() {
        return addCode;
    }

    public void setAddCode(boolean addCode) {
        this.addCode = addCode;
    }

    public boolean isConsultingCustomerService() {
        return consultingCustomerService;
    }

    public void setConsultingCustomerService(boolean consultingCustomerService) {
        this.consultingCustomerService = consultingCustomerService;
    }

    public java.util.List<String> getSearchHints() {
        return searchHints;
    }

    public void setSearchHints(java.util.List<String> searchHints) {
        this.searchHints = searchHints;
    }

    public String getCrowdIds() {
        return crowdIds;
    }

    public void setCrowdIds(String crowdIds) {
        this.crowdIds = crowdIds;
    }

    public boolean isAndroidPad() {
        return androidPad;
    }

    public void setAndroidPad(boolean androidPad) {
        this.androidPad = androidPad;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public boolean isForceJumpWebSwitch() {
        return forceJumpWebSwitch;
    }

    public void setForceJumpWebSwitch(boolean forceJumpWebSwitch) {
        this.forceJumpWebSwitch = forceJumpWebSwitch;
    }

    public boolean isExposureSwitch() {
        return exposureSwitch;
    }

    public void setExposureSwitch(boolean exposureSwitch) {
        this.exposureSwitch = exposureSwitch;
    }

    /** The staff name, sent URL-encoded, as text; "" without one. */
    public String getDecodeStaffName() {
        // A null name gives "", so a caller can show the result without its own null check.
        if (staffName == null) {
            return "";
        }
        try {
            // URLDecoder turns each %XX into a byte and each + into a space, then reads the bytes
            // as UTF-8, so "Ab+Cd%21" becomes "Ab Cd!".
            return URLDecoder.decode(staffName, "UTF-8");
        } catch (Exception e) {
            return staffName;
        }
    }
}
