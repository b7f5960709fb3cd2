/*
 * Declares the category screen's contract: a data source delivers top-level categories as a List
 * and a child category entity through result callbacks, the view renders them, and the view is
 * typed to a navigator that opens either level.
 */
package product.contracts;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.common.MvpView;
import com.ch999.product.data.ProductCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public interface CategoryContract {

    interface CategoryDataSource {

        void loadCategories( Context context, ResultValidatingCallback<List<ProductCategoryEntity>> listener);

        void loadChildCategories( Context context, ResultValidatingCallback<ProductCategoryEntity.ProductChildEntity> listener);

    }

    interface CategoryView extends MvpView<CategoryNavigator> {

        void hideLoading();

        void showEmpty();

        /**
         * Takes an ArrayList while loadCategories delivers a List, so a result must be converted
         * before it is passed in.
         */
        void showCategories(ArrayList<ProductCategoryEntity> categories);

        void showChildCategory(ProductCategoryEntity.ProductChildEntity entity);
    }

    interface CategoryNavigator{
        void openCategory(Context context);
        void openChildCategory(Context context);
    }

}
