/*
 * Declares the product-detail comment contract: a view typed to an actions interface, a data
 * source that returns comment tags and comment pages through result callbacks, and actions that
 * load comments, ads and a comment summary.
 */
package product.contracts;

import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.common.MvpView;
import com.ch999.product.data.ProductDetailCommentDataEntity;

import java.util.List;

public interface CommentContract {

    interface DetailCommentContract{

        interface DetailCommentView extends MvpView<DetailCommentActions>{
            void showDetailComments( ProductDetailCommentDataEntity commentDataEntity,  boolean needPage);
            
            void onFail(String msg);
        }

        interface DetailCommentDataSource {
            /**
             * 请求评论标签
             */
            void loadCommentTags( String productId, ResultValidatingCallback<String> listener);
            /**
             * 请求评论
             */
            void loadCommentPage( String productId, String filterId, int level, boolean isDesc, int page,String seckillType, ResultValidatingCallback<ProductDetailCommentDataEntity> listener);

        }

        interface DetailCommentActions{

            /**
             * Takes the same filter, level, order, page and seckillType arguments as
             * loadCommentPage but no callback, unlike the other two actions.
             */
            void loadComments(String productId, String filterId,int level,boolean isDesc,int page,String seckillType);

            void loadAds(ResultValidatingCallback<List<AdBean>> listener);

            void loadCommentSummary(String productId,  ResultValidatingCallback<String> listener);

        }

    }
}
