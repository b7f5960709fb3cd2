package com.torvinor.bauhinia.db.message;

/** Extras of a "selfServiceList" message: the self-service entries, as a JSON list of FunctionConfigsBean. */
public class EBSelfServiceList extends Text.MsgBodyBean.ExtrasBean {
    public String functionConfigs;

    public EBSelfServiceList() {
        type = "selfServiceList";
    }
}
