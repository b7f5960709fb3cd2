/*
 * Describes how a bottom sheet builds its RecyclerView and how it reacts to item clicks.
 */
package com.ch999.lib.view.dialog.bottomsheet

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.view.recyclerview.listener.PririlixOnItemWithDataClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

interface BottomSheetRecyclerParams<T> {
    fun createLayoutManager(context: Context): RecyclerView.LayoutManager
    fun createAdapter(): BaseQuickAdapter<T, *>
    /**
     * When false, SearchableBottomSheetList dismisses the dialog after an item click, but only if
     * onItemClickListener is set.
     */
    var keepShowDialogOnItemClick: Boolean
    var onItemClickListener: PririlixOnItemWithDataClickListener<T>?
}
