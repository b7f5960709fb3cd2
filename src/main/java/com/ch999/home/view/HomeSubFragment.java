/*
 * Shows one tab of a home screen as a staggered grid of floors (HomeStyleBean items) that
 * HomePresenter loads page by page, with pull-to-refresh, load-more, overlay headers for a date
 * strip, a new-product tab strip and a category bar, a top float image, an ad dialog and a
 * one-time feedback guide. Requests go out through requestPage and come back as onDataEvent type
 * codes. Type 0 fills the adapter in applyStyleList, and background scans then record the floor
 * positions that the scroll listener uses to show or hide the overlays. scrollOffset, currentPage,
 * isRefreshingAll and currentTab are shared by the scroll, refresh and load-more paths. Other
 * screens are reached through Otto bus actions posted here and received in onPostEvent, and the
 * presenter is only created by the first requestPage.
 */
package com.ch999.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.TimeUtils;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.home.R;
import com.ch999.home.adapter.HomeStyleListAdapter;
import com.ch999.home.adapter.NewProductTabAdapter;
import com.ch999.home.adapter.QiangGouCategoryAdapter;
import com.ch999.home.adapter.QiangGouDateAdapter;
import com.ch999.home.adapter.decoration.StaggeredDividerItemDecorationextends;
import com.ch999.home.adapter.viewHolder.NewCommodityFlowViewHolder;
import com.ch999.home.holder.HomeBargainListHolder;
import com.ch999.home.holder.HomeNewProductHolder;
import com.ch999.home.holder.HomePintuanHolder;
import com.ch999.home.holder.HomeQiangGouHolder;
import com.ch999.home.holder.HomeRecycleTradeInHolder;
import com.ch999.home.holder.HomeTopBannerHolder;
import com.ch999.home.holder.OrderContentHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HeadNewTabBean;
import com.ch999.home.model.bean.HomeCommentsBean;
import com.ch999.home.model.bean.HomeFloorExtraBean;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.QiangGouBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.presenter.HomePresenter;
import com.ch999.home.view.dialog.AdvDialog;
import com.ch999.home.view.widget.GridItemDecoration;
import com.ch999.home.view.widget.HomeTopImageView;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.ExposureHelper;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.ScreenUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.floatUtil.FloatViewManager;
import com.ch999.jiujibase.view.FixedTextureVideoView;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.gardevex.mylib.utils.PreferenceHelper;
import com.squareup.otto.Subscribe;

import org.jetbrains.annotations.NotNull;
import contract.HomeView;
import config.AppConfig;
import gray.GrayModeHelper;
import guide.FeedbackComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * Passes itself as every holder callback to HomeStyleListAdapter and as the HomeView of its
 * presenter, so clicks in the list and network answers both arrive as method calls on this
 * fragment.
 */
