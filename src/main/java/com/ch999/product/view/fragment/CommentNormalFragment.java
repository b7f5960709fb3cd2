/*
 * Lists a product's comments vertically, loading pages through the presenter. It hands the list to
 * CommentAdapter along with a CommentParam whose functions read hideSize, commentDes, productId
 * and parentProductId at call time. Requests come from the first layout pass, footer load-more,
 * filter and sort changes, product changes and fold toggles; each code path that starts a request
 * sets pageNumber first, and most also set isRefresh, so showDetailComments can tell a refresh
 * from an append. Replies flagged ended, or carrying no items, go into comments, may get one
 * trailing marker item from appendHintItem, and are bound directly. Other replies build up in
 * newComments and are shown as mergedComments; onFoldChanged switches the adapter between the two
 * lists.
 */
package com.ch999.product.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.ch999.baseres.BaseActivity;
import com.ch999.baseres.BaseFragment;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.lib.view.emptyview.PririlixEmptyView;
import com.ch999.product.R;
import com.ch999.product.adapter.CommentAdapter;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.model.ProductDetailCommentModel;
import com.ch999.product.presenter.ProductDetailPresenter;
import com.ch999.product.view.fragment.comment.ProductCommentUtils;
import com.ch999.statistics.Statistics;
import com.monkeylu.fastandroid.safe.DialogSafeHelper;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.otto.Subscribe;

import product.contracts.CommentContract;

import commentparam.CommentParam;
import commentparam.CommentParamImpl;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * package： com.ch999.product.view.fragment
 */

public class CommentNormalFragment extends BaseFragment implements CommentContract.DetailCommentContract.DetailCommentView, CommentAdapter.FoldListener {

    private String productId;
    private String parentProductId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PririlixEmptyView emptyView;
    private int sortType; //排序方式
    /**
     * Records the sort used by the last request of refreshIfSortChanged and by loadArguments; the
     * bus event sets it to 0.
     */
    private int lastSortType ;
    private String commentType;
    /**
     * A local counter: raised before a load-more request, reset to 1 on every restart, and lowered
     * by onFail.
     */
    private int pageNumber = 1;
    private int hideSize; //被隐藏的评论数量
    private View rootView12;
    /**
     * Set before requests; showDetailComments reads it to choose between replacing the list and
     * appending to it.
     */
    private boolean isRefresh = true;
    private com.ch999.View.LoadingDialog loadingDialog4;
    private SharedPreferences likePreferences;
    private ProductDetailCommentDataEntity.CommentDesBean commentDes;
    private CommentContract.DetailCommentContract.DetailCommentActions presenter;
    private List<CommentDataListBean> comments = new ArrayList<>();
    /**
     * Rebuilt as comments followed by newComments whenever the paged list is shown.
     */
    private List<CommentDataListBean> mergedComments = new ArrayList<>();
    private List<CommentDataListBean> newComments = new ArrayList<>(); //分页加载到的评论
    private boolean isFirstBind = true;
    private CommentAdapter adapter;
    private boolean pendingLoad ;

