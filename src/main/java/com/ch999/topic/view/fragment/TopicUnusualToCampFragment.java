/*
 * Shows a paged list of topics in a RecyclerView, with pull-to-refresh for the first page and
 * load-more for later pages. onCreateView binds the views in onPrepareView, then sets up the list
 * and toolbar in onInitData, so that order must stay. onStart attaches the swipe listeners and
 * starts a refresh. Both listeners set currentPage and call onLazyLoad, whose presenter answers
 * through onSucc or onFail. currentPage, totalPage and allItems are shared by these callbacks, and
 * allItems is the list the adapter reads from.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.RequestCallback;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.adapter.TopicStrangeAdapter;
import com.ch999.topic.model.TopicUnusualToCampData;
import com.ch999.topic.persenter.TopicUnusualToCampPresenter;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingListeners;
import com.gardevex.mylib.Tools.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicUnusualToCampFragment extends BaseFragment implements RequestCallback, MDToolbar.OnMenuClickListener,
        LoadingListeners.OnLoadingRepeatListener {

    /**
     * Holds only the items from the latest response; allItems accumulates every page loaded since
     * the last refresh.
     */
    private List<TopicUnusualToCampData.ListBean> listData = new ArrayList<>();
    private List<TopicUnusualToCampData.ListBean> allItems = new ArrayList<>();
    private TopicUnusualToCampData data;
    private View rootView;
    private RecyclerView recyclerView;
    private Context context;
    private MDToolbar toolbar;
    private String title = "稀奇集中营";
    private LoadingLayout loadingLayout;
    private SwipeToLoadLayout swipeLoadLayout;
    private TopicUnusualToCampPresenter presenter;
    private int currentPage = 1;
    private TopicStrangeAdapter adapter;
    /**
     * Starts at 1 and is replaced by the server's total on each success, so load-more is refused
     * until a response arrives.
     */
    private int totalPage = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.topic_unusual_tocamp, null);
        onPrepareView();
        onInitData();


        return rootView;
    }

    private void initListeners() {

        swipeLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page; onSucc then replaces allItems
                // instead of appending.
                currentPage = 1;
                onLazyLoad();

            }
        });

        swipeLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, with totalPage 3, page 3 shows the toast and stops the spinner,
                // while page 2 advances to 3 and requests it.
                if (currentPage >= totalPage) {
                    ToastUtils2.show(context, "没有更多话题啦");
                    swipeLoadLayout.setLoadingMore(false);
                } else {
                    currentPage++;
                    onLazyLoad();
                }
            }
        });

    }

    @Override
    public void onSucc(Object res) {
        // Only one of the two indicators is active at a time, depending on which gesture started
        // the request.
        if (swipeLoadLayout.isRefreshing()) {
            swipeLoadLayout.setRefreshing(false);
        }

        if (swipeLoadLayout.isLoadingMore()) {
            swipeLoadLayout.setLoadingMore(false);
        }
        data = (TopicUnusualToCampData) res;
        totalPage = data.getTotalpage();
        listData.clear();
        listData = data.getList();

        // The first page replaces the shown items, later pages are appended
        if (currentPage == 1) {
            // allItems is cleared and refilled rather than reassigned because the adapter keeps a
            // reference to this same list object.
            allItems.clear();
            allItems.addAll(listData);
            // The adapter is created once, on the first successful first-page load, and reused for
            // every later refresh and append.
            if (adapter == null) {
                adapter = new TopicStrangeAdapter(allItems, getActivity());
                recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } else {
            allItems.addAll(listData);

            adapter.notifyDataSetChanged();
            // Scrolls down by 400 pixels so that some of the newly appended items come into view.
            recyclerView.smoothScrollBy(0, 400);
        }
        loadingLayout.setDisplayViewLayer(4);

    }


    @Override
    public void onFail(String res) {
        LogUtils.log("=======jiazai===");
        if (swipeLoadLayout.isRefreshing()) {
            swipeLoadLayout.setRefreshing(false);
        }
        if (swipeLoadLayout.isLoadingMore()) {
            swipeLoadLayout.setLoadingMore(false);
            // Only a failed load-more rolls the page back: 2 becomes 3 on load-more, and a failure
            // returns it to 2, so the next attempt asks for page 3 again.
            currentPage--;
        }
        loadingLayout.setDisplayViewLayer(2);
    }

    @Override
    public void onStart() {
        super.onStart();
        initListeners();
        // There is no separate initial request, so this refresh is what fetches page 1 through the
        // refresh listener.
        swipeLoadLayout.setRefreshing(true);
        Statistics.getInstance().recordCustomView(getActivity(),"TopicUnusualToCampFragment");
    }

    @Override
    public void onPrepareView() {

        recyclerView = rootView.findViewById(R.id.swipe_target);
        swipeLoadLayout = rootView.findViewById(R.id.swipe_load_layout);
        toolbar = rootView.findViewById(R.id.toolbar);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
    }

    @Override
    public void onLazyLoad() {
        // A new presenter is built for each request with this fragment as its callback, and
        // currentPage must already hold the wanted page.
        presenter = new TopicUnusualToCampPresenter(this);
        presenter.loadData(context, currentPage);
    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onInitListener() {

    }

    @Override
    public void onInitData() {

        // The loading layout is initialised before the retry listener is attached to it.
        loadingLayout.init();

        loadingLayout.setOnLoadingRepeatListener(this);

        // context is first assigned here, so onCreateView runs this before any request or toast
        // uses it.
        context = getActivity();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(title);
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);
    }

    @Override
    public void onViewReset() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onLoadingRepeat() {

    }

    @Override
    public void onBackClick() {
        // The back button closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

}
