package com.ch999.product.detail.comment.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.ch999.lib.common.provider.PririlixContextProvider;
import com.ch999.product.R;
import com.ch999.product.view.activity.CommentReplyActivity;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Comment detail: a reply typed into the input dialog and sent is added to the comment on the
 * server stand-in; a blank reply is refused on the screen and sends nothing. The reply screen
 * (CommentReplyActivity) opens with the input ready and sends to its own comment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
        // The manifest's init provider and the start's image loader, as on a device.
        Robolectric.setupContentProvider(PririlixContextProvider.class);
        ImageLoaderHelper.initializeWithHosts(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private String replies() {
        return replies(0);
    }

    /** The replies that the server keeps for its comment at this index. */
    private String replies(int comment) {
        return server.getState().setting("comments").getAsJsonArray().get(comment).getAsJsonObject().get("replies").toString();
    }

    private static void reply(CommentDetailActivity activity, String text) {
        activity.findViewById(R.id.composeReplyView).performClick();
        send(text);
    }

    private static void send(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText(text);
        dialog.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void aSentReplyReachesTheCommentAndABlankOneIsRefused() throws Exception {
        Intent intent = new Intent().putExtra("id", "c101").putExtra("ppid", "1001");
        CommentDetailActivity activity = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();

        reply(activity, "   ");
        ShadowLooper.idleMainLooper();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", replies());

        reply(activity, "Same here, very bright.");
        await(() -> replies().contains("Same here, very bright."));
        assertTrue(replies(), replies().contains("Same here, very bright."));
        assertTrue(replies(), replies().contains("\"parentId\":\"c101\""));
    }

    @Test
    public void theReplyScreenOpensReadyForAReplyToItsComment() throws Exception {
        Intent intent = new Intent().putExtra("id", "c102").putExtra("ppid", "1001");
        Robolectric.buildActivity(CommentReplyActivity.class, intent).setup();
        send("Mine lasts two days too.");
        await(() -> replies(1).contains("Mine lasts two days too."));
        assertTrue(replies(1), replies(1).contains("\"parentId\":\"c102\""));
        assertEquals("[]", replies(0));
    }
}