    // 提供给CommentAdapter的数据接口
    private final CommentParam dataProvider = new CommentParamImpl(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            return hideSize;
        }
    }, new Function0<ProductDetailCommentDataEntity.CommentDesBean>() {
        @Override
        public ProductDetailCommentDataEntity.CommentDesBean invoke() {
            return commentDes;
        }
    }, new Function0<String>() {
        @Override
        public String invoke() {
            return productId;
        }
    }, new Function0<String>() {
        @Override
        public String invoke() {
            return parentProductId;
        }
    });
    private String filter = "";
    /**
     * Told about every refresh reply that takes the ended branch; it is null when the no-argument
     * constructor was used, which showDetailComments checks.
     */
    private OnCommentLoadedListener listener;

    public interface OnCommentLoadedListener {
        void onCommentDataLoaded(ProductDetailCommentDataEntity data, boolean fromRefresh);
    }

    public CommentNormalFragment(OnCommentLoadedListener listener) {
        this.listener = listener;
    }

    public CommentNormalFragment() {}


    /**
     * 在列表末尾插入一个标记条目：有隐藏评论时类型为2，否则为3
     * 已存在标记条目时不重复插入
     */
    private void appendHintItem(int hidesize){
        // Example: for [c1, c2, type 3 marker] the backward scan finds the marker and nothing is
        // added; for [c1, c2] with hidesize 4 a type 2 item is appended.
        boolean removelack = false;
        // 从后往前遍历comments数组
        for (int i = comments.size() -1 ;  i >= 0; i--) {
            int itemType = comments.get(i).getItemType();
            // 已存在标记条目
            if (itemType == 2 || itemType == 3) {
                // 将removelack变量设置为true，并停止循环
                removelack = true;
                break;
            }
            // 若不是以上两种类型，则继续向下遍历
        }

        // 如果removelack为true，说明已经插入过标记条目
        if (removelack) {
            return;
        }

        if (hidesize > 0) {
            CommentDataListBean lack = new CommentDataListBean();
            lack.setItemType(2);
            comments.add(lack);
        }else{
            CommentDataListBean lack = new CommentDataListBean();
            lack.setItemType(3);
            comments.add(lack);
        }
    }

    /**
     * lastSortType starts equal to sortType, so refreshIfSortChanged does nothing until the sort
     * actually changes.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        parentProductId = args.getString("ppid");
        productId = args.getString("proid");
        commentType = args.getString("type");
        sortType = args.getInt("sortType");
        lastSortType = sortType;
    }

    // 更新recyclerview的adapter
    private void updateAdapter() {
        // The adapter, a vertical LinearLayoutManager and this fragment as FoldListener are set up
        // once; later calls rebind comments and, after a load-more, scroll down 160 px.
        if (adapter == null) {
            adapter = new CommentAdapter(getContext());
            //设置布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            adapter.bindData(comments, dataProvider);
            adapter.setFoldListener(this);
            isFirstBind = false;
        } else {
            adapter.bindData(comments, dataProvider);
            adapter.notifyDataSetChanged();
            if (!this.isRefresh) {
                recyclerView.smoothScrollBy(0, 160);
            }
        }

    }

    private void setupLoadMoreListener() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request is sent, and onFail rolls
                // it back if the request fails.
                pageNumber++;
                // isRefresh=false makes the reply append; the current filter is sent along.
                isRefresh = false;
                presenter.loadComments(productId, commentType, sortType, true, pageNumber, filter);
            }
        });
    }

    /**
     * isRefresh is set to true, so the reply is handled as a refresh.
     */
    public void refreshByProductId(String productId) {
        if (this.presenter == null) {
            return;
        }
        // Clears the filter and reloads page 1 for the new product; returns before setPresenter
        // has run.
        this.filter = "";
        this.productId = productId;
        this.pageNumber = 1;
        this.isRefresh = true;
        presenter.loadComments(productId, this.commentType, sortType, true, 1, "");
    }


    public void refreshIfSortChanged() {
        // Example: if lastSortType is 1 and sortType is 2, page 1 reloads with the current filter
        // and 2 is recorded; equal values return at once.
        if(lastSortType == sortType)
            return;
        this.pageNumber = 1;
        presenter.loadComments(productId, this.commentType, sortType, true, 1, filter);
        lastSortType = sortType;
    }

    // 加载评论数据回调。
    @Override
    public void showDetailComments(ProductDetailCommentDataEntity entity, boolean ended) {
        // Replies that arrive while isActivityVisible() is false are dropped without touching the
        // views or the footer.
        if(!isActivityVisible()) return;

        refreshLayout.finishLoadMore();
        // Stored first so the dataProvider functions return this reply's values.
        hideSize = entity.getHideSize();
        commentDes = entity.getCommentDes();
        // A final reply for page 1 first jumps the existing list to the top.
        if (ended && pageNumber == 1) {
            // 第一页时回到列表顶部
            if (adapter != null) {
                int itemCount = adapter.getItemCount();
                if (itemCount > 0) {
                    recyclerView.scrollToPosition(0);
                }
            }
        }
        // Final replies and empty pages take this branch; non-empty replies that have more pages
        // go to the merging branch below.
        if (ended || entity.getList() == null || entity.getList().size() <= 0) {
            DialogSafeHelper.Companion.dismiss(loadingDialog4);

            if (this.isRefresh) {
                // A refresh drops the pages held in newComments and tells the listener.
                newComments.clear();
                OnCommentLoadedListener onCommentLoadedListener = this.listener;
                if (onCommentLoadedListener != null) {
                    onCommentLoadedListener.onCommentDataLoaded(entity, true);
                }

                // 第一次没评论，显示空布局，并且提示
                if (entity.getHideSize() <= 0 && (entity.getList() == null || entity.getList().size() == 0)) {
                    emptyView.setImgResId(R.mipmap.img_common_empty);
                    emptyView.setDescTxt("暂无相应的评价");
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    comments.clear();
                    if (entity.getList() != null && entity.getList().size() > 0) {
                        comments.addAll(entity.getList());
                    }
                }
                refreshLayout.setEnableLoadMore(true);
                if (adapter != null) {
                    // A refresh starts collapsed.
                    adapter.setExpanded(false);
                }
            } else {
                // A load-more appends; an empty page lets the footer follow the content once no
                // more data is shown.
                if (entity.getList() != null && entity.getList().size() > 0) {
                    comments.addAll(entity.getList());
                } else {
                    refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                }
            }
            // 数据加载完毕时在末尾插入标记条目
            if (ended) {
                // A marker is added only when the data ends: after a refresh of 1 to 19 items, or
                // after an empty page, which also disables load-more. Example: a refresh with 7
                // items and hideSize 3 gives the 7 comments plus a type 2 marker.
                if (this.isRefresh && entity.getList() != null && entity.getList().size() > 0 && entity.getList().size() < 20) {
                    appendHintItem(entity.getHideSize());
                } else if (entity.getList() != null && entity.getList().size() <= 0) {
                    appendHintItem(entity.getHideSize());
                    refreshLayout.setEnableLoadMore(false);
                }
            }
            // After the folded comments' last page the list keeps comments plus newComments.
            if (newComments.isEmpty()) {
                updateAdapter();
            }
        } else {
            // A restart or page 1 clears earlier pages; later pages build up. Example: comments
            // holds 3, page 1 brings 20 and page 2 brings 20, so newComments grows to 40 and
            // mergedComments to 43.
            if (isRefresh || pageNumber == 1) {
                newComments.clear();
            }
            mergedComments.clear();
            newComments.addAll(entity.getList());//合成的新增评论
            if (comments.size() > 0) {
                mergedComments.addAll(comments); //存放加载更多前的comments;
            }
            mergedComments.addAll(newComments);
            // updateAdapter creates the adapter if needed, then the merged list replaces the bound
            // data.
            if (adapter == null) {
                updateAdapter();
            }
            adapter.bindData(mergedComments, dataProvider);
            adapter.notifyDataSetChanged();


            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // 加载更多后向上滚动一段距离
            if (!isRefresh && pageNumber != 1)
                recyclerView.smoothScrollBy(0, 160);

            // Load-more stays enabled while the reply's currentPage is below totalPage, as at 2 of
            // 5; at 5 of 5 it is disabled.
            if (entity.getCurrentPage() < entity.getTotalPage()) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }

    }

    // 列表滚动到顶部
    public void scrollToTop() {
        if (this.recyclerView != null) {
            this.recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 按筛选条件重新加载评价。
     *
     */
    public void setFilter(String attr) {
        // Restarts from page 1 with the new filter, and the reply replaces the list.
        this.filter = attr;
        this.isRefresh = true;
        this.pageNumber = 1;
        presenter.loadComments(productId, commentType, sortType, true, 1, filter);
    }


    @Override
    public void setPresenter(CommentContract.DetailCommentContract.DetailCommentActions presenter) {
        this.presenter = presenter;
    }



    // 展开/收起评论
    @Override
    public void onFoldChanged(boolean expand) {
        // Expanding shows only comments and disables load-more.
        if (expand) {
            adapter.bindData(comments, dataProvider);
            adapter.notifyDataSetChanged();
            refreshLayout.setEnableLoadMore(false);
        } else {
            // Collapsing while pages are held shows comments plus newComments again and re-enables
            // load-more.
            if (newComments.size() > 0) {
                mergedComments.clear();
                mergedComments.addAll(comments);
                mergedComments.addAll(newComments);
                adapter.bindData(mergedComments, dataProvider);
                adapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadMore(true);
            } else {
                // With no held pages it reloads page 1 with the fourth argument false. It also
                // replaces the load-more listener with one that passes false, and that listener
                // stays installed afterwards.
                pageNumber = 1;
                presenter.loadComments(productId, commentType, sortType, false, pageNumber, filter);
                refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        pageNumber++;
                        isRefresh = false;
                        presenter.loadComments(productId, commentType, sortType, false, pageNumber, filter);
                    }
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView12 = inflater.inflate(R.layout.fragment_all_comment_child, container, false);
        return rootView12;
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in onViewCreated.
        BusProvider.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onFail(String errorMsg) {
        // Only a failed load-more rolls the page back. Example: load-more raised pageNumber to 3,
        // the failure sets it to 2, and the next gesture asks for 3 again.
        if (!isRefresh && pageNumber > 1) {
            pageNumber--;
        }
        refreshLayout.finishLoadMore();
        DialogSafeHelper.Companion.dismiss(loadingDialog4);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, a sort that changed while it was hidden triggers a
        // reload.
        if(hidden) return;
        refreshIfSortChanged();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Action 10070 carries the sort type as text, which must parse as an integer. The adapter
        // is collapsed and page 1 reloads with the current filter; lastSortType becomes 0, so a
        // later refreshIfSortChanged compares against 0.
        if (event.getAction() == 10070) {
            String type = event.getContent();
            sortType = Integer.parseInt(type);
            lastSortType = 0;
            pageNumber = 1;
            isRefresh = true;
            if (adapter != null) {
                adapter.setExpanded(false);
            }
            presenter.loadComments(productId, commentType, sortType, true, pageNumber, filter);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Statistics.getInstance().recordCustomView(getActivity(), "CommentNormalFragment");
        BusProvider.getInstance().register(this);
        onPrepareView();
        likePreferences = getActivity().getSharedPreferences("dianzan", Context.MODE_APPEND);
        // The presenter instance is not kept; the presenter field is set only through
        // setPresenter.
        new ProductDetailPresenter(getContext(), this, new ProductDetailCommentModel(getContext()));

        // Pull-to-refresh is off, so only the footer's load-more is used.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        setupLoadMoreListener();
        loadArguments();
        // The first load waits for the first layout pass and runs once, because the listener
        // removes itself.
        rootView12.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView12.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                isRefresh = true;
                pageNumber = 1;
                presenter.loadComments(productId, commentType, sortType, true, pageNumber, filter);
            }
        });
    }

    @Override
    protected void onPrepareView() {
        recyclerView = rootView12.findViewById(R.id.swipe_target);
        refreshLayout = rootView12.findViewById(R.id.swipe_load_layout);
        emptyView = rootView12.findViewById(R.id.empty_flag);
        // comments is recreated each time the view is prepared.
        comments = new ArrayList<>();
        // Created here and dismissed through DialogSafeHelper on final replies and on failures.
        loadingDialog4 = new com.ch999.View.LoadingDialog(getContext());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Each change of scroll state is passed on to BaseActivity.setLandscape.
                BaseActivity.setLandscape(newState);
            }
        });
        ProductCommentUtils.INSTANCE.initNormalCommentFragmentView(rootView12);
    }
}
