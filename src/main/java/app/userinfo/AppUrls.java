package app.userinfo;

/**
 * The app server's addresses. Every API address is built on a single setting, the host read from the
 * system property "app.base.url" (for example "http://127.0.0.1:8080"); without it the production
 * host is used. The start runner and the tests point it at the API server stand-in.
 * <p>
 * The constant URLs are fixed when the class loads, so the setting must be in place before then.
 */
public class AppUrls {

    public static final String BASE_URL_SETTING = "app.base.url";

    private static final String PRODUCTION_HOST = "https://m.shop.example";

    /** Decoded staff name of the signed-in staff member, set after the staff info request. */
    public static String staffName = "";

    public static final String API_URL = getHost() + "/app/3_0/UserHandler.ashx";
    public static final String AREA_URL = getHost() + "/app/3_0/AreaHandler.ashx";
    public static final String userUrl = getHost() + "/app/2_0/UserCenter.aspx";
    public static final String storeUrl = getHost() + "/app/2_0/StoreHandler.ashx";
    public static final String searchGiftUrl = getHost() + "/app/3_0/SearchHandler.ashx";
    public static final String PERSONAL_INFO_URL = getMobileHost() + "/member/myinfo";

    /** The host, without a trailing slash: "http://127.0.0.1:8080". */
    public static String getHost() {
        String host = System.getProperty(BASE_URL_SETTING, PRODUCTION_HOST).trim();
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    /** True when the setting points anywhere but the production host. */
    public static boolean isTestEnvironment() {
        return !PRODUCTION_HOST.equals(getHost());
    }

    public static String getHostUrl() {
        return getHost();
    }

    /**
     * Web pages and the app's own links: the host that the route tables name, so that a link the
     * app builds reaches the screen of its route. The API calls stay on the setting's host.
     */
    public static String getMobileHost() {
        return PRODUCTION_HOST;
    }

    public static String getWebUrl() {
        return getHost();
    }

    public static String getUrlWWW() {
        return getHost();
    }

    public static String getNewsBaseUrl() {
        return getHost();
    }

    public static String getImBaseUrl() {
        return getHost();
    }

    public static String getCloudBaseUrl() {
        return getHost();
    }

    public static String getPayBaseUrl() {
        return getHost();
    }

    /** The web API, with a trailing slash: "http://127.0.0.1:8080/web/api/". */
    public static String getBaseUrl() {
        return getHost() + "/web/api/";
    }

    public static String baseUrl() {
        return getBaseUrl();
    }

    public static String base() {
        return getBaseUrl();
    }

    public static String apiHost() {
        return getBaseUrl();
    }

    public static String getApiBaseUrl() {
        return getBaseUrl();
    }

    public static String getApiUrl() {
        return getBaseUrl();
    }

    public static String getServerUrl() {
        return getBaseUrl();
    }

    public static String getGatewayUrl() {
        return getBaseUrl();
    }

    public static String getUrlPrefix() {
        return getBaseUrl();
    }

    public static String getLocationCityUrl() {
        return getBaseUrl() + "position/getLocationCity/v1";
    }

    /** Pages under this prefix ask for sign-in but are not reopened after it. */
    public static String getNoRedirectLoginUrl() {
        return getMobileHost() + "/member/noRedirect";
    }
}
