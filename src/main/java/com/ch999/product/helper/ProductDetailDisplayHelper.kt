/*
 * Drives the product detail page's floating UI from a single instance, so its lock fields carry
 * over between calls. updateFloatAnchor and animateTradeInBar both animate, and their locks,
 * released by posted callbacks, make calls that arrive mid-animation skip the show/hide step.
 * sortFloatMenus rebuilds the anchor bar's tab order from floor types using the same floor-to-tab
 * map that updateFloatAnchor uses for highlighting. The remaining methods act only when
 * sourceOrderConfirmation is true, hiding or disabling purchase, selection and toolbar views,
 * except updateBuyButton, which also reacts to an invalid product.
 */
package com.ch999.product.helper

import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.ch999.commonUI.DensityUtils
import com.ch999.product.R
import com.ch999.product.data.ProDetailFloorType
import com.ch999.product.databinding.FragmentProductdetailBinding
import com.ch999.product.databinding.ItemProductDetailFloatAnchorBinding
import com.ch999.product.utils.HtmlTextUtils
import product.contracts.ProductDetailListener

/**
 * UI 显示交互帮助类
 * 负责处理浮动锚点、浮动按钮、工具栏、菜单等 UI 逻辑
 */
class ProductDetailDisplayHelper {

    /**
     * Set while the anchor's 400 ms expand or collapse is running and cleared by the posted
     * callback, so repeated calls cannot start a second animation.
     */
    private var anchorAnimLock = false
    /**
     * Blocks anchor show/hide independently of the animation lock; it can outlive the animation
     * and is then released only through setAnchorExpandLock.
     */
    private var anchorExpandLock = false
    /**
     * Held for 300 ms per trade-in bar animation, longer than its 200 ms duration, so a new toggle
     * cannot start before the previous one settles.
     */
    private var tradeInAnimLock = false
    
    /**
     * 获取通用 Tab 标题列表
     */
    fun getTabTitles(): Array<String> {
        return StringUtils.getStringArray(R.array.product_normal_tab)
    }

    /**
     * 设置浮动锚点展开锁
     */
    fun setAnchorExpandLock(lock: Boolean) {
        anchorExpandLock = lock
    }

    /**
     * 更新浮动锚点状态
     * @param show 是否显示
     * @param scrollState 当前滚动状态
     * @param binding 绑定对象
     * @param index 当前选中索引
     * @param reSort 是否需要重新排序
     */
    fun updateFloatAnchor(show: Boolean, scrollState: Int, binding: FragmentProductdetailBinding, index: Int = -1, reSort: Boolean = false) {
        if (reSort) {
            // In re-sort mode index is a floor type value, not a position, and key 0 is added so
            // that index 0 highlights productTab.
            val map = buildFloorViewMap(binding.floatAnchor).also { it[0] = binding.floatAnchor.productTab }
            val selectedTab = map[index]
            binding.floatAnchor.wrapper.children.forEach {
                // Every child of wrapper must be a TextView or this cast throws.
                val tv = it as TextView
                val colorRes = if (selectedTab == tv) R.color.es_red1 else R.color.es_b
                tv.setTextColor(ColorUtils.getColor(colorRes))
            }
        } else {
             // Without re-sort, index is a position in this fixed order; for example, index 2
             // highlights R.id.item_param, and the default -1 leaves all colors unchanged.
             val ids = arrayListOf(
                R.id.item_product,
                R.id.item_appraise,
                R.id.item_param,
                R.id.item_after,
                R.id.item_deliver,
                R.id.item_detail
            )
             if (index >= 0 && index < ids.size) {
                 val selectedId = ids[index]
                 binding.floatAnchor.wrapper.children.forEach {
                     val tv = it as TextView
                     val colorRes = if (selectedId == tv.id) R.color.es_red1 else R.color.es_b
                     tv.setTextColor(ColorUtils.getColor(colorRes))
                 }
             }
        }
        
        // Highlighting above always runs, but while either lock is set the visibility change is
        // dropped rather than queued.
        if (anchorAnimLock || anchorExpandLock) return
        if (!show) {
            if (binding.floatAnchor.root.visibility == View.VISIBLE) {
                HtmlTextUtils.collapse(binding.floatAnchor.root)
                anchorAnimLock = true
                binding.floatAnchor.root.postDelayed({
                    binding.floatAnchor.root.visibility = View.GONE
                    // 隐藏浮动锚点后 需要展示浮动菜单
                    if (binding.btnUpLayout.visibility == View.VISIBLE) binding.floatMenu.visibility = View.VISIBLE
                    anchorAnimLock = false
                }, 400L)
            }
        } else {
            anchorAnimLock = true
            // After expanding with a scrollState of 2, the expand lock is not released below and
            // stays set until setAnchorExpandLock(false) is called.
            anchorExpandLock = true
            HtmlTextUtils.expand(binding.floatAnchor.root)
            binding.floatAnchor.root.visibility = View.VISIBLE
            binding.floatAnchor.root.postDelayed({
                // 展开浮动锚点后 需要隐藏浮动菜单
                binding.floatMenu.visibility = View.INVISIBLE
                if (scrollState != 2) anchorExpandLock = false
                anchorAnimLock = false
            }, 400L)
        }
    }

