// Stands in for the pay library's WeChat pay order under its shrunken name: the fields of a WeChat PayReq.
package io.github.mayubao.pay_library;

import android.app.Activity;

public class g_2 {
    Activity activity;
    String appId;
    String partnerId;
    String prepayId;
    String nonceStr;
    String timeStamp;
    String sign;

    /** The builder. */
    public static class a_2 {
        private final g_2 order = new g_2();

        public a_2 i(Activity activity) {
            order.activity = activity;
            return this;
        }

        public a_2 b(String appId) {
            order.appId = appId;
            return this;
        }

        public a_2 e(String partnerId) {
            order.partnerId = partnerId;
            return this;
        }

        public a_2 f(String prepayId) {
            order.prepayId = prepayId;
            return this;
        }

        public a_2 c(String nonceStr) {
            order.nonceStr = nonceStr;
            return this;
        }

        public a_2 h(String timeStamp) {
            order.timeStamp = timeStamp;
            return this;
        }

        public a_2 g(String sign) {
            order.sign = sign;
            return this;
        }

        public g_2 a() {
            return order;
        }
    }
}
