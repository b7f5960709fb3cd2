/*
 * Builds comment tab titles and styles the comment fragments' views. getTabName writes the label
 * name, then a new line holding "(total)" when a total exists. styleTab later splits that same
 * text at the first '(', so the two methods depend on this format staying as it is. The init
 * methods look up views by id in the given root, and they skip any view that is missing.
 */
package com.ch999.product.view.fragment.comment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.dpToPxFloat
import com.ch999.lib.view.drawable.GradientDrawableFactory
import com.ch999.lib.view.recyclerview.decoration.PririlixGridAverageItemDecoration
import com.ch999.lib.view.span.ConfigurableCharacterStyle
import com.ch999.lib.view.span.SpanBuilder
import com.ch999.product.R
import com.ch999.product.data.ProductDetailCommentDataEntity
import com.google.android.material.tabs.TabLayout

object ProductCommentUtils : CommentFragmentHelper {

    /**
     * Gives empty_flag, if the root has one, a white 12dp rounded background. The margins are set
     * only when its layout params support margins.
     */
    private fun applyEmptyFlagStyle(view: View) {
        val emptyFlag = view.findViewById<View?>(R.id.empty_flag) ?: return
        (emptyFlag.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            10.dpToPx,
            0,
            10.dpToPx,
            10.dpToPx
        )
        emptyFlag.background = GradientDrawableFactory.createRoundedSolid(
            12.dpToPxFloat(),
            Color.WHITE
        )
    }

    /**
     * A null list gives an empty array, and titles keep the input order; for example, labels
     * "Good" (totalText "12") and "Bad" (no total) give ["Good\n(12)", "Bad"].
     */
    override fun toLabelNames(labelBeanList: List<ProductDetailCommentDataEntity.LabelBean>?): Array<CharSequence> {
        return (labelBeanList ?: emptyList()).map { getTabName(it) }.toTypedArray()
    }

    override fun getTabName(labelBean: ProductDetailCommentDataEntity.LabelBean): CharSequence {
        return SpanBuilder {
            appendText(labelBean.name)
            // A null or empty totalText leaves the title as the bare name on one line.
            if (!labelBean.totalText.isNullOrEmpty()) {
                appendText("\n(${labelBean.totalText})")
            }
        }
    }

    override fun styleTab(tab: TabLayout.Tab?) {
        val tab = tab ?: return
        val text = tab.text ?: return
        // Only a TextView whose text equals the tab's text gets the extra 2dp line spacing.
        for (child in tab.view.children) {
            if (child is TextView && child.text == text) {
                child.setLineSpacing(2.dpToPxFloat(), 1f)
            }
        }
        // Split the label from its "(count)" part; the label is bold while the tab is selected
        val index = text.indexOf('(')
        // A title without '(' has no total part, so it keeps its current text and plain weight.
        if (index < 0) return
        // For "Good\n(12)", index is 5, so nameText is "Good\n" and infoText is "(12)"; the line
        // break stays with the name.
        val nameText = text.subSequence(0, index).toString()
        val infoText = text.subSequence(index, text.length).toString()
        // The bold state is set from the tab's selection at the time of this call.
        tab.text = SpanBuilder {
            if (tab.isSelected) {
                appendSpan(nameText, ConfigurableCharacterStyle { isFakeBoldText = true })
            } else {
                appendText(nameText)
            }
            appendText(infoText)
        }
    }

    override fun initAllCommentFragmentView(rootView: View) {
        rootView.findViewById<View?>(R.id.sort_tab)?.run {
            background = GradientDrawableFactory.createGradientDrawable(
                0f,
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#F7F8FA"),
                angle = 270
            ).apply {
                // The corner radii are applied only when the factory returns a GradientDrawable.
                if (this is GradientDrawable) {
                    val radius = 16.dpToPxFloat()
                    // The array holds x/y pairs for the top-left, top-right, bottom-right and
                    // bottom-left corners, so only the top corners get the 16dp rounding.
                    cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                }
            }
        }
    }

    override fun initImageCommentFragmentView(rootView: View) {
        rootView.findViewById<RecyclerView?>(R.id.swipe_target)?.run {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                10.dpToPx,
                0,
                10.dpToPx,
                10.dpToPx
            )
            background = GradientDrawableFactory.createRoundedSolid(
                12.dpToPxFloat(),
                Color.WHITE
            )
            addItemDecoration(PririlixGridAverageItemDecoration(4.dpToPx))
            // This padding keeps the grid items inside the rounded background.
            val padding = 8.dpToPx
            setPadding(padding, padding, padding, padding)
        }

        applyEmptyFlagStyle(rootView)
    }

    override fun initNormalCommentFragmentView(rootView: View) {
        // Normal comment views need only the shared empty_flag styling.
        applyEmptyFlagStyle(rootView)
    }
}
