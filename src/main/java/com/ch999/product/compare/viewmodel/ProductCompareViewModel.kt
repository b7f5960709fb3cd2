/*
 * Picks one of the repository's paged product-list queries from a numeric type, always scoped to
 * the current getCid(), and returns its Result unchanged.
 */
package com.ch999.product.compare.viewmodel

import com.ch999.lib.view.pageloader.PagedDataResult
import com.ch999.product.compare.model.data.ProductCompareSourceData

class ProductCompareViewModel: BaseProductCompareViewModel() {

    override suspend fun loadProductList(
        type: Int,
        params: HashMap<String, Any?>
    ): Result<PagedDataResult<ProductCompareSourceData>> {
        // Types 0 to 4 map to the hot, cart, review, compare-history and non-second search lists;
        // any other value, such as 7, falls back to getHotProductList.
        return when(type) {
            0 -> {
                getRepository().getHotProductList(getCid())
            }
            1 ->  {
                 getRepository().getCartProductList(getCid())
            }
            2 ->  {
                getRepository().getReviewProductList(params, getCid())
            }
            3 -> {
                getRepository().getCompareHistoryProductList(getCid())
            }
            4 -> {
                getRepository().searchProductList(false, params, getCid())
            }
            else -> getRepository().getHotProductList(getCid())
        }
    }

}
