/*
 * Wraps the message-center HTTP endpoints: each method builds one request on a fresh HttpClient,
 * adds its parameters and executes it with the supplied callback, returning nothing itself. The
 * endpoints use two bases: paths appended to AppUrls.getApiUrl() have no leading slash, while
 * paths on AppUrls.getHostUrl() start with one. Most methods report through MsgCenterCallback,
 * which unwraps the server envelope; the reply, like and upvote actions take a
 * ResultValidatingCallback instead. The class has no fields, so its methods can be called in any
 * order.
 */
package com.ch999.msgcenter.model.request;

import android.content.Context;

import app.userinfo.AppUrls;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.gardevex.baselib.http.HttpClient;
import com.gardevex.baselib.http.builder.RequestBuilder;

public class MsgCenterApi {
    /**
     * A GET with no parameters; its callback is typed for NewEditionMsgCenterData, the same as
     * loadMsgCenterList.
     */
    public void clearMessages(MsgCenterCallback<NewEditionMsgCenterData> callback) {
        new HttpClient()
                .get()
                .url(AppUrls.getApiUrl() + "user/clearMsg/v1")
                .build()
                .execute(callback);
    }

    /**
     * Sent to the host base, not the API base; targetId goes through unchanged, including null or
     * empty values.
     */
    public void deleteExclusiveSession(String targetId, MsgCenterCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getHostUrl() + "/imservice/api/messageTools/delete/exclusive/session/v1")
                .addParam("targetId",targetId)
                .build()
                .execute(callback);
    }

    /**
     * type is forwarded as an int parameter; its meaning is set by the server.
     */
    public void saveDeleteSetting(int type,MsgCenterCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getHostUrl() + "/web/api/msgCenterSetting/saveDel/v1")
                .addIntParam("type", type)
                .build()
                .execute(callback);
    }

    /**
     * type and page are always sent; page is forwarded as given, with no check for zero or
     * negative values.
     */
    public void loadMsgCenterList(String type, int page, int subType, MsgCenterCallback<NewEditionMsgCenterData> callback) {
        RequestBuilder builder = new HttpClient()
                .get()
                .url(AppUrls.getApiUrl() + "user/msgCenter/v1")
                .addParam("type", type)
                .addIntParam("page", page);
        // A subType of 0 means not set. With subType 0 the request carries only type and page;
        // with subType 3 it also carries subType=3.
        if (subType != 0) {
            builder.addIntParam("subType",subType);
        }
        builder.build().execute(callback);
    }

    /**
     * The only call that attaches a Context to the request, through withContext; it takes no query
     * parameters.
     */
    public void loadMsgCenterListV3(Context context, MsgCenterCallback<MsgCenterNewData> callback) {
        new HttpClient()
                .get()
                .url(AppUrls.getApiUrl() + "user/msgCenter/v3")
                .withContext(context)
                .build()
                .execute(callback);
    }

    /**
     * noDisturb is sent as a boolean parameter next to the int type it applies to.
     */
    public void changeNoDisturb(boolean noDisturb, int type, MsgCenterCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiUrl() + "msgcenterNodisturb/changeNoDisturb/v1")
                .addBooleanParam("noDisturb", noDisturb)
                .addIntParam("type", type)
                .build()
                .execute(callback);
    }

    /**
     * Posts the reply text against the given id; the result goes to a ResultValidatingCallback
     * rather than MsgCenterCallback.
     */
    public void commitReply(String id, String content, ResultValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiUrl() + "reviews/commitReply/v1")
                .addParam("id", id)
                .addParam("content", content)
                .build()
                .execute(callback);
    }

    /**
     * Same shape as upVoteReview: a single id parameter posted to a different path.
     */
    public void likeAnswer(String id, ResultValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiUrl() + "askEveryone/liked/v2")
                .addParam("id", id)
                .build()
                .execute(callback);
    }

    public void upVoteReview(String id, ResultValidatingCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getApiUrl() + "reviews/upVote/v1")
                .addParam("id", id)
                .build()
                .execute(callback);
    }

    /**
     * action is passed through unchanged next to targetId; its values are set by the server.
     */
    public void topExclusiveSession(String targetId,int action, MsgCenterCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getHostUrl() + "/imservice/api/messageTools/top/exclusive/session/v1")
                .addParam("targetId",targetId)
                .addIntParam("action",action)
                .build()
                .execute(callback);
    }

    /**
     * Carries the same action parameter as topExclusiveSession, but keyed by a setting type
     * instead of a session target.
     */
    public void saveTopSetting(int type,int action,MsgCenterCallback<String> callback) {
        new HttpClient()
                .post()
                .url(AppUrls.getHostUrl() + "/web/api/msgCenterSetting/saveTop/v1")
                .addIntParam("action",action)
                .addIntParam("type",type)
                .build()
                .execute(callback);
    }

}
