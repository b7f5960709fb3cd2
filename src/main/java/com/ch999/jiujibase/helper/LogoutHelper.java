package com.ch999.jiujibase.helper;

import com.ch999.jiujibase.util.LoginSettings;

/**
 * The last step of a logout, once the user's data is cleared: the logged-in flag that the login
 * set is reset.
 */
public class LogoutHelper {
    public static void onLogout() {
        LoginSettings.setLoggedIn(false);
    }
}
