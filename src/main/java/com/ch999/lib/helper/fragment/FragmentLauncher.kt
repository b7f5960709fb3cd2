package com.ch999.lib.helper.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ch999.lib.common.provider.PririlixContextProvider

/**
 * 增强版的[Intent]发生器. 便于使用Intent进行[Fragment]间的跳转和传递参数
 */
object FragmentLauncher {

    /**
     * [Intent]中带有待启动的[Fragment]的类名的参数名.
     * [fragmentClassName]
     * [createIntent]
     * [putFragmentClassName]
     */
    var intentExtraFragmentClassName: String = "fragmentClassName"

    /**
     * FragmentHelperActivity的路径字符串。
     * 可以替换成自已实现的[Activity]路径, 需要包含默认的参数转换逻辑
     * [FragmentLauncher.createIntent]
     */
    var fragmentHelperActivityClassName: String = "com.ch999.lib.helper.fragment.FragmentHelperActivity"

    /**
     *  return Intent with fragment info
     * @param fragmentClassName fragmentClass name to determine which fragment to start
     */
    fun createIntent(fragmentClassName: String?, activityClassName: String? = null, config: (Intent.() -> Unit)? = null): Intent {
        return Intent().apply {
            // Falls back to the application context when there is no top activity; launch() then
            // adds FLAG_ACTIVITY_NEW_TASK.
            setClassName(PririlixContextProvider.topActivity ?: PririlixContextProvider.application, activityClassName ?: fragmentHelperActivityClassName)
            putFragmentClassName(this, fragmentClassName)
            config?.invoke(this)
        }
    }

    /**
     *  return Intent with fragment info
     * @param activityClassName activityClass name to determine which Activity to start
     * @param config more detail for intent. such as put some parameter.
     */
    inline fun <reified F : Fragment> createFragmentIntent(activityClassName: String? = null, noinline config: (Intent.() -> Unit)? = null): Intent {
        return createIntent(fragmentClassName = F::class.java.name, activityClassName = activityClassName, config = config)
    }

    /**
     * @param config more detail for intent. such as put some parameter.
     */
    inline fun <reified F : Fragment, reified A : Activity> createFragmentActivityIntent(noinline config: (Intent.() -> Unit)? = null): Intent {
        return createIntent(fragmentClassName = F::class.java.name, activityClassName = A::class.java.name, config = config)
    }

    fun fragmentClassName(intent: Intent?): String {
        // A missing intent or extra yields "" rather than null.
        return intent?.getStringExtra(intentExtraFragmentClassName) ?: ""
    }

    fun fragmentClassNameFromBundle(bundle: Bundle?): String {
        return bundle?.getString(intentExtraFragmentClassName) ?: ""
    }

    fun putFragmentClassName(intent: Intent?, fragmentClassName: String?) {
        // A null name is stored as "", so a name that was put in always reads back as non-null.
        intent?.putExtra(intentExtraFragmentClassName, fragmentClassName ?: "")
    }

    fun putFragmentClassNameInBundle(bundle: Bundle?, fragmentClassName: String?) {
        bundle?.putString(intentExtraFragmentClassName, fragmentClassName ?: "")
    }

    /**
     * start activity: with fragment info in intent.
     */
    fun launch(intent: Intent?) {
        intent ?: return
        val topActivity = PririlixContextProvider.topActivity ?: PririlixContextProvider.application
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; the task
        // is also kept out of recents.
        if (topActivity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        topActivity.startActivity(intent)
    }

    inline fun <reified F : Fragment> launchFragment(activityClassName: String? = null, noinline config: (Intent.() -> Unit)? = null) {
        val intent = createFragmentIntent<F>(activityClassName = activityClassName, config = config)
        launch(intent)
    }

    inline fun <reified F : Fragment, reified A : Activity> launchFragmentActivity(noinline config: (Intent.() -> Unit)? = null) {
        val intent = createFragmentActivityIntent<F, A>(config = config)
        launch(intent)
    }
}
