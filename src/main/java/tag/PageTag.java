package tag;

/**
 * The "tag" extra that the sign-in, registration and password screens put on the intents that
 * open them, naming the page.
 */
public final class PageTag {
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    public static final String REGISTER_CODE = "register_code";
    public static final String REGISTER_PASSWORD = "register_password";
    public static final String FIND_PASSWORD = "find_password";
    public static final String LOGIN_BINDING = "login_binding";

    private PageTag() {
    }
}