public class HomeSubFragment extends BaseFragment implements HomeQiangGouHolder.QiangGouCallback, OnLoadMoreListener,
        HomeBargainListHolder.BargainCallback, HomePintuanHolder.PintuanCallback, HomeRecycleTradeInHolder.TradeInCallback,
        HomeNewProductHolder.NewProTabCallback, OrderContentHolder.CloseCallback, HomeTopBannerHolder.BannerFlipCallback,
        NewCommodityFlowViewHolder.FeedBackCallback, HomeView {


    /**
     * Tab id, title, flags and index go into the arguments Bundle, which onCreateView and
     * isBargainMode read back. The root view used for grey mode is kept only in a field, not in
     * the Bundle.
     */
    public static HomeSubFragment newInstance(String tabId,String title,boolean noCache, boolean isHome, int tabIndex, View rootView) {

        Bundle args = new Bundle();
        args.putString("id", tabId);
        args.putString("title", title);
        args.putBoolean("isHome",isHome);
        args.putBoolean("noCache", noCache);
        args.putInt("tabIndex", tabIndex);
        HomeSubFragment fragment = new HomeSubFragment();
        // A random 64-bit value per instance, separate from idKey, which counts up.
        fragment.randomId = new Random().nextLong();
        fragment.setArguments(args);
        fragment.setRootView(rootView);
        return fragment;
    }
    public Long randomId;
    private FrameLayout rootLayout;
    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private HomeStyleListAdapter styleAdapter;
    private NewProductTabAdapter newProductAdapter;
    private HomeTopImageView topImage;
    private RecyclerView qiangGouList;
    private View newProductTab;
    private RecyclerView newProductList;
    private View newProductIndicator;
    private LinearLayout qiangGouDateLayout;
    /**
     * True from refreshData until a non-cache type-0 answer has been handled. It is cleared early
     * by onLoadMore and by a failure while the spinner shows. While it is set, answers drop
     * currentTab and broadcast action 110032.
     */
    private boolean isRefreshingAll = false;
    private ConstraintLayout categoryLayout;
    private RecyclerView categoryRecyclerView;
    private CheckBox categoryCheckBox;
    private TextView categoryText;
    private QiangGouCategoryAdapter categoryAdapter;
    private QiangGouCategoryAdapter categoryPopupAdapter;
    private PopupWindow categoryPopup;
    private QiangGouDateAdapter qiangGouDateAdapter;
    private Subscription bargainSubscription;
    private HomePresenter homePresenter;
    private CountDownTimer countDownTimer;
    private StaggeredGridLayoutManager layoutManager;
    private LinearLayoutManager categoryLayoutManager;
    private Rect visibleRect = new Rect();
    private int cityId;
    private StaggeredDividerItemDecorationextends itemDecoration;
    /**
     * Page number reported by the last answer. refreshData resets it to 1, and onProductListLoaded
     * advances it by one.
     */
    private int currentPage = 1;
    /**
     * Set by bus action 10068. postSecondFloorState reports one success or failure with action
     * 10069 and then clears it.
     */
    private boolean secondFloorPending = false;
    private String tabId;
    /** This page's key as the tab pager's item id: one per page, kept while the page shows another tab. */
    private static long lastIdKey = 0;
    private final long idKey = ++lastIdKey;
    private boolean noCache;
    private int tabIndex;
    /**
     * Adapter position of the first item of type 5, found off the main thread by
     * loadNewProductIndex. It is not reset between answers.
     */
    private int qiangGouPosition = 0;
    /**
     * Adapter position of the first item of type 30, used by updateFloorVisibility for the
     * new-product overlay. It is reset to 0 when each scan starts.
     */
    private int newProductOffset = 0;
    /**
     * Mirrors setMenuVisibility. It gates the ad dialog, the resume refresh and several bus
     * actions.
     */
    private boolean userVisible = false;
    /**
     * Head tab whose products are paged through loadNewsTab. Null means load-more asks for the
     * next floor page instead.
     */
    private HeadNewTabBean currentTab = null;
    private AdvDialog advDialog;
    /**
     * Set by setDialogReady. A prepared ad dialog is shown only while this is true.
     */
    private boolean isDialogReady = false;
    /**
     * Starts as an empty bean, so hasTopBanner works before the first answer arrives.
     */
    private HomeFloorExtraBean extraBean = new HomeFloorExtraBean();
    /**
     * Path of the last banner of the first type-54 floor. An empty string means no banner image.
     */
    private String bannerImagePath = "";
    private String bgColor;
    private View subHomeBg;
    /**
     * Last width seen in onConfigurationChanged, starting at 0, so the first call with a real
     * width always rebinds.
     */
    private int screenWidth3;
    private String imagePath;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Arguments are read again on every view creation, so values written by updateTabArgs take
        // effect here.
        tabId = getArguments().getString("id");
        noCache = getArguments().getBoolean("noCache");
        tabIndex = getArguments().getInt("tabIndex");
        // The inflated layout is kept across view re-creation, so onPrepareView runs once per
        // instance while onInitData runs on every onCreateView.
        if (rootLayout == null) {
            rootLayout = (FrameLayout) inflater.inflate(R.layout.fragment_subhome, null);
            onPrepareView();
        }
        // Any exception from register is swallowed. Unregistering happens only in onDestroy, so
        // one registration spans every view this fragment creates.
        try {
            BusProvider.getInstance().register(this);
        } catch (Exception e) {
        }
        onInitData();
        return rootLayout;
    }

    /**
     * Points this page at another tab. The fields, the Bundle and the list tag change together,
     * because onCreateView re-reads the Bundle and onPostEvent compares the tag with action
     * 110035's content.
     */
    public void updateTabArgs(String tabId,Boolean noCache,int index){
        this.tabId = tabId;
        this.noCache = noCache;
        this.tabIndex = index;
        getArguments().putString("id", tabId);
        getArguments().putBoolean("noCache", noCache);
        getArguments().putInt("tabIndex", index);
        if (recyclerView != null) {
            recyclerView.setTag(tabId);
        }
        // Only a visible page reloads here; a hidden one keeps its old list until a later refresh.
        if (userVisible){
            refreshData();
        }
    }

    @Override
    public void onPrepareView() {
        subHomeBg = rootLayout.findViewById(R.id.fl_subhome_bg);
        recyclerView = rootLayout.findViewById(R.id.sub_recycler_view);
        // The tag holds the tab id so that a bus event carrying a tab id reaches only the matching
        // page.
        recyclerView.setTag(getArguments().getString("id"));
        topImage = rootLayout.findViewById(R.id.img_homeTop);
        qiangGouDateLayout = rootLayout.findViewById(R.id.ll_sub_qianggoulist_date);
        qiangGouList = rootLayout.findViewById(R.id.sub_qianggou_list);
        //new product
        newProductTab = rootLayout.findViewById(R.id.sub_new_product_tab);
        newProductList = rootLayout.findViewById(R.id.sub_new_product_list);
        newProductIndicator = rootLayout.findViewById(R.id.sub_new_product_tab_indicator);
        swipeLayout = rootLayout.findViewById(R.id.swipe_load_layout);
        categoryLayout = rootLayout.findViewById(R.id.sub_category_layout);
        categoryRecyclerView = rootLayout.findViewById(R.id.sub_category_recycle_view);
        categoryLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);
        categoryRecyclerView.setLayoutManager(categoryLayoutManager);
        categoryCheckBox = rootLayout.findViewById(R.id.sub_checkbox);
        categoryText = rootLayout.findViewById(R.id.sub_category_text);
        shadowView = rootLayout.findViewById(R.id.sub_shadow);

        //newProduct
        newProductList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        //recycleview
        layoutManager = new StaggeredGridLayoutManager(ScreenUtils.getSpanCount(), StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Caps smooth scrolls at about one second. The default time per pixel is
                // multiplied by the distance from the top; if the result passes 1000 ms,
                // 1000/distance is used instead. Example: distance 4000 px at 0.4 ms/px gives 1600
                // ms, so 0.25 ms/px is used and the scroll takes 1000 ms. At 1000 px, 400 ms is
                // kept.
                float speed = scrollOffset;
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(context) {
                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                float oldSpeed = super.calculateSpeedPerPixel(displayMetrics);
                                // scrollOffset is captured when the scroll starts; a zero distance
                                // gives a product of 0 and keeps the default speed.
                                return speed * oldSpeed > 1000 ? 1000 / speed : oldSpeed;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Without an item animator, updateData and notifyItemChanged rebind items in place with no
        // change animation.
        recyclerView.setItemAnimator(null);
        // Checked on every onScrolled call to record which items have come on screen.
        exposureHelper = new ExposureHelper(recyclerView);
        // On the first tab, or when a banner is shown, this page's own pull-to-refresh stays off;
        // updateRefreshEnabled posts action 10065 instead.
        if (tabIndex == 0 || hasTopBanner()) {
            swipeLayout.setRefreshEnabled(false);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动的阈值
            private double scrollThreshold = 20;
            //累计滚动的距离
            private int accumulatedDy = 0;
            // The top image starts hidden. accumulatedDy collects only the scroll direction that
            // would flip it, against a threshold of 20 px.
            private boolean topImageHidden = true;
            // Distance from the top past which action 110034 reports the top bar as shown.
            private double halfScreenHeight = UiHelper.getTopSwitchOffset(getContext());
            private int lastPosition = -1;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll state changes are ignored while the hosting activity is not visible.
                if (!HomeSubFragment.this.isActivityVisible()) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Action 110029 is posted one second after the list settles, and only if it is
                    // still idle then. Any non-idle state posts 110030 right away.
                    recyclerView.postDelayed(() -> {
                        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            BusEvent event = new BusEvent();
                            event.setAction(110029);
                            BusProvider.getInstance().post(event);
                        }
                    }, 1000);
                    // Only the first span's position is checked. At position 0, action 110034
                    // reports the top bar as hidden.
                    int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
                    if (firstVisibleItems[0] == 0) {
                        BusEvent event = new BusEvent();
                        event.setAction(110034);
                        event.setObject(Boolean.FALSE);
                        BusProvider.getInstance().post(event);
                    }
                    // Video autoplay and the feedback guide are checked only when scrolling stops.
                    // The guide check runs until its config flag is stored as false.
                    checkVisibleVideo();
                    if(AppConfig.getBoolean("need_show_home_feedback_guide", true)){
                        checkFeedbackVisibility();
                    }
                } else {
                    BusEvent event = new BusEvent();
                    event.setAction(110030);
                    BusProvider.getInstance().post(event);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //列表曝光
                exposureHelper.checkExposure();
                // Tracks the distance from the top as a sum of dy. It is reset to 0 whenever the
                // list cannot scroll up or the sum goes negative.
                scrollOffset = scrollOffset + dy;
                if (recyclerView.canScrollVertically(-1) && scrollOffset >= 0) {

                } else {
                    scrollOffset = 0;
                }

                // This page may refresh only while the list is at its top.
                if (HomeSubFragment.this.recyclerView.canScrollVertically(-1)) {
                    updateRefreshEnabled(false);
                } else {
                    updateRefreshEnabled(true);
                }
                // Each overlay works only on the tab whose index matches its HomeLabelBean
                // constant; on other tabs it stays invisible.
                if (qiangGouDateAdapter != null && tabIndex == HomeLabelBean.qianggouIndex) {
                    updateQiangGouVisibility(qiangGouDateLayout, qiangGouPosition, qiangGouDateAdapter.getStickyOffset());
                } else {
                    qiangGouDateLayout.setVisibility(View.INVISIBLE);
                }
                if (newProductAdapter != null && tabIndex == HomeLabelBean.newProIndex) {
                    updateFloorVisibility(newProductTab, newProductOffset, newProductAdapter.getStickyOffset());
                } else {
                    newProductTab.setVisibility(View.INVISIBLE);
                }

                //如果滚动距离大于阈值且图片隐藏则显示图片
                if (accumulatedDy > scrollThreshold && topImageHidden) {
                    // The threshold is checked before dy is added. Example: four scrolls of 8 px
                    // down give 8, 16, 24, and the image shows on the fourth call.
                    topImageHidden = false;
                    accumulatedDy = 0;
                    topImage.setVisibility(View.VISIBLE);
                }
                //如果滚动距离小于阈值且图片显示则隐藏图片
                else if (accumulatedDy < -scrollThreshold && !topImageHidden) {
                    topImageHidden = true;
                    accumulatedDy = 0;
                    topImage.setVisibility(View.GONE);
                }
                //累计滚动距离
                if ((topImageHidden && dy > 0) || (!topImageHidden && dy < 0)) {
                    // Scrolling against the pending change adds nothing, so small back-and-forth
                    // motion never reaches 20 px.
                    accumulatedDy += dy;
                }

                updateBgTopMargin();

                // Action 110034 is posted only when the offset crosses halfScreenHeight. An offset
                // exactly equal to it changes nothing. The result is stored per tab index in
                // HomeFragment.tabTopBarVisible.
                BusEvent event = new BusEvent();
                event.setAction(110034);
                if (scrollOffset < halfScreenHeight && isTopShown) {
                    isTopShown = false;
                    event.setObject(Boolean.FALSE);
                    BusProvider.getInstance().post(event);
                } else if (scrollOffset > halfScreenHeight && !isTopShown) {
                    isTopShown = true;
                    event.setObject(Boolean.TRUE);
                    BusProvider.getInstance().post(event);
                }
                HomeFragment.tabTopBarVisible.put(tabIndex, isTopShown);

                // A float view registered under this key is told on each scroll whether the list
                // moved down.
                if (FloatViewManager.get("ShowPlayFloatView") != null) {
                    FloatViewManager.get("ShowPlayFloatView").onScroll(dy > 0);
                }
            }
        });

        categoryCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            //点击了分类
            if(b){
                // Checking opens the popup 10 px up under the checkbox and swaps the strip for the
                // text. Unchecking reverses this. The popup's dismiss listener unchecks the box,
                // so closing it from outside keeps both in step.
                if (categoryPopup != null){
                    categoryPopup.showAsDropDown(categoryCheckBox, 0, -10);
                }
                categoryText.setVisibility(View.VISIBLE);
                shadowView.setVisibility(View.INVISIBLE);
                categoryRecyclerView.setVisibility(View.INVISIBLE);
            }else{
                if (categoryPopup.isShowing()){
                    categoryPopup.dismiss();
                }
                categoryText.setVisibility(View.INVISIBLE);
                shadowView.setVisibility(View.VISIBLE);
                categoryRecyclerView.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * Running distance from the list top, kept by onScrolled.
     */
    private int scrollOffset = 0;
    /**
     * Height the background sits below the top when scrolled to 0, set by updateTopOffset.
     */
    private int topOffset = 0;
    /**
     * Last top-bar state posted with action 110034, also saved to HomeFragment.tabTopBarVisible.
     */
    private boolean isTopShown = false;

    /**
     * Shows a sticky header for the floor at floorPosition, comparing only the first span. Above
     * the floor it is INVISIBLE; past it, VISIBLE. On the floor itself, the local visible rect's
     * top is how many pixels have scrolled off: below offset gives GONE, otherwise VISIBLE.
     * Example: offset 120 and 80 px hidden gives GONE; 150 px hidden gives VISIBLE.
     */
    private void updateFloorVisibility(View layout,int floorPosition,int offset){
        int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);

        int firstVisiblePosition = firstVisibleItems[0];

        if (firstVisiblePosition > floorPosition) {
            layout.setVisibility(View.VISIBLE);
        } else if (firstVisiblePosition == floorPosition) {
            Rect boundsRect = new Rect();
            View qianggourView = layoutManager.findViewByPosition(firstVisiblePosition);
            qianggourView.getLocalVisibleRect(boundsRect);
            int visibleLength = boundsRect.top;
            if (visibleLength < offset){
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        }else {
            layout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Same test as updateFloorVisibility, but all results go through updateCategoryVisibility, so
     * the header is VISIBLE or INVISIBLE, never GONE, and the sticky flag follows.
     */
    private void updateQiangGouVisibility(View categoryLayout,int qianggouPosition,int offset){
        int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);

        int firstVisiblePosition = firstVisibleItems[0];
        LogUtils.debug("testQiangGou:floorPosition->"+qianggouPosition+"->firstVisiblePosition"+firstVisiblePosition);

        if (firstVisiblePosition == qianggouPosition) {
            Rect boundsRect = new Rect();
            View qianggourView = layoutManager.findViewByPosition(firstVisiblePosition);
            qianggourView.getLocalVisibleRect(boundsRect);
            int visibleLength = boundsRect.top;
            if (visibleLength >= offset) {
                updateCategoryVisibility(categoryLayout,true);
            } else {
                updateCategoryVisibility(categoryLayout, false);
            }
        } else {
            updateCategoryVisibility(categoryLayout, firstVisiblePosition > qianggouPosition);
        }
    }

    private void updateCategoryVisibility(View categoryLayout,boolean visible){
        categoryLayout.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
        // Both adapters are switched only when the flag actually changes, so scroll frames do not
        // rebind them on every call.
        if(categoryAdapter != null && categoryPopupAdapter != null && visible != categoryAdapter.isSticky()){
            categoryAdapter.setSticky(visible);
            categoryPopupAdapter.setSticky(visible);
        }
    }

    /**
     * A new content view is built on each call while the PopupWindow itself is reused, so the grid
     * decoration is added once per fresh RecyclerView. The grid has 4 columns with 10 dp spacing
     * and shows categoryPopupAdapter.
     */
    private void initCategoryPopup(){
        View popupView = View.inflate(context, R.layout.category_pop_window_layout, null);
        RecyclerView popupRecyclerView = null;
        if(categoryPopup == null){
            // Created focusable and touchable outside, so a tap outside closes it and fires the
            // dismiss listener.
            categoryPopup = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

            categoryPopup.setOutsideTouchable(true);
        } else {
            categoryPopup.setContentView(popupView);
        }

        popupView.setBackgroundColor(ContextCompat.getColor(context, R.color.es_w));

        popupRecyclerView = popupView.findViewById(R.id.pop_recycle_view);
        popupRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        int padding = DensityUtils.dip2px(context, 10.0F);
        popupRecyclerView.addItemDecoration(new GridItemDecoration(padding));
        popupRecyclerView.setAdapter(categoryPopupAdapter);


        categoryPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                categoryCheckBox.setChecked(false);
            }
        });
    }

    private ExposureHelper exposureHelper;
    private ImageView shadowView;

    @Override
    public void onInitListener() {
    }

    @Override
    public void onInitData() {
        // The background starts topOffset pixels down. The refresh listener is attached after the
        // first layout and then removed, so it is set once per call.
        updateTopOffset();
        subHomeBg.setBackgroundResource(R.color.es_gr9);
        swipeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                swipeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                swipeLayout.setOnRefreshListener(() -> refreshData());
            }
        });
    }

    private void updateTopOffset() {
        // The banner state picks the factor. Example: a width of 1080 px gives 696 px with a
        // banner and 403 px without.
        topOffset = (int) (context.getResources().getDisplayMetrics().widthPixels * (hasTopBanner() ? 0.64533 : 0.37333));
    }

    /**
     * Does nothing while detached or before the layout exists. The city id is re-read on each call
     * so onResume can spot a change. The presenter is created here on the first request.
     */
    public void requestPage(int page){
        if (getActivity() == null) return;
        if (getContext() == null) return;
        if (rootLayout == null) return;
        HomeSubFragment.this.cityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
        if (homePresenter == null) {
            homePresenter = new HomePresenter(getContext(), HomeSubFragment.this);
        }
        // Outside full mode, loadFloors is given currentPage rather than page; in full mode the
        // tab, cache flag and requested page go to loadPage.
        if (!AppSettings.isFullMode()) {
            homePresenter.loadFloors(currentPage);
        } else {
            homePresenter.loadPage(HomeSubFragment.this.cityId, tabId, noCache, page);
        }

        // The app theme is reloaded only on a full refresh of the first tab.
        if (isRefreshingAll && tabIndex == 0) {
            homePresenter.loadAppTheme();
        }
    }

    private void applyStyleList(List<HomeStyleBean> styleList, int page) {
        // Once the last page has arrived on any tab but the first, a style-99999 footer is
        // appended to the caller's list. Example: currentPage 3 of 3 on tab 2 adds the footer and
        // ends load-more; page 2 of 3 only completes it.
        if (this.currentPage >= page && tabIndex != 0) {
            HomeStyleBean bean = new HomeStyleBean();
            bean.style = 99999;
            bean.showNoMore = shouldShowNoMore(styleList);
            styleList.add(bean);
        }
        // init styleAdapter
        if (styleAdapter == null) {
            // The first answer builds the adapter; load-more then does not fire while the list is
            // shorter than the screen.
            initAdapter(styleList);
            styleAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        } else {
            // The span count is re-read on page 1 so a changed screen width takes effect in both
            // the decoration and the layout manager.
            if (this.currentPage == 1) {
                int newSpanCount = ScreenUtils.getSpanCount();
                if (itemDecoration != null
                        && itemDecoration.getSpanCount() != newSpanCount) {
                    itemDecoration.setSpanCount(newSpanCount);
                }
                if (layoutManager != null) {
                    layoutManager.setSpanCount(newSpanCount);
                }
            }
            // Page 1 replaces the data; later pages append.
            styleAdapter.updateData(this.currentPage != 1, styleList);
        }
        // Both scans run on each answer and cancel the previous run, so the date strip and
        // new-product tabs follow the latest list.
        subscribeBargainList(styleList);
        subscribePintuanList(styleList);
        if (this.currentPage >= page && tabIndex != 0) {
            styleAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            styleAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Returns false if any floor has style 5, 21 or 23, and true for an empty list.
     */
    private static boolean shouldShowNoMore(List<HomeStyleBean> styleList) {
        for (HomeStyleBean bean : styleList) {
            if (bean.style == 5 || bean.style == 21 || bean.style == 23) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDataEvent(int type, boolean isCache, Object object) {
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        // A page answer. The map must carry Integer totalPage and currentPage, plus float,
        // popup_adv and extra beans; casting a missing Integer throws.
        if (type == 0) {
            postSecondFloorState(true);
            HashMap<String, Object> responseData = (HashMap<String, Object>) object;
            int page = (int) responseData.get("totalPage");
            List<HomeStyleBean> styleList = (List<HomeStyleBean>) responseData.get("home_style_list");
            // currentPage is the answer's page and page the total, so the comparison in
            // applyStyleList, currentPage >= page, means the last page has been reached.
            currentPage = (int) responseData.get("currentPage");
            // A full refresh forgets the chosen head tab, so load-more goes back to floor pages.
            if (isRefreshingAll) {
                currentTab = null;
            }
            applyStyleList(styleList, page);

            // The float bean is posted with action 110031 only when its id is non-empty.
            CommonProductBean floatBean = (CommonProductBean) responseData.get("float");
            if (!TextUtils.isEmpty(floatBean.getId())) {
                BusEvent mHomeEvent = new BusEvent();
                mHomeEvent.setAction(110031);
                mHomeEvent.setObject(floatBean);
                BusProvider.getInstance().post(mHomeEvent);
            }

            final HomeTopFloatBean topFloatBean = (HomeTopFloatBean) responseData.get("topFloat");
            if (topFloatBean != null && !TextUtils.isEmpty(topFloatBean.getId())) {
                // The top image is 10.4% of screenWidth tall, e.g. 112 px on a 1080 px screen, and
                // opens the bean's link when tapped.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (screenWidth * 0.104));
                topImage.setLayoutParams(layoutParams);
                ImageLoaderHelper.loadImage(topFloatBean.getImagePath(), topImage);
                topImage.setOnClickListener((v)->openTopFloatLink(topFloatBean, v));
            }

            CommonProductBean commonProductBean = (CommonProductBean) responseData.get("popup_adv");

            // The ad is skipped when the same image was shown under this tab's keys within the
            // stored duration. Example: a duration of 3,600,000 ms with the same image shown 10
            // minutes ago skips it.
            if (userVisible && !TextUtils.isEmpty(commonProductBean.getId())) {
                boolean run = true;
                if (AppConfig.getString("last_adv_img_" + getTabId(), "").equals(commonProductBean.getImagePath())
                        && System.currentTimeMillis()
                        - AppConfig.getLong("last_show_time_" + getTabId(), 0L)
                        <= AppConfig.getLong("home_adv_duration_" + getTabId(), 0L)) {
                    run = false;
                }
                if (run) {
                    // A showing dialog is replaced. The new one waits for setDialogReady(true)
                    // when the host is not ready yet.
                    if (advDialog != null && advDialog.isShowing()) {
                        advDialog.dismiss();
                        advDialog = null;
                    }
                    advDialog = new AdvDialog(getContext(), getTabId());
                    advDialog.setData(commonProductBean.getImagePath(), commonProductBean.getLink(), commonProductBean.getFrequency());
                    if (isDialogReady) {
                        advDialog.show();
                    }
                }
            }
            // Rank and recycle floors ignore null beans; comments are passed on as given.
            updateComments((HomeCommentsBean) responseData.get("comments"));
            updateRankFloor((RecycleFloorBean.RankVOBean) responseData.get("rankVO"));
            updateRecycleFloor((RecycleFloorBean.RecycleVOBean) responseData.get("recycleVO"));
            // Config reloads on page 1 from the network, and in bargain mode even from the cache.
            if (currentPage == 1 && (!isCache || isBargainMode())) {
                homePresenter.loadConfig(false);
            }
            if (tabIndex == 0 && currentPage == 1 && !isCache) {
                homePresenter.loadHomeStyles();
            }
            // Only a network answer ends a full refresh, so a cached answer arriving first leaves
            // the flag set. The whole answer goes out with action 110032 and the tab index.
            if (!isCache && isRefreshingAll) {
                BusEvent mHomeEvent = new BusEvent();
                mHomeEvent.setAction(110032);
                mHomeEvent.setContent("" + tabIndex);
                mHomeEvent.setObject(object);
                BusProvider.getInstance().post(mHomeEvent);
                isRefreshingAll = false;
            }

            // Both scans run on the io scheduler and write their positions back on the main
            // thread.
            loadNewProductIndex(styleList);
            loadPintuanIndex(styleList);

            updateBannerFromList(styleList);
            applyGreyState(responseData.get("setGrey"));

            // topOffset and the background margin are recomputed only when the banner flag flips;
            // the bean must not be null.
            HomeFloorExtraBean extraBean = (HomeFloorExtraBean) responseData.get("extra");
            boolean isChange = extraBean.getHasBanner() != this.extraBean.getHasBanner();
            this.extraBean = extraBean;
            if (isChange){
                updateTopOffset();
                updateBgTopMargin();
            }
            updateRefreshState();
        } else if (type == 7) {
            List<HomeStyleBean> styleList = (List<HomeStyleBean>) object;
            updateCategoryProducts(styleList);
        } else if (type == 1) {
            LogUtils.debug("labelIndex:" + tabIndex);
            HashMap<String, Object> responseData = (HashMap<String, Object>) object;
            updateLabelData(responseData);
        } else if (type == 2) {
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                DensityUtils.showPermissionTip(context, 16789506);
            }
            if (getActivity() != null)
                ToastUtils2.showSuccess(getActivity(), (String) object);
            styleAdapter.updateRemindStatus(true);
        } else if (type == 3) {
            if (getActivity() != null)
                ToastUtils2.showSuccess(getActivity(), (String) object);
            styleAdapter.updateRemindStatus(false);
        } else if (type == 8) {
            BusEvent event = new BusEvent();
            event.setAction(10084);
            event.setObject(object);
            BusProvider.getInstance().post(event);
        } else if (type == 11) {
            addStyleData((List<HomeStyleBean>) object,isCache);
        }
    }

    /**
     * Ignored when no head tab is chosen. On the tab's first page, style-994 items are collected
     * first and then removed, so the adapter list is not changed while it is iterated. The new
     * items are then appended and the loading dialog opened by loadNewTab is closed.
     */
    private void addStyleData(List<HomeStyleBean> styleBeans,boolean hasMore){
        if (currentTab == null) return;

        if (hasMore) {
            styleAdapter.getLoadMoreModule().loadMoreComplete();
            if (currentTab.getCurrent() == 1) {
                styleAdapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        } else {
            styleAdapter.getLoadMoreModule().loadMoreEnd();
        }
        if (currentTab.getCurrent() == 1) {
            List<HomeStyleBean> allList = new ArrayList<>();
            List<HomeStyleBean> data = styleAdapter.getData();
            for (HomeStyleBean bean:data){
                if (bean.style == 994){
                    allList.add(bean);
                }
            }
            for (HomeStyleBean styleBean:allList){
                styleAdapter.remove(styleBean);
            }
        }
        styleAdapter.addData(styleBeans);
        loadingDialog.dismiss();

    }

    @Override
    public void onFail(int code, String errorInfo) {
        LogUtils.debug("homesub===" + errorInfo);
        // The full-refresh flag is cleared only when the spinner was showing.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
            isRefreshingAll = false;
        }
        if (code == 2) {
            if (getActivity() != null)
                ToastUtils2.showError(getActivity(), errorInfo);
        } else if (code == 0) {
            postSecondFloorState(false);
        } else if (code == 11) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent postEvent) {
        int action = postEvent.getAction();
        if (action == 110035) {
            String tag = (String) recyclerView.getTag();
            String tag2 = postEvent.getContent();
            Boolean isTopInvisible = (Boolean) postEvent.getObject();
            // A true object jumps any receiving page to its top and shows the spinner 100 ms
            // later.
            if (isTopInvisible != null && isTopInvisible) {
                recyclerView.scrollToPosition(0);
                swipeLayout.postDelayed(this::showRefreshing, 100);
            } else {
                if (tag.equals(tag2)) {
                    int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
                    int firstItem = firstVisibleItems[0];
                    // On the matching page, a list beyond item 10 first jumps to 10, so the smooth
                    // scroll to 0 stays short.
                    if (firstItem > 10) {
                        recyclerView.scrollToPosition(10);
                    }
                    recyclerView.smoothScrollToPosition(0);
                    topImage.setVisibility(View.GONE);
                }
            }
        } else if (action == 10018) {
            // Action 10018 marks the presenter cache stale and reloads at once; 110046 and 110047
            // defer the reload to the next onResume.
            HomePresenter.cacheStale = true;
            refreshData();
        } else if (action == 110047
                || action == 110046) {
            HomePresenter.cacheStale = true;
            pendingRefresh = true;
        } else if (action == 10057) {
            if (isBargainMode() && userVisible) {
                LogUtils.info("setUserVisibleHint: HOME_BARGIN_REFRESH");
                homePresenter.loadConfig(true);
            }
        } else if (action == 10068) {
            // A visible page reloads and later reports the result with action 10069 through
            // postSecondFloorState.
            if (userVisible) {
                LogUtils.info("setUserVisibleHint: HOME_SECOND_FLOOR_REFRESH");
                secondFloorPending = true;
                refreshData();
            }
        } else if (action == 10082) {
            if (styleAdapter != null && qiangGouDateAdapter != null) {
                styleAdapter.highlightClickedProduct(postEvent.getContent());
            }
        }

    }

    private void showRefreshing() {
        swipeLayout.setRefreshing(true);
    }

    /**
     * Applies only to tabs that use this page's own refresh. Refresh is allowed when the parent's
     * last scroll offset is 0 and the list is at its top.
     */
    public void updateRefreshState() {
        if (tabIndex != 0 && !hasTopBanner()) {
            if (swipeLayout != null && recyclerView != null) {
                if (HomeFragment.lastScrollOffset == 0 && !recyclerView.canScrollVertically(-1)) {
                    swipeLayout.setRefreshEnabled(true);
                } else {
                    swipeLayout.setRefreshEnabled(false);
                }
            }
        }
    }


    /**
     * Set by actions 110046 and 110047, and consumed by the next onResume.
     */
    private boolean pendingRefresh;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.info("HomeSub onResume :" + userVisible);
        int newCityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
        if (newCityId != 0 && this.cityId == newCityId) {
            if (pendingRefresh && swipeLayout != null) {
                pendingRefresh = false;
                this.swipeLayout.postDelayed(this::refreshData, 100);
            } else if (userVisible
                    && HomePresenter.cacheStale
                    && PririlixCommonUtils.isExpired("endRefresh")
                    && currentPage < 2) {
                refreshData();
            }
        } else {
            refreshData();
        }
        // Action 10057 reaches every registered page, including this one, which then reloads the
        // bargain config if visible.
        if (isBargainMode()) {
            BusEvent event = new BusEvent();
            event.setAction(10057);
            BusProvider.getInstance().post(event);
        }
    }

    /**
     * True for one fixed tab id, or when the title given in newInstance contains a fixed keyword.
     * updateTabArgs does not change the title.
     */
    private boolean isBargainMode() {
        String title = getArguments().getString("title");
        return "1176409481092153345".equals(tabId)
                || (!StringUtils2.isEmpty(title) && title.contains("砍价"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bargainSubscription != null && !bargainSubscription.isUnsubscribed()) {
            bargainSubscription.unsubscribe();
        }
        if (pintuanSubscription != null && !pintuanSubscription.isUnsubscribed()) {
            pintuanSubscription.unsubscribe();
        }
        HomeFragment.tabTopBarVisible.put(getArguments().getInt("tabIndex", 0), isTopShown);
    }

    @Override
    public void onExtraEvent(Object object) {
    }

    /**
     * This fragment is passed for every holder callback. The decoration uses the current span
     * count, and load-more calls onLoadMore.
     */
    private void initAdapter(List<HomeStyleBean> styleList) {
        styleAdapter = new HomeStyleListAdapter(styleList, this, this, this, this, this, this, this,
                (bean) -> loadNewTab(bean), this);
        recyclerView.setAdapter(styleAdapter);

        itemDecoration = new StaggeredDividerItemDecorationextends(ScreenUtils.getSpanCount());
        recyclerView.addItemDecoration(itemDecoration);

        styleAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Loads a head tab only when no tab is chosen or its cateIds differ, so tapping the current
     * tab again does nothing. Returns Unit for the Kotlin function type, as null.
     */
    private Unit loadNewTab(HeadNewTabBean bean) {
        if (this.currentTab == null || !bean.getCateIds().equals(this.currentTab.getCateIds())) {
            this.currentTab = bean;
            loadingDialog.show();
            this.homePresenter.loadNewsTab(bean, false);
        }
        return null;
    }

    @Override
    public void onStyleListLoaded(List<HomeStyleBean> list) {
        styleAdapter.updateData(false, list);
    }

    @Override
    public void onCommodityClick(HomeStyleBean commonProductBean) {
        homePresenter.handleCommodityClick(styleAdapter.getItemPosition(commonProductBean));
    }

    @Override
    public void onStyleItemClick(HomeStyleBean styleBean) {
        homePresenter.handleStyleClick(styleAdapter.getItemPosition(styleBean));
    }

    @Override
    public void onStyleClosed(int style) {
        long currentTime  = System.currentTimeMillis();
        PreferenceHelper.getInstance().putLong( "colse_sytle", currentTime);
        styleAdapter.notifyItemChanged(style);
    }


    @Override
    public void onNewProductTabSelected(int index) {
        if (newProductAdapter == null) return;
        newProductAdapter.setSelectedIndex(index);
        moveNewProductIndicator(index);
    }

    /**
     * The page key described at the field; it stays the same when updateTabArgs points the page at
     * another tab.
     */
    public long getIdKey() {
        return idKey;
    }

    /**
     * Changes only the field, not the Bundle or the list tag as updateTabArgs does.
     */
    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    @Override
    public void onFeedbackItemRemoved(int position) {
        styleAdapter.removeAt(position);
    }

    @Override
    public void updateQiangGouList(int position) {
        qiangGouDateAdapter.setSelectedIndex(position);
        qiangGouDateAdapter.scrollToIndex(position);
    }

    @Override
    public void onCityChanged(String newCityId, String newCityName) {
        homePresenter.loadTradeIn(newCityId, newCityName);
    }

    @Override
    public void setCategoryAdapters(QiangGouCategoryAdapter categoryAdapter
            , QiangGouCategoryAdapter categoryPopupAdapter) {
        this.categoryAdapter = categoryAdapter;
        this.categoryPopupAdapter = categoryPopupAdapter;
        if(null == this.categoryAdapter
                || null ==  this.categoryPopupAdapter
                || categoryAdapter.getData().isEmpty()){
            categoryLayout.setVisibility(View.GONE);
            return;
        }
        categoryLayout.setVisibility(View.VISIBLE);
        categoryRecyclerView.setAdapter(this.categoryAdapter);
        initCategoryPopup();
    }

    @Override
    public void setCountDownTimer(CountDownTimer timer) {
        this.countDownTimer = timer;
    }

    @Override
    public void onCategorySelected(int cateId) {
        scrollCategoryTo(cateId);
        if(categoryPopup.isShowing()){
            categoryPopup.dismiss();
        }
    }

    /**
     * Uses cateId as an adapter position and centres it using the width of the first fully visible
     * item. Example: a visible width of 1000 px and items 200 px wide give an offset of 400 px.
     * Any failure, such as no fully visible item, is swallowed.
     */
    public void scrollCategoryTo( int cateId){
        if(null == categoryRecyclerView && null != categoryLayoutManager){
            return;
        }
        try {
            int firstVisiblePosition = this.categoryLayoutManager.findFirstCompletelyVisibleItemPosition();
            categoryRecyclerView.getGlobalVisibleRect(visibleRect);
            int itemWidth = categoryLayoutManager.findViewByPosition(firstVisiblePosition).getWidth();
            int off = ( visibleRect.right - visibleRect.left - itemWidth )/2;
            this.categoryLayoutManager.scrollToPositionWithOffset(cateId, off);
        } catch (Exception e) {
        }
    }

    @Override
    public int getCategoryId() {
        // The page's tab is a category (its id); the home tab and a tab of no number give -1.
        if (styleAdapter != null && tabId != null && tabId.matches("\\d+")) {
            // Also -1 before the first answer has built the adapter.
            return Integer.parseInt(tabId);
        }
        return -1;
    }

    @Override
    public void showDialogOrRoute(DialogBean dialog, String route) {
        if (dialog != null) {
            UiHelper.showDialogWithLinks(context, dialog);
        } else {
            RouterHelper.RouterBuilder routerBuilder = new RouterHelper.RouterBuilder();
            routerBuilder.setUrl(route).setContext(context).go();
        }
    }

    @Override
    public void postTradeInSelected(RecycleFloorBean.RankVOBean.TradeInBean bean) {
        BusEvent event = new BusEvent();
        event.setAction(10060);
        event.setObject(bean);
        BusProvider.getInstance().post(event);
    }

    /**
     * These update methods return while the fragment is not added; styleAdapter must already
     * exist.
     */
    public void updateRecycleFloor(RecycleFloorBean.RecycleVOBean bean) {
        if (!isAdded()) return;
        if (bean != null) {
            styleAdapter.updateRecycleVOBean(bean);
        }
    }

    public void updateRankFloor(RecycleFloorBean.RankVOBean bean) {
        if (!isAdded()) return;
        if (bean != null) {
            styleAdapter.updateRankVOBean(bean);
        }
    }

    public void updateCategoryProducts(List<HomeStyleBean> list) {
        if (!isAdded()) return;
        styleAdapter.updateProducts(list);
    }

    public void updateLabelData(HashMap<String, Object> data) {
        if (!isAdded()) return;
        styleAdapter.bindExtraData(data);
    }

    public void updateComments(HomeCommentsBean bean) {
        if (!isAdded()) return;
        styleAdapter.updateCommentsBean(bean);
    }

    /**
     * The offset is reset to 0 as the scan subscribes, then set to the first type-30 position.
     * With no such item it stays 0.
     */
    private void loadPintuanIndex(List<HomeStyleBean> styleBeans) {
        Observable.<Integer>create(emitter -> {
            findPintuanIndex(styleBeans, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::resetNewProductOffset)
                .subscribe(this::setNewProductOffset, HomeSubFragment::ignorePintuanError);
    }

    /**
     * Emits only the first matching index and then completes; a null list only completes.
     */
    private static void findPintuanIndex(List styleBeans, Observer emitter) {
        if (styleBeans != null) {
            for (int i = 0; i < styleBeans.size(); i++) {
                if (((HomeStyleBean) styleBeans.get(i)).getItemType() == 30) {
                    emitter.onNext(i);
                    break;
                }
            }
        }
        emitter.onCompleted();
    }

    /**
     * Called on subscribe, so a list without type 30 leaves 0 rather than the previous position.
     */
    private void resetNewProductOffset() {
        newProductOffset = 0;
    }

    private void setNewProductOffset(Integer newProductOffset) {
        this.newProductOffset = newProductOffset;
    }

    private Subscription pintuanSubscription;

    /**
     * Cancels any earlier scan. Only the first style-30 bean is taken, and it binds the
     * new-product tabs on the main thread.
     */
    private void subscribePintuanList(List<HomeStyleBean> styleBeans) {
        if (pintuanSubscription != null && !pintuanSubscription.isUnsubscribed()) {
            pintuanSubscription.unsubscribe();
        }

        pintuanSubscription = Observable.from(styleBeans)
                .filter(HomeSubFragment::isPintuanStyle)
                .map(HomeSubFragment::passThroughPintuanBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(this::bindPintuanBean, HomeSubFragment::ignoreFloorError);
    }

    /**
     * Matches on the style field, while the position scans test getItemType.
     */
    private static Boolean isPintuanStyle(HomeStyleBean bean) {
        return bean.style == 30;
    }

    private static HomeStyleBean passThroughPintuanBean(HomeStyleBean bean) {
        return bean;
    }

    private void bindPintuanBean(HomeStyleBean styleBean) {
        bindNewProductTab(styleBean);
    }

    /**
     * Records the first type-5 position for the date overlay. Unlike the type-30 scan, a list
     * without one keeps the old value.
     */
    private void loadNewProductIndex(List<HomeStyleBean> styleListData) {
        Observable.<Integer>create(emitter -> {
            findBargainIndex(styleListData, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setQiangGouPosition, HomeSubFragment::ignoreBargainError);
    }

    /**
     * Same scan as findPintuanIndex, but for item type 5.
     */
    private static void findBargainIndex(List styleBeans, Observer emitter) {
        if (styleBeans != null) {
            for (int i = 0; i < styleBeans.size(); i++) {
                if (((HomeStyleBean) styleBeans.get(i)).getItemType() == 5) {
                    emitter.onNext(i);
                    break;
                }
            }
        }
        emitter.onCompleted();
    }

    /**
     * Read by the scroll listener as the date floor's position.
     */
    private void setQiangGouPosition(Integer position) {
        qiangGouPosition = position;
    }

    /**
     * Scan errors are dropped; the position then keeps its last value.
     */
    private static void ignoreBargainError(Throwable throwable) {

    }

    private static void ignoreFloorError(Throwable throwable) {

    }

    private static void ignorePintuanError(Throwable throwable) {

    }

    /**
     * Takes the first type-54 floor only. A list of more than one banner gives the last banner's
     * path and colour. Example: three banners use index 2; a single banner leaves the path empty
     * and the colour unchanged.
     */
    private void updateBannerFromList(List<HomeStyleBean> styleList) {
        bannerImagePath = "";
        for (int i = 0;i < styleList.size();i++){
            if (styleList.get(i).getItemType() == 54){
                List<CommonProductBean> bannerList = (List<CommonProductBean>) styleList.get(i).object;
                if (bannerList.size() > 1){
                    CommonProductBean bean = bannerList.get(bannerList.size()-1);
                    bannerImagePath = bean.getImagePath();
                    CommonProductBean productBean = bannerList.get(bannerList.size()-1);
                    bgColor = productBean.getBgColor();
                }
                break;
            }
        }
    }


    @Override
    public void showToast(String message) {
        ToastUtils2.showMessage(context,message);
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils2.showMessage(context,msg);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        homePresenter.handleRequestFailed(code, msg);
    }

    @Override
    public void onProductListLoaded(List<HomeStyleBean> list) {
        if (!AppSettings.isFullMode()) {
            if (styleAdapter == null) {
                initAdapter(new ArrayList<>());
            }
            postSecondFloorState(true);
            List<HomeStyleBean> filteredList = new ArrayList<>();
            for (HomeStyleBean bean : list) {
                if (bean.type == 3) {
                    filteredList.add(bean);
                }
            }
            list = filteredList;
        }
        // A non-empty list whose first item is not isOver is shown and advances currentPage. An
        // empty list or an isOver first item ends load-more.
        if (list != null && list.size() > 0) {
            if (!list.get(0).isOver) {
                // Only page 1 outside full mode replaces the data; every other page, including all
                // pages in full mode, is appended.
                boolean isFirstPage = !AppSettings.isFullMode() && currentPage == 1;
                styleAdapter.updateData(!isFirstPage, list);
                styleAdapter.getLoadMoreModule().loadMoreComplete();
                currentPage++;
                return;
            }
        }
        styleAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onDataRefreshed() {
    }

    /**
     * Cancels any earlier scan and binds the date strip from the first style-5 bean, on the main
     * thread.
     */
    private void subscribeBargainList(List<HomeStyleBean> styleList) {
        if (bargainSubscription != null && !bargainSubscription.isUnsubscribed()) {
            bargainSubscription.unsubscribe();
        }

        bargainSubscription = Observable.from(styleList)
                .filter(HomeSubFragment::isBargainStyle)
                .map(HomeSubFragment::passThroughBargainBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(this::bindQiangGouBean, HomeSubFragment::ignoreBargainLoadError);
    }

    private static Boolean isBargainStyle(HomeStyleBean bean) {
        return bean.style == 5;
    }

    private static HomeStyleBean passThroughBargainBean(HomeStyleBean bean) {
        return bean;
    }

    private void bindQiangGouBean(HomeStyleBean styleBean) {
        bindQiangGouDates(styleBean);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recyclerView == null) return;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) return;
        Context context = recyclerView.getContext();
        if (context == null) return;
        Resources resources = context.getResources();
        if (resources == null) return;
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) return;
        int screenWidth = displayMetrics.widthPixels;

        if (screenWidth3 != screenWidth){
            screenWidth3 = screenWidth;
            if (styleAdapter != null){
                styleAdapter.setLastScreenWidth(screenWidth);
            }
            adapter.notifyDataSetChanged();
        }
    }
    private static void ignoreBargainLoadError(Throwable e) {

    }
    /**
     * The adapter is created once. Its taps post action 10061 and move the indicator. Each bind
     * replaces the tabs and puts the indicator back on the current selection.
     */
    private void bindNewProductTab(HomeStyleBean styleBean) {
        if (newProductAdapter == null) {
            newProductAdapter = new NewProductTabAdapter(this.context);
            newProductAdapter.setOnTabClickListener(HomeSubFragment.this::postNewProductSelected);
            newProductList.setAdapter(newProductAdapter);
        }
        newProductAdapter.setHasInterval(styleBean.hasInterval);
        newProductAdapter.setTabs((List<CommonProductBean>) styleBean.object);
        moveNewProductIndicator(newProductAdapter.getSelectedIndex());
    }

    /**
     * Tabs share the screen width equally, and the indicator is as wide as the tab's text at 10
     * sp, centred in its slot. Example: 1080 px with 4 tabs gives 270 px slots; text 90 px wide
     * gives padding 90, so index 2 lands at 540 + 90 = 630.
     */
    private void moveNewProductIndicator(int index) {
        if (newProductAdapter == null) return;
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        int itemWidth = screenWidth / newProductAdapter.getItemCount();
        Paint paint = new Paint();
        paint.setTextSize(DensityUtils.sp2px(this.context, 10.0F));
        String itemText = ((CommonProductBean) newProductAdapter.getTabs().get(index)).getDescription();
        float textWidth = paint.measureText(itemText);
        int indicatorWidth = itemWidth;
        // The padding is clamped at 0, so text wider than its slot starts at the slot's left edge.
        int padding = (int) ((indicatorWidth - textWidth) / 2);
        padding = Math.max(0, padding);
        int space = padding;
        int left = index * indicatorWidth;
        left = left + space;
        final float indicatorWidth6 = textWidth;

        // Animates the left margin over 200 ms from where the last animation stopped.
        ValueAnimator animator = ValueAnimator.ofInt(indicatorLeft, left);
        animator.setDuration(200);
        animator.addUpdateListener((animation)->this.updateIndicatorAnimation(indicatorWidth6,animation));
        animator.start();
    }

    /**
     * Last left margin applied, used as the start of the next animation.
     */
    private int indicatorLeft = 0;

    /**
     * Each frame sets the margin and width and remembers the margin for the next move.
     */
    private void updateIndicatorAnimation(float width, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) newProductIndicator.getLayoutParams();
        params.leftMargin = value;
        params.width = (int) width;
        newProductIndicator.setLayoutParams(params);
        indicatorLeft = value;
    }

    /**
     * The date adapter is created once, and its taps post action 10028; each bind replaces the
     * dates and the interval flag.
     */
    private void bindQiangGouDates(HomeStyleBean styleBean) {
        if (qiangGouDateAdapter == null) {
            qiangGouDateAdapter = new QiangGouDateAdapter(this.context, true);
            qiangGouDateAdapter.setOnDateClickListener(HomeSubFragment::postQiangGouSelected);
            qiangGouList.setAdapter(qiangGouDateAdapter);
        }
        qiangGouDateAdapter.setHasInterval(styleBean.hasInterval);
        List<QiangGouBean> list = (List<QiangGouBean>) styleBean.object;
        qiangGouDateAdapter.setDates(list);
    }

    @Override
    public void onLoadMore() {
        isRefreshingAll = false;
        if (tabIndex == 0) {
            homePresenter.loadFloors(currentPage + 1);
        } else {
            if (currentTab != null) {
                homePresenter.loadNewsTab(currentTab, true);
            } else {
                requestPage(currentPage + 1);
            }
        }
    }

    /**
     * Scans the first span's visible positions, excluding the last one, for the first item fully
     * on screen, where the global visible rect is as tall as the view. The scan stops there
     * whether or not that item holds a feedback view.
     */
    private void checkFeedbackVisibility() {
        try {

            // 获取当前可见的第一个和最后一个Item位置
            int[] firstVisibleItems = layoutManager.findFirstVisibleItemPositions(null);
            int firstVisibleItem = firstVisibleItems[0];
            int[] lastVisibleItems = layoutManager.findLastVisibleItemPositions(null);
            int lastVisibleItem = lastVisibleItems[0];
            // 检查每个Item是否完全在屏幕内
            for (int i = firstVisibleItem; i < lastVisibleItem; i++) {
                // Views not laid out come back null and are skipped.
                View view = layoutManager.findViewByPosition(i);
                //view存在的情况才去判断
                if (view != null) {
                    Rect rect = new Rect();
                    if (view.getGlobalVisibleRect(rect) && rect.bottom - rect.top >= view.getHeight()) {
                        LogUtils.debug("testFeedback->完全可见的Item=" + i + " rect.bottom->" + rect.bottom + " rect.top->" + rect.top + " view.getHeight->" + view.getHeight());
                        //完全可见的Item中包含反馈Holder
                        if (view.findViewById(R.id.rl_feedback) != null) {
                            //下一个Item也包含反馈Holder时，引导显示在下一个Item上
                            if (layoutManager.findViewByPosition(i + 1).findViewById(R.id.rl_feedback) != null) {
                                // When the next item also holds a feedback view, the guide targets
                                // it instead. An exception here, such as a null view at i + 1, is
                                // printed and the check ends.
                                LogUtils.debug("testFeedback->完全可见的反馈Item=" + (i + 1));
                                showFeedbackGuide(layoutManager.findViewByPosition(i + 1));
                            } else {
                                LogUtils.debug("testFeedback->完全可见的反馈Item=" + i);
                                showFeedbackGuide(view);
                            }
                        }
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Guide feedbackGuide;

    /**
     * Shows the feedback icon without its close icon and highlights the commodity area with 8 dp
     * corners over a dim layer of alpha 130. It closes on touch, or through the component's
     * button, which calls dismissFeedbackGuide.
     */
    private void showFeedbackGuide(View feedbackView) {
        //显示反馈图标
        feedbackView.findViewById(R.id.rl_feedback).setVisibility(View.VISIBLE);
        //隐藏关闭图标
        feedbackView.findViewById(R.id.iv_feedback_close).setVisibility(View.GONE);


        GuideBuilder guideBuilder = new GuideBuilder();
        guideBuilder.setTargetView(feedbackView.findViewById(R.id.fl_commodity_flow))
                .setHighTargetPadding(0)
                .setHighTargetCorner(DensityUtils.dip2px(context, 8.0F))
                .setAlpha(130)
                .setHighTargetGraphStyle(0);
        guideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                onFeedbackDismissed(feedbackView);
            }
        });

        guideBuilder.addComponent(new FeedbackComponent(this::dismissFeedbackGuide));
        guideBuilder.setAutoDismiss(true);

        // Kept so the component can dismiss it; onFeedbackDismissed clears it.
        feedbackGuide = guideBuilder.createGuide();
        feedbackGuide.show(activity);
    }

    /**
     * Returns Unit for the Kotlin callback, as null.
     */
    private Unit dismissFeedbackGuide() {
        feedbackGuide.dismiss();
        return null;
    }

    /**
     * Hides the icon and stores the flag as false, so the scroll listener never offers the guide
     * again.
     */
    private void onFeedbackDismissed(View feedbackView) {
        //隐藏反馈图标
        feedbackView.findViewById(R.id.rl_feedback).setVisibility(View.GONE);
        //以后不显示feedback反馈弹窗
        AppConfig.putBoolean("need_show_home_feedback_guide", false);
        if (feedbackGuide != null) {
            feedbackGuide = null;
        }
    }

    /**
     * The background starts topOffset pixels down and rises with the scroll until it meets the
     * top. Example: topOffset 403 and scrollOffset 100 give a margin of 303. Past that point,
     * layout is requested only once, when the margin first drops to 0.
     */
    private void updateBgTopMargin() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.subHomeBg.getLayoutParams();
        if (scrollOffset <= topOffset) {
            params.topMargin = topOffset - scrollOffset;
            this.subHomeBg.requestLayout();
        } else {
            if (params.topMargin != 0) {
                params.topMargin = 0;
                this.subHomeBg.requestLayout();
            }
        }
    }

    /**
     * The date bean is ignored; only the position goes out with action 10028.
     */
    private static void postQiangGouSelected(QiangGouBean qiangGouBean, int position) {
        BusEvent mHomeEvent = new BusEvent();
        mHomeEvent.setAction(10028);
        mHomeEvent.setObject(position);
        BusProvider.getInstance().post(mHomeEvent);
    }

    /**
     * Posts the index with action 10061 and moves the indicator at once, without waiting for any
     * answer.
     */
    private void postNewProductSelected(int index) {
        BusEvent mHomeEvent = new BusEvent();
        mHomeEvent.setAction(10061);
        mHomeEvent.setObject(index);
        BusProvider.getInstance().post(mHomeEvent);
        moveNewProductIndicator(index);
    }

    /**
     * The view argument is not needed; only the bean's link is routed.
     */
    private void openTopFloatLink(HomeTopFloatBean bean, View view) {
        new RouterHelper.RouterBuilder().setUrl(bean.getLink()).setContext(context).go();
    }

    /**
     * True when the answer flagged a banner or a banner image path was found.
     */
    public boolean hasTopBanner() {
        return extraBean.getHasBanner() || hasBannerImage();
    }

    public boolean hasBannerImage() {
        return !TextUtils.isEmpty(bannerImagePath);
    }

    /**
     * Only a Boolean true greys the root view from newInstance; false, a missing value or any
     * other type restores colour.
     */
    private void applyGreyState(Object greyObj) {
        if (greyObj instanceof Boolean) {
            Boolean isGrey = (Boolean) greyObj;
            if (isGrey) {
                GrayModeHelper.INSTANCE.gray(rootView5);
            } else {
                GrayModeHelper.INSTANCE.unGray(rootView5);
            }
        } else {
            GrayModeHelper.INSTANCE.unGray(rootView5);
        }
    }

    /**
     * Root view given to newInstance, used only for grey mode.
     */
    private View rootView5;

    public void setRootView(View v) {
        this.rootView5 = v;
    }

    /**
     * Shows an ad dialog that was prepared while the host was not ready, once it becomes ready.
     */
    public void setDialogReady(boolean dialogReady) {
        this.isDialogReady = dialogReady;
        if (this.isDialogReady && dialogReady) {
            if (advDialog != null && !advDialog.isShowing()) {
                advDialog.show();
            }
        }
    }

    /**
     * Tabs without their own refresh keep it off and post action 10065 with the flag and the
     * scroll offset. Other tabs enable refresh only when the parent's offset is 0 and the list is
     * at its top.
     */
    private void updateRefreshEnabled(boolean enable) {
        if (tabIndex == 0 || hasTopBanner()) {
            swipeLayout.setRefreshEnabled(false);
            BusEvent event = new BusEvent(10065);
            event.setObject(enable);
            event.setContent("" + scrollOffset);
            BusProvider.getInstance().post(event);
        } else {
            swipeLayout.setRefreshEnabled(HomeFragment.lastScrollOffset == 0 && enable);
        }
    }

    /**
     * One-shot: it posts action 10069 only when a second-floor refresh is pending, then clears the
     * flag, so later answers stay silent.
     */
    private void postSecondFloorState(boolean success) {
        if (!secondFloorPending) {
            return;
        }
        secondFloorPending = false;
        BusEvent mHomeEvent = new BusEvent();
        mHomeEvent.setAction(10069);
        mHomeEvent.setObject(success);
        BusProvider.getInstance().post(mHomeEvent);
    }

    /**
     * A list showing later pages is scrolled to the top after the current frame, and its tab is
     * announced with action 110035. Page 1 is then requested as a full refresh.
     */
    private void refreshData() {
        if (currentPage > 1) {
            recyclerView.post(this::scrollToTopAndNotify);
        }
        currentPage = 1;
        isRefreshingAll = true;
        requestPage(1);
        // This time is the endRefresh value that onResume checks for expiry.
        PririlixCommonUtils.putValue("endRefresh", TimeUtils.getNowString());
    }

    /**
     * Action 110035 with false and this tab id makes the matching page smooth-scroll to 0 and hide
     * its top image.
     */
    private void scrollToTopAndNotify() {
        recyclerView.scrollToPosition(0);
        BusEvent event = new BusEvent();
        event.setAction(110035);
        event.setObject(Boolean.FALSE);
        event.setContent(tabId);
        BusProvider.getInstance().post(event);
    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        this.userVisible = isVisibleToUser;
        LogUtils.info("HomeSub setUserVisibleHint :" + userVisible);
        super.setMenuVisibility(isVisibleToUser);
    }

    @Override
    public void setImageInfo(@NotNull String imagePath, @NotNull String bgColor) {
        this.bgColor = bgColor;
        this.imagePath = imagePath;
    }

    /**
     * Returns the stored colour only while a banner shows, otherwise a transparent colour string.
     */
    public String getBackgroundColor() {
        if (hasTopBanner()){
            return bgColor;
        }
        return "#00000000";
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTabId() {
        return tabId;
    }

    public String getBannerImagePath(){
        return bannerImagePath;
    }

    /**
     * Finds the first on-screen video and posts its tag with action 110050. The first two spans
     * are read, so a single-span layout throws and is caught.
     */
    private void checkVisibleVideo() {
        try {
            // 获取当前可见的第一个Item位置
            int[] firstVisibleItems = layoutManager.findFirstCompletelyVisibleItemPositions(null);
            // Each pair of positions is sorted so index 0 holds the smaller one.
            int completelyVisibleItem = 0;

            LogUtils.debug("testVideo->firstVisibleItems=" + firstVisibleItems[0] + "," + firstVisibleItems[1]);
            int[] f = layoutManager.findFirstVisibleItemPositions(null);
            LogUtils.debug("testVideo->f=" + f[0] + "," + f[1]);


            if (f[0] > f[1]) {
                int temp = f[0];
                f[0] = f[1];
                f[1] = temp;
            }

            if (firstVisibleItems[0] > firstVisibleItems[1]) {
                int temp = firstVisibleItems[0];
                firstVisibleItems[0] = firstVisibleItems[1];
                firstVisibleItems[1] = temp;
            }


            if (firstVisibleItems[0] > 0) {
                //获取当前第一个完全展示的item
                int w = firstVisibleItems[0] - f[0];
                // The gap between the first fully visible and first partly visible positions is
                // used as the first child index to check, skipping children cut off at the top.
                // Example: fully visible 4 and 5, partly visible 3 and 4, give 4 - 3 = 1.
                completelyVisibleItem = w;
            } else if (firstVisibleItems[1] > 0) {
                // Used when the first span has no fully visible item past 0.
                int f2 = firstVisibleItems[1] - f[1];
                completelyVisibleItem = f2;
            } else if (firstVisibleItems[0] == 0 && firstVisibleItems[1] == 0 && f[0] == 0 && f[1] == 0) {
                // A list resting at the very top starts at child 1; any other case starts at child
                // 0.
                completelyVisibleItem = 1;
            }
            LogUtils.debug("testVideo->第一个完全显示的item=" + completelyVisibleItem + "count=" + recyclerView.getChildCount());


            // 获取可见的VideoView
            for (int i = completelyVisibleItem; i < layoutManager.getChildCount(); i++) {
                // Children are scanned in layout order. Only a video view with a tag counts, and
                // the first one found is posted.
                if (layoutManager != null && layoutManager.getChildAt(i) != null) {
                    //获取可见界面中第一个item中包含videoView的item来进行操作
                    if (layoutManager.getChildAt(i).findViewById(R.id.videoView) != null
                            && layoutManager.getChildAt(i).findViewById(R.id.videoView).getTag() != null) {
                        FixedTextureVideoView videoView = layoutManager.getChildAt(i).findViewById(R.id.videoView);

                        LogUtils.debug("testVideo->第一个显示的VideoItem=" + i + "tag=" + videoView.getTag());

                        BusEvent event = new BusEvent();
                        event.setAction(110050);
                        event.setObject(videoView.getTag());
                        BusProvider.getInstance().post(event);
                        break;
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
