package com.ch999.lib.helper.fragment

/**
 * Implemented by an Activity that names the Fragment it hosts itself.
 */
interface ActionCallback {

    /**
     * The class name of the Fragment to load, or null when there is none.
     */
    fun getFragmentClassName(): String?
}
