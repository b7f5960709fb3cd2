/*
 * Wraps two stateless GET requests for a category page, the hot-sale column configuration and the
 * special-sale data. Each passes the caller's callback straight to the HTTP client without reading
 * the results. Both requests are tagged with the caller's Context.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.product.data.ProductCategoryHotSaleEntity;
import com.ch999.product.data.SpecialSale;
import com.gardevex.baselib.http.HttpClient;

import app.userinfo.AppUrls;

import java.util.List;

public class HotSalePresenter {

    /**
     * 加载热销栏目
     *
     * @param parentId 父分类id
     * @param tag      标签
     * @param callback 返回函数
     */
    public void loadHotSaleConfig(Context context, String parentId, String tag, ResultValidatingCallback<List<ProductCategoryHotSaleEntity>> callback) {
        // parentId is sent as parentDiyId and tag as cName; the tag call ties the request to the
        // given context.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "/web/api/category_diy/hot_product/diy_hot_confg/v1")
                .addParam("parentDiyId", parentId)
                .addParam("cName", tag)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 加载特立区数据
     */
    public void loadSpecialSale(Context context, ResultValidatingCallback<SpecialSale> callback) {
        // No query parameters are sent; the response is parsed into SpecialSale for the callback.
        new HttpClient().get().url(AppUrls.getBaseUrl() + "/web/api/bargain/getSpecialSale/v1")
                .tag(context)
                .build()
                .execute(callback);
    }
}
