/*
 * Checks NewMsgCenterActivity against a local ApiServer: with message types and messages set, its
 * list has one row per type showing that type's newest message and a count, and a tap starts
 * MsgCenterListActivity with the tapped type; with nothing set, the list is hidden and the empty
 * hint shown. Each test puts its server settings before building the page, because the page loads
 * while setup runs. waitFor pumps the main looper while the server answers.
 */
package com.ch999.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.ch999.msgcenter.view.NewMsgCenterActivity;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * The message centre: one row a message type of the API server stand-in, with its newest message
 * and unread count; a tap opens the type's list. With no message types it shows its empty hint.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMsgCenterActivityTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // A new server per test, stopped in stop, so no setting outlives its test.
        server = ApiServer.start();
        AppConfig.init(RuntimeEnvironment.getApplication(), "test");
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls for up to 10 seconds, sleeping 10 ms and idling the main looper each round; on timeout
     * it just returns, and the assertion after it fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheMessageTypesAndOpensOne() throws Exception {
        // Two types, of which only type 2 gets messages.
        server.getState().putSetting("messageTypes", JsonParser.parseString("["
                + "{\"type\": 2, \"name\": \"Orders\", \"avatar\": \"\"},"
                + "{\"type\": 5, \"name\": \"Offers\", \"avatar\": \"\"}]"));
        server.getState().putSetting("messages", JsonParser.parseString("{\"2\": ["
                + "{\"title\": \"Order shipped\", \"content\": \"Order 88 is on its way\", \"time\": \"10:02\"},"
                + "{\"title\": \"Order paid\", \"content\": \"We got the payment\", \"time\": \"09:40\"}]}"));
        NewMsgCenterActivity page = Robolectric.buildActivity(NewMsgCenterActivity.class).setup().get();
        RecyclerView types = page.findViewById(R.id.msg_type_list_view);
        // The adapter is read without a null check, so the page must have set it by the time setup
        // returns.
        waitFor(() -> types.getAdapter().getItemCount() == 2);
        // Measured 1080 px wide and at most 2000 px tall, then laid out, so both rows exist as
        // children.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, types.getMeasuredHeight());
        View orders = types.getChildAt(0);
        assertEquals("Orders", ((TextView) orders.findViewById(R.id.tv_custon_name)).getText().toString());
        // The first message listed under type 2 is the one shown as newest.
        assertEquals("Order 88 is on its way", ((TextView) orders.findViewById(R.id.tv_content)).getText().toString());
        // "2" is the number of type 2's messages; type 5 has none, so its count view is hidden
        // instead of showing 0.
        assertEquals("2", ((TextView) orders.findViewById(R.id.tv_last_count)).getText().toString());
        assertEquals(View.GONE, types.getChildAt(1).findViewById(R.id.tv_last_count).getVisibility());

        orders.performClick();
        // Robolectric records the started intent; itemType must be the tapped type, 2, while -1
        // would mean the extra is missing.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MsgCenterListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("itemType", -1));
    }

    @Test
    public void withoutMessageTypesShowsTheEmptyHint() throws Exception {
        // No setting is put, so the server has no message types to list.
        NewMsgCenterActivity page = Robolectric.buildActivity(NewMsgCenterActivity.class).setup().get();
        View types = page.findViewById(R.id.msg_type_list_view);
        waitFor(() -> types.getVisibility() == View.GONE);
        assertEquals(View.GONE, types.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_msg_hint_layout).getVisibility());
    }
}
