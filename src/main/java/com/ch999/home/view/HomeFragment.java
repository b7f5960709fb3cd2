/*
 * Runs the home screen: a collapsing header with the city label, rotating search hints and a
 * sign-in entry sits above a TabLayout bound to a ViewPager2 of HomeSubFragment pages, all inside
 * a pull-down refresh layout that can open a second floor. HomePresenter calls back through
 * onDataEvent, onExtraEvent and onDataEmpty, which rebuild the tabs and header images and write
 * city fields into BaseInfo. AppBarLayout offsets flow through onOffsetScrolled to fade and shift
 * the header, while Otto bus events from the pages switch refresh on or off, show back-to-top,
 * redraw banner backgrounds and jump between tabs. onCreateView must run onPrepareView once before
 * anything else, because it binds every view, registers on the bus and sizes the layout. Locating
 * runs as a chain: checkLocationService, then requestLocation, then locateCity or resetLocation.
 */
package com.ch999.home.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.adapter.HomeTabAdapter;
import com.ch999.home.databinding.LayoutHomeTabBinding;
import com.ch999.home.helper.HomeNoticeHelper;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.DropDownFloatBean;
import com.ch999.home.model.bean.HomeAppTheme;
import com.ch999.home.model.bean.HomeFloorExtraBean;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.presenter.HomePresenter;
import com.ch999.home.view.widget.CustomClassicHeader;
import com.ch999.jiujibase.RxTools.location.LocationListener;
import com.ch999.jiujibase.RxTools.location.LocationProvider;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.SensorManagerHelper;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.view.AddressSwitchPopup;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.jiujibase.view.TwoHourSaveGuard;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.statistics.Statistics;
import com.ch999.upgrade.UpgradeManager;
import com.ch999.util.BaseData;
import com.ch999.util.CookieTools;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GpsLocation;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import config.AppConfig;

import contract.HomeView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import app.userinfo.RoutePaths;

/**
 * Implements HomeView so HomePresenter can call back into it, and View.OnClickListener so
 * onPrepareView can send every header click to onClick, which picks the action by view id.
 */
public class HomeFragment extends BaseFragment implements HomeView, View.OnClickListener {
    public TextImageView areaText;
    private TextView shopDistanceText;
    private TextView searchAreaText;
    private HomePresenter homePresenter;
    /**
     * Latest pull-down offset from the refresh header; while it is non-zero, updateHeaderScroll
     * leaves the top background where the pull put it.
     */
    private int refreshScrollY = 0;
    protected AppBarLayout appBarLayout;
    public static final int HOME_TAB_INDEX = 0;
    private ViewFlipper searchFlipper;
    /**
     * Last cross-fade built by setTopBgDrawable; its target layer becomes the first layer of the
     * next one, so each new background fades from whatever was shown last.
     */
    private TransitionDrawable bgTransition;
    private CircleImageView backToTopButton;
    /**
     * Records whether the login tip has been narrowed for the back-to-top button, so hiding widens
     * it again only after a show.
     */
    boolean isBackToTopShown = false;//回到顶部状态

    /*更新tabbar布局点击和虚线*/
    private void updateTabLabel(boolean isClick, View tabView) {
        // Text colour and the selection-dot image come from the theme entry for the current
        // hasBanner state, so every tab must be restyled when hasBanner flips; selected tabs get
        // text size 18, bold stroke 0.8 and full alpha, unselected ones size 15, no stroke and
        // alpha 0.8.
        CustomBoldTextView customBoldTextView = tabView.findViewById(R.id.label_name_tv);
        ImageView pointImg = tabView.findViewById(R.id.label_in_iv);
        customBoldTextView.setTextColor(appTheme.getColorTab().get(hasBanner));
        ImageLoaderHelper.loadImage(appTheme.getIcTabSelected().get(hasBanner), pointImg);
        if (isClick) {
            customBoldTextView.setBoldStrokeWidth(0.8f);
            customBoldTextView.setTextSize(18);
            customBoldTextView.setAlpha(1f);
            pointImg.setVisibility(View.VISIBLE);
        } else {
            customBoldTextView.setBoldStrokeWidth(0);
            customBoldTextView.setTextSize(15);
            customBoldTextView.setAlpha(0.8f);
            pointImg.setVisibility(View.GONE);
        }
    }

    private TabLayout tabLayout;
    private FrameLayout frameLayout;
    private LinearLayout scanLayout;
    private ImageView topActivityImage;
    private ViewPager2 viewPager;
    private View rootView4;

    private LinearLayout areaLayout;
    private LinearLayout homeAreaLayout;
    private CustomClassicHeader classicHeader;
    private ImageView locationIcon;


