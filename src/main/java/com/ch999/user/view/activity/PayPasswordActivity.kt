/*
 * Screen where a user sets, changes or recovers a payment password, with the mode picked by an
 * integer flag taken from the launching intent. onCreate inflates the binding, wires the click and
 * text listeners, then initViews reads the extras, sets the toolbar title and shows either the
 * old-password fields or the phone and code fields. Save checks the new password locally and hands
 * it to the presenter that the presenter constructor bound. Replies come back through showResult,
 * which may open a swipe captcha or start a 60-second code countdown; showError toasts and then
 * closes the screen.
 */
package com.ch999.user.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ch999.View.MDToolbar
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.util.ChatNavigator
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.jiujibase.view.SwipeCaptchaDialog
import com.ch999.statistics.Statistics
import com.ch999.user.R
import com.ch999.user.databinding.ActivityPaypwdBinding
import com.ch999.user.presenter.LoginPresenter2
import com.ch999.user.request.RequestCallbacksImpl
import com.ch999.util.FullScreenUtils
import com.jakewharton.rxbinding.widget.RxTextView
import com.gardevex.baselib.http.HttpClient
import com.gardevex.mylib.Routers.RouterHelper
import com.gardevex.mylib.Tools.StringUtils2

import app.coupon.CouponContract
import com.github.mzule.activityrouter.annotation.Router

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Observer

/**
 * The route name and the "flag" and "isBaitiao" params match the extras that initViews reads, and
 * the forgot-password click reopens this same route.
 */
