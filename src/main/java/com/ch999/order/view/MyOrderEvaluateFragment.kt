/*
 * Drives its page from MyOrderEvaluateViewModel: onViewCreated wires the views, subscribes to the
 * model's live data and only then asks for the evaluation, so observers are already in place when
 * the answer comes. Each dataLoaded event redraws the order header, the staff section and the
 * submit label from viewModel.getOrderInfo(), while the points total, submit results and close
 * requests each update one part or end the activity. The observers follow the view's lifecycle,
 * matching the binding's lifetime.
 */
package com.ch999.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.commonUI.BaseDialog
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.aacBase.BaseAACFragment
import com.ch999.order.R
import com.ch999.order.adapter.ServiceEvaluateAdapter
import com.ch999.order.adapter.StaffSelectAdapter
import com.ch999.order.databinding.DialogSelectEvaluateStaffBinding
import com.ch999.order.databinding.FragmentEvaluateServiceBinding
import com.ch999.order.databinding.MyOrderEvaluateFragmentBinding
import com.ch999.order.model.bean.EmployeesBean
import com.ch999.order.model.bean.StaffInfo
import com.ch999.order.viewmodel.MyOrderEvaluateViewModel

/**
 * The evaluation page of an order, opened by the comment route with the order's "code", "type"
 * and "orderId": the order number and the most points the evaluation can earn on top, the
 * products to evaluate (EvaluateGoodsFragment) in the middle, the staff member who served the
 * order (ServiceEvaluateAdapter; a tap picks another of the order's staff), the points earned so
 * far and the submit button below. A submitted evaluation closes the page.
 */
open class MyOrderEvaluateFragment : BaseAACFragment<MyOrderEvaluateViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view.
     */
    private var _binding: MyOrderEvaluateFragmentBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    protected val binding: MyOrderEvaluateFragmentBinding
        get() = _binding!!

    override fun getViewModelClass(): Class<MyOrderEvaluateViewModel> = MyOrderEvaluateViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MyOrderEvaluateFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
        // An empty "code" falls back to "orderId" and an empty "type" to "V": with only orderId
        // "123" the load asks for ("123", "V").
        viewModel.loadEvaluateInfo(requireContext(), extra("code").ifEmpty { extra("orderId") }, extra("type").ifEmpty { "V" })
    }

    /**
     * Fragment arguments win over the hosting activity's intent, and a key found in neither gives
     * an empty string.
     */
    private fun extra(key: String): String =
        arguments?.getString(key) ?: activity?.intent?.getStringExtra(key) ?: ""

    open fun initView() {
        setTitle("评价")
        binding.back.setOnClickListener { requireActivity().finish() }
        binding.submitButton.setOnClickListener { viewModel.submit(requireContext()) }
        // The goods fragment is added only when the container is empty, so a recreated view keeps
        // the restored child instead of stacking a second one.
        if (childFragmentManager.findFragmentById(R.id.viewpager2) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.viewpager2, EvaluateGoodsFragment.newInstance())
                .commitNow()
        }
    }

    open fun setTitle(title: CharSequence) {
        binding.titleText.text = title
    }

    /** Brings the page back to its top for a newly loaded evaluation. */
    open fun resetEvaluateView() {
        binding.scrollView.scrollTo(0, 0)
    }

    open fun showOrderInfo() {
        val order = viewModel.getOrderInfo()
        // Without a positive order id the header keeps what it showed before.
        if (order.orderId <= 0) return
        binding.orderNumLabel.text = "订单号"
        binding.orderNumText.text = "${order.orderId}"
        val max = viewModel.getMaxPoints().value ?: 0
        // With max 20 on an order not yet commented this reads "完成评价最高可得20积分"; a commented order
        // or a max of 0 leaves it blank.
        binding.maxPointsText.text = if (order.isCommented || max <= 0) "" else "完成评价最高可得${max}积分"
    }

    /** The staff member being rated, one of the order's staff picked in the select dialog. */
    open fun showServiceEvaluate() {
        val order = viewModel.getOrderInfo()
        // Cleared first so each reload replaces the staff section instead of adding another, and
        // an order without staff leaves it empty.
        binding.layoutContainer.removeAllViews()
        if (order.employees.isEmpty()) return
        val service = FragmentEvaluateServiceBinding.inflate(layoutInflater, binding.layoutContainer, true)
        // A one-element list shared with the adapter, starting with the first employee;
        // selectStaff swaps that element in place, so the adapter sees the choice after
        // notifyDataSetChanged.
        val picked = mutableListOf(order.employees[0])
        service.serviceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        service.serviceRecyclerView.adapter = ServiceEvaluateAdapter(picked, false, {}).apply {
            canEdit = order.canEditAll
            isCommitted = order.isCommented
            starTips = order.employeeLowerTips
            setOnItemClickListener { _, _, _ -> selectStaff(order.employees, picked, this) }
        }
    }

    private fun selectStaff(employees: MutableList<EmployeesBean>, picked: MutableList<EmployeesBean>, adapter: ServiceEvaluateAdapter) {
        val dialog = BaseDialog(requireContext())
        val select = DialogSelectEvaluateStaffBinding.inflate(layoutInflater)
        select.tvTitle.text = "选择服务人员"
        select.btnClose.setOnClickListener { dialog.dismissDialog() }
        val staff = employees.map { StaffInfo(it.staffId, it.userName, it.avatar, jobName = it.jobName, score = it.score.toFloat()) }
        select.rvStaff.layoutManager = LinearLayoutManager(requireContext())
        // The current pick comes from employees itself, so indexOf finds it and the dialog opens
        // with it selected.
        select.rvStaff.adapter = StaffSelectAdapter(employees.indexOf(picked[0]), staff.toMutableList()) { index ->
            (select.rvStaff.adapter as StaffSelectAdapter).selectedIndex = index
            // The index is into employees, which the staff list maps one to one and in the same
            // order.
            picked[0] = employees[index]
            adapter.notifyDataSetChanged()
            dialog.dismissDialog()
        }
        dialog.setCustomView(select.root)
        dialog.createDialog()
        dialog.showDialog()
    }

    private fun observe() {
        viewModel.dataLoaded.observe(viewLifecycleOwner) {
            showOrderInfo()
            showServiceEvaluate()
            // The scroll reset runs after the redraw so the view starts at the top of the new
            // content.
            resetEvaluateView()
            binding.submitButton.text = if (viewModel.getOrderInfo().isCommented) "修改评价" else "提交评价"
        }
        viewModel.getTotalPoints().observe(viewLifecycleOwner) { points ->
            binding.totalPointsText.text = if (points > 0) "可得${points}积分" else ""
        }
        viewModel.evaluateResultLiveData.observe(viewLifecycleOwner) { result ->
            viewModel.loading.value = false
            ToastUtils2.show(requireContext(), result.msg ?: "")
            if (result.isSucc) requireActivity().finish()
        }
        // A false value is ignored; only true ends the activity.
        viewModel.closePageLiveData.observe(viewLifecycleOwner) { close ->
            if (close) requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
