/*
 * Drives the account tab from two inputs: the stored user id decides signed in or out, and a state
 * check followed by the presenter's user center fills the name, face and menu grid. Each refresh
 * counts one pending state check. This lets onCheckResult tell a refresh's answer, which loads the
 * center, from the pay-password entry's answer, which opens the pay-password page. A center shown
 * while no guide is up and the shown flag is unset starts guide 1. The companion's dismissal
 * functions then move on to guides 2 and 3, and onGuideSkipped or the third dismissal sets the
 * flag.
 */
package com.ch999.user.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.ch999.View.LoadingDialog
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.model.UserCenterRecommendBean
import com.ch999.user.LoginActivity
import com.ch999.user.R
import com.ch999.user.adapter.AccountAdapter
import com.ch999.user.databinding.FragmenNewUserBinding
import com.ch999.user.databinding.LayoutUserGuideLayer1Binding
import com.ch999.user.databinding.LayoutUserGuideLayer2Binding
import com.ch999.user.databinding.LayoutUserGuideLayer3Binding
import com.ch999.user.databinding.LayoutUserVipclubBinding
import com.ch999.user.model.NewUserCenterData
import com.ch999.user.model.UserBlackListBean
import com.ch999.user.model.UserCenterMedalData
import com.ch999.user.model.UserCenterMenuChildStyleData
import com.ch999.user.presenter.UserCenterPresenter
import com.ch999.user.request.UserCenterCallbacks
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.utils.ImageLoaderHelper
import config.AppConfig
import kotlin.jvm.internal.Ref

/**
 * The "我的" tab of the main screen. Signed out, the name line offers the sign-in; signed in, it
 * loads the user center through UserCenterPresenter and shows the user's name and face, and the
 * account's properties, order states and other menus (AccountAdapter) under the VIP club card.
 * The first time a center shows, three guides point at the member code, the settings and the
 * VIP club card in turn.
 */
class NewUserCenterFragment : Fragment(), UserCenterCallbacks.UserCenterView, UserCenterCallbacks.ActionCallback {

    /**
     * Cleared in onDestroyView; refresh, showUserCenter and showGuide return early once it is
     * null.
     */
    private var binding: FragmenNewUserBinding? = null
    private var presenter: UserCenterPresenter? = null
    /**
     * The VIP club header, kept as the third guide's target.
     */
    private var vipClubBinding: LayoutUserVipclubBinding? = null
    /**
     * Created on first use, so requireContext runs only then.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * The guide now on screen; showUserCenter starts none while it is set, and only the third
     * dismissal and onDestroyView set it back to null.
     */
    private var currentGuide: Guide? = null
    /** The refreshes whose state check (LoadDataCallback) has not answered yet. */
    private var stateChecks = 0
    var accountAdapter: AccountAdapter? = null
        private set

