package com.ch999.jiujibase.util;

import android.content.Context;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ApiRequests;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.torvinor.bauhinia.entity.IMSignature;
import com.torvinor.bauhinia.helper.IMHelper;

import app.im.IMFacade;
import app.util.PrefStore;
import okhttp3.Call;

/**
 * Starts the chat for the user of the ImSession after login and ends it at logout. The program
 * gives it its context once, at start; a user still signed in from before is connected again then.
 * A started chat is the app's IMHelper signed in with the user's signature from the chat service:
 * the user's message stores opened and the connection to the chat server made.
 */
public class IMManager {

    private static final IMManager INSTANCE = new IMManager();

    private Context context;
    private String chatUserId = "";
    private IMHelper imHelper;

    /** The app's chat helper: the kit's stores and handlers as IMHelper opens them. */
    private static class AppIMHelper extends IMHelper {
        AppIMHelper(Context context, String deviceID) {
            super(context, deviceID);
        }
    }

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
        if (ImSession.getInstance().getUserId().isEmpty()) {
            ImSession.getInstance().setUserId(BaseInfo.getInstance(INSTANCE.context).getInfo().getUserId());
        }
        INSTANCE.initIM();
    }

    public static IMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the chat for the session's user; without one, or before init, nothing starts. The
     * signature is asked for again after a sign-in (NeedGetSignature), otherwise the one held is used.
     */
    public void initIM() {
        String userId = ImSession.getInstance().getUserId();
        if (context == null || userId.isEmpty()) {
            return;
        }
        chatUserId = userId;
        if (imHelper == null) {
            imHelper = new AppIMHelper(context, StringUtils2.getDeviceId(context));
        }
        IMSignature held = IMFacade.INSTANCE.getCurrentIMSignature();
        if (held != null && !PrefStore.getBoolean2("NeedGetSignature")) {
            start(held);
            return;
        }
        new ApiRequests().getImSignature(context, new ResultValidatingCallback<IMSignature>(context, new HttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.log(IMHelper.IMOA_LOG_TAG + " getSignatureFail:" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                PrefStore.putBoolean2("NeedGetSignature", false);
                if (userId.equals(chatUserId)) {
                    start((IMSignature) data);
                }
            }
        });
    }

    /** Opens the user's stores and connects, off the main thread; a server out of reach is logged. */
    private void start(IMSignature signature) {
        IMHelper helper = imHelper;
        new Thread(() -> {
            try {
                helper.startImService(signature);
            } catch (Exception e) {
                LogUtils.log(IMHelper.IMOA_LOG_TAG + " startImServiceFail:" + e.getLocalizedMessage());
            }
        }, "im-start").start();
    }

    public void exitIM() {
        chatUserId = "";
        if (imHelper != null) {
            imHelper.exitIM();
        }
    }
}
