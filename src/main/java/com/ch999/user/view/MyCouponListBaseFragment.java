/*
 * Base for the coupon-page fragments. It gives every CouponView callback an empty body, so
 * subclasses override only the ones they need. The first loadData is deferred until both
 * onActivityCreated has run and the fragment is menu-visible, whichever of the two comes second.
 * The host is taken as a TabCountListener in onAttach, so subclasses can push counts to the tabs
 * through notifyTabCount. setCouponCode stores a code and reloads, and renderBottomLinks builds an
 * equal-width row of link buttons.
 */
package com.ch999.user.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.aacBase.BaseAACFragment;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.data.ShareInfo;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.CouponTabBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MemberExchangeCouponBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;
import com.ch999.user.viewmodel.MyCouponViewModel;
import com.gardevex.mylib.Routers.RouterHelper;

import app.coupon.CouponView;

import java.util.List;

/**
 * 优惠券列表基类
 */
public abstract class MyCouponListBaseFragment extends BaseAACFragment<MyCouponViewModel> implements CouponView {
    /**
     * Set in onAttach only when the host implements TabCountListener, and cleared in onDetach, so
     * tab updates stop once the fragment is detached.
     */
    protected TabCountListener listener;
    /**
     * Set by setCouponCode just before loadData runs, for subclasses to read.
     */
    protected String couponCode;
    /**
     * needsLoad stays true until the first deferred load. menuVisible holds the last value passed
     * to setMenuVisibility. activityCreated turns true after initViews.
     */
    protected boolean needsLoad = true, menuVisible = false, activityCreated = false;
    public abstract void loadData();

    /**
     * 更新标签上的优惠券数量
     */
    protected void notifyTabCount(int type, int count) {
        // Counts are forwarded only in the new style, which is the only style where the tabs show
        // them.
        if (CommonUtils.isNewStyle() && listener != null) {
            listener.updateTabCount(type, count);
        }
    }

    @Override
    public void onAddCouponResult(BaseObserverData<AddCouponResultBean> baseObserverData) {

    }

    @Override
    public void onMyCouponsLoaded(BaseObserverData<MyCouponListBean> baseObserverData) {

    }

    @Override
    public void onRecommendCouponsLoaded(BaseObserverData<RecommendCouponBean> baseObserverData) {

    }

    @Override
    public void onUnionCouponsLoaded(BaseObserverData<UnionCouponListBean> baseObserverData) {

    }

    @Override
    public void onUnionPermissionLoaded(BaseObserverData<UnionPermissionData> baseObserverData) {

    }

    @Override
    public void onMemberExchangeCouponLoaded(BaseObserverData<MemberExchangeCouponBean> baseObserverData) {

    }

    @Override
    public void onExchangeCouponsLoaded(BaseObserverData<ExchangeCouponListBean> baseObserverData) {

    }

    @Override
    public void onServiceCouponLoaded(BaseObserverData<ServiceCouponBean> baseObserverData) {

    }

    @Override
    public void onCouponTextLoaded(BaseObserverData<String> baseObserverData) {

    }

    @Override
    public void onCouponStringLoaded(BaseObserverData<String> baseObserverData) {

    }

    @Override
    public void onShareInfoLoaded(BaseObserverData<ShareInfo> baseObserverData) {

    }

    @Override
    public void onCouponTabsLoaded(BaseObserverData<CouponTabBean> baseObserverData) {

    }

    @Override
    public Class<MyCouponViewModel> getViewModelClass() {
        return MyCouponViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TabCountListener) {
            listener = (TabCountListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, but initViews and the first load wait for onActivityCreated.
        bindViews();
    }

    /**
     * If the fragment became visible before this point, the deferred load happens here. Otherwise
     * setMenuVisibility triggers it later.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        activityCreated = true;
        if (needsLoad && menuVisible) {
            needsLoad = false;
            loadData();
        }
    }

    /**
     * 更新codes，拉取指定的优惠券
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        loadData();
    }

    /**
     * Visibility can change many times, but needsLoad limits the load from here or
     * onActivityCreated to a single time.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisible = menuVisible;
        if (needsLoad && menuVisible && activityCreated) {
            needsLoad = false;
            loadData();
        }
    }

    /**
     * Clears the container and hides it when there are no links. Each link becomes an equal-weight
     * TextView with a 0.5dp by 14dp divider between neighbours; for example, 3 links give 3 texts
     * and 2 dividers.
     */
    protected void renderBottomLinks(LinearLayout container, List<RecommendCouponBean.BottomLinksBean> links) {
        int size = links.size();
        container.removeAllViews();
        container.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        int dividerHeight = DensityUtils.dip2px(mContext, 14);
        int dividerWidth = DensityUtils.dip2px(mContext, 0.5f);
        for (int i = 0; i < size; i++) {
            RecommendCouponBean.BottomLinksBean link = links.get(i);
            TextView textView = new TextView(mContext);
            textView.setText(link.getTitle());
            textView.setTextSize(14);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#2d2d32"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setOnClickListener(v -> openBottomLink(link, v));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            textParams.weight = 1;
            container.addView(textView, textParams);
            if (i < size - 1) {
                View divider = new View(mContext);
                divider.setBackgroundColor(Color.parseColor("#EBEBEB"));
                container.addView(divider, new LinearLayout.LayoutParams(dividerWidth, dividerHeight));
            }
        }
    }

    /**
     * Opens the link through the router using the fragment's context.
     */
    private void openBottomLink(RecommendCouponBean.BottomLinksBean link, View view) {
        new RouterHelper.RouterBuilder().url(link.getLink()).context(mContext).go();
    }

    /**
     * Implemented by the host activity, which writes the count into the tab of the given type.
     */
    public interface TabCountListener {
        void updateTabCount(int type, int count);
    }

}
