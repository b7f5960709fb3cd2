package com.ch999.jiujibase.data;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.util.BaseData;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.UUID;

import app.userinfo.RoutePaths;
import config.AppConfig;
import rx.Observable;

/**
 * The signed-in user and the chosen city, kept in the app's stored settings (AppConfig) under the
 * keys that the screens write with update(), so they are read back after a restart.
 */
public class BaseInfo {
    private static final String[] USER_KEYS = {"userid", "signTicket", "Authorization", "username",
            "userface", "mobile", "user_level"};
    private static BaseInfo instance;
    private final Context context;

    private BaseInfo(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized BaseInfo getInstance(Context context) {
        if (instance == null) {
            instance = new BaseInfo(context);
        }
        return instance;
    }

    public void update(String key, String value) {
        AppConfig.putString(key, value);
    }

    public BaseData getInfo() {
        BaseData data = new BaseData();
        data.setUserId(get("userid"));
        data.setSignTicket(get("signTicket"));
        data.setAuthorization(get("Authorization"));
        data.setUserName(get("username"));
        data.setUserFace(get("userface"));
        data.setUserMobile(get("mobile"));
        data.setUserLevel(get("user_level"));
        data.setUUID(get("UUID"));
        data.setPid(toInt(get("pid")));
        data.setPname(get("pname"));
        data.setZid(toInt(get("zid")));
        data.setZname(get("zname"));
        data.setCityId(toInt(get("cityid")));
        data.setCityName(get("cityname"));
        data.setHasShop(Boolean.parseBoolean(get("hasShop")));
        data.setLatStr(get("lat"));
        data.setLngStr(get("lng"));
        data.setLastlocationCityId(toInt(get("lastloctionCityId")));
        data.setLocationStoreCityId(toInt(get("locationStoreCityId")));
        data.setDefaultCityName(get("defaultCityname"));
        data.setLocationStoreName(get("locationStoreName"));
        data.setLocationStoreCityName(get("locationStoreCityName"));
        return data;
    }

    /** Keeps the device's UUID, made once and then kept. */
    public void saveUUID() {
        if (TextUtils.isEmpty(get("UUID"))) {
            update("UUID", UUID.randomUUID().toString());
        }
    }

    public void clearUserInfo() {
        for (String key : USER_KEYS) {
            update(key, "");
        }
    }

    /**
     * Emits whether a user is signed in; when none is, the login screen is opened, so a caller
     * only goes on with true.
     */
    public Observable<Boolean> checkLogin() {
        boolean isLogin = !TextUtils.isEmpty(getInfo().getUserId());
        if (!isLogin) {
            new RouterHelper.RouterBuilder().setPath(RoutePaths.LOGIN).setContext(context).navigate();
        }
        return Observable.just(isLogin);
    }

    private String get(String key) {
        String value = AppConfig.getString(key, "");
        return value == null ? "" : value;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
