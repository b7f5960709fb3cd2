package com.ch999.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.view.NewReceiveAddressEditFragment;
import com.google.gson.JsonArray;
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
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The address screen: it lists the address book of the server stand-in, and its form saves a new
 * address there (the place picked on the map, a name and a phone), refusing one without a name.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveAddressTest {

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void addressesAreListedAndAdded() throws Exception {
        post("member/editAddress", "name=Li&phone=13800138000&address=Road+1");

        ReceiveAddressSelectAndEditActivity activity = Robolectric.buildActivity(ReceiveAddressSelectAndEditActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_address_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_add_address).performClick();
        NewReceiveAddressEditFragment form = (NewReceiveAddressEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_address_edit);
        View root = form.getView();
        // The place comes back from the map picker.
        Intent picked = new Intent();
        picked.putExtra("name", "Shenzhen");
        picked.putExtra("id", "Road 2");
        picked.putExtra("cityId", "440300");
        picked.putExtra("lat", 22.54);
        picked.putExtra("lng", 114.05);
        form.onActivityResult(1, 101, picked);
        ((EditText) root.findViewById(R.id.user_phone)).setText("13900139000");

        ShadowToast.reset();
        root.findViewById(R.id.delivery_address_save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(1, post("member/myAddress", "").getAsJsonArray("data").size());

        ((EditText) root.findViewById(R.id.user_name)).setText("Wang");
        root.findViewById(R.id.delivery_address_save).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        JsonArray book = post("member/myAddress", "").getAsJsonArray("data");
        assertEquals(2, book.size());
        JsonObject added = book.get(1).getAsJsonObject();
        assertEquals("Wang", added.get("name").getAsString());
        assertEquals("13900139000", added.get("phone").getAsString());
        assertEquals("Road 2", added.get("address").getAsString());
        assertTrue(list.getVisibility() == View.VISIBLE);
    }
}
