/*
 * Each method wraps one order, invoice, delivery or comment endpoint: it builds a new HttpClient
 * request, fills it from its arguments and hands the response to the caller's callback. No state
 * is kept between calls, so the methods can be called in any order and none depends on another.
 * Most URLs are AppUrls.getBaseUrl() plus a versioned path; only the logistics query uses a fixed
 * absolute address. Data is sent in one of three ways: query parameters with get(), parameters
 * with post(), or a string body with postString(), where the JSON is either built here or supplied
 * by the caller.
 */
package com.ch999.order.model.request;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.order.model.WuliuLogs;
import com.ch999.order.model.bean.ChangeOrderDistributionEntity;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.ch999.order.model.bean.EvaluateResultBean;
import com.ch999.order.model.bean.InvoiceApplyResultBean;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;
import com.ch999.order.model.bean.InvoiceData;
import com.ch999.order.model.bean.InvoiceDetailBean;
import com.ch999.order.model.bean.InvoiceHistory;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.model.bean.InvoiceRiseDefaultData;
import com.ch999.order.model.bean.InvoiceTipEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.NewOrderEvaluateData;
import com.ch999.order.model.bean.OrderDistributionChangeResultBean;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.model.bean.OrderExpressArriveTimeBean;
import com.gardevex.baselib.http.HttpClient;

import java.util.Date;
import java.util.List;

import app.userinfo.AppUrls;

/**
 * The class has no fields, so one instance can serve any number of requests. Every method returns
 * void and reports its outcome only through the callback it receives. Apart from
 * changeOrderAddress and getChangeOrderAddressInfo, each request is tagged with the Context the
 * caller passes in.
 */
public class OrderInvoiceRequest {

    /**
     * 加入购物车
     * @param context
     * @param ppid
     * @param count
     * @param callback
     */
    public void addBasket(Context context, String ppid, int count, ResultValidatingCallback<String> callback){
        // The body is a JSON object with ppid as a string and count as a JSON number; for example,
        // ppid "1001" and count 2 give a body holding "ppid":"1001" and "count":2. count is not
        // checked, so zero or negative values are sent as given.
        JSONObject params = new JSONObject();
        params.put("ppid", ppid);
        params.put("count", count);
        // postString sends the serialized text as the raw request body instead of form parameters,
        // so the endpoint receives the object built above.
        new HttpClient()
                .postString()
                .url(AppUrls.getBaseUrl() +"tmpBasket/addBasket/v1")
                .content(params.toJSONString())
                .tag(context)
                .build()
                .execute(callback);
    }
    //删除用户发票抬头
    public void deleteInvoiceTitle(Context context, String id, ResultValidatingCallback<String> callback){
        // The title id goes through addParam as a string, unlike findInvoiceTitleById, which takes
        // and sends an int id.
        new HttpClient()
                .post()
                .url(AppUrls.getBaseUrl() + "invoiceManage/deleteTitle/v1")
                .addParam("id",id)
                .tag(context)
                .build()
                .execute(callback);
    }

    //历史发票发送邮箱
    public void sendInvoiceEmail(Context context, String id, String email, ResultValidatingCallback<String> callback){
        // The invoice id and the target email both travel as query parameters on a GET request.
        // The email is not checked here, so an empty or malformed address reaches the server
        // unchanged.
        new HttpClient()
                   .get()
                .url(AppUrls.getBaseUrl() + "invoiceManage/sendEmail/v1")
                .addParam("id",id)
                .addParam("email",email)
                .tag(context)
                .build()
                .execute(callback);
    }

