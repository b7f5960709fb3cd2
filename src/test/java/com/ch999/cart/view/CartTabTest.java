package com.ch999.cart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.ch999.cart.R;
import com.ch999.cart.model.CartListData;
import com.google.gson.Gson;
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

import app.cart.CartStateRepository;
import server.ApiServer;

/**
 * The cart tab: it lists the lines that the server stand-in holds, a count change reaches the
 * server, and a count of 0 is refused with the server's message while the line keeps its count, and a line
 * removed leaves the server's cart and the list. Choosing lines (one, then all) sends the choice
 * to the server, which keeps it, and the total follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTabTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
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

    private CartListData.CartBean.ProductBean line(int index) throws Exception {
        CartListData cart = new Gson().fromJson(post("tmpBasket/list/v4", "").get("data"), CartListData.class);
        return cart.getCart().get(0).getProduct().get(index);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theCartTabListsAndChangesTheServersCart() throws Exception {
        post("tmpBasket/add/v1", "ppid=1001&count=1");
        post("tmpBasket/add/v1", "ppid=3001&count=2");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CartInfoFragment fragment = new CartInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isInMain", false);
        arguments.putString("zhFlag", "");
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        await(() -> shows(root, "Charger 65W"));
        assertTrue(shows(root, "Phone X 128G"));
        assertTrue(shows(root, "Charger 65W"));

        CartListData.CartBean.ProductBean charger = line(1);
        fragment.presenter.updateCount(activity, charger, 3, null);
        await(() -> charger.getCount() == 3);
        assertEquals(3, line(1).getCount());

        ShadowToast.reset();
        fragment.presenter.updateCount(activity, charger, 0, null);
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("wrong count"));
        assertEquals(3, line(1).getCount());

        fragment.presenter.deleteItem(activity, new CartListData.CarPostBean(0, charger.getBasketId()));
        await(() -> !shows(root, "Charger 65W"));
        assertFalse(shows(root, "Charger 65W"));
        assertTrue(shows(root, "Phone X 128G"));
        assertEquals(1, new Gson().fromJson(post("tmpBasket/list/v4", "").get("data"), CartListData.class).getCart().get(0).getProduct().size());
    }

    private static View lineOf(View view, String name) {
        // The innermost view that holds both a check box and the line's name.
        if (view instanceof ViewGroup && view.findViewById(R.id.ivCheck) != null && shows(view, name)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lineOf(((ViewGroup) view).getChildAt(i), name);
                if (inner != null) {
                    return inner;
                }
            }
            return view;
        }
        return null;
    }

    @Test
    public void choosingLinesSetsTheTotalAndTheServersChoice() throws Exception {
        // The price query's loading dialog opens on the top activity.
        Utils.init(RuntimeEnvironment.getApplication());
        CartStateRepository.create().clearAll();
        post("tmpBasket/add/v1", "ppid=1001&count=1");
        post("tmpBasket/add/v1", "ppid=3001&count=2");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CartInfoFragment fragment = new CartInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isInMain", false);
        arguments.putString("zhFlag", "");
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        TextView total = root.findViewById(R.id.cart_total_price);
        await(() -> total.getText().toString().equals("合计：¥4297.00"));
        assertEquals("合计：¥4297.00", total.getText().toString());

        lineOf(root, "Charger 65W").findViewById(R.id.ivCheck).performClick();
        await(() -> total.getText().toString().equals("合计：¥3999.00"));
        assertEquals("合计：¥3999.00", total.getText().toString());
        // The choice reaches the server after the total is shown.
        for (int i = 0; i < 100 && line(1).isDefaultSelected(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(line(0).isDefaultSelected());
        assertFalse(line(1).isDefaultSelected());

        root.findViewById(R.id.check_all_area).performClick();
        await(() -> total.getText().toString().equals("合计：¥4297.00"));
        assertEquals("合计：¥4297.00", total.getText().toString());
        for (int i = 0; i < 100 && !line(1).isDefaultSelected(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(line(1).isDefaultSelected());
    }
}
