/*
 * Checks the push settings page and the do-not-disturb page against a local ApiServer: a switch
 * turned by the test must change the server's state, read back through pushStatus and noDisturb,
 * and a change the server refuses must put the switch back. The list tests relayout the
 * RecyclerView while they wait, since rows become children only after layout.
 * rowsBoundAgainSwitchNothing checks that binding a holder to another row changes neither row's
 * status. Each test gets a fresh server from start, with AppConfig set up there too.
 */
package com.ch999.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.adapter.MsgSettingAdapter;
import com.ch999.msgcenter.model.bean.MsgSettingReceiveBean;
import com.ch999.msgcenter.view.MsgSettingActivity;
import com.ch999.msgcenter.view.NoDisturbSettingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * The message settings: a push type switched on reaches the API server stand-in, and a switch that
 * the server refuses goes back; a message type's do-not-disturb the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgSettingsTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // A new server per test, so the settings one test puts never reach another.
        server = ApiServer.start();
        AppConfig.init(RuntimeEnvironment.getApplication(), "test");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 10 seconds, sleeping 10 ms and idling the main looper each round. When
     * relayout is given it is measured 1080 px wide, up to 2000 px tall, and laid out after each
     * idle, so rows the adapter adds or rebinds become children; null skips this for waits on
     * server state only.
     */
    private static void waitFor(BooleanSupplier done, View relayout) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (relayout != null) {
                relayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
                relayout.layout(0, 0, 1080, relayout.getMeasuredHeight());
            }
        }
    }

    /**
     * Finds the type in the server's msgPushSettings array and returns its status; -1 means the
     * type is not listed. The setting must hold an array, or getAsJsonArray throws.
     */
    private int pushStatus(int type) {
        for (JsonElement row : server.getState().setting("msgPushSettings").getAsJsonArray()) {
            if (row.getAsJsonObject().get("type").getAsInt() == type) {
                return row.getAsJsonObject().get("status").getAsInt();
            }
        }
        return -1;
    }

    /** The settings page of two push types, Orders on and Offers off, its list once both rows show. */
    private RecyclerView twoRowsShown() throws InterruptedException {
        // Type 1 starts on (status 1) and type 2 off (status 0), and both rows show their switch.
        server.getState().putSetting("msgPushSettings", JsonParser.parseString("["
                + "{\"type\": 1, \"title\": \"Orders\", \"showSwitchBtn\": true, \"status\": 1},"
                + "{\"type\": 2, \"title\": \"Offers\", \"showSwitchBtn\": true, \"status\": 0}]"));
        MsgSettingActivity page = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_msg_setting);
        // Two children appear only after layout, so the list is passed for relayout.
        waitFor(() -> list.getChildCount() == 2, list);
        return list;
    }

    @Test
    public void switchesAPushTypeOnTheServer() throws Exception {
        RecyclerView list = twoRowsShown();
        CompoundButton orders = list.getChildAt(0).findViewById(R.id.switchButton);
        CompoundButton offers = list.getChildAt(1).findViewById(R.id.switchButton);
        assertTrue(orders.isChecked());
        assertFalse(offers.isChecked());

        // setChecked calls the switch's change listener as a tap would, so the page sends the
        // change; the wait ends when the server holds status 1 for type 2.
        offers.setChecked(true);
        waitFor(() -> pushStatus(2) == 1, null);
        assertEquals(1, pushStatus(2));

        // the server no longer knows type 1: it refuses, and the switch goes back on
        server.getState().putSetting("msgPushSettings", JsonParser.parseString(
                "[{\"type\": 2, \"title\": \"Offers\", \"showSwitchBtn\": true, \"status\": 1}]"));
        orders.setChecked(false);
        // The switch is looked up again on every poll, because the row can be rebound or redrawn
        // when the page puts the switch back.
        waitFor(() -> ((CompoundButton) list.getChildAt(0).findViewById(R.id.switchButton)).isChecked(), list);
        assertTrue(((CompoundButton) list.getChildAt(0).findViewById(R.id.switchButton)).isChecked());
    }

    @Test
    public void rowsBoundAgainSwitchNothing() throws Exception {
        RecyclerView list = twoRowsShown();
        // the rows come again in the other order, so each row's holder is bound to the other row
        MsgSettingAdapter adapter = (MsgSettingAdapter) list.getAdapter();
        // A copy reversed: Offers now first, Orders second.
        List<MsgSettingReceiveBean> rows = new ArrayList<>(adapter.getData());
        Collections.reverse(rows);
        adapter.setList(rows);
        // Waits until row 1, now Orders, shows its switch on.
        waitFor(() -> ((CompoundButton) list.getChildAt(1).findViewById(R.id.switchButton)).isChecked(), list);
        // The beans keep their statuses; had binding fired a switch listener with the old row's
        // state, one of these would have changed.
        assertEquals(0, rows.get(0).getStatus());
        assertEquals(1, rows.get(1).getStatus());
        assertFalse(((CompoundButton) list.getChildAt(0).findViewById(R.id.switchButton)).isChecked());
        assertTrue(((CompoundButton) list.getChildAt(1).findViewById(R.id.switchButton)).isChecked());
    }

    @Test
    public void switchesDoNotDisturbOfAMessageType() throws Exception {
        server.getState().putSetting("messageTypes", JsonParser.parseString(
                "[{\"type\": 2, \"name\": \"Orders\", \"avatar\": \"\"}]"));
        // Type 2 is on the server, and the page starts with do-not-disturb off.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoDisturbSettingActivity.class)
                .putExtra("itemType", 2).putExtra("noDisturb", false);
        NoDisturbSettingActivity page = Robolectric.buildActivity(NoDisturbSettingActivity.class, intent).setup().get();
        CompoundButton quiet = page.findViewById(R.id.switch_no_disturb);
        assertFalse(quiet.isChecked());
        quiet.setChecked(true);
        // noDisturb gives null until the server row has the field, so Boolean.TRUE.equals is false
        // for both null and false.
        waitFor(() -> Boolean.TRUE.equals(noDisturb(2)), null);
        assertEquals(Boolean.TRUE, noDisturb(2));

        // Type 99 is not on the server, so the change is refused and the switch must go back off.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), NoDisturbSettingActivity.class)
                .putExtra("itemType", 99).putExtra("noDisturb", false);
        NoDisturbSettingActivity other = Robolectric.buildActivity(NoDisturbSettingActivity.class, unknown).setup().get();
        CompoundButton refused = other.findViewById(R.id.switch_no_disturb);
        refused.setChecked(true);
        waitFor(() -> !refused.isChecked(), null);
        assertFalse(refused.isChecked());
    }

    /**
     * Returns the server's noDisturb value for the type, or null when the type is missing or has
     * no such field yet.
     */
    private Boolean noDisturb(int type) {
        for (JsonElement row : server.getState().setting("messageTypes").getAsJsonArray()) {
            JsonElement value = row.getAsJsonObject().get("noDisturb");
            if (row.getAsJsonObject().get("type").getAsInt() == type && value != null) {
                return value.getAsBoolean();
            }
        }
        return null;
    }
}
