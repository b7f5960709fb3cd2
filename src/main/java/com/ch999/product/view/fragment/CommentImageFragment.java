/*
 * Shows every image or video file attached to a product's comments in a three-column grid, and
 * loads the comments page by page through the presenter. onViewCreated finds the views and reads
 * the ppid/proid/type/sortType arguments, then requests page 1 after the first layout pass.
 * showDetailComments receives each page: a refresh replaces commentList and a load-more appends to
 * it, and updateImageList then flattens the comments into one ImageUrlWrapper per file for
 * EvaluateImageAdapter. isRefresh and currentPage are shared state, and each code path that starts
 * a request sets isRefresh first so the reply knows whether to replace or append. Requests come
 * from the first layout, a bus event, refreshByProductId and the footer's load-more gesture;
 * tapping a tile opens SearchPictureActivity.
 */
package com.ch999.product.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.ch999.baseres.BaseActivity;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.data.ImageUrlWrapper;
import com.ch999.jiujibase.view.SearchPictureActivity;
import com.ch999.lib.view.emptyview.PririlixEmptyView;
import com.ch999.product.R;
import com.ch999.payment.utils.RecyclerViewAdapterCommon;
import com.ch999.payment.utils.RecyclerViewHolderCommon;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.model.ProductDetailCommentModel;
import com.ch999.product.presenter.ProductDetailPresenter;
import com.ch999.product.view.fragment.comment.ProductCommentUtils;
import com.ch999.statistics.Statistics;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.ImageLoaderHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.otto.Subscribe;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import product.contracts.CommentContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * package： com.ch999.product.view.fragment
 *
 * 晒图page
 */
public class CommentImageFragment extends BaseFragment implements CommentContract.DetailCommentContract.DetailCommentView {

    /**
     * Replaced by refreshByProductId and sent with every loadComments call.
     */
    private String productId;
    private String parentProductId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PririlixEmptyView emptyView;
    /**
     * Starts from the "sortType" argument, is overwritten by bus action 10070, and is passed on
     * every request.
     */
    private int sortType;
    private String commentType;
    /**
     * Holds the page number reported by the last reply; load-more asks for currentPage + 1, so
     * after page 2 arrives the next request is page 3.
     */
    private int currentPage = 1;
    /**
     * Set by each code path that starts a request and read by showDetailComments: true replaces
     * commentList, false appends to it and scrolls.
     */
    private boolean isRefresh = true;
    private View rootView11;
    /**
     * Stays true until updateImageList first installs the adapter.
     */
    private boolean firstLoad = true;
    private ArrayList<CommentDataListBean> commentList; //已加载的评论列表
    private ArrayList<CommentDataListBean> pendingComments;
    /**
     * Rebuilt on each updateImageList; if two comments share an id, the later one stays in the
     * map.
     */
    private HashMap<String, CommentDataListBean> commentsById; //图片评论源数据的hashmap
    private List<ImageUrlWrapper> imageUrls = new ArrayList<>(); //实际上用于加载到recyclerview的图片集合
    EvaluateImageAdapter imageAdapter; //用于recyclerview的adapter

    private CommentContract.DetailCommentContract.DetailCommentActions presenter;


