package app.userinfo;

/**
 * Bus event actions of the WeChat sign-in: posted by the WeChat answer handler with the code or the
 * profile in the event's content, and read by the login, account and red packet screens.
 */
public class EventCodes {
    /** The WeChat authorisation code of a sign-in from the login screen. */
    public static final int WX_AUTH_CODE = 10201;
    /** The WeChat authorisation code of a binding from the account screen. */
    public static final int WX_LOGIN_CODE = 10202;
    /** The WeChat user's profile. */
    public static final int WX_INFO = 10203;
}
