/*
 * Base fragment that keeps a view binding only while its view exists: onCreateView gets it from
 * the subclass's createBinding and returns its root, and onDestroyView clears it so the destroyed
 * view is not held.
 */
package com.ch999.jiujibase.aacBase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ch999.baseres.BaseFragment

abstract class PririlixBaseMvvmFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView; use getBindingNullable where the
     * view may already be gone.
     */
    protected val binding: VB
        get() = _binding!!

    fun getBindingOrNull(): VB? = _binding

    protected fun getBindingNullable(): VB? = _binding

    protected fun setBinding(binding: VB?) {
        _binding = binding
    }

    protected abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
