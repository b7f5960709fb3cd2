package com.ch999.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import com.ch999.order.view.InvoiceActivity;
import com.ch999.order.view.InvoiceActivityCall;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * Invoices: the submitInvoice link's page applies for the order's invoice through its deferred
 * action (InvoiceActivityCall), and the application is kept on the order by the server stand-in;
 * an application without a title is refused and nothing is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        JsonObject payInfo = new JsonObject();
        payInfo.addProperty("text", "已完成");
        JsonObject order = new JsonObject();
        order.addProperty("id", "9601");
        order.addProperty("productName", "笔记本");
        order.addProperty("totalPrice", "4999.00");
        order.add("payInfo", payInfo);
        server.getState().putOrder("9601", order);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private InvoiceActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)
                .setData(Uri.parse("https://m.shop.example/invoice/submitInvoice.aspx?orderId=9601"))
                .putExtra("orderId", "9601");
        return Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
    }

    private static void idle(long millis) throws InterruptedException {
        for (int i = 0; i < millis / 50; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void anApplicationIsKeptOnTheOrder() throws Exception {
        InvoiceActivity page = open();
        new InvoiceActivityCall(page, "云南某某科技有限公司", "91530100MA6K000000", "13800000001", "a@example.com",
                1, "工商银行", "6222000000000000", "a@example.com", 1, 0).invoke();
        idle(1500);

        JsonObject invoice = server.getState().order("9601").getAsJsonObject("invoice");
        assertEquals("云南某某科技有限公司", invoice.get("title").getAsString());
        assertEquals("91530100MA6K000000", invoice.get("taxNumber").getAsString());
    }

    @Test
    public void anApplicationWithoutATitleIsRefused() throws Exception {
        InvoiceActivity page = open();
        new InvoiceActivityCall(page, "", "", "13800000001", "a@example.com",
                1, "", "", "a@example.com", 1, 0).invoke();
        idle(1500);

        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        assertFalse(server.getState().order("9601").has("invoice"));
    }
}
