/*
 * Shows a settings screen with one switch that reads and writes the "clipBoardSet" boolean
 * preference through SPUtils. onCreate sets the lazily inflated binding as content and then calls
 * initView, which sets up the toolbar and seeds the switch before any change is saved.
 */
package com.ch999.user.view

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.SPUtils
import com.ch999.View.MDToolbar
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.user.databinding.ActivityClipboardSettingBinding
import com.github.mzule.activityrouter.annotation.Router

@Router("app/native/clipBoardPage")
class ClipBoardActivity: PririlixBaseActivity() {
    private val acVB by lazy { ActivityClipboardSettingBinding.inflate(layoutInflater) }

    override fun initData() {}
    override fun initView() {
        acVB.toolbar.setMainTitle("剪切板设置")
        acVB.toolbar.setOnMenuClickListener(object : MDToolbar.OnMenuClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }

        })
        acVB.toolbar.setRightVisibility(View.GONE)

        // With nothing stored this reads true, so the switch starts on. The value is set before
        // the listener is attached, so seeding it does not write back to preferences.
        acVB.clipboardSwitch.isChecked = SPUtils.getInstance().getBoolean("clipBoardSet", true)
        acVB.clipboardSwitch.setOnCheckedChangeListener { btn, isChecked -> saveClipBoardSetting(btn, isChecked) }
    }

    private fun saveClipBoardSetting(button: CompoundButton, z: Boolean) {
        SPUtils.getInstance().put("clipBoardSet", z)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(acVB.root)
        initView()
    }
}
