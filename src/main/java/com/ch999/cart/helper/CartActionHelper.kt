package com.ch999.cart.helper

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.View.LoadingDialog
import com.ch999.cart.adapter.CartInfoAdapter
import com.ch999.cart.model.CartListData
import com.ch999.cart.model.CartStyleBean
import com.ch999.cart.model.DiscountDetailBean
import com.ch999.cart.presenter.CartPresenter
import com.ch999.cart.view.CartInfoFragment

/**
 * The cart tab's actions that go beyond one row: the group check state, keeping the selection
 * across a rebuild of the list, and the panels shown in the fragment's dialog area (the discount
 * detail and the products of an activity).
 */
class CartActionHelper(private val context: Context, private val callback: Callback) {

    /** Rewires the make-up-order banner to the activity's direct link or to its product filter. */
    interface Callback {
        fun showDirectLink()

        fun showFilterLink()
    }

    private var savedData: CartListData? = null
    private val savedSelection = HashMap<Int, Boolean>()

    /**
     * A group is checked when every product that can be chosen is selected: the available ones
     * in mode 0, all of them in manage mode.
     */
    fun prepareCart(bean: CartListData.CartBean, mode: Int) {
        val products = bean.product ?: return
        val choosable = if (mode == 0) products.filter { it.isAvailable } else products
        bean.checked = if (choosable.isNotEmpty() && choosable.all { it.isDefaultSelected }) 1 else 0
    }

    /** Remembers each product's selection, to be put back by [restoreState] after the list is rebuilt. */
    fun saveState(data: CartListData?, mode: Int) {
        savedData = data
        savedSelection.clear()
        data?.cart?.forEach { cart ->
            cart.product?.forEach { savedSelection[it.basketId] = it.isDefaultSelected }
        }
        data?.cart?.forEach { prepareCart(it, mode) }
    }

    fun restoreState() {
        savedData?.cart?.forEach { cart ->
            cart.product?.forEach { product ->
                savedSelection[product.basketId]?.let { product.isDefaultSelected = it }
            }
        }
    }

    /** Shows the discount lines in the dialog area; a second call closes them. */
    fun showDiscountDetail(dialogArea: LinearLayout, detail: DiscountDetailBean?) {
        if (dialogArea.visibility == View.VISIBLE && dialogArea.childCount > 0) {
            closeArea(dialogArea)
            return
        }
        dialogArea.removeAllViews()
        if (detail == null) {
            return
        }
        dialogArea.addView(line(detail.title ?: ""))
        detail.detailItems?.forEach { dialogArea.addView(line("${it.name ?: ""}  ${it.discountText ?: ""}")) }
        detail.total?.let { dialogArea.addView(line("${it.nameOrEmpty}：${it.discountTextOrEmpty}")) }
        dialogArea.visibility = View.VISIBLE
        detail.activityFilter?.let {
            if (it.directLink) callback.showDirectLink() else callback.showFilterLink()
        }
    }

    /** Shows the carts of an activity, read only, in the dialog area. */
    fun showCartDialog(
        dialogArea: LinearLayout,
        data: CartListData?,
        loadingDialog: LoadingDialog?,
        fragment: CartInfoFragment,
        presenter: CartPresenter
    ) {
        dialogArea.removeAllViews()
        val styles = ArrayList<CartStyleBean>()
        data?.cart?.forEach { cart ->
            cart.availableProduct = cart.product?.filter { it.isAvailable } ?: emptyList()
            styles.add(CartStyleBean(6, cart))
        }
        if (styles.isEmpty()) {
            closeArea(dialogArea)
            return
        }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = CartInfoAdapter(styles, context, loadingDialog, fragment, presenter, "", true)
        dialogArea.addView(list)
        dialogArea.visibility = View.VISIBLE
    }

    private fun closeArea(dialogArea: LinearLayout) {
        dialogArea.removeAllViews()
        dialogArea.visibility = View.GONE
    }

    private fun line(text: String): TextView {
        val view = TextView(context)
        view.text = text
        return view
    }
}
