/*
 * On a true result, this navigates to the "user_vipclub" route using the fragment's activity
 * context, and on false it does nothing.
 */
package com.ch999.user.view

import com.gardevex.mylib.Routers.RouterHelper

class VipClubAction(private val fragment: NewUserCenterFragment) : (Boolean?) -> Unit {
    override fun invoke(aBoolean: Boolean?) {
        // A null argument throws here.
        if (!aBoolean!!) {
            return
        }
        RouterHelper.RouterBuilder()
            .setPath("user_vipclub")
            .withContext(NewUserCenterFragment.getActivityContext(fragment))
            .navigate()
    }
}
