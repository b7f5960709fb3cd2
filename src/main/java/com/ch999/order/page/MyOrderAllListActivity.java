/*
 * Shows the member's orders grouped by type in a pull-to-refresh list, where each group row holds
 * its own nested list of orders. onCreate binds the views, then initViews wires the toolbar,
 * loading layout, presenter and outer adapter, and initRefresh ties a pull gesture to
 * loadOrderList. onResume calls autoRefresh, so every return to the screen reloads the list. The
 * request callback fills the outer adapter from the cache or the network, or shows an empty state
 * with a button that goes home. Button taps in the nested lists go to OrderPresenter, which
 * reports back through showToast, showLoading and onCancelSuccess, and each of those first checks
 * that the activity is still alive.
 */
package com.ch999.order.page;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.OrderAllListItemAdapter;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.MyOrderListEntity;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.request.OrderRequestService;
import com.ch999.order.presenter.OrderPresenter;
import com.ch999.util.FullScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ricky.loadinglayout.LoadingHelper;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.monkeylu.fastandroid.safe.DialogSafeHelper;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import com.github.mzule.activityrouter.annotation.Router;

import okhttp3.Call;

import app.userinfo.RoutePaths;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The router annotation registers this activity under the given route, so navigating to that route
 * opens this screen.
 */
@Router("https://m.zlf.co/member/order/more")
public class MyOrderAllListActivity extends PririlixBaseActivity implements LoadingHelper.OnLoadingRepeatListener, OrderPresenter.OrderView {

    /**
     * Set to this activity in onCreate before any view setup, because initRefresh and the nested
     * layout managers read it.
     */
    private Context context;
    private MDToolbar toolbar;
    private SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LoadingLayout loadingLayout;
    /**
     * Created in initViews and used by each refresh, which onResume starts only after onCreate has
     * finished.
     */
    private OrderRequestService orderRequest;
    private AllOrderAdapter adapter;
    private TextView goMainView;
    private OrderPresenter presenter;

    @Override
    public void initViews() {
        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("全部订单");
        toolbar.setMainTitleColor(getResources().getColor(R.color.dark));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        loadingLayout.prepare();
        loadingLayout.setOnLoadingRepeatListener(this);
        loadingLayout.setDisplayViewLayer(4);
        orderRequest = new OrderRequestService();
        // The activity is passed both as the context and as the OrderView that receives toast,
        // loading and cancel callbacks.
        presenter = new OrderPresenter(this, this, "orderList");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllOrderAdapter();
        recyclerView.setAdapter(adapter);
        initRefresh();
    }

    @Override
    public void showToast(String text) {
        if (!isActivityAlive()) return;
        ToastUtils2.show(mContext, text);
    }

    /**
     * loadingDialog comes from the base activity; showing and dismissing it goes through
     * DialogSafeHelper.
     */
    @Override
    public void showLoading(boolean show) {
        if (!isActivityAlive()) return;
        if (show) {
            DialogSafeHelper.INSTANCE.show(loadingDialog);
        } else {
            DialogSafeHelper.INSTANCE.dismiss(loadingDialog);
        }
    }

    @Override
    public void onCancelSuccess() {
        if (!isActivityAlive()) return;
        finish();
    }

    public void finishRefreshing() {
        refreshLayout.finishRefresh();
    }

    public void stopRefreshing() {
        refreshLayout.finishRefresh();
    }

    /**
     * Inner class, so every row can reach presenter, context and the activity's routing.
     */
    public class AllOrderAdapter extends BaseQuickAdapter<MyOrderListEntity.OrderTypesBean, BaseViewHolder> {
        public AllOrderAdapter() {
            super(R.layout.item_all_order_layout);
        }

