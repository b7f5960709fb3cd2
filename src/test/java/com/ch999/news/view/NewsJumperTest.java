package com.ch999.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ch999.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** News: a pushed article link opens the article screen through NewsJumper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsJumperTest {

    @Test
    public void pushedArticleOpensDetailScreenWithItsIdAndTitle() {
        Application app = RuntimeEnvironment.getApplication();
        new NewsJumper(42, app, "https://m.shop.example/news/42.html?from=app_push");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("id"));
        assertEquals("https://m.shop.example/news/42.html?from=app_push", started.getStringExtra("url"));

        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, started).setup().get();
        assertEquals("42", detail.newsId);
        assertEquals(app.getString(R.string.news_title_detail),
                ((TextView) detail.findViewById(R.id.news_title)).getText().toString());
    }

    @Test
    public void emptyPendingLinkIsNotPassedOn() {
        Application app = RuntimeEnvironment.getApplication();
        new NewsJumper(7, app, "");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("7", started.getStringExtra("id"));
        assertFalse(started.hasExtra("url"));
    }
}
