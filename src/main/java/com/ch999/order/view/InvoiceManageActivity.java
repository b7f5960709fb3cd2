package com.ch999.order.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.adapter.InvoiceCompanyInfoAdapter;
import com.ch999.order.databinding.ActivityInvoiceriseBinding;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.presenter.InvoicePresenter;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.List;

import callback.DataCallback;

/**
 * The invoice management page, opened by the router's "invoiceManage" link (我的发票's 发票管理): the
 * user's invoice titles (InvoicePresenter.loadRiseList, 发票抬头列表) on the titles page's binding, each
 * with its name over its tax number; a tapped one opens "invoiceEdit" with its "id", the add button an
 * empty "invoiceEdit". The list is loaded again whenever the page shows.
 */
public class InvoiceManageActivity extends PririlixBaseActivity implements DataCallback<Object> {

    private ActivityInvoiceriseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceriseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("发票管理");
        binding.toolbar.setOnMenuClickListener(this::finish);
        binding.addTitleButton.setOnClickListener(v -> new RouterHelper.RouterBuilder()
                .withUrl("invoiceEdit").withContext(this).go());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        new InvoicePresenter(this).loadRiseList(this, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int type, Object result) {
        if (type == InvoicePresenter.INVOICE_RISE_LIST) {
            List<InvoiceRiseData> titles = (List<InvoiceRiseData>) result;
            InvoiceCompanyInfoAdapter adapter = new InvoiceCompanyInfoAdapter(this, "", InvoiceRiseActivity.asCompanies(titles));
            adapter.setListener(i -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", titles.get(i).getId() + "");
                new RouterHelper.RouterBuilder().withUrl("invoiceEdit").withBundle(bundle).withContext(this).go();
            });
            binding.recyclerView.setAdapter(adapter);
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