        /**
         * Binds one order group. Tapping the whole row or "watch more" opens the group's more link
         * with its title in a bundle. The divider and the more link appear only when the group has
         * at least one order.
         */
        @Override
        protected void convert(BaseViewHolder helper, final MyOrderListEntity.OrderTypesBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            RecyclerView list = helper.getView(R.id.ll_content);
            helper.getView(R.id.rl_item).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", item.getTitle());
                new RouterHelper.RouterBuilder().url(item.getMoreLink()).bundle(bundle).context(mContext).go();
            });
            TextView more = helper.getView(R.id.tv_watch_more);
            if (item.getOrders() != null && item.getOrders().size() > 0) {
                helper.getView(R.id.tv_line).setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_line).setVisibility(View.GONE);
                more.setVisibility(View.GONE);
            }
            helper.getView(R.id.tv_watch_more).setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", item.getTitle());
                new RouterHelper.RouterBuilder().url(item.getMoreLink()).bundle(bundle).context(mContext).go();
            });
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            list.setNestedScrollingEnabled(false);
            // A null order list becomes an empty list, so the size checks below never see null.
            final NewMyOrderData bean = new NewMyOrderData();
            bean.setOrderData(item.getOrders() != null ? item.getOrders() : new ArrayList<>());
            final List showList = new ArrayList<>();
            final OrderAllListItemAdapter contentAdapter;
            // Long lists show the first 20 orders at once and append the rest in the background
            if (bean.getOrderData().size() > 100) {
                NewMyOrderData bean1 = new NewMyOrderData();
                List<NewMyOrderData.OrderDataBean> showList1 = new ArrayList<>();
                // Safe to read 20 items here, since this branch needs more than 100.
                for (int i = 0; i <20; i++) {
                    showList1.add(bean.getOrderData().get(i));
                }
                bean1.setOrderData(showList1);
                OrderAllListItemAdapter orderListAdapter = new OrderAllListItemAdapter(context, bean1);
                contentAdapter = orderListAdapter;
                // The error handler is empty, so if the emission fails nothing is appended and
                // only the first 20 orders stay visible.
                rx.Observable.create(subscriber -> {
                    for (int i = 20; i < bean.getOrderData().size(); i++) {
                        subscriber.onNext(bean.getOrderData().get(i));
                    }
                    subscriber.onCompleted();
                }).onBackpressureBuffer()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item1 -> {
                            showList.add(item1);
                        }, error -> {

                        }, () -> {
                            contentAdapter.appendOrders(showList);
                        });
            } else {
                contentAdapter = new OrderAllListItemAdapter(context, bean);
            }
            list.setAdapter(contentAdapter);
            // Positions index the group's full order list. This matches the nested rows because
            // the first 20 and the appended tail keep the original order.
            contentAdapter.setOnOrderItemListener(new OrderAllListItemAdapter.OnOrderItemListener() {
                @Override
                public void onButtonClick(int position, int idx) {
                    NewMyOrderData.OrderDataBean orderDataBean = item.getOrders().get(position);
                    if (orderDataBean != null) {
                        // The order id is turned into a string, and both trailing flags are passed
                        // as false.
                        ButtonsBean.OrderExtraData orderExtraData = new ButtonsBean.OrderExtraData(orderDataBean.getId() + "", orderDataBean.getTradeDate(), orderDataBean.getBusiness(), orderDataBean.getDeliveryType(), false, false);
                        // idx picks the tapped button from this order's buttons, and the
                        // activity's class name goes along with it.
                        presenter.handleButtonAction(orderExtraData, orderDataBean.getButtons().get(idx), null, MyOrderAllListActivity.this.getClass().getName());
                    }
                }

                @Override
                public void onItemClick(int position, View view, String url) {
                    // The url argument is ignored; the order's own url is used, and routing
                    // happens only when it is not empty.
                    if (!StringUtils2.isEmpty(item.getOrders().get(position).getUrl())) {
                        new RouterHelper.RouterBuilder().url(item.getOrders().get(position).getUrl()).context(mContext).go();
                    }
                }
            });
        }
    }

    void loadOrderList() {
        // Passing this as the request's owner lets onDestroy cancel it by the same tag.
        orderRequest.loadMemberOrderList(this, new ResultValidatingCallback<MyOrderListEntity>(mContext, new HttpCallback()) {
            @Override
            public void onCache(MyOrderListEntity response, int status) {
                super.onCache(response, status);
                if (response != null) {
                    goMainView.setVisibility(View.GONE);
                    MyOrderListEntity bean = (MyOrderListEntity) response;
                    if (bean.getOrderTypes() != null && bean.getOrderTypes().size() > 0) {
                        adapter.setList(bean.getOrderTypes());
                        loadingLayout.setDisplayViewLayer(4);
                    }
                }
            }

            // On failure the spinner stops and layer 2 is shown; onRefresh handles the retry from
            // it.
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils2.show(context, e.getMessage());
                refreshLayout.finishRefresh();
                loadingLayout.setDisplayViewLayer(2);
            }

            @Override
            public void onSucc(Object response, String msg, String code, int status) {
                if (response != null) {
                    goMainView.setVisibility(View.GONE);
                    MyOrderListEntity bean = (MyOrderListEntity) response;
                    refreshLayout.finishRefresh();
                    if (bean.getOrderTypes() != null && bean.getOrderTypes().size() > 0) {
                        adapter.setList(bean.getOrderTypes());
                        loadingLayout.setDisplayViewLayer(4);
                    } else {
                        loadingLayout.showStateView(1, "很抱歉，暂无订单，快去买买买吧~", "", Gravity.CENTER);
                        goMainView.setVisibility(View.VISIBLE);
                    }
                } else {
                    loadingLayout.showStateView(1, "很抱歉，暂无订单，快去买买买吧~", "", Gravity.CENTER);
                    goMainView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * Load-more is disabled, so a pull always reloads the whole list through onRefreshRequested.
     */
    public void initRefresh() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((ev) -> onRefreshRequested(ev));
    }

    @Override
    public void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        refreshLayout = findViewById(R.id.swipe_load_layout);
        recyclerView = findViewById(R.id.swipe_target);
        loadingLayout = findViewById(R.id.loading_layout);
        goMainView = findViewById(R.id.tv_go_main);
        // The empty-state button opens home and closes this screen.
        goMainView.setOnClickListener(v -> openHomeAndFinish(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_all_list);
        // The fake status bar view fills the status bar area, and the last argument is whether
        // night mode is off.
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), !DarkModeUtils.isNightModeActive(mContext));
        // context must be set before initViews, because initRefresh builds the header with it.
        context = this;
        bindViews();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request tagged with this activity, so late callbacks do not touch destroyed
        // views.
        new HttpClient().cancelTag(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, which does the initial
        // load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh() {
        if (!isActivityAlive()) return;
        refreshLayout.autoRefresh();
    }

    private void openHomeAndFinish(View v) {
        new RouterHelper.RouterBuilder().url(RoutePaths.HOME).context(context).go();
        finish();
    }

    /**
     * The RefreshLayout argument is unused; every pull goes to loadOrderList.
     */
    private void onRefreshRequested(RefreshLayout ev) {
        loadOrderList();
    }
}
