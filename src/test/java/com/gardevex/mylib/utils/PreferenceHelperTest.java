package com.gardevex.mylib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One store behind the preference names: what one caller writes, another reads back. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void valueWrittenUnderOneNameIsReadUnderTheOtherAndRemoved() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceHelper.init(app);
        // written the way the red-packet login keeps its WeChat answer, read the way the red-packet screen reads it
        PreferenceHelper.getInstance(app).put("loginWX", "{\"openid\":\"o1\"}");
        assertEquals("{\"openid\":\"o1\"}", PreferenceHelper.getInstance().getString("loginWX"));
        PreferenceHelper.getInstance().putLong("colse_sytle", 42L);
        assertEquals(42L, PreferenceHelper.getInstance(app).getLong("colse_sytle"));

        PreferenceHelper.getInstance(app).remove("loginWX");
        assertNull(PreferenceHelper.getInstance(app).getAsString("loginWX"));
        assertEquals("", PreferenceHelper.getInstance(app).getString("loginWX"));
    }
}
