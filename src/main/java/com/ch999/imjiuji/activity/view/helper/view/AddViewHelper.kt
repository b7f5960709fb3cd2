/*
 * Contract for managing one view attached to a parent group: create and attach it, track it, and
 * remove it.
 */
package com.ch999.imjiuji.activity.view.helper.view

import android.view.View
import android.view.ViewGroup

interface AddViewHelper<V: View> {

    fun removeAddedView()

    val parent: ViewGroup?

    fun getAddedView(): V?

    fun setAddedView(addedView: V?)

    fun createAndAddView(onCreateAddView: (ViewGroup) -> V?): V?

}
