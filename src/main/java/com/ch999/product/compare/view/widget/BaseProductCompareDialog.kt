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
 * button that compares the picked products. Its screen and view model are passed to the
 * constructor by the screen; a picker that the system rebuilds (a rotation, a restored process)
 * has none, and its compare listener belonged to the screen that opened it, so it closes.
 */
abstract class BaseProductCompareDialog() : DialogFragment() {

    protected lateinit var hostActivity: FragmentActivity
        private set
    protected lateinit var viewModel: BaseProductCompareViewModel
        private set

    constructor(hostActivity: FragmentActivity, viewModel: BaseProductCompareViewModel) : this() {
        this.hostActivity = hostActivity
        this.viewModel = viewModel
    }

    private var onCompareListener: ((List<ProductCompareSourceData>) -> Unit)? = null

    fun setOnCompareListener(listener: (List<ProductCompareSourceData>) -> Unit) {
        onCompareListener = listener
    }

    /** The picker's lists: each tab's title and its list. */
    protected abstract fun createSourcePages(): List<Pair<String, Fragment>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::viewModel.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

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
