package com.ch999.util;

/**
 * A staff code read by the scan screen: the staff member's name, area and user name.
 */
public class AData {
    private String name;
    private String area;
    private String userName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
