package com.ch999.cart.helper

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.ch999.cart.R
import com.ch999.jiujibase.data.OrderShunshoumaiBasketBean
import com.ch999.jiujibase.data.ShunshoumaiEntity
import com.ch999.jiujibase.databinding.LayoutShunshoumaiContainerBinding
import com.ch999.jiujibase.request.ShunshoumaiRepository
import v2.ImageLoader

/**
 * The add-on purchase (顺手买) panel of the confirm page: the products offered with the order's
 * main product, one shown at a time ("change" shows the next). Choosing or dropping one reloads
 * the page's figures through [reloadAsyncData]; the chosen ones go with the order.
 */
class CartConfirmShunshoumaiHelper(
    private val context: AppCompatActivity,
    private val statisticsId: () -> String,
    private val reloadAsyncData: () -> Unit,
) {
    private val repository = ShunshoumaiRepository()
    private var basket: OrderShunshoumaiBasketBean? = null
    private var entity: ShunshoumaiEntity? = null
    private var shownIndex = 0

    /** Asks the server for the offer that goes with the basket's main product and shows it. */
    suspend fun loadInfo(binding: LayoutShunshoumaiContainerBinding, data: OrderShunshoumaiBasketBean): Boolean {
        basket = data
        val result = repository.getShunshoumaiRecommend(data.mainPpid.toString(), SOURCE_TYPE_CONFIRM_ORDER, ppids())
        bindLayout(binding, result.getOrNull())
        return items().isNotEmpty()
    }

    /** Shows the offer, or hides the panel when there is none. */
    fun bindLayout(binding: LayoutShunshoumaiContainerBinding, data: ShunshoumaiEntity?) {
        entity = data
        shownIndex = 0
        binding.root.isVisible = items().isNotEmpty()
        if (items().isEmpty()) return
        binding.changeButton.isVisible = items().size > 1
        binding.changeButton.setOnClickListener {
            shownIndex = (shownIndex + 1) % items().size
            bindItem(binding)
        }
        bindItem(binding)
    }

    private fun bindItem(binding: LayoutShunshoumaiContainerBinding) {
        val item = items().getOrNull(shownIndex) ?: return
        val product = binding.productBinding
        product.tvProductName.text = item.productName
        product.tvSpec.text = item.spec
        product.tvSpec.visibility = if (item.spec.isNullOrEmpty()) View.GONE else View.VISIBLE
        product.tvPrice.text = "¥${item.price.orEmpty()}"
        ImageLoader.load(product.ivProductImage, item.imagePath, R.mipmap.default_log)
        product.ivCheck.setImageResource(if (item.selected) R.mipmap.ic_check_red else R.mipmap.icon_check_false_cart)
        product.ivCheck.setOnClickListener {
            item.selected = !item.selected
            bindItem(binding)
            reloadAsyncData()
        }
    }

    fun items(): List<ShunshoumaiEntity.Item> = entity?.items.orEmpty()

    fun mainPpid(): String? = basket?.mainPpid?.takeIf { it > 0 }?.toString()

    /** The chosen products' ppids, comma-separated. */
    fun ppids(): String = items().filter { it.selected }.joinToString(",") { it.ppid.toString() }

    /** The chosen products that are bought without their half-price offer, comma-separated. */
    fun notUseHalfPriceIds(): String =
        items().filter { it.selected && !it.useHalfPrice }.joinToString(",") { it.ppid.toString() }

    private companion object {
        /** The recommendation is asked for the confirm page. */
        const val SOURCE_TYPE_CONFIRM_ORDER = 2
    }
}
