/*
 * Loads product lists for a second comparison screen: type 9 searches under secondCid, other types
 * query getSecondProductList with filled-in params.
 */
package com.ch999.product.compare.viewmodel

import com.ch999.lib.view.pageloader.PagedDataResult
import com.ch999.product.compare.model.data.ProductCompareData
import com.ch999.product.compare.model.data.ProductCompareSourceData

class SecondProductCompareViewModel: BaseProductCompareViewModel() {

    /**
     * Used only by type 9 searches; other types send getCid() instead.
     */
    var secondCid = ""

    override suspend fun loadProductList(
        type: Int,
        params: HashMap<String, Any?>
    ): Result<PagedDataResult<ProductCompareSourceData>> {
        return if (type == 9) {
            getRepository().searchProductList(true, params, secondCid)
        } else {
            // The caller's map is changed in place, so it keeps these keys afterwards.
            params["cid"] = getCid()
            // Types 6, 7 and 8 become tab 2, 3 and 4; any other type, such as 5, becomes tab 1.
            params["tab"] = when (type) {
                6 -> 2
                7 -> 3
                8 -> 4
                else -> 1
            }
            // first item of the current comparison list, if any
            params["salfgoodId"] = compareList().value?.getOrNull(0)?.id
            getRepository().getSecondProductList(params)
        }
    }

    suspend fun getSecondCompareData(ids: String): Result<List<ProductCompareData>> {
        return getRepository().getSecondCompareData(ids)
    }


}
