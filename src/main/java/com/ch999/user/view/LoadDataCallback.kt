/*
 * Once logged in, this shows the fragment's loading dialog and has its presenter query state using
 * the activity context.
 */
package com.ch999.user.view

class LoadDataCallback(private val fragment: NewUserCenterFragment) : (Boolean?) -> Unit {

    override fun invoke(isLogin: Boolean?) {
        // A null argument throws here, and false returns without loading anything.
        if (!isLogin!!) {
            return
        }
        NewUserCenterFragment.getLoadingDialog(fragment).show()
        val presenter = NewUserCenterFragment.getPresenter(fragment)
        presenter!!.queryState(NewUserCenterFragment.getActivityContext(fragment))
    }
}
