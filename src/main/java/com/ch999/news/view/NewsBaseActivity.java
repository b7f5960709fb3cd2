package com.ch999.news.view;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ch999.home.R;

/**
 * The news screens: the first commit holds no content for them, so each shows its title, and
 * keeps the article id ("id", from the router or NewsJumper) it was opened with.
 */
abstract class NewsBaseActivity extends AppCompatActivity {

    protected String newsId;

    protected abstract int getTitleRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_bare);
        newsId = getIntent().getStringExtra("id");
        setTitle(getTitleRes());
        ((TextView) findViewById(R.id.news_title)).setText(getTitleRes());
    }
}
