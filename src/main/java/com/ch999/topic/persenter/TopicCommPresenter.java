/*
 * Loads an activity's comment list through ShopApi and reports it to a RequestCallback, keeping
 * the last result in commData. A non-null cached list is reported first, and the network reply may
 * report again, so the callback should tolerate two successes.
 */
package com.ch999.topic.persenter;

import android.app.Activity;

import app.topic.api.ShopApi;

import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.TopicCommData;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

public class TopicCommPresenter {
    TopicCommData commData;
    ShopApi model = new ShopApi();
    RequestCallback callback;

    public TopicCommPresenter(RequestCallback callback) {
        this.callback = callback;
    }

    public void loadComment(Activity context, String actId) {
        model.getTopicComments(context, actId, new ResultValidatingCallback<TopicCommData>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                commData = (TopicCommData) result;
                callback.onSucc(commData);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onCache(TopicCommData result, int paddingCode) {
                super.onCache(result, paddingCode);
                // A null cache is skipped, which leaves the network reply as the only report.
                if (result != null) {
                    commData = (TopicCommData) result;
                    callback.onSucc(commData);
                }
            }
        });

    }
}
