/*
 * Shows the member code page. The activity observes one LiveData of a Result from
 * UserMemberCodeViewModel, then asks it for the token. A success draws the same token as a QR code
 * and a bar code and rebuilds the property rows, and a failure shows its message.
 */
package com.ch999.user.view.activity

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.ch999.View.MDToolbar
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.lib.common.extension.dpToPx
import com.ch999.user.databinding.ActivityUserMemberCodeBinding
import com.ch999.user.databinding.ItemMemberCodePropertyBinding
import com.ch999.user.viewmodel.UserMemberCodeViewModel

/**
 * The page 会员码 (router "member/code"): the signed-in member's token (UserMemberCodeViewModel)
 * as its QR and bar codes, and the member's property rows.
 */
class UserMemberCodeActivity : PririlixBaseActivity() {

    private lateinit var binding: ActivityUserMemberCodeBinding
    private val viewModel: UserMemberCodeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserMemberCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: MDToolbar = binding.toolbar
        toolbar.setBackTitle("")
        toolbar.setMainTitle("会员码")
        toolbar.setOnMenuClickListener(object : MDToolbar.OnMenuClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        viewModel.tokenCodeResult.observe(this) { result ->
            result.onSuccess { code ->
                val qrSize = 200.dpToPx()
                // The QR image is a 200dp square in black, and the bar code below it is 300 by 80
                // dp.
                binding.ivQrCode.setImageBitmap(
                    QRCodeEncoder.syncEncodeQRCode(code.tokenCode, qrSize, Color.BLACK, null)
                )
                binding.ivBarCode.setImageBitmap(
                    CommonUtils.createQrCodeBitmap(code.tokenCode, 300.dpToPx(), 80.dpToPx())
                )
                // Rows are cleared first so that each new result replaces the old rows instead of
                // adding to them. A null property list leaves no rows.
                binding.llProperty.removeAllViews()
                code.property?.forEach { property ->
                    val item = ItemMemberCodePropertyBinding.inflate(layoutInflater, binding.llProperty, true)
                    item.tvNumer.text = property.number
                    item.tvTitle.text = property.title
                }
            }
            result.onFailure {
                ToastUtils2.showMessage(context, it.message)
            }
        }
        // The request goes out after the observer is in place. That observer is tied to this
        // activity's lifecycle, so it stops with the page.
        viewModel.requestTokenCode(this)
    }
}
