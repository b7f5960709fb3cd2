/*
 * Screen with no views of its own that switches the app icon as soon as it is created. It picks
 * the variant from the "isVip" extra, which is false when absent, then shows a result toast
 * dialog.
 */
package com.ch999.jiujibase.view

import android.os.Bundle
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.helper.IconSwitchHelper
import com.ch999.lib.common.extension.dismissSafely
import com.ch999.lib.common.extension.showSafely

class SilentChangeAppIconActivity : PririlixBaseActivity() {
    override fun setUpViews() {

    }
    private val iconHelper = IconSwitchHelper(this)
    private fun showResultDialog(isSuccess: Boolean) {
        val toastDialog = ToastUtils2.showToastDialog(this, if (isSuccess) "保存成功" else "图标切换失败")
        // Finishes once the toast dialog is dismissed, or at once when no dialog was returned.
        if (toastDialog != null) {
            toastDialog.getDialog().setOnDismissListener {
                finish()
            }
        } else {
            finish()
        }
    }
    override fun refreshIcon() {
        loadingDialog.showSafely()
        showResultDialog(iconHelper.switchAppIcon(intent.getBooleanExtra("isVip",false)))
        loadingDialog.dismissSafely()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshIcon()
    }
}
