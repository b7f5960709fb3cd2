/*
 * Supplies category data for the category contract with two parameterless GETs whose URLs are
 * built from AppUrls.getHost() plus a full "/web/api" path, not from the API base URL used by the
 * other models here. The first returns the top-level category list and the second a single
 * child-category entity. Both requests are tagged with the caller's context.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.ProductCategoryEntity;
import com.gardevex.baselib.http.HttpClient;

import java.util.List;

import app.userinfo.AppUrls;
import product.contracts.CategoryContract;

public class ProductCategoryModel implements CategoryContract.CategoryDataSource {
    @Override
    public void loadCategories(Context context, ResultValidatingCallback<List<ProductCategoryEntity>> callback) {
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/products/category/v3")
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void loadChildCategories(Context context, ResultValidatingCallback<ProductCategoryEntity.ProductChildEntity> callback) {
        new HttpClient().get()
                .url(AppUrls.getHost() + "/web/api/nc/category/commonUse/v1")
                .tag(context)
                .build()
                .execute(callback);
    }
}
