/*
 * Ties a helper to a FragmentHelperFragment: registers its lifecycle on construction unless
 * shouldAutoInit returns false, and on onViewReady passes the fragment's binding to onBind if it
 * is not null.
 */
package com.ch999.lib.helper.fragment

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

/**
 * 包含ViewBinding的[Fragment]辅助类。
 *
 * Example: 通过[FragmentHelperActivityHelper]加载的[FragmentHelper]
 *      class XXXFragmentHelper(fragment: FragmentX) : FragmentHelper<V>(fragment) { ... }
 *
 * 1. 提供[bindBinding]自动绑定ViewBinding；
 * 2. 默认在构造时注册生命周期监听，如果不需要可以重写[shouldAutoInit]。
 *
 * @param VB ViewBinding的类型
 * @property fragment 宿主Fragment
 */
open class FragmentHelper<VB : ViewBinding>(override val fragment: FragmentHelperFragment<VB>) :
    BaseFragmentLifecycleHelper(fragment) {

    init {
        // This runs before any subclass initializer, so an overriding shouldAutoInit must not read
        // the subclass's own properties.
        if (shouldAutoInit()) registerLifecycle()
    }

    /**
     * 是否在构造时自动注册生命周期监听
     */
    protected open fun shouldAutoInit() = true

    /**
     * 在Fragment中作用于onViewReady
     */
    @CallSuper
    override fun onViewReady() {
        super.onViewReady()
        bindBinding()
    }

    /**
     * 自动实现ViewBinding的绑定
     */
    protected open fun bindBinding() {
        // A null binding skips onBind without error.
        binding?.let { onBind(it) }
    }

    /**
     * 当前Fragment的ViewBinding，未创建时为null
     */
    val binding: VB?
        get() = fragment.bindingOrNull()

    /**
     * ViewBinding可用时回调
     */
    protected open fun onBind(binding: VB) {

    }
}
