/*
 * Robolectric tests of the news routes. Each link goes to RouterHelper from a throwaway activity;
 * the intent it starts is taken from the shadow application, and that activity class is built with
 * the intent so its toolbar title and parsed id can be read. setUp starts the context provider and
 * empties the queue of started intents, so each test's getNextStartedActivity returns the intent
 * its own link caused. The last test builds NewsJumper directly and checks the extras of the
 * intent it starts.
 */
package com.ch999.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.ch999.View.MDToolbar;
import com.ch999.home.R;
import com.ch999.lib.common.provider.PririlixContextProvider;
import com.gardevex.mylib.Routers.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * News: a pushed article link opens the article screen through the app's router and NewsJumper;
 * the news routes open the list, picture and video screens, each with its title.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJumperTest {

    private Application app;
    private ShadowApplication shadow;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PririlixContextProvider.class); // as the manifest starts it
        shadow = shadowOf(app);
        // getNextStartedActivity pops one intent per call, so the loop runs until the queue is
        // empty.
        while (shadow.getNextStartedActivity() != null) {
            // what the start opened is not the link's
        }
    }

    /** The screen that the link opens through the router, built from the intent it started. */
    private Activity open(String link) {
        // The router needs an activity context to start the target screen from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        new RouterHelper.RouterBuilder().url(link).context(from).go();
        Intent started = shadow.getNextStartedActivity();
        // Robolectric records a started intent but does not launch it, so the class named by the
        // intent's component is built with that intent.
        return Robolectric.buildActivity(classOf(started), started).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // An unloadable class name fails the test as an AssertionError rather than a checked
            // exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String title(Activity screen) {
        return ((MDToolbar) screen.findViewById(R.id.toolbar)).getMainTitle().toString();
    }

    @Test
    public void pushedArticleOpensDetailScreenWithItsIdAndTitle() {
        // The id comes from the path segment before ".html" ("42"); the query string plays no part
        // in newsId.
        Activity detail = open("https://m.shop.example/news/42.html?from=app_push");
        assertEquals(NewsDetailActivity.class, detail.getClass());
        assertEquals("42", ((NewsDetailActivity) detail).newsId);
        assertEquals(app.getString(R.string.news_title_detail), title(detail));
    }

    @Test
    public void theNewsRoutesOpenTheirScreens() {
        assertEquals(app.getString(R.string.news_title_list), title(open("news")));
        // The picture and video routes take their id as a query parameter and show their own
        // titles.
        assertEquals(app.getString(R.string.news_title_pic), title(open("NewsPic?id=5")));
        assertEquals(app.getString(R.string.news_title_video), title(open("NewsVideo?id=6")));
        // An article path without ".html" also opens the detail screen, with the last segment "9"
        // as its id.
        Activity article = open("https://m.shop.example/article/9");
        assertEquals("9", ((NewsDetailActivity) article).newsId);
    }

    @Test
    public void emptyPendingLinkIsNotPassedOn() {
        // The constructor itself starts the screen. The int id 7 arrives as the string extra "7",
        // and an empty link adds no "url" extra at all.
        new NewsJumper(7, app, "");
        Intent started = shadow.getNextStartedActivity();
        assertEquals("7", started.getStringExtra("id"));
        assertFalse(started.hasExtra("url"));
    }
}
