/*
 * Builds orders by calling the cart and submit endpoints directly rather than through screens,
 * then opens each order's detail and follows its red packet entry. The cart call returns a basket
 * item id, and submitOrder takes the comma-joined ids and returns the new order's id, which goes
 * into the detail URL. The first test checks that the entry is hidden on the plain product's row
 * and shown on the packet's own row. It then opens the red packet page. The second test finds the
 * entry by its text and opens the card page.
 */
package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ch999.app.UI.AppStart;

/**
 * Red packets: an order of two products made through the cart, one of which comes with the data
 * file's red packet; the detail shows the packet's entry on its line alone (priced ¥0.00), and the entry opens the
 * red packet page with its amount and the order's tips; a card's entry opens the card page with its
 * name and the card's tips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RedPacketTest {

    /**
     * The running app and its server, assigned at the start of each test and stopped afterwards.
     */
    private AppStart app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void theDetailsRedPacketEntryOpensItsPage() throws Exception {
        app = AppStart.start();
        app.signIn("13800002607");
        // The cart's add call answers with the new basket item's id as an integer in data.
        int phone = app.call("tmpBasket/add/v1?ppid=1001&count=1").get("data").getAsInt();
        int packetPhone = app.call("tmpBasket/add/v1?ppid=1002&count=1").get("data").getAsInt();
        // The ids are joined with a comma, so basket ids 5 and 6 would give the path
        // order/submitOrder/v1?id=5,6&pay=1, and the order id is read from data.order.id.
        String id = app.call("order/submitOrder/v1?id=" + phone + "," + packetPhone + "&pay=1").getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();

        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + id);
        // Two products give three rows, and the test waits until the list exists and holds all
        // three before reading any of them.
        assertTrue(app.await(() -> detail.findViewById(R.id.rv_product_list) != null
                && ((RecyclerView) detail.findViewById(R.id.rv_product_list)).getChildCount() == 3));
        RecyclerView products = detail.findViewById(R.id.rv_product_list);
        // The first row is the plain phone, whose red packet entry must not be visible.
        assertFalse(products.getChildAt(0).findViewById(R.id.tv_red_packet).getVisibility() == View.VISIBLE);
        TextView entry = products.getChildAt(2).findViewById(R.id.tv_red_packet);
        // On the 360dp screen the third row may lie below the fold, so it is scrolled into view
        // and laid out before its price is checked as on screen.
        products.getLayoutManager().scrollToPosition(2);
        AppStart.layout(detail);
        assertEquals("立即领取", entry.getText().toString());
        TextView price = products.getChildAt(2).findViewById(R.id.tv_price);
        assertTrue(AppStart.onScreen(price));
        // The packet's line carries no charge of its own, so its price reads ¥0.00.
        assertEquals("¥0.00", price.getText().toString());
        entry.performClick();

        // Clicking the entry starts the red packet page, which app.next() returns.
        Activity page = app.next();
        TextView amount = page.findViewById(R.id.tv_hongbao);
        assertTrue(AppStart.onScreen(amount));
        assertEquals("50.00", amount.getText().toString());
        assertEquals("注：每单限领一次", ((TextView) page.findViewById(R.id.tv_desc_2)).getText().toString());
    }

    @Test
    public void theDetailsCardEntryOpensTheCardPage() throws Exception {
        app = AppStart.start();
        app.signIn("13800002607");
        int tab = app.call("tmpBasket/add/v1?ppid=2001&count=1").get("data").getAsInt();
        String id = app.call("order/submitOrder/v1?id=" + tab + "&pay=1").getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();

        Activity detail = app.open("https://m.shop.example/member/order/detail?orderid=" + id);
        View decor = detail.getWindow().getDecorView();
        // The entry's row position is not fixed here, so it is awaited by its text anywhere in the
        // window.
        assertTrue(app.await(() -> AppStart.shown(decor, "立即领取") != null));
        TextView entry = AppStart.shown(decor, "立即领取");
        assertTrue(AppStart.onScreen(entry));
        entry.performClick();

        Activity page = app.next();
        TextView name = page.findViewById(R.id.tv_name);
        assertTrue(AppStart.onScreen(name));
        // The card page shows the card's name rather than an amount.
        assertEquals("Tab 11 购物卡红包", name.getText().toString());
        assertEquals("卡券随订单完成发放", ((TextView) page.findViewById(R.id.tv_desc_1)).getText().toString());
        assertEquals("注：卡券不兑换现金", ((TextView) page.findViewById(R.id.tv_desc_3)).getText().toString());
    }
}
