/*
 * Joins two presenters on one page. OrderSearchPresenter loads and clears the history and runs the
 * searches, while OrderPresenter handles the order buttons. Every search goes through search(),
 * which first writes the keyword into the input, so a later refresh repeats it from that field.
 * Results come back through the ActionListener methods: onSuccess fills the history and onComplete
 * fills the orders. The page also implements OrderPresenter.OrderView, and both its onRefresh and
 * onCancelSuccess run the search again.
 */
package com.ch999.order.page;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.HistoryListAdapter;
import com.ch999.order.adapter.NewOrderListAdapter;
import com.ch999.order.fragment.MyOrderFragment;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.OrderSearchHistoryShowBean;
import com.ch999.order.presenter.OrderPresenter;
import com.ch999.order.presenter.OrderSearchPresenter;
import com.gardevex.mylib.Routers.RouterHelper;
import com.ch999.commonUI.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.http.ActionListener;

/**
 * The order search page, opened by the router's "OrderSearch" link: it hosts OrderSearchPresenter,
 * its search history in HistoryListAdapter (a kept keyword searches again, the history can be
 * cleared) and the orders found by a keyword in the order list's adapter, whose buttons act as the
 * list's do (MyOrderFragment.onButtonClick through OrderPresenter), the orders found again after.
 */
public class MyOrderSearchActivity extends PririlixBaseActivity implements ActionListener, OrderPresenter.OrderView {

    private EditText searchInput;
    private View historyLayout;
    private HistoryListAdapter historyAdapter;
    private NewOrderListAdapter orderAdapter;
    private OrderSearchPresenter presenter;
    /**
     * Handles the order buttons; it is assigned at the end of onCreate and read only when a button
     * is tapped.
     */
    private OrderPresenter orderActions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_search);
        setTitle("订单搜索");
        searchInput = findViewById(R.id.et_search);
        historyLayout = findViewById(R.id.ll_history);
        ListView historyList = findViewById(R.id.lv_history);
        historyAdapter = new HistoryListAdapter(this);
        historyList.setAdapter(historyAdapter);
        // Tapping a history entry searches its keyword, which search() also puts into the input.
        historyList.setOnItemClickListener((parent, view, position, id) ->
                search(((OrderSearchHistoryShowBean) historyAdapter.getItem(position)).getKeyword()));
        RecyclerView orderList = findViewById(R.id.rv_orders);
        orderList.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new NewOrderListAdapter(this);
        orderAdapter.setOrderActionListener(new NewOrderListAdapter.OrderActionListener() {
            @Override
            public void onButtonClick(int orderPosition, int buttonPosition) {
                // Passes the tapped order and the button's index to the order list's shared
                // handler, with the same "normal" type that the search uses.
                MyOrderFragment.onButtonClick(orderActions, orderAdapter.getData().get(orderPosition), buttonPosition, "normal");
            }

            @Override
            public void onItemAction(int position, View view, String isYouPin) {
                new RouterHelper.RouterBuilder().url(orderAdapter.getData().get(position).getUrl())
                        .context(MyOrderSearchActivity.this).navigate();
            }

            @Override
            public void onCountdownFinished() {
            }
        });
        orderList.setAdapter(orderAdapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> search(searchInput.getText().toString().trim()));
        // The shown history is emptied at once, without waiting for the presenter.
        findViewById(R.id.tv_clear_history).setOnClickListener(v -> {
            presenter.clearSearchHistory(this);
            historyAdapter.setData(new ArrayList<>());
        });
        presenter = new OrderSearchPresenter(this);
        orderActions = new OrderPresenter(this, this, "orderSearch");
        presenter.loadSearchHistory(this);
    }

    /**
     * The search button with "  123 " passes "123", which replaces the input text and is sent as
     * the keyword; the other arguments are the same for every search.
     */
    private void search(String keyword) {
        searchInput.setText(keyword);
        presenter.loadOrders(this, "normal", 0, 1, 20, keyword, null);
    }

    /** The search history. */
    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object o, Boolean isAliPay) {
        // The object must be a List, or this cast throws; its elements are only checked when they
        // are read.
        historyAdapter.setData((List<OrderSearchHistoryShowBean>) o);
    }

    @Override
    public void onWarning(String message) {
    }

    @Override
    public void onError(String data) {
        ToastUtils2.show(this, data);
    }

    /** The orders found. */
    @Override
    public void onComplete(Object o, Boolean isAliPay) {
        // Nothing on this page shows the history again, so it stays hidden after the first result.
        historyLayout.setVisibility(View.GONE);
        orderAdapter.setList(((NewMyOrderData) o).getOrderData());
    }

    @Override
    public void showLoading(boolean show) {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.show(this, msg);
    }

    /**
     * Repeats the search from the current input, trimmed, so any text typed since the last search
     * is used.
     */
    @Override
    public void onRefresh() {
        search(searchInput.getText().toString().trim());
    }

    /**
     * A cancelled order is shown by searching again rather than by editing the list in place.
     */
    @Override
    public void onCancelSuccess() {
        onRefresh();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
