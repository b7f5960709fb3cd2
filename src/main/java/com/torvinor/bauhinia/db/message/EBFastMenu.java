package com.torvinor.bauhinia.db.message;

/** Extras of a "fastMenu" message. */
public class EBFastMenu extends Text.MsgBodyBean.ExtrasBean {
    /** JSON lists: the question categories and the advert of the tabbed menu; the activities, actions and recommendations of the older one. */
    public String questions;
    public String advertise;
    public String activityConfigs;
    public String actions;
    public String recommends;


    public EBFastMenu() {
        type = "fastMenu";
    }
}
