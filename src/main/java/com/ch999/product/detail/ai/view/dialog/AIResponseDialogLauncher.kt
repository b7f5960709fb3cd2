/*
 * Shows the AI answer dialog fragment and logs a statistics event on each call. With caching on,
 * one fragment is kept per cacheKey tag and shown again when its param is equal.
 */
package com.ch999.product.detail.ai.view.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.ch999.lib.common.provider.PririlixContextProvider
import com.ch999.lib.statistics.Statistics2

class AIResponseDialogLauncher(
    private val activityProvider: () -> FragmentActivity?,
    private val cacheDialog: Boolean = false
) {
    /**
     * Nothing here removes entries, so a cached fragment lives as long as the launcher.
     */
    private val cachedDialogFragmentMap: MutableMap<String, AIResponseDialogFragment> =
        mutableMapOf()

    fun showDialog(param: DefaultAIResponseDialogFragmentParam) {
        // Returns with no report and no dialog when neither source yields an activity.
        val topActivity = activityProvider() ?: (PririlixContextProvider.topActivity as? AppCompatActivity) ?: return
        Statistics2.reportRaw("aiSuggestPopup", param.type.toString(), "触发AI购买建议弹窗", extra = param)
        val tag =
            AIResponseDialogFragment::class.java.simpleName + "-" + param.cacheKey
        if (cacheDialog) {
            cachedDialogFragmentMap[tag]?.let {
                // A different param under the same tag falls through and replaces this entry.
                if (param == it.param) {
                    // 弹窗参数一致,立即显示并返回
                    it.show(topActivity.supportFragmentManager, tag)
                    return
                }
            }
        }

        AIResponseDialogFragment(
            param
        ).also { aiResponseDialogFragment ->
            if (cacheDialog) {
                cachedDialogFragmentMap[tag] = aiResponseDialogFragment
            }
            aiResponseDialogFragment.show(
                topActivity.supportFragmentManager,
                tag
            )
        }
    }
}
