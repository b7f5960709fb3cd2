package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Confirming an order: the confirm page shows the total of the cart lines it was opened with,
 * refuses to submit an express order without an address, and with one submits the order to the
 * server stand-in, which takes the lines out of the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() throws InterruptedException {
        // The screens' last requests are answered here, not in a later test's looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        server.stop();
    }

    private JsonObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private CartConfirmOrderActivity open(String basketIds) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartConfirmOrderActivity.class);
        intent.putExtra("id", basketIds);
        intent.putExtra("type", "cart");
        CartConfirmOrderActivity activity = Robolectric.buildActivity(CartConfirmOrderActivity.class, intent).setup().get();
        TextView price = activity.binding.priceText2;
        await(() -> price.getText().length() > 0);
        return activity;
    }

    @Test
    public void anOrderIsConfirmedAndSubmitted() throws Exception {
        int phone = post("tmpBasket/add/v1", "ppid=1001&count=1").get("data").getAsInt();
        int charger = post("tmpBasket/add/v1", "ppid=3001&count=2").get("data").getAsInt();
        String ids = phone + "," + charger;

        CartConfirmOrderActivity withoutAddress = open(ids);
        assertEquals("¥4297.00", withoutAddress.binding.priceText2.getText().toString());
        ShadowToast.reset();
        withoutAddress.binding.storePickButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请先添加地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.getState().orders().isEmpty());

        post("member/editAddress", "name=Li&phone=13800138000&address=Road+1");
        CartConfirmOrderActivity withAddress = open(ids);
        withAddress.binding.storePickButton.performClick();
        await(() -> !server.getState().orders().isEmpty());
        assertEquals(1, server.getState().orders().size());
        assertEquals("4297.00", server.getState().orders().get(0).get("totalPrice").getAsString());
        assertEquals(0, post("tmpBasket/basketCount/v1", "").getAsJsonObject("data").get("cartCount").getAsInt());
    }
}
