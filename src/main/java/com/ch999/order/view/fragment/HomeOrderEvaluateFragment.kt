/*
 * Shows the order evaluation screen as a dialog-style overlay by restyling the views it inherits
 * from MyOrderEvaluateFragment. initView runs the parent setup first, then hides the back button,
 * sets the title and margins, and puts the view model in dialog mode. showOrderInfo fills in the
 * order number and a highlighted maximum-points line. setTitle and resetEvaluateView do nothing
 * here.
 */
package com.ch999.order.view.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.ch999.lib.common.extension.dpToPx
import com.ch999.lib.common.extension.getColorCompat
import com.ch999.order.R
import com.ch999.order.view.MyOrderEvaluateFragment
import com.ch999.util.FullScreenUtils

import kotlin.math.roundToInt

class HomeOrderEvaluateFragment : MyOrderEvaluateFragment() {

    override fun showOrderInfo() {
        // Does nothing while the order id is zero or negative, which leaves the labels as they
        // are.
        if (viewModel.getOrderInfo().orderId <= 0) return
        binding.orderNumLabel.text = "订单编号"
        binding.orderNumText.text = "${viewModel.getOrderInfo().orderId}"
        // The points line is cleared once the order has been commented on or when the maximum is
        // zero or below. For example, a maximum of 0 gives empty text.
        if (viewModel.getOrderInfo().isCommented || viewModel.getMaxPoints().value!!.toInt() <= 0) {
            binding.maxPointsText.text = ""
        }else{
            // Builds a single span in which only the points number is red and bold.
            SpanUtils.with(binding.maxPointsText)
                .append("完成评价最高可得")
                .append("${viewModel.getMaxPoints().value}")
                .setForegroundColor(ContextCompat.getColor(context, R.color.es_red1)).setBold()
                .append("积分")
                .create()
        }
    }

    // The title is fixed in initView.
    override fun setTitle(title: CharSequence) {
    }

    override fun resetEvaluateView() {
    }

    override fun initView() {
        super.initView()
        FullScreenUtils.setFullScreenColor(activity,Color.parseColor("#80000000"), false)
        binding.back.visibility = View.INVISIBLE
        binding.viewBg.setBackgroundResource(R.drawable.bg_f7f8fa_corner16)
        val layoutParams =   binding.ivTop.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin is a fixed fraction of the screen height. For example, a screen 2436 px
        // tall gives 312 px.
        layoutParams.topMargin = (context.resources.displayMetrics.heightPixels * 0.128078817733991f).roundToInt()
        binding.ivTop.setRadius(dpToPx(16))
        binding.titleText.setTextColor(context.getColorCompat(R.color.font_dark))
        binding.titleText.setTextSize(16f)
        binding.titleText.typeface = Typeface.DEFAULT_BOLD
        binding.titleText.text = "评价有奖"
        binding.groupDialog.visibility = View.VISIBLE
        binding.layoutContainer.fitsSystemWindows = false
        // Closing finishes the whole hosting activity, not just this fragment.
        binding.btnClose.setOnClickListener {
            activity.finish()
        }
        viewModel.setDialogMode(true)
    }
}
