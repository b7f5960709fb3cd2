// Stand-in for the app server's user service: sign-in by password or code, registration, passwords and the phone check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The paths of com/ch999/user/request/UserAuthApi. Accounts are kept by mobile with their
 * password; each four-digit code sent by SMS (the registration page takes four) is kept for its
 * mobile until it is used, and is what the server checks on sign-in by code, registration and
 * password reset. The codes sent so far are in the
 * state's "smsCodes" setting (mobile to code), where a test reads the one it was "sent".
 */
public class UserHandlers implements ApiServer.Part {

    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** The pay passwords, by mobile. */
    private final Map<String, String> payPasswords = new HashMap<>();
    /** The computers' sign-in QR codes, to the user id that confirmed each ("" until then). */
    private final Map<String, String> qrCodes = new HashMap<>();
    /** The tickets given at sign-in and registration, to the mobile they were given for. */
    private final Map<String, String> tickets = new HashMap<>();
    /** The swipe check's piece place (x) by token, until it is checked. */
    private final Map<String, Integer> captchas = new HashMap<>();
    /** The swipe checks passed and not yet used for a code (needCheck). */
    private int passedChecks;
    private final SecureRandom random = new SecureRandom();
    static final int CAPTCHA_WIDTH = 300;
    static final int CAPTCHA_HEIGHT = 200;
    static final int PIECE = 40;
    /** How far, in picture pixels, the piece may lie from its gap and still pass. */
    static final int CAPTCHA_TOLERANCE = 5;
    private int nextUserId = 10001;
    /** The coupons each user (by mobile) holds, taken from the data file's "couponRules". */
    private final Map<String, List<JsonObject>> coupons = new HashMap<>();

    /** The skin each user (by mobile) has chosen, by its type; the first skin until one is saved. */
    private final Map<String, Integer> themes = new HashMap<>();
    private int nextCouponCode = 880001;

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();

