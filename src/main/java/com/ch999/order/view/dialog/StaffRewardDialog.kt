/*
 * Shows a bottom sheet for tipping a staff member with either points or money. bindStaffReward
 * fills the header, the avatar strip and the option list, stores the points callback, then shows
 * the dialog. Tapping commit, or tapping an option whose value is not positive, runs
 * checkRewardEligibility. That check either shows a toast and passes a null type, or passes the
 * amount limits on. The paths end in dispatchReward, which hands points to the stored callback or
 * opens the payment route for money.
 */
package com.ch999.order.view.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.order.OrderActivity
import com.ch999.order.R
import com.ch999.order.adapter.StaffRewardItemAdapter
import com.ch999.order.databinding.DialogStaffRewardBinding
import com.ch999.order.model.bean.OrderData
import com.ch999.order.model.bean.RewardType
import com.ch999.order.model.bean.StaffDetailBean
import com.ch999.order.model.bean.StaffInfo
import com.ch999.order.model.bean.StaffRewardItemBean
import com.ch999.order.view.StaffRewardFragment
import com.gardevex.mylib.Routers.RouterHelper
import de.hdodenhof.circleimageview.CircleImageView
import v2.ImageLoader
import app.userinfo.RoutePaths
import kotlin.math.roundToInt

class StaffRewardDialog(private val context: Context) : BaseDialog(context) {

    private val binding = DialogStaffRewardBinding.inflate(LayoutInflater.from(context))
    private var adapter: StaffRewardItemAdapter? = null
    /**
     * Replaced on every bindStaffReward call. While it is null, a points reward reaches no one,
     * because dispatchReward invokes it with a safe call.
     */
    private var rewardIntegralListener: ((Int) -> Unit)? = null

    /**
     * Built only the first time a custom amount is needed, then reused for later options and
     * rebinds.
     */
    private val rewardInputDialog: RewardInputDialog by lazy { RewardInputDialog(context) }

    init {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        setDialogWidth(displayMetrics.widthPixels)
        // The sheet spans the full screen width and 70% of the height, so a 2400 px tall screen
        // gives 1680 px.
        setDialogHeight((displayMetrics.heightPixels * 0.7f).roundToInt())
        setDialogMargin(0)
        setDialogGravity(Gravity.BOTTOM)

        binding.btnClose.setOnClickListener { dismissDialog() }

        setCustomView(binding.root)
        createDialog()
    }

    /**
     * Always answers through the callback, even on refusal, where it passes (0, 0, null). Callers
     * must therefore test the type for null. A points option is refused when the staff member
     * cannot take points, or when the option costs more than memberPoints: with 300 points, a 500
     * option toasts and yields null. Otherwise the limits are memberPoints down to 1. Any type
     * other than INTEGRAL is treated as money, limited by info.maxReward and info.minReward.
     */
    private fun checkRewardEligibility(
        memberPoints: Int,
        info: StaffInfo,
        selectedItem: StaffRewardItemBean,
        callback: (max: Double, min: Double, type: RewardType?) -> Unit
    ) {
        // The bare returns inside the branches leave the whole function, so the final callback
        // runs only when a Triple was built.
        val (maxReward, minReward, rewardType) = when (selectedItem.type) {
            RewardType.INTEGRAL.value -> {
                if(!info.canIntegralReward){
                    ToastUtils2.showMessage(context, info.rewardInfo.msg)
                    callback(0.0, 0.0, null)
                    return
                }
                if(selectedItem.value > memberPoints) {
                    ToastUtils2.showToast(context, "当前积分不足${selectedItem.value.roundToInt()}哦")
                    callback(0.0, 0.0, null)
                    return
                }
                Triple(memberPoints.toDouble(), 1.0, RewardType.INTEGRAL)
            }
            else -> {
                if(!info.canCashReward){
                    ToastUtils2.showMessage(context, info.rewardInfo.cashRewardedMsg)
                    callback(0.0, 0.0, null)
                    return
                }
                Triple(info.maxReward, info.minReward, RewardType.MONEY)
            }
        }
        callback(maxReward, minReward, rewardType)
    }

    // 打开员工详情
    private fun openStaffDetail(staffInfo: StaffInfo){
        val intent = Intent(context, OrderActivity::class.java)
        intent.putExtra("cls", StaffRewardFragment::class.java.name)
        val userBean = OrderData.SubCh999UserListBean().apply {
            ch999_id = staffInfo.staffId
            ch999_name = staffInfo.staffName
            headImg = staffInfo.staffHeadImg
            job = staffInfo.job
            jobName = staffInfo.jobName
            areaName = staffInfo.areaName
            score = 5
        }
        intent.putExtra("data", userBean)
        context.startActivity(intent)
    }

