/*
 * Builds the app's IM-related HTTP requests with the HttpClient builder and hands each response to
 * the caller's ResultValidatingCallback, typed to the expected result. Most endpoints sit under
 * one of three base URLs, built from AppUrls when an instance is created: the IM service, the web
 * IM API and the OA API. A few methods use other full addresses. Each method is one independent,
 * fire-and-forget call with no ordering between them. Most requests are tagged with the context
 * given to the constructor; bindStaff, getUserInfo and reportError tag theirs with a context
 * passed in by the caller. The class keeps no state apart from these URLs and the context.
 */
package com.ch999.imjiuji.helper;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.torvinor.bauhinia.entity.IMEvaluateTagBean;
import com.torvinor.bauhinia.entity.IMMyMessage;
import com.torvinor.bauhinia.entity.IMUserComment;
import com.ch999.im.imui.kulakeyboard.data.IMCommonWordsBean;
import com.ch999.imjiuji.model.EmployeeWorkStatusBean;
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean;
import com.ch999.imjiuji.model.IMMyConversation;
import com.ch999.imjiuji.model.IMOrderDataListBean;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.object.IMStaffInfo;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.request.ApiRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.HttpClient;
import app.userinfo.AppUrls;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class IMApiService  {


    /**
     * Field initialisers run once per instance, so a host change in AppUrls after construction
     * does not reach an existing IMApiService.
     */
    public String imServiceUrl =  AppUrls.getHost()  +"/imservice/api/";
    public String webApiUrl =  AppUrls.getHost() +"/web/api/im/";

    public Context context;
    /**
     * Unlike the two URLs above, this one is built from AppUrls.getBaseUrl() rather than
     * getHost().
     */
    public String oaApiUrl=AppUrls.getBaseUrl()+"oa/";

    public IMApiService(Context context) {
        this.context = context;

    }

    /** Binds the signed-in user to the staff member of the code (staffUserBindRecord/bind/v1). */
    public void bindStaff(Context context, String staffCode, ResultValidatingCallback<String> callback) {
        // The tag comes from the context argument, not from the field set in the constructor.
        new HttpClient().post().url(AppUrls.getBaseUrl() + "staffUserBindRecord/bind/v1")
                .addParams("staffCode", staffCode)
                .tag(context)
                .build().execute(callback);
    }

    /**
     * tagIds goes as one string parameter, so the caller must join several ids into it; the
     * numeric fields are sent as integer parameters.
     */
    public void addKefuComment(int staffId,int star,String tagIds,String dialogueId,String content,int settleStatus , ResultValidatingCallback<String> callback){
        new HttpClient().post().url(imServiceUrl+"kefu/addKeFuComment/v1")
                .addIntParams("staffId",staffId)
                .addIntParams("star",star)
                .addParams("tagIds",tagIds)
                .addParams("dialogueId",dialogueId)
                .addParams("content",content)
                .addIntParams("settleStatus",settleStatus)
                .tag(context)
                .build().execute(callback);

    }

    public void addOrderInfo(String targetId,int type,int orderId, ResultValidatingCallback<String> callback){
        // Sent as a GET even though the endpoint adds data; all three values travel as query
        // parameters.
        new HttpClient().get().url(imServiceUrl+"imOrderInfo/addOrderInfo/v1")
                .tag(context)
                .addParams("targetId",targetId)
                .addIntParams("type",type)
                .addIntParams("orderId",orderId)
                .build().execute(callback);
    }

    public void closeDialogue(ResultValidatingCallback<String> callback){
        new HttpClient().post().url(imServiceUrl+"imDialogueRecord/close/v1")
                .tag(context)
                .build().execute(callback);
    }

    public void deleteKefuMessage(long deleteTs, ResultValidatingCallback<String> callback){
        // The long timestamp is sent as text by string concatenation, because addParams takes
        // strings.
        new HttpClient().post().url(imServiceUrl+"imMsgStatus/delete/kefu/message/v1")
                .tag(context)
                .addParams("deleteTs",""+deleteTs)
                .build().execute(callback);
    }

    public void deleteMessages(String msgIds, ResultValidatingCallback<String> callback){
        // userType is fixed at 0 for every deletion; recallMessages sends the same value as the
        // string "0".
        new HttpClient().post().url(imServiceUrl+"messageTools/delete/messages/v1")
                .tag(context)
                .addIntParams("userType",0)
                .addParams("msgIds",msgIds).build().execute(callback);
    }

    public void getCurrentUserComment(ResultValidatingCallback<List<IMUserComment>> callback){
        new HttpClient().get().url(imServiceUrl+"kefu/getCurrentUserComment/v1")
                .tag(context)
                .build().execute(callback);
    }

    public void getDepartStaffInfo(int staffId,ResultValidatingCallback<IMUserInfo> callback ){
        new HttpClient().get().url(imServiceUrl+"DepartStaff/getDepartStaffInfo/v1")
                .tag(context)
                .addIntParams("staffId",staffId).build().execute(callback);
    }

    public void getEmployeeWorkStatus(int ch999Id , ResultValidatingCallback<EmployeeWorkStatusBean> callback ){
        // The only method here that uses the OA base URL.
        new HttpClient().get().url(oaApiUrl+"getEmployeeWorkStatus")
                .tag(context)
                .addIntParams("ch999Id",ch999Id)
                .build().execute(callback);
    }

    public void getExclusiveWelcomes(String jobIds,ResultValidatingCallback<IMExclusiveWelcomeBean> callback){
        // The jobIds argument is sent under the parameter name "targetId".
        new HttpClient().get().url(imServiceUrl+"jiuji/kefu/getExclusiveWelecomes/v1")
                .addParams("targetId",jobIds)
                .tag(context).build()
                .execute(callback);
    }

    public void getConversationList(ResultValidatingCallback<List<IMMyConversation>> callback ){
        new HttpClient().get().url(imServiceUrl+"imSession/newIM/list/v1")
                .tag(context)
                .build().execute(callback);
    }

    public void getMessageHistory(long beginTime,int size,String targetId,boolean groupFlag,ResultValidatingCallback<List<IMMyMessage>> callback){
        // beginTime is sent as text by concatenation, while size and groupFlag use the typed
        // parameter helpers.
        new HttpClient().get().url(imServiceUrl+"chatLog/newIM/msg/member/history/v1")
                .addParams("beginTime",""+beginTime).addIntParams("size",size)
                .addParams("targetId",targetId).addBooleanParams("groupFlag",groupFlag)
                .tag(context).build().execute(callback);
    }

    public void getKefuComment(int staffId,ResultValidatingCallback<List<IMEvaluateTagBean>> callback){
        // staffId is sent under the parameter name "id".
        new HttpClient().get().url(imServiceUrl+"kefu/getKeFuComment/v2")
                .addIntParams("id",staffId).tag(context).build().execute(callback);
    }

    public void getProductInfo(String ppids,String uqids,ResultValidatingCallback<List<IMProductDataBean>> callback){
        // The uqids argument is sent under the parameter name "type", next to ppids.
        new HttpClient().get().url(webApiUrl+"getProductInfo/v2")
                .tag(context).addParams("ppids",ppids).addParams("type",uqids).build().execute(callback);
    }

    public void getStaffList(ResultValidatingCallback<List<IMStaffInfo>> callback){
        // isGoBelieve is always sent as true; callers cannot change it.
        new HttpClient().get().url(imServiceUrl+"kefu/staffList")
                .addBooleanParams("isGoBelieve",true)
                .tag(context).build().execute(callback);
    }

    public void getUserBrowsingHistory(String tab,int pageNo,ResultValidatingCallback<IMWatchRecordListNewBean> callback){
        // Pages are a fixed 20 records; the browsing-history fragment pages through this with its
        // 1-based pageNo, and tab is sent as "tabs".
        new HttpClient().get().url(webApiUrl+"getUserBrowsingHistory/v2")
                .addParams("tabs",tab)
                .addIntParams("pageNo",pageNo).addIntParams("pageSize",20)
                .tag(context).build().execute(callback);
    }


    public void getUserInfo(Context context,String userName, String uid, ResultValidatingCallback<IMUserInfo> callback){
        // Uses the caller's context for the tag, like bindStaff, instead of the stored field.
        new HttpClient().get().url(imServiceUrl+"common/pririlix/getUserInfo")
                .tag(context)
                .addParams("userName",userName)
                .addParams("uid",uid).build().execute(callback);
    }

    public void getUserOrderByType(String business, String order, String theme, boolean flag, int currentPage, ResultValidatingCallback<IMOrderListNewBean> callback){
        // The arguments are renamed on the wire: order goes as "keyword", theme as "status" and
        // flag as "displayInvoice", with the page size fixed at 20.
        new HttpClient().get().url(webApiUrl+"getUserOrderByType/v2")
                .tag(context)
                .addParams("business",business)
                .addParams("keyword",order)
                .addParams("status",theme)
                .addBooleanParams("displayInvoice",flag)
                .addIntParams("pageNo",currentPage)
                .addIntParams("pageSize",20)
                .build().execute(callback);
    }

    public void getOrderByTypeAndUserId(String userId, ResultValidatingCallback<IMOrderDataListBean> callback){
        // postString sends userId as the raw request body rather than as a form field, and the
        // xservicename header routes the call to the order service; the full URL is built here,
        // not from the base fields.
        new HttpClient().postString().url(AppUrls.getHost()+"/cloudapi_nc/orderservice/InApi/webOrder/getOrderByTypeAndUserId/v2")
                .tag(context).addHeader("xservicename","oa-orderservice").content(userId).build().execute(callback);
    }

    public void getCommonWords(int type ,ResultValidatingCallback<List<IMCommonWordsBean>> callback){
        new HttpClient().get().url(imServiceUrl+"imCommonlyUsedWords/getRecords/v1").tag(context).addIntParams("type",type).build().execute(callback);
    }

    public void recallMessages(String msgIds,ResultValidatingCallback<String> callback){
        new HttpClient().post().url(imServiceUrl+"messageTools/recall/messages/v1")
                .tag(context).addParams("userType","0").addParams("msgIds",msgIds).build().execute(callback);
    }

    public void getExclusiveReportInfo(ResultValidatingCallback<String> callback){
        new HttpClient().post().url(imServiceUrl+"member/report/exclusive/info/v2")
                .tag(context).build().execute(callback);
    }

    public void reportError(Context context,String message,ResultValidatingCallback<String> callback){
        // The report body is a JSON object with two keys, a fixed serviceName and the given
        // message, serialised with fastjson.
        HashMap<String,String> map=new HashMap<>();
        map.put("serviceName","app-pririlix-android");
        map.put("message",message);
        // Goes to a fixed absolute address, not one built from AppUrls, and is tagged with the
        // caller's context.
        new HttpClient().postString().url("https://errors.example/error-report/api/v1")
                .content(JSON.toJSONString(map)).tag(context).build().execute(callback);

    }

    public void setHistoryAsRead(String sourceName,String targetId,ResultValidatingCallback<String> callback){
        // sourceName is sent under the parameter name "targetType".
        new HttpClient().post().url(imServiceUrl+"imMessageHistory/setHistoryAsRead/v1")
                .tag(context).addParams("targetId",targetId).addParams("targetType",sourceName).build().execute(callback);
    }

    public void uploadEntrance(String fromType,String fromId,ResultValidatingCallback<String> callback){
        new HttpClient().post().url(imServiceUrl+"entrance/upload/v1")
                .tag(context).addParams("fromType",fromType).addParams("fromId",fromId).build().execute(callback);
    }

    public void uploadFile(File file, Uri uri, ResultValidatingCallback<FileResultBean> callback){
        // Upload is handed to ApiRequests with the stored context and the "javaweb" value; the
        // File is used when it is not null, and the Uri only when the File is null.
        final ApiRequests apiRequests=new ApiRequests();
        apiRequests.uploadFile(context, file !=null?file: uri,"javaweb",callback);
    }

}
