/*
 * Opens the theme page by its "member/theme" route for a user who is signed in before each test
 * and whose app is stopped after it. The test reads the ThemeSkinAdapter's data as one string per
 * skin: the title, plus selected and locked marks. It checks the confirm button's enabled state,
 * picks the second skin and saves it. It then waits until the adapter marks that skin selected and
 * asks the server directly, through call, whether the choice was stored.
 */
package com.ch999.user.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.ThemeSettingBean;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.user.R;
import com.ch999.user.adapter.ThemeSkinAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ch999.app.UI.AppStart;
import config.AppConfig;
import server.ApiServer;

/**
 * The theme page against the API server stand-in: the skins with the user's own selected and
 * those above the user's level locked; the confirm button is off until another skin is picked,
 * and saving it makes it the user's skin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class ThemeSettingActivityTest {
    private static final String PHONE = "13800000013";

    private AppStart app;
    private ApiServer server;

    @Before
    public void start() throws Exception {
        app = AppStart.start();
        server = app.server;
        // Signing in here stores the Authorization that call later sends, so call only works after
        // start has run.
        app.signIn(PHONE);
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * POSTs to the server's API path and parses the whole UTF-8 body as a JSON object. The
     * Authorization header makes the reply this user's own data. A 4xx or 5xx reply makes
     * getInputStream throw IOException, which fails the test.
     */
    private JsonObject call(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getHost() + ApiServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        // With no token stored, an empty header value is sent.
        connection.setRequestProperty("Authorization", AppConfig.getString("Authorization", ""));
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Same polling as elsewhere, but with no final assertion: on timeout it just returns, and the
     * next assertEquals reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * For example, a skin titled 暗夜金 that is selected and not locked gives "暗夜金 selected"; a skin
     * that is both gives "title selected locked".
     */
    private static List<String> marks(ThemeSkinAdapter skins) {
        List<String> marks = new ArrayList<>();
        for (ThemeSettingBean.SkinBean skin : skins.getData()) {
            marks.add(skin.getTitle() + (skin.getSelected() ? " selected" : "") + (skin.getLock() ? " locked" : ""));
        }
        return marks;
    }

    @Test
    public void savesAnotherSkin() throws Exception {
        ThemeSettingActivity page = (ThemeSettingActivity) app.open("member/theme");
        RecyclerView list = page.findViewById(R.id.rvSkins);
        ThemeSkinAdapter skins = (ThemeSkinAdapter) list.getAdapter();
        // Waits for the first fetch, since the adapter starts empty.
        await(() -> !skins.getData().isEmpty());
        assertEquals(List.of("默认 selected", "暗夜金", "尊享黑 locked"), marks(skins));
        assertFalse(page.findViewById(R.id.btnConfirm).isEnabled());

        // Without a measure and layout, findViewHolderForAdapterPosition(1) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(page.findViewById(R.id.btnConfirm).isEnabled());
        page.findViewById(R.id.btnConfirm).performClick();
        // Waits on the adapter data, not the button, because the save finishes asynchronously;
        // after it, the button is off again.
        await(() -> skins.getData().get(1).getSelected());
        assertEquals(List.of("默认", "暗夜金 selected", "尊享黑 locked"), marks(skins));
        assertFalse(page.findViewById(R.id.btnConfirm).isEnabled());
        // Reads the second skin's selected flag from the server's own list; the ternary turns true
        // into the title, so a failure shows an empty string instead of the expected name.
        assertEquals("暗夜金", call("userTheme/list/v1").getAsJsonObject("data").getAsJsonArray("skins")
                .get(1).getAsJsonObject().get("selected").getAsBoolean() ? "暗夜金" : "");
    }
}
