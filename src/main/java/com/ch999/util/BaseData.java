/*
 * Holds one copy of the account fields (id, sign ticket, authorization, name, face, mobile, level,
 * UUID), the pid and zid numbers with their pname and zname, the city, the located position as
 * text and the store found near it. Each String starts as the empty string, so a getter gives null
 * only after its setter was passed null. The ints start at 0 and hasShop starts at false. The
 * position is kept only as the two strings latStr and lngStr, and the double and joined forms are
 * worked out from them on each call rather than stored.
 */
package com.ch999.util;

/**
 * A snapshot of the signed-in user and the chosen city and position, as BaseInfo reads them from
 * the stored settings.
 */
public class BaseData {
    private String userId = "";
    private String signTicket = "";
    private String authorization = "";
    private String userName = "";
    private String userFace = "";
    private String userMobile = "";
    private String userLevel = "";
    private String UUID = "";
    private int pid;
    private String pname = "";
    private int zid;
    private String zname = "";
    private int cityId;
    private String cityName = "";
    /** The city chosen by hand while the location is off (the home page's area picker). */
    private String defaultCityName = "";
    private boolean hasShop;
    /**
     * Latitude and longitude are kept as text. getLat, getLng and both joined strings read these
     * two fields, so setting latStr or lngStr changes all four results at once.
     */
    private String latStr = "";
    private String lngStr = "";
    private int lastlocationCityId;
    private int locationStoreCityId;
    private String locationStoreName = "";
    private String locationStoreCityName = "";

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getSignTicket() { return signTicket; }
    public void setSignTicket(String signTicket) { this.signTicket = signTicket; }
    public String getAuthorization() { return authorization; }
    public void setAuthorization(String authorization) { this.authorization = authorization; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserFace() { return userFace; }
    public void setUserFace(String userFace) { this.userFace = userFace; }
    public String getUserMobile() { return userMobile; }
    public void setUserMobile(String userMobile) { this.userMobile = userMobile; }
    public String getUserLevel() { return userLevel; }
    public void setUserLevel(String userLevel) { this.userLevel = userLevel; }
    public String getUUID() { return UUID; }
    public void setUUID(String UUID) { this.UUID = UUID; }
    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public String getPname() { return pname; }
    public void setPname(String pname) { this.pname = pname; }
    public int getZid() { return zid; }
    public void setZid(int zid) { this.zid = zid; }
    public String getZname() { return zname; }
    public void setZname(String zname) { this.zname = zname; }
    public int getCityId() { return cityId; }
    public void setCityId(int cityId) { this.cityId = cityId; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public boolean isHasShop() { return hasShop; }
    public void setHasShop(boolean hasShop) { this.hasShop = hasShop; }
    public String getLatStr() { return latStr; }
    public void setLatStr(String latStr) { this.latStr = latStr; }
    public String getLngStr() { return lngStr; }
    public void setLngStr(String lngStr) { this.lngStr = lngStr; }
    public int getLastlocationCityId() { return lastlocationCityId; }
    public void setLastlocationCityId(int lastlocationCityId) { this.lastlocationCityId = lastlocationCityId; }
    public int getLocationStoreCityId() { return locationStoreCityId; }
    public void setLocationStoreCityId(int locationStoreCityId) { this.locationStoreCityId = locationStoreCityId; }
    public String getDefaultCityName() { return defaultCityName; }
    public void setDefaultCityName(String defaultCityName) { this.defaultCityName = defaultCityName; }
    public String getLocationStoreName() { return locationStoreName; }
    public void setLocationStoreName(String locationStoreName) { this.locationStoreName = locationStoreName; }
    public String getLocationStoreCityName() { return locationStoreCityName; }
    public void setLocationStoreCityName(String locationStoreCityName) { this.locationStoreCityName = locationStoreCityName; }

    /**
     * Gives 0 when latStr is empty or not a number: the default "" yields 0.0, while "22.54"
     * yields 22.54.
     */
    public double getLat() {
        return toDouble(latStr);
    }

    public double getLng() {
        return toDouble(lngStr);
    }

    /** "longitude,latitude" */
    public String getLngLatStr() {
        // Joins the raw strings with no parsing or check, so with both unset it gives just ",".
        // With latStr "22.54" and lngStr "114.05" it gives "114.05,22.54".
        return lngStr + "," + latStr;
    }

    /** "latitude,longitude" */
    public String getLatLngStr() {
        // The same two strings in the other order: "22.54,114.05" for the values above.
        return latStr + "," + lngStr;
    }

    /**
     * A parse failure and a null string both fall back to 0, so getLat and getLng never throw.
     * Double.parseDouble trims spaces, so " 22.5 " still gives 22.5.
     */
    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
