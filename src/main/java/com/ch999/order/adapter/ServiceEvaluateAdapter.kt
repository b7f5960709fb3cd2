/*
 * Binds one employee rating row per EmployeesBean: avatar and names, a star rating, a "not served
 * me" checkbox, a tag list picked by the score, a reward button and a tip line. Listeners write
 * the user's choices (score, scoreSelect, notServiceMe) back into the bean, so the data list
 * itself holds the evaluation state. flowRecyclerMap links layout positions to each row's tag
 * list; convert fills it before bindTagsForScore reads it. canEdit, isCommitted, starTips and
 * showReward are read only during binding, so they must be set before rows are bound or refreshed.
 */
package com.ch999.order.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.order.R
import com.ch999.order.databinding.FragmentEvaluateItemBinding
import com.ch999.order.databinding.ItemEvaluateTagExpandBinding
import com.ch999.order.model.bean.EmployeesBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import v2.ImageLoader

/**
 * onShowRewardDialog receives the row's staffId; allEvaluateCallback runs after every
 * reward-button update, that is on bind, on a rating change and on a checkbox change.
 */
class ServiceEvaluateAdapter(
    data: MutableList<EmployeesBean>,
    var showReward: Boolean,
    private val onShowRewardDialog: (Int) -> Unit,
    private val allEvaluateCallback: (() -> Unit)? = null
) : BaseQuickAdapter<EmployeesBean, BaseViewHolder>(R.layout.fragment_evaluate_item, data) {
    var canEdit = false
    /**
     * Tip text shown under the stars; updateTips hides it when it is null or empty.
     */
    var starTips: String? = null
    var isCommitted = false

    /**
     * Entries are overwritten when a position is rebound and are never removed.
     */
    private val flowRecyclerMap = mutableMapOf<Int, RecyclerView>()


    /**
     * 更新打赏按钮
     */
    private fun updateRewardButton(btnReward: View, item: EmployeesBean) {
        // All four conditions must hold, so a score of 4, or a checked "not served me", hides the
        // button.
        btnReward.visibility =
            if (showReward && PririlixCommonUtils.isZlfPlatform() && !item.notServiceMe && item.score >= 5) {
                View.VISIBLE
            } else {
                View.GONE
            }
        allEvaluateCallback?.invoke()
    }

    private fun bindTagsForScore(
        position: Int,
        item: EmployeesBean,
        adapter: FlexBoxAdapter,
        score: Int
    ) {
        // The list is hidden first, so it stays hidden when no tag group in the first scoreTypes
        // entry has the given level.
        flowRecyclerMap[position]?.visibility = View.GONE
        adapter.setExpandVisible(false)
        if (item.scoreTypes.size > 0) {
            item.scoreTypes[0].evaluateTags.find { it.level == score }?.run {
                adapter.setList(tags)
                flowRecyclerMap[position]?.visibility = View.VISIBLE
            }
        }
    }

    private fun updateTips(binding: FragmentEvaluateItemBinding, item: EmployeesBean, canEdit: Boolean) {
        // Only scores 1 to 4 show the tip; 0 or 5 clears and hides it.
        if (canEdit && item.score > 0 && item.score <= 4 && !starTips.isNullOrEmpty()) {
            binding.tvTips.text = starTips
            binding.tvTips.visibility = View.VISIBLE
        } else {
            binding.tvTips.text = ""
            binding.tvTips.visibility = View.GONE
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: EmployeesBean
    ) {
        val binding = FragmentEvaluateItemBinding.bind(holder.itemView)
        ImageLoader.loadImage(
            binding.evaluateHeadImg,
            item.avatar,
            R.mipmap.ic_default_avator
        )
        binding.tvJobName.text = item.jobName
        binding.tvEmployeeName.text = item.userName
        flowRecyclerMap[holder.layoutPosition] = binding.flowRecyclerView

        // 评价标签
        val expandViewBinding = ItemEvaluateTagExpandBinding.bind(binding.flExpand.root)
        // A fresh tag adapter is created on each bind and attached to this row's list below.
        val adapter = FlexBoxAdapter(expandViewBinding, true)


        // 当前是否可以编辑
        // 当属于追评并且是本次订单有人员评分的，属于不可编辑;
        // 没有提交追评的，属于可编辑
        // 如果是新增的评价也是可编辑的
        val canEditAll = canEdit || !isCommitted || !(item.score > 0 || item.notServiceMe)
        adapter.setEditable(canEditAll || item.score <= 0)

        flowRecyclerMap[holder.layoutPosition]?.adapter = adapter
        // The old listener is removed before isChecked is set, so the previous bind's listener
        // cannot fire and write into this item.
        binding.cbService.setOnCheckedChangeListener(null)
        binding.cbService.isChecked = item.notServiceMe
        if(item.score > 0){
            bindTagsForScore(holder.layoutPosition, item, adapter, item.score)
            binding.rating.setStar(item.score.toFloat())
            binding.cbService.visibility = if (canEditAll) View.VISIBLE else View.GONE
            flowRecyclerMap[holder.layoutPosition]?.visibility = View.VISIBLE

        }else{
            binding.rating.setStar(0f)
            binding.cbService.visibility = View.VISIBLE
            flowRecyclerMap[holder.layoutPosition]?.visibility =
                if (canEditAll) View.VISIBLE else View.GONE
            bindTagsForScore(holder.layoutPosition, item, adapter, 0)
            // Any non-positive score is stored as 0.
            item.score = 0
        }
        updateRewardButton(binding.btnReward, item)
        //不可点击的提示信息
        binding.rating.setUnClickableTips("当前无法修改了哦")
        //是否可以点击
        binding.rating.isClickable = canEditAll
        //是否可以选中重复点击反馈
        binding.rating.setReactToReselect(true)
        // 监听评分变化
        binding.rating.setOnRatingChangeListener { ratingCount ->
            item.scoreSelect = true
            // Picking at least one star unchecks the box; that fires the checkbox listener, which
            // clears notServiceMe.
            if (binding.cbService.isChecked && ratingCount >= 1) {
                binding.cbService.isChecked = false
            }
            // 更新评价标签
            if(!adapter.data.isNullOrEmpty()){
                // Old tag selections are cleared so they do not carry over to the tags of the new
                // score.
                adapter.data.forEach {
                    it.select = false
                }
            }
            // toInt truncates, so a rating of 3.5 becomes score 3.
            val score = ratingCount.toInt()
            bindTagsForScore(holder.layoutPosition, item, adapter, score)

            // The score is stored before the reward and tip updates because both read item.score.
            item.score = score
            updateRewardButton(binding.btnReward, item)
            updateTips(binding, item, canEditAll)
        }

        // 监听"不是我服务"选择
        binding.cbService.setOnCheckedChangeListener { _, isChecked ->
            if (!canEditAll) {
                ToastUtils2.showToast(context, "当前无法修改了哦")
                // Puts the box back to its previous state after the toast.
                binding.cbService.isChecked = !isChecked
                return@setOnCheckedChangeListener
            }
            item.notServiceMe = isChecked
            updateRewardButton(binding.btnReward, item)
            if (isChecked) {
                // Checking the box clears the stars and hides the tags; unchecking restores
                // neither.
                binding.rating.setStar(0f)
                flowRecyclerMap[holder.layoutPosition]?.visibility = View.GONE
                adapter.setExpandVisible(false)
            }
        }

        // 监听打赏按钮点击
        binding.btnReward.setOnClickListener {
            onShowRewardDialog.invoke(item.staffId)
        }
        //初始化时
        updateTips(binding, item, canEditAll)
    }
}
