/*
 * Checks the message search page in two ways: matches against the message centre's rows, built
 * from types and messages on a local ApiServer, and chat rows built from peer messages saved in
 * the local message database. Every search first opens NewMsgCenterActivity and waits until the
 * static NewMsgCenterFragment.msgDataList is filled; it is reset to null beforehand, so a list
 * from an earlier test cannot end that wait early. start opens the database and hands the same
 * handle to both message stores before keep saves anything into them. Results are read after
 * layout, with a head row at position 0 and the matching rows after it.
 */
package com.ch999.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.view.MsgSearchActivity;
import com.ch999.msgcenter.view.MsgSearchSecondaryActivity;
import com.ch999.msgcenter.view.NewMsgCenterActivity;
import com.ch999.msgcenter.view.NewMsgCenterFragment;
import com.google.gson.JsonParser;
import com.torvinor.bauhinia.db.GroupMessageDB;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.IMessageDB;
import com.torvinor.bauhinia.db.PeerMessageDB;
import com.torvinor.bauhinia.db.helper.MessageDatabaseHelper;
import com.torvinor.bauhinia.db.message.EBText;
import com.torvinor.bauhinia.db.message.Text;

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
 * The message search, opened by the message centre's search box: a keyword finds the message centre's rows (from the API server stand-in)
 * whose name or newest message holds it, under the "消息号" head; a keyword that nothing holds
 * shows the empty hint. A chat with several matching messages opens, from its row, the screen that
 * lists that chat's matching messages one a row.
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
        // One database file, whose handle both the peer and the group store then share.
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
        // Two types, 2 and 5; only type 2 gets a message that holds "88".
        server.getState().putSetting("messageTypes", JsonParser.parseString("["
                + "{\"type\": 2, \"name\": \"Orders\", \"avatar\": \"\"},"
                + "{\"type\": 5, \"name\": \"Offers\", \"avatar\": \"\"}]"));
        server.getState().putSetting("messages", JsonParser.parseString("{"
                + "\"2\": [{\"title\": \"Shipped\", \"content\": \"Order 88 is on its way\", \"time\": \"10:02\"}],"
                + "\"5\": [{\"title\": \"Sale\", \"content\": \"Half price today\", \"time\": \"09:00\"}]}"));
        // Reset so the loop below waits for this centre's own load, not for a list left by an
        // earlier test.
        NewMsgCenterFragment.msgDataList = null;
        NewMsgCenterActivity centre = Robolectric.buildActivity(NewMsgCenterActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        // Sleeps so the server can answer and idles the main looper so the reply is handled, for
        // up to 10 seconds; the assertNotNull after it fails if the list never came.
        while (NewMsgCenterFragment.msgDataList == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(NewMsgCenterFragment.msgDataList);

        // the centre's search box opens the search
        centre.findViewById(R.id.msg_search).performClick();
        // Robolectric records the started intent instead of launching it, and the search page is
        // then built from that same intent.
        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals(MsgSearchActivity.class.getName(), opened.getComponent().getClassName());
        MsgSearchActivity page = Robolectric.buildActivity(MsgSearchActivity.class, opened).setup().get();
        EditText search = page.findViewById(R.id.center_search_edit);
        RecyclerView results = page.findViewById(R.id.search_recycle);
        search.setText("88");
        // A single idle, with no sleep, is all the test gives the search, so the typed keyword
        // must be handled by main-looper work alone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, results.getVisibility());
        // Two items: the "消息号" head at position 0 and the Orders row, whose newest message holds
        // "88"; Offers' message does not hold it.
        assertEquals(2, results.getAdapter().getItemCount());
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        results.layout(0, 0, 1080, results.getMeasuredHeight());
        assertEquals("消息号", ((TextView) results.getChildAt(0).findViewById(R.id.tv_head_title)).getText().toString());
        View row = results.getChildAt(1);
        assertEquals("Orders", ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Order 88 is on its way", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());

        // "Offers" matches only a row's name, which still gives the head plus that one row.
        search.setText("Offers");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.getAdapter().getItemCount());

        // No row holds this text, so the list is hidden and the empty hint shown instead.
        search.setText("nothing holds this");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_msg_hint_layout).getVisibility());
    }

    /**
     * Saves into the peer store, for one-to-one chat messages.
     */
    private static void keep(long sender, long receiver, String words) {
        keep(PeerMessageDB.getInstance(), sender, receiver, words);
    }

    /**
     * Builds a text message in which the words are both the body text and the EBText extras'
     * content; Text.newText wraps the body as the message content. The receiver goes into the Text
     * as both a string and a number, and sender and receiver are also set on the message itself,
     * which is what a row's count is read from.
     */
    private static void keep(IMessageDB store, long sender, long receiver, String words) {
        EBText extras = new EBText();
        extras.content = words;
        Text.MsgBodyBean body = new Text.MsgBodyBean();
        body.text = words;
        body.extras = extras;
        IMessage message = new IMessage();
        message.sender = sender;
        message.receiver = receiver;
        message.setContent(Text.newText(new Text(1, 0, "single", "" + receiver, receiver, "user", "me", sender, "text", body, null)));
        store.saveMessage(message);
    }

    /**
     * Measures 1080 px wide and at most 2000 px tall and lays out, so the child rows exist for
     * getChildAt; returns the same list so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Opens the message center (which loads the chats), then the search page, and types the keyword. */
    private static MsgSearchActivity searchFromTheMessageCenter(String keyword) throws Exception {
        NewMsgCenterFragment.msgDataList = null;
        Robolectric.buildActivity(NewMsgCenterActivity.class).setup();
        long end = System.currentTimeMillis() + 10000;
        while (NewMsgCenterFragment.msgDataList == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Built without an intent, so the page needs no extras from the centre to search its
        // loaded rows.
        MsgSearchActivity search = Robolectric.buildActivity(MsgSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.center_search_edit)).setText(keyword);
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    @Test
    public void aChatsRowOpensItsMatchingMessages() throws Exception {
        // One chat type, whose cid 4471 is the peer whose saved messages are counted for this row.
        server.getState().putSetting("messageTypes", JsonParser.parseString(
                "[{\"type\": 0, \"name\": \"Service desk\", \"avatar\": \"\", \"cid\": 4471}]"));
        // Four messages: two between 7 and 4471 hold "zq5", one between them does not, and one to
        // 5502 holds it but belongs to another peer, so the row for 4471 counts 2.
        keep(7, 4471, "is parcel zq5 on its way");
        keep(4471, 7, "parcel zq5 left today");
        keep(4471, 7, "anything else?");
        keep(7, 5502, "my parcel zq5 too");
        MsgSearchActivity search = searchFromTheMessageCenter("zq5");
        RecyclerView results = laidOut(search.findViewById(R.id.search_recycle));
        assertEquals("聊天记录", ((TextView) results.getChildAt(0).findViewById(R.id.tv_head_title)).getText().toString());
        View chat = results.getChildAt(1);
        // The row shows a count of matching messages instead of one message's text.
        assertEquals("2条相关聊天记录", ((TextView) chat.findViewById(R.id.tv_content)).getText().toString());
        chat.performClick();
        // idleFor advances the paused clock 200 ms, so work the click posted with a delay has also
        // run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

        Intent more = shadowOf(search).getNextStartedActivity();
        assertEquals(MsgSearchSecondaryActivity.class.getName(), more.getComponent().getClassName());
        // Built from the recorded intent, so it gets the chat and keyword the search page put into
        // it.
        MsgSearchSecondaryActivity page = Robolectric.buildActivity(MsgSearchSecondaryActivity.class, more).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title is the chat's name from the message type, not the keyword.
        assertEquals("Service desk", ((TextView) page.findViewById(R.id.center_search_text)).getText().toString());
        RecyclerView rows = laidOut(page.findViewById(R.id.search_recycle));
        // Only the two messages of 4471 that hold "zq5", one a row.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The message saved later comes first, followed by the earlier one.
        assertEquals("parcel zq5 left today", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("is parcel zq5 on its way", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aChatsCountLeavesOutItsPeersGroupMessages() throws Exception {
        server.getState().putSetting("messageTypes", JsonParser.parseString(
                "[{\"type\": 0, \"name\": \"Service desk\", \"avatar\": \"\", \"cid\": 4471}]"));
        // The same two matching peer messages plus a group message sent by 4471 that also holds
        // the keyword; the count must stay 2, so only the peer store counts for this row.
        keep(7, 4471, "is parcel zq5 on its way");
        keep(4471, 7, "parcel zq5 left today");
        // the same person says it in a group chat
        keep(GroupMessageDB.getInstance(), 4471, 9001, "zq5 came for me too");
        MsgSearchActivity search = searchFromTheMessageCenter("zq5");
        RecyclerView results = laidOut(search.findViewById(R.id.search_recycle));
        // Position 1, because the head row is at position 0.
        assertEquals("2条相关聊天记录", ((TextView) results.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
    }
}