    /** The user center as last loaded; null until it has loaded, and when signed out. */
    var userCenterData: NewUserCenterData? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmenNewUserBinding.inflate(inflater, container, false)
        this.binding = binding
        presenter = UserCenterPresenter(this, this)
        binding.btnBack.visibility = View.GONE
        binding.tvUserName1.setOnClickListener { openUserInfo() }
        binding.ivUserFace1.setOnClickListener { openUserInfo() }
        binding.ivSetting1.setOnClickListener { open("https://m.shop.example/member/setting") }
        binding.ivMemberCode.setOnClickListener {
            // The member code page opens only when the login check answers true.
            BaseInfo.getInstance(requireContext()).checkLogin().subscribe { if (it) open("member/code") }
        }
        val adapter = AccountAdapter(requireContext(), this)
        // A property cell (优惠码, 积分) opens its link; the order and menu cells set their own taps.
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.data[position].bean as? NewUserCenterData.PropertyBean)?.let { adapter.navigate(it.title.orEmpty(), it.link.orEmpty()) }
        }
        // Four cells per row, with the VIP club card above them as the adapter's header.
        binding.mlyFunction.layoutManager = GridLayoutManager(requireContext(), 4)
        // Inflated against the grid without attaching, so the grid's layout params apply; the
        // adapter adds it as a header below.
        val vipClub = LayoutUserVipclubBinding.inflate(inflater, binding.mlyFunction, false)
        vipClub.vipClubTitleText.text = "会员俱乐部"
        vipClub.vipLubLinkButton.text = "进入"
        vipClub.vipLubLinkButton.setOnClickListener {
            // The button acts through VipClubAction, after the login check answers.
            BaseInfo.getInstance(requireContext()).checkLogin().subscribe(VipClubAction(this)::invoke)
        }
        adapter.addHeaderView(vipClub.root)
        vipClubBinding = vipClub
        accountAdapter = adapter
        binding.mlyFunction.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun isSignedIn() = !BaseInfo.getInstance(requireContext()).info.userId.isNullOrEmpty()

    /**
     * Offers the sign-in when signed out, else checks the user's state (LoadDataCallback, under
     * the loading dialog), after which the user center loads.
     */
    fun refresh() {
        val binding = binding ?: return
        if (!isSignedIn()) {
            userCenterData = null
            binding.tvUserName1.text = "登录/注册"
            binding.ivUserFace1.setImageDrawable(null)
            // Passing null drops the previous user's cells from the grid.
            accountAdapter?.setList(null)
            return
        }
        // Counted before the check starts so onCheckResult can match it. Two resumes before any
        // answer leave 2, and the first two results both load the center, bringing the count back
        // to 0.
        stateChecks++
        BaseInfo.getInstance(requireContext()).checkLogin().subscribe(LoadDataCallback(this)::invoke)
    }

    private fun openUserInfo() {
        if (isSignedIn()) {
            open("https://m.shop.example/member/myinfo")
        } else {
            LoginActivity.start(requireContext())
        }
    }

    private fun open(path: String) {
        RouterHelper.RouterBuilder().setPath(path).setContext(requireContext()).navigate()
    }

    override fun showUserCenter(data: NewUserCenterData, isShowWelfare: Boolean) {
        val binding = binding ?: return
        userCenterData = data
        binding.tvUserName1.text = data.user?.userName
        ImageLoaderHelper.loadImage(data.user?.avatar, binding.ivUserFace1)
        val cells = mutableListOf<UserCenterMenuChildStyleData>()
        // Cells keep this order: properties as type 0, then order items as 1, then other menu
        // items as 3. A missing list adds nothing.
        data.property?.forEach { cells.add(UserCenterMenuChildStyleData(0, it)) }
        data.orderMenu?.items?.forEach { cells.add(UserCenterMenuChildStyleData(1, it)) }
        data.otherMenu?.items?.forEach { cells.add(UserCenterMenuChildStyleData(3, it)) }
        accountAdapter?.setList(cells)
        // A guide already up, or a set flag, blocks a new start, so repeated centers do not stack
        // guides.
        if (currentGuide == null && !AppConfig.getBoolean(GUIDE_SHOWN, false)) {
            showGuide(1)
        }
    }

    fun getCurrentGuide(): Guide? = currentGuide

    /** Shows guide [step] (1 the member code, 2 the settings, 3 the VIP club card). */
    private fun showGuide(step: Int) {
        // Returns without a guide when the view or the activity is gone.
        val binding = binding ?: return
        val activity = activity ?: return
        // Shared by the step's dismiss listener and its next and skip callbacks.
        val next = Ref.BooleanRef()
        val builder = GuideBuilder().setAlpha(150).setAutoDismiss(false)
        val layer: (LayoutInflater) -> View
        // Any step other than 1 or 2 falls to the VIP club card.
        when (step) {
            1 -> {
                builder.setTargetView(binding.ivMemberCode).setOnVisibilityChangedListener(FirstGuideDismissListener(next, this))
                layer = { inflater ->
                    LayoutUserGuideLayer1Binding.inflate(inflater).apply {
                        nextButton.setOnClickListener { FirstGuideNextCallback(next, this@NewUserCenterFragment).invoke(true) }
                        skipButton.setOnClickListener { FirstGuideNextCallback(next, this@NewUserCenterFragment).invoke(false) }
                    }.root
                }
            }
            2 -> {
                builder.setTargetView(binding.ivSetting1).setOnVisibilityChangedListener(SecondGuideDismissListener(next, this))
                layer = { inflater ->
                    LayoutUserGuideLayer2Binding.inflate(inflater).apply {
                        nextButton.setOnClickListener { SecondGuideNextCallback(next, this@NewUserCenterFragment).invoke(true) }
                        skipButton.setOnClickListener { SecondGuideNextCallback(next, this@NewUserCenterFragment).invoke(false) }
                    }.root
                }
            }
            else -> {
                builder.setTargetView(vipClubBinding?.root).setOnVisibilityChangedListener(ThirdGuideDismissListener(next, this))
                layer = { inflater ->
                    LayoutUserGuideLayer3Binding.inflate(inflater).apply {
                        nextButton.setOnClickListener { ThirdGuideNextCallback(next, this@NewUserCenterFragment).invoke(true) }
                        skipButton.setOnClickListener { ThirdGuideNextCallback(next, this@NewUserCenterFragment).invoke(false) }
                    }.root
                }
            }
        }
        // The chosen layer is inflated through this component, with the inflater the guide
        // supplies.
        builder.addComponent(Component { inflater -> layer(inflater) })
        val guide = builder.createGuide()
        // Set before show, so showUserCenter sees a guide in progress from here on.
        currentGuide = guide
        guide.show(activity)
    }

    override fun onCheckResult(isSwitchRole: Boolean?) {
        // The state checked by the tab's refresh loads the user center; the pay-password entry's:
        // with one set, the page opens to change it, else to set it.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        // Counted refreshes are answered first. With stateChecks at 1, this result loads the
        // center and leaves 0, and the next result opens the pay-password page.
        if (stateChecks > 0) {
            stateChecks--
            presenter?.loadUserCenter(requireContext())
            return
        }
        val extras = Bundle()
        // Only an explicit true gives flag 1; false and null both give 0.
        extras.putInt("flag", if (isSwitchRole == true) 1 else 0)
        RouterHelper.RouterBuilder().setPath("payPassword").setBundle(extras).setContext(requireContext()).navigate()
    }

    override fun onFail(errorMsg: String?) {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        // A failed check still uses up one count, so the next pay-password answer is not taken for
        // a refresh.
        if (stateChecks > 0) {
            stateChecks--
        }
        context?.let { ToastUtils2.showMessage(it, errorMsg) }
    }

    override fun showMessage(msg: String?) {
        context?.let { ToastUtils2.showMessage(it, msg) }
    }

    override fun showOrderList(list: List<NewUserCenterData.IndexOrderInfoBean>?) {}

    override fun showRecommend(data: UserCenterRecommendBean?) {}

    override fun showBlackList(data: UserBlackListBean?) {}

    override fun showMedals(data: UserCenterMedalData?) {}

    override fun onSucc(data: Any?) {}

    override fun onFinish2() {}

    override fun onMessage2(msg: String?) {}

    override fun onComplete2() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The guide goes with the view. Unless the flag was set, the next center shown starts
        // again at guide 1, since currentGuide is null.
        currentGuide?.dismiss()
        currentGuide = null
        binding = null
        vipClubBinding = null
    }

    companion object {
        /**
         * Key for the flag that keeps the guides from starting again.
         */
        private const val GUIDE_SHOWN = "user_center_guide_shown"

        /**
         * These companion functions give the callback classes this fragment's private dialog,
         * presenter, activity and guide steps.
         */
        fun getLoadingDialog(fragment: NewUserCenterFragment): LoadingDialog = fragment.loadingDialog

        fun getPresenter(fragment: NewUserCenterFragment): UserCenterPresenter? = fragment.presenter

        fun getActivityContext(fragment: NewUserCenterFragment): Context = fragment.requireActivity()

        /** A skipped guide is not shown again. */
        fun onGuideSkipped(fragment: NewUserCenterFragment) {
            // Sets only the flag; the guide on screen and currentGuide are left as they are.
            AppConfig.putBoolean(GUIDE_SHOWN, true)
        }

        fun onFirstGuideDismissed(fragment: NewUserCenterFragment) {
            // Moves on to the settings guide; showGuide replaces currentGuide rather than clearing
            // it.
            fragment.showGuide(2)
        }

        fun onSecondGuideDismissed(fragment: NewUserCenterFragment) {
            fragment.showGuide(3)
        }

        fun onThirdGuideDismissed(fragment: NewUserCenterFragment) {
            // Cleared together with setting the flag, so a later center neither waits on a closed
            // guide nor starts a new one.
            fragment.currentGuide = null
            AppConfig.putBoolean(GUIDE_SHOWN, true)
        }
    }
}