        // Sends a sign-in code to a phone; a phone of the settings' swipeCheckPhones is first asked
        // for the swipe check (2001, needVerify), and gets its code with needCheck after a passed one.
        server.api("dynamicPwdSms/v2", request -> {
            String mobile = mobile(request, "phone");
            com.google.gson.JsonElement checked = state.setting("swipeCheckPhones");
            synchronized (this) {
                if (checked != null && checked.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(mobile))) {
                    if (!"1".equals(request.param("needCheck")) || passedChecks == 0) {
                        JsonObject ask = new JsonObject();
                        ask.addProperty("needVerify", true);
                        throw new ApiServer.ApiError(2001, "请完成滑块验证", ask);
                    }
                    passedChecks--;
                }
            }
            return sendCode(state, mobile);
        });

        // Sends a registration code to a phone that has no account yet.
        server.api("user/registerSendVerify/v2", request -> {
            String mobile = mobile(request, "mobile");
            synchronized (this) {
                if (accounts.containsKey(mobile)) {
                    throw new ApiServer.ApiError("手机号" + mobile + "已注册");
                }
            }
            return sendCode(state, mobile);
        });

        // Sends a code to the signed-in user's own phone.
        server.api("user/sendVerifyCode/v1", request ->
                sendCode(state, account(request.required("userid")).get("mobile").getAsString()));

        // Checks a registration code without using it up.
        server.api("user/registerVerification/v1", request -> {
            String mobile = mobile(request, "mobile");
            checkCode(mobile, request.required("SMSCode"), false);
            return "ok";
        });

        // Makes an account from a mobile, its code and a password; answers the new user.
        server.api("user/register/v1", request -> {
            String mobile = mobile(request, "mobile");
            String code = request.required("SMSCode");
            String password = request.required("password");
            synchronized (this) {
                if (accounts.containsKey(mobile)) {
                    throw new ApiServer.ApiError("手机号" + mobile + "已注册");
                }
                checkCode(mobile, code, true);
                JsonObject user = newAccount(mobile);
                passwords.put(mobile, password);
                return withTicket(user);
            }
        });

        // Signs in by mobile and password, or (type 1) by mobile and the code last sent to it; a
        // phone with no account yet gets one (with no password) on its right code.
        server.api("user/login/v2", request -> {
            String mobile = mobile(request, "username");
            String secret = request.required("password");
            synchronized (this) {
                JsonObject user = accounts.get(mobile);
                boolean byCode = "1".equals(request.param("type"));
                if (user == null && !byCode) {
                    throw new ApiServer.ApiError(401, "账号不存在：" + mobile);
                }
                if (byCode) {
                    if (!secret.equals(codes.get(mobile))) {
                        throw new ApiServer.ApiError(401, "验证码错误");
                    }
                    codes.remove(mobile);
                    if (user == null) {
                        user = newAccount(mobile);
                    }
                } else if (!secret.equals(passwords.get(mobile))) {
                    throw new ApiServer.ApiError(401, "密码错误");
                }
                return signedIn(user).toString();
            }
        });

        // Sets a new password after the code sent to the mobile.
        server.api("user/updatePwd/v2", request -> {
            String mobile = mobile(request, "mobile");
            String code = request.required("validCode");
            String password = request.required("password");
            synchronized (this) {
                if (!accounts.containsKey(mobile)) {
                    throw new ApiServer.ApiError(401, "账号不存在：" + mobile);
                }
                checkCode(mobile, code, true);
                passwords.put(mobile, password);
            }
            return "ok";
        });

        // A swipe check for the device's token: the picture with a gap and the piece.
        server.route("/validation/api/image/getCode", request -> {
            String token = request.required("token");
            int x = PIECE + random.nextInt(CAPTCHA_WIDTH - 2 * PIECE);
            int y = random.nextInt(CAPTCHA_HEIGHT - PIECE);
            synchronized (this) {
                captchas.put(token, x);
            }
            return captchaPictures(x, y);
        });

        // Whether the piece was dragged to its gap; each picture is checked once.
        server.route("/validation/api/image/check", request -> {
            String token = request.required("token");
            int point = request.requiredInt("point");
            Integer x;
            synchronized (this) {
                x = captchas.remove(token);
            }
            if (x == null) {
                throw new ApiServer.ApiError("滑块验证不存在：" + token);
            }
            if (Math.abs(point - x) > CAPTCHA_TOLERANCE) {
                throw new ApiServer.ApiError("验证失败，请重试");
            }
            synchronized (this) {
                passedChecks++;
            }
            return "ok";
        });

        // The account of a signed-in user, by its id.
        server.api("user/info/v1", request -> {
            String userId = request.required("userid");
            synchronized (this) {
                for (JsonObject user : accounts.values()) {
                    if (userId.equals(user.get("userid").getAsString())) {
                        return user;
                    }
                }
            }
            throw new ApiServer.ApiError(1000, "用户不存在：" + userId);
        });

        // The user center of a signed-in user: the user, and the orders that reached the server.
        server.api("user/center/v1", request -> {
            JsonObject user = account(request.required("userid"));
            JsonObject center = new JsonObject();
            JsonObject shown = new JsonObject();
            shown.add("userName", user.get("username"));
            shown.add("avatar", user.get("userface"));
            center.add("user", shown);
            com.google.gson.JsonArray orders = new com.google.gson.JsonArray();
            for (JsonObject order : state.orders()) {
                JsonObject item = new JsonObject();
                item.add("orderId", order.get("id"));
                if (order.has("order") && order.getAsJsonObject("order").has("payInfo")) {
                    item.add("status", order.getAsJsonObject("order").getAsJsonObject("payInfo").get("text"));
                }
                orders.add(item);
            }
            center.add("indexOrderInfoList", orders);
            // The account's properties, the order menu with the orders' count, and the other menus.
            JsonArray property = new JsonArray();
            property.add(menu("优惠码", null, String.valueOf(held(user).size()), "https://m.shop.example/member/coupon"));
            property.add(menu("积分", null, user.has("points") ? user.get("points").getAsString() : "0", "user_vipclub"));
            center.add("property", property);
            JsonObject orderMenu = new JsonObject();
            JsonArray orderItems = new JsonArray();
            JsonObject all = menu("全部订单", null, null, "https://m.shop.example/user/orderlist.aspx");
            all.addProperty("badge", orders.size());
            orderItems.add(all);
            orderMenu.add("items", orderItems);
            center.add("orderMenu", orderMenu);
            JsonObject otherMenu = new JsonObject();
            JsonArray otherItems = new JsonArray();
            otherItems.add(menu("我的收藏", null, null, "https://m.shop.example/member/favorite"));
            otherItems.add(menu("浏览记录", null, null, "member/history"));
            otherItems.add(menu("支付密码", null, null, ""));
            otherMenu.add("items", otherItems);
            center.add("otherMenu", otherMenu);
            return center;
        });

        // The member code of the user with this ticket (UserTokenCode): a fresh token to show as QR
        // and bar codes, and the properties of the user center; a signed-out user is refused.
        server.api("user/tokenCode/v1", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            JsonObject code = new JsonObject();
            code.addProperty("tokenCode", user.get("userid").getAsString() + String.format("%08d", random.nextInt(100000000)));
            JsonArray property = new JsonArray();
            property.add(menu("优惠码", null, String.valueOf(held(user).size()), "https://m.shop.example/member/coupon"));
            property.add(menu("积分", null, user.has("points") ? user.get("points").getAsString() : "0", "user_vipclub"));
            code.add("property", property);
            return code;
        });

        // The base info of the user with this ticket (BaseUserInfoData), with the add-order code setting,
        // the data file's search hints and the cart count. The home asks it signed in or not: a guest gets
        // the hints and the cart count; a path that asks it for the user (the chat signature) is refused.
        server.api("user/userInfo/v1", request -> {
            JsonObject info = new JsonObject();
            info.add("searchHints", state.setting("searchHints"));
            info.add("cartCount", ((JsonObject) server.routeOf(ApiServer.API + "tmpBasket/basketCount/v1").handle(request)).get("cartCount"));
            synchronized (this) {
                if (!tickets.containsKey(String.valueOf(request.header("Authorization"))) && request.path.endsWith("/user/userInfo/v1")) {
                    return info;
                }
            }
            JsonObject user = byTicket(request.header("Authorization"));
            info.add("avatar", user.get("userface"));
            info.add("userName", user.get("username"));
            info.add("mobile", user.get("mobile"));
            info.addProperty("level", user.get("user_level").getAsInt());
            info.addProperty("addCode", user.has("addCode") && user.get("addCode").getAsBoolean());
            return info;
        });

        // A change of the user's info (UpdateInfoData as JSON): code 9 sets the add-order code.
        server.api("user/updateInfo/v1", request -> {
            JsonObject user = account(request.required("userid"));
            JsonObject info = com.google.gson.JsonParser.parseString(request.required("info")).getAsJsonObject();
            int code = info.has("updateCode") ? info.get("updateCode").getAsInt() : 0;
            if (code != 9) {
                throw new ApiServer.ApiError("未知的修改项：" + code);
            }
            boolean addCode = info.has("addCode") && info.get("addCode").getAsBoolean();
            synchronized (this) {
                user.addProperty("addCode", addCode);
            }
            return addCode ? "加单验证已开启" : "加单验证已关闭";
        });

        // The computer's sign-in page asks for a QR code to show; the app confirms it once.
        server.api("pc/QRCode/create/v1", request -> {
            String code = Long.toHexString(random.nextLong());
            synchronized (this) {
                qrCodes.put(code, "");
            }
            return code;
        });

        // The scan-to-sign-in page's explanation.
        server.api("pc/QRCode/scanningBackground", request -> {
            JsonObject background = new JsonObject();
            background.addProperty("explain", "确认后，电脑端将登录您的账号");
            return background;
        });

        // The signed-in app confirms a computer's QR code: the code then belongs to that user.
        server.api("pc/QRCode/appLoginInfo/v1", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            String code = request.required("code");
            synchronized (this) {
                String confirmed = qrCodes.get(code);
                if (confirmed == null) {
                    throw new ApiServer.ApiError("二维码已失效");
                }
                if (!confirmed.isEmpty()) {
                    throw new ApiServer.ApiError("二维码已使用");
                }
                qrCodes.put(code, user.get("userid").getAsString());
            }
            return "ok";
        });

        // Binds a QQ or WeChat account (its union id) to the account of the mobile that the code
        // sent to it proves, and signs that account in; the bindings are in the state's
        // "unionBindings" setting (union id to mobile).
        server.api("user/qqOrWeixinBind/v1", request -> {
            String mobile = mobile(request, "username");
            String code = request.required("password");
            String unionId = request.required("unionId");
            request.required("bindType");
            synchronized (this) {
                JsonObject user = accounts.get(mobile);
                if (user == null) {
                    throw new ApiServer.ApiError(401, "账号不存在：" + mobile);
                }
                checkCode(mobile, code, true);
                JsonElement bindings = state.setting("unionBindings");
                JsonObject bound = bindings == null ? new JsonObject() : bindings.getAsJsonObject();
                bound.addProperty(unionId, mobile);
                state.putSetting("unionBindings", bound);
                // Kept on the account too (bindType "1" is QQ), for the account page's rows.
                String kind = "1".equals(request.param("bindType")) ? "qq" : "wx";
                user.addProperty(kind + "openid", request.param("openId"));
                user.addProperty(kind + "nickname", request.param("nickname"));
                user.addProperty(kind + "unionid", unionId);
                return withTicket(user);
            }
        });

        // The QQ and WeChat accounts bound to a user (BindUserInfo), from the bindings kept.
        server.api("user/checkUserBindInfo/v1", request -> {
            JsonObject user = account(request.required("userid"));
            JsonObject info = new JsonObject();
            synchronized (this) {
                for (String kind : new String[]{"qq", "wx"}) {
                    info.addProperty(kind + "Bind", user.has(kind + "openid"));
                    info.add(kind + "openid", user.get(kind + "openid"));
                    info.add(kind + "nickname", user.get(kind + "nickname"));
                }
                JsonObject wxInfo = new JsonObject();
                wxInfo.add("unionid", user.get("wxunionid"));
                info.add("userWxInfo", wxInfo);
            }
            return info;
        });

        // Whether the user has no sign-in password (the account page's password row asks before
        // it opens the password change).
        server.api("user/checkPwdIsNull/v1", request -> {
            JsonObject user = account(request.required("userid"));
            synchronized (this) {
                return !passwords.containsKey(user.get("mobile").getAsString());
            }
        });

        // Whether a phone already belongs to an account.
        server.api("user/checkBindByPhone", request -> {
            String mobile = mobile(request, "phone");
            request.required("type");
            JsonObject result = new JsonObject();
            synchronized (this) {
                boolean bound = accounts.containsKey(mobile);
                result.addProperty("isBind", bound);
                result.addProperty("dialogFlag", bound);
                result.addProperty("dialog", bound ? mobile + " is bound to another account" : "");
            }
            return result;
        });

        // The pay password of the user with this ticket: whether one is set, the code sent to the
        // user's mobile for setting or recovering it, and the change (by the old one or by the code).
        server.api("user/hasPayPwd/v1", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            synchronized (this) {
                return payPasswords.containsKey(user.get("mobile").getAsString());
            }
        });
        server.api("user/sendPayPwdVerify/v2", request ->
                sendCode(state, byTicket(request.header("Authorization")).get("mobile").getAsString()));
        server.api("user/updatePayPassword/v2", request -> {
            String mobile = byTicket(request.header("Authorization")).get("mobile").getAsString();
            String payPassword = request.required("payPassword");
            String oldPayPassword = request.param("oldPayPassword");
            if (!payPassword.matches("\\d{6}")) {
                throw new ApiServer.ApiError("支付密码须为6位数字");
            }
            synchronized (this) {
                if (oldPayPassword != null && !oldPayPassword.isEmpty()) {
                    if (!oldPayPassword.equals(payPasswords.get(mobile))) {
                        throw new ApiServer.ApiError("原支付密码错误");
                    }
                } else {
                    checkCode(mobile, request.required("code"), true);
                }
                payPasswords.put(mobile, payPassword);
            }
            return "支付密码设置成功";
        });

        // A suggestion of the user with this ticket (SuggestSubmitInfoBean as JSON): its text, the
        // phone to answer on and the uploaded files; kept in the state's "suggestions" setting.
        // Whether the personalised recommendation is on (1) or off (0): the state's "recommend"
        // setting, on until it is set.
        server.api("recommend/getRecommend", request -> {
            JsonElement recommend = state.setting("recommend");
            return recommend == null ? 1 : recommend.getAsInt();
        });

        server.api("user/suggest/v1", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            JsonElement body = request.json();
            JsonObject sent = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String content = sent.has("content") ? sent.get("content").getAsString().trim() : "";
            if (content.isEmpty()) {
                throw new ApiServer.ApiError("请输入您的建议");
            }
            JsonObject suggestion = sent.deepCopy();
            suggestion.add("userid", user.get("userid"));
            synchronized (this) {
                JsonElement kept = state.setting("suggestions");
                JsonArray suggestions = kept != null && kept.isJsonArray() ? kept.getAsJsonArray() : new JsonArray();
                suggestions.add(suggestion);
                state.putSetting("suggestions", suggestions);
            }
            return "提交成功，感谢您的宝贵意见！";
        });

        // The member center's page: its colours, the privileges floor, each of the data file's
        // "memberPrivileges" locked while the member's level (0 without a sign-in) is below its own,
        // and the members' discount floor.
        server.api("bottomTabUc/v2", request -> {
            String ticket = request.header("Authorization");
            int level = 0;
            synchronized (this) {
                if (ticket != null && tickets.containsKey(ticket)) {
                    level = accounts.get(tickets.get(ticket)).get("user_level").getAsInt();
                }
            }
            JsonArray privileges = new JsonArray();
            JsonElement rules = state.setting("memberPrivileges");
            if (rules != null) {
                for (JsonElement rule : rules.getAsJsonArray()) {
                    JsonObject privilege = rule.getAsJsonObject().deepCopy();
                    int needed = privilege.remove("level").getAsInt();
                    privilege.addProperty("lock", level < needed);
                    privilege.addProperty("lockText", level < needed ? "V" + needed + "解锁" : "");
                    privileges.add(privilege);
                }
            }
            JsonObject privilegeData = new JsonObject();
            privilegeData.addProperty("lockColor", "#F5E6C8");
            privilegeData.add("privileges", privileges);
            JsonObject page = new JsonObject();
            page.addProperty("primaryColor", "#8A5A1E");
            page.addProperty("cardBgColor", "#FFF8EC");
            page.addProperty("cardStokeColor", "#F0DDB8");
            page.add("privilegeData", privilegeData);
            // The members' discount: the data file's "memberDiscount" products at its rate, ending
            // its hours from now.
            JsonElement discount = state.setting("memberDiscount");
            if (discount != null) {
                JsonObject rule = discount.getAsJsonObject();
                double rate = rule.get("rate").getAsDouble();
                JsonArray products = new JsonArray();
                for (JsonElement ppid : rule.getAsJsonArray("ppids")) {
                    JsonObject product = state.product(ppid.getAsString());
                    JsonObject item = new JsonObject();
                    item.add("ppid", product.get("ppid"));
                    item.add("name", product.get("name"));
                    item.addProperty("imagePath", request.host() + product.get("image").getAsString());
                    item.add("tag", rule.get("tag"));
                    item.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", product.get("price").getAsDouble() * rate));
                    item.addProperty("link", "https://m.shop.example/product/" + product.get("ppid").getAsString() + ".html");
                    products.add(item);
                }
                JsonObject discountData = new JsonObject();
                discountData.add("title", rule.get("title"));
                discountData.add("countDownSuffix", rule.get("countDownSuffix"));
                discountData.addProperty("endTime", System.currentTimeMillis() + rule.get("hours").getAsLong() * 3600_000L);
                discountData.add("product", products);
                page.add("discountData", discountData);
            }
            // The welfare floor: the data file's club divisions, each with its categories as tags.
            JsonObject welfare = new JsonObject();
            JsonArray divisions = new JsonArray();
            for (JsonElement e : state.setting("vipClub").getAsJsonObject().getAsJsonArray("partitions")) {
                JsonObject division = e.getAsJsonObject().deepCopy();
                JsonArray tags = new JsonArray();
                for (JsonElement categoryId : division.remove("categoryIds").getAsJsonArray()) {
                    for (JsonObject category : state.categories()) {
                        if (category.get("id").getAsInt() == categoryId.getAsInt()) {
                            JsonObject tag = new JsonObject();
                            tag.add("type", category.get("id"));
                            tag.add("name", category.get("name"));
                            tags.add(tag);
                        }
                    }
                }
                division.add("tags", tags);
                division.addProperty("moreBtn", "更多");
                divisions.add(division);
            }
            welfare.add("partition", divisions);
            page.add("userWelfareData", welfare);
            JsonObject colours = new JsonObject();
            colours.addProperty("tabSelectedColor", "#8A5A1E");
            colours.addProperty("btnStartColor", "#E2C08D");
            colours.addProperty("btnEndColor", "#C8A063");
            page.add("pointsMallData", colours);
            return page;
        });
        // A page of a welfare division's products (of one category when a type is sent), at the
        // members' rate, as the member center's cards.
        server.api("bottomTabUc/waterfall/v1", request -> {
            JsonObject club = state.setting("vipClub").getAsJsonObject();
            int page = Integer.parseInt(request.required("page"));
            int pageSize = Integer.parseInt(request.required("pageSize"));
            double rate = club.get("memberRate").getAsDouble();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject product : divisionProducts(state, request, club)) {
                JsonObject card = new JsonObject();
                card.addProperty("isProduct", true);
                card.add("ppid", product.get("ppid"));
                card.add("productName", product.get("name"));
                card.addProperty("imagePath", request.host() + product.get("image").getAsString());
                card.addProperty("memberPrice", String.format(java.util.Locale.ROOT, "%.2f", product.get("price").getAsDouble() * rate));
                card.addProperty("marketPrice", String.format(java.util.Locale.ROOT, "%.2f", product.get("price").getAsDouble()));
                card.addProperty("buttonText", "立即购买");
                card.addProperty("buttonStatus", 1);
                card.addProperty("link", "https://m.shop.example/product/" + product.get("ppid").getAsString() + ".html");
                found.add(card);
            }
            JsonArray cards = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
                cards.add(found.get(i));
            }
            JsonObject list = new JsonObject();
            list.add("list", cards);
            return list;
        });

        registerCoupons(server);
        registerVipClub(server);
        registerThemes(server);
    }

    /**
     * The skins of the theme page (PririlixCommonRepository.fetchThemeSettings/saveThemeType): the
     * data file's "themes", the user's own marked selected and those above the user's level locked;
     * saving a locked or unknown one is refused.
     */
    private void registerThemes(ApiServer server) {
        ServerState state = server.getState();
        server.api("userTheme/list/v1", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            int level = user.get("user_level").getAsInt();
            JsonArray skins = new JsonArray();
            synchronized (this) {
                int chosen = themes.getOrDefault(user.get("mobile").getAsString(),
                        state.setting("themes").getAsJsonArray().get(0).getAsJsonObject().get("type").getAsInt());
                for (JsonElement e : state.setting("themes").getAsJsonArray()) {
                    JsonObject skin = e.getAsJsonObject().deepCopy();
                    int needed = skin.remove("level").getAsInt();
                    skin.addProperty("icon", request.host() + skin.get("icon").getAsString());
                    skin.addProperty("selected", skin.get("type").getAsInt() == chosen);
                    skin.addProperty("lock", level < needed);
                    skin.addProperty("lockText", level < needed ? "V" + needed + "解锁" : "");
                    skins.add(skin);
                }
            }
            JsonObject theme = new JsonObject();
            theme.add("skins", skins);
            return theme;
        });
        server.api("userTheme/save/v1", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            int type = Integer.parseInt(request.required("selectType"));
            for (JsonElement e : state.setting("themes").getAsJsonArray()) {
                JsonObject skin = e.getAsJsonObject();
                if (skin.get("type").getAsInt() == type) {
                    if (user.get("user_level").getAsInt() < skin.get("level").getAsInt()) {
                        throw new ApiServer.ApiError("该主题未解锁");
                    }
                    synchronized (this) {
                        themes.put(user.get("mobile").getAsString(), type);
                    }
                    return true;
                }
            }
            throw new ApiServer.ApiError("主题不存在：" + type);
        });
    }

    /**
     * The vip club's paths (com/ch999/user/request/VipRequest): its page for the signed-in member,
     * the levels of the glory system with the member's own, its ads and welfare, the goods that
     * points buy, and the members' products by division (each division the data file's
     * categories) and type (a category), at the member price, a page at a time. All from the data
     * file's "vipClub"; a request without a sign-in is refused.
     */
    private void registerVipClub(ApiServer server) {
        ServerState state = server.getState();
        server.api("vipClub/index/v5", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            JsonObject club = state.setting("vipClub").getAsJsonObject();
            JsonArray levels = club.getAsJsonArray("levels");
            int level = Math.min(user.get("user_level").getAsInt(), levels.size() - 1);
            JsonObject userInfo = new JsonObject();
            // a member without a face of their own shows the default one
            String face = user.get("userface").getAsString();
            userInfo.addProperty("avatar", face.isEmpty() ? request.host() + "/img/avatar-default.png" : face);
            userInfo.add("userName", user.get("username"));
            userInfo.add("levelName", levels.get(level).getAsJsonObject().get("levelName"));
            JsonObject pointInfo = new JsonObject();
            pointInfo.addProperty("points", user.has("points") ? user.get("points").getAsString() : "0");
            pointInfo.add("pointsLink", club.get("integralLink"));
            JsonObject page = new JsonObject();
            page.add("userInfo", userInfo);
            page.add("pointInfo", pointInfo);
            page.addProperty("birthdayImage", request.host() + club.get("birthdayImage").getAsString());
            page.add("birthdayLink", club.get("birthdayLink"));
            page.add("integralLink", club.get("integralLink"));
            page.add("ad", withHost(request, club.getAsJsonArray("ads"), "image"));
            page.add("moreWelfareButton", club.get("moreWelfareButton"));
            return page;
        });
        server.api("userUpgrade/getUserGlorySystem/v2", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            JsonObject club = state.setting("vipClub").getAsJsonObject();
            JsonArray levels = new JsonArray();
            JsonArray rules = state.setting("memberPrivileges").getAsJsonArray();
            for (int i = 0; i < club.getAsJsonArray("levels").size(); i++) {
                JsonObject level = club.getAsJsonArray("levels").get(i).getAsJsonObject().deepCopy();
                JsonArray privileges = new JsonArray();
                for (JsonElement rule : rules) {
                    JsonObject privilege = rule.getAsJsonObject().deepCopy();
                    int needed = privilege.remove("level").getAsInt();
                    privilege.addProperty("lock", i < needed);
                    privilege.addProperty("lockText", i < needed ? "V" + needed + "解锁" : "");
                    privileges.add(privilege);
                }
                JsonObject privilegeData = new JsonObject();
                privilegeData.addProperty("title", level.get("levelName").getAsString() + "权益");
                privilegeData.add("privileges", privileges);
                level.add("privilegeData", privilegeData);
                levels.add(level);
            }
            JsonObject glory = new JsonObject();
            glory.add("allLevelData", levels);
            glory.addProperty("validIndex", Math.min(user.get("user_level").getAsInt(), levels.size() - 1));
            glory.addProperty("delayExpireText", "");
            return glory;
        });
        server.api("vipClub/getAdInfoList/v3", request -> {
            byTicket(request.header("Authorization"));
            JsonObject club = state.setting("vipClub").getAsJsonObject();
            JsonObject ads = new JsonObject();
            ads.add("addInfo", withHost(request, club.getAsJsonArray("couponAds"), "image"));
            ads.add("welfareInfo", withHost(request, club.getAsJsonArray("welfare"), "icon"));
            return ads;
        });
        server.api("vipClub/getExchangeGoods/v1", request -> {
            byTicket(request.header("Authorization"));
            JsonObject goods = state.setting("vipClub").getAsJsonObject().getAsJsonObject("exchangeGoods").deepCopy();
            goods.add("exchangeGoods", withHost(request, goods.getAsJsonArray("exchangeGoods"), "image"));
            return goods;
        });
        server.api("pointsMall/userWelfare/partition/v1", request -> {
            byTicket(request.header("Authorization"));
            JsonObject club = state.setting("vipClub").getAsJsonObject();
            JsonObject classes = new JsonObject();
            JsonArray partitions = new JsonArray();
            JsonArray tags = new JsonArray();
            for (JsonElement e : club.getAsJsonArray("partitions")) {
                JsonObject partition = e.getAsJsonObject().deepCopy();
                partition.remove("categoryIds");
                partitions.add(partition);
                for (JsonElement categoryId : e.getAsJsonObject().getAsJsonArray("categoryIds")) {
                    for (JsonObject category : state.categories()) {
                        if (category.get("id").getAsInt() == categoryId.getAsInt()) {
                            JsonObject tag = new JsonObject();
                            tag.add("type", category.get("id"));
                            tag.add("name", category.get("name"));
                            tag.addProperty("partitionId", partition.get("id").getAsInt());
                            tags.add(tag);
                        }
                    }
                }
            }
            classes.add("partition", partitions);
            classes.add("tags", tags);
            return classes;
        });
        server.api("pointsMall/userWelfare/product/v1", request -> {
            byTicket(request.header("Authorization"));
            JsonObject club = state.setting("vipClub").getAsJsonObject();
            int page = Integer.parseInt(request.required("page"));
            int pageSize = Integer.parseInt(request.required("pageSize"));
            double rate = club.get("memberRate").getAsDouble();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject product : divisionProducts(state, request, club)) {
                JsonObject record = new JsonObject();
                record.addProperty("ppid", product.get("ppid").getAsInt());
                record.add("name", product.get("name"));
                record.addProperty("image", request.host() + product.get("image").getAsString());
                record.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", product.get("price").getAsDouble() * rate));
                record.addProperty("buttonText", "立即购买");
                record.addProperty("link", "https://m.shop.example/product/" + product.get("ppid").getAsString() + ".html");
                found.add(record);
            }
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
                records.add(found.get(i));
            }
            JsonObject list = new JsonObject();
            list.add("records", records);
            list.addProperty("total", found.size());
            return list;
        });
    }

    /** The products of the welfare division that the request names (of one category when a type is sent). */
    private static List<JsonObject> divisionProducts(ServerState state, ApiServer.Request request, JsonObject club)
            throws ApiServer.ApiError {
        int partitionId = Integer.parseInt(request.required("partitionId"));
        String type = request.param("type");
        JsonArray categoryIds = null;
        for (JsonElement e : club.getAsJsonArray("partitions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == partitionId) {
                categoryIds = e.getAsJsonObject().getAsJsonArray("categoryIds");
            }
        }
        if (categoryIds == null) {
            throw new ApiServer.ApiError("分区不存在：" + partitionId);
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : state.products()) {
            boolean ofType = type == null || type.isEmpty() || type.equals(product.get("categoryId").getAsString());
            if (categoryIds.contains(product.get("categoryId")) && ofType) {
                products.add(product);
            }
        }
        return products;
    }

    /** A copy of the items with the host put before the picture path under the given name. */
    private static JsonArray withHost(ApiServer.Request request, JsonArray items, String name) {
        JsonArray copy = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty(name, request.host() + item.get(name).getAsString());
            copy.add(item);
        }
        return copy;
    }

    /**
     * The coupon paths of com/ch999/user/request/CouponApi and ApiRequests.getCouponCode. The
     * coupons that can be had are the data file's "couponRules" (ruleCode, name, price,
     * limitPrice, categoryTypes, validTime and the prize code that gives one); a user takes one by
     * its rule (from the recommended list) or by its prize code, once each, and the list shows
     * those taken.
     */
    private void registerCoupons(ApiServer server) {
        ServerState state = server.getState();

        // The signed-in user's coupons, with the filter tabs.
        server.api("youhuima/getYouHuiMaList/v3", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            JsonObject result = new JsonObject();
            JsonArray tabs = new JsonArray();
            String[] titles = {"全部", "满减券", "运费券"};
            for (int i = 0; i < titles.length; i++) {
                JsonObject tab = new JsonObject();
                tab.addProperty("tabText", titles[i]);
                tab.addProperty("tabVal", i + 1);
                tabs.add(tab);
            }
            result.add("tabs", tabs);
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (JsonObject coupon : held(user)) {
                    list.add(coupon);
                }
            }
            result.add("list", list);
            return result;
        });

        // The coupons an order being confirmed may use (CouponBean): the user's, each usable when the
        // order's total (the cart's lines of the basket ids in "id") reaches its limit ("满1000可用"),
        // those usable of "selectedCode" and "newCode" in use; a "newCode" that the user doesn't hold is refused.
        server.api("order/queryYouHuiMaList/v2", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            List<String> chosen = java.util.Arrays.asList(String.valueOf(request.param("selectedCode")).split(","));
            String newCode = request.param("newCode");
            List<String> basketIds = java.util.Arrays.asList(String.valueOf(request.param("id")).split(","));
            double total = 0;
            for (JsonElement cart : ((JsonObject) server.routeOf(ApiServer.API + "tmpBasket/list/v4").handle(request)).getAsJsonArray("cart")) {
                for (JsonElement line : cart.getAsJsonObject().getAsJsonArray("product")) {
                    if (basketIds.contains(line.getAsJsonObject().get("basketId").getAsString())) {
                        total += line.getAsJsonObject().get("price").getAsDouble() * line.getAsJsonObject().get("count").getAsInt();
                    }
                }
            }
            JsonArray list = new JsonArray();
            synchronized (this) {
                boolean held = newCode == null || newCode.isEmpty();
                for (JsonObject coupon : held(user)) {
                    String code = coupon.get("code").getAsString();
                    held |= code.equals(newCode);
                    JsonObject item = new JsonObject();
                    item.addProperty("code", code);
                    item.add("confId", coupon.get("confId"));
                    item.add("price", coupon.get("price"));
                    item.add("limitPriceStr", coupon.get("limitPrice"));
                    String limit = coupon.get("limitPrice").getAsString().replaceAll("[^0-9.]", "");
                    boolean enable = limit.isEmpty() || total >= Double.parseDouble(limit);
                    item.addProperty("enable", enable);
                    item.addProperty("disableInfo", enable ? "" : coupon.get("limitPrice").getAsString());
                    item.addProperty("use", enable && (chosen.contains(code) || code.equals(newCode)));
                    JsonObject type = new JsonObject();
                    type.add("name", coupon.get("categoryName"));
                    item.add("type", type);
                    list.add(item);
                }
                if (!held) {
                    throw new ApiServer.ApiError("优惠码不可用：" + newCode);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("enable", true);
            result.add("list", list);
            return result;
        });

        // The coupons of the rules that the user has not taken yet.
        server.api("youhuima/getRecommendYouHuiMaList", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            JsonObject result = new JsonObject();
            result.addProperty("title", "为你推荐");
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (JsonElement rule : couponRules(state)) {
                    String ruleCode = rule.getAsJsonObject().get("ruleCode").getAsString();
                    if (heldByRule(user, ruleCode) == null) {
                        list.add(coupon(rule.getAsJsonObject(), false, ""));
                    }
                }
            }
            result.add("list", list);
            result.add("bottomLinks", new JsonArray());
            return result;
        });

        // Takes the coupon of a rule.
        server.api("products/getCouponCode/v1", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            String ruleCode = request.required("ruleCode");
            synchronized (this) {
                for (JsonElement rule : couponRules(state)) {
                    if (ruleCode.equals(rule.getAsJsonObject().get("ruleCode").getAsString())) {
                        take(user, rule.getAsJsonObject());
                        return "领取成功";
                    }
                }
            }
            throw new ApiServer.ApiError("优惠券规则不存在：" + ruleCode);
        });

        // Takes the coupon that a prize code gives.
        server.api("exchangeCode/addPrizeCode/v2", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            String code = request.required("code");
            synchronized (this) {
                for (JsonElement rule : couponRules(state)) {
                    JsonObject r = rule.getAsJsonObject();
                    if (r.has("prizeCode") && code.equalsIgnoreCase(r.get("prizeCode").getAsString())) {
                        JsonObject coupon = take(user, r);
                        JsonObject result = new JsonObject();
                        result.addProperty("msg", "兑换成功，已获得" + coupon.get("categoryName").getAsString());
                        result.addProperty("buttonText", "去查看");
                        result.addProperty("buttonLink", "https://m.shop.example/member/coupon?tab=1");
                        return result;
                    }
                }
            }
            throw new ApiServer.ApiError("兑换码不存在");
        });

        // The counts of the coupon page's tabs: coupons (1) and the other kinds, which this stand-in holds none of.
        server.api("exchangeCode/getUserMaCount/v1", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            JsonObject result = new JsonObject();
            JsonArray counts = new JsonArray();
            int[] types = {1, 2, 3, 4};
            for (int type : types) {
                JsonObject count = new JsonObject();
                count.addProperty("type", type);
                synchronized (this) {
                    count.addProperty("count", type == 1 ? held(user).size() : 0);
                }
                counts.add(count);
            }
            result.add("maCount", counts);
            return result;
        });

        // Union coupons belong to staff of partner companies; no account of this stand-in is one.
        server.api("exchangeCode/checkUnionCoupon/v2", request -> {
            byTicket(request.header("Authorization"));
            JsonObject result = new JsonObject();
            result.addProperty("belongFlag", false);
            return result;
        });
        server.api("exchangeCode/unionCouponList/v1", request -> {
            byTicket(request.header("Authorization"));
            JsonObject result = new JsonObject();
            result.add("unionGiftCouponList", new JsonArray());
            result.add("bottomLink", new JsonArray());
            return result;
        });
        // Gift codes and service codes come with orders of kinds that this stand-in does not make.
        server.api("exchangeCode/prizeExchangeCodeList/v2", request -> {
            byTicket(request.header("Authorization"));
            JsonObject result = new JsonObject();
            result.add("exchangeCodeList", new JsonArray());
            result.add("bottomLink", new JsonArray());
            result.addProperty("topTips", "");
            return result;
        });
        server.api("exchangeCode/serviceCodeList/v2", request -> {
            byTicket(request.header("Authorization"));
            JsonObject result = new JsonObject();
            result.add("serviceCodeList", new JsonArray());
            result.add("bottomLink", new JsonArray());
            return result;
        });
        // Gives a held coupon to a friend: the share link of its rule's "share" (CouponRequest.giveNumberCard).
        server.api("numberCard/give/v2", request -> {
            JsonObject user = byTicket(request.header("Authorization"));
            String code = request.required("cardId");
            synchronized (this) {
                for (JsonObject coupon : held(user)) {
                    if (code.equals(coupon.get("code").getAsString())) {
                        JsonObject rule = null;
                        for (JsonElement r : couponRules(state)) {
                            if (r.getAsJsonObject().get("ruleCode").equals(coupon.get("ruleCode"))) {
                                rule = r.getAsJsonObject();
                            }
                        }
                        if (rule == null || !rule.has("share")) {
                            throw new ApiServer.ApiError("该优惠码不可赠送");
                        }
                        JsonObject share = rule.getAsJsonObject("share").deepCopy();
                        share.addProperty("url", "https://m.shop.example/member/coupon/receive?code=" + code);
                        return share;
                    }
                }
            }
            throw new ApiServer.ApiError("您没有该优惠码: " + code);
        });

        // Coupons for points: the accounts of this stand-in have no points.
        server.api("youhuima/listMemberExchangeCoupon/v1", request -> {
            byTicket(request.header("Authorization"));
            JsonObject result = new JsonObject();
            result.addProperty("status", false);
            result.addProperty("point", 0);
            result.add("exchangeCoupons", new JsonArray());
            return result;
        });
        server.api("memberPointExchangeCoupon/exchange/v1", request -> {
            byTicket(request.header("Authorization"));
            request.required("confId");
            throw new ApiServer.ApiError("积分不足");
        });
    }

    private static JsonArray couponRules(ServerState state) {
        JsonElement rules = state.setting("couponRules");
        return rules == null ? new JsonArray() : rules.getAsJsonArray();
    }

    /** A user center's property or menu entry. */
    private static JsonObject menu(String title, String imagePath, String number, String link) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("imagePath", imagePath);
        item.addProperty("number", number);
        item.addProperty("link", link);
        return item;
    }

    /** The coupons the user holds. */
    private List<JsonObject> held(JsonObject user) {
        return coupons.computeIfAbsent(user.get("mobile").getAsString(), k -> new ArrayList<>());
    }

    private JsonObject heldByRule(JsonObject user, String ruleCode) {
        for (JsonObject coupon : held(user)) {
            if (ruleCode.equals(coupon.get("ruleCode").getAsString())) {
                return coupon;
            }
        }
        return null;
    }

    /** Gives the user the coupon of a rule, once. */
    private JsonObject take(JsonObject user, JsonObject rule) throws ApiServer.ApiError {
        String ruleCode = rule.get("ruleCode").getAsString();
        if (heldByRule(user, ruleCode) != null) {
            throw new ApiServer.ApiError("您已领取过该优惠券");
        }
        JsonObject coupon = coupon(rule, true, String.valueOf(nextCouponCode++));
        held(user).add(coupon);
        return coupon;
    }

    /** A coupon of a rule as the list shows it (MyCouponListBean.ListBean). */
    private static JsonObject coupon(JsonObject rule, boolean received, String code) {
        JsonObject coupon = new JsonObject();
        coupon.add("ruleCode", rule.get("ruleCode"));
        coupon.addProperty("code", code);
        coupon.add("confId", rule.get("confId"));
        coupon.add("categoryName", rule.get("name"));
        coupon.add("price", rule.get("price"));
        coupon.add("limitPrice", rule.get("limitPrice"));
        coupon.add("categoryTypes", rule.get("categoryTypes"));
        coupon.add("validTime", rule.get("validTime"));
        coupon.add("limit", new JsonArray());
        coupon.add("youHuiMaColorV1", new JsonObject());
        coupon.addProperty("isUserReceive", received);
        coupon.addProperty("userReceive", received);
        // A taken coupon of a rule with "share" can be given to a friend (its button 送好友).
        coupon.addProperty("btnType", received && rule.has("share") ? 1 : 0);
        return coupon;
    }

    /** The account of a user id. */
    private synchronized JsonObject account(String userId) throws ApiServer.ApiError {
        for (JsonObject user : accounts.values()) {
            if (userId.equals(user.get("userid").getAsString())) {
                return user;
            }
        }
        throw new ApiServer.ApiError(401, "用户不存在：" + userId);
    }

    /** A new account for the mobile, kept. */
    private synchronized JsonObject newAccount(String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", String.valueOf(nextUserId++));
        user.addProperty("username", mobile);
        user.addProperty("mobile", mobile);
        user.addProperty("userface", "");
        user.addProperty("user_level", "0");
        accounts.put(mobile, user);
        return user;
    }

    /** The account that a sign-in's ticket was given to. */
    private synchronized JsonObject byTicket(String ticket) throws ApiServer.ApiError {
        String mobile = ticket == null ? null : tickets.get(ticket);
        if (mobile == null) {
            throw new ApiServer.ApiError(401, "请先登录");
        }
        return accounts.get(mobile);
    }

    /** A mobile number sent under the given name: eleven digits. */
    private static String mobile(ApiServer.Request request, String name) throws ApiServer.ApiError {
        String mobile = request.required(name).trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.ApiError("手机号有误：" + mobile);
        }
        return mobile;
    }

    private synchronized String sendCode(ServerState state, String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, code);
        JsonObject sent = new JsonObject();
        for (Map.Entry<String, String> e : codes.entrySet()) {
            sent.addProperty(e.getKey(), e.getValue());
        }
        state.putSetting("smsCodes", sent);
        return "验证码已发送至" + mobile;
    }

    private synchronized void checkCode(String mobile, String code, boolean use) throws ApiServer.ApiError {
        if (!code.equals(codes.get(mobile))) {
            throw new ApiServer.ApiError("验证码错误");
        }
        if (use) {
            codes.remove(mobile);
        }
    }

    /** CaptchaImgData: a plain picture with the gap at (x, y) drawn dark, and the piece's colour. */
    private JsonObject captchaPictures(int x, int y) throws ApiServer.ApiError {
        Color background = new Color(90 + random.nextInt(120), 90 + random.nextInt(120), 90 + random.nextInt(120));
        BufferedImage big = new BufferedImage(CAPTCHA_WIDTH, CAPTCHA_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = big.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, CAPTCHA_WIDTH, CAPTCHA_HEIGHT);
        g.setColor(Color.DARK_GRAY);
        g.fillRect(x, y, PIECE, PIECE);
        g.dispose();
        BufferedImage small = new BufferedImage(PIECE, PIECE, BufferedImage.TYPE_INT_RGB);
        g = small.createGraphics();
        g.setColor(background.brighter());
        g.fillRect(0, 0, PIECE, PIECE);
        g.dispose();
        JsonObject answer = new JsonObject();
        answer.addProperty("bigImage", png(big));
        answer.addProperty("smallImage", png(small));
        answer.addProperty("yHeight", y);
        return answer;
    }

    private static String png(BufferedImage image) throws ApiServer.ApiError {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new ApiServer.ApiError(500, e.getMessage());
        }
    }

    /** The user with a new ticket, under the names that BaseInfo keeps. */
    private synchronized JsonObject withTicket(JsonObject user) {
        JsonObject answer = user.deepCopy();
        String ticket = Long.toHexString(random.nextLong());
        tickets.put(ticket, user.get("mobile").getAsString());
        answer.addProperty("signTicket", ticket);
        answer.addProperty("Authorization", ticket);
        return answer;
    }

    /** A sign-in's answer (com.ch999.util.UserData): the user with a ticket, and its id under extra. */
    private JsonObject signedIn(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("userinfo", withTicket(user));
        JsonObject userInfo = new JsonObject();
        userInfo.add("userId", user.get("userid"));
        JsonObject extra = new JsonObject();
        extra.add("userInfo", userInfo);
        answer.add("extra", extra);
        return answer;
    }
}
