/*
 * Shows the member's coupon screen as a ViewPager2 of coupon fragments, with tabs built by a
 * TabLayoutMediator and a dialog for redeeming a code. onCreate calls initView, initTabTitles and
 * loadData; loadData asks the view model for the union-coupon permission, and
 * onUnionPermissionLoaded records it and calls initData, which builds tabItems and fragments in
 * the same order, maps titles to positions and picks the starting tab from the "tab" extra. Tab
 * counts arrive from onCouponTabsLoaded or from fragments through updateTabCount, and are written
 * into tabItems and the tab's custom view. A code entered in the dialog goes to
 * viewModel.addCoupon, and onAddCouponResult shows a result dialog whose button can switch tabs
 * and hand the code to that tab's fragment.
 */
package com.ch999.user.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.commonUI.BaseDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.aacBase.BaseAACActivity;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.data.ShareInfo;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.user.R;
import com.ch999.user.adapter.MyCoupnFragmentPagerAdapter;
import com.ch999.user.databinding.ItemCouponTabBinding;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.CouponTabBean;
import com.ch999.user.model.CouponTabItemBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MemberExchangeCouponBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;
import com.ch999.user.viewmodel.MyCouponViewModel;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;

import app.coupon.CouponView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.github.mzule.activityrouter.annotation.Router;

import rx.android.schedulers.AndroidSchedulers;

/**
 * APP我的优惠券入口界面
 */
@Router(value = "https://m.shop.example/member/coupon",intParams = "tab")
public class MyCouponListActivity extends BaseAACActivity<MyCouponViewModel> implements View.OnClickListener, CouponView, MyCouponListBaseFragment.TabCountListener {
    private Context context;
    private LoadingLayout loadingLayout;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Code-input dialog, created on first use by showInputDialog and reused after that.
     */
    private BaseDialog dialog;
    /**
     * Kept separately so disableFragmentRefresh can hide this fragment's filter dialog when the
     * tab changes or the add button is pressed.
     */
    private MyCouponListFragment couponListFragment;

    /**
     * These titles are the keys of titleIndexMap and indexTitleMap and the titles of tabItems, so
     * all lookups between tab numbers and pager positions match on these exact strings.
     */
    public static final String TAB_COUPON = "优惠券", TAB_GIFT_CODE = "礼品兑换码",TAB_SERVICE_CODE = "服务码",TAB_UNION_COUPON = "联合礼券";

    /**
     * Does nothing until initData has created the coupon list fragment.
     */
    private void disableFragmentRefresh() {
        if (couponListFragment != null) {
            couponListFragment.setFilterDialogVisible(false);
        }
    }

    /**
     * Must stay in the same order as tabItems, because a pager position and a tab index refer to
     * the same entry.
     */
    private List<MyCouponListBaseFragment> fragments = new ArrayList<>();
    /**
     * Set by onUnionPermissionLoaded just before initData, where it decides whether the union
     * coupon tab and its fragment are added.
     */
    private boolean hasUnionCoupon = false;

    /**
     * One entry per tab in display order; configureTab reads entries by position, and
     * updateTabCount finds them by type (0 coupon, 1 gift code, 2 union, 3 service code).
     */
    private final List<CouponTabItemBean> tabItems = new ArrayList<>();
    private TabLayoutMediator tabMediator;
    /**
     * Latest counts from onCouponTabsLoaded; initData applies them again, so counts that arrive
     * before the tabs exist are not lost.
     */
    private List<CouponTabItemBean> countItems = new ArrayList<>();
    /**
     * Pager position of the chosen tab; after setup it only changes when the user selects a tab.
     */
    private int selectedTab = 0;
    /**
     * Stays false until selectInitialTab runs, so any selection events fired while the mediator
     * builds the tabs cannot overwrite selectedTab.
     */
    private boolean tabReady = false;

    /**
     * Title to pager position, filled in initData, so positions move when the union tab is left
     * out.
     */
    private HashMap<String,Integer> titleIndexMap = new HashMap<>();
    /**
     * Tab number as given in the "tab" parameter (1 to 4) to tab title.
     */
    private HashMap<Integer,String> indexTitleMap = new HashMap<>();

    /**
     * Maps an outside tab number to a pager position. Example: 3 is the service-code tab, at
     * position 3 with the union tab present and position 2 without it. An unknown number such as 7
     * falls back to the coupon tab. Number 4 without the union tab, or any call before initData,
     * finds no position and returns 0.
     */
    private int getTabPosition(int tab) {
        String mT = indexTitleMap.get(tab);
        if(TextUtils.isEmpty(mT)){
            mT = TAB_COUPON;
        }
        Integer position = titleIndexMap.get(mT);
        if(position == null){
            position = 0;
        }
        return position;
    }

