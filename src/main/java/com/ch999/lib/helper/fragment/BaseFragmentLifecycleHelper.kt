package com.ch999.lib.helper.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ch999.lib.helper.BaseLifecycleHelper

/**
 * A helper that follows the lifecycle of [fragment], and is told through [onViewReady] each time
 * the fragment's view has been created.
 */
open class BaseFragmentLifecycleHelper(open val fragment: Fragment) : BaseLifecycleHelper(fragment) {

    private val viewOwnerObserver = Observer<LifecycleOwner?> { viewOwner ->
        if (viewOwner != null) onViewReady()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fragment.viewLifecycleOwnerLiveData.observeForever(viewOwnerObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewOwnerObserver)
        super.onDestroy(owner)
    }

    /**
     * Called when the fragment's view is created.
     */
    open fun onViewReady() {
    }
}
