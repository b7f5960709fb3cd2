package com.ch999.order.view;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.InvoiceAdapter;
import com.ch999.order.model.bean.InvoiceData;
import com.ch999.order.presenter.InvoicePresenter;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;

/**
 * The user's invoices, opened by the router's "myInvoice" link: the electronic invoices that
 * InvoicePresenter loads, listed with InvoiceAdapter (a row opens "invoiceDetail"); the bar's 发票管理
 * opens the invoice titles' management ("invoiceManage"). The first
 * commit holds no layout for the page: its content is the list alone, under the title bar.
 */
public class MyInvoicesActivity extends PririlixBaseActivity implements DataCallback<Object> {

    private final InvoiceAdapter adapter = new InvoiceAdapter(new ArrayList<>(), this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_page);
        setTitle("我的发票");
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(getTitle());
        toolbar.setRightTitle("发票管理");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                new RouterHelper.RouterBuilder().withUrl("invoiceManage").withContext(MyInvoicesActivity.this).go();
            }
        });
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((ViewGroup) findViewById(R.id.invoice_page_content)).addView(list);
        new InvoicePresenter(this).loadInvoiceData(this, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int type, Object result) {
        if (type == InvoicePresenter.INVOICE_LIST) {
            adapter.setInvoices((List<InvoiceData>) result);
        }
    }

    @Override
    public void onFail(int type, String message) {
        ToastUtils2.showToast(this, message);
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
