/*
 * Shows a paged list of browsing-history records for the "type" given in the fragment's arguments,
 * loaded through ImChatPresenter. onCreateView inflates the layout, finds the views and runs
 * onInitData. onInitData builds the presenter and starts page 1 through onInitListener. The
 * presenter answers through showBrowsingHistory or showBrowsingHistoryError, which stop both swipe
 * spinners and adjust pageNo and the load-more switch. Pull-to-refresh, loading-layout retry and
 * reload all restart at page 1. Tapping a record posts it as a product on the event bus and saves
 * it in ProductCache.
 */
package com.ch999.imjiuji.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BaseRecyclerViewDivider;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.adapter.IMOrderRecorydapter;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.presenter.ImChatPresenter;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.gardevex.mylib.Tools.StringUtils2;
import com.ch999.statistics.Statistics;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import cache.ProductCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IMOrderWatchRecordListFragment extends BaseFragment  implements ImChatPresenter.BrowsingHistoryView {

    private SwipeToLoadLayout swipeLayout;
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private View contentView;
    private Context activityContext;

    /**
     * 1-based number of the page most recently requested; onInitListener sets it to 1,
     * loadNextPage raises it, and the error callback lowers it again only when it is above 1.
     */
    private int pageNo;
    /**
     * Reassigned on every response, so it holds only the latest page's items, not the whole list
     * shown.
     */
    private List<IMWatchRecordListNewBean.BrowsingHistoryV3ListBean>   browsingList=new ArrayList<>();
    private IMOrderRecorydapter adapter;
    private ImChatPresenter presenter;



    /**
     * Advances the page counter before the request; a failed load steps it back so the next
     * load-more asks for the same page again.
     */
    private void loadNextPage() {
        pageNo ++;
        requestRecords();
    }

    private void requestRecords() {
        // getArguments() is dereferenced directly, so the fragment must be given arguments before
        // the first request; the "type" value goes to the presenter together with the current
        // pageNo.
        presenter.getUserBrowsingHistory(getArguments().getString("type"), pageNo);
    }

    private void setListeners() {
        // Refresh does not refetch the current page; it restarts paging from page 1 through
        // onRefresh.
        swipeLayout.setOnRefreshListener(()->{
            onRefresh();
        });
        swipeLayout.setOnLoadMoreListener(()-> {
            loadNextPage();
        });

    }

    /**
     * Retry, reload and pull-to-refresh all come through here, so every restart resets pageNo to 1
     * and turns load-more back on.
     */
    private void onRefresh() {
        onInitListener();
    }


    @Override
    public void showBrowsingHistoryError(String msg) {
        // A failed page 3 leaves pageNo at 2, so the next load-more asks for 3 again; a failed
        // first page keeps 1, since any refresh sets it to 1 anyway.
        if(pageNo>1){
            pageNo--;
        }
        loadingLayout.setDisplayViewLayer(2);
        // Both spinners are stopped because this one callback serves both refresh failures and
        // load-more failures.
        swipeLayout.setLoadingMore(false);
        swipeLayout.setRefreshing(false);
        ToastUtils2.showToast(activityContext,msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.im_fragment_order_watch_record_list, null);
        activityContext = getActivity();
        onPrepareView();
        onInitData();
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Statistics.getInstance().recordOrderProcess(this.getClass(), new HashMap<>());
    }

    @Override
    public void onPrepareView() {
        swipeLayout=(SwipeToLoadLayout) contentView.findViewById(R.id.swipe_load_layout);
        // Load-more starts disabled so no page can be requested before the first load;
        // onInitListener turns it on.
        swipeLayout.setLoadMoreEnabled(false);
        loadingLayout=contentView.findViewById(R.id.loadingLayout);
        recyclerView=contentView.findViewById(R.id.swipe_target);
    }

    @Override
    public void onInitListener() {
        pageNo=1;
        swipeLayout.setLoadMoreEnabled(true);
        requestRecords();
    }

    @Override
    public void onInitData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new BaseRecyclerViewDivider(activityContext, LinearLayoutManager.VERTICAL));
        // Must run before onInitListener below, because requestRecords calls the presenter
        // directly.
        presenter=new ImChatPresenter(activityContext,this);

        // The loading layout is initialised and put on layer 0 before any request can answer and
        // switch it to another layer.
        loadingLayout.init();
        loadingLayout.setDisplayViewLayer(0);
        loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
            @Override
            public void onRetry() {
                onRefresh();
            }

            @Override
            public void onReload() {
                onRefresh();
            }
        });

        // The first page is requested before the swipe listeners are attached, so they are wired
        // while that request is already running.
        onInitListener();
        setListeners();


    }

    /**
     * Handles both first load and later pages. The first response only creates the adapter; the
     * page-1 replace versus append branch runs only once an adapter exists. The last-page check
     * runs after every response.
     */
    @Override
    public void showBrowsingHistory(IMWatchRecordListNewBean watchRecordListNewBean) {
        loadingLayout.setDisplayViewLayer(4);
        swipeLayout.setLoadingMore(false);
        swipeLayout.setRefreshing(false);
        browsingList=watchRecordListNewBean.getBrowsingHistoryV3List();
        if(adapter==null){
            adapter=new IMOrderRecorydapter(activityContext,browsingList);
            View view= LayoutInflater.from(activityContext).inflate(R.layout.layout_empty_center,null);
            TextView tvText=view.findViewById(R.id.tv_empty_text);
            tvText.setText("暂无浏览商品");
            adapter.setEmptyView(view);
            recyclerView.setAdapter(adapter);
            adapter.setOnRecordClickListener(new RecordItemClickListener());
        }else{
            if(pageNo==1){
                // A page-1 answer after a refresh replaces the shown list; any later page is
                // appended to it.
                adapter.setList(browsingList);
            }else{
                adapter.addData(browsingList);
            }
        }
        // With 3 pages, the answer for page 2 gives 3 > 3, false, so load-more stays on; page 3
        // gives 4 > 3 and disables it. A result of 0 pages disables it on page 1.
        if(pageNo+1 > watchRecordListNewBean.getPages()){
            swipeLayout.setLoadMoreEnabled(false);
        }


    }

    //浏览记录item的点击事件
    class RecordItemClickListener implements IMOrderRecorydapter.OnRecordClickListener{

        @Override
        public void onItemClick(IMWatchRecordListNewBean.BrowsingHistoryV3ListBean watchRecordListNewBean) {

            // Copies the tapped record into a product bean, with the price passed through
            // StringUtils2.formatPrice, posts it on the bus under a fixed what code, then saves
            // that same object in ProductCache.
            IMProductDataBean data=new IMProductDataBean(watchRecordListNewBean.getImage(),
                    watchRecordListNewBean.getProductName(),watchRecordListNewBean.getColor(),
                    StringUtils2.formatPrice(watchRecordListNewBean.getPrice()),
                    watchRecordListNewBean.getUqId(),watchRecordListNewBean.getProductType(),
                    watchRecordListNewBean.getLink());

            BusEvent busEvent = new BusEvent();
            busEvent.setWhat(196705);
            busEvent.setObject(data);
            BusProvider.getInstance().post(busEvent);
            ProductCache.getInstance().saveProduct(data);
        }
    }
}
