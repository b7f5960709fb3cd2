package com.ch999.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ch999.topic.model.TopicCommData;
import com.ch999.topic.view.fragment.TopicWriteComment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Writing a topic comment: the comment typed is posted to the server stand-in and handed back to
 * the caller; an empty one is refused by the server and the screen stays open with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicWriteCommentTest {

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private TopicWriteComment open(int topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicWriteComment.class).putExtra("ID", topicId);
        return Robolectric.buildActivity(TopicWriteComment.class, intent).setup().get();
    }

    private static void post(TopicWriteComment screen, String text) throws InterruptedException {
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.et_comment)).setText(text);
        screen.onRightClick();
        for (int i = 0; i < 100 && !screen.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aCommentIsPostedAndHandedBack() throws Exception {
        TopicWriteComment first = open(7);
        post(first, "店员很耐心");
        assertTrue(first.isFinishing());
        assertEquals(2002, shadowOf(first).getResultCode());
        TopicCommData.CommentEntity comment = (TopicCommData.CommentEntity)
                shadowOf(first).getResultIntent().getSerializableExtra("data");
        assertEquals("店员很耐心", comment.getComment());

        TopicWriteComment second = open(7);
        post(second, "停车方便");
        TopicCommData.CommentEntity next = (TopicCommData.CommentEntity)
                shadowOf(second).getResultIntent().getSerializableExtra("data");
        assertEquals("停车方便", next.getComment());
        assertFalse(comment.getId().equals(next.getId()));
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        TopicWriteComment screen = open(7);
        post(screen, "  ");
        assertFalse(screen.isFinishing());
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
