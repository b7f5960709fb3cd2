/*
 * Writes user fields through the base info singleton, then runs init again on the config and login
 * settings with the same store names to mimic a restart. The fields are then read back through a
 * fresh getInstance. After that, the same info instance clears the user and the login flag is
 * turned off. Both the stored data and the RxJava login check are then read again.
 */
package com.ch999.jiujibase.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ch999.jiujibase.util.AppSettings;
import com.ch999.jiujibase.util.LoginSettings;
import com.ch999.util.BaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppConfig;

/**
 * The signed-in user is kept in the stored settings and read back after the settings are opened
 * again; signing out clears the user but keeps the city.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoTest {

    @Test
    public void keepsTheUserAcrossARestartAndClearsItOnSignOut() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, "pre_config");
        LoginSettings.init(context, "login_config");
        BaseInfo info = BaseInfo.getInstance(context);
        info.update("userid", "1024");
        info.update("username", "alice");
        // A city id that is not a number; it reads back as 0.
        info.update("cityid", "not a number");
        info.update("cityname", "Kunming");
        LoginSettings.setLoggedIn(true);

        AppConfig.init(context, "pre_config");
        LoginSettings.init(context, "login_config");
        BaseData data = BaseInfo.getInstance(context).getInfo();
        assertEquals("1024", data.getUserId());
        assertEquals("alice", data.getUserName());
        assertEquals(0, data.getCityId());
        assertTrue(AppSettings.isLoggedIn());
        // checkLogin returns an RxJava Observable, and toBlocking().single() waits for its one
        // value.
        assertTrue(info.checkLogin().toBlocking().single());

        info.clearUserInfo();
        LoginSettings.setLoggedIn(false);
        data = info.getInfo();
        assertEquals("", data.getUserId());
        assertEquals("Kunming", data.getCityName());
        assertFalse(AppSettings.isLoggedIn());
        assertFalse(info.checkLogin().toBlocking().single());
    }
}
