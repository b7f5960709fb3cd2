package com.ch999.lib.view.dialog.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ch999.lib.view.dialog.base.DefaultDialog
import com.ch999.lib.view.dialog.base.DialogParams

/**
 * A [DialogFragment] whose dialog is a [DefaultDialog] built from the [DialogParams] that the
 * subclass makes in [createDialogHelper].
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var cancelOnTouchOutside = false

    /** The params (content, window size and theme) of the dialog. */
    protected abstract fun createDialogHelper(context: Context): DialogParams

    /** Whether a touch outside the dialog closes it; off by default. */
    fun setCancelOnTouchOutside(cancel: Boolean) {
        cancelOnTouchOutside = cancel
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DefaultDialog(requireContext(), createDialogHelper(requireContext())).apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
        }
}
