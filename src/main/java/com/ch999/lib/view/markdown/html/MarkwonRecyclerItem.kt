/*
 * Generic MarkwonAdapter entry that inflates layoutResId for each holder and finds the view to
 * fill. It passes that view to setupItemView once when the holder is created and to bindItem on
 * every bind. By default bindItem only invokes the optional onBindViewHolder lambda, so behaviour
 * can come from a subclass or from a callback.
 */
package com.ch999.lib.view.markdown.html

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import io.noties.markwon.Markwon
import io.noties.markwon.recycler.MarkwonAdapter

open class MarkwonRecyclerItem<T : HtmlNode, V : View>(
    /**
     * Layout resource id that should be inflated for holder
     */
    @LayoutRes
    private var layoutResId: Int,
    /**
     * If according layout contains nested view (sub-view) that should be filled
     * in [setupItemView]/[bindItem] then it's id
     */
    @IdRes
    private var targetViewId: Int = 0,
    private val onBindViewHolder: ((Markwon, MarkwonAdapter.Holder, V, T) -> Unit)? = null,
) : MarkwonAdapter.Entry<T, MarkwonAdapter.Holder>() {

    override fun createHolder(inflater: LayoutInflater, parent: ViewGroup) = MarkwonAdapter.Holder(inflater.inflate(layoutResId, parent, false)).also {
        findItemView(it.itemView)?.let { it2->
            setupItemView(it2)
        }
    }

    override fun bindHolder(markwon: Markwon, holder: MarkwonAdapter.Holder, node: T) {
        findItemView(holder.itemView)?.let {
            bindItem(markwon, holder, it, node)
        }
    }

    /**
     * With targetViewId 0 the whole item view is cast to V; otherwise an id missing from the
     * layout yields null, and setup and bind are skipped for that holder.
     */
    protected fun findItemView(itemView: View): V? {
        if (targetViewId != 0) {
            return itemView.findViewById(targetViewId)
        } else {
            return itemView as V
        }
    }

    protected open fun setupItemView(view: V) {
    }

    protected open fun bindItem(markwon: Markwon, holder: MarkwonAdapter.Holder, view: V, node: T) {
        onBindViewHolder?.invoke(markwon, holder, view, node)
    }
}
