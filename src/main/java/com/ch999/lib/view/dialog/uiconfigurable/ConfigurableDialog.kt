/*
 * Dialog base whose overridden view accessors each forward to a DialogViewProvider that subclasses
 * supply and that is created once, on first use. Its controller wraps the default one and, after
 * default initialization, has the params bind against this dialog and that provider.
 */
package com.ch999.lib.view.dialog.uiconfigurable

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ch999.lib.view.dialog.base.DefaultDialog
import com.ch999.lib.view.dialog.base.DialogCallbackAdapter
import com.ch999.lib.view.dialog.base.DialogController

abstract class ConfigurableDialog(context: Context, override val params: DialogParams) :
    DefaultDialog(context, params), DialogViewProvider {
    /**
     * Lazy, so createViewProvider runs on the first read, which may come from a view accessor or
     * from initialize below.
     */
    val viewProvider: DialogViewProvider by lazy {
        createViewProvider()
    }

    override val tvTitle: TextView?
        get() = viewProvider.tvTitle

    override val tvTitleAssociatedViews: List<View?>?
        get() = viewProvider.tvTitleAssociatedViews

    override val tvMessage: TextView?
        get() = viewProvider.tvMessage

    override val btnCancel: TextView?
        get() = viewProvider.btnCancel

    override val btnOk: TextView?
        get() = viewProvider.btnOk

    override val btnCancelAssociatedViews: List<View?>?
        get() = viewProvider.btnCancelAssociatedViews

    override val ivClose: ImageView?
        get() = viewProvider.ivClose

    override val etInput: EditText?
        get() = viewProvider.etInput

    override val recyclerView: RecyclerView?
        get() = viewProvider.recyclerView

    protected abstract fun createViewProvider(): DialogViewProvider

    override fun createController(): DialogController {
        return object : DialogCallbackAdapter(super.createController()) {
            override fun initialize() {
                super.initialize()
                // Placed after super.initialize() so binding follows the default setup; reading
                // viewProvider here creates it if nothing has yet.
                params.bindViews(dialog = this@ConfigurableDialog, viewProvider)
            }
        }
    }
}
