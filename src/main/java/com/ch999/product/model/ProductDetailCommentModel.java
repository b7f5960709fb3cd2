/*
 * Loads a product's paged comments for the detail page and posts one further action, each request
 * tagged with the context given at construction. The comment query follows the same rule as the
 * reply model: when isWithinHalfHour("TimeLastCommentProduct") is true, a current-time "t"
 * parameter is added. The page size is the class constant.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.gardevex.baselib.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

import app.userinfo.AppUrls;
import product.contracts.CommentContract;

public class ProductDetailCommentModel implements CommentContract.DetailCommentContract.DetailCommentDataSource {
    private Context context;
    /**
     * Sent with every comment page request as pageSize.
     */
    public static final int PAGE_SIZE = 20;

    public ProductDetailCommentModel(Context context) {
        this.context = context;
    }

    @Override
    public void loadCommentPage(String ppid, String type, int sortByTime, boolean hasPic, int page, String commentTag, ResultValidatingCallback<ProductDetailCommentDataEntity> callback) {
        Map<String, String> header = new HashMap<>();
        if (PririlixCommonUtils.isWithinHalfHour("TimeLastCommentProduct")) {
            header.put("t", "" + System.currentTimeMillis());
        }
        // hasPic maps to hasContent 1 when true and 2 when false, never 0. pageSize holds the same
        // constant as elsewhere but goes through the string form of addParam. commentTag and type
        // are passed as given.
        new HttpClient().get()
                .url(AppUrls.getApiBaseUrl() + "nc/products/proComments/v2")
                .addParam("productId", ppid)
                .addParam("type", type)
                .addIntParam("hasContent", hasPic ? 1 : 2)
                .addIntParam("sortByTime", sortByTime)
                .addIntParam("page", page)
                .addParam("pageSize", String.valueOf(PAGE_SIZE))
                .addParam("commentTag", commentTag)
                .params(header)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadCommentTags(String spu, ResultValidatingCallback<String> callback) {
        // Posts the spu value as "id" to the up-vote endpoint and returns a plain string.
        new HttpClient().post()
                .url(AppUrls.getApiBaseUrl() + "reviews/upVote/v1")
                .addParam("id", spu)
                .tag(context)
                .build()
                .execute(callback);
    }
}
