package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ch999.cart.model.CartListData;
import com.ch999.jiujibase.model.RecommendProductBean;
import com.ch999.jiujibase.util.AddCartHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import server.ApiServer;

/**
 * The cart's recommendations: a recommended product put in the cart (AddCartHelper) is in the
 * cart list that the server stand-in answers (read as CartListData), a second add raises its
 * count, and a product the server doesn't sell is refused with its message while the cart stays
 * as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class CartRecommendAddTest {

    private ApiServer server;
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static RecommendProductBean.ListBean recommended(String ppid) {
        return new Gson().fromJson("{\"name\":\"p\",\"sku\":[{\"ppid\":" + ppid + ",\"name\":\"p\"}]}",
                RecommendProductBean.ListBean.class);
    }

    private static void await(AtomicInteger done, int expected) throws InterruptedException {
        for (int i = 0; i < 100 && done.get() < expected; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The cart as the server stand-in lists it to the cart tab. */
    private CartListData cart() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + "tmpBasket/list/v4").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"page\":1}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return new Gson().fromJson(answer.get("data"), CartListData.class);
        }
    }

    @Test
    public void aRecommendedProductIsPutInTheCart() throws Exception {
        AtomicInteger added = new AtomicInteger();
        AddCartHelper helper = new AddCartHelper(activity, () -> {
            added.incrementAndGet();
            return Unit.INSTANCE;
        });

        helper.addToCart(recommended("1001"));
        await(added, 1);
        helper.addToCart(recommended("1001"));
        await(added, 2);
        assertEquals(2, added.get());
        CartListData.CartBean.ProductBean line = cart().getCart().get(0).getProduct().get(0);
        assertEquals(1001, line.getPpid());
        assertEquals(2, line.getCount());

        ShadowToast.reset();
        helper.addToCart(recommended("9999"));
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, added.get());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("9999"));
        assertEquals(1, cart().getCart().get(0).getProduct().size());
    }
}
