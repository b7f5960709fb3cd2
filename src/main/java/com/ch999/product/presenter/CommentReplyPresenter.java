/*
 * Implements the reply actions of CommentReplyContract by forwarding each action to the data
 * source and turning its callbacks into view updates. The constructor registers the presenter with
 * the view through setPresenter, so the view must already exist. Each method receives its own
 * context, and that per-call context, not the stored one, builds the callbacks. Two of the four
 * methods also render cached results through onCache before the network answer, and those two
 * ignore errors.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.ProductCommentReplyEntity;
import com.gardevex.baselib.http.callback.HttpCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import config.AppConfig;

import product.contracts.CommentReplyContract;

import okhttp3.Call;

public class CommentReplyPresenter implements CommentReplyContract.ReplyActions {
    private Context context;
    private CommentReplyContract.ReplyView view;
    private CommentReplyContract.ReplyDataSource model;


    public CommentReplyPresenter(Context context,CommentReplyContract.ReplyView view, CommentReplyContract.ReplyDataSource model) {
        this.context = context;
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    /**
     * Calls model.loadReplyDetail. On success it first stores the current time under
     * TimeLastCommentProduct in AppConfig, then hands the reply bean and the parent_id from the
     * call to the view.
     */
    @Override
    public void likeReply(Context context, String parent_id, String reply_id) {
        model.loadReplyDetail(context, parent_id, reply_id, new ResultValidatingCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean>(context,new HttpCallback()){
            @Override
            public void onError(Call _call, Exception _e, int _code) {
                view.showReplyError(_e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object o, String succ, String raw, int _code) {
                AppConfig.putLong("TimeLastCommentProduct", System.currentTimeMillis());
                view.showReplyResult((ProductCommentReplyEntity.ReviewReplyBean.ListBean)o,parent_id);
            }
        });
    }

    @Override
    public void toggleReply(Context context, String reply_id, boolean isShow) {
        // The returned string is ignored: the view gets back the reply_id and isShow passed in, so
        // the displayed state follows whether the request succeeded, not the payload.
        model.loadReplyContent(context, reply_id, new ResultValidatingCallback<String>(context,new HttpCallback()){
            @Override
            public void onError(@NotNull Call _call, @NotNull Exception _e, int _code) {
                view.showReplyError(_e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String succ, @Nullable String raw, int _code) {
                view.showReplyState(reply_id,isShow);
            }
        });
    }

    @Override
    public void deleteReply(Context context, String parent_id, String reply_id) {
        // Cached and fresh results both go to showReplyDetail, so the view can be updated twice,
        // first from cache and then from the network. super.onCache runs before the view update.
        // Errors are swallowed, leaving any cached detail on screen.
        model.loadSubReplies(context, parent_id, reply_id, new ResultValidatingCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean>(context,new HttpCallback()){
            @Override
            public void onCache(@Nullable ProductCommentReplyEntity.ReviewReplyBean.ListBean result_cache, int code) {
                super.onCache(result_cache, code);
                view.showReplyDetail((ProductCommentReplyEntity.ReviewReplyBean.ListBean)result_cache);
            }

            @Override
            public void onError(Call _call, Exception _e, int _code) {

            }

            @Override
            public void onSucc(Object o, String succ, String raw, int _code) {
                view.showReplyDetail((ProductCommentReplyEntity.ReviewReplyBean.ListBean)o);
            }
        });

    }

    @Override
    public void replyTo(Context context, String review_id, String word, int return_cou) {
        // Same cache-then-network pattern as deleteReply, delivering the whole
        // ProductCommentReplyEntity to showReplies; word and return_cou are passed through
        // unchanged.
        model.loadReplies(context, review_id, word, return_cou, new ResultValidatingCallback<ProductCommentReplyEntity>(context,new HttpCallback()){
            @Override
            public void onCache(ProductCommentReplyEntity result_cache, int code) {
                super.onCache(result_cache, code);
                view.showReplies((ProductCommentReplyEntity)result_cache);
            }

            @Override
            public void onError(Call _call, Exception _e, int _code) {

            }

            @Override
            public void onSucc(Object o, String succ, String raw, int _code) {
                view.showReplies((ProductCommentReplyEntity)o);
            }
        });
    }
}