    //查询发票抬头详情
    public void findInvoiceTitleById(Context context, int id, ResultValidatingCallback<InvoiceRiseData> callback){
        // addIntParam sends the id as an integer parameter. The reply is parsed into an
        // InvoiceRiseData, the same type as each item of getInvoiceTitleList.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() + "invoiceManage/findTitleById/v1")
                .addIntParam("id", id)
                .tag(context)
                .build()
                .execute(callback);
    }
    /**
     * 查询发票提示
     */
    public void queryInvoiceTips(Context context, JsonResponseCallback<List<InvoiceTipEntity>> callback){
        // The only varying input is the Context. moduleId and pageId are fixed constants, so every
        // call asks for the same content list, returned as a list of InvoiceTipEntity.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() + "pageContent/query/list/v1")
                .addParam("moduleId", "m-member")
                .addParam("pageId", "invoice")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 根据关键字查询公司
     * @param key
     * @param callback
     */
    public void queryCompanyInfo(Context context, String key, ResultValidatingCallback<List<InvoiceCompanyInfoData>> callback){
        // The search key is passed as typed. Nothing here trims it or rejects an empty key, so
        // those cases are left to the server's reply.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"invoiceManage/comanyInfo/v1")
                .addParam("key", key)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取默认发票信息
     * @param context
     * @param callback
     */
    public void getDefaultInvoice(Context context, ResultValidatingCallback<InvoiceRiseDefaultData> callback){
        // No parameters are sent, so which default title comes back is decided entirely on the
        // server side, not by anything this method adds.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"invoiceManage/getDefaultInvoice/v2")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取订单预计到货时间
     * @param context
     * @param orderId
     * @param type
     * @param addressId
     * @param areaCode
     * @param govOrderType
     * @param callback
     */
    public void getEstimateArriveTime(Context context, String orderId, int type, int addressId, int areaCode, int govOrderType, JsonResponseCallback<OrderExpressArriveTimeBean>callback){
        // The order id is sent as a string, while type, addressId, areaCode and govOrderType go
        // out as integer parameters. A caller with no address or area still has to pass some int,
        // such as 0, which is sent like any other value.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"order/getEstimateArriveTime/v1")
                .addParam("orderId", orderId)
                .addIntParam("type", type)
                .addIntParam("addressId", addressId)
                .addIntParam("areaCode", areaCode)
                .addIntParam("govOrderType", govOrderType)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 焕新补发保障卡
     * @param context
     * @param orderId
     * @param callback
     */
    public void sendExtendedInsurance(Context context, String orderId, ResultValidatingCallback<String>callback){
        // The POST carries only the order id; success or failure is known only through the
        // callback's String result.
        new HttpClient()
                .post()
                .url(AppUrls.getBaseUrl() +"order/sendExtendedInsurance/v1")
                .addParam("orderId", orderId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 发票详情
     * @param context
     * @param id
     * @param callback
     */
    public void getInvoiceDetail(Context context, String id, ResultValidatingCallback<InvoiceDetailBean> callback){
        // The id is a String here, and the reply is parsed into an InvoiceDetailBean.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"invoiceManage/getDetail/v1")
                .addParam("id", id)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取发票开票记录
     * @param context
     * @param page
     * @param callback
     */
    public void getInvoiceRecord(Context context, int page, ResultValidatingCallback<InvoiceHistory> callback){
        // Page size is fixed at 10 and the page number is sent as current; for example, page 3
        // sends current=3 and size=10. A caller cannot change the page size without editing this
        // line.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"invoiceManage/getRecord/v1")
                .addIntParam("current", page)
                .addIntParam("size", 10)
                .tag(context)
                .build()
                .execute(callback);
    }



    /**
     * 获取订单点评信息
     * @param context
     * @param orderCode
     * @param type
     * @param callback
     */
    public void getOrderEvaluateInfo(Context context,String orderCode,String type,JsonResponseCallback<NewOrderEvaluateData> callback){
        // The order code is sent under the key code, not orderCode, and type stays a string
        // parameter rather than an integer.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"orderComment/info/v1")
                .addParam("code", orderCode)
                .addParam("type", type)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取订单详情
     * @param context
     */
    public void getOrderDetail(Context context, String orderId, ResultValidatingCallback<NewOrderData> callback){
        // Fetches the order detail by order id and parses it into NewOrderData through a
        // ResultValidatingCallback.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"order/detail/v1")
                .addParam("orderId", orderId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 电子发票列表
     * @param context
     * @param page
     * @param callback
     */
    public void getElectronicInvoiceList(Context context, int page, ResultValidatingCallback<List<InvoiceData>> callback){
        // This list pages with page and rows, not with current and size as getInvoiceRecord does,
        // and rows is fixed at 10. Page 2 therefore sends page=2 and rows=10.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"invoiceManage/getElectronicList/v1")
                .addIntParam("page", page)
                .addIntParam("rows",10)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取发票抬头列表
     * @param context
     * @param page
     * @param callback
     */
    public void getInvoiceTitleList(Context context, int page, ResultValidatingCallback<List<InvoiceRiseData>> callback){
        // Uses the same paging scheme as getElectronicInvoiceList, page plus rows=10, but each
        // item is parsed into an InvoiceRiseData.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() +"invoiceManage/getTitleList/v1")
                .addIntParam("page", page)
                .addIntParam("rows",10)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 查询物流
     * @param context
     * @param wlCompany code
     * @param wlNum 编号
     * @param callback
     */
    public void queryWuliuLogs(Context context, String wlCompany, String wlNum, ResultValidatingCallback<WuliuLogs> callback){
        // Unlike every other method here, the URL is absolute and not built from
        // AppUrls.getBaseUrl(), so changing the base URL does not move this request. act is always
        // the literal wuliuLog. t is the current time in milliseconds, read from new
        // Date().getTime() when the request is built, so its value changes with the clock from one
        // call to the next.
        new HttpClient()
                .post()
                .url("https://m.shop.example/webView/webApi.aspx")
                .addParam("act", "wuliuLog")
                .addParam("wlCompany", wlCompany)
                .addParam("wlNum", wlNum)
                .addParam("t", ""+(new Date().getTime()))
                .tag(context)
                .build()
                .execute(callback);
    }

    
    /**
     * 修改地址
     * @param params
     */
    public void changeOrderAddress(JSONObject params,JsonResponseCallback<OrderDistributionChangeResultBean> callback){
        // The parameters are built by the caller and sent as they are. The request is tagged with
        // com.blankj.utilcode.util.ActivityUtils.getTopActivity() rather than a Context, because this method takes no
        // Context.
        new HttpClient()
                .postString()
                .url(AppUrls.getBaseUrl()+"order/changeOrderAddress/v2")
                .json(params)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    //提交订单点评
    public void addOrderComment(Context context,String param,JsonResponseCallback<EvaluateResultBean>callback){
        // param is sent unchanged as the request body. This method neither builds nor checks it,
        // so the caller must supply the text in the form the endpoint expects.
        new HttpClient()
                .postString()
                .url(AppUrls.getBaseUrl() +"orderComment/add/v3")
                .content(param)
                .tag(context)
                .build()
                .execute(callback);
    }

    //可开发票订单列表
    public void getUserCanInvoiceOrderList(Context context, String subId, int type,  ResultValidatingCallback<InvoiceOrderInfoEntity> callback){
        // subId is sent as a string and type as an integer; the result is a single
        // InvoiceOrderInfoEntity rather than a list.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() + "invoiceManage/getUserCanInvoiceOrderList/v1")
                .addParam("subId",subId)
                .addIntParam("type",type)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 根据订单号、类型查询修改地址信息
     * @param orderId:订单号
     * @param type
     */
    public  void  getChangeOrderAddressInfo(String orderId, int type, JsonResponseCallback<ChangeOrderDistributionEntity> callback){
        // Like changeOrderAddress, this takes no Context and tags the request with
        // com.blankj.utilcode.util.ActivityUtils.getTopActivity(). The type value is sent unchanged as an integer query
        // parameter.
        new HttpClient()
                .get()
                .url(AppUrls.getBaseUrl() + "order/getChangeOrderAddressInfo/v2")
                .addParam("orderId", orderId)
                .addIntParam("type", type)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * 查询快递配送详情
     * @param context
     * @param orderId 订单号
     * @param callback
     */
    public void getDeliveryDetail(Context context, String orderId, ResultValidatingCallback<DeliveryDetailData> callback){
        // Queries delivery details for one order by its id and parses the reply into
        // DeliveryDetailData.
        new HttpClient()
        .get()
        .url(AppUrls.getBaseUrl() +"order/logistics/v2")
                .addParam("orderId", orderId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 订单动态
     * @param context
     * @param orderId 订单号
     * @param orderType 订单类型
     * @param latitude 纬度
     * @param longitude 经度
     * @param callback
     */
    public void processDynamics(Context context,String orderId,int orderType,String latitude,String longitude,JsonResponseCallback<OrderDynamicsEntity> callback){
        // The coordinates are kept as strings in the body, while orderType is stored as a number.
        // fastjson's toJSONString leaves out keys whose value is null by default, so a null
        // latitude or longitude is dropped from the body rather than sent as null.
        JSONObject param = new JSONObject();
        param.put("orderId", orderId);
        param.put("orderType", orderType);
        param.put("latitude", latitude);
        param.put("longitude", longitude);
        new HttpClient()
                .postString()
                .url(AppUrls.getBaseUrl() +"dynamics/process/v1")
                .content(param.toJSONString())
                .tag(context)
                .build()
                .execute(callback);
    }

    /***
     * 保存发票抬头
     */
    public void saveInvoiceTitle(Context context,int id,int kind,String name,String creditCode,
                                 String companyAddress,String companyBank,String companyBankName,
                                 String companyPhone,int customType,String receiveEmail,String phone,
                                 boolean isDefault,ResultValidatingCallback<String> callback){
        // The POST carries twelve parameters: id, kind and customType as integers, isDefault as a
        // boolean under the key isdefaut, and the rest as strings. The server is sent the key
        // isdefaut, so renaming that key here would change what the endpoint receives.
        new HttpClient()
                .post()
                .url(AppUrls.getBaseUrl() + "invoiceManage/saveTitle/v2")
                .addIntParam("id", id)
                .addIntParam("kind", kind)
                .addParam("name", name)
                .addParam("creditCode", creditCode)
                .addParam("companyAddress", companyAddress)
                .addParam("companyBank", companyBank)
                .addParam("companyBankName", companyBankName)
                .addParam("companyPhone", companyPhone)
                .addIntParam("customType",customType)
                .addParam("receiveEmail", receiveEmail)
                .addParam("phone",phone)
                .addBooleanParam("isdefaut",isDefault)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 设置默认发票
     * @param context
     * @param id 发票抬头ID
     * @param callback
     */
    public void setDefaultInvoice(Context context, String id, ResultValidatingCallback<String> callback){
        // The title id is taken as a String, while saveInvoiceTitle sends its id as an int, so a
        // caller holding an int must convert it before calling.
        new HttpClient()
                .post()
                .url(AppUrls.getBaseUrl() + "invoiceManage/setDefault/v1")
                .addParam("id", id)
                .tag(context)
                .build()
                .execute(callback);
    }

    /***
     * 提交发票申请
     *
     * invoiceType	发票类型
     * title	发票抬头
     * taxNumber	纳税人识别号
     * mobile	接收手机号
     * email	接收邮箱
     * areaId	地区
     * companyAddress	公司地址
     * companyPhone	公司电话
     * bankAccount	银行账号
     * openingBank	开户银行
     * takeWay	发票领取方式
     * addressId	地址ID
     * piaoKind	普票类型
     * @param callback
     */
    public void submitInvoiceApply(Context context,String subId,int type,
                                   String title,String taxNumber,
                                   String mobile,String email,int invoiceType,int areaId,
                                   String companyAddress,
                                   String companyPhone,
                                   String bankAccount,
                                   String openingBank,int takeWay,
                                   int addressId,int piaoKind,
                                   ResultValidatingCallback<InvoiceApplyResultBean> callback){
        // Fifteen fields go into one JSON body. subId, title, taxNumber, mobile, email,
        // companyAddress, companyPhone, bankAccount and openingBank are strings. type,
        // invoiceType, areaId, takeWay, addressId and piaoKind are numbers.
        JSONObject object = new JSONObject();
        object.put("subId",subId);
        object.put("type",type);
        object.put("invoiceType",invoiceType);
        object.put("title",title);
        object.put("taxNumber",taxNumber);
        object.put("mobile",mobile);
        object.put("email",email);
        object.put("areaId",areaId);
        object.put("companyAddress",companyAddress);
        object.put("companyPhone",companyPhone);
        object.put("bankAccount",bankAccount);
        object.put("openingBank",openingBank);
        object.put("takeWay",takeWay);
        object.put("addressId",addressId);
        object.put("piaoKind",piaoKind);
        // A null string argument is dropped from the serialized body, because fastjson omits null
        // values by default. For example, with bankAccount null the body has no bankAccount key at
        // all, so the server sees the key as missing rather than null.
        new HttpClient()
                .postString()
                .url(AppUrls.getBaseUrl() + "invoiceManage/submitInvoiceApply/v5")
                .content(object.toJSONString())
                .tag(context)
                .build()
                .execute(callback);
    }

}
