/*
 * Loads and changes a user's coupons over the network and passes each outcome to a CouponView
 * through LiveData. Each public method sends one request whose callback posts a failure on error
 * or a success on reply into its own MutableLiveData field. initObservers binds every field to a
 * private show method, which forwards the wrapped data to the matching CouponView callback.
 * initObservers casts view to LifecycleOwner, so the view must be one. A value posted before
 * observing starts is held, and only the latest one is delivered. Three exchange paths share
 * integralExchangeData and so end in the same view callback.
 */
package com.ch999.user.viewmodel;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.coupon.CouponView;

import com.ch999.jiujibase.aacBase.BaseViewModel;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.data.ShareInfo;
import com.ch999.jiujibase.model.ExchangeMemberCoupon;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.request.ExchangeCouponRepository;
import com.ch999.jiujibase.request.CouponRequest;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.CouponTabBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MemberExchangeCouponBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;
import com.ch999.user.request.CouponApi;
import com.gardevex.baselib.http.callback.HttpCallback;

import kotlin.Unit;

import okhttp3.Call;

import kotlin.jvm.functions.Function1;

public class MyCouponViewModel extends BaseViewModel<CouponView> {
    /**
     * Serves most requests below; the share request goes through tmpCouponRequest, the member
     * exchange through memberCouponRequest, and the claim request through a new ApiRequests
     * instance.
     */
    private CouponApi couponRequest = new CouponApi();
    private CouponRequest tmpCouponRequest = new CouponRequest();
    //  积分兑换券
    private ExchangeCouponRepository memberCouponRequest = new ExchangeCouponRepository();
    /**
     * Each LiveData here is observed once in initObservers and feeds exactly one view callback;
     * LiveData keeps only its latest value, so a second post before delivery replaces the first.
     */
    private MutableLiveData<BaseObserverData<MyCouponListBean>> couponListData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<RecommendCouponBean>> recommendCouponData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<String>> receiveCouponData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<ExchangeCouponListBean>> exchangeCouponListData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<ServiceCouponBean>> serviceCouponData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<AddCouponResultBean>> addCouponData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<UnionCouponListBean>> unionCouponListData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<UnionPermissionData>> unionPermissionData = new MutableLiveData<>();
    /**
     * Written by exchangeIntegralCoupon, exchangeIntegralCouponDirect and handleExchangeResult, so
     * this stream alone does not tell the view which exchange produced a result.
     */
    private MutableLiveData<BaseObserverData<String>> integralExchangeData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<MemberExchangeCouponBean>> memberExchangeCouponData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<ShareInfo>> shareInfoData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<CouponTabBean>> couponTabData = new MutableLiveData<>();

    // A non-null coupon means the exchange succeeded; otherwise the message is reported as failure
    private Unit handleExchangeResult(String message, Boolean success, ExchangeMemberCoupon coupon) {
        // Failures wrap the message in a new Exception, giving the view the same
        // exception-carrying failure shape that network errors produce on the other streams.
        if (coupon != null) {
            integralExchangeData.setValue(BaseObserverData.obtainSuccData("兑换成功"));
        } else {
            integralExchangeData.setValue(BaseObserverData.obtainFailData(new Exception(message)));
        }
        return null;
    }

