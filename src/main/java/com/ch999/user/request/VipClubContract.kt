/*
 * Pairs the VIP club screen's view side, View2, with its Presenter. View2 takes the club, its
 * floors, the glory system, VIP status, medals, product lists and the loading and error states.
 * Presenter starts each load from a context and cancels the requests.
 */
package com.ch999.user.request

import android.content.Context
import com.ch999.user.model.IphoneVipStatusBean
import com.ch999.user.model.MemberShipProductListEntity
import com.ch999.user.model.MembershipDivisionEntity
import com.ch999.user.model.UserCenterMedalData
import com.ch999.user.model.UserGlorySystemBean
import com.ch999.user.model.VipClubBean

/** The vip club screen and its presenter (VipClubPresenter). */
interface VipClubContract {

    interface View2 {
        fun renderVipClub(bean: VipClubBean)

        /** A floor's data by its slot (5 ads, 8 divisions, 17 exchange goods, 22 welfare); null hides it. */
        fun showData(type: Int, data: Any?)

        /**
         * A load's outcome comes as a success flag, together with a bean that may be null.
         */
        fun showGlorySystem(success: Boolean, bean: UserGlorySystemBean?)

        fun showVipStatus(success: Boolean, bean: IphoneVipStatusBean?)

        fun showMedal(data: UserCenterMedalData)

        /**
         * The entity may be null, with a message beside it, but the division it belongs to is a
         * non-null argument.
         */
        fun showProductList(entity: MemberShipProductListEntity?, message: String?, division: MembershipDivisionEntity)

        fun hideLoading()

        fun showContent()

        fun resetView()

        fun showErrorMessage(message: String?)
    }

    interface Presenter {
        fun loadVipClub(context: Context)

        fun loadGlorySystem()

        fun loadVipStatus(context: Context)

        fun loadUserMedal(context: Context)

        fun cancelRequests(context: Context)
    }
}
