package com.ch999.order.view;

import android.os.Bundle;

import com.ch999.commonUI.ToastUtils2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.model.bean.InvoiceApplyResultBean;
import com.ch999.order.presenter.InvoicePresenter;

import callback.DataCallback;

/**
 * The invoice application of an order (the link's "orderId"), opened by the submitInvoice link: the
 * application is sent through InvoicePresenter when InvoiceActivityCall runs it, and its answer is
 * shown as a toast. The first commit holds no layout for the page: it is a bare screen with its
 * title.
 */
public class InvoiceActivity extends PririlixBaseActivity implements DataCallback<Object> {

    private String orderId;
    private InvoicePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("申请开票");
        orderId = getIntent().getStringExtra("orderId");
        presenter = new InvoicePresenter(this);
    }

    /**
     * Applies for the invoice of the page's order with the title, tax number, contacts and bank
     * details given (what InvoiceActivityCall keeps); the title type, title id and remark are not
     * on this page.
     */
    public static Object runInvoiceAction(InvoiceActivity activity, String name, String number, String addr, String tel,
                                          int orderType, String bank, String account, String email, int applyType, int giveType) {
        activity.presenter.applyInvoice(activity, activity.orderId, 0, name, number, addr, tel, orderType, 0,
                bank, account, email, "", applyType, giveType, 0);
        return null;
    }

    @Override
    public void onResult(int type, Object result) {
        if (type == InvoicePresenter.INVOICE_APPLY) {
            ToastUtils2.showToast(this, ((InvoiceApplyResultBean) result).getMyMsgInfo());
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