    /**
     * Redeems a code the user typed; on success that same code is stored on the result bean so the
     * view can show which code was added.
     */
    public void addCoupon(Context context,String addCode) {
        couponRequest.addPrizeCode(context, addCode, new ResultValidatingCallback<AddCouponResultBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                addCouponData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                AddCouponResultBean addCouponResultBean = (AddCouponResultBean) data;
                // The cast expects the callback to deliver an AddCouponResultBean; setMyCode
                // changes the very object that is posted on the next line.
                addCouponResultBean.setMyCode(addCode);
                addCouponData.setValue(BaseObserverData.obtainSuccData((AddCouponResultBean) data));
            }
        });
    }

    /**
     * Sends the exchange through cancelExchangeCoupon and reports on integralExchangeData; an
     * error posts only the exception's message text, and success posts the code argument rather
     * than data.
     */
    public void exchangeIntegralCoupon(Context context,MyCouponListBean.ListBean.IntegralCoupon coupon){
        couponRequest.cancelExchangeCoupon(context, coupon, new ResultValidatingCallback<String>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception err, int id) {
                integralExchangeData.setValue(BaseObserverData.obtainFailData(err.getMessage()));

            }

            @Override
            public void onSucc(Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                integralExchangeData.setValue(BaseObserverData.obtainSuccData(code));
            }
        });

    }

    /**
     * Same flow as exchangeIntegralCoupon but through cancelMemberExchangeCoupon, and success
     * posts data cast to String instead of the code argument.
     */
    public void exchangeIntegralCouponDirect(Context context,MyCouponListBean.ListBean.IntegralCoupon coupon){
        couponRequest.cancelMemberExchangeCoupon(context, coupon, new ResultValidatingCallback<String>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception err, int id) {
                integralExchangeData.setValue(BaseObserverData.obtainFailData(err.getMessage()));

            }

            @Override
            public void onSucc(Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                integralExchangeData.setValue(BaseObserverData.obtainSuccData(((String) data)));
            }
        });
    }

    /**
     * Hands the exchange to ExchangeCouponRepository: confId becomes a string by concatenation
     * with an empty string, the fixed label "couponList" is passed along, validNumUnion is
     * forwarded untouched, and the outcome returns through handleExchangeResult.
     */
    public void exchangeMemberCoupon(Context context,MyCouponListBean.ListBean bean, Function1<Function1<? super Boolean, Unit>, Unit> validNumUnion) {
        memberCouponRequest.exchangeCoupon(context, bean.getConfId() + "", "couponList" ,validNumUnion, this::handleExchangeResult);
    }


    /**
     * Claims a coupon by its rule code, creating a fresh ApiRequests for each call.
     */
    public void receiveCoupon(Context context,MyCouponListBean.ListBean bean) {
        new ApiRequests().getCouponCode(context,bean.getRuleCode(), new ResultValidatingCallback<String>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                receiveCouponData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                //领取成功
                bean.setUserReceive(true);
                // The bean is marked received before posting, so an observer re-reading the list
                // item already sees the claimed state; the view receives the obj string, not data.
                receiveCouponData.setValue(BaseObserverData.obtainSuccData(obj));
            }
        });
    }

    public void shareCoupon(Context context,MyCouponListBean.ListBean bean) {
        // Requests share content for the coupon's code; the bean only gains share info when the
        // reply is usable.
        tmpCouponRequest.giveNumberCard(context, bean.getCode(), new ResultValidatingCallback<ShareInfo>(context,new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                shareInfoData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(Object data, @Nullable String obj, @Nullable String code, int id) {
                ShareInfo shareInfo = (ShareInfo) data;
                // An empty ShareInfo counts as failure: the bean keeps whatever share info it had,
                // and the view gets a fixed error text instead of the reply.
                if (shareInfo.isDataNotEmpty()) {
                    bean.setShareInfo(shareInfo);
                    shareInfoData.setValue(BaseObserverData.obtainSuccData(shareInfo));
                } else {
                    shareInfoData.setValue(BaseObserverData.obtainFailData("抱歉，分享数据获取失败"));
                }
            }
        });
    }

    /**
     * Loads the per-tab coupon counts, which reach the view through onCouponTabsLoaded.
     */
    public void loadCouponTabs(Context context) {
        couponRequest.getUserMaCount(context, new ResultValidatingCallback<CouponTabBean>(context,new HttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                couponTabData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(Object data, @Nullable String obj, @Nullable String code, int id) {
                couponTabData.setValue(BaseObserverData.obtainSuccData((CouponTabBean) data));
            }
        });
    }

    /**
     * Like every load method, each call makes its own request and posts once, so two quick calls
     * post twice and the view sees the replies in the order they arrive.
     */
    public void loadExchangeCoupons(Context context) {
        couponRequest.getPrizeExchangeCodeList(context, new ResultValidatingCallback<ExchangeCouponListBean>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                exchangeCouponListData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                exchangeCouponListData.setValue(BaseObserverData.obtainSuccData((ExchangeCouponListBean) data));
            }
        });
    }

    /**
     * Member exchange coupons travel on their own stream, separate from integralExchangeData,
     * which only carries exchange outcomes.
     */
    public void loadMemberExchangeCoupons(Context context) {
        couponRequest.listMemberExchangeCoupon(context, new ResultValidatingCallback<MemberExchangeCouponBean>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                memberExchangeCouponData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                memberExchangeCouponData.setValue(BaseObserverData.obtainSuccData((MemberExchangeCouponBean) data));
            }
        });
    }

    /**
     * Recommended coupons reach the view through onRecommendCouponsLoaded.
     */
    public void loadRecommendCoupons(Context context) {
        couponRequest.getRecommendCouponList(context, new ResultValidatingCallback<RecommendCouponBean>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                recommendCouponData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                recommendCouponData.setValue(BaseObserverData.obtainSuccData((RecommendCouponBean) data));
            }
        });
    }

    /**
     * Service coupons reach the view through onServiceCouponLoaded.
     */
    public void loadServiceCoupons(Context context) {
        couponRequest.getServiceCodeList(context, new ResultValidatingCallback<ServiceCouponBean>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                serviceCouponData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                serviceCouponData.setValue(BaseObserverData.obtainSuccData((ServiceCouponBean) data));
            }
        });
    }

    /**
     * Nothing here waits for loadUnionPermission; any ordering between the two is up to the
     * caller.
     */
    public void loadUnionCoupons(Context context) {
        couponRequest.getUnionCouponList(context, new ResultValidatingCallback<UnionCouponListBean>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                unionCouponListData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                unionCouponListData.setValue(BaseObserverData.obtainSuccData((UnionCouponListBean) data));
            }
        });
    }

    /**
     * The permission result goes to onUnionPermissionLoaded, and this class does not store or act
     * on it.
     */
    public void loadUnionPermission(Context context) {
        couponRequest.checkUnionCoupon(context, new ResultValidatingCallback<UnionPermissionData>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                unionPermissionData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code, int id) {
                unionPermissionData.setValue(BaseObserverData.obtainSuccData((UnionPermissionData) data));
            }
        });
    }

    /**
     * Main list loader; its nested ListBean and IntegralCoupon types are the inputs of
     * receiveCoupon, shareCoupon, exchangeMemberCoupon and both integral exchanges.
     */
    public void loadCouponList(Context context) {
        couponRequest.getYouHuiMaList(context, new ResultValidatingCallback<MyCouponListBean>(context,new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                couponListData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String obj, @org.jetbrains.annotations.Nullable String code,int id) {
                couponListData.setValue(BaseObserverData.obtainSuccData((MyCouponListBean) data));
            }
        });
    }

    /**
     * If view does not implement LifecycleOwner, each cast throws ClassCastException. Under
     * standard LiveData rules, updates arrive only while that owner is at least started, and the
     * observers are removed when it is destroyed.
     */
    @Override
    protected void initObservers() {
        // setValue in the callbacks must run on the main thread, as LiveData requires, for these
        // observers to receive anything.
        couponListData.observe((LifecycleOwner) view, this::showCouponList);
        recommendCouponData.observe((LifecycleOwner) view, this::showRecommendCoupons);
        receiveCouponData.observe((LifecycleOwner) view, this::showReceiveResult);
        exchangeCouponListData.observe((LifecycleOwner) view, this::showExchangeCoupons);
        serviceCouponData.observe((LifecycleOwner) view, this::showServiceCoupons);
        addCouponData.observe((LifecycleOwner) view, this::showAddCouponResult);
        unionCouponListData.observe((LifecycleOwner) view, this::showUnionCoupons);
        unionPermissionData.observe((LifecycleOwner) view, this::showUnionPermission);
        integralExchangeData.observe((LifecycleOwner) view, this::showIntegralExchangeResult);
        memberExchangeCouponData.observe((LifecycleOwner) view, this::showMemberExchangeCoupons);
        shareInfoData.observe((LifecycleOwner) view, this::showShareInfo);
        couponTabData.observe((LifecycleOwner) view, this::showCouponTabs);
    }

    /**
     * Every show method casts view to CouponView and passes the raw BaseObserverData on, leaving
     * it to the view to tell success from failure.
     */
    private void showCouponList(BaseObserverData data) {
        ((CouponView) view).onMyCouponsLoaded(data);
    }

    private void showRecommendCoupons(BaseObserverData data) {
        ((CouponView) view).onRecommendCouponsLoaded(data);
    }

    /**
     * Share results go to onShareInfoLoaded, whether they came from a usable reply or from the
     * empty-data failure.
     */
    private void showShareInfo(BaseObserverData data) {
        ((CouponView) view).onShareInfoLoaded(data);
    }

    private void showCouponTabs(BaseObserverData data) {
        ((CouponView) view).onCouponTabsLoaded(data);
    }

    /**
     * Claim results from receiveCoupon arrive at onCouponTextLoaded.
     */
    private void showReceiveResult(BaseObserverData data) {
        ((CouponView) view).onCouponTextLoaded(data);
    }

    private void showExchangeCoupons(BaseObserverData data) {
        ((CouponView) view).onExchangeCouponsLoaded(data);
    }

    private void showServiceCoupons(BaseObserverData data) {
        ((CouponView) view).onServiceCouponLoaded(data);
    }

    /**
     * The added code set in addCoupon's success branch travels inside this data to
     * onAddCouponResult.
     */
    private void showAddCouponResult(BaseObserverData data) {
        ((CouponView) view).onAddCouponResult(data);
    }

    private void showUnionCoupons(BaseObserverData data) {
        ((CouponView) view).onUnionCouponsLoaded(data);
    }

    private void showUnionPermission(BaseObserverData data) {
        ((CouponView) view).onUnionPermissionLoaded(data);
    }

    /**
     * All three exchange paths end here through integralExchangeData, reaching
     * onCouponStringLoaded.
     */
    private void showIntegralExchangeResult(BaseObserverData data) {
        ((CouponView) view).onCouponStringLoaded(data);
    }

    /**
     * Member exchange coupon lists go to onMemberExchangeCouponLoaded.
     */
    private void showMemberExchangeCoupons(BaseObserverData data) {
        ((CouponView) view).onMemberExchangeCouponLoaded(data);
    }


}
