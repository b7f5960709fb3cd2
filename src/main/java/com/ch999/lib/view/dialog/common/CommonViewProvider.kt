/*
 * Looks each view up on every read instead of keeping it, so after a content change it returns the
 * current layout's view, or null when the id is absent.
 */
package com.ch999.lib.view.dialog.common

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.view.dialog.uiconfigurable.DialogViewProvider

/**
 * Finds the views of the library's dialog layouts in [dialog] by their ids.
 */
open class CommonViewProvider(private val dialog: Dialog) : DialogViewProvider {
    override val tvTitle: TextView?
        get() = dialog.findViewById(R.id.tvTitle)
    /**
     * Returns null: this provider adds no views besides the title and the cancel button
     * themselves.
     */
    override val tvTitleAssociatedViews: List<View?>?
        get() = null
    override val tvMessage: TextView?
        get() = dialog.findViewById(R.id.tvMessage)
    override val btnCancel: TextView?
        get() = dialog.findViewById(R.id.btnCancel)
    override val btnOk: TextView?
        get() = dialog.findViewById(R.id.btnOk)
    override val btnCancelAssociatedViews: List<View?>?
        get() = null
    override val ivClose: ImageView?
        get() = dialog.findViewById(R.id.ivClose)
    override val etInput: EditText?
        get() = dialog.findViewById(R.id.etInput)
    override val recyclerView: RecyclerView?
        get() = dialog.findViewById(R.id.recyclerView)
}
