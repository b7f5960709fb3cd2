package com.ch999.lib.helper

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A helper that follows the lifecycle of [lifecycleOwner] once [registerLifecycle] is called,
 * and stops following it when the owner is destroyed.
 */
open class BaseLifecycleHelper(private val lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {

    private var registered = false

    /**
     * Starts following the owner's lifecycle; a second call does nothing.
     */
    fun registerLifecycle() {
        if (registered) return
        registered = true
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @CallSuper
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        registered = false
    }
}