    /**
     * Needs arguments to be set before the view is created; a missing "sortType" key reads as 0
     * through Bundle.getInt.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        parentProductId  = args.getString("ppid");
        productId = args.getString("proid");
        commentType = args.getString("type");
        sortType = args.getInt("sortType");
    }

    /**
     * Rebuilds the grid data from the whole commentList, not only the newest page: comments
     * without files are skipped and each file of the rest becomes one tile, in comment order.
     * Example: comment A with 2 files, B with none and C with 1 give three tiles A1, A2, C1 and a
     * map holding A and C.
     */
    private void updateImageList() {
        // The first call creates both collections; later calls clear them in place, so imageUrls
        // stays the same list object that was passed to setDataList.
        if (commentsById == null) {
            commentsById = new HashMap<>();
            imageUrls = new ArrayList<>();
        }else {
            commentsById.clear();
            imageUrls.clear();
        }
        for(CommentDataListBean eachComment : commentList){
            if (eachComment.getFiles() == null || eachComment.getFiles().size() <= 0)
                continue;
            //按评论id暂存带图评论
            commentsById.put(eachComment.getId(),eachComment);
            for(FilesBean eachFile : eachComment.getFiles()){
                String s = eachFile.getImage();
                ImageUrlWrapper wrapper = new ImageUrlWrapper();
                wrapper.setEvaluateId(eachComment.getId());
                wrapper.setImageUrl(s);
                wrapper.setType(eachFile.getType());
                wrapper.setVideo(eachFile.getVideo());
                wrapper.setDuration(eachFile.getDuration());
                imageUrls.add(wrapper);
            }
        }
        // The adapter and the three-column GridLayoutManager are installed once, and later calls
        // only notify a change. The cast holds because imageUrls is only ever created as an
        // ArrayList in this class.
        if (firstLoad || recyclerView.getAdapter() == null) {
            imageAdapter = new EvaluateImageAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setDataList((ArrayList<ImageUrlWrapper>) imageUrls);
            firstLoad = false;
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    private void setupLoadMoreListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only load-more is handled, because pull-to-refresh is disabled in onViewCreated;
                // isRefresh=false makes the reply append.
                isRefresh = false;
                presenter.loadComments(productId, commentType, sortType, true, currentPage + 1, "");
            }
        });
    }

    /**
     * Returns before setPresenter has run, and in that case does not even store productId.
     * Otherwise it restarts at page 1 with the new id, and the reply replaces the list.
     */
    public void refreshByProductId(String productId) {
        if(presenter == null){
            return;
        }
        this.productId = productId;
        this.currentPage = 1;
        this.isRefresh = true;
        presenter.loadComments(productId, this.commentType, sortType, true, 1, "");
    }

    public void scrollToTop() {
        if (this.recyclerView != null) {
            this.recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setPresenter(CommentContract.DetailCommentContract.DetailCommentActions presenter) {
        this.presenter = presenter;
    }

    // 加载评论数据回调。
    @Override
    public void showDetailComments(ProductDetailCommentDataEntity entity, boolean ended) {
        // Ends the footer's loading state whatever the reply holds.
        refreshLayout.finishLoadMore();
        if(isRefresh){
            // An empty first page shows the empty view and clears the list; updateImageList below
            // then also empties the grid.
            if(entity.getList() == null || entity.getList().size() == 0){
                emptyView.setImgResId(R.mipmap.img_common_empty);
                emptyView.setDescTxt("还没有人晒图哦");
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                commentList.clear();
                refreshLayout.finishLoadMore();
            }else{
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                commentList.clear();
                commentList.addAll(entity.getList());
            }

        }else{
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A load-more page is appended after the comments already held.
            commentList.addAll(entity.getList());
        }

        // The next load-more request is decided by the server's page number, not by a local
        // counter.
        currentPage = entity.getCurrentPage();
        //加载图片评论
        updateImageList();
        //加载更多后向上滚动一段距离
        if (!isRefresh) {
            // After an appended page the grid scrolls down 200 px so the new tiles come into view.
            recyclerView.smoothScrollBy(0, 200);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView11 = inflater.inflate(R.layout.fragment_all_comment_child, container, false);
        return rootView11;
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in onViewCreated, so bus events stop reaching a fragment that
        // has no views.
        BusProvider.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onFail(String errorMsg) {
        // A failure only resets the footer; currentPage is unchanged, so the next load-more asks
        // for the same page again.
        refreshLayout.finishLoadMore();
    }


    @Subscribe
    public void onPostEvent(BusEvent event){
        // Action 10070 carries the new sort type as text, and Integer.parseInt throws
        // NumberFormatException if it is not an integer. The list then reloads from page 1.
        if (event.getAction() == 10070){
            String type=event.getContent();
            sortType=Integer.parseInt(type);
            currentPage = 1;
            isRefresh = true;
            presenter.loadComments(productId, commentType, sortType, true, 1, "");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onPrepareView must find the views before refreshLayout is configured below.
        BusProvider.getInstance().register(this);
        Statistics.getInstance().recordCustomView(getActivity(), "CommentImageFragment");
        // The created presenter is not kept here; the presenter field is set only through
        // setPresenter.
        new ProductDetailPresenter(getContext(),this,new ProductDetailCommentModel(getContext()));
        onPrepareView();
        loadArguments();

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        setupLoadMoreListener();
        // The first request waits for the first global layout, and the listener removes itself so
        // it fires once.
        rootView11.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView11.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                isRefresh = true;
                currentPage = 1;
                presenter.loadComments(productId, commentType, sortType, true, currentPage, "");
            }
        });
    }

    @Override
    protected void onPrepareView() {
        recyclerView = rootView11.findViewById(R.id.swipe_target);
        refreshLayout = rootView11.findViewById(R.id.swipe_load_layout);
        emptyView = rootView11.findViewById(R.id.empty_flag);
        // 10 dp of padding on the left and 4 dp on the right, converted to pixels for the current
        // density.
        int leftpadding = DensityUtils.dip2px(getContext(), 10);
        int rightpadding = DensityUtils.dip2px(getContext(), 4);
        recyclerView.setPadding(leftpadding, 0, rightpadding, 0);
        commentList = new ArrayList<>();
        pendingComments = new ArrayList<>();
        // Each change of scroll state is passed on to BaseActivity.setLandscape.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseActivity.setLandscape(newState);
            }
        });
        ProductCommentUtils.INSTANCE.initImageCommentFragmentView(rootView11);
    }


    //网格布局评价图片适配器
    private class EvaluateImageAdapter extends RecyclerViewAdapterCommon<ImageUrlWrapper> {
        @Override
        protected void initLayoutMap() {
            setLayoutResId(R.layout.product_detail_image_comment_item);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon holder, final ImageUrlWrapper data, final int position) {
            // The view is cast to RCImageView, so the layout's img view must be of that type.
            ImageView img = (RCImageView) holder.findViewCached(R.id.img);
            ImageView playIcon = (ImageView) holder.findViewCached(R.id.iv_play);
            TextView tv_time = (TextView) holder.findViewCached(R.id.tv_play_time);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An empty URL shows the default_log resource; otherwise the image loads with 300
            // passed as the resize value and default_log as the error placeholder.
            if (StringUtils2.isEmpty(data.getImageUrl())){
                ImageLoaderHelper.loadResource(R.mipmap.default_log, img);
            }else {
                ImageLoaderHelper.loadResizedWithErrorPlaceholder(data.getImageUrl(),R.mipmap.default_log,300,img);
            }
            //是否是视频
            if (data.getType() == 2) {
                // A duration of 1 or more is floored to whole seconds (12.7 shows 12秒); a value
                // between 0 and 1 shows one decimal (0.3 shows 0.3秒); 0 or less hides the badge.
                if (data.getDuration()>=1){
                    tv_time.setText((int) Math.floor(data.getDuration())+"秒");
                    tv_time.setVisibility(View.VISIBLE);
                }else if (data.getDuration() > 0 && data.getDuration()<1){
                    tv_time.setText(String.format("%.1f", data.getDuration())+"秒");
                    tv_time.setVisibility(View.VISIBLE);
                }else{
                    tv_time.setVisibility(View.GONE);
                }

                playIcon.setVisibility(View.VISIBLE);
                // A new rounded 8 dp background for the badge is built on every bind.
                GradientDrawable shapeDrawable = new GradientDrawable();
                shapeDrawable.setCornerRadius(DensityUtils.dip2px(CommentImageFragment.this.getContext(), 8));
                shapeDrawable.setColor(Color.parseColor("#80000000"));
                tv_time.setBackgroundDrawable(shapeDrawable);
            } else {
                // Both overlays are hidden here because a recycled holder may still show them from
                // a video tile.
                playIcon.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onBindItemExtra(RecyclerViewHolderCommon holder, ImageUrlWrapper data, final int position) {
            // Opens SearchPictureActivity with the whole loaded commentList and the tile's adapter
            // position, both under the "bundle" extra.
            holder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CommentImageFragment.this.getContext(), SearchPictureActivity.class);
                    Bundle extra = new Bundle();
                    extra.putSerializable("IMAGE_COMMENT_LIST", commentList);
                    extra.putInt("COMMENT_POSITION", position);
                    intent.putExtra("bundle", extra);
                    startActivity(intent);
                }
            });
        }
    }

}
