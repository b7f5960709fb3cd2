/*
 * Builds and drives a header view for diamond-level users on the chat screen, styled one of two
 * ways by an isDiamondLevel flag. inflateAndBind inflates the layout and applies the style.
 * bindDiamondInfo then fills in the texts, images and the two action buttons, and it does nothing
 * until a binding exists. The private isCollapsed flag is shared by bindStyle, toggleCollapse and
 * animateCollapse: it decides whether the title row is visible and whether the fl_content view
 * sits at top margin 0 or 88dp. release removes the view and drops the binding, so later bind
 * calls become no-ops.
 */
package com.ch999.imjiuji.activity.view.helper.type

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.model.IMWelcomeInfoDiamondInfo
import com.ch999.imjiuji.R
import com.ch999.imjiuji.activity.ChatParamProvider
import com.ch999.imjiuji.activity.view.helper.ChatHelperProvider
import com.ch999.imjiuji.activity.view.helper.view.BaseAddViewHelper
import com.ch999.imjiuji.databinding.ImDiamondUserLayoutBinding
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.gyf.immersionbar.ImmersionBar
import imageloader.ImageLoader

class ChatDiamondUserViewHelper(
    private val helperProvider: ChatHelperProvider,
    private val paramProvider: ChatParamProvider
) : BaseAddViewHelper<View>(), ChatDiamondUserHelper {

    /**
     * Looked up once on first use; it stays null if chat_view is missing or is not a ViewGroup.
     */
    private val parentViewGroup: ViewGroup? by lazy {
        paramProvider.getActivity().findViewById<View>(R.id.chat_view) as? ViewGroup
    }
    /**
     * Searched only inside parent, so it is null whenever parent is null; bindStyle and
     * animateCollapse skip their work in that case.
     */
    private val animatorView: View? by lazy {
        parent?.findViewById<View>(R.id.fl_content)
    }

    override val parent: ViewGroup?
        get() = parentViewGroup
    private var binding: ImDiamondUserLayoutBinding? = null
    /**
     * When true, the title row is visible and the content margin target is 0; when false, the row
     * is gone and the target is 88dp.
     */
    private var isCollapsed = false
    /**
     * Kept so that a new animation can cancel one still running.
     */
    private var currentAnimator: Animator? = null

    override fun inflateAndBind(isDiamondLevel: Boolean) {
        // The view is inflated with attachToRoot false, leaving the attaching to createAndAddView;
        // the root is then styled before it is returned.
        createAndAddView { container ->
            ImDiamondUserLayoutBinding.inflate(
                LayoutInflater.from(container.context), parent, false
            ).apply {
                binding = this
                bindStyle(this, isDiamondLevel)
            }.root
        }
    }

    override fun bindDiamondInfo(item: IMWelcomeInfoDiamondInfo) {
        // Returns silently before inflateAndBind or after release.
        val b = binding ?: return
        val isDiamondLevel = item.isDiamondLevel
        val textColor = resolveTextColor(isDiamondLevel)
        // The style is applied again here because the level in item may differ from the flag given
        // at inflate time.
        bindStyle(b, isDiamondLevel)

        val chatViewHelper = paramProvider.getChatViewHelper()
        chatViewHelper?.itemChatViewTitleBinding?.run {
            ivAvatar.visibility = View.VISIBLE
            ImageLoader.loadImage(ivAvatar, item.headImage)
            // Close tips are forwarded only when they are non-null and non-empty; an empty string
            // leaves any earlier tips unchanged.
            item.closeTips?.let {
                if (it.isNotEmpty()) {
                    paramProvider.setCloseTips(it)
                }
            }
        }
        ImageLoader.loadImage(b.ivAvatar, item.headImage)
        b.tvUserName.apply {
            text = item.userName
            setTextColor(textColor)
        }
        ImageLoader.loadImage(b.ivUserClass, item.userClassImage)
        b.tvLevel.apply {
            // The star count badge shows only for the non-diamond style.
            isVisible = !isDiamondLevel
            if (isVisible) {
                text = item.startCount.toString()
                val radius = dpToPxFloat(9)
                // The eight values are x/y radius pairs, one pair per corner. The first and last
                // pairs are zero, so two corners stay square and two get the 9dp radius.
                background = GradientDrawableFactory.createRadiiDrawable(
                    floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f),
                    Color.parseColor("#2D2016")
                )
                setTextColor(textColor)
            }
        }

        b.tvUserTips.apply {
            text = item.userTips
            setTextColor(textColor)
        }

        b.tvAction1.text = item.btn1Text
        ImageLoader.loadImage(b.ivAction1, item.btn1Image)
        b.tvAction1.setTextColor(
            if (isDiamondLevel) {
                Color.parseColor("#E7EAFF")
            } else {
                getColorCompat(b.tvAction1.context, R.color.im_double_diamond_user_text_color)
            }
        )
        b.llAction1.background = GradientDrawableFactory.createGradient(
            dpToPxFloat(12),
            GradientDrawable.Orientation.LEFT_RIGHT,
            if (isDiamondLevel) Color.parseColor("#6A4DFF") else Color.parseColor("#EBC7AD"),
            if (isDiamondLevel) Color.parseColor("#A290FF") else Color.parseColor("#F5E3BE")
        )
        b.llAction1.setOnClickListener { sendCustomerServiceMenu() }

        b.tvAction2.apply {
            text = item.btn2Text
            ImageLoader.loadImage(b.ivAction2, item.btn2Image)
            setTextColor(textColor)
        }
        b.llAction2.background = GradientDrawableFactory.createStroke(
            dpToPxFloat(12),
            dpToPx(0.5),
            textColor
        )
        // Initial visibility comes from config; setActionTwoVisible can change it later.
        b.llAction2.isVisible = helperProvider.getConfigProvider().isActionTwoEnabled()
        b.llAction2.setOnClickListener { openActionPage() }
    }

    /**
     * 移除当前动态添加的视图。
     */
    override fun release() {
        removeAddedView()
        binding = null
    }

    override fun setActionTwoVisible(visible: Boolean) {
        binding?.llAction2?.isVisible = visible
    }

    /**
     * Picks the shared text color: one resource for the diamond style and an on-dark resource for
     * the other. The same value is reused for the title tint and the button stroke.
     */
    private fun resolveTextColor(isDiamondLevel: Boolean): Int {
        return getColorCompat(
            paramProvider.getActivity(),
            if (isDiamondLevel) {
                R.color.im_diamond_user_text_color
            } else {
                R.color.im_double_diamond_user_text_color_on_dark
            }
        )
    }

    /**
     * Runs on inflate and on every bind. It also re-derives the title row visibility and the
     * content top margin from isCollapsed, so a re-bind agrees with the last collapse state.
     */
    private fun bindStyle(binding: ImDiamondUserLayoutBinding, isDiamondLevel: Boolean) {
        val textColor = resolveTextColor(isDiamondLevel)
        // The layers are drawn in array order: an opaque base color, then a shader gradient, and
        // for the dark style a further translucent diagonal gradient on top.
        binding.root.background = LayerDrawable(if (isDiamondLevel) {
            arrayOf(
                ColorDrawable(Color.parseColor("#FFFFFF")),
                GradientShaderDrawable(LightGradientShaderSetter),
            )
        } else {
            arrayOf(
                ColorDrawable(Color.parseColor("#221004")),
                GradientShaderDrawable(DarkGradientShaderSetter),
                GradientDrawableFactory.createGradient(
                    0f,
                    GradientDrawable.Orientation.TL_BR,
                    Color.parseColor("#B27766CC"),
                    Color.parseColor("#B2202123")
                )
            )
        })
        // 顶部占位高度：状态栏高度 + 44dp
        binding.viewTop.updateLayoutParams {
            // For example, a 24px status bar at 2x density gives 24 + 88 = 112px.
            height = ImmersionBar.getStatusBarHeight(paramProvider.getActivity()) + dpToPx(44)
        }
        // 双钻状态栏白色图标，钻石状态栏深色图标
        ImmersionBar.with(paramProvider.getActivity())
            .statusBarView(R.id.fake_status_bar)
            .statusBarDarkFont(isDiamondLevel)
            .init()
        // Tints every title icon and the title text with the same color, so they follow the chosen
        // style.
        paramProvider.getChatViewHelper()?.itemChatViewTitleBinding?.run {
            val tint = ColorStateList.valueOf(textColor)
            ivRoomIcon.imageTintList = tint
            ivDoubleStarIcon.imageTintList = tint
            ivPinch.imageTintList = tint
            ivPinchUp.imageTintList = tint
            ivChatTitle.setTextColor(tint)
            TextViewCompat.setCompoundDrawableTintList(ivChatTitle, tint)
            ivChatTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_chat_title_arrow_down,
                0
            )
            // Each tap on the title flips the state through toggleCollapse.
            llTitle.setOnClickListener {
                toggleCollapse()
            }
            llTitle.visibility = if (isCollapsed) View.VISIBLE else View.GONE
        }
        animatorView?.let {
            it.background = GradientDrawableFactory.createRoundedSolid(
                dpToPxFloat(16),
                Color.parseColor("#F7F8FA")
            )
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = if (isCollapsed) 0 else dpToPx(88)
        }
    }

    /**
     * When isCollapsed is true this calls collapse, otherwise expand. Each path ends by flipping
     * isCollapsed.
     */
    private fun toggleCollapse() {
        if (isCollapsed) collapse() else expand()
    }

    private fun openActionPage() {
        helperProvider.getMenuHelper().showActionPage()
    }

    private fun sendCustomerServiceMenu() {
        // Builds a menu entry with an empty id and a fixed label.
        val bean = IMWelcomeInfoBean.MainMenusBean().apply {
            id = ""
            text = "人工客服"
        }
        // The lambda sends a menu message built from that same id and text.
        helperProvider.getMenuHelper().onMenuClick(bean) {
            paramProvider.sendMessage(
                paramProvider.createMenuMessage(bean.id, bean.text)
            )
        }
    }

    /**
     * Falls back to 0 when the params are not margin params.
     */
    private fun getTopMargin(view: View): Int {
        val layoutParams = view.layoutParams
        return (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    }

    override fun expand() {
        animateCollapse(isExpand = true)
    }

    override fun collapse() {
        animateCollapse(isExpand = false)
    }

    private fun animateCollapse(isExpand: Boolean) {
        // Calling the same direction twice does nothing. expand returns once isCollapsed is true,
        // and collapse returns once it is false.
        if (isCollapsed == isExpand) return
        // Without the chat view helper or the content view, nothing changes, including
        // isCollapsed.
        val chatViewHelper = paramProvider.getChatViewHelper() ?: return
        val view = animatorView ?: return
        // The call on the keyboard helper is made only on the collapse path, before the state
        // changes.
        if (isExpand.not()) {
            paramProvider.getKeyboardHelper()?.L()
        }
        // Cancelling first stops two animators from writing the margin at once.
        currentAnimator?.cancel()
        // The flag and the title row are updated at once, not when the animation ends.
        isCollapsed = isExpand
        chatViewHelper.itemChatViewTitleBinding.llTitle.visibility = if (isCollapsed) View.VISIBLE else View.GONE
        // The animation starts from the current margin, so reversing mid-way runs on smoothly. For
        // example, at 40px partway through a collapse, expand animates 40 to 0 over 250ms.
        currentAnimator = ValueAnimator.ofInt(getTopMargin(view), if (isExpand) 0 else dpToPx(88)).apply {
            duration = 250L
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return@addUpdateListener
                layoutParams.topMargin = animator.animatedValue as Int
                // Assigning the params back is what makes the view lay out again at the new
                // margin.
                view.layoutParams = layoutParams
            }
            start()
        }
    }

    override fun attachView(parent: ViewGroup, view: View, params: ViewGroup.LayoutParams?) {
        // Index 0 places the header below all later siblings in drawing order.
        parent.addView(view, 0, params)
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // Full width, with the height taken from the content.
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    // 钻石用户蒙层渐变底色，透明度 70% -> b2
    private val LightGradientShaderSetter: (GradientShaderDrawable) -> Unit = { d ->
        d.paint.shader = LinearGradient(
            d.bounds.width() * 0.1f,
            0f,
            d.bounds.width().toFloat(),
            d.bounds.height().toFloat(),
            intArrayOf(
                Color.parseColor("#B2F3F0FF"),
                Color.parseColor("#B2D0E8FF"),
                Color.parseColor("#B2B7A8FF"),
                Color.parseColor("#B2B5CAF4"),
            ),
            floatArrayOf(0f, 0.21f, 0.76f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    // 双钻用户蒙层底色：
    // rgb(65,67,76) -> 透明度 70% -> b2(178), rgb(79,67,52) -> 透明度 70% -> b2,
    // rgb(32,33,35) -> 透明度 70% -> b2, rgb(11,13,31) -> 透明度 70% -> b2
    private val DarkGradientShaderSetter: (GradientShaderDrawable) -> Unit = { d ->
        d.paint.shader = LinearGradient(
            d.bounds.width() * 0.17f,
            0f,
            d.bounds.width().toFloat(),
            d.bounds.height().toFloat(),
            intArrayOf(
                Color.parseColor("#B241434C"),
                Color.parseColor("#B24F4334"),
                Color.parseColor("#B2202123"),
                Color.parseColor("#B20B0D1F"),
            ),
            floatArrayOf(0f, 0.29f, 0.47f, 1f),
            Shader.TileMode.CLAMP
        )
    }
}
