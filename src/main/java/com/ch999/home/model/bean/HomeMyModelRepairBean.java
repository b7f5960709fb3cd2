package com.ch999.home.model.bean;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The repair floor of "my model": the faults that the recommend answer lists for the user's model
 * (key "repairFault"), and the floor's own background items.
 */
public class HomeMyModelRepairBean {
    private List<CommonProductBean> fault;
    private List<CommonProductBean> myBgList;

    /** A floor whose items are its background. */
    public static HomeMyModelRepairBean getBean(JSONArray array) {
        HomeMyModelRepairBean bean = new HomeMyModelRepairBean();
        bean.myBgList = CommonProductBean.getList(array);
        return bean;
    }

    /** The recommend answer's "repairFault" object; null when empty or bad. */
    public static HomeMyModelRepairBean getBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            HomeMyModelRepairBean bean = new HomeMyModelRepairBean();
            bean.fault = CommonProductBean.getList(new JSONObject(json).optJSONArray("fault"));
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<CommonProductBean> getFault() {
        return fault;
    }

    public List<CommonProductBean> getMyBgList() {
        return myBgList;
    }

    public void setMyBgList(List<CommonProductBean> myBgList) {
        this.myBgList = myBgList;
    }
}
