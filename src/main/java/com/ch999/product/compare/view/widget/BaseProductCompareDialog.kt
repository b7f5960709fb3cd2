package com.ch999.product.compare.view.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ch999.product.R
import com.ch999.product.compare.model.data.BaseCompareData
import com.ch999.product.compare.model.data.ProductCompareSourceData
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel

/**
 * The compare picker: lists of products to pick from, one a tab, the count picked, and the
 * button that compares the picked products.
 */
abstract class BaseProductCompareDialog(
    protected val hostActivity: FragmentActivity,
    protected val viewModel: BaseProductCompareViewModel
) : DialogFragment() {

    private var onCompareListener: ((List<ProductCompareSourceData>) -> Unit)? = null

    fun setOnCompareListener(listener: (List<ProductCompareSourceData>) -> Unit) {
        onCompareListener = listener
    }

    /** The picker's lists: each tab's title and its list. */
    protected abstract fun createSourcePages(): List<Pair<String, Fragment>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_product_compare, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = createSourcePages()
        val pager = view.requireViewById<ViewPager2>(R.id.vpSource)
        // Shown again, the dialog makes its pages anew: the pages kept in the view state of its
        // last showing are gone, so that state is not kept.
        pager.isSaveEnabled = false
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position].second
        }
        TabLayoutMediators(view.requireViewById(R.id.tabSource), pager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
        val countText = view.requireViewById<TextView>(R.id.tvSelectedCount)
        viewModel.sourceList().observe(viewLifecycleOwner) {
            countText.text = "已选${it.size}/${BaseCompareData.MAX_SELECT_COUNT}个商品"
        }
        view.requireViewById<View>(R.id.tvCompare).setOnClickListener {
            onCompareListener?.invoke(viewModel.sourceList().value.orEmpty())
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
