/*
 * Gives member-center item providers shared access to their adapter: reading the member data it
 * holds and opening links, which are gated by the adapter's access check when the adapter is a
 * MemberCenterAdapter.
 */
package com.ch999.user.adapter.provider.base

import androidx.viewbinding.ViewBinding
import com.ch999.lib.common.extension.openPath
import com.ch999.lib.view.recyclerview.provider.BaseViewBindingItemProvider
import com.ch999.user.adapter.MemberCenterAdapter
import com.ch999.user.model.MemberCenterData
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BaseMemberProvider <VB : ViewBinding, T : MultiItemEntity>(itemType: Int)
    : BaseViewBindingItemProvider<VB, T>(itemType) {

    /**
     * Returns null whenever the provider sits in an adapter that is not a MemberCenterAdapter, so
     * callers must handle missing data.
     */
    fun getMemberData(): MemberCenterData? {
        val adapter = getAdapter() as? MemberCenterAdapter
        return adapter?.getMemberCenterData()
    }

    /**
     * 打开链接；在会员中心列表中需先经 adapter 校验通过后才打开
     */
    fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // Outside a MemberCenterAdapter the link opens at once; inside one, openPath runs only
        // when checkAccess reports true, and a false result drops the link without feedback.
        val adapter = getAdapter() as? MemberCenterAdapter
        if (adapter == null) {
            context.openPath(url)
        } else {
            adapter.checkAccess {
                if (it) {
                    context.openPath(url)
                }
            }
        }
    }
}
