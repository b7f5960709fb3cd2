package com.ch999.user.adapter

import com.ch999.jiujibase.data.BaseInfo
import com.ch999.lib.view.recyclerview.adapter.PririlixMultiEntityProviderAdapter
import com.ch999.user.LoginActivity
import com.ch999.user.adapter.provider.MemberAdvImageItemProvider
import com.ch999.user.adapter.provider.MemberDiscountProvider
import com.ch999.user.adapter.provider.MemberPrivilegeProvider
import com.ch999.user.model.MemberCenterData
import com.ch999.user.model.MembershipDivisionEntity

/**
 * The member center's floors, each drawn by the provider of its item type, with the page data
 * that the providers read their colours from; [onRefresh] reloads the page when the discount's
 * countdown ends.
 */
class MemberCenterAdapter(onRefresh: () -> Unit = {}) : PririlixMultiEntityProviderAdapter() {

    private var memberCenterData: MemberCenterData? = null

    /** The division whose products the waterfall shows. */
    var membershipDivisionEntity: MembershipDivisionEntity? = null

    init {
        addItemProvider(MemberPrivilegeProvider())
        addItemProvider(MemberDiscountProvider(onRefresh))
        addItemProvider(MemberAdvImageItemProvider())
    }

    fun getMemberCenterData(): MemberCenterData? = memberCenterData

    /** Shows the page's floors. */
    fun setMemberCenterData(data: MemberCenterData) {
        memberCenterData = data
        setList(data.floors())
    }

    /** A floor's link opens for a signed-in member; otherwise the sign-in opens instead. */
    fun checkAccess(onResult: (Boolean) -> Unit) {
        val signedIn = !BaseInfo.getInstance(context).info.userId.isNullOrEmpty()
        if (!signedIn) {
            LoginActivity.start(context)
        }
        onResult(signedIn)
    }
}
