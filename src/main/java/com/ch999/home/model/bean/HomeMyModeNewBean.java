package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * "My model": the user's phone model (its type and product name) that the recommend answer sends,
 * and, on the floor, the floor's own item with the coupon switch.
 */
public class HomeMyModeNewBean {
    private int type;
    private String productName;
    private CommonProductBean commonFloorBean;
    private boolean showCouponFloor;

    private static HomeMyModeNewBean fromJson(JSONObject object) {
        HomeMyModeNewBean bean = new HomeMyModeNewBean();
        if (object != null) {
            bean.type = object.optInt("type");
            bean.productName = object.optString("productName");
        }
        return bean;
    }

    /** The recommend answer's models; a null array gives an empty list. */
    public static List<HomeMyModeNewBean> getList(JSONArray array) {
        List<HomeMyModeNewBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.optJSONObject(i)));
            }
        }
        return list;
    }

    /** The floor's items, each kept as the floor item that the models are shown on. */
    public static List<HomeMyModeNewBean> getListWithCoupon(JSONArray array) {
        List<HomeMyModeNewBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                HomeMyModeNewBean bean = fromJson(array.optJSONObject(i));
                bean.commonFloorBean = new CommonProductBean(array.optJSONObject(i));
                list.add(bean);
            }
        }
        return list;
    }

    public int getType() {
        return type;
    }

    public String getProductName() {
        return productName;
    }

    public CommonProductBean getCommonFloorBean() {
        return commonFloorBean;
    }

    public void setCommonFloorBean(CommonProductBean commonFloorBean) {
        this.commonFloorBean = commonFloorBean;
    }

    public boolean isShowCouponFloor() {
        return showCouponFloor;
    }

    public void setShowCouponFloor(boolean showCouponFloor) {
        this.showCouponFloor = showCouponFloor;
    }
}
