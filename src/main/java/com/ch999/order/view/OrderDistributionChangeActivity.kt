package com.ch999.order.view

import android.content.Intent
import android.os.Bundle
import com.ch999.jiujibase.aacBase.BaseAACActivity
import com.ch999.order.helper.OrderDistributionChangeHelper
import com.ch999.order.viewmodel.OrderDistributionChangeViewModel
import com.ch999.order.widget.OrderDistributionChangeSuccessDialog

/**
 * Changes how an order is delivered, opened by OrderDistributionChangeHelper with the order's
 * "orderId" and "orderType": it asks the server for the order's change details through its view
 * model; a confirmed change shows OrderDistributionChangeSuccessDialog, whose message goes back to
 * the helper as the result's "message". The first commit holds no layout for the page: it is a
 * bare screen with its title.
 */
class OrderDistributionChangeActivity : BaseAACActivity<OrderDistributionChangeViewModel>() {

    override fun getViewModelClass(): Class<OrderDistributionChangeViewModel> =
        OrderDistributionChangeViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "修改配送方式"
        viewModel.changeAddressDetailData.observe(this) { if (!it.isSucc) it.toastErrorMsg(this) }
        viewModel.modifyAddressConfirmData.observe(this) {
            if (it.isSucc) {
                OrderDistributionChangeSuccessDialog(this) { message ->
                    setResult(RESULT_OK, Intent().putExtra("message", message))
                    finish()
                }.apply { showResult(it.data) }.show()
            } else {
                it.toastErrorMsg(this)
            }
        }
        viewModel.fetchChangeAddressDetail(
            intent.getStringExtra("orderId"),
            OrderDistributionChangeHelper.mapOrderType(intent.getStringExtra("orderType"))
        )
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
