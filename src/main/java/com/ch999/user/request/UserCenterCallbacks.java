/*
 * Declares the user-center view contract and several small result interfaces. The view is fed each
 * section of the page through its own method. ResponseCallback, MedalCallback and
 * ListResponseCallback pass a requestCode back, so a single implementer can tell which request a
 * success or failure belongs to.
 */
package com.ch999.user.request;

import androidx.annotation.Nullable;

import com.ch999.baseres.RequestCallback;
import com.ch999.jiujibase.model.UserCenterRecommendBean;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.UserBlackListBean;
import com.ch999.user.model.UserCenterMedalData;

import java.util.List;

public class UserCenterCallbacks {
    public interface UserCenterView extends RequestCallback {
        void showUserCenter(NewUserCenterData data, boolean isShowWelfare);
        void showOrderList(List<NewUserCenterData.IndexOrderInfoBean> list);
        void showMessage(String msg);
        /**
         * Both the recommendation data and the blacklist data may be null, so implementations must
         * handle a missing section.
         */
        void showRecommend(@Nullable UserCenterRecommendBean data);
        void showBlackList(@Nullable UserBlackListBean data);
        void showMedals(UserCenterMedalData data);
        /**
         * Takes a boxed Boolean, so null is a possible value distinct from false.
         */
        void onCheckResult(Boolean isSwitchRole);
    }
    public interface ResponseCallback {
        void onSuccess(int requestCode, Object response);
        void onFail(int requestCode, String errorMsg);
    }

    public interface MedalCallback {
        void onDataLoaded( Object medalData);
        void onDataError(int requestCode, String errorMsg);
        void onMessage(String message);
        void onSuccess(int requestCode, Object success);
    }
    public interface DataErrorCallback {
        void onData(Object data);
        void onError(String errorMsg);
    }

    public interface ActionCallback {
        void onMessage2(String msg);
        void onComplete2();
    }

    public interface ListResponseCallback {
        void onSuccess2(int requestCode, Object datalist);
        void onFail(int requestCode, String errorMsg);
    }
}
