package agreement;

import android.content.Context;

import java.util.Calendar;

import app.userinfo.AppUrls;

/**
 * The user agreement that the login and registration pages link to, and the greeting of the quick
 * login page.
 */
public class AgreementConfig {

    /** The user agreement's page on the mobile site. */
    public static String getAgreementUrl() {
        return AppUrls.getMobileHost() + "/agreement.html";
    }

    /** The agreement's title as the pages link it: 《用户服务协议》. */
    public static String getAgreementTitle(Context context) {
        return "《用户服务协议》";
    }

    /** A greeting for the time of day. */
    public static String getGreetings() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 5) {
            return "晚上好";
        } else if (hour < 11) {
            return "早上好";
        } else if (hour < 13) {
            return "中午好";
        } else if (hour < 18) {
            return "下午好";
        }
        return "晚上好";
    }
}
