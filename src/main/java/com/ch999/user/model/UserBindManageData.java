package com.ch999.user.model;

/**
 * Answer to a WeChat bind that finds the WeChat account bound elsewhere: the tip offered before rebinding.
 */
public class UserBindManageData {

    private RebindTip rebindTip;

    public RebindTip getRebindTip() {
        return rebindTip;
    }

    public void setRebindTip(RebindTip rebindTip) {
        this.rebindTip = rebindTip;
    }

    public static class RebindTip {

        private String rebindTips;

        public String getRebindTips() {
            return rebindTips;
        }

        public void setRebindTips(String rebindTips) {
            this.rebindTips = rebindTips;
        }
    }
}
