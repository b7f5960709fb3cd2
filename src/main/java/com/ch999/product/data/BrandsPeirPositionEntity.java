package com.ch999.product.data;

/**
 * A brand's repair entry in the brand repair list: its picture, name and the link to its repair
 * page.
 */
public class BrandsPeirPositionEntity {
    private String url;
    private String name;
    private String maintenanceLink;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaintenanceLink() {
        return maintenanceLink;
    }

    public void setMaintenanceLink(String maintenanceLink) {
        this.maintenanceLink = maintenanceLink;
    }
}
