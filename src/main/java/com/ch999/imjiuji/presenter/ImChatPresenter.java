/*
 * Forwards chat-screen requests to an IMApiService and relays each asynchronous result to one of
 * three view interfaces: ChatView, BrowsingHistoryView or OrderListView. Each constructor sets the
 * context, creates its own IMApiService and binds exactly one view, so the other two view fields
 * stay null; a method should only be called on an instance built with the view it reports to. The
 * upload methods move a file id through UploadTaskCache states and pass the built Text message to
 * chatView.appendMessage, together with the local id stored for that file. Several success
 * handlers also write the result into a singleton cache (UserInfoStore, StaffCache, OrderCache,
 * ProductCache) or into the group or peer message database.
 */
package com.ch999.imjiuji.presenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvinor.bauhinia.controller.ImChatItemControllerBase;
import com.torvinor.bauhinia.db.GroupMessageDB;
import com.torvinor.bauhinia.db.IMessage;
import com.torvinor.bauhinia.db.PeerMessageDB;
import com.torvinor.bauhinia.db.message.Text;
import com.torvinor.bauhinia.entity.IMEvaluateTagBean;
import com.torvinor.bauhinia.entity.IMMyMessage;
import com.torvinor.bauhinia.entity.IMUserComment;
import com.torvinor.bauhinia.helper.IMHelper;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtils2;
import com.ch999.im.imui.kulakeyboard.data.IMCommonWordsBean;
import com.ch999.imjiuji.helper.IMApiService;
import com.ch999.imjiuji.model.EmployeeWorkStatusBean;
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean;
import com.ch999.imjiuji.model.IMMyMessageHelper;
import com.ch999.imjiuji.model.IMOrderDataListBean;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.realm.object.IMFileDataBean;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.object.IMStaffInfo;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.ch999.util.AndroidQUtils;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;

import image.ImageUtils;

import java.io.File;
import java.util.List;

import cache.OrderCache;
import cache.ProductCache;
import cache.StaffCache;
import cache.UploadTaskCache;
import cache.UserInfoStore;

import okhttp3.Call;

public class ImChatPresenter {

    /**
     * Passed to every ResultValidatingCallback, to IMApiService and to the toast helpers, so it
     * must stay valid for as long as any request is pending.
     */
    private Context context;

    /**
     * Carries every network request this presenter makes; each of the three constructors creates a
     * new instance.
     */
    private IMApiService imHelper;


    /**
     * Only one of these three view fields is assigned, depending on which constructor was used;
     * the other two remain null.
     */
    private ChatView chatView;
    private ImChatPresenter.BrowsingHistoryView browsingView;
    private ImChatPresenter.OrderListView orderView;

    /**
     * Chat-screen constructor; browsingView and orderView stay null here, so only methods that
     * report to chatView suit this instance.
     */
    public ImChatPresenter(Context context, ChatView chatImView){
        this.context = context;
        imHelper = new IMApiService(context);
        this.chatView = chatImView;
    }

    /**
     * Receives every result that the chat methods below report; each call is made from inside an
     * HTTP callback's onError or onSucc.
     */
    public interface ChatView{
        void showUserInfo(IMUserInfo info, boolean isOnline, boolean isSelf);
        void showUserInfoError(String errorMsg, boolean isOnline, boolean isSelf);
        void showHistoryMessages(List<IMMyMessage> data, boolean needScrollToEnd);
        void showError(String errorMsg);
        void showHistoryError(String errorMsg);
        void showEvaluateTags(int type, List<IMEvaluateTagBean> data);
        void showEmployeeWorkStatus(EmployeeWorkStatusBean data);
        void showExclusiveWelcome(IMExclusiveWelcomeBean data);
        void showUserComments( List<IMUserComment> data);
        void showCommonWords( List<IMCommonWordsBean> data, int type);
        void appendMessage(com.torvinor.bauhinia.db.message.Text text, long localId, boolean isSelf);
        void onUploadFailed( long localId, boolean isSelf);
        void showStaffOnlineStatus(boolean isOnline, String username);
        void onKefuHistoryDeleted(String message);
        void onMessageRecalled(String message, IMessage mMessage);
        void onMessageDeleted(String message, IMessage mMessage);
        void showEvaluateTagsError(String error);
        void onChatClosed(String message);
        void onStaffListEmpty();
        void refreshData();
    }


