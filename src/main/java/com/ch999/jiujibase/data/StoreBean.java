/*
 * Serializable record of one store, holding identity, contact, location and status fields plus
 * delivery time, business state and delivery tag objects. Most accessors pass values through
 * unchanged. The address getter is the exception: it decodes HTML entities on every read, while
 * the setter stores the raw text. The integer status drives two derived views: isAvailable treats
 * a fixed set of codes as available, and STATUS_COLOR_ARR maps a status used as an index to a hex
 * color.
 */
package com.ch999.jiujibase.data;

import com.ch999.jiujibase.util.PririlixCommonUtils;

import java.io.Serializable;
import java.util.List;

public class StoreBean implements Serializable {

    // Display colors, indexed by store status
    public static final String STATUS_COLOR_ARR[] = new String[]{
            "#9c9c9c",
            "#f21c1c",
            "#7b0b0b",
            "#78af77",
            "#9c9c9c",
            "#9c9c9c",
            "#f6939b",
            "#78af77",
            "#9c9c9c",
            "#9c9c9c",
            "#8965ba",
            "#f6939b",
    };

    private int id;
    private String code;
    private String name;
    private String address;
    private String position;
    private String phone;
    private String url;
    private String tag;
    /**
     * Kept as a string exactly as set; nothing here parses it into a number.
     */
    private String distance;
    /**
     * STATUS_COLOR_ARR has twelve entries, so only status values 0 to 11 have a color there;
     * isAvailable reads this same field.
     */
    private int status;
    private String statusText;
    private String openTime;

    private int kind1;
    private DeliveryTimeInfo deliveryTimeInfo;
    private StoreOpenState businessStatus;
    private List<HintTag> deliveryTags;

    /**
     * The stored value stays raw and is decoded on each call, so repeated reads decode the same
     * original text rather than an already-decoded result.
     */
    public String getAddress() {
        return PririlixCommonUtils.unescapeHtml(address);
    }

    public StoreOpenState getBusinessStatus() {
        return businessStatus;
    }

    public String getCode() {
        return code;
    }

    public List<HintTag> getDeliveryTags() {
        return deliveryTags;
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

    public String getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessStatus(StoreOpenState businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeliveryTags(List<HintTag> deliveryTags) {
        this.deliveryTags = deliveryTags;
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

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True only for status 1, 6 or 11; for example, status 6 returns true, while 0, 2 or 12 return
     * false. statusText is not consulted.
     */
    public boolean isAvailable() {
        return status == 1 || status == 6 || status ==11;
    }
}