@Router(
    value = ["payPassword"],
    intParams = ["flag"],
    booleanParams = ["isBaitiao"]
)
class PayPasswordActivity : PririlixBaseActivity(), MDToolbar.OnMenuClickListener,
    CouponContract.ViewContract, View.OnClickListener {
    private lateinit var mViewBinding: ActivityPaypwdBinding
    private var presenter: CouponContract.ModelContract? = null
    /**
     * 0 sets a password, 1 changes one, and any other value (the forgot link sends 2) recovers
     * one; this drives the title and which fields are shown.
     */
    var flag = 0
    @JvmField
    var isBaitiao = false
    /**
     * Raw mobile number from BaseInfo, stored only when flag is not 1.
     */
    private var phone: String? = null
    /**
     * Countdown started by showResult; kept so onDestroy can stop it from touching views after the
     * screen is gone.
     */
    private var subscription: Subscription? = null

    override fun initViews() {
        val extras = intent.extras
        if (extras != null) {
            isBaitiao = extras.getBoolean("isBaitiao", false)
            flag = extras.getInt("flag", 0)
        }
        //设置界面
        mViewBinding.toolbar.run {
            setBackTitle("")
            setBackIcon(R.mipmap.icon_back_black)
            setMainTitle(
                if (flag == 0)
                    "设置支付密码"
                else if (flag == 1)
                    "修改支付密码"
                else
                    "找回支付密码"
            )
            setMainTitleColor(resources.getColor(R.color.font_dark))
            setRightTitle("")
            setOnMenuClickListener(this@PayPasswordActivity)
        }
        // the presenter hands itself back through bindModel
        LoginPresenter2(this, RequestCallbacksImpl())
        // Change mode asks for the old password and hides phone verification; the other modes do
        // the reverse.
        if (flag == 1) {
            mViewBinding.oldPwdLine.visibility = View.VISIBLE
            mViewBinding.oldPwdLayout.visibility = View.VISIBLE
            mViewBinding.tvForgetPwd.visibility = View.VISIBLE
            mViewBinding.phoneLayout.visibility = View.GONE
            mViewBinding.tvPhone.visibility = View.GONE
            mViewBinding.codeLine.visibility = View.GONE
            mViewBinding.codeLayout.visibility = View.GONE
            mViewBinding.etNewPwd.hint = "请输入新支付密码"
        } else {
            mViewBinding.oldPwdLine.visibility = View.GONE
            mViewBinding.oldPwdLayout.visibility = View.GONE
            mViewBinding.tvForgetPwd.visibility = View.GONE
            mViewBinding.phoneLayout.visibility = View.VISIBLE
            mViewBinding.tvPhone.visibility = View.VISIBLE
            mViewBinding.codeLine.visibility = View.VISIBLE
            mViewBinding.codeLayout.visibility = View.VISIBLE
            mViewBinding.etNewPwd.hint = "请输入6位数密码"
            val info = BaseInfo.getInstance(context)
                .info.userMobile
            if (info != null) {
                // Shows the first 3 characters and everything from index 7 on, so an 11-character
                // number keeps its first 3 and last 4 digits around "***".
                mViewBinding.tvPhone.text =
                    "设置前身份验证：" + info.substring(0, 3) + "***" + info.substring(7, info.length)
            }
            phone = info
        }
    }

    override fun bindModel(presenter: CouponContract.ModelContract?) {
        this.presenter = presenter
    }

    override fun showMessage(msg: String?) {
        ToastUtils2.showMessage(this.context, msg)
    }

    /**
     * With a null or empty message the close runs at once; otherwise it waits 2000 ms so the toast
     * can be read. The activity always finishes, and only the isBaitiao case first dismisses the
     * loading dialog and opens the credit detail page.
     */
    override fun showError(userMsg: String?) {
        ToastUtils2.showToast(context, userMsg)
        // leave time for the toast when there is a message to read
        mViewBinding.root.postDelayed({
            if (isBaitiao) {
                loadingDialog.dismiss()
                RouterHelper
                    .RouterBuilder()
                    .url("https://credit.example/m/detail")
                    .context(context)
                    .go()
            }
            finish()
        }, if (userMsg.isNullOrEmpty()) 0L else 2000L)
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun onBackClick() {
        finish()
    }

    override fun onRightClick() {}

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun bindListeners() {
        mViewBinding.btnSave.setOnClickListener(this)
        mViewBinding.ivOldpwdCancle.setOnClickListener(this)
        mViewBinding.ivNewpwdCancle.setOnClickListener(this)
        mViewBinding.ivFindpwdVisibilityOldpwd.setOnClickListener(this)
        mViewBinding.ivFindpwdVisibilityNewpwd.setOnClickListener(this)
        mViewBinding.tvGetcode.setOnClickListener(this)
        mViewBinding.tvForgetPwd.setOnClickListener(this)
        mViewBinding.tvCoustomHelp.setOnClickListener(this)
        mViewBinding.ivConfirmVisibilityPwd.setOnClickListener(this)
        mViewBinding.ivConfirmPwdCancle.setOnClickListener(this)
        // The code field passes no clear icon, so its subscription changes nothing on screen.
        bindClearButton(mViewBinding.etOldPwd, mViewBinding.ivOldpwdCancle)
        bindClearButton(mViewBinding.etCode, null)
        bindClearButton(mViewBinding.etNewPwd, mViewBinding.ivNewpwdCancle)
        bindClearButton(mViewBinding.etConfirmPwd, mViewBinding.ivConfirmPwdCancle)
    }

    /**
     * Switches between plain and masked text by comparing with the shared transformation
     * instances; the icon's selected state follows, true meaning visible.
     */
    private fun togglePasswordVisibility(editText: EditText, imageView: ImageView) {
        if (editText.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imageView.isSelected = false
        } else {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imageView.isSelected = true
        }
        // Puts the cursor back at the end after the transformation changes.
        editText.setSelection(editText.text.length)
    }

    private fun showSwipeCaptcha() {
        val dialog = SwipeCaptchaDialog.newInstance()
        dialog.setOnPositiveListener {
            presenter?.cancelRequest(context)
        }
        dialog.show(supportFragmentManager, SwipeCaptchaDialog::class.java.name)
    }

    private fun bindClearButton(editText: EditText?, iv_cancle: ImageView?) {
        // skip(1) drops the value RxTextView sends right away on subscribe. After that the icon
        // updates only once typing pauses for 200 ms, and observeOn brings the debounced value
        // back to the main thread before the view is touched.
        RxTextView.textChanges(editText!!)
            .skip(1)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { charSequence ->
                iv_cancle?.visibility =
                    if (charSequence.toString().isEmpty()) View.GONE else View.VISIBLE
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 10002 from the recovery screen opened with request code 10001 is passed up the
        // same way, and this screen closes too; the request code itself is not checked.
        if (resultCode == 10002) {
            setResult(10002)
            finish()
        }
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before validation so a toast is not covered.
        if (v.id == R.id.btn_save) {
            val mInputMethodManager = context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            // The checks run in order and stop at the first failure: empty field, then fewer than
            // 6 characters after trimming, then a confirm mismatch. For example "12345 " passes
            // the empty check but trims to 5 and is rejected.
            if (StringUtils2.isEmpty(mViewBinding.etNewPwd.text.toString())) {
                ToastUtils2.showToast(context, "请输入密码")
                return
            }
            if (mViewBinding.etNewPwd.text.trim().length < 6) {
                ToastUtils2.showToast(context, "新密码长度至少6位")
                return
            }
            if (mViewBinding.etNewPwd.text.toString() != mViewBinding.etConfirmPwd.text.toString()) {
                ToastUtils2.showToast(context, "两次输入的密码不一致")
                return
            }
            // Sends the code, old password and new password together whatever the mode; if no
            // presenter was bound, nothing is sent.
            presenter?.requestCoupon(
                context,
                mViewBinding.etCode.text.toString(),
                mViewBinding.etOldPwd.text.toString(),
                mViewBinding.etNewPwd.text.toString()
            )
        } else if (v.id == R.id.iv_oldpwd_cancle) mViewBinding.etOldPwd.setText("") else if (v.id == R.id.iv_newpwd_cancle) mViewBinding.etNewPwd.setText(
            ""
        ) else if (v.id == R.id.iv_findpwd_visibility_oldpwd) togglePasswordVisibility(
            mViewBinding.etOldPwd,
            mViewBinding.ivFindpwdVisibilityOldpwd
        ) else if (v.id == R.id.iv_findpwd_visibility_newpwd) togglePasswordVisibility(
            mViewBinding.etNewPwd,
            mViewBinding.ivFindpwdVisibilityNewpwd
        ) else if (v.id == R.id.iv_confirm_visibility_pwd) togglePasswordVisibility(
            mViewBinding.etConfirmPwd,
            mViewBinding.ivConfirmVisibilityPwd
        ) else if (v.id == R.id.tv_forget_pwd) {
            // Opens this screen again in recovery mode (flag 2) for a result, which
            // onActivityResult handles.
            val bundle = Bundle()
            bundle.putInt("flag", 2)
            RouterHelper
                .RouterBuilder()
                .bundle(bundle)
                .url("payPassword")
                .requestCode(10001)
                .setActivity(this)
                .go()
        } else if (v.id == R.id.iv_confirm_pwd_cancle) {
            mViewBinding.etConfirmPwd.setText("")
        } else if (v.id == R.id.tv_coustom_help) {
            ChatNavigator.openChat(context, "", null, 0L)
        } else if (v.id == R.id.tv_getcode) {
            presenter?.cancelRequest(context)
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before bindListeners and initViews, since both use the lateinit
        // field.
        mViewBinding = ActivityPaypwdBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), !PririlixCommonUtils.isDarkModeOn())
        bindListeners()
        initViews()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Drops pending HTTP calls tagged with this activity and stops the countdown so no
        // callback reaches the destroyed views.
        HttpClient().cancelTag(this)
        subscription?.unsubscribe()
    }

    protected override fun onStart() {
        super.onStart()
        // Paired with the onStop call so statistics see each visible period.
        Statistics.getInstance().onStart(this)
    }

    protected override fun onStop() {
        super.onStop()
        Statistics.getInstance().onStop(this)
    }

    override fun showResult(result: Any?) {
        // The result is parsed from its string form, so it must be JSON text.
        val obj: JSONObject = JSON.parseObject(result.toString())
        // A 2001 reply whose data holds needVerify opens the captcha only when that flag is true,
        // and does nothing when it is false. A 2001 reply without it shows userMsg. Any other
        // code, or a missing one, counts as a sent code and starts the countdown.
        if (obj.getInteger("code") != null && obj.getInteger("code") == 2001) {
            if (obj.getJSONObject("data") != null && !StringUtils2.isEmpty(obj.getJSONObject("data").toString()) && obj.getJSONObject("data")
                    .containsKey("needVerify")
            ) {
                val needVerify: Boolean = obj.getJSONObject("data").getBoolean("needVerify")
                if (needVerify) {
                    showSwipeCaptcha()
                }
            } else {
                ToastUtils2.showToast(context, obj.getString("userMsg"))
            }
        } else {
            // interval emits 0 to 60 (take(61) gives 61 ticks), and mapping with 60 - n shows 60S
            // down to 0S before onCompleted restores the button.
            subscription = Observable.interval(0, 1, TimeUnit.SECONDS).take(61).map { aLong ->
                60 - aLong
            }.doOnSubscribe {
                // Disables the button as soon as the countdown is subscribed, before the first
                // tick reaches the main thread.
                mViewBinding.tvGetcode.isSelected = false
                mViewBinding.tvGetcode.isEnabled = false
            }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
                // After the last tick the button is enabled again with the retry text and the
                // highlight colour.
                override fun onCompleted() {
                    mViewBinding.tvGetcode.text = "重新获取"
                    mViewBinding.tvGetcode.isEnabled = true
                    mViewBinding.tvGetcode.isSelected = true
                    mViewBinding.tvGetcode.setTextColor(ContextCompat.getColor(context, R.color.es_r))
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                // Each tick rewrites the label and keeps the button disabled and greyed.
                override fun onNext(numberCutDown: Long) {
                    mViewBinding.tvGetcode.setText(numberCutDown.toString() + "S")
                    mViewBinding.tvGetcode.isSelected = false
                    mViewBinding.tvGetcode.isEnabled = false
                    mViewBinding.tvGetcode.setTextColor(ContextCompat.getColor(context, R.color.es_9c))
                }
            })
        }
    }

    /**
     * Nothing on this screen reacts to the verification being cancelled, and the page enter and
     * leave hooks below are empty too.
     */
    override fun onVerifyCancel() {

    }

    override fun onPageEnter() {

    }

    override fun onPageLeave() {

    }
}
