/*
 * Runs a password-recovery screen. The user enters an 11-character phone number and asks for an
 * SMS code, then types a new password twice and submits it through LoginPresenter. The lifecycle
 * order matters: onCreateView inflates the binding and wires the listeners, and only later does
 * onActivityCreated, through onInitData, fill fields from the intent and create the presenter and
 * the countdown timer. Presenter results come back through the LoginCallback methods. onFailure
 * either opens a swipe captcha that resends the code request or starts the 60-second resend
 * countdown, while onSucc and onFinish2 leave the screen.
 */
package com.ch999.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.ch999.View.MDToolbar
import com.ch999.baseres.BaseFragment
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.util.PririlixCommonUtils
import com.ch999.jiujibase.view.SwipeCaptchaDialog
import com.ch999.statistics.Statistics
import com.ch999.user.LoginActivity
import com.ch999.user.LoginResetPwdActivity
import com.ch999.user.R
import com.ch999.user.databinding.FragmentFindPwdBinding
import com.ch999.user.presenter.LoginPresenter
import com.ch999.user.request.UserCallbacks
import com.jakewharton.rxbinding.widget.RxTextView
import com.gardevex.mylib.Tools.StringUtils2
import com.gardevex.mylib.utils.KeyboardHelper
import constants.LoginConstants
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class LoginFindPwdFragment : BaseFragment(), View.OnClickListener, UserCallbacks.LoginCallback, MDToolbar.OnMenuClickListener {
    private var _binding: FragmentFindPwdBinding? = null
    /**
     * Mode taken from the intent's "action" extra. In onInitData, 10025 picks one title, and every
     * other value, including the default 0, picks the other.
     */
    private var action = 0
    /**
     * Last account and code text read in onClick or submitResetPassword. onFinish2 forwards both
     * to the reset screen.
     */
    private var phoneOrEmail: String? = null
    private var code: String? = null
    private var presenter: LoginPresenter? = null
    /**
     * Verify value passed to verifyPhone. It is cleared before each get-code request and again in
     * onFail.
     */
    private var mVerify : String = ""
    /**
     * Built in onInitData, built again in onFailure if still null, and cancelled in onDestroy.
     */
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Valid only after onCreateView has set _binding; before that the !! throws.
     */
    private fun getBinding(): FragmentFindPwdBinding = _binding!!

    private fun initCountDownTimer() {
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                // Skips UI updates when the fragment has no activity by the time the timer fires.
                if (activity != null) {
                    // Re-enables the button so the user can ask for another code.
                    getBinding().tvGetcode.text = "重新获取"
                    getBinding().tvGetcode.isEnabled = true
                    getBinding().tvGetcode.isSelected = true
                    getBinding().tvGetcode.setTextColor(ContextCompat.getColor(context, R.color.es_r))
                }
            }

            override fun onTick(i: Long) {
                if (activity != null) {
                    // The tick value is milliseconds left, so integer division drops the
                    // remainder: 59400 shows as 59S.
                    getBinding().tvGetcode.text = Html.fromHtml("${i / 1000}S")
                    getBinding().tvGetcode.isSelected = false;
                    getBinding().tvGetcode.isEnabled = false;
                    getBinding().tvGetcode.setTextColor(ContextCompat.getColor(context, R.color.es_9c))
                }
            }
        }
    }

    private fun onTogglePasswordClick(view: View) {
        togglePasswordVisibility(getBinding().etPassword, getBinding().ivPasswordHide)
    }

    private fun onToggleConfirmPasswordClick(view: View) {
        togglePasswordVisibility(getBinding().etConfirmPwd, getBinding().ivConfirmVisibilityPwd)
    }

    /**
     * Runs from the captcha dialog's positive action and repeats the first request's account and
     * verify value, with true as the last argument instead of false.
     */
    private fun sendCodeAfterCaptcha() {
        presenter?.verifyPhone(context, phoneOrEmail, mVerify, true)
    }

    private fun onSubmitClick(view: View) {
        submitResetPassword()
    }

    fun getAction(): Int {
        return action
    }

    fun setAction(action: Int) {
        this.action = action
    }

    override fun onBackClick() {
        activity?.finish()
    }

    override fun onSuccess(o: Any) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onInitData()
        onInitListener()
    }

    /**
     * Both inputs are read before branching, so phoneOrEmail and code hold the latest text
     * whichever view was tapped.
     */
    override fun onClick(view: View) {
        val id = view.id
        phoneOrEmail = getBinding().etAccount.text.toString()
        code = getBinding().etCode.text.toString()
        when {
            id == R.id.tv_getcode -> {
                // The loading dialog opens before validation. The invalid branch dismisses it, and
                // otherwise onFail or onFailure cancels it.
                loadingDialog.show()
                // Only the length is checked: a 10-character entry is rejected, and any
                // 11-character entry passes.
                if (StringUtils2.isEmpty(phoneOrEmail) || phoneOrEmail!!.length != 11) {
                    ToastUtils2.showToast(context, "请输入正确的手机号")
                    loadingDialog.dismiss()
                } else {
                    // Each tap on the get-code button starts with an empty verify value. After a
                    // captcha, sendCodeAfterCaptcha resends with needCheck, so the server sends
                    // the code without asking again.
                    mVerify = ""
                    presenter?.verifyPhone(context, phoneOrEmail, mVerify, false)
                }
            }
            id == R.id.tv_coustom_help -> DensityUtils.showMessageDialog(getContext(), "温馨提示",
                PririlixCommonUtils.getCustomerServicePhone(context),
                "确定", "取消");
            id == R.id.btn_close -> activity?.finish()
        }
    }

    private fun showSwipeCaptcha() {
        // A new dialog is created on each captcha request, with the class name as its fragment
        // tag.
        val dialog = SwipeCaptchaDialog.newInstance();
        dialog.setOnPositiveListener {
            sendCodeAfterCaptcha()
        }
        // If no fragment manager is available, the dialog is not shown and no resend happens.
        fragmentManager?.let { dialog.show(it, SwipeCaptchaDialog::class.java.getName()) };
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFindPwdBinding.inflate(layoutInflater)
        // Stores the context used by the toasts, the presenter calls and the timer colours.
        context = getContext()
        onPrepareView()
        return getBinding().root
    }

    override fun onDestroy() {
        // Cancels the timer so it does not keep ticking after the fragment is destroyed.
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onFail(msg: String) {
        loadingDialog.cancel()
        ToastUtils2.showToast(context, msg)
        mVerify = ""
    }

    override fun onStart() {
        super.onStart()
        Statistics.getInstance().recordCustomView(activity, "LoginFindPwdFragment")
    }

    override fun onSucc(o: Any) {
        ToastUtils2.showToast(context, "密码重置成功")
        // Returns to LoginActivity with the find-password tag. CLEAR_TOP drops activities above an
        // existing instance of it.
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("tag", LoginConstants.TAG_FIND_PWD)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        activity?.setResult(10002)
        activity?.finish()
    }

    override fun onPrepareView() {
        getBinding().btnClose.setOnClickListener(this)
        getBinding().tvSubmit.setOnClickListener(::onSubmitClick)
        getBinding().tvGetcode.setOnClickListener(this)
        getBinding().tvCoustomHelp.setOnClickListener(this)
        getBinding().ivPasswordHide.setOnClickListener(::onTogglePasswordClick)
        getBinding().ivConfirmVisibilityPwd.setOnClickListener(::onToggleConfirmPasswordClick)
        watchEdit(getBinding().etAccount, getBinding().ivAccountDelete)
        watchEdit(getBinding().etCode, getBinding().ivCodeDelete)
        watchEdit(getBinding().etPassword)
        watchEdit(getBinding().etConfirmPwd)
    }

    override fun onFailure(o: Any?) {
        loadingDialog.cancel()
        // The failure payload's text is parsed as JSON to read its numeric code.
        val obj = JSON.parseObject(o.toString())
        val code = obj.getInteger("code")
        // 2001: the server may ask for a captcha before sending the code
        if (code != null && code == 2001) {
            // A data object holding a needVerify key is required. When needVerify is false nothing
            // is shown, and when data or the key is missing, the server's userMsg is shown
            // instead.
            if (obj.getJSONObject("data") != null && !StringUtils2.isEmpty(obj.getJSONObject("data").toString()) && obj.getJSONObject("data").containsKey("needVerify")) {
                val needVerify: Boolean = obj.getJSONObject("data").getBoolean("needVerify")
                if (needVerify) {
                    showSwipeCaptcha()
                }
            } else {
                ToastUtils2.showToast(context, obj.getString("userMsg"))
            }
        } else {
            // Any other code, or none at all, counts as a sent code and starts the resend
            // countdown.
            if (mCountDownTimer != null) {
                mCountDownTimer!!.start()
            } else {
                initCountDownTimer()
                mCountDownTimer!!.start()
            }
            // Moves the focus to the code field and opens the keyboard so the code can be typed
            // straight away.
            getBinding().etCode.requestFocus()
            KeyboardHelper.showSoftInput(context, getBinding().etCode)
        }
    }

    override fun onFinish2() {
        // Hands the account and code read in the last onClick to the reset screen, then finishes
        // this activity with result 10001.
        val intent = Intent(context, LoginResetPwdActivity::class.java)
        intent.putExtra("name", phoneOrEmail)
        intent.putExtra("code", code)
        startActivityForResult(intent, 10002)
        activity?.setResult(10001)
        activity?.finish()
    }

    override fun onInitListener() {

    }

    override fun onRightClick() {}
    override fun onInitData() {
        val intent = if (activity != null) activity!!.intent else null
        // A "phone" extra pre-fills the account only when it is non-empty.
        val hasPhone = intent != null && intent.hasExtra("phone")
        var tel: String? = null
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                tel = extras.getString("phone")
            }
        }
        if (hasPhone && StringUtils2.isNotEmpty(tel)) {
            getBinding().etAccount.setText(tel)
        }
        // When an "action" extra is present, the account is overwritten by the "str" extra, or by
        // an empty string if that is missing, even if "phone" had filled it.
        if (intent != null && intent.hasExtra("action")) {
            val action = if (intent != null) {
                val extras = intent.extras
                val input = extras?.getInt("action") ?: 0
                input
            } else {
                0
            }
            setAction(action)
            getBinding().etAccount.setText(
                if (intent != null) {
                    val extras = intent.extras
                    extras?.getString("str") ?: ""
                } else ""
            )
        }
        getBinding().tvFindPwdTitle.text = if (action == 10025) "修改密码" else "找回密码"
        // The presenter exists only from here on, so clicks before this point reach no presenter
        // because of the ?. calls.
        presenter = LoginPresenter(this)
        initCountDownTimer()
    }

    private fun submitResetPassword() {
        phoneOrEmail = getBinding().etAccount.text.toString()
        code = getBinding().etCode.text.toString()
        val pswd = getBinding().etPassword.text.toString()
        // Toggles the soft keyboard before validation, whatever the outcome.
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        // The checks run in order and stop at the first failure. For example, a 7-character
        // password is rejected even when the confirmation matches.
        when {
            StringUtils2.isEmpty(phoneOrEmail) -> {
                ToastUtils2.showLongToast(context, "手机号为空，请重新输入")
            }
            StringUtils2.isEmpty(code) -> {
                ToastUtils2.showLongToast(context, "验证码为空，请重新输入")
            }
            pswd.length < 8 -> {
                ToastUtils2.showToast(context, "密码长度至少8位")
            }
            pswd != getBinding().etConfirmPwd.text.toString() -> {
                ToastUtils2.showToast(context, "两次输入密码不一致")
            }
            else -> {
                loadingDialog.show()
                // Sends the account, code and new password together. onSucc or a failure callback
                // follows.
                presenter?.sendVerifyCode(context, phoneOrEmail, code, pswd)
            }
        }
    }

    private fun togglePasswordVisibility(editText: EditText, imageView: ImageView) {
        // Compares by identity with the shared instance. Any other method, including null,
        // switches to visible text on the next tap.
        if (editText.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imageView.setImageResource(R.mipmap.ic_invisible_new)
        } else {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imageView.setImageResource(R.mipmap.ic_visible_new)
        }
        // Puts the cursor back at the end of the text after the transformation change.
        editText.setSelection(editText.text.length)
    }

    // Shows the clear icon while the field has text and focus, and enables submit once all fields are filled
    private fun watchEdit(editText: EditText, delView: View? = null) {
        // skip(1) drops the emission of the current text on subscribe. debounce waits 200 ms after
        // the last change and then moves delivery to the main thread for the view updates.
        RxTextView.textChanges(editText)
            .skip(1)
            .debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe{
                if (delView != null) {
                    delView.visibility = if (it.isNotEmpty() && editText.hasFocus()) View.VISIBLE else View.GONE
                }
                // Requires only that all four fields are non-empty. Length and match are checked
                // later in submitResetPassword.
                getBinding().tvSubmit.isEnabled = getBinding().etAccount.text.isNotEmpty()
                        && getBinding().etCode.text.isNotEmpty()
                        && getBinding().etPassword.text.isNotEmpty()
                        && getBinding().etConfirmPwd.text.isNotEmpty()
        }

        // Keeps the clear icon in step with focus changes, which the text stream does not report.
        editText.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (delView != null) {
                delView.visibility = if (editText.text.isNotEmpty() && hasFocus) View.VISIBLE else View.GONE
            }
        }
        if (delView != null) {
            // Clearing the text also fires the text stream, which updates the icon and the submit
            // button.
            delView.setOnClickListener { editText.setText("") }
        }
    }
}
