// Stands in for Anko's AnkoContext (org.jetbrains.anko, not served): a view manager tied to a context, an owner
// and the view that it builds into; laying out and removing hand on to that view where it manages views.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        (this.view as? ViewManager)?.updateViewLayout(view, params)
    }

    override fun removeView(view: View) {
        (this.view as? ViewManager)?.removeView(view)
    }
}
