/*
 * Shows a two-pane product category screen: a vertical left list of top-level categories beside a
 * vertical ViewPager2 that holds one CategoryListFragment per category, with selectedIndex keeping
 * the two in step. After the view is created, onLazyLoad asks the presenter for data. The
 * presenter answers through showCategories and showChildCategory, and both funnel into
 * mergeAndRefresh, which rebuilds the list and the pages. The toolbar, with its rotating search
 * hint and scan button, is inflated only once, when the first category result arrives. Event-bus
 * messages, hide/show changes and resumes decide when data is reloaded, and selectCategory lets
 * outside callers pick a category before or after the pages exist.
 */
package com.ch999.product.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.helper.PageBackgroundHelper;
import com.ch999.jiujibase.helper.PageType;
import com.ch999.jiujibase.util.ViewInsetUtils;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.product.R;
import com.ch999.product.adapter.CategoryListPageAdapter;
import com.ch999.payment.utils.RecyclerViewAdapterCommon;
import com.ch999.payment.utils.RecyclerViewHolderCommon;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.model.ProductCategoryModel;
import com.ch999.product.presenter.ProductCategoryPresenter;
import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.StatusBarUtil;
import com.monkeylu.fastandroid.safe.DialogSafety;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.squareup.otto.Subscribe;

import app.userinfo.RoutePaths;

import config.AppConfig;

import product.contracts.CategoryContract;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the category view contract so the presenter can push data and loading state into it,
 * and is registered on the Otto bus from onViewCreated until onDestroyView.
 */
