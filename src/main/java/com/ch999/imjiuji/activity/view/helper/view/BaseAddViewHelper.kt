/*
 * Tracks one added view in a private field, through the get and set accessors. createAndAddView
 * first detaches the previously tracked view. It then builds a new view from the parent the
 * subclass supplies and attaches it through the overridable attachView and createLayoutParams
 * hooks.
 */
package com.ch999.imjiuji.activity.view.helper.view

import android.view.View
import android.view.ViewGroup

abstract class BaseAddViewHelper<V: View>: AddViewHelper<V> {

    /**
     * 已经添加的View
     */
    private var addedView: V? = null

    /**
     * Detaches the view from whatever group currently holds it, which may differ from parent, then
     * clears the reference. Does nothing when no view is tracked.
     */
    override fun removeAddedView() {
        getAddedView()?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            setAddedView(null)
        }
    }

    override fun getAddedView(): V? {
        return addedView
    }

    override fun createAndAddView(onCreateAddView: (ViewGroup) -> V?): V? {
        removeAddedView()
        // Returns null without adding anything when there is no parent or the factory returns
        // null; the old view has already been removed either way.
        val parent = this.parent ?: return null
        val addView = onCreateAddView(parent) ?: return null
        // Layout params come from createLayoutParams, which defaults to WRAP_CONTENT in both
        // directions; subclasses may override it or attachView.
        attachView(parent, addView, createLayoutParams())
        setAddedView(addView)
        return addView
    }

    protected open fun attachView(parent: ViewGroup, view: V, layoutParams: ViewGroup.LayoutParams?) {
        parent.addView(view, layoutParams)
    }

    protected open fun createLayoutParams(): ViewGroup.LayoutParams? {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setAddedView(addedView: V?) {
        this.addedView = addedView
    }

}
