/*
 * Holds filter settings for a product search. searchType defaults to SEARCH_TYPE_NEW, inStock to 0
 * and shopId to the empty string, while cityId, stockId and ppid start null. Setters store values
 * without validation.
 */
package com.ch999.product.data;

import java.util.ArrayList;
import java.util.List;

public class ProSearchFilterBean {

    /**
     * The four codes are the strings "1" to "4". setSearchType does not limit its argument to
     * them.
     */
    public final static String SEARCH_TYPE_NEW = "1";
    public final static String SEARCH_TYPE_FH = "2";
    public final static String SEARCH_TYPE_SH = "3";
    public final static String SEARCH_TYPE_ZJ = "4";

    private int subCategoryId;
    private int inStock = 0;
    private String searchType = SEARCH_TYPE_NEW;
    private String ppid;
    private List<String> hspid;
    private String cityId;
    private String stockId;
    private String shopId = "";

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * When hspid is null, returns a new empty ArrayList without storing it, so items added to that
     * list are lost. After setHspid, the stored list itself is returned.
     */
    public List<String> getHspid() {
        return hspid == null ? new ArrayList<>() : hspid;
    }

    public void setHspid(List<String> hspid) {
        this.hspid = hspid;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public int getInStock() {
        return inStock;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
