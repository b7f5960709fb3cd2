/*
 * Sends invoice requests and reports each outcome to a single DataCallback. The invoice requests
 * cover applying, title lookups, saves and deletes, default settings, electronic invoice lists and
 * details, tips, and company lookups. Store info and address list lookups are also sent from here.
 * Each public method passes its arguments to OrderInvoiceRequest or ApiRequests with an anonymous
 * callback. That callback calls view.onResult or view.onFail with one of the int codes below, and
 * that code is the only way the view can tell which request a reply belongs to. The only state
 * kept is the view and the two request objects, so the methods can be called in any order and more
 * than once.
 */
package com.ch999.order.presenter;

import android.content.Context;

import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.bean.InvoiceApplyResultBean;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;
import com.ch999.order.model.bean.InvoiceData;
import com.ch999.order.model.bean.InvoiceDetailBean;
import com.ch999.order.model.bean.InvoiceHistory;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.model.bean.InvoiceRiseDefaultData;
import com.ch999.order.model.bean.InvoiceTipEntity;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.gardevex.baselib.http.callback.HttpCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import callback.DataCallback;
import okhttp3.Call;

/**
 * Desc:电子发票presenter
 */

public class InvoicePresenter {
    /**
     * Used by every method here except loadStoryInfo and loadAddressList; it is created once in
     * the constructor and reused for each call.
     */
    private OrderInvoiceRequest invoiceModel;
    /**
     * Serves only loadStoryInfo and loadAddressList.
     */
    private ApiRequests storyModel;
    /**
     * Set once in the constructor; every callback in this class reports here, tagged with one of
     * the codes below.
     */
    private DataCallback view;

    /**
     * These codes are the first argument of view.onResult and view.onFail. A method's code does
     * not always match the constant's name or its note. For example, loadInvoiceTitle reports
     * under INVOICE_TITLE, loadAddressList under INVOICE_TIP, loadInvoiceTips under
     * INVOICE_COMPANY and loadInvoiceCompany under INVOICE_RISE_DEFAULT, so check the method
     * before relying on a code.
     */
    public static final int INVOICE_APPLY = 0;//申请开票
    public static final int INVOICE_RISE_LIST = 1;//发票抬头列表
    public static final int INVOICE_HISTORY_LIST = 2;//设默认开票
    public static final int INVOICE_LIST = 3;//电子发票列表
    public static final int INVOICE_DETAIL = 4;//电子发票详情
    public static final int INVOICE_TITLE = 5;
    public static final int INVOICE_RISE_DETAIL = 6;//发送发票到邮箱
    public static final int INVOICE_RISE_ITEM = 7;//获取发票抬头
    public static final int INVOICE_ADDRESS = 8;//保存修改发票抬头
    public static final int INVOICE_RISE_DEFAULT = 9;
    public static final int STORY_INFO = 10;
    public static final int INVOICE_CODE = 11;
    public static final int INVOICE_APPLY_RESULT = 12;
    public static final int INVOICE_TIP = 13;
    public static final int INVOICE_COMPANY = 14;

    /**
     * view must be non-null, because every callback calls it without a check.
     */
    public InvoicePresenter(DataCallback view) {
        this.view = view;
        invoiceModel = new OrderInvoiceRequest();
        storyModel = new ApiRequests();
    }

