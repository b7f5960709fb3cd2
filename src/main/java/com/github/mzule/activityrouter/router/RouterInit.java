/*
 * Calls map() on seventeen RouterMapping classes, one per module, in the fixed order listed, from
 * one static entry point.
 */
package com.github.mzule.activityrouter.router;

public final class RouterInit {
    // Registers the routes of every table
    public static final void init() {
        // Nothing here guards against a second call, so calling init again runs every map() again.
        RouterMapping_app.map();
        RouterMapping_cart.map();
        RouterMapping_home.map();
        RouterMapping_msgcenter.map();
        RouterMapping_news.map();
        RouterMapping_order.map();
        RouterMapping_payment.map();
        RouterMapping_product.map();
        RouterMapping_topic.map();
        RouterMapping_user.map();
        RouterMapping_finance.map();
        RouterMapping_detect.map();
        RouterMapping_live.map();
        RouterMapping_imjiuji.map();
        RouterMapping_tools.map();
        RouterMapping_function.map();
        RouterMapping_kuaichuan.map();
    }
}
