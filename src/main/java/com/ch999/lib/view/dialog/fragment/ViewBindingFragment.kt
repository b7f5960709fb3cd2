/*
 * Dialog params that build their content view from a caller-supplied ViewBinding factory; the
 * registered view creator inflates the binding, stores it and returns its root.
 */
package com.ch999.lib.view.dialog.fragment

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.ch999.lib.view.dialog.uiconfigurable.ConfigurableDialog2

/**
 * 通过 ViewBinding 创建内容视图的 [ConfigurableDialog2]
 */
open class ViewBindingFragment<VB : ViewBinding>(
    private val onCreateViewBinding: ((LayoutInflater) -> VB)
) : ConfigurableDialog2() {
    /**
     * Stays null until the view creator has run.
     */
    protected var binding: VB? = null

    init {
        setViewCreator { context ->
            val inflater = LayoutInflater.from(context)
            val binding = onCreateViewBinding(inflater)
            this@ViewBindingFragment.binding = binding
            // The field is set first, so this hook may read either it or the argument.
            onBindingCreated(binding)
            binding.root
        }
    }

    protected open fun onBindingCreated(binding: VB) {
    }
}
