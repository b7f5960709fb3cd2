/*
 * An AnkoContext that adds views directly into an existing ViewGroup owner, using the owner's
 * context and the owner itself as the root view.
 */
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup

class DelegatingAnkoContext <out T : ViewGroup>(override val owner: T) : AnkoContext<T> {

    override val ctx: Context = owner.context

    override val view: View = owner

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        // Null views are dropped; without params the owner's single-argument addView is used.
        if (view == null) return
        if (params == null){
            owner.addView(view)
        }else{
            owner.addView(view,params)
        }

    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        super.updateViewLayout(view, params)
    }

    override fun removeView(view: View) {
        super.removeView(view)
    }
}
