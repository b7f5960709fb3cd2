/*
 * Drives a category fragment by fetching child categories and the category list through the model
 * and passing the results to the view. The constructor takes the concrete fragment and model but
 * stores them only through the contract interfaces, then registers itself with the view. Success
 * results arrive as plain Objects and are cast to their entity types before display.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.model.ProductCategoryModel;
import com.ch999.product.view.fragment.ProductCategoryFragment;
import com.gardevex.baselib.http.callback.HttpCallback;

import product.contracts.CategoryContract;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductCategoryPresenter implements CategoryContract.CategoryNavigator {
    private final CategoryContract.CategoryDataSource model;
    private final CategoryContract.CategoryView view;

    public ProductCategoryPresenter(ProductCategoryFragment view, ProductCategoryModel model) {
        this.model = model;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void openCategory(Context context) {
        // Loads child categories through the model; failures are ignored, so the view keeps
        // whatever it already shows.
        model.loadChildCategories(context, new ResultValidatingCallback<ProductCategoryEntity.ProductChildEntity>(context, new HttpCallback()) {
            @Override
            public void onError(Call _call, Exception _e, int _code) {

            }

            @Override
            public void onSucc(Object result, String succ, String raw_response, int _code) {
                ProductCategoryEntity.ProductChildEntity entity = (ProductCategoryEntity.ProductChildEntity) result;
                view.showChildCategory(entity);
            }
        });
    }

    @Override
    public void openChildCategory(Context context) {
        // hideLoading is called before the request is sent, so the view shows no loading state
        // while this fetch runs.
        view.hideLoading();
        model.loadCategories(context, new ResultValidatingCallback<List<ProductCategoryEntity>>(context, new HttpCallback()) {

            @Override
            public void onCache(List<ProductCategoryEntity> result_cache, int code) {
                super.onCache(result_cache, code);
                // The cached list is cast to ArrayList, so the cache must hold an ArrayList
                // instance. showEmpty is called after cache, error and success alike.
                view.showCategories((ArrayList<ProductCategoryEntity>) result_cache);
                view.showEmpty();
            }

            @Override
            public void onError(Call _call, Exception _e, int _code) {
                view.showEmpty();
            }

            @Override
            public void onSucc(Object result, String succ, String raw_response, int _code) {
                ArrayList<ProductCategoryEntity> categories = (ArrayList<ProductCategoryEntity>) result;
                view.showCategories(categories);
                view.showEmpty();
            }
        });
    }
}
