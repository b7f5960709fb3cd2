/*
 * Provides an emoticon keyboard panel that the keyboard library drives through IPanel, with a
 * paged emoticon view above a toolbar of page-set tabs. The two stay in step: when the paged view
 * reports a page-set change the matching toolbar button is selected, and a toolbar click moves the
 * paged view to that set. setAdapter has to be called to fill both the toolbar items and the
 * pages. The height is the measured keyboard height plus 22dp, and it is reapplied on every
 * visibility change.
 */
package com.ch999.im.imui.kulakeyboard.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ch999.im.imui.databinding.ImViewFuncEmoticonBinding
import com.ch999.im.imui.kulakeyboard.adapter.PageSetAdapter
import com.ch999.im.imui.kulakeyboard.data.PageEntity
import com.ch999.im.imui.kulakeyboard.data.PageSetEntity
import com.ch999.im.imui.kulakeyboard.utils.EmoticonsAdapterHolder
import com.ch999.im.imui.kulakeyboard.widget.EmoticonsFuncView
import com.ch999.im.imui.kulakeyboard.widget.EmoticonsToolBarView
import com.freddy.kulakeyboard.library.IPanel
import app.util.DensityUtils as DensityUtil
import keyboard.KeyboardHeightHelper

class CExpressionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IPanel, EmoticonsFuncView.OnIndicatorListener,
    EmoticonsToolBarView.OnToolBarItemClickListener {

    /**
     * Passing true attaches the inflated views straight to this LinearLayout, so they become its
     * children.
     */
    private val binding = ImViewFuncEmoticonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept as a single instance so that reset posts the same runnable each time.
     */
    private val hideRunnable = Runnable {
        visibility = GONE
    }

    init {
        orientation = VERTICAL
        bindListeners()
    }

    private fun bindListeners() {
        binding.emoticonsFuncView.setOnIndicatorListener(this)
        binding.emoticonsToolBarView.setOnToolBarItemClickListener(this)
    }

    override fun onPageSetSelected(entity: PageSetEntity<out PageEntity<*>>?) {
        // The toolbar button is matched to the page set by its uuid.
        binding.emoticonsToolBarView.setToolBtnSelect(entity!!.uuid)
    }

    override fun onPageSetMoved(oldPosition: Int, newPosition: Int, entity: PageSetEntity<out PageEntity<*>>?) = Unit

    override fun showPageSet(entity: PageSetEntity<out PageEntity<*>>?) {
        binding.emoticonsFuncView.setCurrentPageSet(entity)
    }

    override fun onPageSetUpdated(position: Int, entity: PageSetEntity<*>?) = Unit

    /**
     * For example, a keyboard height of 800px plus 22dp at density 3 (66px) gives 866px.
     */
    override fun getPanelHeight(): Int = KeyboardHeightHelper.getKeyboardHeight(context) + DensityUtil.dp2px(context, 22f)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Layout params are null until the panel is added to a parent, so nothing is resized
        // before then. Unlike CMorePanel, this runs for any changedView, ancestors included.
        val layoutParams = layoutParams
        if (layoutParams != null) {
            layoutParams.width = LayoutParams.MATCH_PARENT
            layoutParams.height = getPanelHeight()
            this.layoutParams = layoutParams
        }

        when (visibility) {
            // Only GONE notifies the current adapter; INVISIBLE and VISIBLE do not.
            View.GONE -> EmoticonsAdapterHolder.currentAdapter?.setPanelHidden(true)
        }
    }

    override fun reset() {
        // Zero delay still defers hiding to a later message-loop pass rather than doing it inside
        // the caller.
        postDelayed(hideRunnable, 0)
    }

    fun setAdapter(mAdapter: PageSetAdapter?) {
        // Each call appends one toolbar item per page set without clearing earlier ones. A null
        // adapter adds none, but null is still passed on to the paged view.
        mAdapter?.getPageSetEntityList()?.forEach {
            binding.emoticonsToolBarView.addToolItem(it)
        }
        binding.emoticonsFuncView.setAdapter(mAdapter)
    }
}
