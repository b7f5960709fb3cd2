/*
 * Drives the VIP club screen by sending requests through VipRequest and UserRequestApi and turning
 * each result into calls on the View2 contract. loadVipClub starts a chain: after the index
 * succeeds it renders the page, then requests ads and membership classes, and the ad response in
 * turn starts the exchange-goods request. Each section result goes to view.showData under an
 * integer key (5, 8, 17, 22), with null when the request fails or its list is null or empty.
 * Main-chain failures go through showError, which resets the view and hides loading.
 */
package com.ch999.user.presenter

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.jiujibase.util.ResultValidatingCallback
import com.ch999.user.model.ExchangeGoodsListEntity
import com.ch999.user.model.IphoneVipStatusBean
import com.ch999.user.model.MemberShipClassEntity
import com.ch999.user.model.MemberShipProductListEntity
import com.ch999.user.model.MembershipDivisionEntity
import com.ch999.user.model.UserCenterMedalData
import com.ch999.user.model.UserGlorySystemBean
import com.ch999.user.model.VipAdInfoEntity
import com.ch999.user.model.VipClubBean
import com.ch999.user.request.UserRequestApi
import com.ch999.user.request.VipClubContract
import com.ch999.user.request.VipRequest
import com.gardevex.baselib.http.HttpClient
import com.gardevex.baselib.http.callback.HttpCallback
import okhttp3.Call

class VipClubPresenter(private val view:VipClubContract.View2):VipClubContract.Presenter {

    /**
     * Both request helpers are created once per presenter and reused by every load method.
     */
    private val vipControl = VipRequest()
    private val userControl = UserRequestApi()



