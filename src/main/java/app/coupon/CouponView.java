/*
 * View callbacks for a coupon screen, with one method per kind of loaded result, each getting its
 * data wrapped in BaseObserverData. Implementers must also fulfil BaseView. The twelve methods
 * cover recommended, union, exchange, personal, service and member-exchange coupons, coupon tabs,
 * share info, union permission, two plain string payloads and the outcome of adding a coupon.
 */
package app.coupon;

import com.ch999.jiujibase.aacBase.BaseView;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.data.ShareInfo;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.CouponTabBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MemberExchangeCouponBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;

public interface CouponView extends BaseView {

    void onRecommendCouponsLoaded(BaseObserverData<RecommendCouponBean> data);

    void onUnionCouponsLoaded(BaseObserverData<UnionCouponListBean> data);

    void onUnionPermissionLoaded(BaseObserverData<UnionPermissionData> data);

    void onExchangeCouponsLoaded(BaseObserverData<ExchangeCouponListBean> data);

    /**
     * This and the next method take the same payload type, so an implementer can tell them apart
     * only by which one is called.
     */
    void onCouponTextLoaded(BaseObserverData<String> data);

    void onCouponStringLoaded(BaseObserverData<String> data);

    void onMyCouponsLoaded(BaseObserverData<MyCouponListBean> data);

    void onShareInfoLoaded(BaseObserverData<ShareInfo> data);

    void onCouponTabsLoaded(BaseObserverData<CouponTabBean> data);

    void onServiceCouponLoaded(BaseObserverData<ServiceCouponBean> data);

    void onMemberExchangeCouponLoaded(BaseObserverData<MemberExchangeCouponBean> data);

    void onAddCouponResult(BaseObserverData<AddCouponResultBean> data);
}
