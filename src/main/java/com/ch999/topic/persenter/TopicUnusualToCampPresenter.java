/*
 * Requests one page of the topic list through ShopApi. It passes the parsed TopicUnusualToCampData
 * to the RequestCallback's onSucc, or the exception's message to onFail.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.TopicUnusualToCampData;

import app.topic.api.ShopApi;

import okhttp3.Call;

/**
 * Loads a page of the topic list for TopicUnusualToCampFragment.
 */
public class TopicUnusualToCampPresenter {
    private final RequestCallback callback;
    private final ShopApi model = new ShopApi();

    public TopicUnusualToCampPresenter(RequestCallback callback) {
        this.callback = callback;
    }

    public void loadData(Context context, int page) {
        // No start or finish call is made around the request, so any loading state is the caller's
        // to manage.
        model.getTopicList(context, page, new JsonResponseCallback<TopicUnusualToCampData>(context) {
            @Override
            public void onSucc(TopicUnusualToCampData data, String extraData, String extraMsg, int id) {
                callback.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onFail(e.getMessage());
            }
        });
    }
}
