package com.ch999.product.detail.ai.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ch999.lib.view.dialog.common.CommonDialog
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog2
import com.ch999.product.R
import com.ch999.product.databinding.AiResponseDialogBinding
import com.ch999.product.detail.ai.model.data.AIResponseManager
import com.ch999.product.detail.ai.view.helper.AIResponseViewHelper

class AIResponseDialogFragment(
    val param: AIResponseDialogParam
) : DialogFragment() {
    /**
     * Reused on later creations so a cached fragment shown again keeps the same dialog instead of
     * building a new one.
     */
    private var cachedDialog: Dialog? = null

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
            H(R.layout.ai_response_dialog)
            setTitle(
                when (param.type) {
                    AIResponseManager.TYPE_NEW_COMMENT -> "AI点评"
                    AIResponseManager.TYPE_PRODUCT_COMPARE,
                    AIResponseManager.TYPE_SECOND_PRODUCT_COMPARE -> "AI对比"
                    else -> "智能AI助手"
                }
            )

            b(context, width = -1)
        }

        override fun t(dialog: Dialog?) {
            super.t(dialog)
            // If the layout has no view with id root, the view helper is never created and no data
            // is loaded.
            dialog?.findViewById<View>(R.id.root)?.let { contentView ->
                AIResponseViewHelper(
                    param,
                    this@AIResponseDialogFragment,
                    AiResponseDialogBinding.bind(contentView)
                ).initViewData()
            }
        }
    }
}
