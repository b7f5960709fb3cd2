package com.ch999.order.view

import android.os.Bundle
import com.ch999.jiujibase.aacBase.BaseAACActivity
import com.ch999.order.helper.OrderDistributionChangeHelper
import com.ch999.order.viewmodel.OrderDistributionChangeViewModel

/**
 * Changes how an order is delivered, opened by OrderDistributionChangeHelper with the order's
 * "orderId" and "orderType": it asks the server for the order's change details through its view
 * model. The first commit holds no layout for the page: it is a bare screen with its title.
 */
class OrderDistributionChangeActivity : BaseAACActivity<OrderDistributionChangeViewModel>() {

    override fun getViewModelClass(): Class<OrderDistributionChangeViewModel> =
        OrderDistributionChangeViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "修改配送方式"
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
