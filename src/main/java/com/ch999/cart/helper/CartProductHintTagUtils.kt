/*
 * Attaches title corner marks to cart products. The ppids of sourceType-0 products in style-6
 * groups are gathered and sent as one comma-separated request through the inherited
 * requestMainImageMarks. Each returned mark is then written onto the products with that ppid.
 * Callers get each changed list position through one callback, then the whole ppid-keyed map
 * through another.
 */
package com.ch999.cart.helper

import com.ch999.cart.model.CartListData
import com.ch999.cart.model.CartStyleBean
import com.ch999.jiujibase.data.HintTag
import com.ch999.jiujibase.data.ProductMainImageMarkBean
import com.ch999.jiujibase.helper.tag.view.AbstractProductHintTagHelper
import com.ch999.jiujibase.util.PririlixCommonUtils

object CartProductHintTagUtils : AbstractProductHintTagHelper<CartStyleBean>() {
    override val needMainImgMark: Boolean
        get() = true

    // 仅处理 style 为 6 的购物车分组中 sourceType 为 0 的商品
    private fun filterProducts(item: CartStyleBean): List<CartListData.CartBean.ProductBean>? {
        if (item.style == 6 && item.`object` is CartListData.CartBean) {
            return (item.`object` as CartListData.CartBean).product?.filter { it.sourceType == 0 }
        }
        return null
    }

    private fun collectPpids(list: List<CartStyleBean>?): List<Int> {
        // A LinkedHashSet drops repeated ppids while keeping first-seen order, so groups holding
        // ppids 5,7 and 7,9 yield [5, 7, 9].
        val set = LinkedHashSet<Int>()
        list?.forEach { bean ->
            filterProducts(bean)?.forEach { product ->
                set.add(product.ppid)
            }
        }
        return set.toList()
    }

    @JvmStatic
    fun loadTitleIconToAdapter(
        data: List<CartStyleBean>?,
        callback: (Int) -> Unit,
        result: (Map<String, ProductMainImageMarkBean>) -> Unit
    ) {
        // Returns without invoking either callback unless the platform check passes, data is
        // non-empty and at least one eligible product exists.
        if (!PririlixCommonUtils.isZlfPlatform()) return
        if (data.isNullOrEmpty()) return
        val ppids = collectPpids(data)
        if (ppids.isEmpty()) return
        requestMainImageMarks(ppids.joinToString(",")) { marks ->
            val map = marks.associateBy { it.ppid ?: "" }
            applyTitleIconToData(data, map, callback)
            result(map)
        }
    }

    // 将角标写入对应商品，并回调发生变化的条目位置
    @JvmStatic
    fun applyTitleIconToData(
        data: List<CartStyleBean>,
        map: Map<String, ProductMainImageMarkBean>,
        callback: ((Int) -> Unit)? = null
    ) {
        // The callback fires at most once per index, even when several products in that group
        // receive a mark.
        data.forEachIndexed { index, item ->
            var changed = false
            filterProducts(item)?.forEach { product ->
                val mark = map[product.ppid.toString()]
                if (mark != null && applyTitleCorner(item, mark)) {
                    changed = true
                }
            }
            if (changed) {
                callback?.invoke(index)
            }
        }
    }

    override fun getItemId(item: CartStyleBean): String? {
        if (item.style != 6) return null
        val obj = item.`object`
        if (obj !is CartListData.CartBean) return null
        // A style-6 group is identified by the comma-joined ppids of all its products, without the
        // sourceType filter; other items have no id.
        return obj.product.joinToString(",") { it.ppid.toString() }
    }

    override fun setHintTags(
        item: CartStyleBean,
        loadedHintTags: List<HintTag>
    ) {
        // 购物车无需额外处理已加载的标签
    }

    /**
     * Returns true whenever at least one eligible product's ppid matches the mark, even if its
     * titleIconAd already held the same value.
     */
    fun applyTitleCorner(
        item: CartStyleBean,
        specialPriceBean: ProductMainImageMarkBean
    ): Boolean {
        val products = filterProducts(item) ?: return false
        var changed = false;
        products.filter { it.ppid.toString() == specialPriceBean.ppid }.forEach { product ->
            product.titleIconAd = specialPriceBean.productTitleCorner
            changed = true
        }
        return changed
    }

}
