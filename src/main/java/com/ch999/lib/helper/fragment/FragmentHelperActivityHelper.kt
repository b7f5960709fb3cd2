/*
 * Hosts one Fragment, chosen by class name at runtime, in an AppCompatActivity. onCreate sets a
 * full-size FrameLayout with id containerId as the content view, then loadFragment resolves the
 * name via getFragmentClassName, builds the class with its no-argument constructor, passes the
 * Intent extras as arguments and adds it tagged with the name. An empty name or any thrown error
 * shows a toast and finishes the activity.
 */
package com.ch999.lib.helper.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.helper.BaseLifecycleHelper
import com.ch999.commonUI.ToastUtils2 as ToastHelper

/**
 * 加载[Fragment]的[Activity]辅助类。
 *
 * 在[onCreate]中加载由[getFragmentClassName]构造的[Fragment]
 */
open class FragmentHelperActivityHelper(private val activity: AppCompatActivity) : BaseLifecycleHelper(activity),
    ActionCallback {

    /**
     * 加载Fragment
     */
    protected open fun loadFragment() {
        activity.run {
            getFragmentClassName().let { clazzName ->
                // 1. 空校验
                if (clazzName.isNullOrEmpty()) {
                    return@run showErrorAndFinish()
                }
                try {
                    // 2. 构造加载
                    val fragment = FragmentFactory.loadFragmentClass(classLoader, clazzName).getConstructor()
                        .newInstance() as Fragment
                    intent.extras?.let {
                        // 提供Intent参数给Fragment
                        fragment.arguments = it
                    }
                    supportFragmentManager.beginTransaction().let {
                        it.add(containerId, fragment, clazzName)
                        it.commit()
                    }
                } catch (throwable: Throwable) {
                    // 异常
                    showErrorAndFinish(throwable.localizedMessage ?: "初始化 Fragment 失败")
                }
            }
        }
    }

    /**
     * 承载Fragment的容器Layout的id.
     */
    protected open val containerId: Int = android.R.id.custom

    /**
     * 提示错误信息并关闭Activity
     *
     * @see loadFragment
     */
    protected open fun showErrorAndFinish(message: String = "参数异常") {
        ToastHelper.show(message)
        activity.finish()
    }

    /**
     * 复写父类[ActionCallback]
     */
    override fun getFragmentClassName(): String? {
        // Defers to the activity when it implements ActionCallback itself; otherwise reads the
        // name from the Intent through FragmentLauncher.
        return if (activity is ActionCallback) {
            // 优先调用Activity方的实现
            activity.getFragmentClassName()
        } else {
            // 默认从Intent中获取
            FragmentLauncher.fragmentClassName(activity.intent)
        }
    }

    /**
     * 创建承载Fragment的容器并设置为ContentView，随后加载Fragment。
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Created before loadFragment so the transaction's containerId resolves to this view; -1
        // is MATCH_PARENT for both dimensions.
        FrameLayout(activity).let {
            it.id = containerId
            it.layoutParams = ViewGroup.LayoutParams(-1, -1)
            activity.setContentView(it)
        }
        loadFragment()
    }
}
