/*
 * Opens the message-list activity against a local ApiServer seeded with messages, then checks the
 * rows it binds, the loading layer it shows and the toasts of the reply dialog. The server answers
 * on another thread, so every check waits in waitFor, which sleeps and idles the paused main
 * looper until the condition holds. Each page is built through open, so stop can destroy it. The
 * messages setting maps a type number, written as a JSON key, to that type's list of messages.
 * start must run before each test, since AppConfig and the image loader are set up there.
 */
package com.ch999.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import config.AppConfig;
import server.ApiServer;

/**
 * A message list of the message centre: the messages of its type on the API server stand-in, shown
 * newest first; a list opened without its type shows the empty state; a received reply is answered
 * (an empty answer refused).
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterListActivityTest {
    private ApiServer server;

    @Before
    public void start() throws Exception {
        // A fresh server per test, stopped in stop, so settings put by one test never reach
        // another.
        server = ApiServer.start();
        AppConfig.init(RuntimeEnvironment.getApplication(), "test");
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
        // Two messages under type 2, in this order; the first test expects row 0 to be "Order
        // shipped", so the list keeps the server's order.
        server.getState().putSetting("messages", JsonParser.parseString("{\"2\": ["
                + "{\"title\": \"Order shipped\", \"content\": \"Order 88 is on its way\", \"time\": \"10:02\", \"imagePath\": \"\", \"link\": \"\"},"
                + "{\"title\": \"Order paid\", \"content\": \"We got the payment of order 88\", \"time\": \"09:40\", \"imagePath\": \"\", \"link\": \"\"}]}"));
    }

    /** The pages opened, destroyed at the end so that they leave the app's event bus. */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<MsgCenterListActivity>> opened = new java.util.ArrayList<>();

    @After
    public void stop() {
        for (org.robolectric.android.controller.ActivityController<MsgCenterListActivity> page : opened) {
            // Destroying each page runs its teardown; the list is static, so clearing it keeps one
            // test's pages out of the next test's stop.
            page.destroy();
        }
        opened.clear();
        server.stop();
    }

    /**
     * Polls for up to 10 seconds: each round sleeps 10 ms so the server thread can answer, then
     * idles the main looper so posted callbacks run. On timeout it returns quietly, and the
     * assertion that follows is what fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds the activity through create, start and resume, records its controller for stop, and
     * returns the activity of the last record, which is the one just added.
     */
    private static MsgCenterListActivity open(Intent intent) {
        opened.add(Robolectric.buildActivity(MsgCenterListActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    @Test
    public void showsTheMessagesOfItsType() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgCenterListActivity.class)
                .putExtra("itemType", 2).putExtra("itemName", "Orders");
        MsgCenterListActivity page = open(intent);
        RecyclerView list = page.findViewById(R.id.msg_mixture_recycler_view);
        // The adapter can still be null while the page waits for data, hence the null check before
        // the count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Without measure and layout the RecyclerView has no child views; 1080 px wide and at most
        // 2000 px tall is room for both rows, so getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(2, list.getChildCount());
        assertEquals("Order shipped", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_title)).getText().toString());
        // Row 1 is the second message in the setting, "Order paid".
        assertEquals("We got the payment of order 88", ((TextView) list.getChildAt(1).findViewById(R.id.item_tv_desc)).getText().toString());
        // Once rows are shown, the loading layout must have switched to its content layer.
        assertEquals(LoadingLayout.CONTENT, ((LoadingLayout) page.findViewById(R.id.loading_layout)).getDisplayViewLayer());
    }

    @Test
    public void withoutItsTypeShowsTheEmptyList() throws Exception {
        // No itemType extra is put, so even though type 2 has messages on the server, the page
        // must end on the EMPTY layer with zero items.
        MsgCenterListActivity page = open(new Intent(RuntimeEnvironment.getApplication(), MsgCenterListActivity.class));
        LoadingLayout loading = page.findViewById(R.id.loading_layout);
        waitFor(() -> loading.getDisplayViewLayer() == LoadingLayout.EMPTY);
        assertEquals(LoadingLayout.EMPTY, loading.getDisplayViewLayer());
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.msg_mixture_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aReceivedReplyIsAnsweredAndAnEmptyAnswerIsRefused() throws Exception {
        // Replaces the seeded messages, so type 6 has exactly one message and type 2 none.
        server.getState().putSetting("messages", JsonParser.parseString("{\"6\": ["
                + "{\"id\": \"301\", \"title\": \"Li Lei replied\", \"content\": \"Is it in stock?\", \"time\": \"11:00\", \"imagePath\": \"\", \"link\": \"\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgCenterListActivity.class)
                .putExtra("itemType", 6).putExtra("itemName", "Replies");
        MsgCenterListActivity page = open(intent);
        RecyclerView list = page.findViewById(R.id.msg_mixture_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());

        // Tapping the row opens the reply dialog; getLatestDialog returns the dialog shown most
        // recently.
        list.getChildAt(0).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.reply_input)).setText("Yes, in stock");
        reply.findViewById(R.id.send_button).performClick();
        // The toast is the only sign the reply went through, so the wait watches its text.
        waitFor(() -> "回复成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("回复成功~", ShadowToast.getTextOfLatestToast());

        // The input of the dialog from this second tap is left untouched, so pressing send must be
        // refused with the empty-reply toast.
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send_button).performClick();
        waitFor(() -> "回复内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
