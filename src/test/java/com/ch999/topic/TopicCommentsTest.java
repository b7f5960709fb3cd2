/*
 * Drives the app through AppStart from a topic's web route to its comments, into the write page
 * and back, checking each step on screen. The click's request intent is kept so the write page's
 * result can be handed to the topic page by hand. Reopening the same route then shows whether the
 * posted comment stayed in the data behind the page.
 */
package com.ch999.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch999.app.UI.AppStart;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A topic's page lists its comments (one from the data file) and opens the write page; an empty comment is refused there,
 * a written one is posted and joins the list, and the topic lists it when opened again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp") // the window AppStart lays screens out in
public class TopicCommentsTest {

    private AppStart start;

    @After
    public void stop() {
        start.stop();
    }

    /**
     * Takes the same path a user does: it fills the field and clicks the view reading "发表".
     * Callers check the outcome themselves.
     */
    private static void post(Activity write, String text) {
        ((EditText) write.findViewById(R.id.et_comment)).setText(text);
        AppStart.shown(write.getWindow().getDecorView(), "发表").performClick();
    }

    @Test
    public void aTopicsCommentIsPostedAndListed() throws Exception {
        start = AppStart.start();
        Activity topic = start.open("https://m.shop.example/hottopic?actId=5");
        LinearLayout comments = topic.findViewById(R.id.ll_topic_comments);
        assertTrue(start.await(() -> comments.getChildCount() == 1));
        assertEquals("屏幕很清楚，值得买", ((TextView) comments.getChildAt(0)).getText().toString());

        topic.findViewById(R.id.tv_topic_write_comment).performClick();
        // Peeked rather than taken, so start.next() can still open the write page. The intent is
        // kept because receiveResult below needs the request it answers.
        Intent asked = shadowOf(start.app).peekNextStartedActivity();
        Activity write = start.next();
        EditText field = write.findViewById(R.id.et_comment);
        assertTrue(AppStart.onScreen(field) && AppStart.onScreen(AppStart.shown(write.getWindow().getDecorView(), "发表")));
        assertEquals("写下你的评论", field.getHint().toString());
        // A lone space must count as empty, so the refusal toast shows and the page stays open.
        post(write, " ");
        assertTrue(start.await(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(write.isFinishing());

        post(write, "店员很耐心");
        assertTrue(start.await(write::isFinishing));
        // Robolectric does not route a finished activity's result back on its own, so the write
        // page's code and data are delivered to the topic page here.
        shadowOf(topic).receiveResult(asked, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        AppStart.layout(topic);
        assertEquals("店员很耐心", ((TextView) comments.getChildAt(1)).getText().toString());
        assertTrue(AppStart.onScreen(comments.getChildAt(1)));

        // A fresh page for the same route must list two comments, which shows the posted one was
        // stored, not only added to the first page's views.
        LinearLayout again = start.open("https://m.shop.example/hottopic?actId=5").findViewById(R.id.ll_topic_comments);
        assertTrue(start.await(() -> again.getChildCount() == 2));
        assertEquals("店员很耐心", ((TextView) again.getChildAt(1)).getText().toString());
    }
}
