package com.ch999.topic.model;

import android.content.Context;
import android.text.TextUtils;

import com.gardevex.mylib.utils.CoordinateConverter;
import com.gardevex.mylib.utils.GpsLocation;

import java.io.Serializable;

/**
 * A store or parking place as the store map shows it: its name, code, address, position
 * ("lng,lat" as the server writes it, and the map point read from it) and whether it is selected.
 */
public class StoreMapBean implements Serializable {
    private String areaName;
    private String areaCode;
    private String areaAddress;
    private String position;
    private double lat;
    private double lng;
    private boolean selected;
    private boolean park;

    public static StoreMapBean getBean(Context context, ShopdetailData shop) {
        StoreMapBean bean = new StoreMapBean();
        bean.setAreaName(shop.getAreaName());
        bean.setAreaCode(shop.getAreaCode());
        bean.setAreaAddress(shop.getAreaAddress());
        bean.setPosition(shop.getPosition());
        return getDPoint(context, bean, true);
    }

    public static StoreMapBean getBean(Context context, ParkingInfoNew.ParkingInfoBean parking) {
        StoreMapBean bean = new StoreMapBean();
        bean.setAreaName(parking.getParkingName());
        bean.setAreaAddress(parking.getDetail());
        bean.setPosition(parking.getLongitude() + "," + parking.getLatitude());
        bean.setPark(true);
        return getDPoint(context, bean, true);
    }

    public static StoreMapBean getBean(Context context, StoreData2 store) {
        StoreMapBean bean = new StoreMapBean();
        bean.setAreaName(store.getName());
        bean.setAreaCode(store.getCode());
        bean.setAreaAddress(store.getAddress());
        bean.setPosition(store.getPosition());
        return getDPoint(context, bean, true);
    }

    /**
     * Reads the bean's "lng,lat" position into its map point, turned from GPS into the map's
     * coordinates when toMap is set; a position that can't be read leaves the point at 0,0
     * (not valid).
     */
    public static StoreMapBean getDPoint(Context context, StoreMapBean bean, boolean toMap) {
        bean.lat = 0;
        bean.lng = 0;
        if (TextUtils.isEmpty(bean.position)) {
            return bean;
        }
        String[] parts = bean.position.split(",");
        try {
            double lng = Double.parseDouble(parts[0].trim());
            double lat = Double.parseDouble(parts[1].trim());
            if (toMap) {
                GpsLocation point = CoordinateConverter.toMapLatLng(lat, lng);
                lat = point.getLat();
                lng = point.getLng();
            }
            bean.lat = lat;
            bean.lng = lng;
        } catch (RuntimeException ignored) {
            // no position
        }
        return bean;
    }

    /** Whether the bean has a position that the map can show. */
    public boolean isValid() {
        return lat != 0 && lng != 0 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPark() {
        return park;
    }

    public void setPark(boolean park) {
        this.park = park;
    }
}
