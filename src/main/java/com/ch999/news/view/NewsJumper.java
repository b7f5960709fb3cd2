package com.ch999.news.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Opens the article with the given id (a pushed news link), on creation. The link that was
 * pending when the push arrived goes along as "url".
 */
public class NewsJumper {

    public NewsJumper(int newsId, Context context, String pendingUrl) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", String.valueOf(newsId));
        if (!TextUtils.isEmpty(pendingUrl)) {
            intent.putExtra("url", pendingUrl);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
