package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * The topic float of the home floors (key "topicFloat").
 */
public class BgHomeModelBean {

    /** Null for a missing object. */
    public static BgHomeModelBean getBean(JSONObject object) {
        return object == null ? null : new BgHomeModelBean();
    }
}
