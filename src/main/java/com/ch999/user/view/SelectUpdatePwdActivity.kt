/*
 * Offers two verification choices that route to "updatepwd" when the "select" extra is 0, and to
 * "accountUnbind" otherwise. onCreate inflates the binding, calls initToolbar and then initView,
 * and registers on the Otto bus so that a later event with action 10091 closes the screen. Both
 * click handlers read their extras from the launching intent.
 */
package com.ch999.user.view

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ch999.View.MDToolbar
import com.ch999.jiujibase.aacBase.BaseAACActivity
import com.ch999.user.R
import com.ch999.user.databinding.ActivitySelectUpdatePwdBinding
import com.ch999.user.viewmodel.SelectUpdatePwdViewModel
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.squareup.otto.Subscribe
import com.github.mzule.activityrouter.annotation.Router

@Router(
    value = ["selectUpdatePwd"],
    intParams = ["select", "flag"],
    stringParams = ["openid", "unionid", "nickName"]
)
class SelectUpdatePwdActivity : BaseAACActivity<SelectUpdatePwdViewModel>() {

    /**
     * Stays null until onCreate inflates it. dataBinding throws if it is read earlier, so
     * initToolbar and initView must run after that inflation.
     */
    private var binding: ActivitySelectUpdatePwdBinding? = null
    private val dataBinding get() = binding!!

    override fun initToolbar() {
        dataBinding.toolbar.setMainTitle(StringUtils.getString(R.string.change_login_pwd))
        dataBinding.toolbar.setRightVisibility(View.GONE)
        dataBinding.toolbar.setOnMenuClickListener(object : MDToolbar.OnMenuClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
    }

    override fun initData() {}

    override fun initView() {
        // A missing "select" extra gives 0; a missing "flag" extra gives 1.
        val select = intent.getIntExtra("select", 0) // 0: 修改密码页面 ;1：微信解绑页面
        val flag = intent.getIntExtra("flag", 1)

        // This overwrites the title set in initToolbar, so when select is nonzero the toolbar
        // shows the unbind title.
        dataBinding.toolbar.setMainTitle(
            if (select == 0) StringUtils.getString(R.string.change_login_pwd) else StringUtils.getString(R.string.weChat_un_bind))
        dataBinding.secondTitle.text =
            if (select == 0) StringUtils.getString(R.string.change_login_pwd) else StringUtils.getString(R.string.weChat_un_bind)
        dataBinding.verifyPhoneNumber.setOnClickListener { onSelectClick(select) }
        dataBinding.verifyPwd.setOnClickListener { onFlagClick(flag, select) }

    }

    /**
     * Passes on the flag the screen received. In the unbind branch it sends type 1; onSelectClick
     * sends type 3, which is how the receiver tells the two buttons apart.
     */
    private fun onFlagClick(flag: Int, select: Int) {
        val bundle = Bundle().apply {
            putInt("flag", flag)
        }
        if (select == 0) {
            RouterHelper.RouterBuilder()
                .setBundle(bundle)
                .setUrl("updatepwd")
                .setContext(context)
                .navigate()
        } else {
            bundle.apply {
                putInt("type", 1)
                // A missing extra becomes an empty string, so the bundle never holds null for
                // these keys.
                putString("openid", intent.getStringExtra("openid") ?: "")
                putString("unionid", intent.getStringExtra("unionid") ?: "")
                putString("nickName", intent.getStringExtra("nickName") ?: "")
            }
            RouterHelper.RouterBuilder()
                .setBundle(bundle)
                .setUrl("accountUnbind")
                .setContext(context)
                .navigate()
        }

    }

    /**
     * Unlike onFlagClick, this sends a fixed flag of 3 for the password route. For example, with
     * select=1, tapping verifyPhoneNumber opens "accountUnbind" with type 3.
     */
    private fun onSelectClick(select: Int) {
        val bundle = Bundle()
        if (select == 0) {
            bundle.putInt("flag", 3)
            RouterHelper.RouterBuilder()
                .setBundle(bundle)
                .setUrl("updatepwd")
                .setContext(context)
                .navigate()
        } else {
            bundle.apply {
                putInt("type", 3)
                putString("openid", intent.getStringExtra("openid") ?: "")
                putString("unionid", intent.getStringExtra("unionid") ?: "")
                putString("nickName", intent.getStringExtra("nickName") ?: "")
            }
            RouterHelper.RouterBuilder()
                .setBundle(bundle)
                .setUrl("accountUnbind")
                .setContext(context)
                .navigate()
        }
    }

    override fun getViewModelClass(): Class<SelectUpdatePwdViewModel> {
        return SelectUpdatePwdViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectUpdatePwdBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        initToolbar()
        initView()
        // Registration happens after the views are ready; onDestroy unregisters it so the bus
        // drops this instance.
        BusProvider.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }

    @Subscribe
    fun onPostEvent(postEvent: BusEvent) {
        val eventType = postEvent.getAction()
        when (eventType) {
            10091 -> finish()
        }
    }
}
