/*
 * Runs a chat input bar that switches between typing with the soft keyboard, an expression panel,
 * a more panel, a common-word panel, a blank panel and a hold-to-record voice button, and reports
 * each switch as animation numbers. Button clicks, touches on the edit box, keyboard open and
 * close callbacks and the public show methods all end in animatePanelSwitch. It pairs
 * lastPanelType with the requested type, picks negative from and to heights from KeyboardHelper,
 * calls onLayoutAnimatorHandleListener, and only then stores the new type. The companion flag
 * aiSearchEnabled is read in the constructor to choose the layout, so it must be set before the
 * view is built.
 */
package com.ch999.im.imui.kulakeyboard.panel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import keyboard.KeyboardUtils
import com.ch999.im.imui.R
import com.ch999.im.imui.databinding.LayoutInputPanelBinding
import com.ch999.im.imui.databinding.LayoutInputPanelWithAiSearchBinding
import com.ch999.im.imui.kulakeyboard.widget.EmoticonsEditText
import com.ch999.im.imui.model.IMWelcomeInfoBean
import com.ch999.im.imui.view.IMRecordVoiceButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.kulakeyboard.library.IInputPanel
import com.freddy.kulakeyboard.library.KeyboardHelper
import com.freddy.kulakeyboard.library.OnInputPanelStateChangedListener
import com.freddy.kulakeyboard.library.PanelType
import com.jakewharton.rxbinding.widget.RxTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 默认输入面板
 */
class CInputPanel : LinearLayout, IInputPanel, IMRecordVoiceButton.RecordListener {
    /**
     * Called with, in order, target panel, previous panel, fromHeight, toHeight, panelOffset and
     * lastPanelOffset, as built by animatePanelSwitch and notifyLayoutAnimation; while null,
     * switches still update state but nothing is reported.
     */
    private var onLayoutAnimatorHandleListener: ((PanelType, PanelType, Float, Float, Float, Float) -> Unit)? = null
    private var onInputPanelStateChangedListener: OnInputPanelStateChangedListener? = null

    /**
     * Written at the start of every switch that passes the guard in animatePanelSwitch;
     * notifyLayoutAnimation reads it to re-report the panel now shown.
     */
    private var currentPanelType: PanelType = PanelType.NONE
    /**
     * Written only at the end of animatePanelSwitch, so inside the switch it still names the panel
     * being left; the expression and multimedia buttons read it to decide whether to toggle back
     * to the keyboard.
     */
    private var lastPanelType: PanelType = PanelType.NONE
    /**
     * This starts from KeyboardHelper.keyboardHeight and is overwritten by updateInputHeight. It is read only for the
     * keyboard-to-keyboard transition.
     */
    var lastInputHeight: Int = KeyboardHelper.keyboardHeight

    /**
     * Assigned once in the constructor; in AI-search mode it is bound onto the root of the
     * AI-search layout, so both bindings point at the same views.
     */
    private var mBinding: LayoutInputPanelBinding
    val binding: LayoutInputPanelBinding
        get() = mBinding
    /**
     * Stays null unless aiSearchEnabled was true when this view was constructed.
     */
    var bindingWithAISearch: LayoutInputPanelWithAiSearchBinding? = null
        private set

    /**
     * Set by every switch and by notifyLayoutAnimation, cleared by reset; reset returns at once
     * while it is false.
     */
    private var isActive = false

