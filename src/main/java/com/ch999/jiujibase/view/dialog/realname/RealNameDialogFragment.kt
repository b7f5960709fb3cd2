/*
 * Shows real-name data in a bottom sheet and submits it through a listener. show wraps the data
 * and listener in RealNameDefaultParams, passes them through the constructor and shows the
 * fragment under its class name. onCreateDialog builds one CommonDialog from the inner
 * ConfigurableDialog2. That config's bindViews wires a RealNameHelper over the list, and the OK
 * button calls helper.submit. Submitted data goes through RealNameCallback to the listener
 * together with a loading callback, and the listener dismisses the fragment by calling the lambda
 * it receives.
 */
package com.ch999.jiujibase.view.dialog.realname

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ch999.jiujibase.R
import com.ch999.jiujibase.data.RealNameData
import com.ch999.jiujibase.databinding.RealNameDialogBinding
import com.ch999.lib.common.extension.setTextOrHide
import com.ch999.lib.view.dialog.common.CommonDialog
import com.ch999.lib.view.dialog.loading.LoadingCallback
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog2
import com.ch999.lib.view.dialog.uiconfigurable.DialogViewProvider

/**
 * The params are passed to the constructor by [show]; a fragment that the system rebuilds (a
 * rotation, a restored process) has none, as their listener belonged to the screen that opened it,
 * so it closes.
 */
class RealNameDialogFragment() : DialogFragment() {

    /**
     * This is set only by the secondary constructor, and onCreate checks it before anything reads
     * it.
     */
    private lateinit var param: RealNameDialogParams

    constructor(param: RealNameDialogParams) : this() {
        this.param = param
    }

    /**
     * Kept so a second onCreateDialog call on the same instance returns the same dialog instead of
     * building and binding a new one.
     */
    private var cachedDialog: Dialog? = null

    /**
     * Inner, so it can read the fragment's param and dismiss the fragment.
     */
    inner class RealNameDialogParamsImpl(context: Context) : ConfigurableDialog2() {
        init {
            contentLayoutId = R.layout.real_name_dialog
            title = "国补实名认证"
            configParamsAsBottomSheet(context, 0.7f, 0)
            okText = "提交"
        }

        override fun bindViews(dialog: Dialog?, viewProvider: DialogViewProvider?) {
            super.bindViews(dialog, viewProvider)

            // If the layout has no view with this id, no list, button or loading wiring happens.
            val root = dialog?.findViewById<View>(R.id.root) ?: return

            val binding = RealNameDialogBinding.bind(root)

            // Loading shows as an overlay inside this layout instead of as a separate dialog.
            val loadingDialogManager = object : LoadingCallback {
                override fun showLoading() {
                    binding.loadingLayout.root.visibility = View.VISIBLE
                }

                override fun hideLoading() {
                    binding.loadingLayout.root.visibility = View.GONE
                }
            }

            // This may be null, because show accepts a nullable RealNameData.
            val data = param.getRealNameData()

            val realNameCallback = RealNameCallback { d ->
                submitRealName(this@RealNameDialogFragment, loadingDialogManager, d)
            }

            val list = RealNameInvoiceList(data, realNameCallback)

            val helper = RealNameHelper(list, binding.recyclerView)

            binding.tvMessage.setTextOrHide(param.getRealNameData()?.invoiceTip)

            binding.btnOk.setOnClickListener {
                helper.submit()
            }

            helper.attach()
        }

        private fun submitRealName(
            fragment: RealNameDialogFragment,
            loadingManager: LoadingCallback,
            data: RealNameData
        ) {
            val param = fragment.param

            val confirmListener = param.getConfirmListener()

            // The fragment is dismissed only if the listener calls this lambda, so a submission
            // that never calls it leaves the sheet open.
            confirmListener.onConfirm(data, loadingManager) {
                fragment.dismiss()
            }
        }
    }

    companion object {

        fun show(
            activity: FragmentActivity,
            data: RealNameData?,
            confirmListener: RealNameConfirmListener
        ) {
            val param = RealNameDefaultParams(data, confirmListener)
            RealNameDialogFragment(param).show(
                activity.supportFragmentManager,
                RealNameDialogFragment::class.java.simpleName
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning showsDialog off stops onCreateDialog from running, since that would read the
        // missing param. The state-loss variant allows dismissing during restoration.
        if (!::param.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()

        if (cachedDialog == null) {
            cachedDialog = CommonDialog(context, RealNameDialogParamsImpl(context))
        }

        return cachedDialog!!
    }

}
