/*
 * Serves comment-reply screens with paged reply lists, nested sub-replies, a reply post and an
 * up-vote call, each a single HTTP request answered through the caller's callback. The two GET
 * reads share a rule: when PririlixCommonUtils.isWithinHalfHour("TimeLastCommentProduct") returns
 * true, a current-time "t" value is added, so the request differs from earlier identical ones. The
 * POST calls carry no such value.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.product.data.ProductCommentReplyEntity;
import com.gardevex.baselib.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

import app.userinfo.AppUrls;
import product.contracts.CommentReplyContract;

public class ProductCommentModel implements CommentReplyContract.ReplyDataSource {
    /**
     * Sent as pageSize on every reply-list request, so changing it changes how many replies each
     * page asks for.
     */
    public static final int PAGE_SIZE = 20;

    @Override
    public void loadReplies(Context context, String commentId, String spuId, int page, ResultValidatingCallback<ProductCommentReplyEntity> callback) {
        // Though named header, this map goes to params() below, so "t" travels as a request
        // parameter; it stays empty when the check is false.
        Map<String, String> header = new HashMap<>();
        if (PririlixCommonUtils.isWithinHalfHour("TimeLastCommentProduct")) {
            header.put("t", "" + System.currentTimeMillis());
        }
        new HttpClient().get()
                .url(AppUrls.getApiBaseUrl() + "reviews/getByReviewId/v2")
                .addParam("id", commentId)
                .addParam("productId", spuId)
                .addIntParam("page", page)
                .addIntParam("pageSize", PAGE_SIZE)
                .params(header)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadReplyDetail(Context context, String replyId, String content, ResultValidatingCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean> callback) {
        // Posts the content under the given id to commitReply and receives a single reply ListBean
        // through the callback.
        new HttpClient().post()
                .url(AppUrls.getApiBaseUrl() + "reviews/commitReply/v1")
                .addParam("id", replyId)
                .addParam("content", content)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadSubReplies(Context context, String commentId, String replyId, ResultValidatingCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean> callback) {
        // Same half-hour timestamp rule as loadReplies, applied here to the sub-reply lookup keyed
        // by both reviewId and replyId.
        Map<String, String> header = new HashMap<>();
        if (PririlixCommonUtils.isWithinHalfHour("TimeLastCommentProduct")) {
            header.put("t", "" + System.currentTimeMillis());
        }
        new HttpClient().get()
                .url(AppUrls.getApiBaseUrl() + "reviews/getByReviewReplyId/v1")
                .addParam("reviewId", commentId)
                .addParam("replyId", replyId)
                .params(header)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadReplyContent(Context context, String replyId, ResultValidatingCallback<String> callback) {
        // Posts only the id to upVote; the result is a plain string.
        new HttpClient().post()
                .url(AppUrls.getApiBaseUrl() + "reviews/upVote/v1")
                .addParam("id", replyId)
                .tag(context)
                .build()
                .execute(callback);
    }
}
