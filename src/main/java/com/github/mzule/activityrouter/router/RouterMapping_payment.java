/*
 * Registers the payment screen under the short name payment and under a trade-counter path with
 * :type and :orderNo segments. Both routes share one options object whose only key, type, goes to
 * setIntExtra.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.payment.PayMentActivity;

public final class RouterMapping_payment {
  public static final void map() {
    ExtraTypes routeOptions0 = new ExtraTypes();
    routeOptions0.setTransfer(null);
    String[] routeOptions00 = "type".split(",");
    routeOptions0.setIntExtra(routeOptions00);
    Routers.map("payment", PayMentActivity.class, null, routeOptions0);
    Routers.map("https://m.shop.example/trade/counter/:type/:orderNo", PayMentActivity.class, null, routeOptions0);
  }
}