    public void loadStoryInfo(final Context context, String pickStoreId) {
        // Passes pickStoreId plus three empty strings for the remaining getCityStoreInfo
        // parameters. The parsed object from onSucc, or the exception message on failure, goes to
        // the view under STORY_INFO.
        storyModel.getCityStoreInfo(context, pickStoreId, "", "", "", new ResultValidatingCallback<StoryInfoEntity>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(STORY_INFO, e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                view.onResult(STORY_INFO, o);
            }
        });
    }

    public void loadInvoiceTitle(Context context, String titleId) {
        // Calls deleteInvoiceTitle with titleId. On success it forwards the third string argument
        // of onSucc, not the parsed object, under INVOICE_TITLE.
        invoiceModel.deleteInvoiceTitle(context, titleId, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(INVOICE_TITLE, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object res, @Nullable String s, @Nullable String st, int id) {
                view.onResult(INVOICE_TITLE, st);
            }
        });
    }

    public void submitInvoiceTitle(Context context, String billType, String email) {
        // Calls sendInvoiceEmail with billType and email. Both outcomes go through view.onResult
        // under INVOICE_RISE_DETAIL; on failure the exception message takes the place of the
        // response string, so the view cannot tell the two apart by callback.
        invoiceModel.sendInvoiceEmail(context, billType, email, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onResult(INVOICE_RISE_DETAIL, e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                view.onResult(INVOICE_RISE_DETAIL, result);
            }
        });
    }

    public void loadRiseDetail(Context context, int id) {
        // Looks up one entry by its int id and forwards the parsed InvoiceRiseData under
        // INVOICE_RISE_ITEM. Inside the anonymous class, the callback's own id parameter shadows
        // the method's id.
        invoiceModel.findInvoiceTitleById(context, id, new ResultValidatingCallback<InvoiceRiseData>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(INVOICE_RISE_ITEM, e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                view.onResult(INVOICE_RISE_ITEM, o);
            }
        });
    }

    public void loadInvoiceTips(Context context) {
        // JsonResponseCallback's onSucc already receives the typed list, so no cast is needed; the
        // list or the error message goes to the view.
        invoiceModel.queryInvoiceTips(context, new JsonResponseCallback<List<InvoiceTipEntity>>(context) {
            @Override
            public void onSucc(List<InvoiceTipEntity> entities, @Nullable String s, @Nullable String st, int id) {
                view.onResult(INVOICE_COMPANY, entities);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(INVOICE_COMPANY, e.getMessage());
            }
        });
    }

    public void loadInvoiceCompany(Context context, String name) {
        // Queries by name and forwards the parsed object from onSucc to the view as is.
        invoiceModel.queryCompanyInfo(context, name, new ResultValidatingCallback<List<InvoiceCompanyInfoData>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }

            @Override
            public void onSucc(@NotNull Object res, @Nullable String s, @Nullable String st, int id) {
                view.onResult(INVOICE_RISE_DEFAULT, res);
            }
        });
    }

    public void loadRiseDefault(Context context) {
        // Takes no arguments besides the context and reports both outcomes under INVOICE_CODE.
        invoiceModel.getDefaultInvoice(context, new ResultValidatingCallback<InvoiceRiseDefaultData>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(INVOICE_CODE, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object res, @Nullable String s, @Nullable String st, int id) {
                view.onResult(INVOICE_CODE, res);
            }
        });
    }

    public void loadInvoiceDetail(Context context, String id) {
        // The view may get INVOICE_DETAIL twice for one call: once from onCache with the cached
        // bean, after super.onCache runs, and again from onSucc with the fresh one. Showing the
        // detail therefore has to tolerate repeats.
        invoiceModel.getInvoiceDetail(context, id, new ResultValidatingCallback<InvoiceDetailBean>(context, new HttpCallback()) {
            @Override
            public void onCache(InvoiceDetailBean o, int id) {
                super.onCache(o, id);
                view.onResult(INVOICE_DETAIL, o);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(INVOICE_DETAIL, e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                view.onResult(INVOICE_DETAIL, o);
            }
        });
    }

    public void loadInvoiceHistory(Context context, int code) {
        // Passes code to getInvoiceRecord and reports under INVOICE_APPLY_RESULT, with the parsed
        // InvoiceHistory on success.
        invoiceModel.getInvoiceRecord(context, code, new ResultValidatingCallback<InvoiceHistory>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(INVOICE_APPLY_RESULT, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object res, @Nullable String s, @Nullable String st, int id) {
                view.onResult(INVOICE_APPLY_RESULT, res);
            }
        });
    }

    public void loadInvoiceData(Context context, int code) {
        // Passes code through to getElectronicInvoiceList and forwards the parsed
        // List<InvoiceData> under INVOICE_LIST.
        invoiceModel.getElectronicInvoiceList(context, code, new ResultValidatingCallback<List<InvoiceData>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(INVOICE_LIST, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object res, @Nullable String s, @Nullable String st, int id) {
                view.onResult(INVOICE_LIST, res);
            }
        });
    }

    public void loadAddressList(Context context) {
        // Uses storyModel rather than invoiceModel; the parsed List<AddressBean> is forwarded as
        // is.
        storyModel.getAddressList(context, new ResultValidatingCallback<List<AddressBean>>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(INVOICE_TIP, e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                view.onResult(INVOICE_TIP, o);
            }
        });
    }

    public void loadRiseList(Context context, int code) {
        // Passes code to getInvoiceTitleList and forwards the parsed list under INVOICE_RISE_LIST.
        invoiceModel.getInvoiceTitleList(context, code, new ResultValidatingCallback<List<InvoiceRiseData>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(INVOICE_RISE_LIST, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String str, @Nullable String sta, int id) {
                view.onResult(INVOICE_RISE_LIST, response);
            }
        });
    }


    /**
     * id is passed straight to saveInvoiceTitle; inside the anonymous callback the name id refers
     * to the callback's own parameter instead.
     */
    public void submitInvoiceInfo(final Context context, int id, int orderType, String name, String number, String addr,
                                  String tel, String bank, String account, int billType, String email, String remark, boolean isDefault) {
        // On success this passes on the raw response string under INVOICE_ADDRESS.
        // The account, bank and phone go as what saveInvoiceTitle sends them (companyBank, companyBankName, companyPhone).
        invoiceModel.saveInvoiceTitle(context, id, orderType, name, number, addr, account, bank, tel, billType, email, remark, isDefault, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(INVOICE_ADDRESS, e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String result, int id) {
                view.onResult(INVOICE_ADDRESS, result);
            }
        });
    }

    public void loadInvoiceCode(Context context, String code) {
        // Calls setDefaultInvoice with code and forwards the third string argument of onSucc, not
        // the parsed object, under INVOICE_HISTORY_LIST.
        invoiceModel.setDefaultInvoice(context, code, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onFail(INVOICE_HISTORY_LIST, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object res, @Nullable String s, @Nullable String st, int id) {
                view.onResult(INVOICE_HISTORY_LIST, st);
            }
        });
    }

    /**
     * Passes every argument to submitInvoiceApply in exactly the order it is received, so the two
     * parameter lists must change together.
     */
    public void applyInvoice(Context context, String orderId, int titleType, String name, String number, String addr,
                             String tel, int orderType, int id, String bank, String account, String email, String remark,
                             int applyType, int giveType, int box) {
        invoiceModel.submitInvoiceApply(context, orderId, titleType, name, number, addr, tel, orderType, id, bank, account, email, remark, applyType,
                giveType, box, new ResultValidatingCallback<InvoiceApplyResultBean>(context, new HttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onFail(INVOICE_APPLY, e.getMessage());
                    }

                    @Override
                    public void onSucc(Object o, String s, String result, int id) {
                        // The callback is built for InvoiceApplyResultBean, so the parsed object
                        // is cast to that type. The third string argument of onSucc is stored on
                        // it through setMyMsgInfo, so the view receives both in one object under
                        // INVOICE_APPLY.
                        InvoiceApplyResultBean applyResultBean = (InvoiceApplyResultBean) o;
                        applyResultBean.setMyMsgInfo(result);
                        view.onResult(INVOICE_APPLY, applyResultBean);
                    }
                });
    }
}