    /**
     * Kept in step by onSoftKeyboardOpened and onSoftKeyboardClosed; the edit-box touch handler
     * starts a keyboard switch only while it is false.
     */
    private var isKeyboardOpened = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The binding must exist before initView and bindListeners run, since both dereference binding
     * straight away.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (aiSearchEnabled) {
            LayoutInputPanelWithAiSearchBinding.inflate(LayoutInflater.from(context), this, true).also {
                // ViewBinding's bind throws if a view it requires is missing, so the AI-search
                // layout has to contain every view id the plain input layout declares.
                this.mBinding = LayoutInputPanelBinding.bind(it.root)
                this.bindingWithAISearch = it
            }
        } else {
            mBinding = LayoutInputPanelBinding.inflate(LayoutInflater.from(context), this, true)
        }
        initView()
        bindListeners()
    }

    private fun bindListeners() {
        // Toggle: if the expression panel is already the last panel, focus returns to the edit box
        // and the keyboard is shown; otherwise the keyboard is hidden and the expression panel
        // opens. The voice button is hidden in both cases so the text row is visible.
        binding.btnExpression.setOnClickListener {
            // 表情按钮
            binding.btnVoice.visibility = View.GONE
            binding.inputLayout.visibility = View.VISIBLE
            binding.btnVoiceOrText.setImageResource(R.drawable.message_button_bottom_audio_selector)
            if (lastPanelType === PanelType.EXPRESSION) {
                binding.btnExpression.setImageResource(R.mipmap.chat_face_pass)
                KeyboardUtils.requestFocus(binding.etChat)
                KeyboardUtils.showSoftInput(context, binding.etChat)
                animatePanelSwitch(PanelType.INPUT_MOTHOD)
            } else {
                // While the expression panel is open this button shows the keyboard icon, telling
                // the user a second tap goes back to typing.
                binding.btnExpression.setImageResource(R.mipmap.icon_softkeyboard_nomal)
                KeyboardUtils.loseFocus(binding.etChat)
                KeyboardUtils.hideSoftInput(context, binding.etChat)
                animatePanelSwitch(PanelType.EXPRESSION)
                // Notified after the switch, so lastPanelType is already EXPRESSION when the
                // listener runs.
                onInputPanelStateChangedListener?.onShowExpressionPanel()
            }
        }
        // 多媒体按钮
        binding.btnMultimedia.setOnClickListener {
            // Opening or closing the more panel always leaves the expression panel, so the
            // expression button goes back to its face icon.
            binding.btnExpression.setImageResource(R.mipmap.chat_face_pass)
            binding.btnVoice.visibility = View.GONE
            binding.inputLayout.visibility = View.VISIBLE
            binding.btnVoiceOrText.setImageResource(R.drawable.message_button_bottom_audio_selector)
            // Same toggle as the expression button: a second tap while the more panel is last
            // brings back the keyboard.
            if (lastPanelType === PanelType.MORE) {
                KeyboardUtils.requestFocus(binding.etChat)
                KeyboardUtils.showSoftInput(context, binding.etChat)
                animatePanelSwitch(PanelType.INPUT_MOTHOD)
            } else {
                KeyboardUtils.loseFocus(binding.etChat)
                KeyboardUtils.hideSoftInput(context, binding.etChat)
                animatePanelSwitch(PanelType.MORE)
                onInputPanelStateChangedListener?.onShowMorePanel()
            }
        }
        // editText文本监听
        RxTextView.textChanges(binding.etChat)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The stream above skips the emission made on subscribe, waits for 200 ms of
                    // quiet and delivers on the main thread. Send is hidden for empty text and
                    // shown otherwise, and updateMultimediaVisibility runs after each change
                    // because it reads the send button's visibility.
                    if(it == null || it.isEmpty()) {
                        binding.btnSend.visibility = View.GONE
                        updateMultimediaVisibility()
                    } else {
                        binding.btnSend.visibility = View.VISIBLE
                        updateMultimediaVisibility()
                        binding.btnSend.setBackgroundResource(R.drawable.btn_send_bg_disable)
                    }
                }, { _ ->
                })
        // 录音
        binding.btnVoice.setRecordListener(this)
    }

    /**
     * Without AI search the multimedia button and the send button take turns: typing "a" makes
     * send VISIBLE and multimedia GONE, and clearing the text swaps them back. With AI search
     * multimedia stays visible whatever the text.
     */
    private fun updateMultimediaVisibility() {
        val visible = if (aiSearchEnabled) {
            true
        } else {
            binding.btnSend.visibility != View.VISIBLE
        }
        binding.flBtnMultimedia.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The result is never positive: it is zero when KeyboardHelper.g() exceeds panelHeight, otherwise the
     * negative gap. For example, g() = 300 and panelHeight = 800 gives -500, while g() = 900 gives
     * 0.
     */
    private fun calcPanelOffset(panelHeight: Int): Float {
        return if (KeyboardHelper.g() > panelHeight)
            0f
        else
            (KeyboardHelper.g() - panelHeight).toFloat()
    }

    /**
     * Like calcPanelOffset, but measured against the caller's oldScrollHeight: it returns 0 when
     * oldScrollHeight exceeds panelHeight, and otherwise the negative gap. For example,
     * panelHeight 800 with oldScrollHeight 300 gives -500, and with 900 gives 0.
     */
    private fun calcScrollOffset(panelHeight: Int, oldScrollHeight: Int): Float {
        return if (oldScrollHeight > panelHeight)
            0f
        else
            -(panelHeight - oldScrollHeight).toFloat()
    }

    /**
     * Heights are negative, so they read as upward offsets: fromHeight is the height of the panel
     * being left, toHeight that of the panel being entered. NONE and VOICE have no height here, so
     * any side that involves them stays 0. panelOffset is taken from the leaving panel and
     * lastPanelOffset from the entering one, both through calcPanelOffset.
     */
    private fun animatePanelSwitch(panelType: PanelType) {
        // A repeat request for the panel already shown is dropped without a callback; INPUT_MOTHOD
        // always passes, so a change in keyboard height can be reported through updateInputHeight.
        if (lastPanelType === panelType && panelType !== PanelType.INPUT_MOTHOD) return
        isActive = true
        currentPanelType = panelType
        var fromHeight = 0f
        var toHeight = 0f
        var panelOffset = 0f
        var lastPanelOffset = 0f
        when (panelType) {
            // Collapsing: only the leaving side is filled and toHeight stays 0. A collapse from
            // VOICE falls to the else branch and reports all zeros.
            PanelType.NONE -> when (lastPanelType) {
                PanelType.EXPRESSION -> {
                    fromHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.MORE -> {
                    fromHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                }
                PanelType.COMMON_WORD -> {
                    fromHeight = -KeyboardHelper.h().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.h())
                }
                PanelType.INPUT_MOTHOD -> {
                    fromHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
                PanelType.BLANK -> {
                    fromHeight = -KeyboardHelper.a().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.a())
                }
                else -> {}
            }
            // Coming from NONE or VOICE there is no panel to leave, so only toHeight and
            // lastPanelOffset are set.
            PanelType.EXPRESSION -> when (lastPanelType) {
                PanelType.NONE -> {
                    toHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.MORE -> {
                    fromHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    toHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.INPUT_MOTHOD -> {
                    fromHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    toHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.COMMON_WORD -> {
                    fromHeight = -KeyboardHelper.h().toFloat()
                    toHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.h())
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.BLANK -> {
                    fromHeight = -KeyboardHelper.a().toFloat()
                    toHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.a())
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.VOICE -> {
                    toHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                }
                else -> {}
            }
            // Unlike the other target cases, this when has no else branch; every previous type,
            // itself included, is listed.
            PanelType.INPUT_MOTHOD -> when (lastPanelType) {
                PanelType.NONE -> {
                    toHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
                PanelType.MORE -> {
                    fromHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    toHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
                PanelType.EXPRESSION -> {
                    fromHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    toHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
                // A keyboard-to-keyboard switch starts from lastInputHeight instead of KeyboardHelper.keyboardHeight.
                // updateInputHeight writes that field just before calling in here.
                PanelType.INPUT_MOTHOD -> {
                    // For example, lastInputHeight 700 with keyboardHeight 800 reports fromHeight
                    // -700 and toHeight -800, so the bar follows the keyboard as its height
                    // changes.
                    fromHeight = -lastInputHeight.toFloat()
                    toHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    panelOffset = calcPanelOffset(lastInputHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
                PanelType.COMMON_WORD -> {
                    fromHeight = -KeyboardHelper.h().toFloat()
                    toHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.h())
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
                PanelType.BLANK -> {
                    fromHeight = -KeyboardHelper.a().toFloat()
                    toHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.a())
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
                PanelType.VOICE -> {
                    toHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
            }
            // Same pattern for the more panel: the leaving panel sets fromHeight and panelOffset,
            // morePanelHeight sets toHeight and lastPanelOffset.
            PanelType.MORE -> when (lastPanelType) {
                PanelType.NONE -> {
                    toHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                }
                PanelType.EXPRESSION -> {
                    fromHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    toHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                }
                PanelType.INPUT_MOTHOD -> {
                    fromHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    toHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                }
                PanelType.COMMON_WORD -> {
                    fromHeight = -KeyboardHelper.h().toFloat()
                    toHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.h())
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                }
                PanelType.BLANK -> {
                    fromHeight = -KeyboardHelper.a().toFloat()
                    toHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.a())
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                }
                PanelType.VOICE -> {
                    toHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                }
                else -> {}
            }
            // For the blank target, both the target height and its offset come from
            // KeyboardHelper.a().
            PanelType.BLANK -> when (lastPanelType) {
                PanelType.NONE -> {
                    toHeight = -KeyboardHelper.a().toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.a())
                }
                PanelType.EXPRESSION -> {
                    fromHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    toHeight = -KeyboardHelper.a().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.a())
                }
                PanelType.INPUT_MOTHOD -> {
                    fromHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    toHeight = -KeyboardHelper.a().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.a())
                }
                PanelType.COMMON_WORD -> {
                    fromHeight = -KeyboardHelper.h().toFloat()
                    toHeight = -KeyboardHelper.a().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.h())
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.a())
                }
                PanelType.MORE -> {
                    fromHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    toHeight = -KeyboardHelper.a().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.a())
                }
                PanelType.VOICE -> {
                    toHeight = -KeyboardHelper.a().toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.a())
                }
                else -> {}
            }
            // For the common-word target, both the target height and its offset come from
            // KeyboardHelper.h().
            PanelType.COMMON_WORD -> when (lastPanelType) {
                PanelType.NONE -> {
                    toHeight = -KeyboardHelper.h().toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.h())
                }
                PanelType.MORE -> {
                    fromHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    toHeight = -KeyboardHelper.h().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.h())
                }
                PanelType.EXPRESSION -> {
                    fromHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    toHeight = -KeyboardHelper.h().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.h())
                }
                PanelType.INPUT_MOTHOD -> {
                    fromHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    toHeight = -KeyboardHelper.h().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.h())
                }
                PanelType.BLANK -> {
                    fromHeight = -KeyboardHelper.a().toFloat()
                    toHeight = -KeyboardHelper.h().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.a())
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.h())
                }
                PanelType.VOICE -> {
                    toHeight = -KeyboardHelper.h().toFloat()
                    lastPanelOffset = calcPanelOffset(KeyboardHelper.h())
                }
                else -> {}
            }
            // Entering voice mode only brings the old panel down: toHeight stays 0, and coming
            // from NONE every value is 0.
            PanelType.VOICE -> when (lastPanelType) {
                PanelType.NONE -> {}
                PanelType.EXPRESSION -> {
                    fromHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.MORE -> {
                    fromHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
                }
                PanelType.COMMON_WORD -> {
                    fromHeight = -KeyboardHelper.h().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.h())
                }
                PanelType.INPUT_MOTHOD -> {
                    fromHeight = -KeyboardHelper.keyboardHeight.toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
                }
                PanelType.BLANK -> {
                    fromHeight = -KeyboardHelper.a().toFloat()
                    panelOffset = calcPanelOffset(KeyboardHelper.a())
                }
                else -> {}
            }
        }
        // The callback gets the previous lastPanelType because the field is only overwritten on
        // the next line; swapping these two lines would pass the same type twice.
        onLayoutAnimatorHandleListener?.invoke(panelType, lastPanelType, fromHeight, toHeight, panelOffset, lastPanelOffset)
        lastPanelType = panelType
    }

    /**
     * 初始化
     */
    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM

        // On ACTION_UP while the keyboard is reported closed, the switch is announced at once, but
        // focus and the keyboard request follow 100 ms later on the main thread. Returning false
        // lets the edit box handle the touch too, so the cursor still moves.
        binding.etChat.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP && !isKeyboardOpened) {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    KeyboardUtils.requestFocus(binding.etChat)
                    KeyboardUtils.showSoftInput(context, binding.etChat)
                }
                binding.btnExpression.setImageResource(R.mipmap.chat_face_pass)
                animatePanelSwitch(PanelType.INPUT_MOTHOD)
                onInputPanelStateChangedListener?.onShowInputMethodPanel()
            }
            false
        })
    }

    /**
     * isShown is true only when the input row and all its ancestors are visible and attached to a
     * window.
     */
    fun isInputBarShown(): Boolean {
        return binding.inputLayout.isShown
    }

    /**
     * Re-reports the panel already shown without switching: fromHeight equals toHeight,
     * panelOffset comes from calcScrollOffset with the caller's oldScrollHeight, and
     * lastPanelOffset from calcPanelOffset. Once a switch has finished, currentPanelType and
     * lastPanelType hold the same value, so both type arguments match. lastPanelType itself is
     * never changed here.
     */
    fun notifyLayoutAnimation(oldScrollHeight: Int) {
        isActive = true
        "isActive = $isActive"
        var fromHeight = 0f
        var toHeight = 0f
        var panelOffset = 0f
        var lastPanelOffset = 0f
        when (currentPanelType) {
            // With no panel or in voice mode all four values stay 0, but the listener is still
            // called.
            PanelType.NONE -> {}
            PanelType.EXPRESSION -> {
                fromHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                toHeight = fromHeight
                // For example, expressionPanelHeight 600 with oldScrollHeight 200 gives
                // panelOffset -400, while fromHeight and toHeight are both -600.
                panelOffset = calcScrollOffset(KeyboardHelper.expressionPanelHeight, oldScrollHeight)
                lastPanelOffset = calcPanelOffset(KeyboardHelper.expressionPanelHeight)
            }
            PanelType.MORE -> {
                fromHeight = -KeyboardHelper.morePanelHeight.toFloat()
                toHeight = fromHeight
                panelOffset = calcScrollOffset(KeyboardHelper.morePanelHeight, oldScrollHeight)
                lastPanelOffset = calcPanelOffset(KeyboardHelper.morePanelHeight)
            }
            PanelType.COMMON_WORD -> {
                fromHeight = -KeyboardHelper.h().toFloat()
                toHeight = fromHeight
                panelOffset = calcScrollOffset(KeyboardHelper.h(), oldScrollHeight)
                lastPanelOffset = calcPanelOffset(KeyboardHelper.h())
            }
            PanelType.INPUT_MOTHOD -> {
                fromHeight = -KeyboardHelper.keyboardHeight.toFloat()
                toHeight = fromHeight
                panelOffset = calcScrollOffset(KeyboardHelper.keyboardHeight, oldScrollHeight)
                lastPanelOffset = calcPanelOffset(KeyboardHelper.keyboardHeight)
            }
            PanelType.BLANK -> {
                fromHeight = -KeyboardHelper.a().toFloat()
                toHeight = fromHeight
                panelOffset = calcScrollOffset(KeyboardHelper.a(), oldScrollHeight)
                lastPanelOffset = calcPanelOffset(KeyboardHelper.a())
            }
            PanelType.VOICE -> {}
        }
        "$currentPanelType-$lastPanelType-$fromHeight-$toHeight-$panelOffset-$lastPanelOffset"
        onLayoutAnimatorHandleListener?.invoke(currentPanelType, lastPanelType, fromHeight, toHeight, panelOffset, lastPanelOffset)
    }

    /**
     * The keyboard-to-keyboard branch that uses lastInputHeight is taken only when lastPanelType
     * is already INPUT_MOTHOD; from any other panel the stored value is kept for later and the
     * branch for that panel runs.
     */
    fun updateInputHeight(height: Int) {
        lastInputHeight = height
        animatePanelSwitch(PanelType.INPUT_MOTHOD)
    }

    /**
     * 切换语音输入按钮
     */
    fun toggleVoiceInput() {
        binding.btnExpression.setImageResource(R.mipmap.chat_face_pass)
        if (binding.inputLayout.isShown) {
            binding.btnVoiceOrText.setImageResource(R.drawable.btn_voice_or_text_keyboard)
            binding.btnVoice.visibility = View.VISIBLE
            binding.inputLayout.visibility = View.GONE
            KeyboardUtils.loseFocus(binding.etChat)
            KeyboardUtils.hideSoftInput(context, binding.etChat)
            animatePanelSwitch(PanelType.VOICE)
            onInputPanelStateChangedListener?.onShowVoicePanel()
            // Voice mode has no text to send, so send is hidden and the multimedia button is
            // recomputed from that.
            binding.btnSend.visibility = View.GONE
            updateMultimediaVisibility()
        } else {
            binding.btnVoiceOrText.setImageResource(R.drawable.message_button_bottom_audio_selector)
            binding.btnVoice.visibility = View.GONE
            binding.inputLayout.visibility = View.VISIBLE
            KeyboardUtils.requestFocus(binding.etChat)
            KeyboardUtils.showSoftInput(context, binding.etChat)
            animatePanelSwitch(PanelType.INPUT_MOTHOD)
            // Send visibility is rebuilt from the current text here, because the debounced watcher
            // fires only when the text changes.
            binding.btnSend.visibility = if (binding.etChat.text.toString().length > 0) View.VISIBLE else View.GONE
            updateMultimediaVisibility()
        }
    }

    /**
     * 收起键盘，切换到空白面板或语音面板
     */
    fun setBlankPanelVisible(visible: Boolean) {
        if (visible) {
            KeyboardUtils.loseFocus(binding.etChat)
            KeyboardUtils.hideSoftInput(context, binding.etChat)
            animatePanelSwitch(PanelType.BLANK)
            onInputPanelStateChangedListener?.a()
        } else {
            KeyboardUtils.loseFocus(binding.etChat)
            KeyboardUtils.hideSoftInput(context, binding.etChat)
            animatePanelSwitch(PanelType.VOICE)
            onInputPanelStateChangedListener?.onShowVoicePanel()
        }
    }

    /**
     * 显示菜单栏
     */
    fun showMenuBar() {
        binding.menuLayout.visibility = View.VISIBLE
    }

    /**
     * 显示常用语面板
     */
    fun showCommonWords() {
        binding.btnVoice.visibility = View.GONE
        binding.inputLayout.visibility = View.VISIBLE
        KeyboardUtils.loseFocus(binding.etChat)
        KeyboardUtils.hideSoftInput(context, binding.etChat)
        animatePanelSwitch(PanelType.COMMON_WORD)
        onInputPanelStateChangedListener?.d()
    }

    /**
     * Always reports a switch, since INPUT_MOTHOD passes the repeat guard in animatePanelSwitch.
     */
    fun showInputMethod() {
        binding.btnVoice.visibility = View.GONE
        binding.inputLayout.visibility = View.VISIBLE
        KeyboardUtils.requestFocus(binding.etChat)
        KeyboardUtils.showSoftInput(context, binding.etChat)
        animatePanelSwitch(PanelType.INPUT_MOTHOD)
    }

    /**
     * Hides the menu bar and shows the need-menu row only when the list is not empty. The adapter
     * and its horizontal layout manager are created on the first call and reused afterwards.
     */
    fun setNeedMenus(menusBeanList: List<IMWelcomeInfoBean.MainMenusBean>, onNeedMenuClick: (IMWelcomeInfoBean.MainMenusBean) -> Unit) {
        binding.menuLayout.visibility = View.GONE
        binding.llNeedMenu.visibility = if (!menusBeanList.isEmpty()) View.VISIBLE else View.GONE
        val recyclerView = binding.rvNeedMenu
        val adapter = (recyclerView.adapter as? NeedMenuAdapter) ?: NeedMenuAdapter().also {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = it
        }
        // Replaced on every call, so only the latest onNeedMenuClick is used; getItemOrNull skips
        // positions that no longer hold an item.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.let {
                onNeedMenuClick(it)
            }
        }
        adapter.setList(menusBeanList)
    }

    /**
     * The forward bar and the bottom input bar are never both visible after this call.
     */
    fun setForwardVisible(visible: Boolean) {
        if (visible) {
            binding.llBottomForward.visibility = View.VISIBLE
            binding.bottomInputLayout.visibility = View.GONE
        } else {
            binding.llBottomForward.visibility = View.GONE
            binding.bottomInputLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Routed through setBlankPanelVisible(false), so the keyboard is hidden and a VOICE switch is
     * reported.
     */
    override fun onShowVoicePanel() {
        setBlankPanelVisible(false)
    }

    override fun onSoftKeyboardOpened() {
        isKeyboardOpened = true
    }

    override fun onShowBlankPanel() {
        setBlankPanelVisible(true)
    }

    /**
     * Collapses to NONE only if the keyboard was the last panel. When the keyboard closes because
     * another panel opened, lastPanelType already names that panel and nothing is switched.
     */
    override fun onSoftKeyboardClosed() {
        isKeyboardOpened = false
        if (lastPanelType === PanelType.INPUT_MOTHOD) {
            KeyboardUtils.loseFocus(binding.etChat)
            KeyboardUtils.hideSoftInput(context, binding.etChat)
            animatePanelSwitch(PanelType.NONE)
        }
    }

    /**
     * These getters expose the bound views to callers and return the same instances on every call.
     */
    val btnSend: TextView
        get() = binding.btnSend
    val btnVoice: IMRecordVoiceButton?
        get() = binding.btnVoice
    val etChat: EmoticonsEditText
        get() = binding.etChat
    val exitChatBtn: LinearLayout?
        get() = binding.llExitChat
    val forwardBtn: LinearLayout
        get() = binding.llBottomForward
    val multimediaBtn: ImageView
        get() = binding.btnMultimedia
    /**
     * Asks DensityUtils on every call, so the value follows the current context and is not cached.
     */
    override fun getPanelHeight(): Int {
        ("->getInput:" + DensityUtils.getPanelHeight(context))
        return DensityUtils.getPanelHeight(context)
    }
    val voiceOrText: ImageView?
        get() = binding.btnVoiceOrText

    /**
     * In sales-tips mode the voice and expression buttons are hidden and the edit box shows the
     * sales-tips hint; hideSalesTipsHint reverses both.
     */
    fun showSalesTipsHint() {
        binding.btnVoiceOrText.visibility = View.GONE
        binding.btnExpression.visibility = View.GONE
        binding.etChat.setHint("查询销售技巧")
    }

    fun hideSalesTipsHint() {
        binding.btnVoiceOrText.visibility = View.VISIBLE
        binding.btnExpression.visibility = View.VISIBLE
        binding.etChat.setHint("")
    }

    /**
     * Hides the keyboard at once and reports the collapse to NONE 100 ms later on the main thread.
     * isActive is cleared right away, so a second reset within that window returns early. The
     * delayed switch sets isActive back to true unless lastPanelType was already NONE.
     */
    override fun reset() {
        if (!isActive) {
            return
        }
        KeyboardUtils.loseFocus(binding.etChat)
        KeyboardUtils.hideSoftInput(context, binding.etChat)
        binding.btnExpression.setImageResource(R.mipmap.chat_face_pass)
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            animatePanelSwitch(PanelType.NONE)
        }
        isActive = false
    }

    /**
     * Stores the listener that hears which panel was opened; null stops these notifications.
     */
    override fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?) {
        onInputPanelStateChangedListener = listener
    }

    /**
     * Stores the listener that receives the six animation values; null stops reporting.
     */
    override fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float, Float, Float) -> Unit)?) {
        onLayoutAnimatorHandleListener = listener
    }

    fun hideMenuBar() {
        binding.menuLayout.visibility = View.GONE
    }

    /**
     * Hides the need-menu header and gives the menu list a start padding of 10 dp, converted to
     * pixels with the view's context.
     */
    fun adjustMenuPadding() {
        binding.needMenuHeader.visibility = View.GONE
        binding.rvNeedMenu.setPaddingRelative(DensityUtils.dp2px(binding.root.context, 10f), 0, 0, 0)
    }

    fun hideNeedMenu() {
        binding.llNeedMenu.visibility = View.GONE
    }

    /**
     * Binds each menu item's text into tv_name of im_need_menu_item; getViewOrNull leaves the row
     * unchanged if that view is missing.
     */
    class NeedMenuAdapter : BaseQuickAdapter<IMWelcomeInfoBean.MainMenusBean, BaseViewHolder>(R.layout.im_need_menu_item) {
        override fun convert(holder: BaseViewHolder, item: IMWelcomeInfoBean.MainMenusBean) {
            holder.getViewOrNull<TextView>(R.id.tv_name)?.text = item.text
        }
    }

    companion object {
        const val TAG = "CInputPanel"
        /**
         * Shared by every instance: the constructor reads it to pick the layout, and
         * updateMultimediaVisibility reads it on each call, so changing it later affects only the
         * multimedia button of views already built.
         */
        var aiSearchEnabled = false
    }
}
