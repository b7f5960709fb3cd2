package com.ch999.home.model.bean;

import org.json.JSONObject;

/**
 * The holiday countdown of the recommend answer (key "holiday").
 */
public class HoldayCountBean {

    public HoldayCountBean(JSONObject object) {
    }
}