    // upload states: 1 uploading, 2 uploaded, 3 failed, 4 message sent
    public void uploadImage(IMFileDataBean fileData, IMUserInfo userInfo, IMUserInfo peerInfo , long sendTime,boolean isGroupMsg){
        // State 1 is written before the request starts, so the cache already holds an entry for
        // this file id while the upload is in flight.
        UploadTaskCache.getInstance().setState(fileData.getId(), 1);
        // getFilePath holds either a file path or a Uri string; isUri decides which, and exactly
        // one of the File and Uri arguments is non-null.
        imHelper.uploadFile(fileData.isUri() ? null : new File(fileData.getFilePath()),  fileData.isUri() ? Uri.parse(fileData.getFilePath()) : null,new ResultValidatingCallback<FileResultBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "uploadFail:"+ fileData.toString());
                DensityUtils.showToast(context,"图片上传失败");
                // The failed state is written before the view is told, and the view receives the
                // message local id that UploadTaskCache holds for this file id; isGroupMsg is
                // passed as the second argument.
                UploadTaskCache.getInstance().setState(fileData.getId(), 3);
                chatView.onUploadFailed(UploadTaskCache.getInstance().getMessageLocalId(fileData.getId()), isGroupMsg);
            }

            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "uploadSucc:"+ fileData.toString());
                UploadTaskCache.getInstance().setState(fileData.getId(), 2);
                // Only outWidth and outHeight are read from these options; a Uri source is
                // measured through AndroidQUtils and a path source through ImageUtils.
                BitmapFactory.Options options = fileData.isUri()  ? AndroidQUtils.get(context,Uri.parse(fileData.getFilePath())): ImageUtils.getBitmapOptions(fileData.getFilePath());
                // Builds the outgoing message from the server path returned in FileResultBean;
                // this method passes kind 1, where uploadVideo passes 6 and uploadVoice passes 2,
                // and every other optional field is empty or zero.
                Text mMessage = IMMyMessageHelper.createTextMessage(context,
                        1,
                        "",
                        ((FileResultBean)data).getFilePath(),
                        "",
                        fileData.getFsize(),
                        options.outWidth,
                        options.outHeight,
                        fileData.getDuration(),
                        0L,
                        "",
                        0L,
                        "",
                        "",
                        0,
                        "",
                        userInfo,
                        peerInfo,
                        sendTime);
                // The message goes to the view under the local id registered for this file id, so
                // the view can match it to the placeholder it already shows.
                chatView.appendMessage(mMessage, UploadTaskCache.getInstance().getMessageLocalId(fileData.getId()),isGroupMsg);
                // State 4 is only written after appendMessage returns; if appendMessage throws,
                // the entry stays at state 2.
                UploadTaskCache.getInstance().setState(fileData.getId(), 4);

            }
        });
    }
    public void uploadVideo(IMFileDataBean fileData, IMUserInfo userInfo, IMUserInfo peerInfo , long sendTime){
        UploadTaskCache.getInstance().setState(fileData.getId(), 1);
        // Same File-or-Uri choice as uploadImage; unlike uploadImage, this method always reports
        // false to the view.
        imHelper.uploadFile(fileData.isUri() ? null : new File(fileData.getFilePath()),  fileData.isUri() ? Uri.parse(fileData.getFilePath()) : null,new ResultValidatingCallback<FileResultBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "uploadFail:"+ fileData.toString());
                DensityUtils.showToast(context,"视频上传失败");
                UploadTaskCache.getInstance().setState(fileData.getId(), 3);
                chatView.onUploadFailed(UploadTaskCache.getInstance().getMessageLocalId(fileData.getId()), false);
            }

            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "uploadSucc:"+ fileData.toString());
                UploadTaskCache.getInstance().setState(fileData.getId(), 2);
                // Dimensions come from the local poster image path, not the video, and are read
                // through ImageUtils even when the video itself is a Uri.
                BitmapFactory.Options options = ImageUtils.getBitmapOptions(fileData.getPoster());
                // The fourth argument is a thumbnail address made by appending ".jpg?ss=0" to the
                // uploaded path; for an uploaded path "v/a.mp4" it becomes "v/a.mp4.jpg?ss=0".
                Text mMessage = IMMyMessageHelper.createTextMessage(context,
                        6,
                        "",
                        ((FileResultBean)data).getFilePath(),
                        ((FileResultBean)data).getFilePath()+".jpg?ss=0",
                        fileData.getFsize(),
                        options.outWidth,
                        options.outHeight,
                        fileData.getDuration(),
                        0L,
                        "",
                        0L,
                        "",
                        "",
                        0,
                        "",
                        userInfo,
                        peerInfo,
                        sendTime);
                chatView.appendMessage(mMessage, UploadTaskCache.getInstance().getMessageLocalId(fileData.getId()),false);
                // As in uploadImage, the sent state follows appendMessage, so it is reached only
                // when appending completes.
                UploadTaskCache.getInstance().setState(fileData.getId(), 4);
            }
        });
    }


    public void uploadVoice(IMFileDataBean fileData,IMUserInfo userInfo, IMUserInfo peerInfo , long sendTime){
        UploadTaskCache.getInstance().setState(fileData.getId(), 1);
        // Voice always uploads from a plain File; there is no Uri branch, so getFilePath must be a
        // file path here.
        imHelper.uploadFile(new File(fileData.getFilePath()), null,new ResultValidatingCallback<FileResultBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "uploadFail:"+ fileData.toString());
                DensityUtils.showToast(context,"语音上传失败");
                UploadTaskCache.getInstance().setState(fileData.getId(), 3);
                chatView.onUploadFailed(UploadTaskCache.getInstance().getMessageLocalId(fileData.getId()), false);
            }

            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG,  "uploadSucc:"+ fileData.toString());
                UploadTaskCache.getInstance().setState(fileData.getId(), 2);
                // No image size applies to voice, so width and height are passed as 0 and only
                // size and duration describe the file.
                Text mMessage = IMMyMessageHelper.createTextMessage(context,
                        2,
                        "",
                        ((FileResultBean)data).getFilePath(),
                        "",
                        fileData.getFsize(),
                        0,
                        0,
                        fileData.getDuration(),
                        0L,
                        "",
                        0L,
                        "",
                        "",
                        0,
                        "",
                        userInfo,
                        peerInfo,
                        sendTime);
                chatView.appendMessage(mMessage, UploadTaskCache.getInstance().getMessageLocalId(fileData.getId()), false);
                UploadTaskCache.getInstance().setState(fileData.getId(), 4);
            }
        });
    }


    /**
     * Passes the caller's callback straight through; nothing is shown on a view or cached here.
     */
    public void fetchUserInfo(String key, String keyFrom, final ResultValidatingCallback mCallback){
        imHelper.getUserInfo(context,key, keyFrom, mCallback);
     }

    public void getUserInfoByUsername(String username,String from, boolean isOnline, boolean isSelf){
        // isOnline and isSelf are not used in the request; they are only passed back to the view
        // in both outcomes.
        imHelper.getUserInfo(context,username,from, new ResultValidatingCallback<IMUserInfo>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameFail:"+e.getLocalizedMessage());
                chatView.showUserInfoError(e.getLocalizedMessage(),isOnline,isSelf);
            }

            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "getUserInfoByUsernameSucc:"+extraData);
                chatView.showUserInfo((IMUserInfo)data,isOnline,isSelf);
                // The user info is saved to UserInfoStore after the view has been given it, and
                // only on success.
                UserInfoStore.getInstance().saveUserInfo((IMUserInfo)data);
            }
        });
    }

    public void getHistoryMessages(long mid, int size, String preKey, boolean keepCurrentPosition, boolean firstloading){
        // keepCurrentPosition only goes to the service, while firstloading is handed back to the
        // view as its needScrollToEnd flag.
        imHelper.getMessageHistory(mid, size, preKey,keepCurrentPosition,new ResultValidatingCallback<List<IMMyMessage>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "getHistoryMsgFail:"+e.getLocalizedMessage());
                chatView.showHistoryError(e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.i(IMHelper.IMOA_LOG_TAG, "getHistoryMsgSucc:"+extraData);
                chatView.showHistoryMessages((List<IMMyMessage>)data, firstloading);
            }
        });
    }

    public void getEmployeeWorkStatus(int staffId){
        // Failures are only logged; the view is told nothing, so it keeps whatever it showed
        // before.
        imHelper.getEmployeeWorkStatus(staffId,new ResultValidatingCallback<EmployeeWorkStatusBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->getEmployeeWorkStatusFail:"+e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->getEmployeeWorkStatusSucc:"+extraData);
                chatView.showEmployeeWorkStatus((EmployeeWorkStatusBean) data);
            }
        });
    }


    public void getExclusiveWelcomes(String trendsId) {
        // As with the work status, only a successful response reaches the view; errors are just
        // logged.
        imHelper.getExclusiveWelcomes(trendsId, new ResultValidatingCallback<IMExclusiveWelcomeBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->getExclusiveWelecomesFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->getExclusiveWelecomesSucc:" + extraData);
                chatView.showExclusiveWelcome((IMExclusiveWelcomeBean) data);
            }
        });
    }

    public void getUserComments(){
        // Success hands the list to the view; an error is filtered by the response code before it
        // is shown.
        imHelper.getCurrentUserComment(new ResultValidatingCallback<List<IMUserComment>>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int key) {
                // a response with code 1004 is not shown as an error
                JSONObject jsonObject = null;
                try {
                    // getExtraData comes from the callback base class; text that fails to parse is
                    // treated like a missing body.
                    jsonObject = JSON.parseObject(getExtraData());
                } catch (Exception parseError) {
                    jsonObject = null;
                }
                // Traced cases: no body or unparsable text shows the error; {"code":500} shows it;
                // {"code":1004} hides it; a JSON body without a "code" key also hides it.
                if(jsonObject == null || (jsonObject.containsKey("code") && jsonObject.getIntValue("code")!=1004)) {
                    chatView.showError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onSucc(Object data, String extraData, String ohterData, int key) {
                chatView.showUserComments((List<IMUserComment>)data);
            }
        });
    }

    public void getEvaluateTags(int s)  {
        // s is sent with the request and also echoed to showEvaluateTags as its type, so the view
        // can tell which request answered.
        imHelper.getKefuComment(s, new ResultValidatingCallback<List<IMEvaluateTagBean>>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int key) {
                chatView.showEvaluateTagsError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String ohterData, int key) {
                chatView.showEvaluateTags(s,(List<IMEvaluateTagBean>)data);
            }
        });
    }


    public void getDepartStaffInfo(int staffId){
        // Only success reaches the view; a failure is logged and the online status is left
        // unchanged.
        imHelper.getDepartStaffInfo(staffId, new ResultValidatingCallback<IMUserInfo>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->getDepartStaffInfoFail:"+e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->getDepartStaffInfoSucc:"+extraData);
                IMUserInfo info = (IMUserInfo) data;
                // the placeholder account "n_staff_<id>" means no staff member is available
                chatView.showStaffOnlineStatus(!("n_staff_"+staffId).equals(info.getUsername()),info.getUsername());
            }
        });
    }

    public void getCommonWords(int type) {

        // The requested type is echoed to showCommonWords so the view knows which word list it
        // received; errors are only logged.
        imHelper.getCommonWords(type, new ResultValidatingCallback<List<IMCommonWordsBean>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->getCommonWordsFail:" + e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->getCommonWordsSucc:" + extraData);
                chatView.showCommonWords((List<IMCommonWordsBean>)data,type);
            }
        });
    }

    public void deleteKefuHistory(long id){
        // On success the view receives ohterData, the third callback string, rather than the data
        // object; on error it gets the exception message.
        imHelper.deleteKefuMessage(id, new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int key) {
                LogUtils.d("deleteKefuHistoryFail:" + e.getLocalizedMessage());
                chatView.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String ohterData, int key) {
                LogUtils.d("deleteKefuHistorySucc:" + extraData);
                chatView.onKefuHistoryDeleted(ohterData);
            }
        });
    }

    public void closeChat(){
        // As in deleteKefuHistory, onChatClosed is given ohterData, and a failure is shown through
        // showError.
        imHelper.closeDialogue(new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->closeChatFail:" + e.getLocalizedMessage());
                chatView.showError(e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->closeChatSucc:" + extraData);
                chatView.onChatClosed(ohterData);
            }
        });
    }

    public void recallMessage(IMessage mMessage, boolean isPeerMsg){
        // The server identifies the message by UUID; a failure only shows a toast and does not
        // notify the view.
        imHelper.recallMessages(mMessage.getUUID(), new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->recallMessageFail:" + e.getLocalizedMessage());
              ToastUtils2.showToast(context,e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->recallMessageSucc:" + extraData);
                // Stat 2 marks the message as recalled, in the store of the kind of chat it came from.
                if (!isPeerMsg) {
                    // The local row is updated by msgLocalID; isPeerMsg false selects the group
                    // database, true the peer database.
                    GroupMessageDB.getInstance().setMessageStats(mMessage.msgLocalID, 2);
                } else {
                    PeerMessageDB.getInstance().setMessageStats(mMessage.msgLocalID, 2);
                }
                // The success data is cast to String and passed with the original message so the
                // view can update that item.
                chatView.onMessageRecalled((String) data, mMessage);

            }
        });
    }

    public void deleteMessage(IMessage mMessage, boolean isPeerMsg, String msgReceiver) {
        // Messages that failed to send are removed locally without any request; all others are
        // deleted on the server first and then marked locally.
        if (mMessage.isFailure()) {
            //已经保存到本地的消息
            if (mMessage.msgLocalID != 0) {
                if (!isPeerMsg) {
                    GroupMessageDB.getInstance().removeMessage(mMessage.msgLocalID);
                } else {
                    PeerMessageDB.getInstance().removeMessage(mMessage.msgLocalID);
                }
                // The local id is turned into a string and, with the receiver, handed to
                // ImChatItemControllerBase.checkAndRemoveSendFail after the row is removed.
                ImChatItemControllerBase.checkAndRemoveSendFail(mMessage.msgLocalID + "", msgReceiver);

            }else{
                // A local id of 0 means no database row exists, so only the pending upload task
                // keyed by the message's fid is dropped.
                UploadTaskCache.getInstance().remove(mMessage.fid);
            }
            // The view is told right away with a fixed success text, since this branch makes no
            // network request.
            chatView.onMessageDeleted("删除成功", mMessage);
         } else {
            // Sent messages need the server delete to succeed; on error only a toast appears and
            // the local row is left as it was.
            imHelper.deleteMessages(mMessage.getUUID(), new ResultValidatingCallback<String>(context, new HttpCallback()) {
                @Override
                public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                    LogUtils.d("jchat->deleteMessageFail:" + e.getLocalizedMessage());
                    ToastUtils2.showToast(context,e.getLocalizedMessage());
                }
                @Override
                public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                    LogUtils.d("jchat->deleteMessageSucc:" + extraData);
                    if (!isPeerMsg) {
                        // The row is kept and marked with stat 1 instead of being removed, in the
                        // database matching isPeerMsg.
                        GroupMessageDB.getInstance().setMessageStats(mMessage.msgLocalID, 1);
                    } else {
                        PeerMessageDB.getInstance().setMessageStats(mMessage.msgLocalID, 1);
                    }
                    chatView.onMessageDeleted((String) data, mMessage);
                }
            });
        }
    }


    public void getStaffList(){
        imHelper.getStaffList(new ResultValidatingCallback<List<IMStaffInfo>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("getStaffListFail:" + e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("getStaffListSucc:" + extraData);
                // The cache is read before the new list is saved, so the emptiness check reflects
                // the state before this response.
                List<IMStaffInfo> cacheData = StaffCache.getInstance().getAll();
                StaffCache.getInstance().save((List<IMStaffInfo>)data);
                // onStaffListEmpty fires whenever the cache was empty beforehand, whatever the new
                // list holds; errors never trigger it.
                if(cacheData.size() == 0)
                    chatView.onStaffListEmpty();
            }
        });
    }

    /**
     * Browsing-history constructor; chatView and orderView stay null, so only
     * getUserBrowsingHistory suits this instance.
     */
    public ImChatPresenter(Context context, BrowsingHistoryView browsingView){
        this.context = context;
        imHelper = new IMApiService(context);
        this.browsingView = browsingView;
    }
    public interface BrowsingHistoryView{
        void showBrowsingHistory(IMWatchRecordListNewBean data);
        void showBrowsingHistoryError(String errorMsg);
    }

    public void getUserBrowsingHistory(String id, int cPage){
        // id and the page number cPage go to the service unchanged; both outcomes are reported to
        // browsingView.
        imHelper.getUserBrowsingHistory(id,cPage,new ResultValidatingCallback<IMWatchRecordListNewBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->getUserBrowsingHistoryFail:" + e.getLocalizedMessage());
                browsingView.showBrowsingHistoryError(e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->getUserBrowsingHistorySucc:" + extraData);
                browsingView.showBrowsingHistory((IMWatchRecordListNewBean) data);
            }
        });
    }

    /**
     * Order-list constructor; chatView and browsingView stay null, so only getUserOrderByType
     * suits this instance.
     */
    public ImChatPresenter(Context context, OrderListView orderView){
        this.context = context;
        imHelper = new IMApiService(context);
        this.orderView = orderView;
    }
    public interface OrderListView{
        void showOrderList(IMOrderListNewBean data);
        void showOrderListError(String errorMsg);
    }

    public void getUserOrderByType(String id,String pids,String type,boolean useCatch,int cPage){
        // useCatch and cPage are forwarded as given; both outcomes go to orderView.
        imHelper.getUserOrderByType(id,pids,type,useCatch,cPage,new ResultValidatingCallback<IMOrderListNewBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->getUserOrderByTypeFail:" + e.getLocalizedMessage());
                orderView.showOrderListError(e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->getUserOrderByTypeSucc:" + extraData);
                IMOrderListNewBean orderListNewBean = (IMOrderListNewBean) data;
                orderView.showOrderList(orderListNewBean);
            }
        });
    }

    public void getUserOrderByTypeAndIds(String id,boolean refresh){
        // Success reports to chatView through refreshData, so this method needs an instance built
        // with ChatView.
        imHelper.getOrderByTypeAndUserId(id,new ResultValidatingCallback<IMOrderDataListBean>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->getUserOrderByTypeAndIdsFail:" + e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->getUserOrderByTypeAndIdsSucc:" + extraData);
                IMOrderDataListBean orderDataListBean = (IMOrderDataListBean) data;
                // A null bean, a null list or an empty list saves nothing and triggers no refresh.
                if (orderDataListBean != null && orderDataListBean.getList() != null && orderDataListBean.getList().size() > 0) {
                    OrderCache.getInstance().save(orderDataListBean.getList());
                    // refresh only controls whether the view is asked to redraw; the cache is
                    // updated either way once there is data.
                    if (refresh) {
                        chatView.refreshData();
                    }
                }

            }
        });
    }



    public void getProductInfo(String posid, String term, boolean refresh, boolean isFirst){
        // Like getUserOrderByTypeAndIds, results go into a cache and, when refresh is set, to
        // chatView.refreshData; errors are only logged.
        imHelper.getProductInfo(posid,term,new ResultValidatingCallback<List<IMProductDataBean>>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int key) {
                LogUtils.d("jchat->getProductInfoFail:" + e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object data, @Nullable String extraData, @Nullable String ohterData, int key) {
                LogUtils.d("jchat->getProductInfoSucc:" + extraData);
                List list = (List) data;
                // A null or empty list leaves ProductCache untouched and skips the refresh.
                if (list != null && list.size() > 0) {
                    // Each item's ppid is set from its uqId before saving, so the cached items
                    // carry the id under both fields.
                    for(IMProductDataBean item:(List<IMProductDataBean>) list)
                        item.setPpid(item.getUqId());
                    ProductCache.getInstance().save(list);
                    if (refresh) {
                        chatView.refreshData();
                    }
                }
            }
        });
    }

    public void addOrderInfo(String orderCode, int type, int customerId){
        // The outcome is only logged; neither a view nor a cache is updated.
        imHelper.addOrderInfo(orderCode,type,customerId,new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int key) {
                LogUtils.d("addOrderInfoFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String ohterData, int key) {
                LogUtils.d("addOrderInfoSucc:" + extraData);
            }
        });
    }
    public void setHistoryAsRead(String preKey, String lastMessageId){
        // Sends the read marker for preKey up to lastMessageId; both outcomes are only logged.
        imHelper.setHistoryAsRead(preKey,lastMessageId,new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                LogUtils.d("jchat->setHistoryAsRead:" + e.getLocalizedMessage());
            }
            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int i) {
                LogUtils.d("jchat->setHistoryAsRead:" + extraData);

            }
        });
    }

    public void uploadEntrance(String name, String url){
        // The name and url are logged before the request so they appear even if the request fails.
        LogUtils.d("uploadEntrance:" + name +":"+url);
        imHelper.uploadEntrance(name,url,new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int key) {
                LogUtils.d("uploadEntranceFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String ohterData, int key) {
                LogUtils.d("uploadEntranceSucc:" + extraData);
            }
        });
    }

    public void reportExclusive(){
        // Only logged in both outcomes; no view is notified.
        imHelper.getExclusiveReportInfo(new ResultValidatingCallback<String>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int key) {
                LogUtils.d("reportExclusive:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String ohterData, int key) {
                LogUtils.d("reportExclusive:" + extraData);
            }
        });
    }

    public void sendRequest(int source, int merchId, String peerName,String askSn,String productCode,int productType,ResultValidatingCallback mCallback) {
        // The caller's callback is passed straight to addKefuComment, so the caller handles both
        // outcomes.
        imHelper.addKefuComment(source,merchId,peerName,askSn,productCode,productType,mCallback);
    }
}
