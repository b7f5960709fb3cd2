package com.ch999.product.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ch999.product.databinding.ActivityProductSearchBinding;
import com.gardevex.mylib.RxTools.cache.LibApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import io.realm.RealmConfiguration;

/**
 * Search page: a word typed and searched is kept in the search history, newest first, and the
 * page lists it; an empty word with no hint searches nothing and keeps nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    private ProductSearchActivity screen;
    private ActivityProductSearchBinding binding;

    @Before
    public void openSearch() {
        // The start gives the app its Realm; each test has its own.
        LibApplication.realmConfiguration = new RealmConfiguration.Builder().name("search-" + System.nanoTime()).build();
        screen = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        binding = ActivityProductSearchBinding.bind(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // A signed-out start opens the login screen (LoginGuard): that is not the search's doing.
        while (Shadows.shadowOf(screen).getNextStartedActivity() != null) { }
    }

    private void search(String word) {
        binding.toolbar.etSearch.setText(word);
        binding.toolbar.tvSearch.performClick();
    }

    private String historyWord(int index) {
        return ((TextView) binding.historyList.getChildAt(index)).getText().toString();
    }

    @Test
    public void searchedWordsAreKeptNewestFirst() throws InterruptedException {
        search("Phone");
        // The word opens the search list with it.
        Intent list = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductSearchNewListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Phone", list.getStringExtra("keyword"));
        Thread.sleep(5); // the history is ordered by the time of the search, in milliseconds
        search("Charger");
        assertEquals(2, binding.historyList.getChildCount());
        assertEquals("Charger", historyWord(0));
        assertEquals("Phone", historyWord(1));
        assertEquals(View.GONE, binding.historyEmptyFlag.getVisibility());
    }

    @Test
    public void anEmptyWordKeepsNothing() {
        search("   ");
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals(0, binding.historyList.getChildCount());
        assertEquals(View.VISIBLE, binding.historyEmptyFlag.getVisibility());
    }
}