public class ProductCategoryFragment extends BaseFragment implements CategoryContract.CategoryView,
        View.OnClickListener {

    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;

    public static final String CATEGORY_URL = "https://m.shop.example/category";
    private String[] tabColors = {"#fc6721", "#e02e2e", "#a82af0", "#00a8ff", "#1ac672"};
    /**
     * Position of the highlighted left row and of the current pager page. Row binding, page
     * callbacks and the corner rounding all read it, so it must stay below the category count;
     * updatePages enforces this by resetting it to 0.
     */
    public int selectedIndex = 0;

    /**
     * Stays null until onInitData inflates the toolbar, so it also marks whether that setup has
     * run. selectCategory checks it to decide whether it can touch the views now or must defer.
     */
    LinearLayout searchLayout;
    ViewFlipper searchFlipper;

    private CategoryContract.CategoryNavigator presenter;
    private ArrayList<ProductCategoryEntity> categories;
    private RecyclerView recyclerView;
    private ViewPager2 viewPager;
    private CategoryListPageAdapter pageAdapter;

    private MainListAdapter mainAdapter;

    private View rootView13;

    private Toolbar toolbar;

    /**
     * Becomes true once pages are built or an outside selection arrives; while false,
     * showCategories may reset selectedIndex to 0.
     */
    private boolean pagesReady = false;
    /**
     * Category id asked for through selectCategory before the views existed; showCategories turns
     * it into an index when it finds a match, then clears it back to 0.
     */
    private int pendingCategoryId = 0;
    private boolean pendingReload = false;

    /**
     * Extra child entry from showChildCategory. mergeAndRefresh inserts it in front of the first
     * category's children, which firstChildren holds as first received.
     */
    private ProductCategoryEntity.ProductChildEntity firstChild;
    private ArrayList<ProductCategoryEntity.ProductChildEntity> firstChildren;
    private LinearLayoutManager layoutManager;

    private ImageView bgTopImage;
    private View fakeStatusBar;

    /**
     * Set by bus actions 10013 and 10106; the next refreshOnShow reloads when it is true.
     */
    private boolean needRefresh = false;
    /**
     * Reused by scrollLeftListTo for the list's on-screen bounds so each scroll does not allocate
     * a new Rect.
     */
    private Rect visibleRect = new Rect();
    /**
     * Lets the very first onResume refresh even when isVisible() is still false.
     */
    private boolean firstResume = true;

    private boolean switchingNext = false;
    private boolean switchingPrevious = false;

    /**
     * Kept so setupViewPager can unregister the previous callback. onLazyLoad calls setupViewPager
     * on every reload, so without this the callbacks would pile up and each page change would run
     * several times.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    /**
     * showCategories calls this on every result, but the guard means only the first call that has
     * a context does the work, so the list and toolbar are wired only once.
     */
    @Override
    public void onInitData() {
        if(searchLayout != null || getContext() == null) {
            return;
        }
        mainAdapter = new MainListAdapter();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        recyclerView.setAdapter(mainAdapter);

        // A selection made before data arrived needs the list to be laid out before it can scroll.
        // The delay gives the list time to lay out, because scrollLeftListTo does nothing without
        // a visible first row.
        if (selectedIndex > 0) {
            recyclerView.postDelayed(this::scrollToSelected, 100);
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.toolbar_product_category, toolbar, false);
        toolbar.addView(view);
        searchLayout = toolbar.findViewById(R.id.llSearch);
        searchFlipper = toolbar.findViewById(R.id.vf_search);
        // When the page has a top background image, the search box gets a tint instead of its own
        // drawable so the image shows around it.
        if (searchLayout != null && PageBackgroundHelper.hasTopBackground(PageType.CATEGORY)) {
            ViewCompat.setBackgroundTintList(searchLayout, ColorStateList.valueOf(ColorUtils.getColor(R.color.c_bg_f7f8fa_day_night)));
            DarkModeUtils.setForceDarkAllowedCompat(searchLayout);
        }

        // Must run after vf_search is found; setupSearchFlipper fills and animates that flipper.
        setupSearchFlipper();

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Statistics2.INSTANCE.reportRaw("searchFromCategory", "", "分类页搜索框点击");
                startActivity(new Intent(getContext(), ProductSearchActivity.class));
            }
        });

        toolbar.findViewById(R.id.imb_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Statistics2.INSTANCE.reportRaw("scanFromCategory", "", "分类页扫码按钮点击");
                String[] permission = new String[]{Manifest.permission.CAMERA};
                // With camera permission the scan route opens at once. Otherwise permission is
                // requested, the route opens only if it is granted, and a tip is shown on denial.
                boolean hasPermission = StringUtils2.hasPermissions(context, permission);
                if (hasPermission) {
                    new RouterHelper.RouterBuilder()
                            .setUrl(RoutePaths.SCAN)
                            .setContext(context)
                            .navigate();
                } else {
                    new PermissionRequest(getActivity())
                            .request(4097, granted -> {
                                if (granted) {
                                    new RouterHelper.RouterBuilder()
                                            .setUrl(RoutePaths.SCAN)
                                            .setContext(context)
                                            .navigate();
                                } else {
                                    DensityUtils.showPermissionTip(getContext(), 16789508);
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onInitListener() {

    }

    /**
     * Makes the pager vertical and turns off swiping, so pages change only through setCurrentItem
     * from row taps, selectPrevious, selectNext and selectCategory. Each page selection updates
     * the pager background and recentres the left list on the same position.
     */
    private void setupViewPager() {
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setUserInputEnabled(false);
        updateBackground(selectedIndex);
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateBackground(position);
                scrollLeftListTo(position);
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Builds one CategoryListFragment per category. The first call creates the adapter; later
     * calls swap in the new fragments on the same adapter. The capacity of 10 for an empty list is
     * only a size hint.
     */
    private void updatePages() {
        List<Fragment> fragments = new ArrayList<>(categories.isEmpty() ? 10 : categories.size());
        for (ProductCategoryEntity category : categories) {
            fragments.add(CategoryListFragment.newInstance(category));
        }
        if (pageAdapter == null) {
            pageAdapter = new CategoryListPageAdapter(this, fragments);
            viewPager.setAdapter(pageAdapter);
        } else {
            pageAdapter.replaceFragments(fragments);
        }

        // Clamps a stale index after the list shrinks. For example, selectedIndex 7 with 5
        // categories becomes 0, and row 0 is rebound to show the highlight. The page then jumps
        // without animation.
        if (selectedIndex >= fragments.size()) {
            selectedIndex = 0;
            mainAdapter.notifyItemChanged(0);
        }
        viewPager.setCurrentItem(selectedIndex, false);
        updateBackground(selectedIndex);

        pagesReady = true;
    }

    private void scrollToSelected() {
        scrollLeftListTo(selectedIndex);
    }

    /**
     * showCategories and showChildCategory can arrive in either order. Nothing happens until
     * categories exist, so a child entry that arrives first waits in firstChild and is applied on
     * the next category result.
     */
    private void mergeAndRefresh() {
        if (categories == null || categories.isEmpty()) {
            return;
        }

        // The extra child entry is put in front of the first category's children
        if (firstChild != null && firstChild.getChildren() != null && !firstChild.getChildren().isEmpty()) {
            ProductCategoryEntity category = categories.get(0);
            if (category != null) {
                // The list is rebuilt from firstChildren rather than from the category's current
                // children, so a second merge does not insert firstChild twice.
                ArrayList<ProductCategoryEntity.ProductChildEntity> list = new ArrayList<>();
                list.addAll(firstChildren);
                list.add(0, firstChild);
                category.setChildren(list);
            }
        }

        mainAdapter.setDataList(categories);
        updatePages();

        // Stamps the refresh time that refreshOnShow checks with isExpired before asking for
        // categories again.
        PririlixCommonUtils.putValue("categoryEndRefresh", TimeUtils.getNowString());
    }

    /**
     * Page 0 gets a flat background, and every other page gets the drawable with a rounded
     * top-left corner.
     */
    private void updateBackground(int position) {
        if (position == 0) {
            viewPager.setBackgroundColor(context.getResources().getColor(R.color.c_ffffff_day_night));
        } else {
            viewPager.setBackgroundResource(R.drawable.bg_white_top_left_corner16);
        }
    }

    /**
     * Reads comma-separated hint text from config key search_key_list and builds one child view
     * per entry, each tagged with its text. For example, "a,b,c" gives three views, and "a," gives
     * one because split drops trailing empties. An empty value falls back to the default hint
     * built from the app's short name. Existing children are removed first, so bus action 10030
     * can rebuild the hints safely.
     */
    private void setupSearchFlipper() {
        List<String> titles = new ArrayList<>();
        String keys = AppConfig.getString("search_key_list", "搜索" + getString(R.string.comp_pririlix_short_name) + "商品");
        if (keys.contains(",")) {
            String[] parts = keys.split(",");
            for (String key : parts) {
                titles.add(key);
            }
        } else {
            titles.add(StringUtils2.isEmpty(keys) ? "搜索" + getString(R.string.comp_pririlix_short_name) + "商品" : keys);
        }


        searchFlipper.stopFlipping();
        searchFlipper.removeAllViews();
        for (String title : titles) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_search_text, null);
            view.<TextView>findViewById(R.id.tv_search_text).setHint(title);
            view.setTag(title);
            searchFlipper.addView(view);
        }

        Animation inAnimation = AnimationUtils.loadAnimation(context,
                R.anim.search_in);
        Animation outAnimation = AnimationUtils.loadAnimation(context,
                R.anim.search_out);
        searchFlipper.setInAnimation(inAnimation);
        searchFlipper.setOutAnimation(outAnimation);


        // Rotation happens only with two or more hints. It starts at the stored index; ViewFlipper
        // wraps an out-of-range index to 0. After each incoming animation, the shown keyword and
        // its index are saved, so a later rebuild and bus action 10049 resume at the same hint.
        if (titles.size() > 1) {
            searchFlipper.setDisplayedChild(AppConfig.getInt("search_key_index", 0));
            searchFlipper.startFlipping();
            searchFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Any failure while saving is only printed, so the flipper keeps running.
                    try {
                        // Remember the keyword currently shown
                        View view = searchFlipper.getCurrentView();
                        if (view.getTag() != null && view.getTag() instanceof String) {
                            AppConfig.putString("search_key", (String) view.getTag());
                            AppConfig.putInt("search_key_index", searchFlipper.getDisplayedChild());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

    }

    /**
     * Must run before onLazyLoad, which sets up the pager. The pager keeps one page on each side
     * alive, and the fake status bar takes the real status-bar height so the content below lines
     * up.
     */
    @Override
    public void onPrepareView() {
        bgTopImage = rootView13.findViewById(R.id.bgTop);
        recyclerView = rootView13.findViewById(R.id.product_category_main_list);
        toolbar = rootView13.findViewById(R.id.product_category_head);
        viewPager = rootView13.findViewById(R.id.vp_sub_list);
        viewPager.setOffscreenPageLimit(1);

        fakeStatusBar = rootView13.findViewById(R.id.fake_status_bar);
        ViewGroup.MarginLayoutParams marginLayoutParamStatusBar = (ViewGroup.MarginLayoutParams) fakeStatusBar.getLayoutParams();
        marginLayoutParamStatusBar.height = StatusBarUtil.getStatusBarHeight(context);
        fakeStatusBar.setLayoutParams(marginLayoutParamStatusBar);
    }


    /**
     * In night mode the top image is dimmed to 0.6 alpha. When a top background URL is configured,
     * the image is loaded and the status bar and toolbar go transparent so it shows through; light
     * is then forced false before being passed to FullScreenUtils. Without a URL, white
     * backgrounds are restored and the search box gets its own rounded drawable.
     */
    private void updateStatusBar() {

        boolean light = !DarkModeUtils.isNightModeActive(context);
        bgTopImage.setAlpha(light ? 1f : 0.6f);

        String categoryTop = PageBackgroundHelper.getTopBackgroundUrl(PageType.CATEGORY);
        if(!TextUtils.isEmpty(categoryTop)) {
            ImageLoaderHelper.loadImage(categoryTop, bgTopImage);
            fakeStatusBar.setBackgroundResource(R.color.transparent);
            toolbar.setBackgroundResource(R.color.transparent);
            if(searchLayout != null) {
                ViewCompat.setBackgroundTintList(searchLayout, ColorStateList.valueOf(ColorUtils.getColor(R.color.c_bg_f7f8fa_day_night)));
                DarkModeUtils.setForceDarkAllowedCompat(searchLayout);
            }
            light = false;
        } else {
            bgTopImage.setImageDrawable(null);
            fakeStatusBar.setBackgroundResource(R.color.c_ffffff_day_night);
            toolbar.setBackgroundResource(R.color.c_ffffff_day_night);
            if(searchLayout != null) {
                searchLayout.setBackgroundResource(R.drawable.bg_f7f8fa_corner100);
            }
        }
        FullScreenUtils.setFullScreenDefault(getActivity(), fakeStatusBar, light);
    }

    /**
     * Creates the presenter only once and starts a request through openChildCategory. It then
     * clears needRefresh and stamps the request time used by the ten-minute check in
     * refreshOnShow. Calling setupViewPager here replaces, rather than adds to, the page callback.
     */
    @Override
    public void onLazyLoad() {
        if (presenter == null)
            presenter = new ProductCategoryPresenter(this, new ProductCategoryModel());
        presenter.openChildCategory(getActivity());
        needRefresh = false;
        AppConfig.putLong("category_last_request_time", System.currentTimeMillis());

        setupViewPager();
    }

    @Override
    public void showCategories(ArrayList<ProductCategoryEntity> categories) {
        hasLazyLoaded = true;
        // Keeps the first category's original children so mergeAndRefresh can rebuild them
        // cleanly.
        if (categories != null && !categories.isEmpty() && categories.get(0) != null) {
            firstChildren = categories.get(0).getChildren();
        }

        // Before any pages or outside selection exist, the index resets to 0 when the new list is
        // null, when there is no old list, or when both lists are the same size. A size change
        // with an old list keeps the index, and updatePages clamps it if needed.
        if (!pagesReady) {
            if (categories != null && (this.categories == null || this.categories.size() == categories.size())) {
                selectedIndex = 0;
            } else if (categories == null) {
                selectedIndex = 0;
            }
        }
        // Turns a pending id from selectCategory into an index. If no category matches, the id
        // stays pending for the next result.
        if (pagesReady && pendingCategoryId > 0 && categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getId() == pendingCategoryId) {
                    selectedIndex = i;
                    pendingCategoryId = 0;
                    break;
                }
            }
        }
        this.categories = categories;
        onInitData();
        mergeAndRefresh();
    }

    @Override
    public void showChildCategory(ProductCategoryEntity.ProductChildEntity category) {
        firstChild = category;
        mergeAndRefresh();
    }

    @Override
    public void setPresenter(CategoryContract.CategoryNavigator presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideLoading() {
        DialogSafety.DialogSafeHelper.safeDismiss(loadingDialog);
    }

    @Override
    public void showEmpty() {
        loadingDialog.show();
    }

    @Override
    public void onClick(View v) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView13 = inflater.inflate(R.layout.fragment_product_category, container, false);
        return rootView13;
    }

    /**
     * Order matters here: register on the bus, find the views, show the loading dialog, then load.
     * onLazyLoad uses viewPager, which onPrepareView sets.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BusProvider.getInstance().register(this);
        onPrepareView();
        loadingDialog.show();
        onLazyLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page adapter exists only once categories have arrived, hence the null check.
        if (pageAdapter != null) {
            pageAdapter.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debug("testshow-->hidden---productcategoryfragment:" + hidden);

        // Fragments switched with hide/show do not get onResume, so the refresh runs here when the
        // fragment becomes visible again.
        if (!hidden) {
            refreshOnShow();
        }
    }

    private void refreshOnShow() {
        // The page event is reported unless the arguments carry StatisticNotResume set to true.
        // That flag is one-shot: it is removed afterwards, so the next show reports again.
        boolean notSend = getArguments() == null || !getArguments().getBoolean("StatisticNotResume");
        if (notSend) {
            Statistics2.INSTANCE.reportFragmentEvent(this);
        }
        if( getArguments() != null) {
            getArguments().remove("StatisticNotResume");
        }


        long startTime = System.currentTimeMillis();
        Statistics.getInstance().recordOrderProcess(this.getClass(), new HashMap<>());
        // Reload when asked to or when the last request is older than ten minutes
        long sinceLastRequest = System.currentTimeMillis() - AppConfig.getLong("category_last_request_time", 0L);
        // Reloads when a bus event asked for it or when more than 600000 ms have passed since the
        // last request. For example, a last request 700000 ms ago triggers onLazyLoad.
        if (needRefresh || sinceLastRequest > 10 * 60 * 1000) {
            onLazyLoad();
        }
        // Only while the first category is selected, and only once the stamp from mergeAndRefresh
        // has expired, is openCategory asked for fresh categories.
        if (selectedIndex == 0 && PririlixCommonUtils.isExpired("categoryEndRefresh")) {
            presenter.openCategory(context);
        }

        updateStatusBar();
    }

    /**
     * Moves one row up unless already at 0. It rebinds the list and animates the pager, and the
     * page callback then recentres the left list.
     */
    public void selectPrevious() {
        if (switchingPrevious) {
            return;
        }
        if (selectedIndex > 0) {
            switchingPrevious = true;
            selectedIndex -= 1;
            mainAdapter.setDataList(categories);
            viewPager.setCurrentItem(selectedIndex, true);
            switchingPrevious = false;
        }
    }

    public void selectNext() {
        if (switchingNext) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The upper bound is the left list's item count; with 5 rows, selectedIndex 4 stays put.
        if (selectedIndex < layoutManager.getItemCount() - 1) {
            switchingNext = true;
            selectedIndex += 1;
            mainAdapter.setDataList(categories);
            viewPager.setCurrentItem(selectedIndex, true);
            switchingNext = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("testshow-->onresume---productcategoryfragment---isvisible:" + isVisible());
        // The first resume always refreshes. Later resumes refresh only while visible, because
        // hidden instances are handled by onHiddenChanged.
        if (firstResume || isVisible()) {
            refreshOnShow();
        }
        firstResume = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "ProductCategoryFragment");
    }

    /**
     * Scrolls so the target row sits near the vertical middle, using the first fully visible row's
     * height as the height of every row. For example, a 1000 px tall list with 100 px rows gives
     * offset (1000 - 100) / 2 = 450. With no fully visible row, the lookup returns null and
     * nothing scrolls. Exceptions are logged and not rethrown.
     */
    public void scrollLeftListTo(int position) {
        if (recyclerView == null || layoutManager == null) {
            return;
        }
        try {
            // Scroll so that the item ends up vertically centred in the list
            int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            recyclerView.getGlobalVisibleRect(visibleRect);
            View firstView = layoutManager.findViewByPosition(firstVisibleItemPosition);
            if (firstView != null) {
                layoutManager.scrollToPositionWithOffset(position, (visibleRect.bottom - visibleRect.top - firstView.getHeight()) / 2);
            }
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e(e);
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Action 10030 rebuilds the hints, 10049 moves the flipper to the stored hint index, 10013
        // and 10106 mark the data for reload on the next show, and 10040 rebinds the last left
        // row. The flipper checks guard against events that arrive before onInitData.
        if (event.getAction() == 10030) {
            if(searchFlipper == null) {
                return;
            }
            setupSearchFlipper();
        } else if (event.getAction() == 10049) {
            if (searchFlipper == null) {
                return;
            }
            int index = AppConfig.getInt("search_key_index", 0);
            if (searchFlipper.getDisplayedChild() != index) {
                searchFlipper.setDisplayedChild(index);
            }
        } else if (event.getAction() == 10013 || event.getAction() == 10106) {
            needRefresh = true;
        } else if (event.getAction() == 10040) {
            if (mainAdapter != null) {
                mainAdapter.refreshLastItem();
            }
        }
    }

    /**
     * cateIndex is 1-based, and a matching cateId overrides it. For example, cateId 0 with
     * cateIndex 3 selects position 2. Once the toolbar exists, the old row and the new row are
     * rebound and the page jumps without animation. Before that, the choice and the id are stored
     * for showCategories. Setting pagesReady keeps showCategories from resetting the choice to 0.
     */
    public void selectCategory(int cateId, int cateIndex) {
        if (cateId > 0) {
            if(searchLayout != null) {
                mainAdapter.notifyItemChanged(selectedIndex);
                if (cateIndex > 0) {
                    selectedIndex = cateIndex - 1;
                }
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getId() == cateId) {
                        selectedIndex = i;
                        break;
                    }
                }
                viewPager.setCurrentItem(selectedIndex, false);
                mainAdapter.notifyItemChanged(selectedIndex);
            } else {
                if (cateIndex > 0) {
                    selectedIndex = cateIndex - 1;
                }
                pendingCategoryId = cateId;
            }
            pagesReady = true;
        } else if (cateIndex > 0) {
            int nextIndex = cateIndex - 1;
            if(searchLayout != null) {
                mainAdapter.notifyItemChanged(selectedIndex);
                selectedIndex = nextIndex;
                viewPager.setCurrentItem(nextIndex, false);
                mainAdapter.notifyItemChanged(selectedIndex);
            } else {
                selectedIndex = nextIndex;
            }
            pagesReady = true;
        }
    }

    /**
     * Left category list; whether a row is highlighted is decided at bind time from selectedIndex.
     */
    private class MainListAdapter extends RecyclerViewAdapterCommon<ProductCategoryEntity> {

        @Override
        protected void initLayoutMap() {
            setLayoutResId(R.layout.item_product_category_main);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon h, ProductCategoryEntity item, int position) {
            if (position == selectedIndex) {
                h.setSelected(true);
            } else {
                h.setSelected(false);
            }
            bindItem(h, item, position);

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) h.itemView.getLayoutParams();
            // Only the last row gets a bottom margin, set to ViewInsetUtils.getTopInset(); every
            // other row gets 0.
            marginLayoutParams.bottomMargin = position >= getItemCount() - 1 ? ViewInsetUtils.getTopInset() : 0;
        }

        @Override
        protected void onBindItemExtra(RecyclerViewHolderCommon h, ProductCategoryEntity item, int position) {
            // A tap on a new row reports it, marks the holder selected and jumps the pager without
            // animation. Every tap then recentres the list and rebinds all rows, so the
            // neighbours' rounded corners follow the new selection.
            h.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedIndex != position) {
                        Statistics2.INSTANCE.reportRaw("ProductCategoryMenu", String.valueOf(item.getId()), "分类左侧tab选择");
                        h.setSelected(true);
                        viewPager.setCurrentItem(position, false);
                    }
                    scrollLeftListTo(position);

                    selectedIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * With payloads, the row is always drawn unselected.
         */
        @Override
        protected void onBindPartial(RecyclerViewHolderCommon h, ProductCategoryEntity item, int position, List<Object> payloads) {
            h.setSelected(false);
            bindItem(h, item, position);
        }

        /**
         * When cateImage is set, the image replaces the text title and the title container gets 14
         * dp margins on both sides. The optional small tag image is shown only when its URL is
         * non-empty.
         */
        private void bindItem(RecyclerViewHolderCommon h, ProductCategoryEntity item, int position) {
            View llCategory = h.findViewCached(R.id.ll_category);
            CustomBoldTextView textView = (CustomBoldTextView) h.findViewCached(R.id.category_name);
            ImageView categoryName = (ImageView) h.findViewCached(R.id.iv_category_name);
            ImageView categoryTag = (ImageView) h.findViewCached(R.id.iv_category_name_tag);
            textView.setText(item.getTitle());
            View tagView = h.findViewCached(R.id.tag);

            ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) h.findViewCached(R.id.ll_category_title).getLayoutParams();
            if (!StringUtils2.isEmpty(item.getCateImage())) {
                marginLayoutParams1.leftMargin = DensityUtils.dip2px(context, 14);
                categoryName.setVisibility(View.VISIBLE);
                textView.setVisibility(View.GONE);
                ImageLoaderHelper.loadImage(item.getCateImage(), categoryName);
            } else {
                marginLayoutParams1.leftMargin = 0;
                categoryName.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }
            marginLayoutParams1.rightMargin = marginLayoutParams1.leftMargin;
            if (!StringUtils2.isEmpty(item.getCateSmallTag())) {
                categoryTag.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadImage(item.getCateSmallTag(), categoryTag);
            } else {
                categoryTag.setVisibility(View.GONE);
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)categoryName.getLayoutParams();

            int baseWidth = DensityUtils.dip2px(context, 13);
            int baseHeight = DensityUtils.dip2px(context, 47);

            // A selected row shows the tag, enlarges the title image by 1.154 (47x13 dp becomes
            // about 54x15 dp) and uses red, stroked text on white. An unselected row uses the base
            // size and plain text.
            if (h.isSelected()) {
                tagView.setVisibility(View.VISIBLE);
                marginLayoutParams.width = (int) (baseHeight * 1.154F);
                marginLayoutParams.height = (int) (baseWidth * 1.154F);
                textView.setTextColor(getResources().getColor(R.color.es_red1));
                textView.setBoldStrokeWidth(0.8F);
                h.itemView.setBackgroundColor(context.getResources().getColor(R.color.c_ffffff_day_night));
                llCategory.setBackgroundColor(context.getResources().getColor(R.color.c_ffffff_day_night));

            } else {
                tagView.setVisibility(View.INVISIBLE);
                marginLayoutParams.width = baseHeight;
                marginLayoutParams.height = baseWidth;
                textView.setTextColor(getResources().getColor(R.color.font_sub));
                textView.setBoldStrokeWidth(0);
                h.itemView.setBackgroundColor(context.getResources().getColor(R.color.c_ffffff_day_night));

                // Round the corner that touches the selected item above or below
                GradientDrawable cornerDraw = new GradientDrawable();
                int radius = DensityUtils.dip2px(context, 16);
                // GradientDrawable radii run in pairs: top-left, top-right, bottom-right,
                // bottom-left. The row just above the selection rounds its bottom-right corner and
                // the row just below rounds its top-right corner, each by 16 dp, which gives the
                // selected white row a curved edge against the grey ones.
                if (selectedIndex - position == 1) {
                    cornerDraw.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, 0, 0});
                } else if (selectedIndex - position == -1) {
                    cornerDraw.setCornerRadii(new float[]{0, 0, radius, radius, 0, 0, 0, 0});
                } else {
                    cornerDraw.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                }
                cornerDraw.setColor(context.getResources().getColor(R.color.c_bg_f7f8fa_day_night));
                llCategory.setBackgroundDrawable(cornerDraw);
            }
        }

        /**
         * Rebinds only the last row, and does nothing when the list is empty.
         */
        public void refreshLastItem() {
            int itemCount = getItemCount();
            if (itemCount > 0) {
                notifyItemChanged(itemCount - 1);
            }
        }
    }


}
