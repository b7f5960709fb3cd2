/*
 * A plain holder with plain getters and setters. It is Serializable, and so is its tip type, so a
 * whole frame can be put wherever a Serializable value is needed. No list is given a default, so
 * each list is null until it is set.
 */
package com.ch999.topic.model;

import java.io.Serializable;
import java.util.List;

/**
 * The recharge frame of an area (topic/frame/v1): the amounts offered (priselist), what each costs
 * (paypriselist), and the tips shown under them.
 */
public class FrameData implements Serializable {
    /**
     * The amounts are held as text; nothing here parses them into numbers.
     */
    private List<String> priselist;
    private List<String> paypriselist;
    /**
     * Each tip is an object wrapping a single string, read through getStr.
     */
    private List<FlowTipBean> flowTip;

    public List<String> getPriselist() {
        return priselist;
    }

    public List<String> getPaypriselist() {
        return paypriselist;
    }

    public List<FlowTipBean> getFlowTip() {
        return flowTip;
    }

    public static class FlowTipBean implements Serializable {
        private String str;

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }

    public void setPriselist(List<String> priselist) {
        this.priselist = priselist;
    }

    public void setPaypriselist(List<String> paypriselist) {
        this.paypriselist = paypriselist;
    }

    public void setFlowTip(List<FlowTipBean> flowTip) {
        this.flowTip = flowTip;
    }
}
