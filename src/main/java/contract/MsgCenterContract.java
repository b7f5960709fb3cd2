package contract;

import android.content.Context;

import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;

/**
 * The message centre list: what its presenter does and what it tells the screen.
 */
public interface MsgCenterContract {

    interface Presenter {
        void loadNewData(Context context, int totalPage);

        void setMsgStatus(MsgCenterDataModel msgDataModel, int status);

        void deleteMessage(MsgCenterDataModel msgDataModel);

        void clearMessages(MsgCenterDataModel msgDataModel);

        void loadPushIntoFlag();

        void loadMsgList(String type, int totalPage);

        void loadUserInfo(Context context);

        void cancelRequests(Context context);

        void setMsgTop(MsgCenterDataModel msgDataModel, int top);

        void loadEditionInfo();

        void loadStaffWechat(Context context, int modeType, String phone);
    }

    interface View {
        void showLoading();

        /** The list has messages: the list is shown. */
        void showList();

        /** The list has no messages. */
        void showEmpty();

        void closePage();

        /** Opens the settings of the list's message type. */
        void openDetail();

        void hideLoading();

        void showError(String message);

        void finishRefresh();

        /** Works out from the loaded page whether another one follows. */
        boolean hasMoreData();

        void onNewDataLoaded(MsgCenterNewData newData);

        void showFirstPage(NewEditionMsgCenterData data);

        void onMoreDataLoaded(NewEditionMsgCenterData data);

        void onMsgStatusUpdated(MsgCenterDataModel msgDataModel);

        void onMsgDeleted(MsgCenterDataModel msgDataModel);

        void onMsgCleared(MsgCenterDataModel msgDataModel);

        void onMsgTopUpdated(MsgCenterDataModel msgDataModel, int top);

        void onPushIntoFlag(boolean showFlag);

        void onUserInfoLoaded();

        void onEditionLoaded();

        void onStaffWechatLoaded(boolean succ, StaffWechatInfo wechatInfo, int type, String orderNo);
    }
}
