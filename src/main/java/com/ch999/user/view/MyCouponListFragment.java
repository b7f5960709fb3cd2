/*
 * Shows the user's coupons with category filter tabs, then appends exchangeable and recommended
 * coupons to the same list. loadData starts a chain: onMyCouponsLoaded replaces couponList and the
 * tabs and requests member exchange coupons, onMemberExchangeCouponLoaded appends those and
 * requests recommended coupons, and onRecommendCouponsLoaded appends those and renders the bottom
 * links. After each step applyFilter rebuilds the adapter's data from couponList for the selected
 * tab, and updateEmptyState adjusts the empty view and header. A horizontal tab strip and a grid
 * inside a toggled dialog share one selection through selectTab. Item taps start view model calls
 * whose results come back through the on...Loaded callbacks, several of which dismiss the loading
 * dialog.
 */
package com.ch999.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.baseres.BaseActivity;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.data.ShareInfo;
import com.ch999.jiujibase.databinding.LayoutCouponListEmptyBinding;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.user.R;
import com.ch999.user.adapter.MyCouponFilterTabAdapter;
import com.ch999.user.adapter.MyCouponItemAdapter;
import com.ch999.user.model.MemberExchangeCouponBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.viewmodel.MyCouponViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Tools.StringUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class MyCouponListFragment extends MyCouponListBaseFragment implements View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    /**
     * Tab adapter for the grid inside filterDialog; selectTab keeps its selected position equal to
     * filterTabAdapter's.
     */
    private MyCouponFilterTabAdapter dialogTabAdapter;
    private RecyclerView dialogFilterTabs;
    /**
     * Tab adapter for the horizontal strip; its selected tab value drives applyFilter, and its
     * item count decides whether the top filter row shows.
     */
    private MyCouponFilterTabAdapter filterTabAdapter;
    private RecyclerView floatTabList;
    private RecyclerView couponListView;
    private ViewGroup filterDialog;
    private MyCouponItemAdapter couponItemAdapter;
    private LinearLayout bottomLinksLayout;
    private ImageView btnMoreTab;

    private final String emptyText = "暂无相关优惠券";
    /**
     * Unfiltered source list. onMyCouponsLoaded replaces it, then the exchange and recommended
     * callbacks append to it; the adapter receives it, or a filtered copy, only through
     * applyFilter.
     */
    private List<MyCouponListBean.ListBean> couponList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Gate for the reload in onResume.
     */
    private boolean shouldRefresh = false;
    private ViewGroup layoutTopFilter;

    /**
     * The tab of value 1 shows the full list and may scroll to couponCode. Any other tab keeps
     * only non-recommended items whose category types contain the tab's value, so the tab value
     * doubles as a category id. couponCode is consumed here and cleared at the end.
     */
    private void applyFilter() {
        // A pending couponCode forces the first tab so the target coupon can be searched for. If
        // this moves the selection, selectTab re-enters applyFilter, which runs the search and
        // clears couponCode before this call continues.
        if (!StringUtils2.isEmpty(couponCode)) {
            selectTab(0);
        }
        int selectTabId = filterTabAdapter.getSelectedTabVal();
        if (selectTabId == 1) {
            // Hands the whole list to the adapter together with couponCode; a result above -1 is
            // treated as the row to scroll to.
            int scrollToPosition = couponItemAdapter.setListAndFindIndex(couponList, couponCode);
            if (scrollToPosition > -1) {
                // The scroll runs on the list's message queue 200 ms later rather than within this
                // call.
                couponListView.postDelayed(() -> scrollToPosition(scrollToPosition), 200);
            }
        } else {
            // Example: with tab value 3, a non-recommended item with category types [2, 3] is
            // kept, one with [5] is dropped, and every recommended item is dropped whatever its
            // types.
            List<MyCouponListBean.ListBean> list = new ArrayList<>();
            for (MyCouponListBean.ListBean item : couponList) {
                if (item.isMyRecommend()) {
                    continue;
                }
                // break stops at the first match, so an item that lists the same category twice is
                // still added once.
                for (Integer categoryType : item.getCategoryTypes()) {
                    if (categoryType == selectTabId) {
                        list.add(item);
                        break;
                    }
                }
            }
            // Filtered lists pass an empty code, so no scroll target is sought for them.
            couponItemAdapter.setListAndFindIndex(list, "");
        }
        this.couponCode = "";
    }

    private void scrollToPosition(int scrollToPosition) {
        // The cast is needed because getLayoutManager returns the base type; initViews installs a
        // LinearLayoutManager on this list.
        LinearLayoutManager couponLayoutManager = (LinearLayoutManager) couponListView.getLayoutManager();
        couponLayoutManager.scrollToPositionWithOffset(scrollToPosition, 0);
    }

    /**
     * Pull-to-refresh reruns the whole load chain; onMyCouponsLoaded ends the refresh animation.
     */
    private void onRefresh(RefreshLayout it) {
        loadData();
    }

    /**
     * Both tab adapters route clicks to selectTab, so a tap in either view also updates the other.
     */
    private void onFilterTabClick(BaseQuickAdapter adapter, View view, int position) {
        selectTab(position);
    }

    private void onDialogTabClick(BaseQuickAdapter adapter, View view, int position) {
        selectTab(position);
    }

    /**
     * Kotlin callback from the adapter, so it returns Unit, here null. The loading dialog is shown
     * before either request. Member exchange coupons go to exchangeMemberCoupon, which needs
     * viewModel to be a MyCouponViewModel at runtime, and its result is passed back with the item
     * through the adapter's receiveCoupon function. Any other coupon goes to the view model's
     * receiveCoupon, with no callback handled here.
     */
    private Unit onCouponClick(MyCouponListBean.ListBean listBean, Function2<? super MyCouponListBean.ListBean, ? super Function1<? super Boolean, Unit>, Unit> receiveCoupon) {
        loadingDialog.show();
        if (listBean.isMyExchangeCoupon()) {
            ((MyCouponViewModel) viewModel).exchangeMemberCoupon(context, listBean, result -> {
                receiveCoupon.invoke(listBean, result);
                return null;
            });
        } else {
            viewModel.receiveCoupon(context, listBean);
        }
        return null;
    }

    /**
     * Type 2 goes to exchangeIntegralCouponDirect and any other type to exchangeIntegralCoupon;
     * both paths show the loading dialog first.
     */
    private Unit onIntegralCouponClick(MyCouponListBean.ListBean.IntegralCoupon listBean) {
        loadingDialog.show();
        if (listBean.getType() == 2) {
            viewModel.exchangeIntegralCouponDirect(context, listBean);
        } else {
            viewModel.exchangeIntegralCoupon(context, listBean);
        }
        return null;
    }

    /**
     * Share info already on the item is wrapped as successful data and sent straight to
     * onShareInfoLoaded, skipping the request. Otherwise shareCoupon is requested while the
     * loading dialog is up.
     */
    private Unit onShareClick(MyCouponListBean.ListBean listBean) {
        if (listBean.getShareInfo() != null && listBean.getShareInfo().isDataNotEmpty()) {
            onShareInfoLoaded(BaseObserverData.obtainSuccData(listBean.getShareInfo()));
        } else {
            loadingDialog.show();
            viewModel.shareCoupon(context, listBean);
        }
        return null;
    }

    private void updateEmptyState() {
        // The filter row shows only when at least one tab exists.
        layoutTopFilter.setVisibility(filterTabAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        loadingLayout.setDisplayViewLayer(4);
        // The empty view is built once and reused; the adapter shows it only while its data is
        // empty.
        if (!couponItemAdapter.hasEmptyView()) {
            LayoutCouponListEmptyBinding emptyBinding = LayoutCouponListEmptyBinding.inflate(getLayoutInflater());
            emptyBinding.tvEmpty.setText(emptyText);
            couponItemAdapter.setEmptyView(emptyBinding.getRoot());
        }
        // Headers are cleared on every call, so repeated calls never stack more than one header.
        couponItemAdapter.removeAllHeaderView();
        // When the list opens with a recommended item, the data is not empty and the empty view
        // stays hidden. The same empty text is therefore added as a header above that item.
        if (!couponItemAdapter.getData().isEmpty() && couponItemAdapter.getItem(0).isMyRecommend()) {
            LayoutCouponListEmptyBinding emptyBinding = LayoutCouponListEmptyBinding.inflate(getLayoutInflater());
            emptyBinding.tvEmpty.setText(emptyText);
            couponItemAdapter.addHeaderView(emptyBinding.getRoot());
        }
    }

    private void selectTab(int position) {
        // The old position is read before setting the new one, so filtering and the empty-state
        // update run only when the selection actually changes. Tapping the current tab just
        // scrolls the strip to it and closes the dialog.
        int oldPosition = filterTabAdapter.getSelectedPosition();
        filterTabAdapter.setSelectedPosition(position);
        // Both adapters get the same position, so the strip and the dialog grid show one
        // selection.
        dialogTabAdapter.setSelectedPosition(position);
        floatTabList.scrollToPosition(position);
        if (oldPosition != filterTabAdapter.getSelectedPosition()) {
            applyFilter();
            updateEmptyState();
        }
        setFilterDialogVisible(false);
    }

    @Override
    public void loadData() {
        // Only the first request of the chain is made here; each later request comes from the
        // previous callback.
        viewModel.loadCouponList(context);
    }

    @Override
    public void onRecommendCouponsLoaded(@NonNull BaseObserverData<RecommendCouponBean> data) {
        // On failure only the empty state is refreshed; couponList and the bottom links keep what
        // they had.
        if (!data.isSucc()) {
            updateEmptyState();
            return;
        }
        // Links are cleared before rendering, so repeated loads do not add a second set.
        bottomLinksLayout.removeAllViews();
        RecommendCouponBean bean = data.getData();
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            for (MyCouponListBean.ListBean listBean : bean.getList()) {
                // Each recommended item is marked type 1, and only the first one carries the
                // section title before the group is appended to couponList.
                listBean.setMyCouponType(1);
            }
            bean.getList().get(0).setMyRecommendTitle(bean.getTitle());
            this.couponList.addAll(bean.getList());
            applyFilter();
        }
        renderBottomLinks(bottomLinksLayout, bean.getBottomLinks());
        updateEmptyState();
    }

    @Override
    public void onCouponTextLoaded(BaseObserverData<String> data) {
        // Success shows the returned text in a dialog and redraws the rows without reloading;
        // failure shows the error message as a toast.
        loadingDialog.dismiss();
        if (data.isSucc()) {
            UiHelper.showResponseDialog(context, data.getData());
            couponItemAdapter.notifyDataSetChanged();
        } else {
            data.toastErrorMsg(context);
        }
    }

    @Override
    public void onCouponStringLoaded(BaseObserverData<String> data) {
        // The toast shows the returned text on success or the message on failure. Success reloads
        // the whole chain and leaves the loading dialog up until onMyCouponsLoaded dismisses it.
        ToastUtils2.showToast(context, data.isSucc() ? data.getData() : data.getMsg());
        if (data.isSucc()) {
            loadData();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onMyCouponsLoaded(@NonNull BaseObserverData<MyCouponListBean> data) {
        // Both the loading dialog and the refresh animation end here, whatever the outcome.
        loadingDialog.dismiss();
        refreshLayout.finishRefresh();
        if (!data.isSucc()) {
            // Failure empties couponList but leaves the tabs and the adapter's current rows
            // unchanged.
            couponList = new ArrayList<>();
        } else {
            MyCouponListBean bean = data.getData();
            // Both tab adapters get the same tabs, so positions match between the strip and the
            // dialog.
            filterTabAdapter.setList(bean.getTabs());
            dialogTabAdapter.setList(bean.getTabs());
            // couponList now holds the bean's own list object, so the later addAll calls append
            // into it.
            couponList = bean.getList();
            // This fragment reports under 0, while the sibling fragments use 1, 2 and 3. The count
            // covers only the user's own coupons, taken before any exchange or recommended items
            // are appended.
            notifyTabCount(0, bean.getList().size());
            applyFilter();
        }
        updateEmptyState();
        // Requested on success and on failure, so the exchange and recommended sections still load
        // after a failed coupon request.
        viewModel.loadMemberExchangeCoupons(context);
    }

    @Override
    public void onShareInfoLoaded(BaseObserverData<ShareInfo> resource) {
        loadingDialog.dismiss();
        // The converted share data goes in the bundle under data, and again under
        // wxminipro_share_data only when its path is non-empty.
        if (resource.isSucc()) {
            Intent intent = new Intent(context, MyShareActivity.class);
            Bundle bundle = new Bundle();
            ShareData data = resource.getData().convert();
            bundle.putSerializable("data", data);
            if (!TextUtils.isEmpty(data.getPath())) {
                bundle.putSerializable("wxminipro_share_data", data);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_bottom2top, 0);
            // Clearing the flag makes the resume on return from the share screen skip the reload.
            shouldRefresh = false;
        } else {
            ToastUtils2.showErrorToast(context, resource.getMsg());
        }
    }

    public void setFilterDialogVisible(boolean visible) {
        // The null check allows calls before bindViews has found the dialog.
        if (filterDialog != null) {
            filterDialog.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_more_tab) {
            // The more-tab button toggles the dialog, and the view_dialog_bottom view only closes
            // it.
            setFilterDialogVisible(filterDialog.getVisibility() != View.VISIBLE);
        } else if (v.getId() == R.id.view_dialog_bottom) {
            setFilterDialogVisible(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; bindViews looks up every child view from this rootView.
        rootView = inflater.inflate(R.layout.fragment_my_coupon_list, null);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag. Each later resume reloads unless onShareInfoLoaded
        // cleared the flag.
        if (shouldRefresh) {
            loadData();
        }
        shouldRefresh = true;
    }

    @Override
    protected void bindViews() {
        layoutTopFilter = rootView.findViewById(R.id.layout_top_filter);
        floatTabList = rootView.findViewById(R.id.float_tab_list);
        btnMoreTab = rootView.findViewById(R.id.btn_more_tab);
        filterDialog = rootView.findViewById(R.id.filter_dialog);
        dialogFilterTabs = rootView.findViewById(R.id.dialog_filter_tabs);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        couponListView = rootView.findViewById(R.id.rv_coupon_list);
        bottomLinksLayout = rootView.findViewById(R.id.ll_bottom_links);

        // These are the two click targets that onClick checks by id.
        DarkModeUtils.setImageTintDefault(btnMoreTab);
        btnMoreTab.setOnClickListener(this);
        rootView.findViewById(R.id.view_dialog_bottom).setOnClickListener(this);
    }

    @Override
    public void onMemberExchangeCouponLoaded(@NonNull BaseObserverData<MemberExchangeCouponBean> data) {
        if (data.isSucc()) {
            MemberExchangeCouponBean exchangeCouponBean = data.getData();
            // The section is shown only when status is true and the list passes the CollectionUtils.isNotEmpty check.
            if (exchangeCouponBean.getStatus() && CollectionUtils.isNotEmpty(exchangeCouponBean.getExchangeCoupons())) {
                // The title shows the point count in red between the fixed text. Every exchange
                // coupon is marked type 2, only the first one carries the title, and the group is
                // then appended to couponList.
                SpannableStringBuilder titleBuilder = new SpanUtils().append("您有")
                        .append(String.valueOf(exchangeCouponBean.getPoint()))
                        .setForegroundColor(ContextCompat.getColor(context, R.color.es_red1))
                        .append("积分，可兑换以下优惠券").create();
                for (MyCouponListBean.ListBean listBean : exchangeCouponBean.getExchangeCoupons()) {
                    listBean.setMyCouponType(2);
                }
                exchangeCouponBean.getExchangeCoupons().get(0).setMyRecommendTitle(titleBuilder);
                this.couponList.addAll(exchangeCouponBean.getExchangeCoupons());
                applyFilter();
                updateEmptyState();
            }
        }
        // Called unconditionally, so the recommended step follows this one whatever the outcome.
        viewModel.loadRecommendCoupons(context);
    }

    @Override
    protected void initViews() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        loadingLayout.c();
        filterTabAdapter = new MyCouponFilterTabAdapter();
        filterTabAdapter.setOnItemClickListener(this::onFilterTabClick);

        // This is the strip's horizontal manager; selectTab scrolls the strip through
        // floatTabList.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        floatTabList.setLayoutManager(layoutManager);
        floatTabList.setAdapter(filterTabAdapter);

        dialogTabAdapter = new MyCouponFilterTabAdapter();
        dialogTabAdapter.setOnItemClickListener(this::onDialogTabClick);
        // The dialog lays its tabs out in a four-column grid.
        dialogFilterTabs.setLayoutManager(new GridLayoutManager(context, 4));
        dialogFilterTabs.setAdapter(dialogTabAdapter);

        couponItemAdapter = new MyCouponItemAdapter();
        // The adapter calls back into the three handlers above for coupon taps, integral coupon
        // taps and share taps.
        couponItemAdapter.setOnGetCoupon(this::onCouponClick);
        couponItemAdapter.setOnCancelExchange(this::onIntegralCouponClick);
        couponItemAdapter.setOnShareCoupon(this::onShareClick);
        couponListView.setLayoutManager(new LinearLayoutManager(context));
        couponListView.setAdapter(couponItemAdapter);
        // Every scroll state change of the coupon list is forwarded to BaseActivity.setLandscape.
        couponListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseActivity.setLandscape(newState);
            }
        });
    }
}
