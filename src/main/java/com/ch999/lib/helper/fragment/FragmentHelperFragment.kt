/*
 * Base Fragment that inflates its view through a supplied ViewBinding factory and holds the
 * binding only from onCreateView to onDestroyView. Helpers are built once in the constructor from
 * factories given this fragment, skipping null factories and null results. Subclasses hook in
 * through onBindingReady.
 */
package com.ch999.lib.helper.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 配合[ViewBinding]使用
 */
open class FragmentHelperFragment<VB : ViewBinding>(
    private val onCreateViewBinding: (inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> VB,
    vararg onCreateHelpers: ((FragmentHelperFragment<VB>) -> FragmentHelper<VB>?)?
) : Fragment() {
    protected var _binding: VB? = null

    /**
     * Throws outside the view lifecycle; use bindingOrNull when unsure.
     */
    protected val binding: VB
        get() = _binding!!

    val helpers: MutableList<FragmentHelper<VB>> = mutableListOf()

    init {
        onCreateHelpers.forEach {
            it?.invoke(this)?.run(helpers::add)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupBinding runs before _binding is assigned, so inside onBindingReady use the
        // parameter, not binding, which would still throw.
        return createViewBinding(inflater, container).apply(::setupBinding).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Returns the helper whose class is exactly [T].
     */
    inline fun <reified T : FragmentHelper<VB>> findHelper(): FragmentHelper<VB>? = helpers.find {
        // Exact class match: a subclass of T is not returned.
        it::class.java == T::class.java
    }

    fun bindingOrNull(): VB? = _binding

    protected open fun onBindingReady(binding: VB) {
    }

    protected open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // attachToRoot is false because the Fragment framework attaches the returned root itself.
        return onCreateViewBinding(inflater, container, false)
    }

    protected open fun setupBinding(binding: VB) {
        onBindingReady(binding)
    }
}
