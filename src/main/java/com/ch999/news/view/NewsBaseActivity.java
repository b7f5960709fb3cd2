package com.ch999.news.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ch999.View.MDToolbar;
import com.ch999.home.R;

/**
 * The news screens: the first commit holds no content for them, so each shows its title, and
 * keeps the article id ("id", a number from the router or text from NewsJumper) it was opened with.
 */
abstract class NewsBaseActivity extends AppCompatActivity {

    protected String newsId;

    protected abstract int getTitleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_bare);
        // The router's tables pass the id as a number, NewsJumper as text.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        newsId = id == null ? null : String.valueOf(id);
        setTitle(getTitleRes());
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setOnMenuClickListener(this::finish);
    }
}