    /**
     * 更新购买按钮状态
     */
    fun updateBuyButton(
        isInvalidProduct: Boolean, 
        sourceOrderConfirmation: Boolean, 
        addProductBt: View, 
        buyProductBt: TextView,
        listener: ProductDetailListener,
        onInvalidPopup: ((TextView) -> Unit)? = null
    ) {
        // An invalid product takes precedence over order confirmation; when both flags are false,
        // nothing is changed and the listener is not notified.
        if (isInvalidProduct) {
            buyProductBt.text = "查看相似商品"
            buyProductBt.setBackgroundResource(R.drawable.bg_button_buy_now)
            // The callback sees the button after its text and background are set but before it is
            // made visible.
            onInvalidPopup?.invoke(buyProductBt)
            buyProductBt.visibility = View.VISIBLE
            addProductBt.visibility = View.GONE
            listener.onBottomButtonChanged()
        } else if (sourceOrderConfirmation) {
            buyProductBt.text = "一起下单"
            addProductBt.visibility = View.GONE
            listener.onBottomButtonChanged()
        }
    }

    /**
     * 禁用套餐/配送点选择视图
     */
    fun disableSelectionViews(
        sourceOrderConfirmation: Boolean,
        packageSelectionView: View?,
        packageNextIcon: TextView?,
        deliveryAddressView: View?,
        deliveryNextIcon: TextView?,
        chosenService: TextView?,
        productPrice: TextView,
    ) {
        // Each nullable view is skipped when absent; a false flag leaves every view untouched.
        if (sourceOrderConfirmation) {
            deliveryNextIcon?.setCompoundDrawables(null, null, null, null)
            packageNextIcon?.setCompoundDrawables(null, null, null, null)
            packageSelectionView?.isEnabled = false
            deliveryAddressView?.isEnabled = false
            chosenService?.visibility = View.GONE
            productPrice.isEnabled = false
        }
    }

    /**
     * 隐藏不需要的 Toolbar 按钮
     */
    fun hideToolbarMenus(sourceOrderConfirmation: Boolean, toobar1Menu: View, toobar2Menu: View, cartBt: View) {
        if (sourceOrderConfirmation) {
            toobar1Menu.isEnabled = false
            toobar1Menu.visibility = View.GONE
            toobar2Menu.visibility = View.GONE
            cartBt.visibility = View.GONE
        }
    }

