// Stands in for the pay library's WechatPayReq (not served), the WeChat pay order: the fields of a WeChat PayReq.
package io.github.mayubao.pay_library;

import android.app.Activity;

/**
 * Holds the fields of a WeChat pay request, filled through Builder, whose create returns the same
 * order object on each call.
 */
public class WechatPayReq {
    Activity activity;
    String appId;
    String partnerId;
    String prepayId;
    String nonceStr;
    String timeStamp;
    String sign;

    /** The builder. */
    public static class Builder {
        private final WechatPayReq order = new WechatPayReq();

        public Builder with(Activity activity) {
            order.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            order.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            order.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            order.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            order.nonceStr = nonceStr;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            order.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            order.sign = sign;
            return this;
        }

        public WechatPayReq create() {
            return order;
        }
    }
}