    /**
     * Runs in onCreate before loadData, so the map is ready by the time initData reads the launch
     * tab.
     */
    private void initTabTitles(){
        indexTitleMap.put(1,TAB_COUPON);
        indexTitleMap.put(2,TAB_GIFT_CODE);
        indexTitleMap.put(3,TAB_SERVICE_CODE);
        indexTitleMap.put(4,TAB_UNION_COUPON);
    }

    private boolean isCouponStyleEnabled() {
        return CommonUtils.isNewStyle();
    }

    /**
     * Mediator callback for each tab. In the new style it shows the count as "N张" and a divider
     * after every tab except the last. In the old style both are hidden.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        LayoutInflater inflater = getLayoutInflater();
        ItemCouponTabBinding binding = ItemCouponTabBinding.inflate(inflater, tab.view, false);
        binding.tvTitle.setText(tabItems.get(position).getTitle());
        if (isCouponStyleEnabled()) {
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText(tabItems.get(position).getCount() + "张");
            binding.lineDivider.setVisibility(position < tabItems.size() - 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.tvCount.setVisibility(View.GONE);
            binding.lineDivider.setVisibility(View.GONE);
        }
        // Must come before updateTabStyle, which binds to the tab's custom view.
        tab.setCustomView(binding.getRoot());
        updateTabStyle(tab, selectedTab == position);
    }

    /**
     * Posted from initData so the jump happens after the pager is attached. It is made without
     * animation, and only then are user selections recorded into selectedTab.
     */
    private void selectInitialTab() {
        viewPager.setCurrentItem(selectedTab, false);
        tabReady = true;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_coupon_list);
        context = this;
        initView();
        initTabTitles();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // The mediator exists only once initData has run, so the fragment list is cleared only in
        // that case.
        super.onDestroy();
        if (tabMediator != null) {
            tabMediator.detach();
            fragments.clear();
        }
    }

    @Override
    public void initView() {
        loadingLayout = findViewById(R.id.loading_layout);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        viewPager.setUserInputEnabled(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_add_coupon).setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
        View divider = findViewById(R.id.tabLineDivider);
        // New style: 52dp tab bar with no indicator or bottom divider. Old style: 44dp bar with a
        // red indicator and the divider visible.
        if (isCouponStyleEnabled()) {
            divider.setVisibility(View.GONE);
            layoutParams.height = DensityUtils.dip2px(this, 52);
            tabLayout.setSelectedTabIndicator(null);
        } else {
            divider.setVisibility(View.VISIBLE);
            layoutParams.height = DensityUtils.dip2px(this, 44);
            tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(this, R.drawable.bg_tab_indicator_red));
        }
    }

    @Override
    public void refreshView() {
    }

    @Override
    public Class<MyCouponViewModel> getViewModelClass() {
        return MyCouponViewModel.class;
    }

    @Override
    public void loadData() {
        // The tabs are built later, in onUnionPermissionLoaded, whether or not that request
        // succeeds. Tab counts are requested only in the new style.
        loadingLayout.showLoading();
        viewModel.loadUnionPermission(this);
        if (isCouponStyleEnabled()) {
            viewModel.loadCouponTabs(this);
        }
    }

    /**
     * Runs from onUnionPermissionLoaded rather than at creation, because the tab set depends on
     * the union permission.
     */
    @Override
    public void initData() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any tab change first hides the coupon fragment's filter dialog.
                disableFragmentRefresh();
                if (tabReady) {
                    selectedTab = tab.getPosition();
                }
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        tabItems.add(new CouponTabItemBean(TAB_COUPON, 0));
        tabItems.add(new CouponTabItemBean(TAB_GIFT_CODE, 1));
        couponListFragment = new MyCouponListFragment();
        fragments.add(couponListFragment);
        fragments.add(new MyExchangeCouponFragment());
        if (hasUnionCoupon) {
            tabItems.add(new CouponTabItemBean(TAB_UNION_COUPON, 2));
            fragments.add(new MyUnionCouponFragment());
        }
        // The service tab keeps type 3 even when it sits at position 2 because the union tab is
        // absent.
        tabItems.add(new CouponTabItemBean(TAB_SERVICE_CODE,3));
        // Applies counts that may have arrived before the tab items existed.
        applyTabCounts();
        fragments.add(new MyServiceCouponFragment());

        for (int index = 0; index < tabItems.size(); index++) {
            titleIndexMap.put(tabItems.get(index).getTitle(),index);
        }

        // With no extra, 1 selects the coupon tab.
        int tB = getIntent().getIntExtra("tab", 1);
        selectedTab = getTabPosition(tB);

        viewPager.setAdapter(new MyCoupnFragmentPagerAdapter(this, fragments));
        // The mediator is created and attached only once.
        if (tabMediator == null) {
            tabMediator = new TabLayoutMediator(tabLayout, viewPager, this::configureTab);
            tabMediator.attach();
        }
        // Keeps every page alive once created, so switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(tabItems.size());
        if (selectedTab >= 0 && selectedTab < tabItems.size()) {
            viewPager.post(this::selectInitialTab);
        } else {
            tabReady = true;
        }
        loadingLayout.setDisplayViewLayer(4);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_add_coupon) {
            disableFragmentRefresh();
            showInputDialog();
        }
    }

    /*
     * 输入会员码弹窗
     * */
    private void showInputDialog() {
        // Reuses a hidden dialog and clears the previous input instead of inflating a new one.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            EditText mEditText = dialog.getCustomView().findViewById(R.id.et_content);
            mEditText.setText("");
            return;
        }
        View inputView = LayoutInflater.from(context).inflate(R.layout.input_coupon_dialog_view, null, false);
        TextView mTextViewSure = inputView.findViewById(R.id.tv_sure);
        EditText mEditText = inputView.findViewById(R.id.et_content);
        // 输入框有内容时才允许确认
        RxTextView.textChanges(mEditText).skip(1).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> setSubmitEnabled(mTextViewSure, o),
                throwable -> ignoreError(throwable));
        inputView.findViewById(R.id.tv_close).setOnClickListener(v -> {
            DialogSafety.DialogSafeHelper.dismiss(dialog.getDialog());
        });
        // Shows the loading dialog and sends the trimmed text. The answer arrives in
        // onAddCouponResult, which dismisses the loading dialog.
        mTextViewSure.setOnClickListener(v -> {
            DialogSafety.DialogSafeHelper.show(loadingDialog);
            viewModel.addCoupon(mContext, mEditText.getText().toString().trim());
        });

        dialog = new BaseDialog(context);
        dialog.setBackgroundColor(0);
        dialog.setCustomView(inputView);
        dialog.setHeight(-2);
        // The dialog is 78.7% of the screen width, truncated; on a 1080px-wide screen that is
        // 849px.
        dialog.setWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.787));
        dialog.setGravity(Gravity.CENTER);
        dialog.create();
        dialog.show();
    }

    /**
     * Used by the input dialog's text stream, which skips the first emission (the initial empty
     * text) and waits 300ms after typing stops. The confirm button is enabled only while the text
     * is not empty.
     */
    private static void setSubmitEnabled(TextView textView, CharSequence o) {
        textView.setEnabled(o.length() > 0);
    }

    private static void ignoreError(Throwable throwable) {
    }

    //添加优惠券结果弹窗
    private void showAddResultDialog(AddCouponResultBean couponBean) {
        // With no message, no result dialog is shown.
        if(StringUtils2.isEmpty(couponBean.getMsg()))return;
        View inputView = LayoutInflater.from(context).inflate(R.layout.dialog_add_coupon_result, null, false);
        TextView mTextViewAction = inputView.findViewById(R.id.btn_action);
        TextView mTextViewContent = inputView.findViewById(R.id.tv_content);
        mTextViewContent.setText(couponBean.getMsg());
        mTextViewAction.setText(couponBean.getButtonText());

        BaseDialog dialog2 = new BaseDialog(context);
        dialog2.setBackgroundColor(0);
        dialog2.setCustomView(inputView);
        dialog2.setHeight(-2);
        dialog2.setWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.787));
        dialog2.setGravity(Gravity.CENTER);
        dialog2.create();
        dialog2.show();
        inputView.findViewById(R.id.tv_close).setOnClickListener(v -> {
            DialogSafety.DialogSafeHelper.dismiss(dialog2.getDialog());
        });
        // A link to this coupon page is handled in place. Its "tab" parameter goes through
        // getTabPosition (for example, tab=2 is the gift-code tab at position 1), the pager
        // switches there, and the fragment reloads with the new code. Any other link is opened by
        // the router. The dialog closes in both cases.
        mTextViewAction.setOnClickListener(v -> {
            String mLink = couponBean.getButtonLink();
            if(mLink.startsWith("https://m.shop.example/member/coupon")){
                Uri mUri = Uri.parse(mLink);
                int mQuery = CommonUtils.parseIntSafe(mUri.getQueryParameter("tab"));
                int mTab = getTabPosition(mQuery);
                if(mTab >= 0 && mTab < fragments.size()) {
                    viewPager.setCurrentItem(mTab);
                    fragments.get(mTab).setCouponCode(couponBean.getMyCode());
                }
            }else {
                new RouterHelper.RouterBuilder().url(couponBean.getButtonLink()).context(mContext).go();
            }
            DialogSafety.DialogSafeHelper.dismiss(dialog2.getDialog());
        });
    }

    /**
     *添加优惠券（兑换码/礼包码）
     */

    @Override
    public void onAddCouponResult(BaseObserverData<AddCouponResultBean> baseObserverData) {
        // On success the input dialog closes and the result dialog opens. On failure the error is
        // toasted and the input dialog stays open so the user can retry.
        DialogSafety.DialogSafeHelper.dismiss(loadingDialog);
        if (baseObserverData.isSucc()) {
            DialogSafety.DialogSafeHelper.dismiss(dialog.getDialog());
            showAddResultDialog(baseObserverData.getData());
        } else {
            baseObserverData.toastErrorMsg(mContext);
        }
    }

    /**
     * 我的优惠券列表
     */
    @Override
    public void onMyCouponsLoaded(BaseObserverData<MyCouponListBean> baseObserverData) {

    }

    /**
     * 推荐优惠券
     */
    @Override
    public void onRecommendCouponsLoaded(BaseObserverData<RecommendCouponBean> baseObserverData) {

    }


    /**
     * 联合礼券列表
     */
    @Override
    public void onUnionCouponsLoaded(BaseObserverData<UnionCouponListBean> baseObserverData) {

    }

    @Override
    public void onUnionPermissionLoaded(BaseObserverData<UnionPermissionData> baseObserverData) {
        // A failed request is treated as no union permission. initData runs either way, so the
        // tabs are always built once this answer arrives.
        if(baseObserverData.isSucc()){
            hasUnionCoupon = baseObserverData.getData().getBelongFlag();
        }else {
            hasUnionCoupon = false;
        }
        initData();
    }

    /**
     * 会员兑换码
     */
    @Override
    public void onMemberExchangeCouponLoaded(BaseObserverData<MemberExchangeCouponBean> baseObserverData) {

    }

    /**
     * 兑换优惠券列表
     */
    @Override
    public void onExchangeCouponsLoaded(BaseObserverData<ExchangeCouponListBean> baseObserverData) {

    }

    /**
     * 服务码
     */
    @Override
    public void onServiceCouponLoaded(BaseObserverData<ServiceCouponBean> baseObserverData) {

    }

    @Override
    public void onCouponTextLoaded(BaseObserverData<String> baseObserverData) {

    }

    @Override
    public void onCouponStringLoaded(BaseObserverData<String> baseObserverData) {

    }

    /**
     * 优惠券分享内容
     */
    @Override
    public void onShareInfoLoaded(BaseObserverData<ShareInfo> baseObserverData) {

    }

    @Override
    public void onCouponTabsLoaded(BaseObserverData<CouponTabBean> baseObserverData) {
        // Failed responses and missing counts leave the current counts unchanged.
        if (!baseObserverData.isSucc() || baseObserverData.getData().getMaCount() == null) {
            return;
        }
        // Stored as well as applied, so initData can apply the counts again if the tabs are built
        // later.
        countItems = baseObserverData.getData().getMaCount();
        applyTabCounts();
    }

    private void applyTabCounts() {
        for (CouponTabItemBean item : countItems) {
            updateTabCount(item.getType(), item.getCount());
        }
    }

    /**
     * Works on the custom view set in configureTab. A selected tab gets a bold red title and a
     * gradient count badge. An unselected tab gets a grey count on a transparent background, with
     * a bold title only in the new style.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        ItemCouponTabBinding binding = ItemCouponTabBinding.bind(tab.getCustomView());
        if (selected) {
            binding.tvTitle.setBoldStrokeWidth(0.8f);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.es_red1));
            binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.es_w));
            binding.tvCount.setGradient(new int[]{Color.parseColor("#FF794D"), Color.RED});
        } else {
            binding.tvTitle.setBoldStrokeWidth(isCouponStyleEnabled() ? 0.8f : 0f);
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.font_dark));
            binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_999));
            binding.tvCount.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Updates the first tab whose type matches, and only when the count has changed. Example: type
     * 3 with count 5 makes the service-code tab read "5张". A type with no tab is ignored. If the
     * tab view does not exist yet, configureTab shows the stored count when it builds that tab.
     */
    @Override
    public void updateTabCount(int type, int count) {
        for (int index = 0; index < tabItems.size(); index++) {
            CouponTabItemBean item = tabItems.get(index);
            if (item.getType() != type) {
                continue;
            }
            if (item.getCount() != count) {
                item.setCount(count);
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                if (tab != null && tab.getCustomView() != null) {
                    ItemCouponTabBinding.bind(tab.getCustomView()).tvCount.setText(item.getCount() + "张");
                }
            }
            break;
        }
    }

}
