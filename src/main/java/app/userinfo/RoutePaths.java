/*
 * Gives each screen one base path constant plus aliases that share its value, so LOGIN,
 * LOGIN_ACTIVITY and LOGIN_PAGE are the same string, and changing the base constant moves every
 * alias with it. The private constructor leaves the class as a holder of constants that cannot be
 * instantiated.
 */
package app.userinfo;

/**
 * Route paths that the screens open through RouterHelper; each is a path that the route tables
 * in com.github.mzule.activityrouter.router register.
 */
public final class RoutePaths {

    /**
     * The path is spelled "acount/login" and has to match its route table entry exactly; the two
     * aliases below copy it.
     */
    public static final String LOGIN = "acount/login";
    public static final String LOGIN_ACTIVITY = LOGIN;
    public static final String LOGIN_PAGE = LOGIN;

    public static final String MAIN = "main";
    public static final String MAIN_PAGE = MAIN;
    public static final String HOME = MAIN;
    public static final String DEFAULT_ROUTE = MAIN;

    public static final String CART = "cart";
    public static final String PAY = "payment";
    public static final String ORDER_PAY = PAY;
    public static final String PAY_CONFIRM = "confirmorder";
    public static final String ORDER_LIST = "orderlist";
    public static final String ORDER_DETAIL = "orderDes";

    /**
     * Unlike the bare paths around it, this one is a full web address, and PRODUCT_ROUTE shares
     * it.
     */
    public static final String PRODUCT_DETAIL = "https://m.shop.example/product";
    public static final String PRODUCT_ROUTE = PRODUCT_DETAIL;
    public static final String SEARCH = "productSearch";
    public static final String SCAN = "ZXingScan";
    public static final String CITY_SELECT = "citySelect";
    public static final String STORE_DETAIL = "store/shopdetail";
    public static final String SHOP_DETAIL = STORE_DETAIL;

    public static final String MESSAGE = "msgCenter";
    public static final String MSG_CENTER_DETAIL = "MsgNoDisturbSetting";

    private RoutePaths() {
    }
}
