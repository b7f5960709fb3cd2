/*
 * Shows a product's comments on one screen, with a toolbar, an optional ad image, sort buttons, a
 * row of filter tags and up to five tab positions, each backed by a child fragment. After
 * onViewCreated registers with the event bus and finds the views, onInitData builds a
 * ProductDetailPresenter and, on the first view creation only, onLazyLoad asks it for comments and
 * ads. The presenter answers through showDetailComments, which stores the response in commentData,
 * builds the tabs once, fills the tag row and binds the tag listeners; commentData must be set
 * before any tab or tag code reads it. Selecting a tab adds or reuses the matching child, hides
 * the old one and shows the new one. Normal children report back through onCommentDataLoaded to
 * retitle the tabs, and sort choices go out as bus events.
 */
package com.ch999.product.view.fragment;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.product.R;
import com.ch999.product.adapter.ProductCommentTagAdapter;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.model.ProductDetailCommentModel;
import com.ch999.product.presenter.ProductDetailPresenter;
import com.ch999.product.utils.LinesFlexBoxLayoutManager;
import com.ch999.product.view.fragment.comment.ProductCommentUtils;
import com.ch999.statistics.Statistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.squareup.otto.Subscribe;

import product.contracts.CommentContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AllCommentFragment extends BaseFragment
        implements MDToolbar.OnMenuClickListener, CommentContract.DetailCommentContract.DetailCommentView, CommentNormalFragment.OnCommentLoadedListener, View.OnClickListener {

    /**
     * Bundle keys for the arguments given to each child fragment; setupTabs writes the "type" key
     * as a literal that matches ARG_TYPE.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_PRO_ID = "proid";
    public static final String ARG_PPID = "ppid";
    public static final String ARG_SORT_TYPE = "sortType";
    // 排序方式示例：
    // 按时间排序 - 1
    // 默认排序 - 2
    public static final int SORT_BY_TIME = 1;
    public static final int SORT_BY_DEFAULT = 2;
    /**
     * Tab type values; each is put under "type" in the child's arguments and also serves as that
     * child's tag in the child FragmentManager, which lets setupTabs find a child that already
     * exists, e.g. tab position 2 uses "3".
     */
    private static final String TAB_TYPE_NORMAL_1 = "1";
    private static final String TAB_TYPE_NORMAL_2 = "2";
    private static final String TAB_TYPE_NORMAL_3 = "3";
    private static final String TAB_TYPE_NORMAL_4 = "4";
    private static final String TAB_TYPE_IMAGE = "5";
    /**
     * Page number passed to loadComments; nothing in this class changes it from 1.
     */
    private int pageIndex = 1;
    private LinearLayout commentTagLayout;
    private ImageView adImageView;
    private ImageView tagArrow;
    private TextView sortByTimeView;
    private TextView sortByDefaultView;
    private SwipeToLoadLayout swipeLayout;
    private LoadingLayout loadingLayout;
    private CloseCallback closeCallback;
    private TabLayout tabLayout;
    private MDToolbar toolbar;
    private View rootView;
    private CommentContract.DetailCommentContract.DetailCommentActions presenter;
    private boolean hasMore;
    private String proId;
    private String ppid;
    /**
     * Key in fragments of the child that is now shown; each selection hides the child under this
     * key before moving to the new position.
     */
    private int currentTabIndex = 0;
    /**
     * Tab to select once the tabs are built, set by setInitTab; 0 leaves the first tab, which is
     * selected automatically.
     */
    private int initTabIndex = 0;
    private CommentNormalFragment normalFragment1;
    private CommentNormalFragment normalFragment2;
    private CommentNormalFragment normalFragment3;
    private CommentNormalFragment normalFragment4;
    private CommentImageFragment imageFragment;
    /**
     * Child fragments keyed by tab position 0 to 4, filled as tabs are selected; onInitData
     * replaces it with an empty array each time the view is created.
     */
    private SparseArray<Fragment> fragments;
    /**
     * True until onLazyLoad runs for the first time, so onInitData starts loading only once and
     * onInitListener reloads only after that first load.
     */
    private boolean isLoaded = true;
    private int sortType = SORT_BY_DEFAULT;
    private RecyclerView tagRecyclerView;
    /**
     * Created by refreshTags the first time it finds a non-empty tag list, then reused with new
     * lists.
     */
    private ProductCommentTagAdapter tagAdapter;
    /**
     * True while the tag row is expanded; refreshTags then lays tags out with
     * LinesFlexBoxLayoutManager instead of a single horizontal row.
     */
    private boolean tagExpanded = false;
    private boolean tagFlag = false;
    /**
     * Latest response from showDetailComments; tab and tag code dereferences it, so it must be set
     * before that code runs.
     */
    private ProductDetailCommentDataEntity commentData;
    /**
     * Position of the selected tab, read by updateTagLayoutVisibility; tags show only on position
     * 0.
     */
    private int currentTabPosition = 0;
    /**
     * Id of the selected tag, or empty when none is selected; it is passed as the filter to the
     * child at position 0.
     */
    private String selectedTagId = "";
    /**
     * When true, the next onInitListener after the first load clears the tabs and loads again.
     */
    private boolean pendingReload = false;

    /**
     * The callback is called from onBackClick; with the no-arg constructor it stays null and
     * back does nothing.
     */
    public AllCommentFragment(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * The framework recreates fragments through a public no-arg constructor.
     */
    public AllCommentFragment() {}

    /**
     * Fetches ads through the presenter and shows only the first InfoBean of the first AdBean; an
     * error, a null or empty list, or an empty info list hides the image instead.
     */
    private void loadAdBanner() {
        presenter.loadAds(new ResultValidatingCallback<List<AdBean>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                adImageView.setVisibility(View.GONE);
            }

            @Override
            public void onSucc(@NotNull Object ret, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String status, int id) {
                // The result arrives untyped and is cast to a list of AdBean.
                List<AdBean> retlist = (List<AdBean>) ret;
                if (retlist == null || retlist.isEmpty()
                        || retlist.get(0).getInfo() == null || retlist.get(0).getInfo().isEmpty()) {
                    adImageView.setVisibility(View.GONE);
                    return;
                }

                final AdBean.InfoBean info = retlist.get(0).getInfo().get(0);
                ViewGroup.LayoutParams layoutParams = adImageView.getLayoutParams();
                // The height is 12.8% of the screen width, e.g. a 1080 px wide display gives (int)
                // 138.24 = 138 px.
                layoutParams.height = (int) (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 0.128f);
                adImageView.setLayoutParams(layoutParams);
                ImageLoaderHelper.loadImage(info.getImage(), adImageView);
                // A click listener is set only when the ad has a link; tapping the image routes to
                // that link.
                if (!TextUtils.isEmpty(info.getLink())) {
                    adImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new RouterHelper.RouterBuilder().setUrl(info.getLink()).setContext(context).go();
                        }
                    });
                }
                adImageView.setVisibility(View.VISIBLE);
            }
        });

    }

    private void bindListeners() {
        // The arrow rotates 180 degrees when expanded and back to 0 when collapsed; refreshTags
        // then swaps the layout manager to match tagExpanded.
        tagArrow.setOnClickListener(v -> {
            tagExpanded = !tagExpanded;
            if (tagExpanded) {
                tagArrow.setRotation(180);
            } else {
                tagArrow.setRotation(0);
            }
            refreshTags();
        });

        // tagAdapter exists only after refreshTags has found tags, so with no tags no item
        // listener is set. Each call replaces the listeners set by the previous
        // showDetailComments.
        if (tagAdapter != null) {
            tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Single choice that can be cleared: the tapped tag toggles and all others are
                    // deselected. E.g. with A selected, tapping A leaves none selected and
                    // selectedTagId empty; tapping B selects only B and stores B's id.
                    for (int i = 0; i < tagAdapter.getData().size(); i++) {
                        ProductDetailCommentDataEntity.ProductCommentTagBean bean = tagAdapter.getData().get(i);
                        if (i == position) {
                            bean.setSelected(!bean.getSelected());
                            // 更新选中的tagId
                            if (bean.getSelected()) {
                                selectedTagId = bean.getId();
                            } else {
                                selectedTagId = "";
                            }
                        } else {
                            bean.setSelected(false);
                        }
                    }
                    tagAdapter.notifyDataSetChanged();
                    // The filter goes only to the child at key 0, which setupTabs fills with the
                    // first normal fragment; before that child exists the tap only changes the tag
                    // row.
                    if (fragments != null && fragments.size() > 0) {
                        CommentNormalFragment currentFragment = (CommentNormalFragment) fragments.get(0);
                        if (currentFragment != null) {
                            currentFragment.setFilter(selectedTagId);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the tabs only while the TabLayout has none, so a rebuild needs removeAllTabs first,
     * as onInitListener does; the initial-tab selection at the end runs on every call.
     */
    private void setupTabs() {
        if (!isAdded()) {
            return;
        }
        final FragmentManager fm = getChildFragmentManager();
        if (tabLayout.getTabCount() == 0) {
            // One Bundle holds proId, ppid and sortType as they are when the tabs are built; a
            // child created later gets these values, not ones changed since.
            final Bundle args = new Bundle();
            args.putString(ARG_PRO_ID, proId);
            args.putString(ARG_PPID, ppid);
            args.putInt(ARG_SORT_TYPE, sortType);
            tabLayout.setTabTextColors(getResources().getColor(R.color.font_dark), getResources().getColor(R.color.es_r));
            ProductDetailCommentDataEntity data = commentData;
            // showDetailComments sets commentData before calling here, so data is non-null on that
            // path.
            List<ProductDetailCommentDataEntity.LabelBean> labels = data.getLabel();
            // 清除旧的Tab选择监听器
            tabLayout.clearOnTabSelectedListeners();
            // The listener is added before any tab because TabLayout selects the first tab added
            // to an empty layout, and that selection must create the first child.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ProductCommentUtils.INSTANCE.styleTab(tab);
                    FragmentTransaction ft = fm.beginTransaction();
                    // The position is stored before updateTagLayoutVisibility so the tag row
                    // follows the tab being selected.
                    currentTabPosition = tab.getPosition();
                    updateTagLayoutVisibility();

                    if (tab.getPosition() == 0) {
                        args.putString("type", TAB_TYPE_NORMAL_1);
                        // A child is looked up first in its field, then in the child
                        // FragmentManager by tag, and is created and added only when both are
                        // empty; a child found either way is reloaded with the current proId
                        // instead.
                        if (normalFragment1 == null
                                && (normalFragment1 = (CommentNormalFragment) fm.findFragmentByTag(TAB_TYPE_NORMAL_1)) == null) {
                            normalFragment1 = new CommentNormalFragment(AllCommentFragment.this);
                            normalFragment1.setArguments(args);
                            fragments.put(0, normalFragment1);
                            ft.add(R.id.frame, normalFragment1, TAB_TYPE_NORMAL_1);
                        } else {
                            fragments.put(0, normalFragment1);
                            normalFragment1.refreshByProductId(proId);
                        }
                        // Hides the child under the previous key. On the first selection that key
                        // is also 0, and the hide followed by a show in the same transaction
                        // leaves it shown.
                        if (fragments.get(currentTabIndex) != null) {
                            ft.hide(fragments.get(currentTabIndex));
                        }
                        currentTabIndex = 0;
                        ft.show(normalFragment1);
                    } else if (tab.getPosition() == 1) {
                        args.putString("type", TAB_TYPE_NORMAL_2);
                        if (normalFragment2 == null
                                && (normalFragment2 = (CommentNormalFragment) fm.findFragmentByTag(TAB_TYPE_NORMAL_2)) == null) {
                            normalFragment2 = new CommentNormalFragment(AllCommentFragment.this);
                            normalFragment2.setArguments(args);
                            fragments.put(1, normalFragment2);
                            ft.add(R.id.frame, normalFragment2, TAB_TYPE_NORMAL_2);
                        } else {
                            fragments.put(1, normalFragment2);
                            normalFragment2.refreshByProductId(proId);
                        }
                        if (fragments.get(currentTabIndex) != null) {
                            ft.hide(fragments.get(currentTabIndex));
                        }
                        currentTabIndex = 1;
                        ft.show(normalFragment2);
                    } else if (tab.getPosition() == 2) {
                        args.putString("type", TAB_TYPE_NORMAL_3);
                        if (normalFragment3 == null
                                && (normalFragment3 = (CommentNormalFragment) fm.findFragmentByTag(TAB_TYPE_NORMAL_3)) == null) {
                            normalFragment3 = new CommentNormalFragment(AllCommentFragment.this);
                            normalFragment3.setArguments(args);
                            fragments.put(2, normalFragment3);
                            ft.add(R.id.frame, normalFragment3, TAB_TYPE_NORMAL_3);
                        } else {
                            fragments.put(2, normalFragment3);
                            normalFragment3.refreshByProductId(proId);
                        }
                        if (fragments.get(currentTabIndex) != null) {
                            ft.hide(fragments.get(currentTabIndex));
                        }
                        currentTabIndex = 2;
                        ft.show(normalFragment3);
                    } else if (tab.getPosition() == 3) {
                        args.putString("type", TAB_TYPE_NORMAL_4);
                        if (normalFragment4 == null
                                && (normalFragment4 = (CommentNormalFragment) fm.findFragmentByTag(TAB_TYPE_NORMAL_4)) == null) {
                            normalFragment4 = new CommentNormalFragment(AllCommentFragment.this);
                            normalFragment4.setArguments(args);
                            fragments.put(3, normalFragment4);
                            ft.add(R.id.frame, normalFragment4, TAB_TYPE_NORMAL_4);
                        } else {
                            fragments.put(3, normalFragment4);
                            normalFragment4.refreshByProductId(proId);
                        }
                        if (fragments.get(currentTabIndex) != null) {
                            ft.hide(fragments.get(currentTabIndex));
                        }
                        currentTabIndex = 3;
                        ft.show(normalFragment4);
                    } else if (tab.getPosition() == 4) {
                        args.putString("type", TAB_TYPE_IMAGE);
                        if (imageFragment == null
                                && (imageFragment = (CommentImageFragment) fm.findFragmentByTag(TAB_TYPE_IMAGE)) == null) {
                            // Unlike the normal children, the image child is built without a
                            // reference to this fragment.
                            imageFragment = new CommentImageFragment();
                            imageFragment.setArguments(args);
                            fragments.put(4, imageFragment);
                            ft.add(R.id.frame, imageFragment, TAB_TYPE_IMAGE);
                        } else {
                            fragments.put(4, imageFragment);
                            imageFragment.refreshByProductId(proId);
                        }
                        if (fragments.get(currentTabIndex) != null) {
                            ft.hide(fragments.get(currentTabIndex));
                        }
                        currentTabIndex = 4;
                        ft.show(imageFragment);
                    }
                    // commitAllowingStateLoss lets the transaction run after the state has been
                    // saved without throwing, at the cost of the change being lost if that state
                    // is restored.
                    ft.commitAllowingStateLoss();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ProductCommentUtils.INSTANCE.styleTab(tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting the current tab scrolls its child back to the top.
                    final Fragment currentFragment = fragments.get(currentTabIndex);
                    if (currentFragment instanceof CommentNormalFragment) {
                        ((CommentNormalFragment) currentFragment).scrollToTop();
                    }
                    if (currentFragment instanceof CommentImageFragment) {
                        ((CommentImageFragment) currentFragment).scrollToTop();
                    }
                }
            });
            // One tab is added for each title that ProductCommentUtils builds from the labels.
            final CharSequence[] tabTitles = ProductCommentUtils.INSTANCE.toLabelNames(labels);
            int i = 0;
            for (CharSequence title : tabTitles) {
                final TabLayout.Tab newTab = tabLayout.newTab().setText(title);
                View view = newTab.view;
                // Each tab's view reports a productCommentTabClick statistic with that label's
                // type and total.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> param = new HashMap<>();
                        // Uses the position of the tab this view belongs to. The index must be
                        // valid in labels.
                        param.put("type", "" + labels.get(newTab.getPosition()).getType());
                        param.put("total", "" + labels.get(newTab.getPosition()).getTotal());
                        Statistics2.INSTANCE.reportRaw("productCommentTabClick",
                                proId,
                                "\u5546\u54c1\u8bc4\u4ef7\u9875Tab\u70b9\u51fb", false,
                                param);
                    }
                });
                tabLayout.addTab(newTab);
            }
            // Once all the tabs exist, each one gets its title again and is styled by index.
            while (i < tabTitles.length) {
                tabLayout.getTabAt(i).setText(tabTitles[i]);
                ProductCommentUtils.INSTANCE.styleTab(tabLayout.getTabAt(i));
                i++;
            }
        }
        // Index 0 is skipped because the first tab was already selected when it was added, and an
        // index at or past the tab count is ignored. E.g. setInitTab(3) gives index 2, which
        // selects the third tab if there are at least three.
        if (initTabIndex != 0 && initTabIndex < tabLayout.getTabCount()) {
            tabLayout.getTabAt(initTabIndex).select();
        }
    }

    /**
     * Only a non-empty tag list changes the adapter; with no tags the previous adapter and list
     * stay. Visibility is updated either way.
     */
    private void refreshTags() {
        List<ProductDetailCommentDataEntity.ProductCommentTagBean> tags = commentData.getTags();
        if (tags != null && !tags.isEmpty()) {
            // The first build always uses a single horizontal row; later calls choose the flexbox
            // layout when tagExpanded is true.
            if (tagAdapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                tagRecyclerView.setLayoutManager(layoutManager);
                tagAdapter = new ProductCommentTagAdapter(tags);
                tagRecyclerView.setAdapter(tagAdapter);
            } else {
                RecyclerView.LayoutManager layoutManager = tagExpanded
                        ? new LinesFlexBoxLayoutManager(requireContext())
                        : new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
                tagRecyclerView.setLayoutManager(layoutManager);
                tagAdapter.setList(tags);
                tagRecyclerView.setAdapter(tagAdapter);
            }
        }
        updateTagLayoutVisibility();
    }

    /**
     * The row shows at once on tab 0 when there are tags. Otherwise hiding waits 300 ms, and a
     * queued hide checks the current tab and tags again before it runs.
     */
    private void updateTagLayoutVisibility() {
        List<ProductDetailCommentDataEntity.ProductCommentTagBean> tags = commentData.getTags();
        if (currentTabPosition == 0 && tags != null && !tags.isEmpty()) {
            commentTagLayout.setVisibility(View.VISIBLE);
        } else {
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Because commentData is read here rather than captured, a newer response
                    // stored by showDetailComments during the 300 ms also counts.
                    List<ProductDetailCommentDataEntity.ProductCommentTagBean> latestTags = commentData.getTags();
                    if (currentTabPosition != 0 || latestTags == null || latestTags.isEmpty()) {
                        commentTagLayout.setVisibility(View.GONE);
                    }
                }
            }, 300);
        }
    }

    @Override
    public void showDetailComments(final ProductDetailCommentDataEntity data, boolean isFromMore) {
        // The data is stored before the isAdded check, so it is kept even when the fragment is not
        // attached and no view is touched.
        commentData = data;
        if (!isAdded()) {
            return;
        }
        // The order matters: setupTabs and refreshTags read commentData, and refreshTags creates
        // tagAdapter, which bindListeners needs in order to attach the tag click listener.
        setupTabs();
        refreshTags();
        // Moves the loading layout from layer 0, set in onInitData, to layer 4.
        loadingLayout.setDisplayViewLayer(4);
        // Listeners
        bindListeners();
    }

    @Override
    public void onCommentDataLoaded(ProductDetailCommentDataEntity data, boolean hasMore) {
        this.hasMore = hasMore;
        final List<ProductDetailCommentDataEntity.LabelBean> label = data.getLabel();
        if (label != null) {
            final CharSequence[] tabTitles = ProductCommentUtils.INSTANCE.toLabelNames(label);
            for (int i = 0; i < tabTitles.length; i++) {
                final TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                if (tabAt != null) {
                    tabAt.setText(tabTitles[i]);
                }
                ProductCommentUtils.INSTANCE.styleTab(tabAt);
            }
        }
    }

    @Override
    public void onBackClick() {
        if (closeCallback != null) {
            closeCallback.onCloseRequested();
        }
    }

    /**
     * Does nothing before the tabs are built or for an index out of range. Selecting fires
     * onTabSelected, or onTabReselected if the tab is already current.
     */
    public void selectTab(int index) {
        if (tabLayout != null && tabLayout.getTabAt(index) != null) {
            tabLayout.getTabAt(index).select();
        }
    }

    /**
     * Must be called before the first load: onLazyLoad sends proId, setupTabs puts both ids into
     * the child arguments, and reused children refresh with proId.
     */
    public void setIds(String proId, String ppid) {
        this.proId = proId;
        this.ppid = ppid;
    }

    @Override
    public void onClick(View v) {
        // Both buttons set sortType, darken and bold the chosen label, and post a bus event with
        // action 10070 and the sort type as text, e.g. "1" for time. Tapping the button that is
        // already active posts the event again.
        if (v.getId() == R.id.tv_sort_by_time) {
            sortType = SORT_BY_TIME;
            sortByTimeView.setTextColor(v.getContext().getColor(R.color.c_333333));
            sortByTimeView.getPaint().setFakeBoldText(true);
            sortByDefaultView.setTextColor(v.getContext().getColor(R.color.c_666666));
            sortByDefaultView.getPaint().setFakeBoldText(false);
            BusEvent event = new BusEvent();
            event.setAction(10070);
            event.setContent(sortType + "");
            BusProvider.getInstance().post(event);
        } else if (v.getId() == R.id.tv_sort_by_default) {
            sortType = SORT_BY_DEFAULT;
            sortByTimeView.setTextColor(v.getContext().getColor(R.color.c_666666));
            sortByTimeView.getPaint().setFakeBoldText(false);
            sortByDefaultView.setTextColor(v.getContext().getColor(R.color.c_333333));
            sortByDefaultView.getPaint().setFakeBoldText(true);
            BusEvent event = new BusEvent();
            event.setAction(10070);
            event.setContent(sortType + "");
            BusProvider.getInstance().post(event);
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and returned again when the view is recreated, so the
        // views and their state carry over.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_all_comment, container, false);
        }
        return rootView;
    }

    /**
     * Registration is in onViewCreated and unregistering is in onDestroyView, so each view
     * lifetime registers once.
     */
    @Override
    public void onDestroyView() {
        BusProvider.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onFail(String msg) {
        ToastUtils2.showToast(context, msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("testshow-->onresume---allcommentfragment---isvisible:" + this.isVisible());
        Map<String, String> map = new HashMap<>();
        // proId is null here if setIds was not called; HashMap accepts a null value.
        map.put("productId", proId);
        Statistics.getInstance().recordOrderProcess(getClass(), map);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers first, then onPrepareView finds the views that onInitData uses, so those two
        // calls cannot be swapped.
        BusProvider.getInstance().register(this);
        onPrepareView();
        onInitData();
    }

    @Override
    public void onPrepareView() {
        toolbar = rootView.findViewById(R.id.base_toolbar);
        tabLayout = rootView.findViewById(R.id.tab);
        swipeLayout = rootView.findViewById(R.id.swipe_load_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        adImageView = rootView.findViewById(R.id.iv_ad);
        sortByTimeView = rootView.findViewById(R.id.tv_sort_by_time);
        // Only the bold state follows sortType here; the text colours change only on a click.
        sortByTimeView.getPaint().setFakeBoldText(sortType == SORT_BY_TIME);
        sortByDefaultView = rootView.findViewById(R.id.tv_sort_by_default);
        sortByDefaultView.getPaint().setFakeBoldText(sortType == SORT_BY_DEFAULT);
        commentTagLayout = rootView.findViewById(R.id.ll_comment_tag);
        tagRecyclerView = rootView.findViewById(R.id.recycler_view_tag);
        tagArrow = rootView.findViewById(R.id.iv_tag_arrow);
        sortByTimeView.setOnClickListener(this);
        sortByDefaultView.setOnClickListener(this);
        ((TextView) rootView.findViewById(R.id.tvEvaluateTips)).setText(getString(R.string.comp_pririlix_short_name) + "鼓励真实有帮助的评价");
        ProductCommentUtils.INSTANCE.initAllCommentFragmentView(rootView);
    }

    @Override
    public void onLazyLoad() {
        // Clearing isLoaded stops onInitData from loading again and lets onInitListener reload;
        // pendingReload is cleared so one request is not repeated.
        isLoaded = false;
        setPendingReload(false);
        presenter.loadComments(proId, "1", 2, true, pageIndex, "");
        loadAdBanner();
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public void onInitListener() {
        // Nothing happens before the first load. After it, a pending reload removes all tabs so
        // the next showDetailComments rebuilds them, then loads again; child fragments stay in the
        // child FragmentManager and are found again by tag.
        if (isLoaded) {
            return;
        }
        if (pendingReload) {
            tabLayout.removeAllTabs();
            onLazyLoad();
        }
    }

    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
    }

    @Override
    public void onRightClick() {
    }

    public void onRefresh() {
    }

    @Override
    public void onInitData() {
        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("商品评价");
        toolbar.setRightVisibility(View.GONE);
        toolbar.setMainTitleColor(getResources().getColor(R.color.es_b));
        toolbar.setOnMenuClickListener(this);
        loadingLayout.prepare();
        loadingLayout.setDisplayViewLayer(0);
        presenter = new ProductDetailPresenter(context, this, new ProductDetailCommentModel(context));
        // The array starts empty on each view creation while the child fragments persist;
        // setupTabs puts them back as their tabs are selected.
        fragments = new SparseArray<>();
        // Only the first view creation loads here; later loads go through onInitListener with
        // pendingReload set.
        if (isLoaded) {
            onLazyLoad();
        }
    }

    @Override
    public void setPresenter(CommentContract.DetailCommentContract.DetailCommentActions presenter) {
        this.presenter = presenter;
    }

    public void setInitTab(int type) {
        // Types 0 and 1 both map to index 0; otherwise the index is the type minus 1, e.g. type 5
        // gives index 4, the image tab.
        initTabIndex = (type == 0) ? 0 : type - 1;
    }

    /**
     * Implemented by the host to close this screen; this class calls it from onBackClick.
     */
    public interface CloseCallback {
        void onCloseRequested();
    }
}
