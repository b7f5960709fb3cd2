package com.ch999.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.view.MsgSearchActivity;
import com.ch999.msgcenter.view.NewMsgCenterActivity;
import com.ch999.msgcenter.view.NewMsgCenterFragment;
import com.google.gson.JsonParser;
import com.torvinor.bauhinia.db.GroupMessageDB;
import com.torvinor.bauhinia.db.PeerMessageDB;
import com.torvinor.bauhinia.db.helper.MessageDatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig;
import server.ApiServer;

/**
 * The message search: a keyword finds the message centre's rows (from the API server stand-in)
 * whose name or newest message holds it, under the "消息号" head; a keyword that nothing holds
 * shows the empty hint.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgSearchActivityTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "test");
        // the signed-in user's message stores, as the chat opens them
        MessageDatabaseHelper helper = MessageDatabaseHelper.getInstance();
        helper.open(context, "gobelieve_7.db");
        PeerMessageDB.getInstance().setDb(helper.getDatabase());
        GroupMessageDB.getInstance().setDb(helper.getDatabase());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void findsTheRowsThatHoldTheKeyword() throws Exception {
        server.getState().putSetting("messageTypes", JsonParser.parseString("["
                + "{\"type\": 2, \"name\": \"Orders\", \"avatar\": \"\"},"
                + "{\"type\": 5, \"name\": \"Offers\", \"avatar\": \"\"}]"));
        server.getState().putSetting("messages", JsonParser.parseString("{"
                + "\"2\": [{\"title\": \"Shipped\", \"content\": \"Order 88 is on its way\", \"time\": \"10:02\"}],"
                + "\"5\": [{\"title\": \"Sale\", \"content\": \"Half price today\", \"time\": \"09:00\"}]}"));
        NewMsgCenterFragment.msgDataList = null;
        Robolectric.buildActivity(NewMsgCenterActivity.class).setup();
        long end = System.currentTimeMillis() + 10000;
        while (NewMsgCenterFragment.msgDataList == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(NewMsgCenterFragment.msgDataList);

        MsgSearchActivity page = Robolectric.buildActivity(MsgSearchActivity.class).setup().get();
        EditText search = page.findViewById(R.id.center_search_edit);
        RecyclerView results = page.findViewById(R.id.search_recycle);
        search.setText("88");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(2, results.getAdapter().getItemCount());
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        results.layout(0, 0, 1080, results.getMeasuredHeight());
        assertEquals("消息号", ((TextView) results.getChildAt(0).findViewById(R.id.tv_head_title)).getText().toString());
        View row = results.getChildAt(1);
        assertEquals("Orders", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Order 88 is on its way", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        search.setText("Offers");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.getAdapter().getItemCount());

        search.setText("nothing holds this");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_msg_hint_layout).getVisibility());
    }
}
