/*
 * Lets the user pick a spec for an order line in a bottom dialog. show builds the dialog and loads
 * the given ppid. Each load asks the repository for that ppid's spec groups in the activity's
 * coroutine scope, and showSpecs redraws the image, price, ppid and selected values, opening the
 * dialog on the first result. Tapping an option loads that option's ppid, so the last bean loaded
 * is what confirm commits, and onChanged runs only after commitSpec succeeds.
 */
package com.ch999.jiujibase.view.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.R
import com.ch999.jiujibase.adapter.BlindOrderSpecGroupAdapter
import com.ch999.jiujibase.data.BlindOrderSpecsBean
import com.ch999.jiujibase.databinding.DialogBlindOrderSpecChosenBinding
import com.ch999.jiujibase.model.request.OrderSpecChosenRepository
import com.ch999.lib.jiujihttp.callback.Callback
import com.ch999.lib.jiujihttp.response.GenericResponse
import imageloader.ImageLoader
import kotlinx.coroutines.launch

/**
 * The spec dialog of an order line whose spec is still to be chosen (a blind order): it loads the
 * product's spec groups for [ppid], reloads them for each option tapped, and on confirm sends the
 * chosen ppid for the order line; [onChanged] gets the ppid and the specs once the server took it.
 */
class BlindOrderSpecDialog private constructor(
    private val activity: FragmentActivity,
    private val orderId: String,
    private val basketId: String?,
    type: String,
    private val onChanged: (Int, BlindOrderSpecsBean) -> Unit
) {
    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            orderId: String,
            basketId: String?,
            ppid: Int,
            type: String,
            onChanged: (Int, BlindOrderSpecsBean) -> Unit
        ): BlindOrderSpecDialog =
            BlindOrderSpecDialog(activity, orderId, basketId, type, onChanged).also { it.load(ppid) }
    }

    private val repository = OrderSpecChosenRepository()
    private val dialog = Dialog(activity)
    private val binding = DialogBlindOrderSpecChosenBinding.inflate(activity.layoutInflater)
    /**
     * Each tapped option carries its own ppid, and loading it replaces the whole dialog content.
     */
    private val groupAdapter = BlindOrderSpecGroupAdapter { load(it.ppid) }
    /**
     * The last bean shown; it is null until the first load succeeds, and confirm does nothing
     * while it is null.
     */
    private var specs: BlindOrderSpecsBean? = null

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        binding.rvSpecContent.layoutManager = LinearLayoutManager(activity)
        binding.rvSpecContent.adapter = groupAdapter
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { confirm() }
    }

    private fun load(ppid: Int) {
        // The load runs in the activity's lifecycle scope and is cancelled when the activity is
        // destroyed; a failure only shows a toast, so a failed first load never opens the dialog.
        activity.lifecycleScope.launch {
            repository.changeSpec(ppid)
                .onSuccess { showSpecs(it) }
                .onFailure { ToastUtils2.show(activity, it.message) }
        }
    }

    private fun showSpecs(bean: BlindOrderSpecsBean) {
        specs = bean
        with(ImageLoader) { binding.ivProductImg.loadUrl(bean.imagePath, R.mipmap.default_log) }
        binding.tvPrice.text = bean.price
        binding.tvPpid.text = bean.ppid.toString()
        // Takes the first selected value of each group and joins them with spaces, leaving out
        // groups with nothing selected; groups with 8GB and Blue selected plus one with no choice
        // give "8GB Blue".
        binding.tvSelectedSpec.text = bean.skus.orEmpty()
            .mapNotNull { group -> group.list?.firstOrNull { it.selected }?.value }
            .joinToString(" ")
        // The adapter gets a new mutable copy of the groups.
        groupAdapter.setList(bean.skus.orEmpty().toMutableList())
        // Later loads only refresh the open dialog's content; the first one shows it at the bottom
        // at full width.
        if (!dialog.isShowing) {
            dialog.show()
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun confirm() {
        val bean = specs ?: return
        // The order line is named by orderId and basketId, and basketId may be null.
        repository.commitSpec(orderId, basketId, bean.ppid, object : Callback<Any?>() {
            override fun onSuccess(result: GenericResponse<GenericResponse<Any?>>, data: GenericResponse<Any?>?, message: String?) {
                // The dialog is closed before onChanged runs, so the callback finds it already
                // dismissed.
                dismiss()
                onChanged(bean.ppid, bean)
            }

            override fun onError(e: Throwable) {
                // On failure the dialog stays open with the same choice, so confirm can be tapped
                // again.
                ToastUtils2.show(activity, e.message)
            }
        })
    }

    fun dismiss() {
        // Does nothing when the dialog is not showing, so the close button and confirm can both
        // call it.
        if (dialog.isShowing) dialog.dismiss()
    }
}
