/*
 * Builds the pickable list of invoice titles from two requests: onCreate starts the company lookup
 * once, onResume reloads the user's titles each time the page shows, and onResult merges whichever
 * answer arrives with the last copy of the other. Both answers are kept in fields, so the list is
 * rebuilt from scratch whenever either comes back, with the user's titles always first. A tap
 * hands the chosen row's name and tax number back to the caller and closes the page.
 */
package com.ch999.order.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.adapter.InvoiceCompanyInfoAdapter;
import com.ch999.order.databinding.ActivityInvoiceriseBinding;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.presenter.InvoicePresenter;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;

/**
 * The invoice titles page, opened by the router's "invoiceRise" link: it lists the user's own titles
 * (InvoicePresenter.loadRiseList, loaded again whenever the page shows) over the companies that
 * InvoicePresenter finds (InvoiceCompanyInfoAdapter); a tapped one goes back to the page that
 * asked as the result's "name" and "taxnum"; the add button opens "invoiceEdit".
 */
public class InvoiceRiseActivity extends PririlixBaseActivity implements DataCallback<Object> {

    private ActivityInvoiceriseBinding binding;
    /**
     * Both lists start empty, so whichever answer arrives first is shown alone until the other one
     * comes.
     */
    private List<InvoiceCompanyInfoData> titles = new ArrayList<>();
    private List<InvoiceCompanyInfoData> companies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceriseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("发票抬头");
        // The right side of the bar is blank, and its click handler below does nothing.
        binding.toolbar.setRightTitle("");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        binding.addTitleButton.setOnClickListener(v -> new RouterHelper.RouterBuilder()
                .withUrl("invoiceEdit").withContext(this).go());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The company lookup runs once per page, with an empty keyword.
        new InvoicePresenter(this).loadInvoiceCompany(this, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again each time the page returns to the front, for example after adding a title
        // through "invoiceEdit", so the new title appears.
        new InvoicePresenter(this).loadRiseList(this, 1);
    }

    /** The titles as the rows show them: their name and tax number. */
    static List<InvoiceCompanyInfoData> asCompanies(List<InvoiceRiseData> titles) {
        // Only the name and the credit code are copied into each row; an empty list gives no rows.
        // InvoiceManageActivity reuses this too.
        List<InvoiceCompanyInfoData> rows = new ArrayList<>();
        for (InvoiceRiseData title : titles) {
            InvoiceCompanyInfoData row = new InvoiceCompanyInfoData();
            row.setInvoicename(title.getName());
            row.setTaxnum(title.getCreditCode());
            rows.add(row);
        }
        return rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int type, Object result) {
        if (type == InvoicePresenter.INVOICE_RISE_LIST) {
            titles = asCompanies((List<InvoiceRiseData>) result);
        }
        if (type == InvoicePresenter.INVOICE_RISE_DEFAULT) {
            companies = (List<InvoiceCompanyInfoData>) result;
        }
        // With 2 titles and 3 companies the rows hold 5 entries: indexes 0 and 1 are titles, 2 to
        // 4 companies.
        if (type == InvoicePresenter.INVOICE_RISE_LIST || type == InvoicePresenter.INVOICE_RISE_DEFAULT) {
            List<InvoiceCompanyInfoData> rows = new ArrayList<>(titles);
            rows.addAll(companies);
            InvoiceCompanyInfoAdapter adapter = new InvoiceCompanyInfoAdapter(this, "", rows);
            // The index refers to the rows of this adapter, and a later rebuild gives the new
            // adapter its own list.
            adapter.setListener(i -> {
                // RESULT_OK with "name" and "taxnum" is what InvoiceActivity.onActivityResult
                // reads when it asked with its request code.
                setResult(RESULT_OK, new Intent().putExtra("name", rows.get(i).getInvoicename())
                        .putExtra("taxnum", rows.get(i).getTaxnum()));
                finish();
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
