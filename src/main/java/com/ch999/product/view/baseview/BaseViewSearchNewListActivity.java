/*
 * Drives a product search result screen: it turns the user's category, filter, sort, price, store
 * and type choices into a dash-separated coll string, asks listPresenter for pages of products,
 * and draws what the presenter sends back through the SearchResultView callbacks. Selections live
 * in collParts (category, one slot per screening, sort id, sort order, price) and in
 * filterSelectedMap, whose insertion order must match those slots; searchWithCollPartsIfChanged
 * writes the map into the slots before requestList or loadNextPage sends them. Filter dropdowns
 * edit a working copy in filterAllMap that is copied back only on confirm. Switching between type
 * groups goes through applyFilterState, which snapshots or restores the slots and the map.
 * initFilterSelection reads collParts, so setInitialCollParts or setSearchParams has to assign it
 * before filters arrive.
 */
package com.ch999.product.view.baseview;

import org.jetbrains.annotations.NotNull;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.View.LoadingDialog;
import com.ch999.baseres.BaseActivity;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.EmptyFlagView;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.helper.CartChoseStoreDialogHelper;
import com.ch999.jiujibase.helper.FeatureHelper;
import com.ch999.jiujibase.model.PageConfigBean;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.PririlixCommonUtils;
import com.ch999.jiujibase.util.ScreenUtils;
import com.ch999.jiujibase.util.UiHelper;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.RoundGradientDrawable;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.lib.statistics.core.CoreUtilsKt;
import com.ch999.lib.statistics.core.Event;
import com.ch999.product.R;
import com.ch999.product.adapter.CategoryDetailAdapter;
import com.ch999.product.adapter.DrawerFilterAdapter;
import com.ch999.product.adapter.MoreCateTagAdapter;
import com.ch999.product.adapter.ProductSearchImageScreenAdapter;
import com.ch999.product.adapter.ProductSearchSecondDiscountGoodAdapter;
import com.ch999.product.adapter.ProductSearchTopAdvAdapter;
import com.ch999.product.adapter.ProductSearchTopAdvTabAdapter;
import com.ch999.product.adapter.SearchListAdapter;
import com.ch999.product.adapter.TopFilterAdapter;
import com.ch999.product.adapter.TopFilterDialogListAdapter;
import com.ch999.product.common.AnimationEndListener;
import com.ch999.product.common.ProductSearchItemDecoration;
import com.ch999.product.data.LeaderBoard;
import com.ch999.product.data.MoreCateStyleBean;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.ProductImageMarkBean;
import com.ch999.product.data.ProductSearchTopAdBean;
import com.ch999.product.data.SearchAdvertiseBean;
import com.ch999.product.data.SpaciaPriceEntity;
import com.ch999.product.databinding.ActivityProductSearchListBinding;
import com.ch999.product.databinding.DialogProductSearchTopFilterModelBinding;
import com.ch999.product.databinding.ItemSearchTextTagBinding;
import com.ch999.product.databinding.LayoutProductSearchShFilterModelBinding;
import com.ch999.product.databinding.ProductSearchListContentTopAdvBinding;
import com.ch999.product.helper.ProSearchSecondHandModelFilterHelper;
import com.ch999.product.helper.RecommendSearchAdapter;
import com.ch999.product.helper.SearchFeedbackHelper;
import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.product.widget.SearchWishesPromptView;
import com.ch999.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.monkeylu.fastandroid.safe.DialogSafeHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import config.AppConfig;
import app.userinfo.AppUrls;
import product.contracts.ProductSearchContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Acts as its own click listener for the toolbar, float and activity-filter buttons, as the
 * presenter's result view, as a statistics Event through getPagePath and getTrackData, and as the
 * adapter's search callback.
 */
