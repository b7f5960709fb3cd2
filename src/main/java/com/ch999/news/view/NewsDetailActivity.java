/*
 * The article screen that NewsJumper opens; it differs only in title.
 */
package com.ch999.news.view;

import com.ch999.home.R;

public class NewsDetailActivity extends NewsBaseActivity {

    @Override
    protected int getTitleRes() {
        return R.string.news_title_detail;
    }
}