    /**
     * Resets all views and listeners from the given beans on each call and ends by showing the
     * dialog, so it doubles as the show method.
     */
    fun bindStaffReward(staffInfo: StaffInfo, staffDetail: StaffDetailBean, onRewardIntegral: (Int) -> Unit){
        this.rewardIntegralListener = onRewardIntegral

        binding.tvTitle.text = "打赏${staffInfo.jobName}-${staffInfo.staffName}"
        // 积分文本
        SpanUtils.with(binding.tvIntegralCount)
            .append("您有 ").append("${staffDetail.memberPoints}")
            .setForegroundColor(ContextCompat.getColor(context, R.color.es_red1))
            .append(" 积分可用")
            .create()
        // 打赏人数文案
        binding.tvRewardCount.text = "${staffInfo.rewardCount}人打赏过"
        // 打赏人头像列表
        binding.llUserAvatars.removeAllViews()
        val avatarSize = DensityUtils.dip2px(context, 20f)
        val overlap = DensityUtils.dip2px(context, 8f) // 叠加重叠量
        val strokeWidth = DensityUtils.dip2px(context, 1.25f) // 白色边框宽度
        // At most three avatars are shown, and each one after the first is pulled 8dp left over
        // its neighbour. Three 20dp avatars therefore take 20 + 12 + 12 = 44dp.
        staffInfo.rewardMemberList.take(3).forEachIndexed { index, avatarData ->
            val iv = CircleImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBorderColor(Color.WHITE)
                setBorderWidth(strokeWidth)
                ImageLoader.loadImage(this, avatarData.headImg, R.mipmap.ic_default_avator)
            }
            val lp = LinearLayout.LayoutParams(avatarSize, avatarSize).apply {
                if (index > 0) marginStart = -overlap
            }
            binding.llUserAvatars.addView(iv, lp)
        }
        // Forwarding the click makes the strip act exactly like the count text. When the count is
        // 0, that text has no listener, so the strip does nothing either.
        binding.llUserAvatars.setOnClickListener { binding.tvRewardCount.callOnClick() }
        // 打赏人数点击事件
        if(staffInfo.rewardCount > 0){
            binding.tvRewardCount.setOnClickListener {
                openStaffDetail(staffInfo)
            }
            binding.tvRewardCount.setRightDrawable(
                ContextCompat.getDrawable(context, R.mipmap.ic_new_arrow_right),
                DensityUtils.dip2px(context,14f)
            )
        }else{
            binding.tvRewardCount.setOnClickListener(null)
            binding.tvRewardCount.setRightDrawable(
                null,
                DensityUtils.dip2px(context,14f)
            )
        }
        // 默认选中第一个金额大于0的选项
        staffDetail.rewardList.firstOrNull { it.value > 0 }?.apply {
            isSelected = true
        }
        adapter = StaffRewardItemAdapter(staffInfo.canCashReward, staffInfo.canIntegralReward, staffDetail.rewardList.toMutableList()).apply {
            setOnItemClickListener { _, _, position ->
                val itemBean = staffDetail.rewardList[position]
                // A custom amount option never takes the selection. It goes straight through the
                // eligibility check to the input dialog.
                if(itemBean.value <= 0){  // 金额为0，弹出输入弹窗
                    rewardSelectedItem(staffDetail, staffInfo, itemBean)
                }else{
                    adapter?.selectItem(position)
                }
            }
        }
        binding.rvRewards.adapter = adapter

        binding.btnCommit.setOnClickListener {
            // Only the first selected item counts. If there is none, the tap is ignored.
            val itemBean = adapter?.data?.firstOrNull { item ->
                item.isSelected
            }
            if(itemBean != null){
                checkRewardEligibility(staffDetail.memberPoints, staffInfo, itemBean) { _, _, rewardType ->
                    if(rewardType == null) return@checkRewardEligibility
                    // The price is formatted from the option value. For points, dispatchReward
                    // parses this string back to an Int.
                    val price = PririlixCommonUtils.formatPrice(itemBean.value.toString())
                    dispatchReward(staffInfo, itemBean, price)
                }
            }
        }

        showDialog()
    }

    /**
     * Points go to the caller's callback and the dialog stays open. Money builds a payment bundle
     * with the reward id as orderNo, routes to the payment path, then dismisses.
     */
    private fun dispatchReward(staffInfo: StaffInfo, selectedItem: StaffRewardItemBean, price: String){
        if(selectedItem.type == RewardType.INTEGRAL.value){ // 积分打赏
            rewardIntegralListener?.invoke(PririlixCommonUtils.parseIntSafe(price))
            return
        }
        val bundle = Bundle().apply {
            putString("orderNo", staffInfo.rewardInfo.rewardId.toString())
            putInt("type", 5)
            putString("price", price)
            putInt("source", 4)
            putString("EntryPage", "StaffHome")
            putString("title", staffInfo.jobName)
        }
        RouterHelper.RouterBuilder()
            .setBundle(bundle)
            .setPath(RoutePaths.PAY)
            .setContext(context)
            .go()
        dismissDialog()
    }

    private fun rewardSelectedItem(staffDetail: StaffDetailBean, staff: StaffInfo, selectedItem: StaffRewardItemBean) {
        // 打赏条件判断
        checkRewardEligibility(staffDetail.memberPoints, staff, selectedItem) { max, min, rewardType ->
            if (rewardType == null) return@checkRewardEligibility
            // The input dialog gets the limits, the base points reward, the type and the option
            // value. Its callback returns the entered amount as a string, passed unchanged to
            // dispatchReward.
            rewardInputDialog.showInput(
                max,
                min,
                staffDetail.baseIntegralReward,
                rewardType,
                selectedItem.value
            ) { realPrice ->
                dispatchReward(staff, selectedItem, realPrice)
            }
        }
    }

}
