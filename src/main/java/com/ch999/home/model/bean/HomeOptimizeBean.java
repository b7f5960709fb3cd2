package com.ch999.home.model.bean;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The "optimize" floor: the products that the recommend answer picks for the user (product) and
 * the floor's own background items (myBgList).
 */
public class HomeOptimizeBean {
    private List<CommonProductBean> product;
    private List<CommonProductBean> myBgList;

    /** The floor's items, one product each. */
    public static List<CommonProductBean> getArrayBean(JSONArray array) {
        return CommonProductBean.getList(array);
    }

    /** A floor whose items are its background. */
    public static HomeOptimizeBean getBean(JSONArray array) {
        HomeOptimizeBean bean = new HomeOptimizeBean();
        bean.myBgList = CommonProductBean.getList(array);
        return bean;
    }

    /** The recommend answer's "optimize" object; an empty or bad one gives no products. */
    public static HomeOptimizeBean getBean(String json) {
        HomeOptimizeBean bean = new HomeOptimizeBean();
        bean.product = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                bean.product = CommonProductBean.getList(new JSONObject(json).optJSONArray("product"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    public List<CommonProductBean> getProduct() {
        return product;
    }

    public List<CommonProductBean> getMyBgList() {
        return myBgList;
    }

    public void setMyBgList(List<CommonProductBean> myBgList) {
        this.myBgList = myBgList;
    }
}
