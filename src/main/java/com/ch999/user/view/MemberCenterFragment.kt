/*
 * Switches the page between a sign-in prompt and the member content by whether a user id is
 * stored, checking again on each resume and whenever the adapter asks. When signed in, two loads
 * run side by side. The presenter's user center answers through showUserCenter, which sets the
 * title. The view model's coroutine calls fill the adapter with the page and its banner, and with
 * a division's products when that division is asked for. Errors from either path end in a toast.
 */
package com.ch999.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.model.UserCenterRecommendBean
import com.ch999.user.LoginActivity
import com.ch999.user.adapter.MemberCenterAdapter
import com.ch999.user.databinding.FragmentMemberCenterBinding
import com.ch999.user.model.MemberCenterData
import com.ch999.user.model.MembershipDivisionEntity
import com.ch999.user.model.NewUserCenterData
import com.ch999.user.model.UserBlackListBean
import com.ch999.user.model.UserCenterMedalData
import com.ch999.user.presenter.UserCenterPresenter
import com.ch999.user.request.UserCenterCallbacks
import com.ch999.user.viewmodel.MemberCenterViewModel
import kotlinx.coroutines.launch

/**
 * The member center (UserCenterActivity's page). Signed out, it offers the sign-in; signed in, it loads the
 * user center through UserCenterPresenter and shows the user's name as its title, and the member
 * center's floors (MemberCenterViewModel: the page and its banner images) through
 * MemberCenterAdapter.
 */
class MemberCenterFragment : Fragment(), UserCenterCallbacks.UserCenterView, UserCenterCallbacks.ActionCallback {

    /**
     * Cleared in onDestroyView; refresh and showUserCenter skip their view work once it is null.
     */
    private var binding: FragmentMemberCenterBinding? = null
    private var presenter: UserCenterPresenter? = null
    private val viewModel: MemberCenterViewModel by viewModels()
    /**
     * The adapter calls back for a full refresh and for a division's products.
     */
    val memberCenterAdapter = MemberCenterAdapter({ refresh() }, { loadDivision(it) })

    /** The user center as last loaded; null until it has loaded, and when signed out. */
    var userCenterData: NewUserCenterData? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMemberCenterBinding.inflate(inflater, container, false)
        this.binding = binding
        presenter = UserCenterPresenter(this, this)
        binding.btnLogin.setOnClickListener { LoginActivity.start(requireContext()) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = memberCenterAdapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /** Shows the sign-in when signed out, else loads the user center. */
    fun refresh() {
        val binding = binding ?: return
        // A null or empty stored user id counts as signed out.
        val signedIn = !BaseInfo.getInstance(requireContext()).info.userId.isNullOrEmpty()
        binding.llLogin.isVisible = !signedIn
        binding.btnLogin.isVisible = !signedIn
        binding.refreshLayout.isVisible = signedIn
        binding.recyclerView.isVisible = signedIn
        if (!signedIn) {
            userCenterData = null
            binding.tvTitle.text = "我的"
            return
        }
        presenter?.loadUserCenter(requireContext())
        // Launched in the view's lifecycle scope, so the load is cancelled with the view instead
        // of reaching a dropped binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMemberCenterInfo()
                .onSuccess { data ->
                    data.advImageBanner = viewModel.getAdvImage()?.let { MemberCenterData.AdvImageBannerBean(it) }
                    memberCenterAdapter.setMemberCenterData(data)
                }
                .onFailure { onFail(it.message) }
        }
    }

    /** Shows the first page of [division]'s products, with their best discounts where asked. */
    private fun loadDivision(division: MembershipDivisionEntity) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMemberWaterfallProduct(division, "", null)
                .onSuccess { page ->
                    val products = page.list.orEmpty()
                    // The discount lookup runs on the listed products before they reach the
                    // adapter.
                    viewModel.getWaterfallBestDiscount(requireContext(), products)
                    // Products land only if the adapter still holds this same division object,
                    // compared by identity rather than equality. If the adapter has moved from
                    // division A to B, a late reply for A is dropped and leaves B's list alone.
                    if (memberCenterAdapter.membershipDivisionEntity === division) {
                        memberCenterAdapter.setDivisionProducts(products)
                    }
                }
                .onFailure { onFail(it.message) }
        }
    }

    override fun showUserCenter(data: NewUserCenterData, isShowWelfare: Boolean) {
        // Kept for readers of userCenterData; a missing user name falls back to the default title.
        userCenterData = data
        binding?.tvTitle?.text = data.user?.userName ?: "我的"
    }

    override fun onFail(errorMsg: String?) {
        // context is null once the fragment is detached, and then no toast shows.
        context?.let { ToastUtils2.showMessage(it, errorMsg) }
    }

    override fun showMessage(msg: String?) {
        context?.let { ToastUtils2.showMessage(it, msg) }
    }

    /**
     * The remaining callbacks have empty bodies on this page.
     */
    override fun showOrderList(list: List<NewUserCenterData.IndexOrderInfoBean>?) {}

    override fun showRecommend(data: UserCenterRecommendBean?) {}

    override fun showBlackList(data: UserBlackListBean?) {}

    override fun showMedals(data: UserCenterMedalData?) {}

    override fun onCheckResult(isSwitchRole: Boolean?) {}

    override fun onSucc(data: Any?) {}

    override fun onFinish2() {}

    override fun onMessage2(msg: String?) {}

    override fun onComplete2() {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
