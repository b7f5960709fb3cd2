/*
 * The adapter's items are the one source for the screen: select-all, the check callback and count
 * changes either change or read them, and showTotal recomputes the sum from them after each
 * change. The list arrives through the view model's cartListResult once loadCartList runs. Count
 * updates and the submit are suspend calls run in lifecycleScope, and each one's Result decides
 * between updating the adapter and showing a toast.
 */
package com.ch999.cart

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.cart.adapter.ScanCartListAdapter
import com.ch999.cart.databinding.ActivityScanCartBinding
import com.ch999.cart.viewmodel.ScanCartViewModel
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.ScanCartListBean
import com.ch999.jiujibase.view.PririlixBaseActivity
import kotlinx.coroutines.launch

/**
 * The scan cart of a store (router "scanCart", opened from a scanned store or staff code with the
 * extras "storeId" or "staffId"): the products scanned into the cart, each with its count and
 * check box, 全选 that checks every line (or clears them all when all are checked), the total of the
 * checked ones, and the buy button that checks them for submitting.
 */
class ScanCartActivity : PririlixBaseActivity(), ScanCartListAdapter.CartCallback {

    private lateinit var binding: ActivityScanCartBinding
    private lateinit var viewModel: ScanCartViewModel
    /**
     * Passing this as the CartCallback routes the adapter's count and check changes to
     * onCountChanged and onCheckChanged.
     */
    private val adapter = ScanCartListAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ScanCartViewModel::class.java]
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        binding.closeButton.setOnClickListener { finish() }
        binding.buyButton.setOnClickListener { submit() }
        binding.selectAllButton.setOnClickListener {
            // When every line is checked this clears them all, and otherwise it checks them all;
            // with 2 of 3 checked, all three become checked. An empty list counts as all checked,
            // so nothing changes.
            val checked = !adapter.data.all { it.checked }
            adapter.data.forEach { it.checked = checked }
            adapter.notifyDataSetChanged()
            showTotal()
        }
        viewModel.cartListResult.observe(this) { result ->
            if (result.isSucc) {
                // A successful result with no data shows an empty list.
                adapter.setList(result.data?.baskets ?: mutableListOf())
                showTotal()
            } else {
                ToastUtils2.show(this, result.msg)
            }
        }
        // Missing extras are sent as empty strings.
        viewModel.loadCartList(
            this,
            "",
            intent.getStringExtra("staffId").orEmpty(),
            intent.getStringExtra("storeId").orEmpty()
        )
    }

    override fun onCountChanged(item: ScanCartListBean.Basket, count: Int) {
        lifecycleScope.launch {
            viewModel.updateCount(item.id, count)
                .onSuccess { adapter.updateCount(item.id, count) }
                .onFailure {
                    // On failure the adapter gets only the id, without the new count, and the
                    // toast shows the error's message.
                    adapter.updateCount(item.id)
                    ToastUtils2.show(this@ScanCartActivity, it.message)
                }
            // The total is recomputed whichever way the update went.
            showTotal()
        }
    }

    override fun onCheckChanged(id: Int, checked: Boolean) {
        // The id and flag are not used; the total is read again from the items' own checked flags.
        showTotal()
    }

    private fun showTotal() {
        // Example: checked lines at 10.5 × 2 and 3 × 1 give 24.0, shown as ¥24.00.
        val total = adapter.data.filter { it.checked }.sumOf { it.price * it.count }
        binding.totalPriceText.text = String.format("¥%.2f", total)
    }

    private fun submit() {
        // Checked ids are joined by commas, for example "12,15"; with none checked the string is
        // empty.
        val ids = adapter.data.filter { it.checked }.joinToString(",") { it.id.toString() }
        if (ids.isEmpty()) {
            ToastUtils2.show(this, "请选择商品")
            return
        }
        lifecycleScope.launch {
            viewModel.checkSubmit(ids)
                .onSuccess { ToastUtils2.show(this@ScanCartActivity, "已提交") }
                .onFailure { ToastUtils2.show(this@ScanCartActivity, it.message) }
        }
    }
}
