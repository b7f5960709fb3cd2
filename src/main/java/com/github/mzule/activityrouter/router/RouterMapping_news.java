/*
 * Registers the news module's routes with Routers, each linking a route string to an activity with
 * its own ExtraTypes. Every route except "news" declares id as an int extra.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.news.view.NewsActivity;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.news.view.PicNewsActivity;
import com.ch999.news.view.VideoNewsActivity;

public final class RouterMapping_news {
    public static final void map() {
        ExtraTypes options;
        options = new ExtraTypes();
        options.setTransfer(null);
        // "id".split(",") yields the one-element array {"id"}.
        options.setIntExtra("id".split(","));
        Routers.map("NewsVideo", VideoNewsActivity.class, null, options);
        // Each id route gets its own ExtraTypes even though the lists are identical.
        options = new ExtraTypes();
        options.setTransfer(null);
        options.setIntExtra("id".split(","));
        // The pattern's :id segment shares its name with the int key declared above it.
        Routers.map("https://m.shop.example/article/:id", NewsDetailActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // The news list route declares no typed keys.
        Routers.map("news", NewsActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        options.setIntExtra("id".split(","));
        Routers.map("NewsPic", PicNewsActivity.class, null, options);
    }
}