    /**
     * 浮动菜单显示隐藏动画
     */
    fun animateFloatTabs(context: Context, show: Boolean, binding: FragmentProductdetailBinding) {
        if (!show) {
            // The offset is 16 dp plus the button width; for example, at density 3 with a width of
            // 48 px, this gives 48 + 48 = 96 px. Visibility is set right after start, with no lock
            // or delay.
            ViewCompat.animate(binding.btnUpLayout)
                .translationY(DensityUtils.dp2px(context, 16F).toFloat() + binding.btnUpLayout.width)
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator(1F))
                .start()
            binding.btnUpLayout.visibility = View.GONE
            binding.floatMenu.visibility = View.GONE
            binding.floatAnchor.root.visibility = View.GONE
        }else {
            ViewCompat.animate(binding.btnUpLayout)
                .translationY(-DensityUtils.dp2px(context, 16F).toFloat())
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator(1F))
                .start()
            binding.btnUpLayout.visibility = View.VISIBLE
            binding.floatMenu.visibility = View.VISIBLE
        }
    }

    /**
     * 以旧换新动画
     */
    fun animateTradeInBar(context: Context, show: Boolean, binding: FragmentProductdetailBinding, bottView: View) {
        if (tradeInAnimLock) return
        val view = binding.floatTradeIn.root
        if (!show) {
            // Hiding returns early unless the bar is VISIBLE, so a bar that is already hidden is
            // left alone and the lock is not taken.
            if (view.visibility != View.VISIBLE) return
            // The spacer is shrunk to 10 dp before hiding and set back to 40 dp on show.
            bottView.layoutParams.height = SizeUtils.dp2px(10F)
            tradeInAnimLock = true
            // The hide offset is 40 dp plus the bar width; for example, at density 2 with a width
            // of 300 px, this gives 80 + 300 = 380 px. Showing animates back to 0.
            ViewCompat.animate(view)
                .translationY(DensityUtils.dp2px(context, 40F).toFloat() + view.width)
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator(1F))
                .start()
            view.postDelayed({
                view.visibility = View.GONE
                tradeInAnimLock = false
            }, 300)
        } else {
            // Already-visible bars are left alone on show, mirroring the hide check.
            if (view.visibility == View.VISIBLE) return
            tradeInAnimLock = true
            ViewCompat.animate(view)
                .translationY(0F)
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator(1F))
                .start()
            view.visibility = View.VISIBLE
            view.postDelayed({ tradeInAnimLock = false }, 300)
            bottView.layoutParams.height = SizeUtils.dp2px(40F)
        }
    }

    /**
     * 隐藏指定视图
     * @param sourceOrderConfirmation 是否隐藏
     */
    fun hideVisibleViews(
        sourceOrderConfirmation: Boolean,
        recommendPackageView: View?,
        recommendProductView: View?,
        brankView: View?
    ) {
        if (sourceOrderConfirmation) {
            listOf(recommendPackageView, recommendProductView, brankView).forEach {
                if (it?.visibility == View.VISIBLE) it.visibility = View.GONE
            }
        }
    }

    /**
     * 根据楼层排序浮动菜单
     * @param menus 楼层类型列表
     */
    fun sortFloatMenus(binding: ItemProductDetailFloatAnchorBinding, menus: List<Int>) {
        // An empty list keeps the current order and visibility.
        if (menus.isEmpty()) return
        val map = buildFloorViewMap(binding)
        // The wrapper is rebuilt in list order with productTab always first.
        binding.wrapper.removeAllViews()
        binding.wrapper.addView(binding.productTab)
        menus.forEach {
            // Negative entries are skipped, and removing each tab from the map means the map then
            // holds only the tabs that were not listed. For example, the values of FLOOR_COMMENT,
            // -1 and FLOOR_PARAMS give productTab, appraiseTab and paramTab.
            if (it >= 0) binding.wrapper.addView(map.remove(it)?.also { tab -> tab.visibility = View.VISIBLE })
        }
        map.forEach {
            it.value.visibility = View.GONE
        }
    }

    /**
     * A fresh map is built on each call because sortFloatMenus removes entries from it; productTab
     * has no floor key here.
     */
    private fun buildFloorViewMap(binding: ItemProductDetailFloatAnchorBinding) = mutableMapOf(
        ProDetailFloorType.FLOOR_DELIVERY.value to binding.deliverTab,
        ProDetailFloorType.FLOOR_COMMENT.value to binding.appraiseTab,
        ProDetailFloorType.FLOOR_PARAMS.value to binding.paramTab,
        ProDetailFloorType.FLOOR_IMG_TXT.value to binding.detailTab,
        ProDetailFloorType.FLOOR_AFTER_SERVICE.value to binding.afterTab,
    )
}
