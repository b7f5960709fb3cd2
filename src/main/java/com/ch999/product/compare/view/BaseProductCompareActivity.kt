/*
 * Base screen for comparing products. onCreate builds the view model through the factory lambda,
 * inflates the layout and wires the back and AI buttons. It then subscribes to view model events
 * and closes the screen if no "id" extra arrived. Subclasses fill titleList and fragments and then
 * call setupViewPager, which gives each page a bold tab that tracks its selected state. A picker
 * dialog, built by the subclass on first use, passes chosen products to showCompareList, which by
 * default forwards them to loadCompareData.
 */
package com.ch999.product.compare.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ch999.View.LoadingDialog
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.lib.view.markdown.MarkdownHelper
import com.ch999.lib.view.markdown.createVideoHelper
import com.ch999.lib.view.markdown.video.VideoHelperProvider
import com.ch999.product.compare.model.data.ProductCompareSourceData
import com.ch999.product.compare.view.adapter.ProductCompareViewPager2Adapter
import com.ch999.product.compare.view.widget.BaseProductCompareDialog
import com.ch999.product.compare.view.widget.CustomTabTextView
import com.ch999.product.compare.view.widget.ProductCompareDialog
import com.ch999.product.compare.view.widget.TabLayoutMediators
import com.ch999.product.compare.viewmodel.BaseProductCompareViewModel
import com.ch999.product.compare.viewmodel.GenericViewModelFactory
import com.ch999.product.databinding.ActivityProductCompareBinding
import com.ch999.product.detail.ai.view.dialog.AIResponseDialogLauncher
import com.google.android.material.tabs.TabLayout
import com.ch999.commonUI.ToastUtils2 as ToastHelper

/**
 * viewModelFactory is invoked in onCreate both to read the view model's class and, through
 * GenericViewModelFactory, to build the instance.
 */
abstract class BaseProductCompareActivity<VM : BaseProductCompareViewModel>(private val viewModelFactory: () -> VM): PririlixBaseActivity(),
    VideoHelperProvider {
    protected lateinit var binding: ActivityProductCompareBinding
    protected lateinit var viewModel: VM
    protected val aiCompareDialog by lazy { AIResponseDialogLauncher({ this }, true) }
    protected val titleList = mutableListOf<String>()
    /**
     * Lazy, so the subclass's createProductCompareDialog runs only on the first show, after
     * construction; every product list the dialog reports goes to showCompareList.
     */
    private val productCompareDialog by lazy {
        createProductCompareDialog().apply {
            setOnCompareListener { this@BaseProductCompareActivity.showCompareList(it) }
        }
    }

    protected val fragments = mutableListOf<Fragment>()

    protected val loading by lazy { LoadingDialog(this) }

    /**
     * Falls back to an empty string when the extra is missing, which validateProductId treats as
     * no product.
     */
    protected val id by lazy { intent.getStringExtra("id") ?: "" }

    /**
     * Built when the activity is constructed; the callback passed here closes the activity.
     */
    private val videoHelper = MarkdownHelper.createVideoHelper(this){
        finish()
    }

    override fun markdownVideoHelper() = videoHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the stored view model for this class if one exists, otherwise
        // it builds one from the factory lambda.
        viewModel = ViewModelProvider(this, GenericViewModelFactory(viewModelFactory)).get(viewModelFactory().javaClass)

        binding = ActivityProductCompareBinding.inflate(layoutInflater)
        setNoWifiTipEnabled(false)
        setContentView(binding.root)
        // initViews runs before validateProductId, so observers are registered even when the
        // screen then finishes for a missing id.
        initViews()
        validateProductId()
    }

    override fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        binding.llAiCompare.setOnClickListener { onAiCompareClicked() }
        // The AI compare entry is hidden entirely when the feature check returns false.
        binding.llAiCompare.visibility = if (PririlixCommonUtils.isAiCompareEnabled()) View.VISIBLE else View.GONE
        observeViewModel()
    }

    abstract fun createProductCompareDialog(): BaseProductCompareDialog
    abstract fun onAiCompareClicked()
    open fun showCompareList(list: List<ProductCompareSourceData>) = loadCompareData(list)

    /** Compares the picked products again; a screen that compares them otherwise overrides showCompareList. */
    open fun loadCompareData(list: List<ProductCompareSourceData>) {}

    private fun observeViewModel() {
        // Only a true event opens the picker dialog; false is ignored.
        viewModel.showDialogEvent().observe(this) {
            if (it)
                showProductCompareDialog()
        }
        viewModel.compareAddedEvent().observe(this) {
            // Jumps to the newest page, for example to index 2 when titleList holds three titles,
            // so the subclass must append the title before this event fires.
            binding.viewPager.currentItem = titleList.size - 1
        }
    }

    protected fun setupViewPager() {
        // Swiping is disabled, so pages change only through tabs or code. Setting the offscreen
        // limit to the fragment count keeps every page alive.
        binding.viewPager.adapter = ProductCompareViewPager2Adapter(this, fragments)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = fragments.size
        // The mediator calls setupTabView for each position. The first tab is marked selected by
        // hand because the listener is added after the tabs already exist.
        TabLayoutMediators(binding.tabLayout, binding.viewPager) { tab, position ->
            setupTabView(tab, position)
        }.attach()
        (binding.tabLayout.getTabAt(0)?.customView as? CustomTabTextView)?.setTabSelected(true)
        // 选中状态监听
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? CustomTabTextView)?.setTabSelected(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? CustomTabTextView)?.setTabSelected(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
    }

    protected fun showProductCompareDialog() {
        // The tag is ProductCompareDialog's name even when the subclass supplies another dialog
        // type.
        productCompareDialog.show(supportFragmentManager, ProductCompareDialog::class.java.simpleName)
    }

    override fun validateProductId() {
        // An empty id shows a toast and closes the screen.
        if (id.isEmpty()) {
            ToastHelper.show("未获取到对比的商品!")
            finish()
        }
    }
    private fun setupTabView(tab: TabLayout.Tab, position: Int) {
        tab.customView = CustomTabTextView(this).apply {
            // titleList needs an entry for every page position, or this index lookup throws.
            text = titleList[position]
            gravity = Gravity.CENTER // 设置对齐方式
            setTypeface(Typeface.create(typeface, Typeface.BOLD)) // 加粗
        }
    }

}
