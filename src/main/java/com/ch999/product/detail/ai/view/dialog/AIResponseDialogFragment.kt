package com.ch999.product.detail.ai.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ch999.lib.view.dialog.base.DialogParams
import com.ch999.lib.view.dialog.common.CommonDialog
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog2
import com.ch999.lib.view.dialog.uiconfigurable.DialogViewProvider
import com.ch999.product.R
import com.ch999.product.databinding.AiResponseDialogBinding
import com.ch999.product.detail.ai.model.data.AIResponseManager
import com.ch999.product.detail.ai.view.helper.AIResponseViewHelper

/**
 * The param is passed to the constructor by [AIResponseDialogLauncher]; a fragment that the system
 * rebuilds (a rotation, a restored process) has none, so it closes.
 */
class AIResponseDialogFragment() : DialogFragment() {

    lateinit var param: AIResponseDialogParam
        private set

    constructor(param: AIResponseDialogParam) : this() {
        this.param = param
    }

    /**
     * Reused on later creations so a cached fragment shown again keeps the same dialog instead of
     * building a new one.
     */
    private var cachedDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::param.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.requireContext()
        // Only the first call builds a dialog; later calls return the stored one and ignore the
        // current context.
        return cachedDialog ?: CommonDialog(context, AIResponseDialog(context)).also {
            cachedDialog = it
        }
    }

    /**
     * Inner class so the title and view helper can read the fragment's param and pass the fragment
     * itself.
     */
    inner class AIResponseDialog(context: Context) : ConfigurableDialog2() {
        init {
            contentLayoutId = R.layout.ai_response_dialog
            title = when (param.type) {
                AIResponseManager.TYPE_NEW_COMMENT -> "AI点评"
                AIResponseManager.TYPE_PRODUCT_COMPARE,
                AIResponseManager.TYPE_SECOND_PRODUCT_COMPARE -> "AI对比"
                else -> "智能AI助手"
            }

            // a bottom sheet as wide as the screen
            configParamsAsBottomSheet(context, DialogParams.defaultWindowHeightPercent, DialogParams.defaultWindowAnimations)
        }

        override fun bindViews(dialog: Dialog?, viewProvider: DialogViewProvider?) {
            super.bindViews(dialog, viewProvider)
            // If the layout has no view with id container (its root), the view helper is never
            // created and no data is loaded.
            dialog?.findViewById<View>(R.id.container)?.let { contentView ->
                AIResponseViewHelper(
                    param,
                    this@AIResponseDialogFragment,
                    AiResponseDialogBinding.bind(contentView)
                ).initViewData()
            }
        }
    }
}
