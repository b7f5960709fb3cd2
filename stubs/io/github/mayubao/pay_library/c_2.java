// Stands in for the pay library's Alipay order under its shrunken name: the activity, order string and result listener.
package io.github.mayubao.pay_library;

import android.app.Activity;

public class c_2 {
    Activity activity;
    String orderInfo;
    e listener;

    /** The Alipay result listener: a failed, b waiting for confirmation, c cancelled, d paid. */
    public interface e {
        void a(String resultStatus);

        void b(String resultStatus);

        void c(String resultStatus);

        void d(String resultStatus);
    }

    public c_2 j(e listener) {
        this.listener = listener;
        return this;
    }

    /** The builder. */
    public static class d_2 {
        private final c_2 order = new c_2();

        public d_2 c(Activity activity) {
            order.activity = activity;
            return this;
        }

        public d_2 b(String orderInfo) {
            order.orderInfo = orderInfo;
            return this;
        }

        public c_2 a() {
            return order;
        }
    }
}
