// Stands in for the pay library's AliPayReq2 (not served), the Alipay order: the activity, order string and result listener.
// The builder's order-string setter keeps its shrunken name b: which of the library's two setters it is can't be shown.
package io.github.mayubao.pay_library;

import android.app.Activity;

public class AliPayReq2 {
    Activity activity;
    String orderInfo;
    OnAliPayListener listener;

    /** The Alipay result listener. */
    public interface OnAliPayListener {
        void onPayFailure(String resultStatus);

        void onPayConfirmimg(String resultStatus);

        void onPayCheck(String resultStatus);

        void onPaySuccess(String resultStatus);
    }

    public AliPayReq2 setOnAliPayListener(OnAliPayListener listener) {
        this.listener = listener;
        return this;
    }

    /** The builder. */
    public static class Builder {
        private final AliPayReq2 order = new AliPayReq2();

        public Builder with(Activity activity) {
            order.activity = activity;
            return this;
        }

        public Builder b(String orderInfo) {
            order.orderInfo = orderInfo;
            return this;
        }

        public AliPayReq2 create() {
            return order;
        }
    }
}