    override fun loadVipClub(context: Context) {
        val httpCallback = HttpCallback()
        // If the index request fails, showError runs and no ad, class or exchange-goods request is
        // made.
        vipControl.getVipClubIndex(context, object : ResultValidatingCallback<VipClubBean>(context, httpCallback){

            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                // The cast relies on the callback's type parameter; the page is rendered before
                // the section requests are sent.
                showVipClub(response as VipClubBean)
                loadVipAd()
                loadMemberShipClass()
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                showError(e)
            }
        })
    }

    override fun loadGlorySystem(){
        // The callback is bound to whichever activity is on top when the call is made, not to a
        // passed context.
        val activity = ActivityUtils.getTopActivity()
        vipControl.getUserGlorySystem(object : JsonResponseCallback<UserGlorySystemBean>(activity){

            override fun onSucc(response: UserGlorySystemBean, extra: String?, extraMsg: String?, id: Int) {
                // The boolean tells the view whether the bean is usable; on failure it receives
                // false and null.
                view.showGlorySystem(true,response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                view.showGlorySystem(false,null)
            }
        })
    }

    override fun cancelRequests(context: Context) {
        // Cancels requests tagged with this context; any exception thrown while cancelling is
        // swallowed, so callers never see it.
        try {
            HttpClient().cancelTag(context)
        } catch (e: Exception) {

        }
    }

    override fun loadVipStatus(context: Context){
        val httpCallback = HttpCallback()
        vipControl.getIphoneVipStatus(context, object : ResultValidatingCallback<IphoneVipStatusBean>(context, httpCallback){

            override fun onError(call: Call, e: Exception, id: Int) {
                view.showVipStatus(false,null)
            }

            override fun onSucc(response: Any, extra: String?, extraMsg: String?, id: Int) {
                view.showVipStatus(true,response as IphoneVipStatusBean)
            }
        })
    }

    override fun loadUserMedal(context: Context) {
        userControl.medalCount(object : JsonResponseCallback<UserCenterMedalData>(context){

            override fun onSucc(response: UserCenterMedalData, extra: String?, extraMsg: String?, id: Int) {
                view.showMedal(response)
            }

            // Medal failures make no view call, so the view keeps whatever it already shows.
            override fun onError(call: Call, e: Exception, id: Int) {
            }
        })
    }



    private fun loadExchangeGoods(){
        val activity = ActivityUtils.getTopActivity()
        vipControl.getExchangeGoods(object : JsonResponseCallback<ExchangeGoodsListEntity>(activity){

            override fun onSucc(response: ExchangeGoodsListEntity, extra: String?, extraMsg: String?, id: Int) {
                // Both a null and an empty list report null, e.g. exchangeGoods = [] gives
                // showData(17, null).
                if(response.exchangeGoods!=null && response.exchangeGoods!!.isNotEmpty()){
                    view.showData(17,response)
                }else {
                    view.showData(17,null)
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                // Unlike the class loader, a failure here also runs showError, resetting the view,
                // before clearing key 17.
                showError(e)
                view.showData(17,null)
            }
        })
    }

    private fun loadMemberShipClass(){
        val activity = ActivityUtils.getTopActivity()
        vipControl.getMemberShipClasses( object : JsonResponseCallback<MemberShipClassEntity>(activity){
            override fun onSucc(response: MemberShipClassEntity, extra: String?, extraMsg: String?, id: Int) {
                // A null or empty partition reports null for key 8, the same as a request failure.
                if(response.partition!=null && response.partition!!.isNotEmpty()){
                    view.showData(8,response)
                }else {
                    view.showData(8,null)
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                view.showData(8,null)
            }
        })
    }

    private fun loadVipAd(){
        val activity = ActivityUtils.getTopActivity()
        vipControl.getVipAdInfoList(object : JsonResponseCallback<VipAdInfoEntity>(activity) {

            override fun onSucc(response: VipAdInfoEntity, extra: String?, extraMsg: String?, id: Int) {
                // Exchange goods are requested on both the success and the error path, so key 17
                // is reported whether the ad request succeeds or fails.
                loadExchangeGoods()
                showAddInfo(response)
                showWelfareInfo(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                showError(e)
                // Only key 5 is cleared on failure; key 22 receives no call on this path.
                view.showData(5,null)
                loadExchangeGoods()
            }
        })
    }

    fun loadProductList(
        context: Context,
        entity: MembershipDivisionEntity,
        type: Int
    ) {
        // The division's id and page select which products are fetched, and the same entity is
        // handed back with the result.
        vipControl.getMemberShipProducts(context,entity.id,type,entity.page,object : JsonResponseCallback<MemberShipProductListEntity>(context){

            override fun onSucc(response: MemberShipProductListEntity, extra: String?, extraMsg: String?, id: Int) {
                // On success the server's extraMsg is forwarded; on failure the list is null and
                // the exception message is sent instead.
                view.showProductList(response,extraMsg,entity)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                view.showProductList(null,e.message,entity)
            }

        })
    }


    private fun showVipClub(bean:VipClubBean){
        view.renderVipClub(bean)
        // Loading is hidden and content shown only after the bean has been rendered.
        view.hideLoading()
        view.showContent()
    }

    private fun showAddInfo(entity:VipAdInfoEntity?){
        // A null entity, null addInfo and empty addInfo all map to showData(5, null); only a
        // non-empty list is passed on.
        if(entity?.addInfo==null){
            view.showData(5,null)
        }else {
            if(entity.addInfo!!.isEmpty()){
                view.showData(5,null)
            }else {
                view.showData(5,entity.addInfo)
            }
        }
    }

    private fun showWelfareInfo(entity:VipAdInfoEntity?){
        // Same rule for key 22: welfareInfo is passed only when it is non-null and non-empty.
        if(entity == null || entity.welfareInfo == null || entity.welfareInfo!!.isEmpty()){
            view.showData(22,null)
        }else {
            view.showData(22,entity.welfareInfo)
        }
    }

    private fun showError(e: Exception){
        view.resetView()
        view.hideLoading()
        // A message containing "Exception", e.g. "IOException: closed", is shown as an empty
        // string; a null message stays null, because the safe call yields null and null == true is
        // false.
        view.showErrorMessage(if (e.message?.contains("Exception") == true)"" else e.message)

    }
}
