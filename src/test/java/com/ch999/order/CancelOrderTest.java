package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ch999.app.UI.AppStart;

/**
 * Cancel: two orders made through the cart; the list's first order opens its detail (its price
 * and product shown), whose 取消订单 asks for a reason: without one it is refused, with one the
 * order is cancelled on the stand-in and the other stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the detail's buttons lie at the foot of the screen
public class CancelOrderTest {

    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    /** An order of one product, made through the cart as the confirm page does. */
    static String order(AppStart app, String ppid) throws Exception {
        int basket = app.call("tmpBasket/add/v1?ppid=" + ppid + "&count=1").get("data").getAsInt();
        return app.call("order/submitOrder/v1?id=" + basket + "&pay=1").getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();
    }

    private String stateOf(String orderId) {
        return app.server.getState().order(orderId).getAsJsonObject("payInfo").get("text").getAsString();
    }

    @Test
    public void anOrderIsCancelledFromItsDetailWithAReason() throws Exception {
        app = AppStart.start();
        app.signIn("13800002601");
        String phone = order(app, "1001");
        String charger = order(app, "3001");

        Activity list = app.open("https://m.shop.example/member/order/list/normal");
        RecyclerView orders = list.findViewById(R.id.swipe_target);
        assertTrue(app.await(() -> orders.getChildCount() > 2));
        AppStart.layout(list);
        orders.getChildAt(0).performClick();
        Activity detail = app.next();
        assertTrue(app.await(() -> detail.findViewById(R.id.tv_price) != null));
        AppStart.layout(detail);
        assertEquals("¥149.00", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("Charger 65W", ((TextView) detail.findViewById(R.id.tv_product_name)).getText().toString());

        TextView cancel = detail.findViewById(R.id.tv_item_button);
        assertTrue(AppStart.onScreen(cancel));
        assertEquals("取消订单", cancel.getText().toString());
        cancel.performClick();
        assertTrue(app.await(() -> StaffPagesTest.shown("不想买了") != null));
        Dialog dialog = StaffPagesTest.shown("不想买了");
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());

        ListView reasons = dialog.findViewById(R.id.mlv_cancel_why);
        assertTrue(AppStart.onScreen(reasons.getChildAt(0)));
        reasons.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(app.await(() -> "已取消".equals(stateOf(charger))));
        assertEquals("1", app.server.getState().order(charger).get("cancelReason").getAsString());
        assertEquals("待支付", stateOf(phone));
    }
}
