package com.ch999.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.lib.view.recyclerview.adapter.PririlixMultiEntityProviderAdapter
import com.ch999.user.LoginActivity
import com.ch999.user.adapter.provider.MemberAdvImageItemProvider
import com.ch999.user.adapter.provider.MemberDiscountProvider
import com.ch999.user.adapter.provider.MemberPrivilegeProvider
import com.ch999.user.adapter.provider.MemberProductItemProvider
import com.ch999.user.adapter.provider.MemberSaleMenuProvider
import com.ch999.user.databinding.ItemMemberCenterSaleMenuBinding
import com.ch999.user.databinding.ItemMemberCenterSaleMenuContentBinding
import com.ch999.user.model.MemberCenterData
import com.ch999.user.model.MemberCenterProductBean
import com.ch999.user.model.MembershipDivisionEntity
import com.ch999.user.model.UserWelfareTagEntity
import com.google.android.material.tabs.TabLayout

/**
 * The member center's floors, each drawn by the provider of its item type, with the page data
 * that the providers read their colours from; [onRefresh] reloads the page when the discount's
 * countdown ends, and [onDivision] loads the products of the welfare division whose tab is chosen.
 */
class MemberCenterAdapter(
    onRefresh: () -> Unit = {},
    private val onDivision: (MembershipDivisionEntity) -> Unit = {}
) : PririlixMultiEntityProviderAdapter() {

    private var memberCenterData: MemberCenterData? = null

    /** The division whose products the waterfall shows. */
    var membershipDivisionEntity: MembershipDivisionEntity? = null

    init {
        addItemProvider(MemberPrivilegeProvider())
        addItemProvider(MemberDiscountProvider(onRefresh))
        addItemProvider(MemberAdvImageItemProvider())
        addItemProvider(WelfareMenuProvider())
        addItemProvider(MemberProductItemProvider {})
    }

    /** The welfare floor's division tabs; choosing one shows that division's products. */
    private inner class WelfareMenuProvider : MemberSaleMenuProvider(VipSaleTagAdapter()) {
        override val selectedTabId: Int?
            get() = membershipDivisionEntity?.id

        override val selectedTagMap: Map<Int, UserWelfareTagEntity> = emptyMap()

        override val floatMenuBinding: ItemMemberCenterSaleMenuContentBinding by lazy {
            ItemMemberCenterSaleMenuContentBinding.inflate(LayoutInflater.from(context)).also {
                it.tlSaleTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val division = tab.tag as? MembershipDivisionEntity ?: return
                        if (division.id != membershipDivisionEntity?.id) {
                            membershipDivisionEntity = division
                            onDivision(division)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = onCreateBinding(inflater, parent)

        override fun bindItem(binding: ItemMemberCenterSaleMenuBinding, item: MemberCenterData.UserWelfareDataBean) =
            bindTo(binding, item)
    }

    /** Shows [products] as the chosen division's cards, below the other floors. */
    fun setDivisionProducts(products: List<MemberCenterProductBean.ItemBean>) {
        val floors = data.filter { it.itemType != 7 }
        setList(floors + products)
    }

    fun getMemberCenterData(): MemberCenterData? = memberCenterData

    /** Shows the page's floors. */
    fun setMemberCenterData(data: MemberCenterData) {
        memberCenterData = data
        setList(data.floors())
        val division = data.userWelfareData?.partition?.firstOrNull { it.id == membershipDivisionEntity?.id }
            ?: data.userWelfareData?.partition?.firstOrNull()
        if (division != null) {
            membershipDivisionEntity = division
            onDivision(division)
        }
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
