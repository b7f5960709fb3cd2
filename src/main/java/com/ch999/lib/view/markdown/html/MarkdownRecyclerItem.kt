package com.ch999.lib.view.markdown.html

import android.view.View
import io.noties.markwon.Markwon
import io.noties.markwon.recycler.MarkwonAdapter

/**
 * A [MarkwonRecyclerItem] for the rows that play a node's source: [bindView] binds the row's
 * target view, which [findTargetView] finds.
 */
open class MarkdownRecyclerItem<T : HtmlNode, V : View>(
    layoutResId: Int,
    targetViewId: Int = 0
) : MarkwonRecyclerItem<T, V>(layoutResId, targetViewId) {

    protected fun findTargetView(itemView: View): V? = findItemView(itemView)

    override fun bindItem(markwon: Markwon, holder: MarkwonAdapter.Holder, view: V, node: T) {
        bindView(markwon, holder, view, node)
    }

    protected open fun bindView(markwon: Markwon, holder: MarkwonAdapter.Holder, view: V, node: T) {
    }
}
