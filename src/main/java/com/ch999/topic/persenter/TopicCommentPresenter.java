/*
 * Posts a comment, or an action on an existing comment, through ShopApi and reports the outcome to
 * a single RequestCallback. Each call is one request with no cache step, so the callback gets one
 * success or one failure per call.
 */
package com.ch999.topic.persenter;

import android.app.Activity;
import android.content.Context;

import app.topic.api.ShopApi;

import com.ch999.baseres.RequestCallback;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.topic.model.TopicCommData;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

public class TopicCommentPresenter {
    RequestCallback callback;
    ShopApi model = new ShopApi();

    public TopicCommentPresenter(RequestCallback callback) {
        this.callback = callback;
    }

    public void submitComment(Context context, String commentId, String comment) {
        model.submitComment(context, commentId, comment, new ResultValidatingCallback<TopicCommData.CommentEntity>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                // The payload is cast to a CommentEntity, and its text is echoed in a toast before
                // the callback receives the raw result.
                TopicCommData.CommentEntity entity = (TopicCommData.CommentEntity) result;
                ToastUtils2.showToast(context, "评论内容:" + entity.getComment());
                callback.onSucc(result);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                callback.onFail(e.getMessage());
            }
        });
    }

    public void submitAction(Activity context, String commentId, String action) {
        model.submitCommentAction(context, commentId, action, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onSucc(Object result, String rowData, String msg, int paddingCode) {
                // The result, typed as a String by the callback, is forwarded untouched.
                callback.onSucc(result);
            }

            @Override
            public void onError(Call call, Exception e, int paddingCode) {
                callback.onFail(e.getMessage());
            }
        });
    }
}