@SuppressLint("SetTextI18n")
public abstract class BaseViewSearchNewListActivity extends BaseSearchListActivity implements
        View.OnClickListener,
        ProductSearchContract.SearchResultView,
        Event,
        SearchListAdapter.SearchCallback {

    protected CoordinatorLayout coordinatorLayout;

    protected EmptyFlagView emptyFlagView;

    protected RecommendSearchAdapter productAdapter;

    protected ConstraintLayout brandsLayout;
    protected RCImageView brandsAdvertisingImage;
    protected AppCompatTextView followerCountText;
    protected AppCompatTextView introduceText;
    protected RCImageView brandsImage;

    protected ImageView backButton;
    private ImageView footprintButton;
    protected RCImageView largeBrandsImage;

    protected AppCompatTextView brandsNameText;

    protected boolean firstLoad = true;
    private ImageView backToTopButton;

    protected RCImageView rcBackImage;

    private ImageView backMenuImage;

    private ImageView scanButton;
    private ViewFlipper searchHintFlipper;
    private RecyclerView imageScreenRecycler;
    private ProductSearchImageScreenAdapter imageScreenAdapter;
    private TextView titleMenu2Text;
    private ConstraintLayout secondDiscountLayout;
    private RecyclerView secondDiscountRecycler;
    private ProductSearchSecondDiscountGoodAdapter secondDiscountAdapter;

    private ViewGroup activityFilterContainer;
    private TextView activityFilterLeftText;
    private ImageView activityFilterImage;
    private ImageView activityFilterCheckedImage;
    private TextView activityFilterRightText;
    /**
     * Set by the first updateTopTitle call so the page config is requested once; later calls draw
     * from pageConfigBean.
     */
    private boolean pageConfigRequested = false;
    private PageConfigBean pageConfigBean;
    private LinearLayout searchLayout;
    private TextView analyzerText;
    private AppBarLayout appBarLayout;

    private ActivityProductSearchListBinding binding;
    protected ImageView layoutTypeImage;
    protected LinearLayout topSortLayout;
    protected RecyclerView productRecycler;
    protected SearchFeedbackHelper feedbackHelper;

    protected RecyclerView topFilterRecycler;
    protected ViewGroup topFilterLayout;
    protected ViewGroup topFilterLayoutBottom;
    protected FrameLayout filterDialogContainer;
    private TopFilterAdapter topFilterAdapter;
    protected AdvancedDrawerLayout drawerLayout;

    protected ProductSearchListContentTopAdvBinding topAdvBinding;
    private ProductSearchTopAdvTabAdapter topAdvTabAdapter;
    private ProductSearchTopAdvAdapter topAdvAdapter;

    /**
     * Number of chips in the recommended category row, including the trailing more-categories
     * chip; 0 when there are no recommended categories.
     */
    private int recommendCount;

    private LinearLayout classifyLayout;
    private Toolbar toolbar;
    private TextView classifyTitleText;
    private RecyclerView classifyRecycler;
    private LinearLayout rightDrawerLayout;
    protected EditText lowestPriceEdit;
    protected EditText highestPriceEdit;

    protected ViewGroup storeStockLayout;
    protected ImageView storeStockImage;
    protected TextView storeNameText;
    protected ImageView storeStockDeleteImage;

    private CategoryDetailAdapter categoryAdapter;
    private DrawerFilterAdapter drawerFilterAdapter;
    private TopFilterDialogListAdapter filterDialogAdapter;
    /**
     * Committed selection: screening id (or cateFilterName for the type screening) to the selected
     * values keyed by value id. Its insertion order is the order the screening slots of collParts
     * are written in.
     */
    private LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> filterSelectedMap;
    /**
     * Working copy the open dropdown edits; refilled from filterSelectedMap on each open and
     * copied back only by a confirm.
     */
    private LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> filterAllMap;

    private List<ProducListSearchEntity.RecommendCateBean> recommendCateList;
    private List<ProducListSearchEntity.RecommendCateBean> modelRecommendCateList;
    private List<ProducListSearchEntity.CateBean> cateList;

    private LinearLayout cateTitleLayout;
    private LinearLayout normalCateLayout;
    private LinearLayout modelCateLayout;
    private LinearLayout cateModelTitleLayout;
    private LinearLayout cateModelCheckedLayout;
    private TextView cateModelCheckedText;
    private TextView checkedCateText;
    private LinearLayout recommendCateLayout;
    private LinearLayout cateDrawerLayout;
    private LayoutProductSearchShFilterModelBinding shFilterBinding;

    protected RecyclerView filterListRecycler;
    private RecyclerView cateMenuRecycler;
    private MoreCateTagAdapter moreCateTagAdapter;

    protected final int cateTypeAll = 0;
    protected final int cateTypeModel = 1;

    /**
     * Holds the model selection used when searchType is "3": category, brand and model picks,
     * hspids, and the confirm and reset flags that the drawer and the dropdown read.
     */
    protected final ProSearchSecondHandModelFilterHelper searchPresenter = new ProSearchSecondHandModelFilterHelper();


    private CartChoseStoreDialogHelper storeDialogHelper;


    protected FrameLayout sortDialogLayout;


    // 筛选
    protected ArrayList<String> collParts;

    /**
     * Selected values shown as removable tags in the toolbar; rebuilt by collectSelectedTags from
     * filterSelectedMap, without the type entry and, in type "3", without the brand entry.
     */
    protected List<ProducListSearchEntity.ScreeningBean.ValueBean> filterTags = new ArrayList<>();


    /**
     * True while the latest request was for page 1; showLayout then replaces the list instead of
     * appending, and an empty page shows the empty state instead of a toast.
     */
    private boolean firstPage = true;
    /**
     * hasMorePages compares this with totalPages; totalPages starts at 1, so nothing loads past
     * page 1 until setTotalPages reports more.
     */
    protected int currentPage = 1;
    private int totalPages = 1;
    /**
     * 0 draws the list with a vertical LinearLayoutManager and any other value with a staggered
     * grid; showLayout adopts the server's style on page 1 unless the intent carries a "style"
     * extra.
     */
    private int listStyle = 0;
    protected String keyword = "";
    /**
     * Sent with every search and appended to the feedback URL and page path when set;
     * setSearchParams fills it only when the type is not "3".
     */
    protected String productId = "";

    // 当前选中的分类
    private int selectedCateId = -1;
    /**
     * Shown as the category tag after the keyword; setCateSelection and updateModelCateBar
     * overwrite it with the name found in the category tree or in the model selection.
     */
    protected String selectedCateName;

    /**
     * Built in initDataViews from the app short name plus 品类; it is the map key and screening name
     * of the synthetic type screening, which has no coll slot and no tag.
     */
    private String cateFilterName;

    protected int pendingIndex = 0;

    /**
     * Options sent with each search: pending search type, hspids, sub-category id and shop id. Its
     * type is the pending one; searchType below follows it only when applyFilterState or
     * refreshListWithCollParts accepts it.
     */
    protected ProSearchFilterBean filterBean = new ProSearchFilterBean();
    protected String searchType = filterBean.getSearchType();
    /**
     * The type the page opened with; isSameTypeGroup compares the pending type with it to decide
     * whether a switch restores the saved snapshot or starts fresh.
     */
    protected String initialSearchType = searchType;

    /**
     * When true, updateSortViews inflates the sort row from scratch and then clears it; a type
     * switch sets it, and while set it also forces a refresh when the filter drawer closes.
     */
    private boolean sortRebuild = true;

    /**
     * While true, bindCateData rebuilds the category views; when false, the next call skips and
     * sets it back to true. The category tap handlers clear it before searching, so the response
     * to that search leaves the chips as the tap set them.
     */
    private boolean skipCateRefresh = true;

    /**
     * Set when the selected category changes; applyFilterState uses it to decide whether leaving
     * type "3" must reload filters, then clears it.
     */
    private boolean cateChanged = true;

    /**
     * Once set by a reset, a recommended-category tap, a model pick or a type switch,
     * isPartNonDefault returns false, so leftover initial values in defaultValues stop being
     * merged into slots, and syncDefaultValues stops recomputing them.
     */
    private boolean filterReset = false;

    /**
     * Category restored when a type switch comes back to the starting group; also taken whenever
     * the snapshot below is taken.
     */
    protected int lastCateId = -1;
    /**
     * Copy of the slots the page opened with, read by hasInitialFilters and syncDefaultValues.
     */
    protected ArrayList<String> initialCollParts = new ArrayList<>();
    /**
     * Per slot, the part of the initial selection that the current screenings do not list;
     * isPartNonDefault prefixes it to a slot's value so those ids keep being sent.
     * setInitialCollParts gives it the same length as the initial slots.
     */
    protected ArrayList<String> defaultValues = new ArrayList<>();
    /**
     * Snapshot of slots and committed selections taken on a type switch; applyFilterState copies
     * them back when the switch returns to the starting group.
     */
    protected ArrayList<String> savedCollParts = new ArrayList<>();
    private final LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> savedFilterMap = new LinkedHashMap<>();

    /**
     * Mirrors the selected state the server reports for the activity filter in
     * updateActivityFilter; most searches send it, while a tap on the filter sends its negation
     * once.
     */
    private boolean activityFilterChecked = false;

    /**
     * 商品筛选-品牌分类Id
     */
    private int brandCateId = -1;

    /**
     * 上一个筛选选中的店铺Id
     */
    private String lastShopId = "";

    /**
     * 滚动距离
     */
    private int scrollOffset = 0;

    /**
     * Each prompt view is created on first need and reused; updateWishesPrompts removes both
     * before deciding which to add back.
     */
    private SearchWishesPromptView headerWishesView;
    private SearchWishesPromptView footerWishesView;

    /**
     * Names of the tags shown in the toolbar in display order; handed to the feedback helper and
     * sent as the "keyword" analytics param. refreshSearchTags puts an empty string first when
     * there is no keyword but there are filter tags.
     */
    private final ArrayList<String> keywordTags = new ArrayList<>();

    /**
     * Coll string of the last page-1 request; searchWithCollPartsIfChanged sends a new request
     * only when the rebuilt string differs or a refresh is forced.
     */
    String lastCollString = "";

    /**
     * Applies a pending type switch without forcing a confirm and reports whether the caller must
     * refresh the list itself; it also returns false when no switch is pending, so callers add
     * their own change checks.
     */
    protected boolean isFilterChanged() {
        return applyFilterState(false, true);
    }

    /**
     * 切换搜索类型时重置或恢复筛选状态，返回是否需要直接刷新列表
     */
    protected boolean applyFilterState(boolean isForceConfirm, boolean isFilterCateChange) {
        // Nothing happens unless the type picked in filterBean differs from the applied
        // searchType; the method then returns false.
        boolean isSameType = searchType.equals(filterBean.getSearchType());
        boolean needRefresh = false;
        if (!isSameType) {
            // Going back from "3" to a normal type takes the category the model filter holds,
            // marking the category as changed when it differs.
            if (isModelToNormal() && selectedCateId != searchPresenter.getCategoryIdOrDefault()) {
                selectedCateId = searchPresenter.getCategoryIdOrDefault();
                cateChanged = true;
            }
            // Any switch drops leftover initial defaults, rebuilds the sort row, clears the
            // activity flag and unconfirms the model selection.
            filterReset = true;
            sortRebuild = true;
            activityFilterChecked = false;
            searchPresenter.setConfirmed(false);

            boolean filtersReloaded;
            // Filters are reloaded only when asked for and the switch crosses groups: entering
            // "3", or leaving it after the category changed. The reload then drives the refresh,
            // so needRefresh stays false; every other switch leaves the refresh to the caller.
            if (isFilterCateChange && (isNormalToModelSwitch() || (isModelToNormal() && cateChanged))) {
                cateChanged = false;
                listPresenter.reloadFilters(filterBean.getSearchType(), selectedCateId, isForceConfirm);
                filtersReloaded = true;
                needRefresh = false;
            } else {
                filtersReloaded = false;
                needRefresh = true;
            }
            // Sort falls back to the defaults; filterTags is rebuilt later by refreshSearchTags.
            sortId = defaultSortId;
            sortOrder = defaultSortOrder;
            filterTags.clear();
            // Entering "3" zeroes the screening slots from index 2 up to the last three, keeping
            // category and slot 1. Example: [5, 9, 3, 4, 0, 0, 0_0] becomes [5, 9, 0, 0, 0, 0,
            // 0_0].
            if (filterBean.getSearchType().equals("3")) {
                if (collParts.size() > 5) {
                    for (int i = 2; i < collParts.size() - 3; i++) {
                        collParts.set(i, "0");
                    }
                }
                filterSelectedMap.clear();
                searchPresenter.getSelectedFilterModelMap().clear();
            }

            // 记录之前的筛选条件
            if (isSearchTypeChanged() || filtersReloaded) {
                // Taken on a "1"/"2" swap or after a reload; the restore branch below copies these
                // back when the switch stays in, or returns to, the starting group.
                lastCateId = selectedCateId;
                copyStrings(collParts, savedCollParts);
                copyFilterMap(filterSelectedMap, savedFilterMap);
            }
            // Leaving "3": the snapshot's slot 1 takes the model filter's brand ids and the saved
            // selections are dropped, so a restore carries the brand over but no per-screening
            // values.
            if ("3".equals(searchType)) {
                // 只在已存在时才覆盖索引1
                if (savedCollParts.size() >= 2) {
                    savedCollParts.set(1, searchPresenter.getBrandIdString());
                }
                savedFilterMap.clear();
            }

            // Moving away from the starting group discards hspids and sub-category; category,
            // slots and map are also cleared unless this is a "1"/"2" swap, an entry into "3" or a
            // reload. Otherwise, including a return from "3" without reload on a page that opened
            // in "3", the snapshot is restored and the model filter refills filterBean.
            if (!isSameTypeGroup() && (filtersReloaded || !isModelToNormal() || !"3".equals(initialSearchType))) {
                if (!isSearchTypeChanged() && !isNormalToModelSwitch() && !filtersReloaded) {
                    selectedCateId = -1;
                    selectedCateName = "";
                    collParts.clear();
                    filterSelectedMap.clear();
                }
                filterBean.setHspid(null);
                filterBean.setSubCategoryId(0);
            } else {
                selectedCateId = lastCateId;
                searchPresenter.fillFilterBean(filterBean);

                copyStrings(savedCollParts, collParts);
                copyFilterMap(savedFilterMap, filterSelectedMap);
            }

            // From here the pending type is the applied one; the adapter and store row follow it,
            // and the warranty bar hides outside "3".
            searchType = filterBean.getSearchType();
            updateSearchType(searchType);
            productAdapter.setSearchType(searchType);
            if (!"3".equals(searchType)) {
                binding.searchContent.tvShWarrantyBar.setVisibility(View.GONE);
            }

            // Type words are stripped from the keyword when the new type does not match them;
            // setKeyword flags the presenter only when this alters the keyword.
            if (!"2".equals(searchType)) {
                setKeyword(keyword.replace("一手", "").replace("优品", ""));
            }
            if (!"3".equals(searchType)) {
                setKeyword(keyword.replace("二手", "").replace("良品", ""));
            }

            // Tags are rebuilt and the model filter is given the hspids now in filterBean, which a
            // cross-group switch has set to null.
            refreshSearchTags();
            searchPresenter.setHspids(filterBean.getHspid());
        }
        return needRefresh;
    }

    /**
     * 将源字符串列表的内容复制到目标字符串列表
     *
     * @param source 源字符串列表
     * @param target 目标字符串列表
     */
    private void copyStrings(List<String> source, List<String> target) {
        // A null on either side leaves the target as it was; otherwise the target is cleared first
        // so it ends equal to the source.
        if (source != null && target != null) {
            target.clear(); // 清空目标列表
            for (String str : source) {
                target.add(str); // 逐个添加字符串到目标列表
            }
        }
    }

    /**
     * 复制筛选条件映射
     *
     * @param source 源映射
     * @param target 目标映射
     */
    private void copyFilterMap(LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> source, LinkedHashMap<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> target) {
        // A null on either side is a no-op. The target is cleared and each inner map is rebuilt
        // with every value passed through ValueBean.getBean, so adding or removing entries in the
        // source's inner maps later does not change the target's.
        if (source == null || target == null) {
            return;
        }

        target.clear();
        for (Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> entry : source.entrySet()) {
            LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> valueMap = new LinkedHashMap<>();
            for (Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> valueEntry : entry.getValue().entrySet()) {
                valueMap.put(valueEntry.getKey(), ProducListSearchEntity.ScreeningBean.ValueBean.getBean(valueEntry.getValue()));
            }
            target.put(entry.getKey(), valueMap);
        }
    }

    /**
     * True only for a swap between "1" and "2", in either direction, comparing the applied type
     * with the pending one.
     */
    private boolean isSearchTypeChanged() {
        return ("1".equals(searchType) && "2".equals(filterBean.getSearchType())) ||
                ("2".equals(searchType) && "1".equals(filterBean.getSearchType()));
    }

    /**
     * Applied type "1" or "2", pending "3".
     */
    private boolean isNormalToModelSwitch() {
        return ("1".equals(searchType) || "2".equals(searchType)) && "3".equals(filterBean.getSearchType());
    }

    /**
     * Applied type "3", pending "1" or "2".
     */
    private boolean isModelToNormal() {
        return ("1".equals(filterBean.getSearchType()) || "2".equals(filterBean.getSearchType())) && "3".equals(searchType);
    }

    /**
     * Used by initFilterSelection: a non-zero slot 1 counts as an existing selection even when the
     * search mode alone would not.
     */
    private boolean isCollPartsDefault(ArrayList<String> collParts) {
        // Only slot 1 is read. A list without slot 1 counts as default.
        return collParts == null || collParts.size() < 2 || collParts.get(1).equals("0");
    }

    private boolean isSameTypeGroup() {
        // 1,2型为一组，3型为另外一组
        return (("1".equals(initialSearchType) || "2".equals(initialSearchType)) &&
                (filterBean.getSearchType().equals("1") || filterBean.getSearchType().equals("2"))) ||
                ("3".equals(initialSearchType) && filterBean.getSearchType().equals("3"));
    }

    // 绑定分类数据
    private void bindCateData(ProducListSearchEntity entity) {
        // A false skipCateRefresh consumes one call: it is reset and nothing is rebound.
        if (!skipCateRefresh) {
            skipCateRefresh = true;
            return;
        }

        recommendCateList = entity.getRecommendCate();
        cateList = entity.getCate();

        recommendCateLayout.removeAllViews();
        recommendCount = 0;
        // One chip per recommended category, at most two, plus a more-categories chip. Example:
        // five recommendations give 3 chips, one gives 2, none gives 0 and hides the title row.
        if (recommendCateList != null && !recommendCateList.isEmpty()) {
            recommendCount++;
            recommendCount += recommendCateList.size() > 1 ? 2 : recommendCateList.size();
        }
        cateTitleLayout.setVisibility(recommendCount == 0 ? View.GONE : View.VISIBLE);
        int itemWidth = 0;
        if (recommendCount > 0) {
            // Chips share the row width after 10dp per chip of spacing. Example: a 1000px row, 3
            // chips and density 3 give (1000 - 90) / 3 = 303px each.
            itemWidth = (recommendCateLayout.getWidth() - DensityUtils.dip2px(context, recommendCount * 10f)) / recommendCount;
        }
        for (int i = 0; i < recommendCount; i++) {
            View view = LayoutInflater.from(activityContext).inflate(R.layout.item_catetag, recommendCateLayout, false);
            TextView recommendCateText = view.findViewById(R.id.recommendCate);
            // The last chip opens the category drawer; the others select the recommended category
            // at their own index.
            if (i == recommendCount - 1) {
                recommendCateText.setText("更多分类...");
                recommendCateText.setOnClickListener(this::onCateClick);
            } else {

                recommendCateText.setText(recommendCateList.get(i).getName());
                final int index = i;
                recommendCateText.setOnClickListener(v -> onRecommendCateClick(index, v));

            }
            recommendCateText.setWidth(itemWidth);
            recommendCateLayout.addView(view);

        }

        // Re-applies the current selection so chip highlights and the selected label match the new
        // data.
        setCateSelection(selectedCateId, "");
        skipCateRefresh = true;

        // Flattens the category tree for the drawer list: a parent with children gets one style
        // value and is followed by its descendants down to four levels, each stamped with the
        // parent's id; a childless entry gets a third value. Only the first parent with children
        // starts expanded in expandMap.
        List<ProducListSearchEntity.CateBean> allCate = entity.getCate();
        if (allCate == null || allCate.isEmpty()) {
            cateMenuRecycler.setVisibility(View.GONE);
        } else {
            List<MoreCateStyleBean> listStyles = new ArrayList<>();
            Map<Integer, Boolean> expandMap = new HashMap<>();
            int firstIndex = 0;
            for (int j = 0; j < allCate.size(); j++) {
                ProducListSearchEntity.CateBean cateBean = allCate.get(j);
                if (cateBean.getChildren() != null && !cateBean.getChildren().isEmpty()) {
                    if (firstIndex > 0) {
                        cateBean.setFirst(false);
                        expandMap.put(cateBean.getId(), false);
                    } else {
                        expandMap.put(cateBean.getId(), true);
                    }
                    listStyles.add(new MoreCateStyleBean(4473925, cateBean));
                    firstIndex++;
                    List<ProducListSearchEntity.CateBean.ChildrenBean> childrenBeans = cateBean.getChildren();
                    for (ProducListSearchEntity.CateBean.ChildrenBean childrenBean : childrenBeans) {
                        childrenBean.setParentId(cateBean.getId());
                        listStyles.add(new MoreCateStyleBean(4473926, childrenBean));
                        for (ProducListSearchEntity.CateBean.ChildrenBean subChildrenBean : childrenBean.getChildren()) {
                            subChildrenBean.setParentId(cateBean.getId());
                            listStyles.add(new MoreCateStyleBean(4473926, subChildrenBean));
                            for (ProducListSearchEntity.CateBean.ChildrenBean subChildrenBean2 : subChildrenBean.getChildren()) {
                                subChildrenBean2.setParentId(cateBean.getId());
                                listStyles.add(new MoreCateStyleBean(4473926, subChildrenBean2));
                                for (ProducListSearchEntity.CateBean.ChildrenBean subChildrenBean3 : subChildrenBean2.getChildren()) {
                                    subChildrenBean3.setParentId(cateBean.getId());
                                    listStyles.add(new MoreCateStyleBean(4473926, subChildrenBean3));
                                }
                            }
                        }
                    }
                } else {
                    listStyles.add(new MoreCateStyleBean(4473924, cateBean));
                }
            }

            // The adapter is created once; later calls push the new rows and the current selection
            // only.
            if (moreCateTagAdapter == null) {
                moreCateTagAdapter = new MoreCateTagAdapter(activityContext, true, 0, listStyles, expandMap);
                moreCateTagAdapter.setSelectedId(selectedCateId);
                moreCateTagAdapter.setOnCateSelectedListener(this::onCateTagSelected);
                cateMenuRecycler.setAdapter(moreCateTagAdapter);
            } else {
                moreCateTagAdapter.setSelectedId(selectedCateId);
                moreCateTagAdapter.setStyles(listStyles);
            }
            cateMenuRecycler.setVisibility(View.VISIBLE);
        }
    }

    // 绑定二手机型筛选
    private void bindFilterHeader() {
        // Tapping the model title opens the category drawer; the drawer's model filter view
        // reports its confirm to onSubCateConfirm. Rebound whenever model data arrives or a
        // selection is restored.
        cateModelTitleLayout.setOnClickListener(this::openCateDrawer);
        searchPresenter.setupView(shFilterBinding,
                this::onSubCateConfirm
        );
    }

    private void updateModelCateBar() {
        // The bar shows only when models exist, a first-level choice is made and the model filter
        // has a selection; the first model chip in the top row is then updated with both flags
        // false, and selectedCateName takes the checked model's category name.
        if (CollectionUtils.isNotEmpty(searchPresenter.getModelListBeans()) && searchPresenter.getSelectedIndex(0) != -1 && searchPresenter.hasSelection()) {
            cateModelCheckedLayout.setVisibility(View.VISIBLE);
            for (ProducListSearchEntity.ScreeningBean screeningBean : topFilterAdapter.getData()) {
                if (screeningBean.isSHModel()) {
                    topFilterAdapter.updateSelection(screeningBean, false, false);
                    break;
                }
            }
            cateModelCheckedText.setText(searchPresenter.buildSelectionLabel());
            selectedCateName = searchPresenter.getCheckedModelBean().getCategoryName();
            return;
        }
        cateModelCheckedLayout.setVisibility(View.GONE);
        cateModelCheckedText.setText("");
    }

    private void updateTopAdv(ProductSearchTopAdBean brands) {
        // No tabs: the ad block hides and the brand header comes back only when it is hidden and
        // its tag is "1".
        if (brands == null || CollectionUtils.isEmpty(brands.getTabs())) {
            setViewVisibility(topAdvBinding.getRoot(), View.GONE);
            if (brandsLayout.getVisibility() == View.GONE && "1".equals(brandsLayout.getTag())) {
                setViewVisibility(brandsLayout, View.VISIBLE);
            }
            return;
        }
        // With tabs, the brand header gives way to the ad block.
        if (brandsLayout.getVisibility() == View.VISIBLE) {
            setViewVisibility(brandsLayout, View.GONE);
        }
        topAdvBinding.ivAdvMore.setVisibility(TextUtils.isEmpty(brands.getTabIcon()) ? View.GONE : View.VISIBLE);
        ImageLoaderHelper.loadImage(brands.getTabIcon(), topAdvBinding.ivAdvMore);
        topAdvBinding.ivAdvMore.setOnClickListener(v -> onTopAdvTabClick(brands, v));

        // Adapters are created once; the tab adapter is handed the content adapter, and only the
        // tab list is set here.
        if (topAdvAdapter == null) {
            topAdvAdapter = new ProductSearchTopAdvAdapter();
            topAdvBinding.rvAdvContent.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
            topAdvBinding.rvAdvContent.setAdapter(topAdvAdapter);
        }
        if (topAdvTabAdapter == null) {
            topAdvTabAdapter = new ProductSearchTopAdvTabAdapter(topAdvAdapter);
            topAdvBinding.rvAdvTabs.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
            topAdvBinding.rvAdvTabs.setAdapter(topAdvTabAdapter);
        }
        topAdvTabAdapter.setList(brands.getTabs());

        setViewVisibility(topAdvBinding.getRoot(), View.VISIBLE);
    }

    private void showFilterDialogForBean(ProducListSearchEntity.ScreeningBean screeningBean, int position) {
        // The dropdown edits filterAllMap, recopied from the committed selection on every open;
        // confirm copies it back, and every other close discards it.
        copyFilterMap(filterSelectedMap, filterAllMap);
        HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> allFilterMap = getAllFilterMap(screeningBean.getIdStr());
        // Tapping a chip while any dropdown is open closes it instead of switching dropdowns.
        if (filterDialogContainer.getVisibility() == View.GONE) {
            setTopFilterSelected(position);
            topFilterAdapter.updateSelection(screeningBean, false, false);
            filterDialogContainer.removeAllViews();
            // The model screening gets the model filter view; any other screening gets a grid of
            // its values.
            View dialogView = screeningBean.isSHModel() ?
                    createSHFilterView()
                    : createFilterDialogView(screeningBean, allFilterMap);
            filterDialogContainer.addView(dialogView);
            filterDialogContainer.setVisibility(View.VISIBLE);
            // While the discount strip shows, the app bar is moved so the sort row sits at the top
            // before the dropdown appears.
            if (secondDiscountRecycler.getVisibility() == View.VISIBLE) {
                scrollToSortTop();
            }
        } else {
            hideFilterDialog();
        }
    }

    private void bindTopFilters(boolean typesAtEnd, ArrayList<ProducListSearchEntity.SearchTypes> searchTypes,
                                ArrayList<ProducListSearchEntity.ScreeningBean> screenings,
                                ArrayList<ProducListSearchEntity.ModelListBean> models) {
        // Builds the chip row. When search types exist, a synthetic screening named cateFilterName
        // goes first, the pending type is preselected, and a horizontal type list is attached as
        // header or footer.
        ArrayList<ProducListSearchEntity.ScreeningBean> allScreenings = new ArrayList<>();
        allScreenings.addAll(screenings);
        HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> typeMap = new HashMap<>();
        List<ProducListSearchEntity.ScreeningBean.ValueBean> typeValues = new ArrayList<>();
        CategoryDetailAdapter typeAdapter = null;
        if (searchTypes != null && !searchTypes.isEmpty()) {
            ProducListSearchEntity.ScreeningBean typeBean = new ProducListSearchEntity.ScreeningBean();
            typeBean.setValue(new ArrayList<>());
            typeBean.setName(cateFilterName);
            typeMap = getFilterMap(cateFilterName);
            ProducListSearchEntity.ScreeningBean.ValueBean selectedType = null;
            for (ProducListSearchEntity.SearchTypes types : searchTypes) {
                ProducListSearchEntity.ScreeningBean.ValueBean valueBean = new ProducListSearchEntity.ScreeningBean.ValueBean();
                valueBean.setName(types.getName());
                valueBean.setId("" + types.getType());
                typeBean.getValue().add(valueBean);
                // Only the value equal to the pending type stays in typeMap, so the type is a
                // single choice.
                if (filterBean.getSearchType().equals(valueBean.getId()) && typeMap != null) {
                    typeMap.clear();
                    typeMap.put(valueBean.getId(), valueBean);
                    selectedType = valueBean;
                }
            }
            typeValues.addAll(typeBean.getValue());
            // 选中的类型移到第一位
            if (selectedType != null) {
                int indexOf = typeValues.indexOf(selectedType);
                ProducListSearchEntity.ScreeningBean.ValueBean firstType = typeValues.get(0);
                typeValues.set(0, selectedType);
                typeValues.set(indexOf, firstType);
            }
            allScreenings.add(0, typeBean);
            categoryAdapter.setScreeningFilter(cateFilterName, typeMap);
            categoryAdapter.setRadio(true);
            categoryAdapter.setDataList(typeBean.getValue());
            classifyLayout.setVisibility(View.VISIBLE);
        } else {
            classifyLayout.setVisibility(View.GONE);
        }
        int size = allScreenings.size();
        topFilterAdapter.removeAllHeaderView();
        topFilterAdapter.removeAllFooterView();
        // No screenings and no types: the chip row hides and none of the later setup runs, so the
        // chip adapter keeps its earlier list.
        if (size < 1) {
            topFilterRecycler.setVisibility(View.GONE);
            return;
        }
        // The dropdown container's top margin is the chip row's Y plus 40dp, which places
        // dropdowns just under the row.
        topFilterRecycler.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) filterDialogContainer.getLayoutParams())
                .setMargins(0, (int) topFilterRecycler.getY() + SizeUtils.dp2px(40.0F), 0, 0);
        if (classifyLayout.getVisibility() != View.GONE) {
            RecyclerView typeRecycler = new RecyclerView(activityContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            typeAdapter = new CategoryDetailAdapter(false, false, this::onFilterTypeSelected, this::onTopCategoryTypeSelected);
            typeAdapter.setDataList(new ArrayList<>(typeValues));
            typeAdapter.setScreeningFilter(cateFilterName, typeMap);
            typeAdapter.setRadio(true);
            typeAdapter.setItemClickListener(this::onTopCategoryChanged);
            if (typesAtEnd) {
                typeRecycler.setPadding(0, 0, SizeUtils.dp2px(10.0F), 0);
                topFilterAdapter.addFooterView(typeRecycler, -1, 0);
            } else {
                typeRecycler.setPadding(SizeUtils.dp2px(2.0F), 0, 0, 0);
                topFilterAdapter.addHeaderView(typeRecycler, -1, 0);
            }
            typeRecycler.setLayoutParams(params);
            typeRecycler.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
            typeAdapter.setItemLayoutManager(typeRecycler.getLayoutManager());
            typeRecycler.setAdapter(typeAdapter);
        }
        // With models, the model filter's checks are cleared and the screening at index 1 is
        // swapped for an empty-valued bean named 机型; when types were inserted at index 0, index 1
        // is the first server screening.
        if (models != null && !models.isEmpty()) {
            searchPresenter.clearCheckedBeans();
            ProducListSearchEntity.ScreeningBean modelBean = new ProducListSearchEntity.ScreeningBean();
            modelBean.setValue(new ArrayList<>());
            modelBean.setName("机型");
            allScreenings.remove(1);
            allScreenings.add(1, modelBean);
        }
        searchPresenter.setModelListBeans(models);
        ArrayList<ProducListSearchEntity.ScreeningBean> visibleScreenings = new ArrayList<>();
        // Index 0 is left out; each later screening becomes a chip when it is a model screening or
        // has values. size was taken before the swap above, which does not change the count.
        for (int i = 1; i < size; i++) {
            ProducListSearchEntity.ScreeningBean screeningBean = allScreenings.get(i);
            if (screeningBean.isSHModel() || !CollectionUtils.isEmpty(screeningBean.getValue())) {
                visibleScreenings.add(screeningBean);
            }
        }
        if (typeAdapter != null) {
            typeAdapter.setFilterTagCount(visibleScreenings.size());
        }
        topFilterAdapter.setList(visibleScreenings);
        topFilterAdapter.setTypeCount(searchTypes != null ? searchTypes.size() : 0);
    }

    private void selectDefaultCate(String idStr) {
        // Runs only while no category is chosen (0 or -1). In type "3" with model recommendations
        // and no first-level pick, the first recommended model category is chosen when the model
        // filter accepts its id; otherwise the first recommended category is chosen, unless a
        // keyword is set and idStr equals the brand screening's id. Either way the slot is updated
        // without searching.
        int cateId = selectedCateId;
        if (cateId == 0 || cateId == -1) {
            if (CollectionUtils.isNotEmpty(modelRecommendCateList) && "3".equals(searchType) && searchPresenter.getSelectedIndex(0) == -1
                    && searchPresenter.selectCategoryById(modelRecommendCateList.get(0).getId())) {
                cateChanged = true;
                selectedCateId = modelRecommendCateList.get(0).getId();
                selectedCateName = modelRecommendCateList.get(0).getName();
                refreshListWithCollParts(false);
                updateModelCateBar();
            } else if (CollectionUtils.isNotEmpty(recommendCateList)
                    && (!TextUtils.isEmpty(keyword) && !idStr.equals("" + brandCateId) || TextUtils.isEmpty(keyword))) {
                setCateSelection(recommendCateList.get(0).getId(), recommendCateList.get(0).getName());
                refreshListWithCollParts(false);
            }
        }
    }

    private void updateFeedbackScroll() {
        // Same sum the scroll listener sends: list offset plus the app bar's full scroll range.
        feedbackHelper.updateScrollY(scrollOffset + appBarLayout.getTotalScrollRange());
    }

    private void hideWithAnimation(LinearLayout content, ImageView downImageView, View v) {
        // Plays the up-out animation on the popup content; SortMenuDismissListener gets the
        // content and arrow for when it ends.
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.product_detail_fragment_up_out);
        anim.setAnimationListener(new SortMenuDismissListener(this, content, downImageView));
        content.startAnimation(anim);
    }

    private void resetAppBar() {
        // Returns the app bar to fully expanded when its behavior has moved it, and clears any
        // toolbar translation, so a jump to the list top also shows the header.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
                if (toolbar.getTranslationY() != 0.0F) {
                    toolbar.setTranslationY(0.0F);
                }
            }
        }
    }

    private Unit onModelDialogConfirm(List<String> selectedValues) {
        // Dropdown confirm for the model filter: stores the picked hspids, then forces a page-1
        // refresh with loading.
        onHspidSelected(selectedValues);
        refreshList(true, true, false);
        return null;
    }

    private Unit onFilterTypeSelected(String cateName) {
        // Type adapters call this with a name; anything other than the type screening's name runs
        // selectDefaultCate with that value.
        if (!cateName.equals(cateFilterName)) {
            selectDefaultCate(cateName);
        }
        return null;
    }

    private static void limitRecyclerHeight(RecyclerView recyclerView, int maxHeight) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Runs on every layout pass, capping the dropdown grid at maxHeight; below the cap the
        // grid keeps its measured height.
        int height = Math.min(recyclerView.getHeight(), maxHeight);
        if (layoutParams.height != height) { // set again unchanged, it would ask for one more pass each pass
            layoutParams.height = height;
            recyclerView.setLayoutParams(layoutParams);
        }
    }

    private Unit onFilterDialogItemChanged(ProducListSearchEntity.ScreeningBean screeningBean) {
        // Each tap in the dropdown grid redraws the drawer and chip row with confirmed true while
        // the dropdown stays open.
        refreshScreeningBean(screeningBean, false, true);
        return null;
    }

    private void onFilterDialogResetClick(TextView resetText, ProducListSearchEntity.ScreeningBean screeningBean,
                                          HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> selectedMap, View v) {
        Object tag = v.getTag();
        // The button reads 关闭 only in the type dropdown, where it closes: the working choice is
        // replaced by the applied searchType and the dropdown hides without committing.
        if (resetText.getText().equals("关闭")) {
            // 关闭类型弹窗时恢复为当前搜索类型
            if (screeningBean.getName().equals(cateFilterName) && !selectedMap.isEmpty()) {
                Iterator<String> iterator = selectedMap.keySet().iterator();
                selectedMap.remove(iterator.hasNext() ? iterator.next() : "");
                for (ProducListSearchEntity.ScreeningBean.ValueBean valueBean : screeningBean.getValue()) {
                    if (valueBean.getId().equals(searchType)) {
                        selectedMap.put(valueBean.getId(), valueBean);
                        break;
                    }
                }
            }
            hideFilterDialog();
        } else if (tag instanceof String) {
            filterAllMap.get((String) tag).clear();
            refreshFilterState(true, true);
        }
    }

    private void onFilterDialogConfirmClick(ProducListSearchEntity.ScreeningBean screeningBean,
                                            HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> selectedMap, View v) {
        // Hides the container directly instead of through hideFilterDialog, so the model selection
        // is not rolled back.
        filterDialogContainer.setVisibility(View.GONE);
        // Commits the working copy; for the type dropdown, its single choice becomes the pending
        // type.
        restoreFilterFromAll();
        if (screeningBean.getName().equals(cateFilterName) && !selectedMap.isEmpty()) {
            Iterator<String> iterator = selectedMap.keySet().iterator();
            if (iterator.hasNext()) {
                filterBean.setSearchType(iterator.next());
            }
        }
        // An empty selection falls back to the default recommended category.
        if (MapUtils.isEmpty(selectedMap)) {
            selectDefaultCate(screeningBean.getIdStr());
        }
        // A pending type switch is applied first. When the switch did not take on the refresh, the
        // chips are redrawn, and the list refreshes either forced or only if the coll string
        // changed.
        boolean needRefresh = isFilterChanged();
        if (!needRefresh) {
            refreshFilterState(true, false);
        }
        refreshList(needRefresh, true, false);
    }

    private void setKeyword(String newKeyword) {
        // The presenter is flagged only on a real change; an equal string leaves its flag as it
        // was.
        if (!keyword.equals(newKeyword)) {
            listPresenter.setKeywordChanged(true);
        }
        keyword = newKeyword;
    }

    private Unit onCateTypeSelected(String cateName, String typeId) {
        // Drawer type grid pick: sets the pending type and shows the store row for it;
        // onClassifyConfirm applies the switch.
        if (cateName.equals(cateFilterName)) {
            filterBean.setSearchType(typeId);
            updateSearchType(typeId);
        }
        return null;
    }

    private void restoreFilterFromAll() {
        // The committed selection takes the working copy's inner maps themselves, not copies, so
        // both share them until the next dropdown open recopies.
        filterSelectedMap.clear();
        filterSelectedMap.putAll(filterAllMap);
    }

    private void onClassifyConfirm(View v) {
        // Forces a filter reload when crossing groups; when applyFilterState leaves the refresh to
        // the caller, page 1 is requested with a rebuild.
        if (applyFilterState(true, true)) {
            requestList(true, activityFilterChecked, true);
        }
    }

    private void setTopFilterSelected(int position) {
        TopFilterAdapter adapter = topFilterAdapter;
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
    }

    private void onStoreSelect(View v) {
        showStoreDialog();
    }

    private void switchListStyle() {
        // Toggles between linear and staggered grid with the current span count, then jumps to the
        // top and requests layout on both the list and the coordinator.
        if (productAdapter.isLinearStyle()) {
            productAdapter.switchLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
            layoutTypeImage.setImageResource(R.mipmap.ic_change_linear_gray);
        } else {
            productAdapter.switchLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            layoutTypeImage.setImageResource(R.mipmap.ic_change_grid_gray);
        }
        scrollToTop();
        productRecycler.requestLayout();
        coordinatorLayout.requestLayout();
    }

    private void onStoreClear(View v) {
        // Clears the shop from filterBean and the row and tells the presenter; the list refreshes
        // when the drawer closes and sees the shop id changed.
        setStore(null);
        listPresenter.onFilterCleared();
    }

    // 去掉初始筛选中已在当前筛选项里出现的值，剩余部分作为默认值保留
    private void syncDefaultValues(ArrayList<ProducListSearchEntity.ScreeningBean> screenings) {
        // Skipped after a reset, without initial filters, or with fewer than two screenings. Slot
        // i lines up with screening i - 1, as in initFilterSelection.
        if (!filterReset && hasInitialFilters() && !CollectionUtils.isEmpty(screenings) && screenings.size() > 1) {
            for (int i = 2; i < initialCollParts.size() - 3; i++) {
                // Stops once the slots outrun the screenings.
                if (i > screenings.size()) {
                    return;
                }
                ProducListSearchEntity.ScreeningBean screeningBean = screenings.get(i - 1);
                if (!CollectionUtils.isEmpty(screeningBean.getValue())) {
                    // Example: initial slot "12_34_99" against a screening listing 12 and 34
                    // leaves "99" as the default; if every id is listed, the default becomes "0".
                    // A slot that is just "0" is left alone.
                    ArrayList<String> parts = new ArrayList<>(Arrays.asList(initialCollParts.get(i).split("_")));
                    if (parts.size() != 1 || !parts.get(0).equals("0")) {
                        for (ProducListSearchEntity.ScreeningBean.ValueBean valueBean : screeningBean.getValue()) {
                            if (parts.contains(valueBean.getId())) {
                                parts.remove(valueBean.getId());
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        for (String part : parts) {
                            builder.append(part);
                            builder.append("_");
                        }
                        String value = builder.toString();
                        if (value.endsWith("_")) {
                            value = value.substring(0, value.length() - 1);
                        }
                        defaultValues.set(i, !TextUtils.isEmpty(value) ? value : "0");
                    }
                }
            }
        }
    }

    private Unit onSubCateConfirm(List<String> selectedValues) {
        // Drawer model confirm: stores hspids, updates the model bar, closes the drawer and
        // searches with the model filter's category-brand id as coll.
        onHspidSelected(selectedValues);
        cateModelCheckedText.setText(searchPresenter.buildSelectionLabel());
        updateModelCateBar();
        drawerLayout.closeDrawer(cateDrawerLayout);
        searchWithCurrentCate();
        return null;
    }

    /**
     * 根据当前选中的分类刷新list
     */
    private void searchWithCurrentCate() {
        // Drops committed selections and asks for page 1 with a rebuild, sending the model
        // filter's category-brand id rather than getCollString.
        filterSelectedMap.clear();
        showLoadingDialog();
        listPresenter.searchProducts(
                searchPresenter.getCategoryBrandId(), getKeywordForList(), productId, 1, filterBean, true, activityFilterChecked, ""
        );
    }

    protected void setViewVisibility(View view, int visibility) {
        // Header pieces change visibility through here so the sort row background is recomputed
        // after each change.
        view.setVisibility(visibility);
        updateTopSortBackground();
    }

    /**
     * 调整头部背景
     */
    private void updateTopSortBackground() {
        // Plain white only when the ad block, brand header, discount strip and warranty bar are
        // all gone; otherwise the rounded-top background.
        if (topAdvBinding.getRoot().getVisibility() == View.GONE
                && brandsLayout.getVisibility() == View.GONE
                && secondDiscountLayout.getVisibility() == View.GONE
                && binding.searchContent.tvShWarrantyBar.getVisibility() == View.GONE) {
            topSortLayout.setBackgroundColor(Color.WHITE);
        } else {
            topSortLayout.setBackgroundResource(R.drawable.zxing_top_corner_bg_white12);
        }
    }

    @Override
    public void showTopAd(ProductSearchTopAdBean advBeans) {
        updateTopAdv(advBeans);
    }

    /** The ads of the keyword, placed in the list at their locations (RecommendSearchAdapter.insertAdvertises). */
    @Override
    public void showAdvertises(List<SearchAdvertiseBean> advertises) {
        productAdapter.insertAdvertises(advertises);
    }

    @Override
    public void showPageConfig(PageConfigBean pageConfigBean) {
        // Keeps the config and redraws the warranty bar; with pageConfigRequested already set,
        // updateTopTitle draws instead of requesting again.
        this.pageConfigBean = pageConfigBean;
        updateTopTitle();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // Looks up the drawer views and wires their adapters and buttons; classifyTitleText is set
        // again in initDataViews once cateFilterName is built.
        classifyLayout = findViewById(R.id.ll_classify);
        classifyTitleText = findViewById(R.id.tv_classify_title);
        classifyRecycler = findViewById(R.id.rv_classify);
        // Drawer type grid: a pick sets the pending type through onCateTypeSelected, and the item
        // click confirms it.
        categoryAdapter = new CategoryDetailAdapter(true, false, this::onFilterTypeSelected, this::onCateTypeSelected);
        categoryAdapter.setItemClickListener(this::onClassifyConfirm);
        classifyRecycler.setAdapter(categoryAdapter);
        filterListRecycler = findViewById(R.id.filter_list);

        rightDrawerLayout = findViewById(R.id.ll_right);
        classifyTitleText.setText(cateFilterName);
        classifyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        filterListRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        TextView reset = findViewById(R.id.reset);
        TextView confirm = findViewById(R.id.confirm);
        lowestPriceEdit = findViewById(R.id.lowest);
        highestPriceEdit = findViewById(R.id.highest);

        storeStockLayout = rightDrawerLayout.findViewById(R.id.layoutStoreStock);
        storeStockImage = rightDrawerLayout.findViewById(R.id.ivStoreStock);
        storeNameText = rightDrawerLayout.findViewById(R.id.tvStoreName);
        storeStockDeleteImage = rightDrawerLayout.findViewById(R.id.ivStoreStockDelete);
        rightDrawerLayout.findViewById(R.id.llStoreStockSelect).setOnClickListener(this::onStoreSelect);
        storeStockDeleteImage.setOnClickListener(this::onStoreClear);
        cateTitleLayout = findViewById(R.id.llCateTitle);
        recommendCateLayout = findViewById(R.id.llRecommendCate);
        checkedCateText = findViewById(R.id.checkedCate);

        normalCateLayout = findViewById(R.id.ll_cate_normal);
        modelCateLayout = findViewById(R.id.ll_cate_model);

        cateModelTitleLayout = findViewById(R.id.llCateModelTitle);
        cateModelCheckedLayout = findViewById(R.id.llCateModelChecked);
        cateModelCheckedText = findViewById(R.id.tvCateModelChecked);

        cateDrawerLayout = findViewById(R.id.ll_right2);
        titleMenu2Text = findViewById(R.id.title_menu2);
        backMenuImage = findViewById(R.id.backmenu2);
        cateMenuRecycler = findViewById(R.id.rvmenu2);
        cateMenuRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Binds the model filter layout in the category drawer; initDrawerFilter then moves the
        // drawer header into the filter adapter.
        shFilterBinding = LayoutProductSearchShFilterModelBinding.bind(findViewById(R.id.rl_cate_model_menu2));
        initDrawerFilter();

        backMenuImage.setOnClickListener(this::closeDrawerFromButton);

        // Touching the filter list hides the keyboard the price fields may have opened, without
        // consuming the touch.
        filterListRecycler.setOnTouchListener(this::onTouchHideKeyboard);

        reset.setOnClickListener(this::onResetClick);
        confirm.setOnClickListener(this::onConfirmPriceClick);
    }

    // 初始化侧滑筛选列表
    private void initDrawerFilter() {
        // The adapter reads and writes selections through getFilterMap, so drawer edits go
        // straight into the committed filterSelectedMap, unlike dropdown edits.
        drawerFilterAdapter = new DrawerFilterAdapter(
                this::getFilterMap,
                this::onFilterTypeSelected,
                this::onSearchTypeSelected
        );
        filterListRecycler.setAdapter(drawerFilterAdapter);
        // The header is detached from the layout and added as the adapter's first row, which is
        // why refreshScreeningBean offsets positions by one.
        View headerView = findViewById(R.id.layoutHeader);
        ViewGroup headerParent = (ViewGroup) headerView.getParent();
        headerParent.removeView(headerView);
        drawerFilterAdapter.addHeader(headerView);
    }

    protected void showEmptyState(boolean hideFilters, boolean isEmpty) {
        // Both bars are shown first and hidden again only for an empty result with hideFilters;
        // the load-more footer is off while empty.
        topFilterLayout.setVisibility(View.VISIBLE);
        topSortLayout.setVisibility(View.VISIBLE);
        if (!isEmpty) {
            emptyFlagView.setVisibility(View.GONE);
            productAdapter.setFooterEnabled(true);
            return;
        }
        emptyFlagView.setFlagSrc(R.mipmap.img_empty);
        emptyFlagView.setDescription("没有搜索到相应商品");
        emptyFlagView.setFlagSize(SizeUtils.dp2px(140.0F), SizeUtils.dp2px(140.0F));
        emptyFlagView.setVisibility(View.VISIBLE);
        productAdapter.setFooterEnabled(false);
        if (hideFilters) {
            topFilterLayout.setVisibility(View.GONE);
            topSortLayout.setVisibility(View.GONE);
        }
        // With the brand header visible, 180dp of bottom padding is added to the empty view.
        if (brandsLayout.getVisibility() == View.VISIBLE) {
            emptyFlagView.setPadding(0, 0, 0, SizeUtils.dp2px(180.0F));
        }

    }

    private void initBrandsViews() {
        // The brand header uses the large logo, hides the small one and sets the name in bold.
        brandsLayout = findViewById(R.id.layout_brands);
        brandsAdvertisingImage = findViewById(R.id.image_brands_advertising);
        followerCountText = findViewById(R.id.text_number_follower);
        introduceText = findViewById(R.id.text_introduce);
        brandsImage = findViewById(R.id.image_brands);
        brandsImage.setVisibility(View.GONE);
        largeBrandsImage = findViewById(R.id.image_large_brands);
        largeBrandsImage.setVisibility(View.VISIBLE);
        brandsNameText = findViewById(R.id.text_brands_name);
        brandsNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        rcBackImage = findViewById(R.id.rc_back);
        setupBrandsHeaderLayout();
    }

    private void setupBrandsHeaderLayout() {
        // Hides the divider and re-anchors the brand name's left edge to the large logo's right
        // edge.
        ConstraintLayout brandsHeaderLayout = findViewById(R.id.layout_brands_header);
        findViewById(R.id.item_line).setVisibility(View.GONE);
        ConstraintSet set = new ConstraintSet();
        set.clone(brandsHeaderLayout);
        set.connect(R.id.text_brands_name, ConstraintSet.LEFT, R.id.image_large_brands, ConstraintSet.RIGHT);
        set.applyTo(brandsHeaderLayout);
    }

    @Override
    protected void initDataViews() {
        // The type screening name and both selection maps are made here; until then getFilterMap
        // and getAllFilterMap return detached maps.
        cateFilterName = getString(R.string.comp_pririlix_short_name) + "品类";
        classifyTitleText.setText(cateFilterName);
        filterSelectedMap = new LinkedHashMap<>();
        filterAllMap = new LinkedHashMap<>();
    }

    @Override
    protected void bindListeners() {
        // Uses views and productAdapter that initData creates, so initData has to run first.
        layoutTypeImage.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        productAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        // The icon shows the style a tap switches to: listStyle 1, a grid, shows the linear icon.
        layoutTypeImage.setImageResource(
                listStyle == 1 ? R.mipmap.ic_change_linear_gray : R.mipmap.ic_change_grid_gray
        );
        spanCount = ScreenUtils.getSpanCount();
        if (listStyle == 0) {
            productRecycler.setBackgroundColor(Color.WHITE);
            productRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        } else {
            productRecycler.setBackgroundColor(
                    ContextCompat.getColor(activityContext, R.color.c_bg_f7f8fa_day_night));
            productRecycler.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        }
        productRecycler.setAdapter(productAdapter);
        // The lower filter block moves out of the fixed header into the list as a header row,
        // once, so it scrolls with the products.
        if (topFilterLayout.indexOfChild(topFilterLayoutBottom) > -1) {
            topFilterLayout.removeView(topFilterLayoutBottom);
            productAdapter.addHeaderView(topFilterLayoutBottom);
        }
        productRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Half the screen height; the back-to-top button shows past it and hides below it.
            private final double threshold = UiHelper.getScreenHeightHalf(context);

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                BaseActivity.setLandscape(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollOffset is a running sum of dy, zeroed when the list is at the top, goes
                // negative, or has no products.
                scrollOffset += dy;
                if (!recyclerView.canScrollVertically(-1) || scrollOffset < 0 || productAdapter.getProductItems().size() <= 0) {
                    scrollOffset = 0;
                }
                LogUtils.d("onScrolled: " + scrollOffset + ", canScrollVertically: " + !recyclerView.canScrollVertically(-1));
                if ((scrollOffset < threshold) && backToTopButton.getVisibility() == View.VISIBLE) {
                    animateBackToTop(false);
                } else if (scrollOffset > threshold && (backToTopButton.getVisibility() == View.GONE)) {
                    animateBackToTop(true);
                }

                feedbackHelper.updateScrollY(scrollOffset + appBarLayout.getTotalScrollRange());
            }
        });
        filterDialogContainer.setOnClickListener(this::onFilterDialogBackgroundClick);
        // Locked closed so swipes cannot open the drawers; the filter button and category chips
        // open them from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // Set when the model drawer closes after a reset and consumed by the next close of the
            // filter drawer, where it forces a refresh.
            private boolean resetOnClose = false;

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                if (drawerView == rightDrawerLayout) {
                    // Closing the filter drawer forces a refresh when a type switch needs it,
                    // after a model reset, while the sort row must rebuild, or when the shop
                    // changed; otherwise the list refreshes only if the coll string changed.
                    boolean isFilterChanged = isFilterChanged() || resetOnClose || sortRebuild || !filterBean.getShopId().equals(lastShopId);
                    lastShopId = filterBean.getShopId();
                    refreshList(isFilterChanged, true, false);
                    resetOnClose = false;
                } else if (drawerView == cateDrawerLayout && "3".equals(searchType)) {
                    if (searchPresenter.isResetFlag()) {
                        resetOnClose = true;
                        searchPresenter.setResetFlag(false);
                    } else if (searchPresenter.restoreSelectionState(false)) {
                        bindFilterHeader();
                    }
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Opening either drawer closes any dropdown and shows or hides the store row for
                // the applied type.
                hideFilterDialog();
                updateSearchType(searchType);
            }
        });

        binding.searchContent.getRoot().setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Adds the search toolbar into the Toolbar, finds the list and header views, creates
        // productAdapter and the feedback helper, then calls initViews and initBrandsViews.
        toolbar = findViewById(R.id.toolbar);
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_product_search_list, toolbar, false));
        backButton = toolbar.findViewById(R.id.back);
        searchHintFlipper = toolbar.findViewById(R.id.vf_search);
        scanButton = toolbar.findViewById(R.id.btn_scan);
        scanButton.setOnClickListener(this);
        searchLayout = toolbar.findViewById(R.id.llSearch);
        searchLayout.setBackground(
                RoundGradientDrawable.Companion.createSolid(
                        SizeUtils.dp2px(100.0F), ContextCompat.getColor(this, R.color.c_bg_f7f8fa_day_night)
                )
        );
        topSortLayout = findViewById(R.id.layout_top_sort);
        layoutTypeImage = toolbar.findViewById(R.id.layout_type);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        appBarLayout = findViewById(R.id.toolbar_layout);
        productRecycler = findViewById(R.id.swipe_target);
        // Item animations are off for the product list.
        productRecycler.setItemAnimator(null);
        //设置适配器
        productAdapter = new RecommendSearchAdapter(
                context,
                searchType,
                this
        );
        feedbackHelper = new SearchFeedbackHelper(
                this,
                productAdapter,
                binding.searchContent.layoutFeedback,
                new SearchFeedbackHelper.FeedbackCallback() {


                    @Override
                    public @NonNull String getFeedbackUrl() {
                        // Example: productId 8 and hspids h give
                        // base/list/<coll>?keyword=k&searchType=3&productId=8&hspid=h.
                        StringBuilder params = new StringBuilder();

                        if (!TextUtils.isEmpty(productId)) {
                            params.append("&productId=").append(productId);
                        }

                        String hspids = searchPresenter.getHspidsString();
                        if (!TextUtils.isEmpty(hspids)) {
                            params.append("&hspid=").append(hspids);
                        }

                        return String.format("%s/list/%s?keyword=%s&searchType=%s%s",
                                AppUrls.getBaseUrl(), getCollString(), getKeywordForList(), searchType, params);
                    }

                    @Override
                    public @NonNull ArrayList<String> getKeywords() {
                        return keywordTags;
                    }

                    @Override
                    public boolean hasMoreData() {
                        return hasMorePages();
                    }
                }
        );

        emptyFlagView = findViewById(R.id.empty_flag);
        sortDialogLayout = findViewById(R.id.sort_dialog);
        topFilterRecycler = findViewById(R.id.top_filter);
        topFilterLayout = findViewById(R.id.top_filter_layout);
        topFilterLayoutBottom = findViewById(R.id.top_filter_layout_bottom);
        filterDialogContainer = findViewById(R.id.top_filter_dialog);
        activityFilterContainer = findViewById(R.id.ll_product_activity_filter);
        activityFilterLeftText = findViewById(R.id.tv_product_activity_filter_left);
        activityFilterImage = findViewById(R.id.iv_product_activity_filter);
        activityFilterCheckedImage = findViewById(R.id.iv_product_activity_filter_checked);
        activityFilterRightText = findViewById(R.id.tv_product_activity_filter_right);
        analyzerText = findViewById(R.id.tv_analyzer);
        topAdvBinding = ProductSearchListContentTopAdvBinding.bind(findViewById(R.id.layoutTopAdv));
        drawerLayout = binding.drawerLayout;
        backToTopButton = findViewById(R.id.btn_up);
        footprintButton = findViewById(R.id.footprint_bt);
        footprintButton.setOnClickListener(this);
        // 深色模式降低悬浮按钮透明度
        float floatButtonAlpha = PririlixCommonUtils.isDarkModeOn() ? 0.8f : 1f;
        backToTopButton.setAlpha(floatButtonAlpha);
        footprintButton.setAlpha(floatButtonAlpha);
        imageScreenRecycler = findViewById(R.id.rv_imageScreen);
        secondDiscountLayout = findViewById(R.id.cl_secondDiscount);
        secondDiscountRecycler = findViewById(R.id.rv_secondDiscount);
        binding.searchContent.tvShWarrantyBar.setOnClickListener(this::onPageConfigClick);

        // Pads the header by the status bar height.
        binding.searchContent.getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(activityContext), 0, 0);
        // The chip adapter asks createFilterMap for each chip's selection.
        topFilterAdapter = new TopFilterAdapter(this::createFilterMap);
        topFilterAdapter.setOnItemClickListener(this::onTopFilterItemClick);
        topFilterRecycler.setAdapter(topFilterAdapter);
        imageScreenAdapter = new ProductSearchImageScreenAdapter();
        imageScreenRecycler.setAdapter(imageScreenAdapter);

        activityFilterContainer.setOnClickListener(this);
        backToTopButton.setOnClickListener(this);

        topSortLayout.setVisibility(View.VISIBLE);
        initViews();
        initBrandsViews();
    }

    private void onTopFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        showFilterDialogForBean((ProducListSearchEntity.ScreeningBean) topFilterAdapter.getData().get(position), position);
    }

    private HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> createFilterMap(ProducListSearchEntity.ScreeningBean param, Boolean isSelected) {
        // The model chip's selection is one synthetic value holding the model filter's selected
        // name, keyed by the chip name; empty when nothing is picked.
        if (param.isSHModel()) {
            String name = searchPresenter.getSelectedName();
            HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> valueMap = new HashMap<>();
            if (!TextUtils.isEmpty(name)) {
                ProducListSearchEntity.ScreeningBean.ValueBean valueBean = new ProducListSearchEntity.ScreeningBean.ValueBean();
                valueBean.setName(name);
                valueMap.put(param.getName(), valueBean);
            }
            return valueMap;
        }
        // Before any selection exists, entries are created for every chip in order, keeping slot
        // writes in chip order.
        if (!isSelected && (filterSelectedMap == null || filterSelectedMap.isEmpty())) {
            for (ProducListSearchEntity.ScreeningBean screeningBean : topFilterAdapter.getData()) {
                getFilterMap(screeningBean.getIdStr());
            }
        }
        // isSelected reads the dropdown's working copy; otherwise the committed selection.
        return isSelected ? getAllFilterMap(param.getIdStr()) : getFilterMap(param.getIdStr());
    }

    private void onTopAdvTabClick(ProductSearchTopAdBean brands, View v) {
        UrlNavigator.INSTANCE.routeTo(activityContext, brands.getTabLink());
    }

    private Unit onSearchTypeSelected(String cateName, String typeId) {
        // Drawer list type pick: only sets the pending type; the switch is applied when the drawer
        // closes.
        if (cateName.equals(cateFilterName)) {
            filterBean.setSearchType(typeId);
        }
        return null;
    }

    private View createSHFilterView() {
        // Inflates the model filter into the dropdown container and sends its confirm to
        // onModelDialogConfirm.
        DialogProductSearchTopFilterModelBinding modelBinding = searchPresenter.inflateFilterView(activityContext, filterDialogContainer);
        searchPresenter.setupView(modelBinding.layoutModelFilter, this::onModelDialogConfirm);
        return modelBinding.getRoot();
    }

    private void onLoadMore() {
        // Load-more goes through the same slot rebuild as other refreshes, then to loadNextPage.
        refreshList(false, false, true);
    }

    private View createFilterDialogView(ProducListSearchEntity.ScreeningBean screeningBean,
                                        HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> selectedMap) {
        View view = getLayoutInflater().inflate(R.layout.dialog_product_search_top_filter, filterDialogContainer, false);
        RecyclerView filterRecycler = view.findViewById(R.id.list);
        TextView reset = view.findViewById(R.id.reset);
        View confirm = view.findViewById(R.id.confirm);
        DisplayMetrics metrics = new DisplayMetrics();
        hostActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The grid is capped at a third of the screen height by the layout listener below.
        int maxHeight = metrics.heightPixels / 3;
        filterRecycler.setLayoutManager(new GridLayoutManager(activityContext, 2, GridLayoutManager.VERTICAL, false));
        filterRecycler.getViewTreeObserver().addOnGlobalLayoutListener(() -> limitRecyclerHeight(filterRecycler, maxHeight));
        filterDialogAdapter = new TopFilterDialogListAdapter(screeningBean, () -> onFilterDialogItemChanged(screeningBean));
        filterRecycler.setAdapter(filterDialogAdapter);
        filterRecycler.setNestedScrollingEnabled(false);
        reset.setTag(screeningBean.getIdStr());
        // The type screening is single choice and its reset button becomes a close button.
        if (cateFilterName.equals(screeningBean.getName())) {
            filterDialogAdapter.setRadio(true);
            reset.setText("关闭");
        }
        // selectedMap is the working copy from filterAllMap, so grid taps change only the copy.
        filterDialogAdapter.setScreeningIdAndFilters(screeningBean.getIdStr(), selectedMap);
        filterDialogAdapter.setDataList(screeningBean.getValue());
        reset.setOnClickListener(v -> onFilterDialogResetClick(reset, screeningBean, selectedMap, v));
        confirm.setOnClickListener(v -> onFilterDialogConfirmClick(screeningBean, selectedMap, v));
        return view;
    }

    private void onFilterDialogBackgroundClick(View view) {
        hideFilterDialog();
    }

    private void hideFilterDialog() {
        // Acts only while a dropdown shows. In type "3" the model selection returns to its
        // confirmed state; chips and drawer are redrawn as after a reset, so unconfirmed picks
        // disappear from view.
        if (filterDialogContainer.getVisibility() == View.VISIBLE) {
            filterDialogContainer.setVisibility(View.GONE);
            if ("3".equals(searchType)) {
                searchPresenter.restoreSelectionState(false);
            }
            TopFilterDialogListAdapter adapter = filterDialogAdapter;
            refreshScreeningBean(adapter != null ? adapter.getScreeningBean() : null, true, false);
        }
    }

    private void onScanPermissionResult(boolean granted) {
        // The camera permission is checked again even when the request reports it granted;
        // otherwise the permission dialog shows.
        if (granted && DensityUtils.hasPermissions(activityContext, new String[]{"android.permission.CAMERA"})) {
            UrlNavigator.INSTANCE.routeTo(activityContext, "ZXingScan");
        } else {
            DensityUtils.showPermissionDialog(activityContext, 16789508);
        }
    }

    private Unit onTopCategoryTypeSelected(String cateName, String typeId) {
        // Header type list pick: sets the pending type; onTopCategoryChanged applies it.
        if (cateName.equals(cateFilterName)) {
            filterBean.setSearchType(typeId);
        }
        return null;
    }

    private void onTopCategoryChanged(View view) {
        // Refreshes only when the type switch leaves the refresh to the caller.
        hideFilterDialog();
        if (isFilterChanged()) {
            refreshList(true, true, false);
        }
    }

    private boolean hasInitialFilters() {
        // True when any slot from index 2 up to the last three is non-zero. Example: [5, 9, 0, 7,
        // 0, 0, 0_0] gives true; five or fewer slots never do.
        if (initialCollParts.size() <= 5) {
            return false;
        }
        for (int i = 2; i < initialCollParts.size() - 3; i++) {
            if (!initialCollParts.get(i).equals("0")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showSpecialPrices(ArrayList<SpaciaPriceEntity> list) {
        productAdapter.insertSpecialPriceFloors(list);
    }

    @Override
    public void showProductStatus(List<ProducListSearchEntity.ProductBean.PorductListEntity.ProductStatusBean> list) {
        productAdapter.insertProductStatusFloors(list);
    }

    public void refreshScreeningBean(ProducListSearchEntity.ScreeningBean bean, boolean resetClicked, boolean confirmed) {
        // Redraws one drawer row when the bean is found, else the whole drawer list; then an open
        // dropdown, the chip row's selection state and the model bar.
        if (drawerFilterAdapter != null) {
            int position = bean != null ? drawerFilterAdapter.getDataList().indexOf(bean) : -1;
            if (position >= 0) {
                // 列表第一项为头部
                drawerFilterAdapter.notifyItemChanged(position + 1);
            } else {
                drawerFilterAdapter.notifyDataSetChanged();
            }
        }
        if (filterDialogContainer.getVisibility() == View.VISIBLE && filterDialogAdapter != null) {
            filterDialogAdapter.notifyDataSetChanged();
        }
        if (topFilterRecycler.getVisibility() == View.VISIBLE) {
            topFilterAdapter.updateSelection(bean, confirmed, resetClicked);
        }
        updateModelCateBar();
    }

    public void setTotalPages(int totalPage) {
        // Also completes the adapter's current load-more so it can fire again.
        totalPages = totalPage;
        productAdapter.getLoadMoreModule().loadMoreComplete();
    }

    private void loadNextPage() {
        // Sort slots are rewritten before the page check.
        updateSortColl(sortId, sortOrder);
        boolean hasMore = hasMorePages();
        if (!hasMore) {
            // No more pages: load-more ends, passing true when only page 1 has loaded.
            productAdapter.getLoadMoreModule().loadMoreEnd(currentPage <= 1);
            return;
        }
        // Page and firstPage change before the request, so showLayout appends the result.
        currentPage++;
        firstPage = false;
        productAdapter.getLoadMoreModule().setEnableLoadMore(true);
        listPresenter.searchProducts(
                getCollString(), getKeywordForList(), productId, currentPage, filterBean, false, activityFilterChecked, ""
        );
    }

    protected boolean hasMorePages() {
        return currentPage < totalPages;
    }

    @Override
    @NotNull
    public String getPagePath() {
        // Path for statistics events: coll, keyword and type, plus productId and hspids when set.
        // Example: coll 5-0-0-0-0_0, no keyword, type 1 give
        // app/native/productList?coll=5-0-0-0-0_0&keyword=&searchType=1.
        StringBuilder params = new StringBuilder();

        if (!TextUtils.isEmpty(productId)) {
            params.append("&productId=").append(productId);
        }

        String hspids = searchPresenter.getHspidsString();
        if (!TextUtils.isEmpty(hspids)) {
            params.append("&hspid=").append(hspids);
        }

        return String.format("app/native/productList?coll=%s&keyword=%s&searchType=%s%s",
                getCollString(), getKeywordForList(), searchType, params);
    }

    public void refreshFilterState(boolean resetClicked, boolean confirmed) {
        refreshScreeningBean(null, resetClicked, confirmed);
    }

    protected void setSortState(int sortId, int sortOrder) {
        this.sortId = sortId;
        this.sortOrder = sortOrder;
    }

    public void initFilterSelection(ArrayList<ProducListSearchEntity.ScreeningBean> screenings) {
        // Creates an empty entry per screening first, in screening order; slot i of collParts
        // later fills the entry of screening i - 1.
        for (ProducListSearchEntity.ScreeningBean screeningBean : screenings) {
            getFilterMap(screeningBean.getIdStr());
        }
        // && binds before ||: slots are decoded when they are non-empty and searchMode is not 2,
        // or when slot 1 is non-zero; otherwise collParts becomes a default list of zeros for
        // these screenings.
        if (searchMode != 2 && !collParts.isEmpty() || !isCollPartsDefault(collParts)) {
            // Decoding also needs searchMode 1 or a non-zero slot 1, and at least one screening.
            if ((searchMode == 1 || !isCollPartsDefault(collParts)) && !screenings.isEmpty()) {
                ArrayList<String> parts = collParts;
                if (parts != null && !parts.isEmpty()) {
                    // 分类 + 各筛选项 + 排序、排序方式、价格，非品牌开头时多一段
                    int expectedSize = screenings.size() + 3 + 1 + (!screenings.get(0).getName().equals("品牌") ? 1 : 0);
                    // Missing slots are inserted as zeros before the last three (sort id, sort
                    // order, price). Example: two screenings starting with 品牌 need 6 slots, so [5,
                    // 9, 0, 0, 0_0] becomes [5, 9, 0, 0, 0, 0_0].
                    if (collParts.size() < expectedSize) {
                        ArrayList<String> padding = new ArrayList<>();
                        int missing = expectedSize - collParts.size();
                        for (int i = 0; i < missing; i++) {
                            padding.add("0");
                        }
                        collParts.addAll(collParts.size() > 3 ? collParts.size() - 3 : collParts.size(), padding);
                    }
                    for (int i = 1; i <= screenings.size() && i < collParts.size(); i++) {
                        String[] ids;
                        // A slot holds one id or several joined by _; each id that matches a value
                        // of the screening selects it, and a repeated id just rewrites the same
                        // key.
                        if (collParts.get(i).contains("_")) {
                            ids = collParts.get(i).split("_");
                        } else {
                            ids = new String[]{collParts.get(i)};
                        }
                        ProducListSearchEntity.ScreeningBean screeningBean = screenings.get(i - 1);
                        for (ProducListSearchEntity.ScreeningBean.ValueBean valueBean : screeningBean.getValue()) {
                            for (String id : ids) {
                                if (id.equals(valueBean.getId())) {
                                    getFilterMap(screeningBean.getIdStr()).put(valueBean.getId(), valueBean);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            ArrayList<String> defaults = createDefaultCollParts(screenings.size());
            collParts.clear();
            collParts.addAll(defaults);
        }
        // The first selection built becomes the type-switch snapshot when none exists yet.
        if (savedFilterMap.isEmpty()) {
            copyFilterMap(filterSelectedMap, savedFilterMap);
        }
        refreshSearchTags();
    }

    @Override
    public void showImageScreens(List<ProducListSearchEntity.ImageScreenBean> list) {
        // Image screens show only with items; a tap applies its category and its brand or
        // screening value.
        if (list != null && !list.isEmpty()) {
            imageScreenRecycler.setVisibility(View.VISIBLE);
            imageScreenAdapter.setList(list);
            imageScreenAdapter.setOnItemClickListener((adapter, view, position) -> onImageScreenClick(list, adapter, view, position));
        } else {
            imageScreenRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCateData(ProducListSearchEntity entity, boolean isLoadMore) {
        // Page 1 only: the server's no-data tip as HTML when present, else a message with the
        // keyword in bold and the analyzer words in red, else the text hides.
        if (!isLoadMore) {
            if (!TextUtils.isEmpty(entity.getProduct().getNoDataRecommendTip())) {
                analyzerText.setVisibility(View.VISIBLE);
                analyzerText.setText(Html.fromHtml(entity.getProduct().getNoDataRecommendTip()));
            } else if (entity.getAnalyzer() != null && !entity.getAnalyzer().isEmpty()) {
                analyzerText.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                SpanUtils spanUtils = SpanUtils.with(analyzerText).append("没有找到与").append("“" + keyword + "”").setBold()
                        .append("相关的商品，根据关键词为您推荐：");
                for (int i = 0; i < entity.getAnalyzer().size(); i++) {
                    builder.append((String) entity.getAnalyzer().get(i));
                    builder.append(" ");
                }
                spanUtils.append(builder.toString().trim()).setForegroundColor(ContextCompat.getColor(context, R.color.es_red1)).setBold()
                        .create();
            } else {
                analyzerText.setVisibility(View.GONE);
            }
        }
        // Model data switches the drawer to the model layout and rebinds it; collParts seeds the
        // model selection only when nothing is selected there yet. Without models, bindCateData
        // builds the normal category drawer.
        List modelList = entity.getModelList();
        if (modelList != null && !modelList.isEmpty()) {
            searchPresenter.setModelListBeans(modelList);
            if (searchPresenter.getSelectedFilterModelMap().isEmpty()) {
                searchPresenter.applyModelList(modelList, collParts);
            }
            modelCateLayout.setVisibility(View.VISIBLE);
            normalCateLayout.setVisibility(View.GONE);
            titleMenu2Text.setTextSize(14.0F);
            titleMenu2Text.setText("分类 · 品牌 · 机型");
            shFilterBinding.getRoot().setVisibility(View.VISIBLE);
            cateMenuRecycler.setVisibility(View.GONE);
            modelRecommendCateList = entity.getRecommendCate();
            bindFilterHeader();
        } else {
            modelCateLayout.setVisibility(View.GONE);
            normalCateLayout.setVisibility(View.VISIBLE);
            titleMenu2Text.setTextSize(12.0F);
            titleMenu2Text.setText("选择分类");
            shFilterBinding.getRoot().setVisibility(View.GONE);
            cateMenuRecycler.setVisibility(View.VISIBLE);
            bindCateData(entity);
        }
    }

    @Override
    public void selectCateAndSearch(int cateId, boolean isRebuild) {
        // Slot 0 takes the category and every later slot is zeroed, slot 1 only for category 0,
        // with price set to 0_0. Example: category 7 on [5, 9, 3, 0, 0, 0_0] gives [7, 9, 0, 0, 0,
        // 0_0].
        selectedCateId = cateId;
        if (!collParts.isEmpty()) {
            collParts.set(0, "" + selectedCateId);
            for (int i = 0; i < collParts.size(); i++) {
                if (i == collParts.size() - 1) {
                    collParts.set(i, "0_0");
                } else if (i > 1) {
                    collParts.set(i, "0");
                } else if (i == 1 && selectedCateId == 0) {
                    collParts.set(i, "0");
                }
            }
        }
        // Committed selections are dropped and page 1 is requested.
        filterSelectedMap.clear();
        requestList(true, activityFilterChecked, isRebuild);
    }

    public void requestList(boolean showLoading, boolean isActivitySelected, boolean isRebuild) {
        // Always page 1: sort slots are written, paging resets, and the coll string is remembered
        // so searchWithCollPartsIfChanged can skip identical requests.
        updateSortColl(sortId, sortOrder);
        if (showLoading) {
            showLoadingDialog();
        }
        firstPage = true;
        currentPage = 1;
        lastCollString = getCollString();
        listPresenter.searchProducts(
                getCollString(), getKeywordForList(), productId, 1, filterBean, isRebuild, isActivitySelected, ""
        );
    }

    public void reloadList(boolean showLoading) {
        requestList(showLoading, activityFilterChecked, false);
    }

    @Override
    public void onKeywordSearch(String search, boolean isRebuild) {
        // A new keyword drops every slot and selection and forces page 1; with no slots the coll
        // string is 0-0-0-0-0_0.
        collParts.clear();
        filterSelectedMap.clear();
        refreshListIfNeeded(true, true, false, isRebuild);
    }

    public void refreshList(boolean forceRefresh, boolean showLoading, boolean isProductPageNext) {
        refreshListIfNeeded(forceRefresh, showLoading, isProductPageNext, false);
    }

    public void refreshListIfNeeded(boolean forceRefresh, boolean showLoading, boolean isProductPageNext, boolean isRebuild) {
        // A non-paging refresh re-enables load-more, which loadNextPage may have ended.
        if (!isProductPageNext) {
            productAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
        searchWithCollPartsIfChanged(forceRefresh, showLoading, isProductPageNext, activityFilterChecked, isRebuild);
    }

    public void searchWithCollPartsIfChanged(boolean forceRefresh, boolean showLoading, boolean isProductPageNext,
                                             boolean isActivitySelected, boolean isRebuild) {
        // 生成分类参数
        Iterator<Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>>>
                iterator = filterSelectedMap.entrySet().iterator();
        // In type "3" with a model pick, slot 0 becomes the model's category id and, unless the
        // model filter reports no brand or model, slot 1 its brand ids.
        if ("3".equals(searchType) && !searchPresenter.getSelectedFilterModelMap().isEmpty() && searchPresenter.getSelectedIndex(0) != -1
                && searchPresenter.hasSelection() && !collParts.isEmpty()) {
            collParts.remove(0);
            collParts.add(0, "" + searchPresenter.getCheckedModelBean().getCategoryId());
            if (!searchPresenter.isNoBrandOrModel()) {
                collParts.remove(1);
                collParts.add(1, searchPresenter.getBrandIdString());
            }
        }
        // Slot count before the rewrite; each remove/add pair keeps it, so its last index stays
        // the price slot.
        int lastPosition = collParts.size();
        // Screenings start at slot 1 and entries are walked in insertion order, which
        // initFilterSelection and createFilterMap make match slot order.
        int startIndex = 1;
        while (iterator.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> next =
                    iterator.next();
            // The type entry has no slot. In type "3" the brand slot was written above, so its
            // entry is skipped but still takes its index.
            if (next.getKey().equals(cateFilterName))
                continue;
            if ("3".equals(searchType) && next.getKey().equals("" + brandCateId)) {
                startIndex++;
                continue;
            }
            HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> valueBeanMap =
                    next.getValue();
            StringBuilder value = new StringBuilder();
            if (!valueBeanMap.isEmpty()) {
                // Picks are joined with _ after any leftover initial default. Example: default
                // "99" and picks 12 and 34 give "99_12_34".
                if (isPartNonDefault(startIndex)) {
                    value.append(defaultValues.get(startIndex)).append("_");
                }
                Iterator<Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean>> valueBeanIterator
                        = valueBeanMap.entrySet().iterator();
                while (valueBeanIterator.hasNext()) {
                    value.append(valueBeanIterator.next().getValue().getId());
                    if (valueBeanIterator.hasNext())
                        value.append("_");
                }
                if (collParts.size() > startIndex) {
                    collParts.remove(startIndex);
                    collParts.add(startIndex, value.toString());
                }
            } else if (collParts.size() > startIndex && !next.getKey().equals(cateFilterName)) {// 没有选中的筛选项
                // An empty entry puts back its leftover default, or 0; entries beyond the slot
                // list are ignored.
                collParts.remove(startIndex);
                collParts.add(startIndex, isPartNonDefault(startIndex) ? defaultValues.get(startIndex) : "0");
            }
            startIndex++;

        }
        String lowestPriceStr = lowestPriceEdit.getText().toString();
        String highestPriceStr = highestPriceEdit.getText().toString();
        // A price is written when a low price is typed, or a high price with more than one slot; a
        // blank side becomes 0. Example: low 100 and an empty high give 100_0. Otherwise the last
        // slot goes back to 0_0.
        if (!(TextUtils.isEmpty(lowestPriceStr) && (TextUtils.isEmpty(highestPriceStr) || lastPosition <= 1))) {
            if (TextUtils.isEmpty(lowestPriceStr))
                lowestPriceStr = "0";
            if (TextUtils.isEmpty(highestPriceStr))
                highestPriceStr = "0";
            int priceIndex = lastPosition - 1;
            if (priceIndex >= 0) {
                // Removing the last slot and appending keeps price in last place.
                collParts.remove(priceIndex);
                collParts.add(lowestPriceStr + "_" + highestPriceStr);
            }
        } else if (lastPosition > 1) {
            collParts.remove(lastPosition - 1);
            collParts.add("0_0");
        }
        // 搜索
        if (isProductPageNext) {
            // Load-more skips the change check and asks for the next page with the rebuilt slots;
            // otherwise page 1 is requested only when the coll string changed or a refresh is
            // forced.
            loadNextPage();
        } else if (!lastCollString.equals(getCollString()) || forceRefresh) {
            requestList(showLoading, isActivitySelected, isRebuild);
        }
    }

    private boolean isPartNonDefault(int index) {
        // A slot keeps its leftover default only before any reset, only for a filter slot rather
        // than the last three, and only when the default is not 0.
        return !filterReset && defaultValues.size() - 3 > index && !defaultValues.get(index).equals("0");
    }

    // 拼接 coll 参数，不足 5 段时在分类后补 0
    @Override
    public String getCollString() {
        // Example: [5, 0, 0, 0_0] gives 5-0-0-0-0_0 and [7] gives 7-0-0-0-0; five or more slots
        // are joined with - as they are.
        StringBuilder coll = new StringBuilder();
        int num = collParts.size();
        int bNum = 5 - num;
        for (int i = 0; i < num; i++) {
            coll.append(collParts.get(i));
            if (i < num - 1) {
                coll.append("-");
            }
            if (i == 0 && num < 5) {
                for (int j = 0; j < bNum; j++) {
                    coll.append(num > 1 ? "0-" : "-0");
                }
            }
        }

        // No slots at all give the all-zero default.
        if (collParts.isEmpty()) {
            coll.append("0-0-0-0-0_0");
        }
        new StringBuilder().append("getCollString: ").append(coll);
        return coll.toString();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    public String getKeywordForList() {
        // The keyword is sent only in searchMode 2; mode 1, set when the page opens from slots,
        // and any other mode send an empty keyword.
        int mode = searchMode;
        if (mode == 1) {
            return "";
        }
        if (mode == 2) {
            return keyword;
        }
        return "";
    }

    private void refreshSearchTags() {
        // The flipper shows either a search hint or a strip of removable tags; keywordTags is
        // rebuilt to match.
        searchHintFlipper.removeAllViews();
        keywordTags.clear();
        collectSelectedTags();

        // No keyword and no filter tags: one hint with the configured search_key text or a default
        // built from the app short name; flipping runs only with more than one hint.
        if (StringUtils2.isEmpty(keyword) && filterTags.isEmpty()) {
            List<String> keywordsList = new ArrayList<>();
            keywordsList.add(AppConfig.getString("search_key", "搜索" + getString(R.string.comp_pririlix_short_name) + "商品"));
            for (String keyword1 : keywordsList) {
                View view = LayoutInflater.from(activityContext).inflate(R.layout.item_search_text, null);
                TextView searchText = view.findViewById(R.id.tv_search_text);
                searchText.setHint(keyword1);
                view.setTag(keyword1);
                searchHintFlipper.addView(view);
            }
            Animation in = AnimationUtils.loadAnimation(activityContext, R.anim.search_in);
            Animation out = AnimationUtils.loadAnimation(activityContext, R.anim.search_out);
            searchHintFlipper.setInAnimation(in);
            searchHintFlipper.setOutAnimation(out);

            if (keywordsList.size() > 1) {
                searchHintFlipper.setDisplayedChild(AppConfig.getInt("search_key_index", 0));
                searchHintFlipper.startFlipping();
            } else {
                searchHintFlipper.stopFlipping();
            }
        } else {
            // Tags run keyword, then the category name when a keyword exists, then filter tags;
            // tapping a tag removes it, tapping the strip opens the search page.
            List<ProducListSearchEntity.ScreeningBean.ValueBean> keywordTagList = new ArrayList<>();

            //判断是否有搜索框关键词
            if (!StringUtils2.isEmpty(keyword)) {
                ProducListSearchEntity.ScreeningBean.ValueBean searchNameTag = new ProducListSearchEntity.ScreeningBean.ValueBean("keyword", keyword);
                keywordTagList.add(searchNameTag);
                //判断是否有关键词分类
                if (!StringUtils2.isEmpty(selectedCateName)) {
                    ProducListSearchEntity.ScreeningBean.ValueBean cateNameTag = new ProducListSearchEntity.ScreeningBean.ValueBean("category", selectedCateName);
                    keywordTagList.add(cateNameTag);
                }
            }

            keywordTagList.addAll(filterTags);
            HorizontalScrollView view = (HorizontalScrollView) LayoutInflater.from(activityContext).inflate(R.layout.layout_search_text_tag, searchHintFlipper, false);
            LinearLayout layout = view.findViewById(R.id.ll_search_text_tag);
            layout.setOnClickListener(this::onTagContainerClick);
            LayoutInflater layoutInflater = LayoutInflater.from(activityContext);
            for (int i = 0; i < keywordTagList.size(); i++) {
                keywordTags.add(keywordTagList.get(i).getName());
                ItemSearchTextTagBinding itemSearchTextTagBinding = ItemSearchTextTagBinding.inflate(layoutInflater, layout, true);
                itemSearchTextTagBinding.tvTag.setText(keywordTagList.get(i).getName());
                int finalI = i;
                itemSearchTextTagBinding.getRoot().setOnClickListener(v -> onTagRemoved(keywordTagList, finalI, layout, v));
            }
            if (StringUtils2.isEmpty(keyword) && !keywordTags.isEmpty()) {
                keywordTags.add(0, "");
            }
            // Scrolls to the last tag after layout.
            view.post(() -> scrollTagsToEnd(view));
            searchHintFlipper.addView(view);
            searchHintFlipper.stopFlipping();
        }

    }

    private HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> getFilterMap(String id) {
        // Returns the committed selection for a screening id, creating an empty entry the first
        // time. Before the maps exist, or for an empty id, it returns a detached empty map and
        // writes to it go nowhere.
        try {
            if (filterSelectedMap == null || TextUtils.isEmpty(id)) {
                throw new NullPointerException();
            } else {
                if (filterSelectedMap.containsKey(id))
                    return filterSelectedMap.get(id);
                else {
                    LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> linkedHashMap = new LinkedHashMap<>();
                    filterSelectedMap.put(id, linkedHashMap);
                    return linkedHashMap;
                }
            }
        } catch (NullPointerException e) {
            HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> hashMap = new HashMap<>();
            return hashMap;
        }
    }

    private HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> getAllFilterMap(String id) {
        // Same as getFilterMap, on the dropdown working copy.
        try {
            if (filterAllMap == null || TextUtils.isEmpty(id)) {
                throw new NullPointerException();
            } else {
                if (filterAllMap.containsKey(id))
                    return filterAllMap.get(id);
                else {
                    LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> linkedHashMap = new LinkedHashMap<>();
                    filterAllMap.put(id, linkedHashMap);
                    return linkedHashMap;
                }
            }
        } catch (NullPointerException e) {
            HashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean> hashMap = new HashMap<>();
            return hashMap;
        }
    }

    private void collectSelectedTags() {
        // One tag per selected value in map order, skipping the type entry and, in type "3", brand
        // values.
        filterTags.clear();
        for (Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>>
                entry : filterSelectedMap.entrySet()) {
            if (entry.getKey().equals(cateFilterName))
                continue;
            for (Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean>
                    valueBeanEntry : entry.getValue().entrySet()) {
                if ("3".equals(searchType) && entry.getKey().equals("" + brandCateId))
                    continue;
                filterTags.add(valueBeanEntry.getValue());
            }
        }
    }

    private static void scrollTagsToEnd(HorizontalScrollView scrollView) {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }

    private void removeFilterTag(ProducListSearchEntity.ScreeningBean.ValueBean bean) {
        // Removing the keyword tag opens the search page with the type and the now empty keyword.
        if (!StringUtils2.isEmpty(keyword) && "keyword".equals(bean.getId())) {
            setKeyword("");
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("searchType", searchType);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
            return;
        }

        // Removing the category tag drops the category, all slots and all selections, then forces
        // a refresh.
        if ("category".equals(bean.getId())) {
            selectedCateId = -1;
            selectedCateName = "";
            collParts.clear();
            // 清除选中状态
            filterSelectedMap.clear();
            refreshList(true, true, false);
            return;
        }

        // Any other tag removes the first selected value with the same id, searching screenings in
        // order and skipping the type entry, then forces a refresh.
        filterTags.remove(bean);
        for (Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> outerEntry : filterSelectedMap.entrySet()) {
            if (outerEntry.getKey().equals(cateFilterName)) {
                continue;
            }

            // 在内层 LinkedHashMap 中查找是否存在对应的 ValueBean
            Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> matchingEntry = null;
            for (Map.Entry<String, ProducListSearchEntity.ScreeningBean.ValueBean> innerEntry : outerEntry.getValue().entrySet()) {
                if (bean.getId().equals(innerEntry.getValue().getId())) {
                    matchingEntry = innerEntry;
                    break;
                }
            }
            if (matchingEntry != null) {
                outerEntry.getValue().remove(matchingEntry.getKey());
                break;
            }
        }
        refreshList(true, true, false);
    }

    public void scrollToSortTop() {
        // Moves the app bar so the sort row sits at the top; only when the app bar uses
        // AppBarLayout.Behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset((int) -topSortLayout.getY());
        }
    }

    private void scrollToTop() {
        // A running fling is stopped before jumping to position 0; offset, app bar and back-to-top
        // button are then reset to match.
        RecyclerView.LayoutManager layoutManager = productRecycler.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (productRecycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            productRecycler.stopScroll();
        }
        layoutManager.scrollToPosition(0);
        scrollOffset = 0;
        resetAppBar();
        animateBackToTop(false);
    }

    public void animateBackToTop(boolean show) {
        // Hiding slides the button down by translationOffset plus its width; showing slides it up
        // to -translationOffset.
        if (!show) {
            ViewCompat.animate(backToTopButton).translationY((float) translationOffset + backToTopButton.getWidth())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator(1.f))
                    .start();
            backToTopButton.setVisibility(View.GONE);
        } else {
            ViewCompat.animate(backToTopButton).translationY(-translationOffset)
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator(1.0f))
                    .start();
            backToTopButton.setVisibility(View.VISIBLE);
        }
    }

    private void closeDrawerFromButton(View view) {
        drawerLayout.closeDrawer(cateDrawerLayout);
    }

    private boolean onTouchHideKeyboard(View view, MotionEvent motionEvent) {
        // Returns false so the list still handles the touch.
        InputMethodManager imm = (InputMethodManager) activityContext.getSystemService("input_method");
        imm.hideSoftInputFromWindow(lowestPriceEdit.getWindowToken(), 0);
        return false;
    }

    private void onResetClick(View view) {
        // Clears store, prices and every selection but the type, drops the category and leftover
        // defaults, and in type "3" with models clears the model filter and hspids; the list
        // refreshes when the drawer closes.
        setStore(null);
        filterReset = true;
        lowestPriceEdit.setText("");
        highestPriceEdit.setText("");
        for (Map.Entry<String, LinkedHashMap<String, ProducListSearchEntity.ScreeningBean.ValueBean>> entry : filterSelectedMap.entrySet()) {
            if (!entry.getKey().equals(cateFilterName))
                entry.getValue().clear();
        }
        setCateSelection(-1, "");
        // 重置筛选
        refreshFilterState(true, false);
        if ("3".equals(searchType) && CollectionUtils.isNotEmpty(searchPresenter.getModelListBeans())) {
            searchPresenter.resetSelectionIndexes();
            searchPresenter.clearCheckedBeans();
            filterBean.setHspid(null);
            filterBean.setSubCategoryId(0);
            updateModelCateBar();
        }
        listPresenter.onFilterCleared();
    }

    private void onConfirmPriceClick(View view) {
        String lowest = lowestPriceEdit.getText().toString();
        String highest = highestPriceEdit.getText().toString();
        // The drawer closes, which triggers the refresh, unless both prices are set and the low
        // one is greater. Example: 500 and 200 show a toast; 200 and an empty high close.
        if (TextUtils.isEmpty(lowest) || TextUtils.isEmpty(highest) || PririlixCommonUtils.parsePrice(lowest) <= PririlixCommonUtils.parsePrice(highest)) {
            drawerLayout.closeDrawer(rightDrawerLayout, true);
        } else {
            ToastUtils2.showToast(activityContext, "最低价不能大于最高价");
        }
    }

    private void onPageConfigClick(View view) {
        if (pageConfigBean != null && !TextUtils.isEmpty(pageConfigBean.getLink()))
            UrlNavigator.INSTANCE.routeTo(activityContext, pageConfigBean.getLink());
    }

    @Override
    public void showLoadingDialog() {
        // The loading dialog cannot be cancelled while a request runs.
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
            DialogSafeHelper.INSTANCE.show(loadingDialog);
        }
    }

    public void dismissLoading() {
        LoadingDialog dialog = loadingDialog;
        if (dialog != null) {
            DialogSafeHelper.INSTANCE.dismiss(dialog);
        }
    }

    @Override
    public void setLoadMoreComplete(boolean isHasProduct) {
        // No products also hides the filter and sort bars next to the empty view.
        dismissLoading();
        productAdapter.getLoadMoreModule().loadMoreComplete();
        if (!isHasProduct) {
            showEmptyState(true, true);
        }
    }

    // 将排序 id 和排序方式写入 coll 参数的倒数第三、第二段
    @Override
    public void updateSortColl(int sortId, int sortOrder) {
        int size = collParts.size();
        // Fewer than four slots leave no room for sort. Example: [5, 9, 0, 0, 0_0] with sort 3 and
        // order 1 becomes [5, 9, 3, 1, 0_0].
        if (size < 4)
            return;
        int sortIdIndex = size - 3;
        collParts.remove(sortIdIndex);
        collParts.add(sortIdIndex, "" + sortId);
        int sortOrderIndex = size - 2;
        collParts.remove(sortOrderIndex);
        collParts.add(sortOrderIndex, "" + sortOrder);
    }

    @Override
    public void showSecondDiscounts(List<ProducListSearchEntity.SecondDiscountGoodBean> secondDiscounts) {
        // Hidden when FeatureHelper is enabled or the list is empty.
        if (FeatureHelper.isEnabled() || secondDiscounts == null || secondDiscounts.isEmpty()) {
            setViewVisibility(secondDiscountLayout, View.GONE);
            return;
        }
        setViewVisibility(secondDiscountLayout, View.VISIBLE);
        if (secondDiscountAdapter == null) {
            secondDiscountAdapter = new ProductSearchSecondDiscountGoodAdapter();
            secondDiscountRecycler.setAdapter(secondDiscountAdapter);
        }
        secondDiscountAdapter.setList(secondDiscounts);
        // Ids are joined with a trailing comma, as in "11,12,", and marks are requested with the
        // flag that sends them to this strip.
        StringBuilder sb = new StringBuilder();
        for (ProducListSearchEntity.SecondDiscountGoodBean product : secondDiscounts) {
            sb.append(product.getId()).append(",");
        }
        listPresenter.loadImageMarks(sb.toString(), true);
    }

    @Override
    public void showLayout(ProducListSearchEntity.ProductBean productBean, LeaderBoard tagInfo, ProducListSearchEntity.LayoutBean layoutBean) {
        ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> porductList = productBean.getPorductList();

        dismissLoading();
        // An empty page 1 shows the empty state; an empty later page only shows a toast.
        if (porductList == null || porductList.isEmpty()) {
            if (firstPage) {
                showEmptyState(false, true);
            } else {
                ToastUtils2.showShortToast(this, "搜索不到更多产品");
            }
        } else {
            // On page 1 the server style is adopted unless the intent fixed one.
            if (productBean.getCurrentPage() == 1) {
                if (productBean.getStyle() != listStyle && !getIntent().hasExtra("style")) {
                    listStyle = productBean.getStyle();
                    switchListStyle();
                }
            }
            boolean hasMorePages = hasMorePages();
            boolean isGuessLike = productBean.isGuessLike();
            productAdapter.setFloorFlags(hasMorePages, isGuessLike);
            // Page 1 clears extra floors, adds the leaderboard floor at its position when allowed
            // and present, replaces the data and sets guess-like visibility; later pages append.
            if (firstPage) {
                productAdapter.clearExtraFloors();
                if (!FeatureHelper.isEnabled() && layoutBean != null && layoutBean.getLeaderboardPosition() >= 0 && tagInfo != null && CollectionUtils.isNotEmpty(tagInfo.getDetailList()))
                    productAdapter.addExtraFloorMap(5, layoutBean.getLeaderboardPosition(), tagInfo, false);
                productAdapter.setDataList(porductList);
                setGuessLikeVisible(isGuessLike);
            } else {
                productAdapter.addData(porductList);
            }
            updateWishesPrompts();
            if (firstPage) {
                scrollToTop();
            }
            showEmptyState(false, false);
            // The feedback position is updated 500ms later.
            productRecycler.postDelayed(() -> updateFeedbackScroll(), 500);
        }
        // The decoration is added once and keeps the span count of that moment.
        if (productRecycler.getItemDecorationCount() == 0) {
            productRecycler.addItemDecoration(new ProductSearchItemDecoration(ScreenUtils.getSpanCount()));
        }
    }

    @Override
    public void showProductList(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> products) {
        productAdapter.insertProductFloors(products);
    }

    @Override
    public void showProductImageMarks(ArrayList<ProductImageMarkBean> productImageMarks, boolean isSecondDiscount) {
        // Marks are used only in type "3"; the flag picks the discount strip or the main list.
        if (!"3".equals(searchType)) {
            return;
        }
        if (isSecondDiscount) {
            secondDiscountAdapter.updateMainImageMark(productImageMarks);
        } else {
            productAdapter.insertImageMarks(productImageMarks);
        }
    }

    /**
     * 更新心仪功能文案
     */
    private void updateWishesPrompts() {
        List<ProducListSearchEntity.ProductBean.PorductListEntity> data = productAdapter.getProductItems();
        // In type "3", items are counted by sold flag: 1 to 5 unflagged items add the footer
        // prompt; otherwise flagged items add the header prompt, but only when every item is
        // flagged. Both are removed first, and outside type "3" both are only removed.
        if ("3".equals(searchType) && !data.isEmpty()) {
            int outStock = 0;
            int inStock = 0;
            for (ProducListSearchEntity.ProductBean.PorductListEntity datum : data) {
                if (datum.isSoldFlag()) {
                    inStock++;
                } else {
                    outStock++;
                }
            }
            if (footerWishesView != null) {
                productAdapter.removeFooterView(footerWishesView);
            }
            if (headerWishesView != null) {
                productAdapter.removeHeaderView(headerWishesView);
            }
            if (outStock > 0 && outStock < 6) {
                if (footerWishesView == null) {
                    footerWishesView = new SearchWishesPromptView(activityContext);
                    footerWishesView.setPromptText(
                            "暂时没有您心仪的成色和规格，您可以点击这里许愿，宝贝上线后" +
                                    (PririlixCommonUtils.isPririlixApp() ? "小助手" : "") + "将第一时间通知您~"
                    );
                }
                footerWishesView.showPrompt();
                productAdapter.addFooterView(footerWishesView);
            } else if (inStock > 0) {
                if (headerWishesView == null) {
                    headerWishesView = new SearchWishesPromptView(activityContext);
                    headerWishesView.setPromptText(
                            "您心仪的宝贝暂时缺货了，您可以点击这里许愿，宝贝上架后" +
                                    (PririlixCommonUtils.isPririlixApp() ? "小助手" : "") + "会第一时间通知您哦！"
                    );
                }
                if (inStock == data.size()) {
                    productAdapter.addHeaderView(headerWishesView);
                }
            }
        } else {
            if (footerWishesView != null) {
                productAdapter.removeFooterView(footerWishesView);
            }
            if (headerWishesView != null) {
                productAdapter.removeHeaderView(headerWishesView);
            }
        }
    }

    // 设置选中分类并刷新已选展示
    private void setCateSelection(int cateId, String cateName) {
        // A different id marks the category as changed for applyFilterState.
        if (selectedCateId != cateId) {
            cateChanged = true;
        }
        selectedCateId = cateId;
        selectedCateName = cateName;

        if (moreCateTagAdapter != null) {
            moreCateTagAdapter.setSelectedId(cateId);
            moreCateTagAdapter.notifyDataSetChanged();
        }
        // Label: the given name, else empty for 0 and -1; -1 also zeroes slot 0 of collParts.
        if (!StringUtils2.isEmpty(cateName)) {
            checkedCateText.setText("已选：" + cateName);
        } else if (cateId == 0) {
            checkedCateText.setText("");
        } else if (cateId == -1) {
            checkedCateText.setText("");
            if (!collParts.isEmpty() && !collParts.get(0).equals("0")) {
                collParts.set(0, "0");
            }
        }
        // Type "3" keeps the model-driven names and skips chip highlighting.
        if ("3".equals(searchType)) {
            return;
        }
        // Highlights the chip of the selected recommended category, skipping the last,
        // more-categories chip.
        for (int i = 0; i < recommendCount - 1; i++) {
            TextView recommendCateText = (TextView) recommendCateLayout.getChildAt(i);
            int id = recommendCateList.get(i).getId();
            if (cateId == id) {
                recommendCateText.setBackgroundResource(R.drawable.cornerbg_filter_item_selected);
                recommendCateText.setTextColor(getResources().getColor(R.color.es_red1));
            } else {
                recommendCateText.setBackgroundResource(R.drawable.cornerbg_filter_item_unselected);
                recommendCateText.setTextColor(getResources().getColor(R.color.es_b));
            }

        }
        if (CollectionUtils.isEmpty(cateList)) {
            return;
        }
        // Looks the id up four levels deep in the tree; a found name replaces cateName in the
        // label and in selectedCateName.
        for (ProducListSearchEntity.CateBean cateBean : cateList) {
            if (cateId == cateBean.getId()) {
                checkedCateText.setText("已选：" + cateBean.getName());
                selectedCateName = cateBean.getName();
                break;
            }
            if (cateBean.getChildren() == null) {
                continue;
            }
            for (ProducListSearchEntity.CateBean.ChildrenBean childrenBean : cateBean.getChildren()) {
                if (cateId == childrenBean.getId()) {
                    checkedCateText.setText("已选：" + childrenBean.getName());
                    selectedCateName = childrenBean.getName();
                    return;
                }
                for (ProducListSearchEntity.CateBean.ChildrenBean subChildrenBean : childrenBean.getChildren()) {
                    if (cateId == subChildrenBean.getId()) {
                        checkedCateText.setText("已选：" + subChildrenBean.getName());
                        selectedCateName = subChildrenBean.getName();
                        return;
                    }
                    for (ProducListSearchEntity.CateBean.ChildrenBean subChildrenBean2 : subChildrenBean.getChildren()) {
                        if (cateId == subChildrenBean2.getId()) {
                            checkedCateText.setText("已选：" + subChildrenBean2.getName());
                            selectedCateName = subChildrenBean2.getName();
                            return;
                        }
                    }
                }
            }
        }
    }

    private void openCateDrawer(View view) {
        drawerLayout.openDrawer(cateDrawerLayout);
    }

    private void onCateClick(View view) {
        drawerLayout.openDrawer(cateDrawerLayout);
    }

    private void onFilterMenuClick(View view) {
        Statistics2.INSTANCE.reportRaw("openSearchFilterMenu", "", "打开侧滑筛选菜单");
        drawerLayout.openDrawer(rightDrawerLayout);
    }

    private void onRecommendCateClick(int index, View view) {
        try {
            // Tapping the selected chip again clears the category; any tap drops leftover
            // defaults, keeps the chips unchanged on the coming response and searches page 1.
            // Exceptions are printed, not rethrown.
            filterReset = true;
            setCateSelection(selectedCateId != recommendCateList.get(index).getId() ? recommendCateList.get(index).getId() : -1, "");
            skipCateRefresh = false;
            refreshListWithCollParts(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshListWithCollParts(boolean search) {
        // Writes the category into slot 0, adding it when the list is empty, unless none is chosen
        // or the type is "3"; typeId is that category or 0.
        String typeId;
        if (selectedCateId != -1 && !"3".equals(searchType)) {
            typeId = "" + selectedCateId;
            if (CollectionUtils.isEmpty(collParts)) {
                collParts.add(0, "" + selectedCateId);
            } else {
                collParts.set(0, "" + selectedCateId);
            }
        } else {
            typeId = "0";
        }
        // From here the keyword is sent and the pending type is applied without the resets of
        // applyFilterState.
        searchMode = 2;
        searchType = filterBean.getSearchType();
        productAdapter.setSearchType(searchType);
        if (search) {
            filterSelectedMap.clear();
            showLoadingDialog();
            // With search, selections are cleared and page 1 is requested with typeId as the coll
            // parameter.
            listPresenter.searchProducts(typeId,
                    getKeywordForList(), productId, 1, filterBean,
                    true, activityFilterChecked, "");
        }
    }

    private void onHspidSelected(List<String> selectedItems) {
        // Stores the picked hspids and the model filter's sub-category in filterBean, clears the
        // keyword, commits the dropdown working copy and closes the dropdown.
        filterReset = true;
        filterBean.setHspid(selectedItems);
        searchPresenter.setHspids(filterBean.getHspid());
        filterBean.setSubCategoryId(searchPresenter.getSubCategoryId());
        setKeyword("");
        restoreFilterFromAll();
        filterDialogContainer.setVisibility(View.GONE);
        Statistics2.INSTANCE.reportRaw("secondTypeChoose", "", "良品列表页机型选择");
    }

    private void onCateTagSelected(int cateId, String cateName) {
        // Drawer category pick: closes the drawer, selects it and searches page 1 without
        // rebuilding the chips on the response.
        drawerLayout.closeDrawer(cateDrawerLayout);
        setCateSelection(cateId, cateName);
        skipCateRefresh = false;
        refreshListWithCollParts(true);
    }

    @Override
    public Object getTrackData() {
        return CoreUtilsKt.resolveEvent(this);
    }

    private void onImageScreenClick(List<ProducListSearchEntity.ImageScreenBean> param, BaseQuickAdapter adapter, View view, int position) {
        ProducListSearchEntity.ImageScreenBean bean = param.get(position);
        applyImageScreen(null, bean);
    }


    protected void applyImageScreen(ProducListSearchEntity.ScreeningBean.ValueBean screenValue,
                                    ProducListSearchEntity.ImageScreenBean screenBean) {
        // Each value goes into its screening's committed entry via putValueInMap. The ternary and
        // || stop at the first value placed among screenValue, the brand value and the screening
        // value.
        boolean isChanged = putValueInMap(screenValue);
        if (screenValue != null) {
            onFilterTypeSelected(screenValue.getId());
        }
        if (screenBean != null) {
            setCateSelection(screenBean.getCid(), screenBean.getName());
            // The category slot is updated without searching; the refresh below sends it.
            refreshListWithCollParts(false);
            isChanged = isChanged
                    ? true
                    : (putValueInMap(screenBean.getBrandValue()) || putValueInMap(screenBean.getScrentValue()));
        }
        // Refreshes only when a value was placed, and then only if the coll string changed.
        if (isChanged) {
            refreshList(false, true, false);
        }
    }

    private boolean putValueInMap(ProducListSearchEntity.ScreeningBean.ValueBean valueBean) {
        // Needs a parent id whose entry already exists; no screening entry is created here.
        if (valueBean == null || TextUtils.isEmpty(valueBean.getParentId())) {
            return false;
        }
        Map<String, ProducListSearchEntity.ScreeningBean.ValueBean> valueBeanMap = filterSelectedMap.get(valueBean.getParentId());
        if (valueBeanMap == null) {
            return false;
        }
        valueBeanMap.put(valueBean.getId(), valueBean);
        return true;
    }

    @Override
    public boolean isStatisticsEnabled() {
        return CoreUtilsKt.isEventValid(this);
    }

    private void onTagContainerClick(View v) {
        // Tapping the tag strip acts like tapping the search bar.
        searchLayout.performClick();
    }

    private void onTagRemoved(List<ProducListSearchEntity.ScreeningBean.ValueBean> list, int index, LinearLayout container, View v) {
        // Removes the tag from the list and its view at the same index, then clears the matching
        // selection.
        ProducListSearchEntity.ScreeningBean.ValueBean removedTag = list.remove(index);
        container.removeViewAt(index);
        if (removedTag != null)
            removeFilterTag(removedTag);
    }

    private void onSortItemClick(ProducListSearchEntity.SortBean sortBean, ImageView v, ProducListSearchEntity.SortBean.ItemBean itemBean, View view, TextView sortText, View v1) {
        hideFilterDialog();
        int index;
        // A sort with several items opens the popup instead.
        if (sortBean.getItem().size() > 1) {
            showSortPopup(sortBean.getItem(), v);
            return;
        }

        // Tapping the active item again does nothing when it has one order.
        if (itemBean.isSelected() && itemBean.getOrder().size() == 1) {
            return;
        }

        // The view's tag is the index of the next order and wraps to 0. Example: orders [1, 2]
        // with tag 1 give order 2 and tag 2; the next tap wraps to order 1 and tag 1. The selected
        // state flips on each tap.
        index = (Integer) view.getTag();
        sortId = itemBean.getId();
        if (index + 1 > itemBean.getOrder().size()) {
            index = 0;
        }
        sortOrder = (Integer) itemBean.getOrder().get(index);
        view.setTag(index + 1);
        itemBean.setSelected(!itemBean.isSelected());
        sortText.setSelected(itemBean.isSelected());

        setSortIdAndRefresh(sortId);

        Statistics2.INSTANCE
                .reportRaw("sortProducts", "", "搜索列表排序-" + itemBean.getFullName(), false,
                        getAnalyticsParams());
    }

    private void showSortPopup(List<ProducListSearchEntity.SortBean.ItemBean> itemList, ImageView downImageView) {
        // Rebuilds the popup with one row per item, the selected one red with a check mark.
        View view = getLayoutInflater().inflate(R.layout.pop_window_search_list_filter_menu, sortDialogLayout, false);
        LinearLayout s = view.findViewById(R.id.content);
        s.removeAllViews();
        sortDialogLayout.removeAllViews();
        sortDialogLayout.addView(view);
        for (ProducListSearchEntity.SortBean.ItemBean item : itemList) {
            View itemView = getLayoutInflater().inflate(R.layout.pop_window_search_item_filter_menu, s, false);
            TextView tv = itemView.findViewById(R.id.textView);
            ImageView iv = itemView.findViewById(R.id.iv_check);
            tv.setTextColor(getResources().getColor(item.isSelected() ? R.color.es_red1 : R.color.dark));
            tv.setText(item.getFullName());
            iv.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(v -> onSortItemSelected(item, downImageView, s, v));
            s.addView(itemView);
        }
        // Opens with a drop-down animation and a flipped arrow when hidden; otherwise the same
        // call closes it.
        if (sortDialogLayout.getVisibility() == View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.product_detail_fragment_down_in);
            sortDialogLayout.setVisibility(View.VISIBLE);
            downImageView.setRotation(180);
            anim.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    s.clearAnimation();
                }
            });
            s.startAnimation(anim);
        } else {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.product_detail_fragment_up_out);
            anim.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    s.clearAnimation();
                    sortDialogLayout.setVisibility(View.GONE);
                    downImageView.setRotation(0);
                }
            });

            s.startAnimation(anim);
        }
        // Tapping outside the rows closes the popup.
        view.setOnClickListener(v -> hideWithAnimation(s, downImageView, v));
    }

    private void onSortItemSelected(ProducListSearchEntity.SortBean.ItemBean item, ImageView downImageView, LinearLayout content, View v) {
        // Uses the item's first order and refreshes; the popup hides when its animation ends.
        sortOrder = (Integer) item.getOrder().get(0);
        setSortIdAndRefresh(item.getId());

        downImageView.setRotation(0);

        Animation anim = AnimationUtils.loadAnimation(context, R.anim.product_detail_fragment_up_out);
        anim.setAnimationListener(new LayoutHideAnimationListener(this, content));
        content.startAnimation(anim);
        Statistics2.INSTANCE.reportRaw("sortProducts", "",
                "搜索列表排序-" + item.getFullName(), false, getAnalyticsParams());
    }

    @NonNull
    public Map<String, Object> getAnalyticsParams() {
        // Adds the tag names only when there are any.
        Map<String, Object> params = new HashMap<>();
        if (keywordTags.size() > 0) {
            params.put("keyword", keywordTags);
        }
        return params;
    }

    private void showStoreDialog() {
        // The helper is built once; each open passes the current shop id, empty when none.
        String shopId = filterBean.getShopId();
        if (TextUtils.isEmpty(shopId))
            shopId = "";
        if (storeDialogHelper == null) {
            storeDialogHelper = new CartChoseStoreDialogHelper(activityContext, shopId, "", "", 0, false, "", false, new CartChoseStoreDialogHelper.OnStoreSelectedListener() {
                @Override
                public void onStoreSelected(@NonNull StoreBean storeBean) {
                    setStore(storeBean);
                }
            });
        }
        storeDialogHelper.showDialog(shopId);
    }

    private void setStore(StoreBean storeBean) {
        // Only a positive id counts as a store; null or any other id clears the shop id and the
        // row.
        if (storeBean != null && storeBean.getId() > 0) {
            filterBean.setShopId(String.valueOf(storeBean.getId()));
            storeNameText.setText(storeBean.getName());
            storeStockImage.setVisibility(View.VISIBLE);
            storeStockDeleteImage.setVisibility(View.VISIBLE);
        } else {
            storeStockImage.setVisibility(View.GONE);
            storeStockDeleteImage.setVisibility(View.GONE);
            filterBean.setShopId("");
            storeNameText.setText("");
        }
    }

    public void reloadListAfterFilter(boolean showLoading) {
        reloadList(showLoading);
    }

    @Override
    @NonNull
    public View getContentView() {
        // Creates the binding whose layout every later lookup reads from.
        binding = ActivityProductSearchListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void setSearchParams(ArrayList<String> parts, String searchKeyword, String id) {
        // Slot 0 must be a number and becomes the selected category; collParts takes this list
        // itself, not a copy.
        if (!parts.isEmpty()) {
            selectedCateId = Integer.parseInt(parts.get(0));
        }
        collParts = parts;
        setKeyword(searchKeyword);
        // In type "3" the id becomes the only hspid; in any other type it is the product id.
        if ("3".equals(searchType) && !TextUtils.isEmpty(id)) {
            ArrayList<String> hspids = new ArrayList<>();
            hspids.add(id);
            filterBean.setHspid(hspids);
        } else {
            productId = id;
        }
        refreshSearchTags();
        searchMode = 2;
    }

    public void setListStyle(int style) {
        listStyle = style;
    }

    @Override
    public void showFilters(boolean typesAtEnd, ArrayList<ProducListSearchEntity.SearchTypes> searchTypes,
                            ArrayList<ProducListSearchEntity.ScreeningBean> screenings,
                            ArrayList<ProducListSearchEntity.ModelListBean> models, boolean onlyModel) {
        dismissLoading();
        ArrayList<ProducListSearchEntity.ScreeningBean> drawerScreenings = new ArrayList<>();
        brandCateId = -1;
        for (ProducListSearchEntity.ScreeningBean screeningBean : screenings) {
            if (brandCateId == -1 && "品牌".equals(screeningBean.getName())) {
                brandCateId = screeningBean.getId();
                // 二手有机型时品牌不在侧滑筛选中展示
                if ("3".equals(searchType) && CollectionUtils.isNotEmpty(models)) {
                    continue;
                }
            }
            drawerScreenings.add(screeningBean);
        }
        initFilterSelection(screenings);
        if (drawerFilterAdapter == null) {
            initDrawerFilter();
        }
        drawerFilterAdapter.setDataList(drawerScreenings);
        syncDefaultValues(screenings);
        if (!onlyModel) {
            bindTopFilters(typesAtEnd, searchTypes, screenings, models);
            refreshFilterState(true, false);
        } else {
            updateModelCateBar();
        }
    }

    public void setInitialCollParts(ArrayList<String> parts) {
        // parts must be non-empty with a numeric slot 0, which becomes both the current and the
        // restore category.
        lastCateId = selectedCateId = Integer.parseInt(parts.get(0));
        copyStrings(parts, initialCollParts);
        // Defaults get the same length as parts: parts.size() - 4 filter zeros plus the category
        // and the last three.
        defaultValues = createDefaultCollParts(parts.size() - 4);
        copyStrings(parts, savedCollParts);
        collParts = parts;
        searchMode = 1;
        refreshSearchTags();
    }

    @Override
    public void setSortIdAndRefresh(int id) {
        // sortOrder is kept; the forced refresh writes both into the sort slots.
        sortId = id;
        refreshList(true, true, false);
    }

    protected void updateSearchType(String type) {
        // The store filter is shown only in the pririlix app for type "1".
        storeStockLayout.setVisibility(PririlixCommonUtils.isPririlixApp() && "1".equals(type) ? View.VISIBLE : View.GONE);
    }

    protected void updateActivityFilter(ProducListSearchEntity.ScreeningActivity activity) {
        // Shows the activity filter with server text and image; the selected state also sets
        // activityFilterChecked and switches to red text and the check mark.
        if (activity != null && !activity.isEmpty()) {
            activityFilterContainer.setVisibility(View.VISIBLE);
            activityFilterLeftText.setText(activity.getFrontText());
            activityFilterRightText.setText(activity.getBackText());
            ImageLoaderHelper.loadTarget(activity.getSelectedImg(), new ImageLoaderHelper.CallbackTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    activityFilterImage.setImageDrawable(resource);
                }
            });
            activityFilterChecked = activity.isSelected();
            if (activity.isSelected()) {
                activityFilterContainer.setBackgroundResource(R.drawable.bg_search_list_filter_checked);
                int color = getResources().getColor(R.color.es_red1);
                activityFilterLeftText.setTextColor(color);
                activityFilterRightText.setTextColor(color);
                activityFilterCheckedImage.setVisibility(View.VISIBLE);
            } else {
                activityFilterContainer.setBackgroundResource(R.drawable.bg_search_list_filter_default);
                int color = getResources().getColor(R.color.dark);
                activityFilterLeftText.setTextColor(color);
                activityFilterRightText.setTextColor(color);
                activityFilterCheckedImage.setVisibility(View.GONE);
            }
            return;
        }
        activityFilterContainer.setVisibility(View.GONE);
    }

    protected void updateSortViews(ArrayList<ProducListSearchEntity.SortBean> list) {
        ArrayList<ProducListSearchEntity.SortBean> sorts = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            sorts.addAll(list);
        }
        // A rebuild inflates fresh sort views; otherwise child i is reused for sort i.
        if (sortRebuild) {
            topSortLayout.removeAllViews();
        }
        for (int i = 0; i < sorts.size(); i++) {
            View view;
            if (sortRebuild) {
                view = LayoutInflater.from(activityContext).inflate(R.layout.item_pro_search_sort, topSortLayout, false);
                topSortLayout.addView(view);
            } else {
                view = topSortLayout.getChildAt(i);
            }
            TextView sortName = view.findViewById(R.id.tv_sort_name);
            ImageView sortFlag = view.findViewById(R.id.iv_sort_flag);
            ProducListSearchEntity.SortBean sortBean = list.get(i);
            if (sortBean != null && sortBean.getItem() != null && !sortBean.getItem().isEmpty()) {
                // 展示最后一个与当前排序 id 一致的项，没有则展示第一项
                ProducListSearchEntity.SortBean.ItemBean shownItem = sortBean.getItem().get(0);
                for (ProducListSearchEntity.SortBean.ItemBean itemBean : sortBean.getItem()) {
                    if (itemBean.getId() == sortId) {
                        itemBean.setSelected(true);
                        shownItem = itemBean;
                    }
                }
                // Several items show a dropdown arrow; a single item with several orders shows an
                // arrow for the current order and sets the view tag to sortOrder + 1.
                if (sortBean.getItem().size() > 1) {
                    sortFlag.setVisibility(View.VISIBLE);
                    sortFlag.setImageResource(shownItem.isSelected() ? R.mipmap.sort_red_bottom
                            : R.mipmap.sort_down_pro);
                } else if (shownItem.getOrder() != null && shownItem.getOrder().size() > 1) {
                    sortFlag.setVisibility(View.VISIBLE);
                    sortFlag.setImageResource(!shownItem.isSelected() ? R.mipmap.sort_nomare
                            : sortOrder == ((Integer) shownItem.getOrder().get(0)).intValue()
                            ? R.mipmap.sort_down_up_red
                            : R.mipmap.sort_up_down_red);
                    view.setTag(Integer.valueOf(sortOrder + 1));
                }
                sortName.setText(shownItem.getName());
                sortName.setSelected(shownItem.isSelected());
                // A view without a tag starts at 1, the order index onSortItemClick reads.
                view.setTag(view.getTag() != null ? view.getTag() : Integer.valueOf(1));
                ProducListSearchEntity.SortBean.ItemBean selectedItem = shownItem;
                View itemView = view;
                view.setOnClickListener(v -> onSortItemClick(sortBean, sortFlag, selectedItem, itemView, sortName, v));
            }
        }
        // After a rebuild the 筛选 button is appended; it opens the filter drawer.
        if (sortRebuild) {
            View view = LayoutInflater.from(activityContext).inflate(R.layout.item_pro_search_sort, topSortLayout, false);
            ImageView filterFlag = view.findViewById(R.id.iv_sort_flag);
            TextView filterName = view.findViewById(R.id.tv_sort_name);
            filterFlag.setImageResource(R.mipmap.ic_search_filter);
            filterName.setText("筛选");
            filterFlag.getLayoutParams().height = SizeUtils.dp2px(16.0F);
            filterFlag.getLayoutParams().width = SizeUtils.dp2px(16.0F);
            filterFlag.requestLayout();
            filterFlag.setVisibility(View.VISIBLE);
            view.setOnClickListener(this::onFilterMenuClick);
            topSortLayout.addView(view);
        }
        sortRebuild = false;
    }

    protected void updateTopTitle() {
        // The first call only requests the page config; showPageConfig calls back here to draw.
        if (!pageConfigRequested) {
            pageConfigRequested = true;
            listPresenter.loadPageConfig();
            return;
        }
        if ("3".equals(searchType)) {
            PageConfigBean bean = pageConfigBean;
            if (bean != null && !TextUtils.isEmpty(bean.getTitle())) {
                SpanUtils spanUtils = SpanUtils.with(binding.searchContent.tvShWarrantyBar)
                        .append(getString(R.string.comp_pririlix_short_name) + "二手良品").setBold()
                        .append("  |  ");
                // Example: title "a，b,c" gives the bold short name, "  |  ", then a · b · c.
                String[] titles = pageConfigBean.getTitle().replace("，", ",").split(",");
                for (int i = 0; i < titles.length; i++) {
                    spanUtils.append(titles[i]);
                    if (i != titles.length - 1) {
                        spanUtils.append(" · ").setBold();
                    }
                }
                spanUtils.create();
                setViewVisibility(binding.searchContent.tvShWarrantyBar, View.VISIBLE);
                return;
            }
        }
        setViewVisibility(binding.searchContent.tvShWarrantyBar, View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open dropdown and then a drawer, the model drawer first, before leaving.
        hideFilterDialog();
        if (drawerLayout.isDrawerOpen(cateDrawerLayout)) {
            drawerLayout.closeDrawer(cateDrawerLayout, true);
            return;
        }
        if (drawerLayout.isDrawerOpen(rightDrawerLayout)) {
            drawerLayout.closeDrawer(rightDrawerLayout, true);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any click closes an open dropdown first.
        hideFilterDialog();
        if (id == R.id.layout_type) {
            String style = productAdapter.isLinearStyle() ? "1" : "0";
            Statistics2.INSTANCE.reportRaw("changeSearchViewStyle", style, "搜索列表样式切换");
            // The style switch runs from the list's message queue.
            productRecycler.post(this::switchListStyle);
            return;
        }
        if (id == R.id.btn_up) {
            scrollToTop();
            return;
        }
        if (id == R.id.llSearch) {
            Statistics2.INSTANCE.reportRaw("searchFromSearchList", "", "搜索列表页搜索栏点击");
            Intent intent = new Intent(this, ProductSearchActivity.class);
            intent.putExtra("searchType", searchType);
            startActivity(intent);
            // Opening the search page finishes this one.
            finish();
            return;
        }
        if (id == R.id.back) {
            finish();
            return;
        }
        if (id == R.id.btn_scan) {
            Statistics2.INSTANCE.reportRaw("scanFromSearchList", "", "搜索列表页扫码按钮点击");
            new PermissionRequest(this).request(4097, this::onScanPermissionResult);
        }
        if (id == R.id.ll_product_activity_filter) {
            // Searches with the opposite of the activity flag; the flag itself follows the
            // server's reply in updateActivityFilter.
            searchWithCollPartsIfChanged(true, true, false, !activityFilterChecked, false);
            return;
        }
        if (id == R.id.footprint_bt) {
            Statistics2.INSTANCE.reportRaw("viewHistoryFromSearchList", "", "搜索列表页查看浏览记录");
            UrlNavigator.INSTANCE.routeTo(activityContext, AppUrls.getBaseUrl() + "/member/history");
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
    }

    protected int getProductCount() {
        BaseQuickAdapter adapter = productAdapter;
        if (adapter != null) {
            return adapter.getData().size();
        }
        return 0;
    }

    protected ArrayList<String> getCollParts() {
        // Creates an empty list when none is set yet.
        if (collParts == null) {
            collParts = new ArrayList<>();
        }
        return collParts;
    }

    // 分类 + 指定数量的筛选项 + 排序、排序方式、价格
    protected ArrayList<String> createDefaultCollParts(int filterCount) {
        // Example: no category and two filters give [0, 0, 0, 0, 0, 0_0].
        ArrayList<String> parts = new ArrayList<>();
        if (selectedCateId == -1) {
            parts.add("0");
        } else {
            parts.add("" + selectedCateId);
        }
        for (int i = 0; i < filterCount; i++) {
            parts.add("0");
        }
        parts.add("0");
        parts.add("0");
        parts.add("0_0");
        return parts;
    }

    /**
     * showLayout calls it on page 1 with the server's guess-like flag.
     */
    protected abstract void setGuessLikeVisible(boolean isGuessLike);
}
