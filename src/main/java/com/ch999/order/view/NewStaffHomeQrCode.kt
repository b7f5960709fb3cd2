/*
 * Binds the QR code icon of the staff page to a bottom dialog whose QR image is fetched on open
 * and fetched again after a successful refresh. One view model scoped to the fragment serves every
 * tap. A single observer, registered once per bind, reloads into whichever dialog binding was
 * opened last.
 */
package com.ch999.order.view

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ch999.commonUI.BaseDialog
import com.ch999.jiujibase.data.StaffWechatInfo
import com.ch999.jiujibase.request.ApiRequests
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.order.databinding.DialogStaffQrcodeBinding
import com.ch999.order.databinding.FragmentStaffHomeBinding
import com.ch999.order.model.bean.StaffData
import com.ch999.order.viewmodel.StaffQrCodeViewModel
import com.gardevex.baselib.http.callback.HttpCallback
import com.gardevex.mylib.utils.ImageLoaderHelper
import okhttp3.Call

/**
 * The new staff home's QR code icon: a tap shows DialogStaffQrcodeBinding with the staff member's
 * avatar, name and store and their WeChat QR code (ApiRequests.getStaffWechatInfo by their id); its
 * refresh asks StaffQrCodeViewModel.refreshWeChatResult and, once done, loads the QR code again.
 */
fun FragmentStaffHomeBinding.bindQrCode(fragment: Fragment, staffId: Int, staff: () -> StaffData?) {
    // The view model is scoped to the fragment, so repeated taps and dialogs share one instance
    // and one refresh result stream.
    val viewModel = ViewModelProvider(fragment).get(StaffQrCodeViewModel::class.java)
    // Holds the most recently opened dialog's binding, so a refresh result knows where to load the
    // new QR image.
    var shown: DialogStaffQrcodeBinding? = null
    // Fetches the staff member's WeChat info by id. On success its QR code link is loaded into the
    // given binding's image; on failure the error message is toasted.
    fun load(qr: DialogStaffQrcodeBinding) {
        val context = fragment.requireContext()
        ApiRequests().getStaffWechatInfo(context, staffId, object : ResultValidatingCallback<StaffWechatInfo>(context, HttpCallback()) {
            override fun onSucc(data: Any, extra: String?, extraMsg: String?, id: Int) {
                ImageLoaderHelper.loadImage((data as StaffWechatInfo).qrCodeLink, qr.ivQrCode)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
    // Only a successful refresh triggers a reload, and only if a dialog has been opened. A failed
    // refresh result is ignored here.
    viewModel.weChatRefreshResult.observe(fragment) { result -> result.onSuccess { shown?.let(::load) } }
    ivStaffQrCode.setOnClickListener {
        // Staff data is null until the page's first load succeeds, so a tap before then does
        // nothing.
        val data = staff() ?: return@setOnClickListener
        val dialog = BaseDialog(fragment.requireContext())
        val qr = DialogStaffQrcodeBinding.inflate(fragment.layoutInflater)
        dialog.setCustomView(qr.root)
        ImageLoaderHelper.loadImage(data.headImg, qr.ivStaffAvatar)
        qr.tvStaffName.text = data.ch999_name
        qr.tvStaffArea.text = data.areaName
        // The refresh is asked with the staff id as a string. Its result arrives through the
        // observer above, not through this listener.
        qr.llRefresh.setOnClickListener { viewModel.refreshWeChatResult(staffId.toString()) }
        qr.btnClose.setOnClickListener { dialog.dismiss() }
        // The binding is recorded before the first load so a refresh tapped while loading still
        // targets this dialog.
        shown = qr
        load(qr)
        dialog.show()
    }
}