    /**
     * 显示选择城市弹框
     */
    private void showCityPicker(boolean isrequest) {
        // Routes to the city page only when no city id is stored yet (0); isrequest is passed
        // along as needLocation.
        if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("key", 9);
            bundle.putBoolean("needLocation", isrequest);
            new RouterHelper.RouterBuilder().withBundle(bundle).path(RoutePaths.CITY_SELECT).context(context).go();
            Statistics.getInstance().recordClickView(context, "切换城市");
        }
    }

    private void setBackToTopVisible(boolean visible) {
        if (!isAdded())
            return;
        // Login tip width with and without the button: at 1080 px and a density of 3, the full
        // width is 1080 - 72 = 1008 px and the narrowed width is 1008 - 147 = 861 px, leaving room
        // for the 49 dp button.
        int originWidth = screenWidth2 - DensityUtils.dp2px(getActivity(), 24f);
        int getiwth = DensityUtils.dp2px(getActivity(), 49f);
        // Hiding slides the button by +headerTranslationY and widens the tip only if a show had
        // narrowed it; showing always slides by the negative amount and narrows, so
        // updateBackToTop skips repeat shows.
        if (!visible) {
            ViewCompat.animate(backToTopButton)
                    .translationY(headerTranslationY)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator(1f))
                    .start();
            backToTopButton.setVisibility(View.GONE);
            if (isBackToTopShown) {
                animateCoverWidth(originWidth - getiwth, originWidth);
                isBackToTopShown = false;
            }
        } else {
            ViewCompat.animate(backToTopButton)
                    .translationY(-headerTranslationY)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator(1f))
                    .start();
            backToTopButton.setVisibility(View.VISIBLE);
            animateCoverWidth(originWidth, originWidth - getiwth);
            isBackToTopShown = true;
        }
    }

    /**
     * Last floor ratio given to twoLevelHeader; written by updateLayoutSizes and
     * updateRefreshMode.
     */
    private float refreshRatio;
    private RelativeLayout loginTipLayout;
    private ViewGroup searchAreaLayout;
    /**
     * Page list shared by reference with HomeTabAdapter; updateLabels refills it in tab order, and
     * every entry is cast to HomeSubFragment when read.
     */
    private ArrayList<Fragment> subFragments = new ArrayList<>();
    /**
     * Created once per view in updateLabels; onDestroyView detaches it and sets it back to null,
     * so the next view attaches a fresh one.
     */
    private TabLayoutMediator tabMediator;
    private ViewGroup signInButton;
    private ImageView signInIcon;
    private TextView signInText;
    private ViewGroup searchLayout;
    private ViewGroup searchBar;
    private ViewGroup topBarLayout;
    private int searchBarHeight;
    /**
     * AppBarLayout scroll range, read the first time onOffsetScrolled finds it at 0 and kept after
     * that.
     */
    private int totalScrollRange = 0;
    private int tabBarHeight;
    private SmartRefreshLayout refreshLayout;
    private int statusBarHeight;
    private int titleBarHeight;
    private View fakeStatusBar;
    private String topActivityLink;
    private AppBarLayout.Behavior appBarBehavior;
    private View secondFloorView;
    private ImageView secondFloorImage;
    private TwoLevelHeader twoLevelHeader;
    /**
     * Whether the pull-down header currently opens the second floor; only updateRefreshMode
     * changes it, and it decides which views fade in the header listener.
     */
    private boolean isTwoLevelEnabled = false;
    private View headerBg;
    private ImageView topBgImage;
    private ImageView topDefaultBgImage;
    private ImageView oldBannerImage;
    private View loginButton;
    private AddressSwitchPopup cityChangePopup;
    private PopupWindow shakePopup;
    /**
     * Gate for tryShowShake: true from the start only for the non-main brand; the main brand turns
     * it on through a bus event in onPostEvent.
     */
    private boolean shouldLocate = false;
    private HomeNoticeHelper noticeHelper;
    private Dialog cityDialog;
    /**
     * Banner-skin state; every theme lookup such as getColorTab().get(hasBanner) is keyed on it,
     * and refreshTopBg and updateSignInEntry recolour the header whenever it flips.
     */
    private boolean hasBanner = false;
    /**
     * Starts as an empty TopRight so the equals check in updateSignInEntry has something to
     * compare against on the first data.
     */
    private HomeFloorExtraBean.TopRight topRight = new HomeFloorExtraBean.TopRight();
    private HomeAppTheme appTheme = new HomeAppTheme();
    /**
     * Bound once, so every cover image shares one listener; onCoverClick reads the product from
     * the clicked view's tag.
     */
    private View.OnClickListener coverClickListener = this::onCoverClick;
    private ImageView floatCoverImage;
    /**
     * Display width in pixels, read again in onCreateView and onConfigurationChanged; every header
     * size is scaled from it.
     */
    private int screenWidth2;

    private void updateLayoutSizes() {
        // The bars scale against a 375-unit design width: at 1080 px wide, title = round(44 ×
        // 2.88) = 127, search = round(92.16) = 92 and tab = round(115.2) = 115 px; each is applied
        // as a width:height dimensionRatio on its ConstraintLayout child.
        titleBarHeight = Math.round(44 * screenWidth2 / 375f);
        searchBarHeight = Math.round(32 * screenWidth2 / 375f);
        tabBarHeight = Math.round(40 * screenWidth2 / 375f);
        ConstraintLayout.LayoutParams titleParam = (ConstraintLayout.LayoutParams) homeAreaLayout.getLayoutParams();
        titleParam.dimensionRatio = screenWidth2 + ":" + titleBarHeight;
        homeAreaLayout.setLayoutParams(titleParam);
        ConstraintLayout.LayoutParams searchParam = (ConstraintLayout.LayoutParams) searchLayout.getLayoutParams();
        searchParam.dimensionRatio = screenWidth2 + ":" + searchBarHeight;
        searchLayout.setLayoutParams(searchParam);
        ConstraintLayout.LayoutParams tabParam = (ConstraintLayout.LayoutParams) tabLayout.getLayoutParams();
        tabParam.dimensionRatio = screenWidth2 + ":" + tabBarHeight;
        tabLayout.setLayoutParams(tabParam);
        //更新下拉模块
        float ratio = 1.5333f;
        ViewGroup.LayoutParams headBgParam = headerBg.getLayoutParams();
        // The pull-down background is 1.5333 screen widths tall, which is 1656 px at 1080 px wide.
        headBgParam.height = Math.round(screenWidth2 * ratio);
        refreshLayout.setHeaderHeight(40);
        float threshold = DensityUtils.dp2px(context, 40);
        // How far the second floor sits above the top, with the tab height subtracted twice: with
        // a 72 px status bar, 1656 - 72 - 127 - 92 - 115 - 115 = 1135 px; if dp2px(40) gives 120,
        // the floor ratio is 1135 / 120 ≈ 9.46.
        int offset = headBgParam.height - statusBarHeight - titleBarHeight - searchBarHeight - tabBarHeight - tabBarHeight;
        float maxRatio = offset / threshold;
        twoLevelHeader.setMaxRage(1.8f);
        // The second floor starts shifted up by that distance, so it stays out of sight until the
        // header is pulled.
        secondFloorView.setTranslationY(-offset);
        twoLevelHeader.setFloorRage(maxRatio);
        refreshRatio = maxRatio;
        ViewGroup coordinator = rootView4.findViewById(R.id.coordinator_layout);
        ViewGroup.MarginLayoutParams coordinatorParam = (ViewGroup.MarginLayoutParams) coordinator.getLayoutParams();
        CollapsingToolbarLayout collapsingToolbarLayout = rootView4.findViewById(R.id.collapsingToolbarLayout);
        View emptyView = rootView4.findViewById(R.id.top_empty_view);
        ConstraintLayout.LayoutParams emptyViewParams = (ConstraintLayout.LayoutParams) emptyView.getLayoutParams();
        // Main brand: the coordinator starts under the title bar, the collapsing toolbar keeps one
        // tab height as its minimum so the tab bar stays pinned, and the empty view reserves
        // search plus tab height. Otherwise the search bar and 10 dp of padding sit above the
        // coordinator, and the reserve has zero height.
        if (AppSettings.isMainBrand()) {
            coordinatorParam.topMargin = statusBarHeight + titleBarHeight;
            collapsingToolbarLayout.setMinimumHeight(tabBarHeight);//约束Tab高度为最小高度
            emptyViewParams.dimensionRatio = screenWidth2 + ":" + (searchBarHeight + tabBarHeight);
            topDefaultBgImage.setTranslationY(0);
        } else {
            int bottomPading = DensityUtils.dp2px(context, 10);
            coordinatorParam.topMargin = statusBarHeight + titleBarHeight + searchBarHeight + bottomPading;
            collapsingToolbarLayout.setMinimumHeight(0);
            emptyViewParams.dimensionRatio = screenWidth2 + ":0";
            topDefaultBgImage.setTranslationY(bottomPading);
        }
        // Both params objects are set back on their views so the changed margin and ratio take
        // effect.
        coordinator.setLayoutParams(coordinatorParam);
        emptyView.setLayoutParams(emptyViewParams);
    }

    /**
     * Called either by a tap on the popup text or by the 2-second delayed post from
     * showShakePopup; the popup is dismissed only while the activity is visible, and then the
     * argument is routed to.
     */
    private void openShakeLink(String link) {
        if (isActivityVisible() && shakePopup != null) {
            shakePopup.dismiss();
        }
        new RouterHelper.RouterBuilder().path(link).context(context).go();
    }

    private void dismissAndRun(Runnable runnable, View view) {
        // Cancels the pending delayed run of the same Runnable before running it now, so a tap
        // does not route twice.
        searchLayout.removeCallbacks(runnable);
        runnable.run();
    }

    /* 震动引导 */
    private void showShakePopup(String
                                        title, String popMessage) {
        // No vibration and no popup while the fragment is hidden.
        if (isHiddenState) {
            return;
        }
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {100, 400};
        // The pattern {100, 400} waits 100 ms and then vibrates for 400 ms, and repeat index -1
        // plays it once; vibration happens before the check for an already showing popup.
        vibrator.vibrate(pattern, -1);
        if (shakePopup != null && shakePopup.isShowing()) {
            return;
        }
        Runnable openLink = () -> openShakeLink(title);
        View mPopupView = View.inflate(getContext(), R.layout.popup_shake_msg, null);
        TextView msgText = mPopupView.findViewById(R.id.tv_shake_msg);
        msgText.setText(popMessage);
        msgText.setOnClickListener(view -> dismissAndRun(openLink, view));
        shakePopup = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        shakePopup.setTouchable(true);
        shakePopup.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable();
        shakePopup.setBackgroundDrawable(dw);
        int location[] = new int[2];
        searchLayout.getLocationOnScreen(location);
        // Drops the popup 20 dp below the search row.
        shakePopup.showAsDropDown(searchLayout, 0, DensityUtils.dp2px(getContext(), 20));
        // Opens the link on its own after 2000 ms unless a tap on the message runs it first.
        searchLayout.postDelayed(openLink, 2000);
    }

    private boolean canRefreshNotice() {
        // Sub-page dialogs may show only while no home notice is up; this is also true before
        // noticeHelper exists, because it is created in onActivityCreated.
        return noticeHelper == null || !noticeHelper.isShowingNotice();
    }

    private SensorManagerHelper sensorHelper;
    /**
     * 缓存tab，重新加载tab数据后需判断刷新数据是否与缓存相同，不同时需重新添加fragment
     */
    private List<HomeLabelBean> tabLabels;

    /**
     * 判断是否显示切换城市的弹框
     *
     * @return
     */
    private boolean shouldShowCityDialog() {
        // True once the TwoHourSaveGuard window has expired; markSaved in onExtraEvent,
        // showCityChangeDialog and onPostEvent starts the window again.
        return TwoHourSaveGuard.INSTANCE.isExpired();
    }

    private void updateLabels(List<HomeLabelBean> labels) {
        // The non-main brand keeps only the first label and hides the tab bar; subList returns a
        // view over the incoming list.
        if (!AppSettings.isMainBrand() && labels.size() > 0) {
            labels = labels.subList(0, 1);
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        tabLabels = labels;
        if (getContext() == null)
            return;
        RadioGroup.LayoutParams labelLayoutParams = new RadioGroup.LayoutParams((screenWidth2 - DensityUtils.dp2px(getContext(), 50)) / 4, DensityUtils.dp2px(getContext(), 28));
        labelLayoutParams.leftMargin = DensityUtils.dp2px(getContext(), 10);
        labelLayoutParams.topMargin = DensityUtils.dp2px(getContext(), 10);
        // Existing fragments are reused only when the tab count, the cached page count and every
        // id in order all match; for example, ids [a, b, c] against cached [a, c, b] rebuild every
        // page, and an empty cache always rebuilds.
        boolean labelsChanged = tabLayout.getTabCount() != labels.size();
        int cachedTabSize = subFragments.size();
        boolean hasCached = cachedTabSize != 0;
        boolean needLoadData = true;
        if (!labelsChanged && hasCached && (cachedTabSize == labels.size())) {
            needLoadData = false;
            for (int i = 0; i < labels.size(); i++) {
                String tabId = labels.get(i).getId();
                String cachedTabId = ((HomeSubFragment) subFragments.get(i)).getTabId();
                if (!tabId.equals(cachedTabId)) {
                    needLoadData = true;
                    /*有一个不同就可以跳出去咯*/
                    break;
                }
            }
        }
        //添加fragment部分
        if (needLoadData) {
            subFragments.clear();
            for (int i = 0; i < labels.size(); i++) {
                HomeLabelBean label = labels.get(i);
                // Positions 0 and 2 get true as the fifth argument; each page also receives its
                // tab index and this fragment's root view.
                HomeSubFragment fragment = HomeSubFragment.newInstance(label.getId(), label.getTitle(), label.isNoCache(), i == 0 || i == 2, i, getView());
                fragment.setTabId(label.getId());
                // New pages are barred from dialogs while a home notice is showing.
                fragment.setDialogReady(canRefreshNotice());
                subFragments.add(fragment);
            }
        }
        if (tabMediator == null) {
            // The mediator calls bindTab for each page and keeps the selected tab and the
            // ViewPager2 position in step.
            tabMediator = new TabLayoutMediator(tabLayout, viewPager, this::bindTab);
            tabMediator.attach();
        }
        //通知适配器，刷新界面
        if (needLoadData) {
            // After a rebuild the adapter is refreshed; only a change in count jumps back to page
            // 0 and resets the root background.
            tabAdapter.refresh();
            if (labelsChanged && tabLayout.getChildCount() > 0) {
                viewPager.setCurrentItem(0, true);
                updateRootBg(0);
            }
        }
    }

    public void notifyChildrenVisible(boolean visible) {
        // A showing home notice overrides a request to make pages visible, so pages never get
        // dialog permission while it is up.
        if (visible && !canRefreshNotice()) {
            visible = false;
        }
        for (int i = 0; i < subFragments.size(); i++) {
            HomeSubFragment fragment = (HomeSubFragment) subFragments.get(i);
            fragment.setDialogReady(visible);
        }
    }

    private void bindTab(TabLayout.Tab tab, int i) {
        // Inflates the custom tab view into tab.view without attaching it; the selection dot is
        // shown only for the tab selected at bind time, and later changes go through the
        // OnTabSelectedListener.
        LayoutHomeTabBinding tabBinding = LayoutHomeTabBinding.inflate(getLayoutInflater(), tab.view, false);
        HomeLabelBean label = tabLabels.get(i);
        tabBinding.labelNameTv.setText(label.getTitle());
        if (i == tabLayout.getSelectedTabPosition()) {
            tabBinding.labelInIv.setVisibility(View.VISIBLE);
        }
        tab.setCustomView(tabBinding.getRoot());
    }

    /**
     * Static and shared: holds the last header scroll amount so onOffsetScrolled can tell whether
     * the pages need updateRefreshState.
     */
    public static int lastScrollOffset = 0;//记录上一次scrollOffset

    private void selectTab(int position, boolean isReset) {
        // A reset first replays offset 0 through onOffsetScrolled, so the search row, area row and
        // tab bar go back to their expanded look.
        if (isReset) {
            onOffsetScrolled(0);
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (appBarLayout.getLayoutParams());
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // The AppBarLayout.Behavior is looked up from the layout params on first use and cached;
        // an offset of 0 expands the header.
        if (appBarBehavior == null && behavior instanceof AppBarLayout.Behavior) {
            appBarBehavior = (AppBarLayout.Behavior) behavior;
        }
        if (appBarBehavior != null) {
            if (isReset) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
        currentTabIndex = position;
        // True when the page has a top banner; false when the index is past the end of the page
        // list.
        boolean isAd = currentTabIndex < subFragments.size() && ((HomeSubFragment) subFragments.get(currentTabIndex)).hasTopBanner();
        // Pull refresh is allowed on tab 0 or on a banner page, and only when resetting or when
        // the page's scrollOffset from the bus is at or above the top (<= 0); for example, tab 2
        // with a banner and scrollOffset 300 keeps refresh off until a reset.
        setRefreshEnabled((position == 0 || isAd) && (isReset || scrollOffset <= 0));
        updateBackToTop(currentTabIndex);
        updateRootBg(position);
        // Tab 0 uses cached head images from slots 0 and 1; other tabs use slots 2 and 3.
        updateTopBgImages(position == 0);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onOffsetScrolled(verticalOffset);
    }

    private void applyTheme(Object data) {
        // Ignored while the activity is not visible or when the payload is not an AppThemeBean.
        if (!isActivityVisible() || !(data instanceof AppThemeBean)) {
            return;
        }

        AppThemeBean.ThemeBean themeBean = ((AppThemeBean) data).getTheme();
        if (themeBean == null) {
            return;
        }

        if (themeBean.getFile() != null && themeBean.getFile().getTabBar() != null) {
            // The file-based tab bar theme is forwarded even when the image part is missing; the
            // image-based tab bar and the head backgrounds need getImage().
            postFileTabBarTheme(themeBean.getFile().getTabBar());
        }

        if (themeBean.getImage() == null) {
            return;
        }

        postTabBarTheme(themeBean.getImage().getTabBar());
        updateHeadBgs(themeBean.getImage().getMRecommendHead(), themeBean.getImage().getMHomeHead());

        // Header colours are recomputed only when fillData reports a change, and the status bar is
        // not redrawn here.
        if (appTheme.fillData(themeBean)) {
            refreshThemeColors(false);
        }
    }

    private void setTopBgDrawable(Drawable drawable) {
        // Builds a two-layer TransitionDrawable from the previous picture to the new one and
        // cross-fades it over 500 ms; on later calls layer 0 is the last transition's target
        // rather than the transition itself, so transitions never nest.
        Drawable[] layers = new Drawable[2];
        if (bgTransition == null) {
            layers[0] = topBgImage.getDrawable();
        } else {
            layers[0] = bgTransition.getDrawable(1);
        }
        layers[1] = drawable;
        bgTransition = new TransitionDrawable(layers);
        topBgImage.setImageDrawable(bgTransition);
        bgTransition.startTransition(500);
    }

    private void refreshTopBg() {
        // Nothing to draw until the current page exists.
        if (currentTabIndex >= subFragments.size()) return;
        HomeSubFragment subFragment = (HomeSubFragment) subFragments.get(currentTabIndex);
        String bgColor = subFragment.getBackgroundColor();
        // An empty or unparseable colour string falls back to transparent; updateHeaderScroll
        // paints this colour once the header has scrolled past one tab height.
        topBgColor = PririlixCommonUtils.parseColorOrDefault(bgColor, Color.TRANSPARENT);
        // hasBanner follows the current page's top banner; a change recolours the header icons and
        // text, status bar included.
        boolean isBannerStretch = hasBanner != subFragment.hasTopBanner();
        if (isBannerStretch) {
            hasBanner = subFragment.hasTopBanner();
            refreshThemeColors(true);
        }
        updateHeaderScroll();
        // Without a banner the static default images are shown, and the old banner image appears
        // only for the main brand.
        if (!hasBanner) {//使用老版皮肤
            topBgImage.setVisibility(View.INVISIBLE);
            topDefaultBgImage.setVisibility(View.VISIBLE);
            oldBannerImage.setVisibility(AppSettings.isMainBrand() ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        String bgUrl = subFragment.getImagePath();
        topBgImage.setVisibility(View.VISIBLE);
        topDefaultBgImage.setVisibility(View.INVISIBLE);
        oldBannerImage.setVisibility(View.INVISIBLE);
        ConstraintLayout.LayoutParams imgParam = (ConstraintLayout.LayoutParams) topBgHook.getLayoutParams();
        // A page banner image gives the hook view a 375:226 ratio; otherwise the background image
        // uses 375:331.
        if (subFragment.hasBannerImage()) {
            refreshThemeColors(true);
            imgParam.dimensionRatio = "375:226";
            topBgHook.setLayoutParams(imgParam);
            ImageLoaderHelper.loadImage(subFragment.getBannerImagePath(), topBgImage);
        } else {
            imgParam.dimensionRatio = "375:331";
            topBgHook.setLayoutParams(imgParam);
            // An empty URL, or any URL that does not end in .gif, goes through the generic loader;
            // GIFs are loaded with Glide as a GifDrawable so they can be started.
            if (StringUtils2.isEmpty(bgUrl) || !bgUrl.endsWith(".gif")) {
                ImageLoaderHelper.loadTarget(
                    bgUrl,
                    new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable bg,
                                                    @Nullable Transition<? super Drawable> transition) {
                            setTopBgDrawable(bg);
                        }
                    });
            } else {
                Glide.with(context)
                    .asGif()
                    .load(bgUrl)
                    .into(new CustomTarget<GifDrawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource,
                                                    @Nullable Transition<? super GifDrawable> transition) {
                            setTopBgDrawable(resource);
                            // The GIF starts animating only if the activity is visible when it
                            // arrives.
                            if (isActivityVisible()) {
                                resource.start();
                            }
                        }
                    });
            }

        }
    }

    private void updateSignInEntry(HomeFloorExtraBean extraBean) {
        // Needs a visible activity and extra data.
        if (!isActivityVisible() || extraBean == null) {
            return;
        }

        boolean isSubBanner = false;
        if (currentTabIndex < subFragments.size()) {
            isSubBanner = ((HomeSubFragment) subFragments.get(currentTabIndex)).hasBannerImage();
        }
        // Banner mode is on if either the page data or the current sub page's banner image says
        // so; for example, extra reports false but the page has a banner image, so hasBanner
        // becomes true.
        boolean bannerChanged = hasBanner != (extraBean.getHasBanner() || isSubBanner);//切换banner是否改变
        if (bannerChanged) {
            hasBanner = extraBean.getHasBanner() || isSubBanner;
            refreshThemeColors(true);
            refreshTopBg();
        }
        // The sign-in button shows only when the top-right text is non-empty.
        if (TextUtils.isEmpty(extraBean.getTopRight().getText())) {
            signInButton.setVisibility(View.GONE);
        } else {
            signInButton.setVisibility(View.VISIBLE);
        }

        // The icon and text reload only when the new topRight differs from the last one by equals.
        if (topRight.equals(extraBean.getTopRight())) {
            return;
        }
        topRight = extraBean.getTopRight();
        ImageLoaderHelper.loadImage(topRight.getIcon(), signInIcon);
        signInText.setText(topRight.getText());
    }

    /**
     * Callback from loadNotice: if a notice was shown, the city switch popup closes and every page
     * is barred from dialogs; if not, an upgrade check runs. It returns null where Kotlin expects
     * Unit.
     */
    private Unit onNoticeResult(Boolean showed) {
        if (showed) {
            if (cityChangePopup.isShowing2()) {
                cityChangePopup.dismiss2();
            }
            for (int i = 0; i < subFragments.size(); i++) {
                HomeSubFragment fragment = (HomeSubFragment) subFragments.get(i);
                fragment.setDialogReady(false);
            }
            return null;
        }
        UpgradeManager.checkUpdate(context, true, UpgradeManager.INSTANCE.getStrategyDayOne(), null);
        return null;
    }

    private int topBgColor;

    /**
     * 切换皮肤的时候需要重新获取最新颜色
     *
     * @param updateBg 是否需要切换背景
     */
    private void refreshThemeColors(boolean updateBg) {
        // When updateBg is true, the status bar is also redrawn through updateStatusBar.
        if (updateBg) {
            updateStatusBar();
        }
        String locationIc = appTheme.getIcLocation().get(hasBanner);
        if (!TextUtils.isEmpty(locationIc)) {
            ImageLoaderHelper.loadImage(locationIc, locationIcon);
        }
        // The non-main brand always uses the banner-state (true) colours; the main brand follows
        // hasBanner.
        int tabColor = appTheme.getColorTab().get(true);
        int searchBorderColor = appTheme.getColorSearchBorder().get(true);
        if (AppSettings.isMainBrand()) {
            tabColor = appTheme.getColorTab().get(hasBanner);
            searchBorderColor = appTheme.getColorSearchBorder().get(hasBanner);
        }
        areaText.setTextColor(tabColor);
        shopDistanceText.setTextColor(tabColor);
        // The search bar and sign-in backgrounds must be GradientDrawables; they are changed in
        // place, with a 1 dp border stroke and a fill of the border colour at 10% alpha.
        GradientDrawable drawable = (GradientDrawable) searchBar.getBackground();
        drawable.setStroke(DensityUtils.dp2px(context, 1f), searchBorderColor);
        searchBar.setBackground(drawable);
        signInText.setTextColor(searchBorderColor);
        GradientDrawable signInDrawable = (GradientDrawable) signInButton.getBackground();
        signInDrawable.setColor(PririlixCommonUtils.applyAlpha(searchBorderColor, 0.1f));
        signInButton.setBackground(signInDrawable);
        // Index 2 is the right-hand compound drawable; SRC_ATOP tints it to match the text.
        Drawable rightDrawable = areaText.getCompoundDrawables()[2];
        rightDrawable.setColorFilter(tabColor, PorterDuff.Mode.SRC_ATOP);
        // Every tab is restyled, because the tab colour depends on hasBanner.
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            updateTabLabel(tabLayout.getSelectedTabPosition() == i, tabLayout.getTabAt(i).getCustomView());
        }
    }

    /**
     * Scroll position reported by the current page through the bus; updateHeaderScroll adds it to
     * the header collapse.
     */
    private int scrollOffset = 0;
    /**
     * Header collapse in pixels as a positive number, the negated AppBarLayout offset.
     */
    private int currentScrollOffset = 0;
    /**
     * Static and shared; set by selectTab to the last page chosen.
     */
    public static int currentTabIndex;
    /**
     * Upper limit for the background slide; updateHeaderScroll computes it once, after topBgImage
     * has a height.
     */
    private int maxScrollDistance = 0;

    private void onOffsetScrolled(int offset) {
        // No work while the tab bar is hidden, as with the non-main brand; a repeated offset is
        // skipped.
        if (tabLayout.getVisibility() == View.GONE) {
            return;
        }
        if (currentScrollOffset == -offset) {
            return;
        }
        currentScrollOffset = 0 - offset;
        // With title 127, search 92 and tab 115: searchBarHeightDis = 219 / 2 = 109 and tabHeight
        // = 224.
        int searchBarHeightDis = (titleBarHeight + searchBarHeight) / 2;
        int tabHeight = searchBarHeightDis + tabBarHeight;
        if (totalScrollRange == 0) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        //判断是否滚动到顶部
        float totalScrollRatio = Math.min(1f, (float) (-offset) / totalScrollRange);
        // At offset -46: ratio = 46 / 92 = 0.5, so the search row moves max(-109, -54) = -54 px
        // and the area row's alpha becomes 0.5.
        float ratio = Math.min(1f, (float) (-offset) / searchBarHeight);//搜索隐藏占滚动距离得百分比
        int top = 0 - searchBarHeightDis;
        int offsetFromTop = Math.max(top, (int) (top * ratio));//更新搜索高度偏移
        float alphaArea = Math.min(1f, 1f - ratio);//更新地区透明度
        if (areaLayout.getAlpha() != alphaArea) {
            areaLayout.setAlpha(alphaArea);
            // The area row is clickable only when fully opaque.
            areaLayout.setClickable(areaLayout.getAlpha() == 1f);
        }
        // The compact area label beside the search bar appears once the area row is less than half
        // opaque; at exactly 0.5 it stays hidden.
        searchAreaLayout.setVisibility(alphaArea < 0.5 ? View.VISIBLE : View.GONE);
        // tabRatio stays 1 until the header has moved past searchBarHeightDis: at -46 it is 1 +
        // 63/109, capped to 1; at -163 it is 1 - 54/109 ≈ 0.50; a fully collapsed header forces 0.
        float tabRatio = 1 - Math.min(1f, (-offset - searchBarHeightDis) / (float) (searchBarHeightDis));
        if (totalScrollRatio != 1) {
            tabRatio = Math.min(1f, tabRatio);
        } else {//滚动到顶部处理
            tabRatio = 0;
        }
        // Swiping between pages works only at tabRatio 1.
        viewPager.setUserInputEnabled(tabRatio == 1);
        /*列表滑动时刷新tab*/
        int lastScrollOffsetCache = lastScrollOffset;
        //记录滚动偏移量，用于tab刷新判定
        lastScrollOffset = currentScrollOffset;
        // Any change in collapse makes every page update its refresh state and moves the top
        // background again.
        if (lastScrollOffsetCache != lastScrollOffset) {
            if (subFragments != null) {
                for (int i = 0; i < subFragments.size(); i++) {
                    HomeSubFragment subFragment = (HomeSubFragment) subFragments.get(i);
                    subFragment.updateRefreshState();
                }
                updateHeaderScroll();
            }
        }
        searchLayout.setTranslationY(offsetFromTop);
        updateTabBarTranslation(tabHeight, offset);
    }

    private int headerTranslationY;

    /**
     * 更新tabbar的偏移
     *
     * @param tabOffset tabbar到顶时的距离
     * @param offset    滚动偏移
     */
    private void updateTabBarTranslation(int tabOffset, int offset) {
        if (tabLayout.getVisibility() == View.GONE) return;
        // The offset is limited so the tab bar never moves up by more than tabOffset; alpha stays
        // 1 until the move reaches searchBarHeight and then fades over one tab height. For
        // example, -150 gives 1 - 58/115 ≈ 0.50, and -224 goes below 0, is held at 0 and makes the
        // bar INVISIBLE. Positive offsets change nothing.
        offset = Math.max(-tabOffset, offset);
        if (offset <= 0) {
            float alpha = 1;
            if (-offset >= searchBarHeight) {
                alpha = Math.max(0f, Math.min(1, 1 - (float) Math.abs(offset + searchBarHeight) / tabBarHeight));
            }
            tabLayout.setTranslationY(offset);
            tabLayout.setAlpha(alpha);
            tabLayout.setVisibility(alpha == 0f ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Second callback for loadNotice; runs the same upgrade check as the not-shown path of
     * onNoticeResult.
     */
    private Unit checkUpgrade() {
        UpgradeManager.checkUpdate(context, true, UpgradeManager.INSTANCE.getStrategyDayOne(), null);
        return null;
    }

    private void refreshOnShow() {
        // Runs each time the fragment is shown: statistics, scan visibility by brand, and resuming
        // the notice helper.
        Statistics2.INSTANCE.reportFragmentEvent(this);
        Statistics.getInstance().recordOrderProcess(getClass(), new HashMap());
        if (!AppSettings.isMainBrand()) {
            scanLayout.setVisibility(View.GONE);
        } else {
            scanLayout.setVisibility(View.VISIBLE);
        }
        if (noticeHelper != null) {
            noticeHelper.resume();
        }
    }

    private void onCoverClick(View v) {
        // The tag under R.id.iv_cover is the CommonProductBean stored by the cover bus event; no
        // tag or an empty link does nothing.
        if (v.getTag(R.id.iv_cover) != null) {
            CommonProductBean bean = (CommonProductBean) v.getTag(R.id.iv_cover);
            if (getContext() != null
                && !StringUtils2.isEmpty(bean.getLink())) {
                new RouterHelper.RouterBuilder().path(bean.getLink()).context(getContext()).go();
            }
        }

    }

    /**
     * 登录提示宽度变化动画
     */
    private void animateCoverWidth(int startSize, int endSize) {
        // Each animation frame goes to onWidthAnimate.
        ValueAnimator anim = ValueAnimator.ofInt(startSize, endSize);
        anim.setDuration(200);
        anim.addUpdateListener(this::onWidthAnimate);
        anim.start();
    }

    private void openScan(boolean isPermissionGranted) {
        // Both the request result and a fresh camera permission check must pass; otherwise a
        // permission tip is shown.
        if (!isPermissionGranted || !DensityUtils.hasPermissions(getContext(), new String[]{"android.permission.CAMERA"})) {
            DensityUtils.showPermissionTip(getContext(), 16789508);
        } else {
            new RouterHelper.RouterBuilder().path("ZXingScan").context(context).go();
        }
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showErrorToast(String message) {
    }

    @Override
    public void onDialogLoaded(DialogBean dialogBean, String message) {
    }

    @Override
    public void onDataEvent(int code, boolean isLocal, Object data) {
        // Dropped once the fragment is detached.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        BaseData baseData = BaseInfo.getInstance(context).getInfo();
        LogUtils.d("data===" + baseData.getCityName() + "==" + baseData.getCityId());
        // Code 0 carries a map from the page load with labels, the search ad, the drop-down floor,
        // extra header data and the shake ad; local data skips the drop-down floor.
        if (code == 0) {
            HashMap<String, Object> map = (HashMap<String, Object>) data;
            updateLabels((List<HomeLabelBean>) map.get("labels"));
            updateTopActivity((CommonProductBean) map.get("searchAd"));
            if (!isLocal) {
                updateDropDown((DropDownFloatBean) map.get("dropDownFloat"));
            }
            updateSignInEntry((HomeFloorExtraBean) map.get("extra"));
            HomeTopFloatBean shakeFloatBean = (HomeTopFloatBean) map.get("shakeAdFloat");
            // The shake listener starts only when the shake ad has both a title and a link.
            if (shakeFloatBean != null && !TextUtils.isEmpty(shakeFloatBean.getTitle()) && !TextUtils.isEmpty(shakeFloatBean.getLink())) {
                String title = shakeFloatBean.getTitle();
                String link = shakeFloatBean.getLink();
                startShakeListener(title, link);
            }
            return;
        }
        // Code 4 carries user info: the search hints are refreshed and the cart count is passed on
        // over the bus.
        if (code == 4) {
            BaseUserInfoData cartCountData = (BaseUserInfoData) data;
            updateSearchHints(cartCountData);
            BusEvent busEvent = new BusEvent();
            busEvent.setAction(10030);
            busEvent.setObject(cartCountData.getCartCount());
            BusProvider.getInstance().post(busEvent);
        } else if (code == 5) {
        } else if (code == 8) {
            // Code 8 is a theme payload.
            applyTheme(data);
        } else if (code == 12) {
            // Code 12 is a route, followed only when non-empty.
            String url = (String) data;
            if (!TextUtils.isEmpty(url)) {
                new RouterHelper.RouterBuilder().path(url).context(context).go();
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
    }

    @Override
    public void onDataEmpty() {
        // Falls back to the fixed default area only when no city is stored.
        if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
            setDefaultCityInfo();
        }
    }

    @Override
    public void onExtraEvent(Object data) {
        // Location result from the presenter; storeInfo is kept even when the area is missing, but
        // everything after it needs an area.
        LocationCity locationCity = (LocationCity) data;
        if (locationCity == null) {
            return;
        }
        storeInfo = locationCity.getStoreSimInfo();
        if (locationCity.getArea() == null) {
            return;
        }
        LocationCity.AreaBean areaBean = locationCity.getArea();
        int lastCityId = areaBean.getCountyId();
        int defLocationCityId = BaseInfo.getInstance(context).getInfo().getLastlocationCityId();
        int userSelectedCityId = BaseInfo.getInstance(context).getInfo().getCityId();
        // The located county id is cached in AppConfig under current_location_cityId, and written
        // only when it changes.
        if (AppConfig.getInt("current_location_cityId", 0) != lastCityId) {
            AppConfig.saveInt("current_location_cityId", lastCityId);
        }
        LogUtils.d("location city:" + areaBean.getCityName());
        // No user-chosen city yet: the located area becomes the city, and the guard window starts.
        if (userSelectedCityId == 0) {
            BaseInfo.getInstance(context).update("lastloctionCityId", locationCity.getArea().getCountyId() + "");
            updateCityInfo(locationCity, true);
            updateLocationText();
            TwoHourSaveGuard.INSTANCE.markSaved();
        } else {
            // Otherwise the last-location id is rewritten only when it already equals the located
            // id.
            if (defLocationCityId == lastCityId) {
                BaseInfo.getInstance(context).update("lastloctionCityId", locationCity.getArea().getCountyId() + "");
            }
            // A different located city prompts a switch when the guard window has expired and the
            // result asks for a popup.
            if (userSelectedCityId != lastCityId) {
                if (shouldShowCityDialog()) {
                    if (locationCity.getPopUp() ) {
                        showCityChangeDialog(locationCity, userSelectedCityId);
                    }
                }
            }
            BaseData data2 = BaseInfo.getInstance(context).getInfo();
            // When the chosen city is the located one, its hasShop flag is brought into line with
            // the located area.
            if (data2.getCityId() == lastCityId && data2.isHasShop() != areaBean.isHasShop()) {
                BaseInfo.getInstance(context).update("hasShop", areaBean.isHasShop() + "");
            }
            updateLocationText();
        }
    }

    public void stopNoticeHelper() {
        if (noticeHelper != null) {
            noticeHelper.stop();
        }
    }

    @Override
    public void onStyleListLoaded(List<HomeStyleBean> datas) {
    }

    @Override
    public void postTradeInSelected(RecycleFloorBean.RankVOBean.TradeInBean tradeIn) {

    }

    private LocationCity.StoreInfo storeInfo;

    /**
     * Writes the located area into BaseInfo and the city cookie; with isScorpioLocation true, no
     * popup and empty coordinates, the default area is used instead. Any exception, from encoding
     * or from null data, is printed and stops the remaining writes.
     */
    public void updateCityInfo(LocationCity cityData, Boolean isScorpioLocation) {
        try {
            LocationCity.AreaBean selectedArea = cityData.getDefaultArea();
            LocationCity.AreaBean areaBean = cityData.getArea();
            if (areaBean != null) {
                // Latitude and longitude are stored before the fallback, so they always come from
                // the located area.
                BaseInfo.getInstance(context).update("lat", areaBean.getLat());
                BaseInfo.getInstance(context).update("lng", areaBean.getLng());
            }
            //保存定位后的城市
            if (isScorpioLocation
                    && !cityData.getPopUp()
                    && TextUtils.isEmpty(cityData.getArea().getLat())
                    && TextUtils.isEmpty(cityData.getArea().getLng())) {
                /*经纬度为空的城市需要改成默认城市*/
                areaBean = selectedArea;
            }
            // The default area is stored only when its county id is positive.
            if (selectedArea != null && selectedArea.getCountyId() > 0) {
                BaseInfo.getInstance(context).update("defaultCityid", selectedArea.getCountyId() + "");
                BaseInfo.getInstance(context).update("defaultCityname", selectedArea.getCountyName());
            }
            if (areaBean != null && areaBean.getCountyId() > 0) {
                BaseInfo.getInstance(context).update("cityid", areaBean.getCountyId() + "");
                BaseInfo.getInstance(context).update("cityname", areaBean.getCountyName());
                BaseInfo.getInstance(context).update("pid", areaBean.getProvinceId() + "");
                BaseInfo.getInstance(context).update("pname", areaBean.getProvinceName());
                BaseInfo.getInstance(context).update("zid", areaBean.getCityId() + "");
                BaseInfo.getInstance(context).update("zname", areaBean.getCityName());
                BaseInfo.getInstance(context).update("did", areaBean.getCountyId() + "");
                BaseInfo.getInstance(context).update("dname", areaBean.getCountyName());
                BaseInfo.getInstance(context).update("setcityid", areaBean.getCountyId() + "");
                BaseInfo.getInstance(context).update("setcityname", areaBean.getCountyName());
                BaseInfo.getInstance(context).update("hasShop", areaBean.isHasShop() + "");
                // The cookie value has the form pid_pname-cid_cname-did_dname-s_flag: province 10
                // P, city 1001 C and county 100101 D with a shop give 10_P-1001_C-100101_D-s_1,
                // which is then URL-encoded as UTF-8.
                String city = areaBean.getProvinceId() + "_" + areaBean.getProvinceName() + "-" + areaBean.getCityId() + "_" + areaBean.getCityName() + "-" + areaBean.getCountyId() + "_" + areaBean.getCountyName() + "-s_" + (areaBean.isHasShop() ? 1 : 0);
                CookieTools.setCookie(context, ".shop.example", "city=" + URLEncoder.encode(city, "UTF-8"));
                // Only a named county updates the header label and reloads the page data.
                if (!StringUtils2.isEmpty(areaBean.getCountyName())) {
                    setCityText(areaBean.getCountyName(), "");
                    onInitData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLocationText() {
        if (getContext() == null) {
            return;
        }
        // The shop name gets a leading space, so city "City" and shop "Store" read "City Store".
        String shopName = "";
        String distance = "";
        if (storeInfo != null) {
            if (!StringUtils2.isEmpty(storeInfo.getName())) {
                shopName = "" + " " + storeInfo.getName();
            }
            distance = storeInfo.getDistance();
        }
        // The distance text is hidden when empty.
        if (StringUtils2.isEmpty(distance)) {
            shopDistanceText.setVisibility(View.GONE);
        } else {
            shopDistanceText.setVisibility(View.VISIBLE);
            shopDistanceText.setText(distance);
        }
        BaseData baseData = BaseInfo.getInstance(getContext()).getInfo();
        if (baseData == null) {
            return;
        }
        // Choosing the city label: the chosen city name, else the default city name; when
        // storeInfo is present, its own city name overrides both.
        String locationCity = "";
        if (!StringUtils2.isEmpty(baseData.getCityName())) {
            locationCity = baseData.getCityName();
        } else {
            locationCity = baseData.getDefaultCityName();
        }
        if (storeInfo != null) {
            locationCity = storeInfo.getCityName();
        }
        // An empty result leaves the current label in place.
        if (!StringUtils2.isEmpty(locationCity)) {
            setCityText(locationCity, shopName);
        }
    }

    public void setCityText(String city, String shopName) {
        // The area row shows city plus shop; the compact label in the search row shows the city
        // only.
        areaText.setText(city + shopName);
        searchAreaText.setText(city);
    }

    /**
     * 显示切换城市选择框
     *
     * @param locationCity
     */
    private void showCityChangeDialog(LocationCity locationCity, int lastCityId) {
        // Skipped while a home notice is showing.
        if (noticeHelper != null && noticeHelper.isShowingNotice()) {
            return;
        }
        String nowCityName = "" + BaseInfo.getInstance(context).getInfo().getCityName();
        String changeCity = locationCity.getPopUpStr();
        // The selection callback receives the city id the user had chosen before, as passed in by
        // onExtraEvent.
        cityChangePopup.show(searchLayout, nowCityName, changeCity, selectCityName -> onCitySelected(lastCityId, selectCityName));
        //顺便修改定位的城市信息
        LocationCity.AreaBean areaBean = locationCity.getArea();
        // Before any choice, the located city is saved as both last location and current city
        // through updateCityInfo, and the guard window restarts; a pick in the popup then writes
        // the earlier id back.
        BaseInfo.getInstance(context).update("lastloctionCityId", areaBean.getCountyId() + "");
        updateCityInfo(locationCity, false);
        TwoHourSaveGuard.INSTANCE.markSaved();
    }

    private Unit onCitySelected(int lastCityId, String selectCityName) {
        // Restores the passed id as city and last location, using the name from the popup, then
        // locates again.
        BaseInfo.getInstance(context).update("lastloctionCityId", lastCityId+"");
        BaseInfo.getInstance(context).update("cityid", lastCityId + "");
        BaseInfo.getInstance(context).update("cityname", selectCityName);
        locateCity();
        return null;
    }

    private boolean shouldShowCitySwitch(int cityId, int locationCityId, int lastCityId, Boolean popUp, int storeCityId) {
        return cityId != 0 && locationCityId != 0 && cityId != locationCityId && cityId != lastCityId && popUp && shouldShowCityDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, so notice calls made earlier in the lifecycle find null and are skipped.
        noticeHelper = new HomeNoticeHelper((AppCompatActivity) activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the location settings screen returns, the services are checked again.
        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            checkLocationService();
        }
    }

    @Override
    public void onClick(View v) {
        // One handler for every header view, chosen by id.
        if (v.getId() == R.id.vf_search) {
            new RouterHelper.RouterBuilder().path(RoutePaths.SEARCH).context(context).go();
        } else if (v.getId() == R.id.ll_home_scan) {
            // Scanning needs the camera grant; the result goes to openScan.
            new PermissionRequest(getActivity()).request(4097, this::openScan);
        } else if (v.getId() == R.id.btn_up) {
            // Posts an event carrying false and the current tab's label id; this fragment also
            // subscribes to that action, so it resets the header without an auto refresh.
            BusEvent busEvent = new BusEvent();
            busEvent.setAction(110035);
            busEvent.setObject(false);
            busEvent.setContent(tabLabels.get(viewPager.getCurrentItem()).getId());
            BusProvider.getInstance().post(busEvent);
        } else if (v.getId() == R.id.ll_area || v.getId() == R.id.ll_search_area) {
            // The main brand and the other brand open different city pages.
            if (AppSettings.isMainBrand()) {
                new RouterHelper.RouterBuilder().path("City").context(context).go();
            } else {
                new RouterHelper.RouterBuilder().path("AllCity").context(context).go();
            }
        } else if (v.getId() == R.id.btn_home_login) {
            BaseInfo.getInstance(context).checkLogin()
                    .subscribe(HomeFragment::onLoginCheck);
        } else if (v.getId() == R.id.rl_home_showlogin) {
        } else if (v.getId() == R.id.iv_home_top_activity) {
            // Link stored by updateTopActivity.
            new RouterHelper.RouterBuilder().path(topActivityLink).context(context).go();
        } else if (v.getId() == R.id.btn_home_sign_in) {
            // Link from the latest topRight data.
            new RouterHelper.RouterBuilder().path(topRight.getLink()).context(context).go();
        }
    }

    private static void onLoginCheck(Boolean login) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On rotation or resize, the width is read again and every bar and header size is
        // recomputed.
        screenWidth2 = getActivity().getResources().getDisplayMetrics().widthPixels;
        updateLayoutSizes();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept when the view is recreated: onPrepareView and the first status
        // bar update run only on the first call, while the presenter is rebuilt and activity data
        // reloaded on every call.
        statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        screenWidth2 = getActivity().getResources().getDisplayMetrics().widthPixels;
        if (rootView4 == null) {
            rootView4 = inflater.inflate(R.layout.fragment_home2, container, false);
            onPrepareView();
            updateStatusBar();
        }
        // The non-main brand may locate at once; the main brand waits for the bus event.
        shouldLocate = !AppSettings.isMainBrand();
        homePresenter = new HomePresenter(getContext(), this);
        homePresenter.loadActivityData(getActivity());
        return rootView4;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests tied to this context are cancelled.
        if (getContext() != null) {
            new HttpClient().cancel(getContext());
        }
        if (cityDialog != null) {
            cityDialog.dismiss();
        }
        // Detaching and clearing the pages lets the next updateLabels build fresh fragments for
        // the kept root view.
        if (tabMediator != null) {
            tabMediator.detach();
            tabMediator = null;
            subFragments.clear();
            tabAdapter.refresh();
        }
        if (noticeHelper != null) {
            noticeHelper.release();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onPrepareView.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    private boolean isHiddenState;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("testshow-->hidden---homefragment:" + hidden);
        // Stored for showShakePopup; the hidden flag is also broadcast as a string.
        isHiddenState = hidden;
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(110037);
        busEvent.setContent(hidden + "");
        BusProvider.getInstance().post(busEvent);
        // Showing posts a second event and reruns refreshOnShow; hiding pauses notices and closes
        // the city popup.
        if (!hidden) {
            BusEvent showEvent = new BusEvent();
            showEvent.setAction(10057);
            BusProvider.getInstance().post(showEvent);
            refreshOnShow();
        } else {
            pauseNotice();
        }
        if (hidden && cityChangePopup.isShowing2()) {
            cityChangePopup.dismiss2();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseNotice();
    }

    private void pauseNotice() {
        if (noticeHelper != null) {
            noticeHelper.pause();
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent busEvent) {
        // Handles bus events by action number; each branch stands on its own.
        if (busEvent.getAction() == 110029) {
            restoreCoverFloat();//恢复动画
        } else if (busEvent.getAction() == 110030) {
            showCoverFloat();//偏移动画
        } else if (busEvent.getAction() == 110031) {
            // Loads the floating cover image and stores the product as its tag for onCoverClick.
            CommonProductBean product = (CommonProductBean) busEvent.getObject();
            ImageLoaderHelper.loadImage(product.getImagePath(), floatCoverImage);
            floatCoverImage.setTag(R.id.iv_cover, product);
            floatCoverImage.setOnClickListener(coverClickListener);
        } else if (busEvent.getAction() == 110032) {
            // Same map shape as onDataEvent code 0, but the drop-down floor is always applied and
            // the shake ad is ignored.
            HashMap<String, Object> map = (HashMap<String, Object>) busEvent.getObject();
            updateLabels((List<HomeLabelBean>) map.get("labels"));
            updateDropDown((DropDownFloatBean) map.get("dropDownFloat"));
            updateTopActivity((CommonProductBean) map.get("searchAd"));
            updateSignInEntry((HomeFloorExtraBean) map.get("extra"));
        } else if (busEvent.getAction() == 110034) {
            // A missing object hides the button.
            setBackToTopVisible(busEvent.getObject() != null ? (Boolean)busEvent.getObject() : false);
        } else if (busEvent.getAction() == 110036) {
            // This action's number is 1-based, so 3 selects page index 2.
            scrollToTab((int) busEvent.getObject() - 1);
        } else if (busEvent.getAction() == 10062) {
            scrollToTab(findTabIndex((String) busEvent.getObject()));
        } else if (busEvent.getAction() == 110038) {
            scrollToTab(HomeLabelBean.toplineIndex);
        } else if (busEvent.getAction() == 110046) {
            // The login tip is shown here and hidden in the next branch; both then reload the
            // page.
            loginTipLayout.setVisibility(View.VISIBLE);
            onInitData();
        } else if (busEvent.getAction() == 110047) {
            loginTipLayout.setVisibility(View.INVISIBLE);
            onInitData();
        } else if (busEvent.getAction() == 10058) {
            // Marks the presenter's static cache as stale.
            HomePresenter.cacheStale = true;
        } else if (busEvent.getAction() == 10065) {
            // Refresh is enabled only on tab 0 or in banner mode, and only with a true flag; the
            // content string is parsed into scrollOffset and the background slide recomputed.
            boolean isRefresh = (boolean) busEvent.getObject();
            if ((currentTabIndex == 0 || hasBanner) && isRefresh) {
                setRefreshEnabled(true);
            } else {
                setRefreshEnabled(false);
            }
            scrollOffset = PririlixCommonUtils.parseIntSafe(busEvent.getContent());
            updateHeaderScroll();
        } else if (busEvent.getAction() == 110035) {
            // Resets the current tab to the top; a true object also starts an auto refresh after a
            // 100 ms delay, with a 500 ms animation at drag rate 1.
            selectTab(currentTabIndex, true);
            boolean cacheStale = (boolean) busEvent.getObject();
            if (cacheStale) {
                refreshLayout.autoRefresh(100, 500, 1f, false);
            }
        } else if (busEvent.getAction() == 10069) {
            // Ends the running refresh with the success flag from the event.
            refreshLayout.finishRefresh((boolean) busEvent.getObject());
        } else if (busEvent.getAction() == 10084) {//皮肤切换
            applyTheme(busEvent.getObject());
        } else if (busEvent.getAction() == 10089) {
            // The first such event enables locating and runs tryShowShake; later ones do nothing.
            if (!shouldLocate) {
                shouldLocate = true;
                tryShowShake();
            }
        } else if (busEvent.getAction() == 10013) {
            TwoHourSaveGuard.INSTANCE.markSaved();
        } else if (busEvent.getAction() == 10099) {//更新tab背景
            int currentPosition = tabLayout.getSelectedTabPosition();
            // Stops when the activity is not visible, no tab is selected or the page is not built
            // yet; the background is redrawn only for a page with a top banner, while the later
            // banner branch checks for a banner image instead.
            if (!isActivityVisible() || currentPosition < 0 || subFragments.size() <= currentPosition) {
                return;
            }
            if (((HomeSubFragment) subFragments.get(currentPosition)).hasTopBanner() && isActivityVisible()) {
                refreshTopBg();
            }
        } else if (busEvent.getAction() == 10011) {
            // Layout-changing settings recompute the sizes before reloading.
            updateLayoutSizes();
            onInitData();
        } else if (busEvent.getAction() == 10101) {//刷新banner
            int currentPosition = tabLayout.getSelectedTabPosition();
            if (!isActivityVisible() || currentPosition < 0 || subFragments.size() <= currentPosition) {
                return;
            }
            if (((HomeSubFragment) subFragments.get(currentPosition)).hasBannerImage() && isActivityVisible()) {
                refreshTopBg();
            }
        }
    }

    private void scrollToTab(int tabIndex) {
        // When the header is fully collapsed, it is first set to -searchBarHeight, where
        // updateTabBarTranslation gives the tab bar alpha 1 - 0/115 = 1; then the page switches.
        if (appBarBehavior != null && currentScrollOffset >= totalScrollRange) {
            appBarBehavior.setTopAndBottomOffset(-searchBarHeight);
        }
        viewPager.setCurrentItem(tabIndex);
    }

    /**
     * City id used by the last onInitData; onResume reloads when the stored id differs from it or
     * is 0.
     */
    private int lastCityId2 = 0;//切换城市使用

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("testshow-->onresume---homefragment---isvisible:" + isVisible());
        // When visible, the on-show work and the top background run; the first resume runs the
        // on-show work even when not visible, and isFirstResume is cleared either way.
        if (isVisible()) {
            refreshOnShow();
            /*顶部背景图也需要切换*/
            refreshTopBg();
        } else if (isFirstResume) {
            refreshOnShow();
        }
        isFirstResume = false;
        if (getContext() != null) {
            int curCityId = BaseInfo.getInstance(getContext()).getInfo().getCityId();
            // No city yet, or a city change since the last load, reloads the page.
            if(curCityId == 0 || (lastCityId2 != curCityId)) {
                onInitData();
            }
        }

        // Then come user info, the location label and the locating gate.
        checkOrClearLocationFlag();
        updateLocationText();
        tryShowShake();
    }

    private void checkOrClearLocationFlag() {
        // Loads user info for the main brand only; the result reaches onDataEvent as code 4.
        if (getContext() != null && AppSettings.isMainBrand()) {
            homePresenter.loadUserInfo();
        }
    }

    /**
     * Checked in onActivityResult to recognise the return from location settings.
     */
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 2179;

    private void tryShowShake() {
        // Does nothing until shouldLocate is true; then it refreshes the login tip after 100 ms
        // and starts the location check.
        if (!shouldLocate)
            return;
        frameLayout.postDelayed(this::updateLoginTip, 100);
        checkLocationService();
    }

    private void updateLoginTip() {
        // Main brand only: the tip shows while the user id is empty.
        if (isActivityVisible() && AppSettings.isMainBrand()) {
            if (StringUtils2.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())) {
                loginTipLayout.setVisibility(View.VISIBLE);
            } else {
                loginTipLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 检测系统是否开启定位服务
     */
    private void checkLocationService() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The main brand with the GPS or network provider on asks for a location; the non-main
        // brand always takes the other branch, which sets coordinates to 0 and clears storeInfo.
        if (AppSettings.isMainBrand() && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            requestLocation(false);
        } else {
            BaseInfo.getInstance(context).update("lat", "0");
            BaseInfo.getInstance(context).update("lng", "0");
            storeInfo = null;
            // The service dialog keeps appearing until one of its buttons saves location_service.
            if (AppSettings.isMainBrand() && !AppConfig.getBoolean("location_service", false)) {
                showLocationServiceDialog();
            }
            // resetLocation then resolves the city without coordinates.
            resetLocation();
        }
    }

    private void locateCity() {
        Bundle bundle = new Bundle();
        bundle.putInt("key", 9);
        // Subscribes to a location stream that checks permission first; both callbacks clear
        // AppSettings.locationLoading.
        LocationProvider.getInstance()
                .observeLocationWithPermission(getActivity())
                .subscribe(new LocationListener() {
                    @Override
                    public void onLocationError(Throwable e) {
                        // On error, the city picker opens only when no city is stored, and
                        // resetLocation is posted to the UI queue through areaText.
                        if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
                            new RouterHelper.RouterBuilder().withBundle(bundle).path(RoutePaths.CITY_SELECT).context(context).go();
                            Statistics.getInstance().recordClickView(context, "切换城市");
                        }
                        areaText.post(this::retryResetLocation);
                        AppSettings.locationLoading.set(false);
                    }

                    private void retryResetLocation() {
                        resetLocation();
                    }

                    @Override
                    public void onLocation(GpsLocation locationInfo) {
                        new StringBuilder().append("onLocatedSucc: ").append(locationInfo.toString());
                        // Any error code other than -1 counts as a fix: the presenter resolves the
                        // city from longitude, then latitude, and loads deep links; -1 falls back
                        // to the city picker when no city is stored.
                        if (locationInfo.getErrorCode() != -1) {
                            homePresenter.locateCity(locationInfo.getLongitude() + "", locationInfo.getLatitude() + "");
                            homePresenter.loadDeepLink(context);
                        } else {
                            if (BaseInfo.getInstance(context).getInfo().getCityId() == 0) {
                                new RouterHelper.RouterBuilder().withBundle(bundle).path(RoutePaths.CITY_SELECT).context(context).go();
                                Statistics.getInstance().recordClickView(context, "切换城市");
                            }
                        }
                        AppSettings.locationLoading.set(false);
                    }
                });
    }

    private void requestLocation(boolean isForce) {
        //检测是否开启系统定位
        boolean isLocationServiceOpened = LocationProvider.isLocationEnabled(context);
        boolean isReject = AppConfig.getBoolean("home_location_reject", false);
        // With location services off, an earlier refusal or a forced call stops here with
        // coordinates set to 0 and a call to resetLocation.
        if (!isLocationServiceOpened & (isReject || isForce)) {//拒绝权限或者强制时且定位服务未开启，不支持定位
            BaseInfo.getInstance(context).update("lat", "0");
            BaseInfo.getInstance(context).update("lng", "0");
            storeInfo = null;
            resetLocation();
            return;
        }
        FragmentActivity ac = getActivity();
        // Needs an attached activity.
        if (ac == null) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(ac);
        boolean needsPermission = rxPermissions.g("android.permission.ACCESS_FINE_LOCATION");
        // A true result goes straight to the permission request; otherwise UiHelper's location
        // request dialog is shown, and onLocationDialogClick handles the answer.
        if (needsPermission) {
            requestLocationPermission();
        } else {
            // UiHelper's open flag stops a second dialog from stacking on the first;
            // onLocationDialogClick clears it.
            if (UiHelper.isOpen()) {
                return;
            } else {
                UiHelper.setOpen(true);
            }
            UiHelper.createLocationRequestDialog(context, (dialog12, which) -> onLocationDialogClick(dialog12, which));
        }
    }

    private void requestLocationPermission() {
        // The result goes to onLocationPermissionResult.
        new PermissionRequest(activity).request(4099, this::onLocationPermissionResult);
    }

    private void onLocationPermissionResult(boolean granted) {
        // A grant starts locating; a refusal is saved under home_location_reject so
        // requestLocation can stop early later, and the city picker opens with needLocation true.
        // Notices load either way.
        if (granted) {
            locateCity();
        } else {
            AppConfig.saveBoolean("home_location_reject", true);
            showCityPicker(true);
            AppSettings.locationLoading.set(false);
        }
        loadNotice();
    }

    private void showLocationServiceDialog() {
        // The service dialog is built once and shown again on later calls; onDestroyView dismisses
        // it.
        if (cityDialog == null) {
            cityDialog = UiHelper.createLocationPermissionDialog(context, false, (dialog1, which) -> onServiceDialogClick(dialog1, which));
        } else {
            com.monkeylu.fastandroid.safe.DialogSafeHelper.Companion.show(cityDialog);
        }
    }

    private void onLocationDialogClick(DialogInterface dialog, int which) {
        // Button 0 goes on to the permission request; any other button records the refusal, opens
        // the picker without locating and resolves the city without coordinates.
        if (which == 0) {
            requestLocationPermission();
        } else {
            AppConfig.saveBoolean("home_location_reject", true);
            showCityPicker(false);
            resetLocation();
            AppSettings.locationLoading.set(false);
        }
        UiHelper.setOpen(false);
    }

    private void onServiceDialogClick(DialogInterface dialog, int which) {
        // Any button saves location_service, so checkLocationService does not show this dialog
        // again; button 0 opens the app's system settings page, the other opens the city picker.
        AppConfig.saveBoolean("location_service", true);
        if (which == 0) {
            PermissionUtils.launchAppDetailsSettings();
        } else {
            showCityPicker(true);
        }
    }

    private void resetLocation() {
        AppSettings.locationLoading.set(false);
        LogUtils.d("testArea:" + BaseInfo.getInstance(context).getInfo().getCityId() + "\n" + BaseInfo.getInstance(context).getInfo().getLocationStoreCityId());
        String storeCityName = BaseInfo.getInstance(context).getInfo().getLocationStoreCityName();
        int cityId = BaseInfo.getInstance(context).getInfo().getCityId();
        int locationStoreCityId = BaseInfo.getInstance(context).getInfo().getLocationStoreCityId();
        // With no cached store city, or when the chosen city is not that store's city, the
        // presenter resolves with coordinates 0,0; otherwise storeInfo is rebuilt from the cached
        // store name and city and shown. For example, city 5 with cached store city 5 reuses the
        // store. Notices load at the end in both cases.
        if (StringUtils2.isEmpty(storeCityName) || cityId != locationStoreCityId) {
            homePresenter.locateCity("0", "0");
        } else {
            storeInfo = new LocationCity.StoreInfo();
            storeInfo.setName(BaseInfo.getInstance(context).getInfo().getLocationStoreName());
            storeInfo.setCityName(storeCityName);
            updateLocationText();
        }
        loadNotice();
    }

    @Override
    public void onPrepareView() {
        // Runs once per root view from onCreateView; later code assumes every lookup below found
        // its view.
        headerTranslationY = DensityUtils.dp2px(context, 11f);
        fakeStatusBar = rootView4.findViewById(R.id.fake_status_bar);
        headerBg = rootView4.findViewById(R.id.homeHeaderBg);
        refreshLayout = rootView4.findViewById(R.id.top_swipe_load_layout);
        secondFloorView = rootView4.findViewById(R.id.second_floor);
        secondFloorImage = rootView4.findViewById(R.id.iv_home_second_floor);

        twoLevelHeader = rootView4.findViewById(R.id.twoLevelHeader);
        classicHeader = rootView4.findViewById(R.id.classics);
        appBarLayout = rootView4.findViewById(R.id.toolbar_layout);
        shopDistanceText = rootView4.findViewById(R.id.tv_shop_distance);
        topBgImage = rootView4.findViewById(R.id.iv_top_bg);
        topBgHook = rootView4.findViewById(R.id.view_top_bg_hook);
        topDefaultBgImage = rootView4.findViewById(R.id.iv_bg_top_default);
        oldBannerImage = rootView4.findViewById(R.id.iv_bg_old_banner);
        signInButton = rootView4.findViewById(R.id.btn_home_sign_in);
        signInIcon = rootView4.findViewById(R.id.ic_home_sign_in);
        signInText = rootView4.findViewById(R.id.tv_home_sign_in);
        topBarLayout = rootView4.findViewById(R.id.layout_home_top_bar);
        frameLayout = rootView4.findViewById(R.id.frame_layout);
        tabLayout = rootView4.findViewById(R.id.tab_layout);
        viewPager = rootView4.findViewById(R.id.view_pager);
        scanLayout = rootView4.findViewById(R.id.ll_home_scan);
        topActivityImage = rootView4.findViewById(R.id.iv_home_top_activity);
        searchFlipper = rootView4.findViewById(R.id.vf_search);
        backToTopButton = rootView4.findViewById(R.id.btn_up);
        homeAreaLayout = rootView4.findViewById(R.id.ll_home_area);
        areaLayout = rootView4.findViewById(R.id.ll_area);
        locationIcon = rootView4.findViewById(R.id.iv_home_top_location);
        areaText = rootView4.findViewById(R.id.tv_area);
        searchAreaLayout = rootView4.findViewById(R.id.ll_search_area);
        searchAreaText = rootView4.findViewById(R.id.tv_search_area);
        loginButton = rootView4.findViewById(R.id.btn_home_login);
        loginTipLayout = rootView4.findViewById(R.id.rl_home_showlogin);
        searchLayout = rootView4.findViewById(R.id.llSearch);
        searchBar = rootView4.findViewById(R.id.cl_home_search);
        loginButton.setOnClickListener(this);
        areaLayout.setOnClickListener(this);
        searchAreaLayout.setOnClickListener(this);
        backToTopButton.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        topActivityImage.setOnClickListener(this);
        searchFlipper.setOnClickListener(this);
        loginTipLayout.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        // The floating cover is a 62 dp square added in code, anchored bottom-right 65 dp up and
        // 10 dp in; showCoverFloat and restoreCoverFloat animate its right margin.
        floatCoverImage = new ImageView(getContext());
        floatCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverSize = DensityUtils.dp2px(getContext(), 62f);
        coverLayoutParams = new FrameLayout.LayoutParams(coverSize, coverSize);
        coverLayoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 65f);
        coverLayoutParams.rightMargin = DensityUtils.dp2px(getContext(), 10f);
        coverLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        floatCoverImage.setLayoutParams(coverLayoutParams);
        frameLayout.addView(floatCoverImage);
        // The non-main brand gets its own location icon, its own default background and the
        // default search hint.
        if (!AppSettings.isMainBrand()) {
            locationIcon.setImageResource(R.mipmap.ic_location_red_new);
            topDefaultBgImage.setImageResource(R.mipmap.bg_home_top_pink);
            oldBannerImage.setVisibility(View.INVISIBLE);
            updateSearchHints(null);
        }
        UiHelper.setViewPagerTouchSlop(viewPager);
        // Bus registration happens here; onDestroy unregisters.
        BusProvider.getInstance().register(this);
        // The sizes depend on the views bound above.
        updateLayoutSizes();
        //监听Appbar滑动，更新Tab距离上方距离
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                int due = DensityUtils.dp2px(context, 36f);
                // headerHeight2 is the fixed stack at the top, for example 72 + 127 + 92 + 115 =
                // 406 px.
                int headerHeight2 = statusBarHeight + titleBarHeight + searchBarHeight + tabBarHeight;
                // The second floor and the refresh text follow the pull but never go past the
                // layout height: with a 1656 px floor and an offset of 200, offset1 = 200 - 1656 +
                // 406 = -1050, so most of the floor is still above the top.
                int offset1 = Math.min(offset - secondFloorView.getHeight() + headerHeight2, refreshLayout.getLayout().getHeight() - secondFloorView.getHeight() + headerHeight2);
                classicHeader.setTranslationY(offset1);//显示刷新标题
                classicHeader.onPulled(percent);
                secondFloorView.setTranslationY(offset1);//更新二楼的位置
                // The refresh text reaches full alpha after 10 dp of pull; the title bar fades out
                // over 36 dp, so 54 px of pull against 108 px gives 0.5.
                float alpha = Math.min((float) (offset) / DensityUtils.dp2px(context, 10), 1);
                classicHeader.setAlpha(alpha);//刷新的渐隐渐现
                float alpha1 = Math.min((float) (offset) / due, 1);
                // In second-floor mode the area, search and scan rows and both backgrounds fade as
                // well.
                if (isTwoLevelEnabled) {
                    areaLayout.setAlpha(1 - alpha1);
                    searchLayout.setAlpha(1 - alpha1);
                    scanLayout.setAlpha(1 - alpha1);
                    oldBannerImage.setAlpha(1 - alpha1);
                    topBgImage.setAlpha(1 - alpha1);
                    areaLayout.setClickable(areaLayout.getAlpha() == 1f);
                }

                // Recorded so updateHeaderScroll leaves the background where the pull put it.
                refreshScrollY = offset;
                topBarLayout.setAlpha(1 - alpha1);//更新标题透明度
                secondFloorView.setAlpha(alpha1);
                topBgImage.setTranslationY(offset);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                //下拉刷新恢复
                if (!isTwoLevelEnabled) {
                    // After a plain refresh finishes and returns to None, every faded view is
                    // restored once; a title bar that is already opaque means the restore was
                    // done.
                    if (oldState == RefreshState.RefreshFinish && newState == RefreshState.None) {
                        if (topBarLayout.getAlpha() == 1f) return;
                        topBarLayout.setAlpha(1f);
                        areaLayout.setAlpha(1f);
                        searchLayout.setAlpha(1f);
                        scanLayout.setAlpha(1f);
                        secondFloorView.setAlpha(0f);
                        oldBannerImage.setAlpha(1f);
                        topBgImage.setAlpha(1f);
                        areaLayout.setClickable(areaLayout.getAlpha() == 1f);
                    }
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh itself is handed off through a bus event; finishing comes back
                // through the finish action in onPostEvent.
                BusEvent busEvent = new BusEvent();
                busEvent.setAction(10068);
                BusProvider.getInstance().post(busEvent);
            }

        });
        // The header moves half as far as the finger drags.
        refreshLayout.setDragRate(0.5f);
        // Opening the second floor calls onSecondFloorClick.
        twoLevelHeader.setOnTwoLevelListener(this::onSecondFloorClick);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A page change runs a non-reset selectTab and then redraws the top background.
                selectTab(position, false);
                refreshTopBg();//viewPager切换的时候刷新一下背景图
            }
        });
        // Keeps one page on each side alive.
        viewPager.setOffscreenPageLimit(1);
        // The adapter shares subFragments, so updateLabels and onDestroyView change its contents
        // in place and then call refresh.
        tabAdapter = new HomeTabAdapter(this, subFragments);
        viewPager.setAdapter(tabAdapter);
        cityChangePopup = new AddressSwitchPopup(context);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is enlarged and gets its dot; the previously selected tab is
                // reset.
                updateTabLabel(true, tab.getCustomView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabLabel(false, tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void onSetUp() {
    }

    @Override
    public void onInitData() {
        // Records the stored city id in lastCityId2 for onResume's change check, then loads the
        // page for that city and the app theme.
        if (getContext() != null) {
            if (!StringUtils2.isEmpty(String.valueOf(BaseInfo.getInstance(getContext()).getInfo().getCityId()))) {
                lastCityId2 = BaseInfo.getInstance(getContext()).getInfo().getCityId();
            } else {
                lastCityId2 = 530120;
            }
            homePresenter.loadPage(lastCityId2, "", false, 1);
            homePresenter.loadAppTheme();
        }
    }

    private void updateSearchHints(BaseUserInfoData data) {
        List<String> keys = new ArrayList<>();
        // search_key_list holds the last hints joined by commas, with a built-in default when it
        // is absent.
        String searchKeys = AppConfig.getString("search_key_list", "搜索" + getString(R.string.comp_pririlix_short_name) + "商品");
        try {
            // Skips the rebuild when item views exist and the new hints have the same count and
            // first entry as the saved list; any exception here, such as from null data, is
            // printed and the rebuild goes ahead.
            if (searchFlipper.getChildCount() != 0 && data.getSearchHints().size() == searchKeys.split(",").length && data.getSearchHints().get(0).equals(searchKeys.split(",")[0])) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The main brand uses the server hints or the default; the other brand always uses the
        // default.
        if (AppSettings.isMainBrand()) {
            if (data.getSearchHints() != null && data.getSearchHints().size() > 0)
                keys.addAll(data.getSearchHints());
            else
                keys.add("搜索" + getString(R.string.comp_pririlix_short_name) + "商品");
        } else {
            keys.add("搜索" + getString(R.string.comp_pririlix_short_name) + "商品");
        }
        // The flipper is rebuilt from scratch, with each hint as an item view tagged with its
        // text.
        searchFlipper.stopFlipping();
        searchFlipper.removeAllViews();
        StringBuilder keysBuilder = new StringBuilder();
        Map<String, Integer> keysMap = new HashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            keysMap.put(key, i);
            keysBuilder.append(key).append(",");
            LayoutInflater mInflater = LayoutInflater.from(context);
            View v = mInflater.inflate(R.layout.item_search_text, null);
            TextView tv = v.findViewById(R.id.tv_search_text);
            tv.setTextSize(14);
            tv.setHintTextColor(context.getResources().getColor(R.color.color_999));
            tv.setHint(key);
            v.setTag(key);
            searchFlipper.addView(v);

        }
        // keys always holds at least one entry, so there is always a trailing comma to drop: [a,
        // b] is saved as a,b.
        AppConfig.saveString("search_key_list", keysBuilder.deleteCharAt(keysBuilder.length() - 1).toString());
        Animation in = AnimationUtils.loadAnimation(context, R.anim.search_in);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.search_out);
        searchFlipper.setInAnimation(in);
        searchFlipper.setOutAnimation(out);
        // Only several hints rotate: the first is saved as search_key, and after each incoming
        // animation the shown tag and its child index are saved and an event is posted. A single
        // hint is saved without rotating.
        if (keys.size() > 1) {
            searchFlipper.startFlipping();
            AppConfig.saveString("search_key", keys.get(0));
            AppConfig.saveInt("search_key_index", 0);
            searchFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        View view = searchFlipper.getCurrentView();
                        if (view.getTag() != null && view.getTag() instanceof String) {
                            AppConfig.saveString("search_key", (String) view.getTag());
                            AppConfig.saveInt("search_key_index", searchFlipper.getDisplayedChild());
                            BusEvent busEvent = new BusEvent();
                            busEvent.setAction(10049);
                            BusProvider.getInstance().post(busEvent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (keys.size() == 1) {
            AppConfig.saveString("search_key", keys.get(0));
            AppConfig.saveInt("search_key_index", 0);
        }
    }

    /**
     * 更新状态栏背景，当切换皮肤后刷新
     */
    public void updateStatusBar() {
        // The third argument is true for the non-main brand, or when the tab colour for the
        // current state is not white.
        FullScreenUtils.setFullScreenDefault(
            getActivity(),
            fakeStatusBar,
            !AppSettings.isMainBrand() || appTheme.getColorTab().get(hasBanner) != Color.WHITE
        );
    }

    private static Unit applyAuditMode(Boolean isAudit) {
        AppConfig.saveBoolean("KEY_IS_AUDIT_MODE", isAudit);
        return null;
    }

    private void setRefreshEnabled(boolean isRefresh) {
        refreshLayout.setEnableRefresh(isRefresh);
    }

    private void updateHeaderScroll() {
        // The second floor's background follows topBgColor.
        if (needsBgUpdate(secondFloorView, topBgColor)) {
            secondFloorView.setBackgroundColor(topBgColor);
        }
        // Skipped while a pull is in progress, or before the image has been laid out.
        if (refreshScrollY != 0 || topBgImage.getHeight() <= 0) {
            return;
        }
        // Computed once as the image height minus the title, search and status bar heights.
        if (maxScrollDistance == 0) {
            int fixedSections = titleBarHeight + searchBarHeight + statusBarHeight;
            int bgDrawableMovableHeight = topBgImage.getHeight() - fixedSections;

            maxScrollDistance = bgDrawableMovableHeight;
        }
        // Page scroll plus header collapse, capped: scrollOffset 80 and a collapse of 50 give 130,
        // which is above a 115 px tab height, so the status bar, title row and app bar take
        // topBgColor; a total of 100 would leave them transparent. The image slides up by the same
        // total.
        int total = Math.min(scrollOffset + currentScrollOffset, maxScrollDistance);
        int actualHeaderColor = total > tabBarHeight ? topBgColor : Color.TRANSPARENT;
        if (needsBgUpdate(fakeStatusBar, actualHeaderColor)) {
            fakeStatusBar.setBackgroundColor(actualHeaderColor);
            homeAreaLayout.setBackgroundColor(actualHeaderColor);
            appBarLayout.setBackgroundColor(actualHeaderColor);
        }
        topBgImage.setTranslationY(-total);
    }

    private boolean needsBgUpdate(View view, int actualHeaderColor) {
        // A background that is not a plain colour always needs the update; a colour background
        // needs it only when the value differs, which avoids setting the same colour again.
        Drawable background = view.getBackground();
        if (!(background instanceof ColorDrawable)) {
            return true;
        }
        int bgColor = ((ColorDrawable) background).getColor();
        return bgColor != actualHeaderColor;
    }

    private void postTabBarTheme(AppThemeBean.TabBarBean data) {
        // Passes the tab bar theme to other subscribers on the bus; the file-based variant below
        // uses its own action.
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(10083);
        busEvent.setObject(data);
        BusProvider.getInstance().post(busEvent);
    }

    private void postFileTabBarTheme(AppThemeBean.FileBean.TabBarBean data) {
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(10102);
        busEvent.setObject(data);
        BusProvider.getInstance().post(busEvent);
    }

    private void updateBackToTop(int tabIndex) {
        // Visibility comes from the static per-tab map, where a missing entry means hidden;
        // setBackToTopVisible is called only when that differs from the button's current state.
        boolean visible = tabTopBarVisible.get(tabIndex) == null ? false : tabTopBarVisible.get(tabIndex);
        if (visible && backToTopButton.getVisibility() == View.VISIBLE) {
            return;
        } else if (!visible && backToTopButton.getVisibility() == View.GONE) {
            return;
        }
        setBackToTopVisible(visible);
    }

    private boolean isFirstResume = true;

    private void loadNotice() {
        if (noticeHelper != null) {
            // Results go to onNoticeResult and checkUpgrade.
            noticeHelper.loadNotice(this::onNoticeResult, this::checkUpgrade);
        }
    }

    private void updateRootBg(int position) {
        // Positions equal to the static indexes in HomeLabelBean get R.color.es_gr3; every other
        // position gets R.color.es_w.
        if (position == HomeLabelBean.qianggouIndex || position == HomeLabelBean.pintuanIndex || position == HomeLabelBean.bargainIndex || position == HomeLabelBean.homeIndex) {
            rootView4.findViewById(R.id.rl_home_bg).setBackgroundResource(R.color.es_gr3);
        } else {
            rootView4.findViewById(R.id.rl_home_bg).setBackgroundResource(R.color.es_w);
        }
    }

    private int findTabIndex(String tabKey) {
        // An unknown, empty or null key gives 0; keys [x, y, z] looked up with y give 1.
        if (tabLabels == null)
            return 0;
        int index = 0;
        for (int i = 0; i < tabLabels.size(); i++) {
            if (!StringUtils2.isEmpty(tabKey)) {
                if (tabKey.equals(tabLabels.get(i).getTabKey())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void updateHeadBgs(AppThemeBean.HeadImageBean up1, AppThemeBean.HeadImageBean up2) {
        // Slots 0 and 1 hold the first pair's up and down images, and slots 2 and 3 the second
        // pair's; clearing first makes updateTopBgImages wait until all four have loaded again.
        bgDrawables.clear();
        // A missing first pair shows the built-in defaults and leaves slots 0 and 1 empty.
        if (up1 == null || StringUtils2.isEmpty(up1.getUp()) || StringUtils2.isEmpty(up1.getDown())) {
            topDefaultBgImage.setImageResource(R.mipmap.bg_default_home_status_bar);
            oldBannerImage.setImageResource(R.mipmap.bg_default_home);
        } else {
            ImageLoaderHelper.loadImageWithPlaceholder(up1.getUp(), topDefaultBgImage, R.mipmap.bg_default_home_status_bar);
            loadBgImage(up1.getUp(), R.mipmap.bg_default_home_status_bar, 0);
            ImageLoaderHelper.loadImageWithPlaceholder(up1.getDown(), oldBannerImage, R.mipmap.bg_default_home);
            loadBgImage(up1.getDown(), R.mipmap.bg_default_home, 1);
        }
        // The second pair is optional; without it, slots 2 and 3 stay empty.
        if (up2 == null || StringUtils2.isEmpty(up2.getUp()) || StringUtils2.isEmpty(up2.getDown())) {
            return;
        } else {
            loadBgImage(up2.getUp(), R.mipmap.bg_default_home_status_bar, 2);
            loadBgImage(up2.getDown(), R.mipmap.bg_default_home, 3);
        }
    }

    private void loadBgImage(String url, int errorResId, final int index) {
        // Stores the loaded drawable under its slot index, or the placeholder when the load is
        // cleared.
        ImageLoaderHelper.loadTargetWithPlaceholder(
                url,
                errorResId,
                new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        bgDrawables.put(index, placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        bgDrawables.put(index, resource);
                    }
                }
        );
    }

    /**
     * Head images by slot, as filled by updateHeadBgs.
     */
    private final SparseArray<Drawable> bgDrawables = new SparseArray<>();

    private void updateTopBgImages(Boolean isBanner) {
        // Needs all four slots; tab 0 gets slots 0 and 1, the others 2 and 3.
        if (bgDrawables.size() < 4) {
            return;
        }
        if (isBanner) {
            topDefaultBgImage.setImageDrawable(bgDrawables.get(0));
            oldBannerImage.setImageDrawable(bgDrawables.get(1));
        } else {
            topDefaultBgImage.setImageDrawable(bgDrawables.get(2));
            oldBannerImage.setImageDrawable(bgDrawables.get(3));
        }
    }

    /**
     * 更新下拉楼层
     */
    private void updateDropDown(DropDownFloatBean dropDownFloat) {
        // The default floor ratio subtracts the tab height only once, unlike updateLayoutSizes:
        // (1655.96 - 406) / 120 ≈ 10.4 at 1080 px, with 120 px for 40 dp.
        float threshold = DensityUtils.dp2px(context, 40);
        float ratio = 1.5333f;
        int totalMarginHeights = statusBarHeight + titleBarHeight + searchBarHeight + tabBarHeight;
        float firstHeightThreshold = ratio * screenWidth2;
        float maxRatio = (firstHeightThreshold - totalMarginHeights) / threshold;
        // Without both a link and an image, the header is a plain refresh.
        if (dropDownFloat == null || StringUtils2.isEmpty(dropDownFloat.getLink()) || StringUtils2.isEmpty(dropDownFloat.getImage())) {
            updateRefreshMode(false, maxRatio);
        } else {//更新二楼图片或跳转
            ImageLoaderHelper.loadImageWithPlaceholder(dropDownFloat.getImage(), secondFloorImage, R.mipmap.default_log);
            ratio = maxRatio;
            // size is "width,height"; the image is scaled to the screen width and the ratio
            // becomes the smaller drop height divided by the threshold. For example, 750,1334
            // gives 1080 × 1334 / 750 = 1920 px, and with a 2000 px layout the ratio is min(1594,
            // 1514) / 120 ≈ 12.6. Numbers that fail to parse keep the default ratio.
            if (!StringUtils2.isEmpty(dropDownFloat.getSize())) {
                String[] sizeStr = dropDownFloat.getSize().split(",");
                if (sizeStr.length >= 2) {
                    try {
                        float width = Integer.parseInt(sizeStr[0]);
                        float height = Integer.parseInt(sizeStr[1]);
                        ViewGroup.LayoutParams layoutParms = secondFloorImage.getLayoutParams();
                        layoutParms.width = screenWidth2;
                        layoutParms.height = (int) (layoutParms.width * height / width);
                        secondFloorImage.setLayoutParams(layoutParms);
                        int refreshLayoutHeight = refreshLayout.getLayout().getHeight();
                        int refreshLayoutDroppedHeight = refreshLayoutHeight - totalMarginHeights;
                        int secondFloorDroppedHeight = layoutParms.height - totalMarginHeights;//计算二楼的下拉高度
                        int minDroppedHeight = Math.min(refreshLayoutDroppedHeight, secondFloorDroppedHeight);
                        ratio = minDroppedHeight / threshold;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The link is stored as a tag for onSecondFloorClick.
            secondFloorView.setTag(dropDownFloat.getLink());
            updateRefreshMode(true, ratio);
        }
    }

    private void updateRefreshMode(boolean isTwoLevel, float ratio) {
        // The release label switches between the second-floor hint and the plain
        // release-to-refresh text.
        classicHeader.setTextRelease(isTwoLevel ? "继续下拉有惊喜" : "释放刷新");
        // The header mode is switched only on change; the ratio is stored and applied every time.
        if (isTwoLevelEnabled != isTwoLevel) {
            LogUtils.i("setTwoLevelRefreshEnable:" + isTwoLevel);
            twoLevelHeader.setEnableTwoLevel(isTwoLevel);
            isTwoLevelEnabled = isTwoLevel;
        }
        refreshRatio = ratio;
        twoLevelHeader.setFloorRage(ratio);
    }

    private void updateTopActivity(CommonProductBean product) {
        // Only tab 0 updates the top activity icon; the link is cleared first, so a missing
        // product leaves no old link behind.
        if (currentTabIndex != 0) return;
        topActivityLink = "";
        if (product == null || StringUtils2.isEmpty(product.getLink())) {
            topActivityImage.setVisibility(View.GONE);
        } else {
            topActivityImage.setVisibility(View.VISIBLE);
            topActivityLink = product.getLink();
            ImageLoaderHelper.loadImage(product.getImagePath(), topActivityImage);
        }
    }

    private void startShakeListener(String title, String link) {
        // One SensorManagerHelper is reused; it is stopped before the new listener is set and then
        // started again.
        if (sensorHelper == null) {
            sensorHelper = new SensorManagerHelper(getContext(), getActivity());
        } else {
            sensorHelper.stop();
        }
        sensorHelper.setOnShakeListener(() -> {
            showShakePopup(link, title);
        });
        sensorHelper.start();
    }

    /**
     * Static and shared across instances; updateBackToTop reads it by tab index.
     */
    public static Map<Integer, Boolean> tabTopBarVisible = new HashMap<>();//每个Tab是否显示回到顶部按钮，为空时不显示
    private int coverSize;
    private FrameLayout.LayoutParams coverLayoutParams;
    /**
     * Applies each animated value as the cover's right margin on its shared params.
     */
    private ValueAnimator.AnimatorUpdateListener coverMarginListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int value = (int) animation.getAnimatedValue();
            coverLayoutParams.rightMargin = value;
            floatCoverImage.setLayoutParams(coverLayoutParams);
        }
    };

    //偏移浮框
    private void showCoverFloat() {
        // Runs only from the resting margin of 10 dp: the cover slides to -coverSize/2 (-93 px for
        // 62 dp at a density of 3, half off screen) and fades to 0.2 over 300 ms. Calls made
        // mid-animation or when already shifted are ignored.
        if (getActivity() == null) return;
        int oldParam = coverLayoutParams.rightMargin;
        int newParam = DensityUtils.dp2px(getContext(), 10);
        if (oldParam == newParam) {
            ValueAnimator animator = ValueAnimator.ofInt(oldParam, -coverSize / 2);
            animator.addUpdateListener(coverMarginListener);
            animator.setDuration(300);
            animator.start();
            ObjectAnimator
                    .ofFloat(floatCoverImage, "alpha", 1.0f, 0.2f)
                    .setDuration(300)
                    .start();
        }

    }

    /**
     * Writes a fixed default area: ids, names, coordinates and hasShop true; the cookie is set
     * only for the main brand.
     */
    private void setDefaultCityInfo() {
        BaseInfo.getInstance(context).update("cityid", "530102");
        BaseInfo.getInstance(context).update("cityname", "昆明市区");
        BaseInfo.getInstance(context).update("lng", "102.67500180639774");
        BaseInfo.getInstance(context).update("lat", "25.067386451277056");
        BaseInfo.getInstance(context).update("pname", "云南省");
        BaseInfo.getInstance(context).update("zname", "昆明市");
        BaseInfo.getInstance(context).update("dname", "昆明市区");
        BaseInfo.getInstance(context).update("pid", "53");
        BaseInfo.getInstance(context).update("zid", "5301");
        BaseInfo.getInstance(context).update("did", "530102");
        BaseInfo.getInstance(context).update("hasShop", "true");
        try {
            if (AppSettings.isMainBrand()) {
                CookieTools.setCookie(context, ".shop.example", "city=" + URLEncoder.encode("53_云南省-5301_昆明市-530102_昆明市区-s_1", "UTF-8"));
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录提示宽度变化
     */
    private void onWidthAnimate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loginTipLayout.getLayoutParams();
        params.width = value;
        loginTipLayout.setLayoutParams(params);
        loginTipLayout.requestLayout();
    }

    /**
     * 二楼点击，跳转二楼链接
     */
    private boolean onSecondFloorClick(RefreshLayout layout) {
        // Routes to the link stored by updateDropDown when it is non-empty; false is returned to
        // the header in every case.
        String link = (String) secondFloorView.getTag();
        if (!StringUtils2.isEmpty(link)) {
            new RouterHelper.RouterBuilder().path(link).context(context).go();
        }
        return false;
    }

    private Unit applyAuditModeStatic(Boolean isAudit) {
        AppConfig.saveBoolean("KEY_IS_AUDIT_MODE", isAudit);
        requestLocation(isAudit);
        return null;
    }

    //恢复动画效果
    private void restoreCoverFloat() {
        // Mirror of showCoverFloat: runs only from -coverSize/2 and returns the cover to 10 dp and
        // alpha 1 over 300 ms.
        if (getActivity() == null) return;
        int oldParam = coverLayoutParams.rightMargin;
        int newParam = -coverSize / 2;
        if (oldParam == newParam) {
            ValueAnimator animator = ValueAnimator.ofInt(oldParam, DensityUtils.dp2px(getContext(), 10));
            animator.addUpdateListener(coverMarginListener);
            animator.setDuration(300);
            animator.start();
            ObjectAnimator
                    .ofFloat(floatCoverImage, "alpha", 0.2f, 1.0f)
                    .setDuration(300)
                    .start();
        }

    }

    private HomeTabAdapter tabAdapter;
    /**
     * Guide view whose dimensionRatio refreshTopBg sets to size the top background.
     */
    private View topBgHook;
}
