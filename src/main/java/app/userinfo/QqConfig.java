package app.userinfo;

/**
 * The app's ids with the QQ, WeChat and WeWork SDKs (stand-ins here, see stubs/com/tencent).
 */
public class QqConfig {
    public static final String QQ_APP_ID = "qq.app.id";
    public static final String WX_APP_ID = "wx.app.id";
    /** The WeChat app id of the red packet and login requests. */
    public static final String appId = WX_APP_ID;
    /** The app key that the staff chat page hands on as its target. */
    public static final String APP_KEY = "app.key";
    /** The WeWork agent id; none is set up. */
    private static final String WEWORK_AGENT_ID = "";

    /** Whether sharing to WeWork is offered: only with an agent id set up. */
    public static boolean isWeWorkEnabled() {
        return !WEWORK_AGENT_ID.isEmpty();
    }
}
