package com.ch999.lib.view.dialog.uiconfigurable

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of a dialog that [DialogParams.bindViews] fills; a view the layout lacks is null.
 */
interface DialogViewProvider {
    val tvTitle: TextView?

    /** Views shown and hidden with the title. */
    val tvTitleAssociatedViews: List<View?>?
    val tvMessage: TextView?
    val btnCancel: TextView?
    val btnOk: TextView?

    /** Views shown and hidden with the cancel button. */
    val btnCancelAssociatedViews: List<View?>?
    val ivClose: ImageView?
    val etInput: EditText?
    val recyclerView: RecyclerView?
}
