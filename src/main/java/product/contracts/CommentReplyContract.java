/*
 * Declares the comment-reply contract: a data source fetches reply lists, sub-replies, reply
 * content and reply details through result callbacks; actions reply, delete, like and toggle
 * replies; and a view typed to those actions shows lists, errors, successes, details, open state
 * and reply results.
 */
package product.contracts;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.common.MvpView;
import com.ch999.product.data.ProductCommentReplyEntity;
import com.ch999.product.data.ProductCommentReplyEntity.ReviewReplyBean;

public interface CommentReplyContract {

    interface ReplyView extends MvpView<ReplyActions>{
        void showReplies(ProductCommentReplyEntity data);

        void showReplyError(String msg);

        void showReplySuccess(String msg);

        void showReplyDetail(ReviewReplyBean.ListBean reply);

        void showReplyState(String id, boolean isOpen);

        void showReplyResult(ReviewReplyBean.ListBean data, String msg);
    }

    interface ReplyDataSource {

        /**
         * childId is an int here but a String in loadSubReplies.
         */
        void loadReplies(Context context, String productCommentId,String talkId, int childId,  ResultValidatingCallback<ProductCommentReplyEntity> listener);

        void loadSubReplies( Context context, String childId,String productCommentId, ResultValidatingCallback<ReviewReplyBean.ListBean> listener);

        void loadReplyContent(  Context context,String talKId, ResultValidatingCallback<String>listener);

        void loadReplyDetail( Context context,String talKId, String productCommentId,  ResultValidatingCallback<ReviewReplyBean.ListBean> listener);
    }

    /**
     * None of these actions takes a callback and each returns void, so this interface gives their
     * outcome no return path.
     */
    interface ReplyActions {

        void replyTo( Context context,String talKId, String content, int commentReplyType);

        void deleteReply(Context context,String talKId, String id);

        void likeReply( Context context,String talKId, String id);

        void toggleReply(Context context, String id,boolean isChild);
    }

}
