/*
 * Tests the demo-machine show screens with a local ApiServer and an AppConfig initialised before
 * each test. The product to show is placed in the ShowPlayHelper singleton before a screen is
 * built, and the screens read it from there. Because that singleton outlives a single test, setup
 * resets the new-version flag and each test sets the ppid it needs. The new show and the settings
 * screen are reached through route, which captures the intent that the router starts from a plain
 * activity.
 */
package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ch999.product.R;
import com.ch999.product.helper.ShowPlayHelper;
import com.gardevex.mylib.Routers.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import config.AppConfig;
import server.ApiServer;

/**
 * Demo-machine show: the product kept by the show's settings is loaded from the server stand-in
 * and its name and price are shown, in the old show and in the new one; a product the server does
 * not know shows the server's reason. The settings screen keeps the product, the store and the
 * machine type and starts the show; an empty product is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPlayTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // AppConfig gets the application, under a name used only by this test, before any screen
        // reads the settings.
        AppConfig.init(RuntimeEnvironment.getApplication(), "show_play_test");
        // The flag lives on a singleton, so it is reset here rather than left as a previous test
        // set it.
        ShowPlayHelper.INSTANCE.setNewVersion(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Stores the ppid, builds the old show screen, then polls for up to 100 rounds of a 50 ms
     * sleep and a main-looper idle until the name field has text. The screen is returned either
     * way, so a load that never lands fails on the caller's assertion.
     */
    private ShowPlayActivity show(String ppid) throws InterruptedException {
        ShowPlayHelper.INSTANCE.setPPID(ppid);
        ShowPlayActivity screen = Robolectric.buildActivity(ShowPlayActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.product_name);
        for (int i = 0; i < 100 && name.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return screen;
    }

    /**
     * Reads the current text of the view with this id; that view must be a TextView.
     */
    private static String text(ShowPlayActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theKeptProductIsShownWithItsPrice() throws Exception {
        ShowPlayActivity screen = show("2001");
        assertEquals("Tab 11 Wi-Fi", text(screen, R.id.product_name));
        assertEquals("2899.00", text(screen, R.id.product_price));
    }

    @Test
    public void anUnknownProductShowsTheServersReason() throws Exception {
        // The server does not know 9999, and the reason it gives, shown in the name field,
        // contains the id.
        assertTrue(text(show("9999"), R.id.product_name).contains("9999"));
    }

    /** The intent that the link starts, from a plain screen, after what earlier steps started. */
    private static Intent route(String link) {
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Draining the queue first means the next started intent can only be the one this link
        // starts.
        while (shadow.getNextStartedActivity() != null) {
            // not this link's
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The result of go() is not checked here; if the link starts nothing, the next intent is
        // null and the caller fails on it.
        new RouterHelper.RouterBuilder().url(link).context(from).go();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void theNewShowLoadsTheKeptProduct() throws Exception {
        // The routed intent carries no product, so the ppid is placed in the helper before
        // routing.
        ShowPlayHelper.INSTANCE.setPPID("2001");
        Intent started = route("app/native/showPlayNew");
        assertEquals(ShowPlayNewActivity.class.getName(), started.getComponent().getClassName());
        ShowPlayNewActivity screen = Robolectric.buildActivity(ShowPlayNewActivity.class, started).setup().get();
        TextView title = screen.findViewById(R.id.spn_title);
        // Polls for up to about five seconds until the new show's title has text.
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Tab 11 Wi-Fi", title.getText().toString());
        assertEquals("2899.00", ((TextView) screen.findViewById(R.id.spn_tv_price)).getText().toString());
    }

    @Test
    public void theSettingsKeepTheChoiceAndStartTheShow() {
        // Clears the kept product before the settings screen is built.
        ShowPlayHelper.INSTANCE.setPPID("");
        Intent started = route("showplaysetting");
        assertEquals(ShowPlaySettingActivity.class.getName(), started.getComponent().getClassName());
        // The store name and store id go in as extras; dpId 12 is what getShopId must return once
        // the settings are saved.
        started.putExtra("storesName", "Central Square Store").putExtra("dpId", "12");
        ShowPlaySettingActivity screen = Robolectric.buildActivity(ShowPlaySettingActivity.class, started).setup().get();
        EditText ppid = screen.findViewById(R.id.ppid);
        screen.findViewById(R.id.btn_ok).performClick();
        // With the field empty, OK puts this error on it and leaves the screen open.
        assertEquals("请输入ppid", String.valueOf(ppid.getError()));
        assertTrue(!screen.isFinishing());

        ppid.setText("1001");
        // Choosing the second machine option makes the saved machine type "2".
        screen.findViewById(R.id.ll_machine_second).performClick();
        screen.findViewById(R.id.btn_ok).performClick();
        // OK with a ppid stores the product, store id and machine type in the helper, starts the
        // old show and finishes the settings screen.
        assertEquals("1001", ShowPlayHelper.INSTANCE.getPpid());
        assertEquals("12", ShowPlayHelper.INSTANCE.getShopId());
        assertEquals("2", ShowPlayHelper.INSTANCE.getMachineType());
        Intent show = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowPlayActivity.class.getName(), show.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
