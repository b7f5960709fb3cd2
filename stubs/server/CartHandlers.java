// Stand-in for the app server's cart, order and pay calls (app.cart.api.CartApi, CartOrderService, AddressService): the cart, its selection and the orders made from it, kept in memory;
// and for a store's scan cart (autonomicCart/*, ScanCartRepository);
// and for the price-drop notices of the on-sale notice screen (products/priceReduction, ProductOnSaleModel);
// and for a product's appointment (products/deliveryType, car-prompt-note, booking; CartInfoPresenter).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The cart holds one line a product (a second add of the same ppid raises its count); the
 * selection is what the last price query sent; a submitted order takes its lines out of the cart
 * and stays unpaid, since no payment reaches this stand-in.
 */
public class CartHandlers implements ApiServer.Part {

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    /** The cart lines by basket id, in the order they were added; changed and read under this object's lock (requests come on several threads). */
    private final Map<Integer, JsonObject> lines = new LinkedHashMap<>();
    /** Buy-now's baskets by basket id (numbered with the cart's lines), which the cart doesn't list. */
    private final Map<Integer, JsonObject> directLines = new LinkedHashMap<>();
    private final List<Integer> selected = new ArrayList<>();
    /** The address book by address id, in the order the addresses were added. */
    private final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    private int nextAddressId = 1;
    private int nextBasketId = 1;
    private int nextOrderId = 100001;
    private int nextTradeId = 1;
    /** The scan cart lines by basket id, taken from the "scanCart" setting ({id, ppid, count}) on first use. */
    private Map<Integer, JsonObject> scanLines;
    /** The price-drop notices taken, as "ppid:phone". */
    private final List<String> saleNotices = new ArrayList<>();
    /** The product appointments by ppid, one a product. */
    private final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    /** The cart shares by cartShareId: the products shared and the store they are shared for. */
    private final Map<String, JsonObject> shares = new LinkedHashMap<>();

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();
        registerScanCart(server, state);

        // A price-drop notice: a known product, a wished price below its price, and, by phone
        // (type 0), an 11-digit phone; one notice a product and phone.
        server.api("products/priceReduction/v1", request -> {
            JsonObject product = state.product(request.required("ppid"));
            if (product == null) {
                throw new ApiServer.ApiError("商品不存在：" + request.param("ppid"));
            }
            double wished;
            try {
                wished = Double.parseDouble(request.required("price"));
            } catch (NumberFormatException e) {
                throw new ApiServer.ApiError("价格有误：" + request.param("price"));
            }
            if (wished <= 0 || wished >= product.get("price").getAsDouble()) {
                throw new ApiServer.ApiError("期望价格需低于当前价格");
            }
            String phone = "0".equals(request.param("type")) ? request.param("phone") : "";
            if ("0".equals(request.param("type")) && (phone == null || !PHONE.matcher(phone).matches())) {
                throw new ApiServer.ApiError("请输入正确的手机号");
            }
            String key = product.get("ppid").getAsString() + ":" + phone;
            if (saleNotices.contains(key)) {
                throw new ApiServer.ApiError("已订阅过该商品的降价通知");
            }
            saleNotices.add(key);
            return "";
        });

        // A product's appointment: the delivery types it can be reserved with (1 picked up at a
        // store, 2 sent by express), its note, and the appointment, one a product; a store pick-up
        // needs a store of the settings "stores", an express one an address of the address book.
        server.api("products/deliveryType/v1", request -> {
            knownProduct(state, request.required("ppid"));
            JsonArray types = new JsonArray();
            String[] names = {"到店自取", "快递配送"};
            for (int i = 0; i < names.length; i++) {
                JsonObject type = new JsonObject();
                type.addProperty("type", i + 1);
                type.addProperty("name", names[i]);
                types.add(type);
            }
            return types;
        });
        server.api("products/car-prompt-note/v1", request -> {
            JsonObject product = knownProduct(state, request.required("ppid"));
            int stock = product.get("stock").getAsInt();
            String name = product.get("name").getAsString();
            JsonObject note = new JsonObject();
            note.addProperty("prompt", stock > 0 ? name + "有货" + stock + "件" : name + "暂时缺货，到货后按预约先后通知");
            return note;
        });
        server.api("products/booking/v1", request -> {
            JsonObject data = JsonParser.parseString(request.required("data")).getAsJsonObject();
            JsonObject product = knownProduct(state, data.has("ppid") ? data.get("ppid").getAsString() : null);
            int type = data.has("deliveryType") ? data.get("deliveryType").getAsInt() : 0;
            JsonObject booking = new JsonObject();
            if (type == 1) {
                int storeId = data.has("storeId") ? data.get("storeId").getAsInt() : 0;
                for (JsonElement e : state.setting("stores").getAsJsonArray()) {
                    if (e.getAsJsonObject().get("id").getAsInt() == storeId) {
                        booking.addProperty("storeId", storeId);
                    }
                }
                if (!booking.has("storeId")) {
                    throw new ApiServer.ApiError("请选择门店");
                }
            } else if (type == 2) {
                address(data.has("addressId") ? data.get("addressId").getAsInt() : 0);
                booking.addProperty("addressId", data.get("addressId").getAsInt());
            } else {
                throw new ApiServer.ApiError("请选择配送方式");
            }
            String ppid = product.get("ppid").getAsString();
            if (bookings.containsKey(ppid)) {
                throw new ApiServer.ApiError("已预约过该商品");
            }
            booking.addProperty("ppid", ppid);
            booking.addProperty("name", product.get("name").getAsString());
            booking.addProperty("deliveryType", type);
            bookings.put(ppid, booking);
            return String.valueOf(bookings.size());
        });

        server.api("tmpBasket/add/v1", request -> add(state, request.required("ppid"), request.requiredInt("count")));
        // count carries the quantity, as CartOrderService.addToBasket sends it.
        server.api("tmpBasket/buy/v5", request -> String.valueOf(add(state, request.required("ppid"), request.requiredInt("count"))));
        // Bought at once: a basket of its own, apart from the cart's lines, that the confirm page then
        // takes by its id; the trade-in choice sent with it (selectRecover, left out when none was
        // chosen) kept by that id. A package's goods (ppidInGroup, "ppid,ppid") are bought with it, a line
        // each, and the answer then lists all their ids.
        server.api("tmpBasket/buy/direct/v1", request -> {
            List<JsonObject> products = new ArrayList<>();
            products.add(knownProduct(state, request.required("ppid")));
            for (String ppid : (request.param("ppidInGroup") == null ? "" : request.param("ppidInGroup")).split(",")) {
                if (!ppid.trim().isEmpty()) {
                    products.add(knownProduct(state, ppid.trim()));
                }
            }
            int count = request.requiredInt("count");
            for (JsonObject product : products) {
                if (count < 1 || count > product.get("stock").getAsInt()) {
                    throw new ApiServer.ApiError(count < 1 ? "数量有误：" + count : product.get("name").getAsString() + "库存不足");
                }
            }
            int basketId;
            List<String> basketIds = new ArrayList<>();
            synchronized (this) {
                basketId = nextBasketId;
                for (JsonObject product : products) {
                    basketIds.add(String.valueOf(nextBasketId));
                    JsonObject line = new JsonObject();
                    line.addProperty("ppid", product.get("ppid").getAsString());
                    line.addProperty("name", product.get("name").getAsString());
                    line.addProperty("count", count);
                    directLines.put(nextBasketId++, line);
                }
            }
            if (request.param("selectRecover") != null) {
                JsonElement kept = state.setting("selectRecover");
                JsonObject choices = kept == null ? new JsonObject() : kept.getAsJsonObject();
                choices.addProperty(String.valueOf(basketId), Boolean.parseBoolean(request.param("selectRecover")));
                state.putSetting("selectRecover", choices);
            }
            return String.join(",", basketIds);
        });

        server.api("tmpBasket/list/v4", request -> cartList(state, request.host()));

        server.api("tmpBasket/basketCount/v1", request -> {
            int count = 0;
            synchronized (this) {
                for (JsonObject line : lines.values()) {
                    count += line.get("count").getAsInt();
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("cartCount", count);
            return answer;
        });

        server.api("tmpBasket/update/v2", request -> {
            JsonObject line = line(request.requiredInt("basketId"));
            int count = request.requiredInt("count");
            if (count < 1) {
                throw new ApiServer.ApiError("数量有误：" + count);
            }
            int stock = state.product(line.get("ppid").getAsString()).get("stock").getAsInt();
            JsonObject answer = new JsonObject();
            answer.addProperty("needToast", count > stock);
            if (count > stock) {
                count = stock;
                answer.addProperty("toastMsg", "库存仅剩" + stock + "件");
            }
            line.addProperty("count", count);
            return answer;
        });

        server.api("tmpBasket/delete/v2", request -> {
            JsonElement body = request.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("basketList")) {
                throw new ApiServer.ApiError("缺少参数basketList");
            }
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : body.getAsJsonObject().getAsJsonArray("basketList")) {
                int id = e.getAsJsonObject().get("basketId").getAsInt();
                line(id);
                ids.add(id);
            }
            synchronized (this) {
                for (Integer id : ids) {
                    lines.remove(id);
                    selected.remove(id);
                }
            }
            return "";
        });

        // A recommended part unticked on the confirm page: the basket lines of "ids" are dropped.
        server.api("tmpBasket/removeRecommend/v1", request -> {
            List<Integer> ids = ids(request.required("ids"));
            for (int id : ids) {
                line(id);
            }
            synchronized (this) {
                for (Integer id : ids) {
                    lines.remove(id);
                    selected.remove(id);
                }
            }
            return "";
        });

        // The prices of the selected lines of each cart; the selection is kept for the order.
        server.api("order/queryCartActivePriceInfo/v1", request -> {
            synchronized (this) {
                JsonElement body = request.json();
                if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("cartList")) {
                    throw new ApiServer.ApiError("缺少参数cartList");
                }
                selected.clear();
                JsonArray carts = new JsonArray();
                double total = 0;
                int selectCount = 0;
                for (JsonElement e : body.getAsJsonObject().getAsJsonArray("cartList")) {
                    JsonObject cartInfo = e.getAsJsonObject();
                    JsonArray baskets = new JsonArray();
                    double cartTotal = 0;
                    for (int id : ids(cartInfo.has("basketIds") ? cartInfo.get("basketIds").getAsString() : "")) {
                        JsonObject line = line(id);
                        double price = price(state, line);
                        cartTotal += price * line.get("count").getAsInt();
                        selectCount += line.get("count").getAsInt();
                        selected.add(id);
                        JsonObject basket = new JsonObject();
                        basket.addProperty("basketId", String.valueOf(id));
                        basket.addProperty("priceText", "¥" + money(price));
                        basket.addProperty("realUnitPrice", money(price));
                        baskets.add(basket);
                    }
                    total += cartTotal;
                    JsonObject cart = new JsonObject();
                    cart.addProperty("cartId", cartInfo.has("cartId") ? cartInfo.get("cartId").getAsString() : "");
                    cart.addProperty("totalPrice", money(cartTotal));
                    cart.addProperty("economize", "0.00");
                    cart.add("baskets", baskets);
                    carts.add(cart);
                }
                JsonObject sum = new JsonObject();
                sum.addProperty("name", "合计");
                sum.addProperty("discountText", "¥" + money(total));
                sum.addProperty("selectCount", selectCount);
                JsonObject discount = new JsonObject();
                discount.addProperty("discountText", "¥0.00");
                JsonObject detail = new JsonObject();
                detail.addProperty("title", "优惠明细");
                detail.add("total", sum);
                detail.add("totalDiscount", discount);
                detail.add("detailItems", new JsonArray());
                JsonObject answer = new JsonObject();
                answer.add("cartList", carts);
                answer.add("discountDetail", detail);
                return answer;
            }
        });

        // The confirm page of the basket ids in the path: their lines, the address book and the
        // text of the submit button.
        server.api("order/confirm/*/*/v3", request -> {
            String[] parts = request.path.split("/");
            JsonObject answer = new JsonObject();
            answer.add("product", orderGroups(state, ids(parts[parts.length - 2])));
            JsonArray book = new JsonArray();
            for (JsonObject address : addresses.values()) {
                book.add(address);
            }
            answer.add("address", book);
            // The store to pick up at: the settings' store of "storeId", else the first one.
            answer.add("store", pickupStore(state, request.param("storeId")));
            answer.addProperty("submitOrderText", "提交订单");
            return answer;
        });
        // The stock and delivery of the basket ids in "orderId", by shop or express.
        server.api("order/confirm/asyncData/v2", request -> {
            JsonObject answer = new JsonObject();
            answer.add("product", orderGroups(state, ids(request.param("orderId") == null ? "" : request.param("orderId"))));
            answer.addProperty("deliveryDes", "shop".equals(request.param("type")) ? "到店自取" : "快递配送");
            answer.addProperty("totalEconomize", 0);
            // The pay ways: online (1, the default) or on receipt (2), which submitOrder takes as not online.
            JsonArray pay = new JsonArray();
            String[] ways = {"在线支付", "shop".equals(request.param("type")) ? "到店支付" : "货到付款"};
            for (int i = 0; i < ways.length; i++) {
                JsonObject way = new JsonObject();
                way.addProperty("id", i + 1);
                way.addProperty("name", ways[i]);
                way.addProperty("enable", true);
                way.addProperty("enableSelect", true);
                pay.add(way);
            }
            answer.add("pay", pay);
            // Sent by express: the settings' confirmSuspension, the panel whose button turns the order to store pickup.
            if (!"shop".equals(request.param("type"))) {
                answer.add("bottomSuspension", state.setting("confirmSuspension"));
            }
            // The settings' confirmDelivery: by express its express block (arrival times, the days
            // and slots to appoint) and fee note, answered with the appointed slot when one is sent;
            // by shop the days and slots to come to the shop.
            JsonObject delivery = state.setting("confirmDelivery").getAsJsonObject();
            if ("shop".equals(request.param("type"))) {
                answer.add("appointToShopTime", delivery.get("appointToShopTime"));
                // The pickup store of "shopId" (else the first): resting (businessStatus 2), the note to confirm.
                JsonObject shop = pickupStore(state, request.param("shopId"));
                if (shop.has("businessStatus") && shop.getAsJsonObject("businessStatus").get("status").getAsInt() == 2) {
                    answer.add("comfirmStoreMessage", delivery.get("comfirmStoreMessage"));
                }
            } else {
                JsonObject express = delivery.getAsJsonObject("express").deepCopy();
                String appointed = slot(express.getAsJsonObject("pririlixExpress").getAsJsonArray("appointTime2"), request.param("appointArriveTime"));
                if (appointed != null) {
                    express.addProperty("isShipImmediately", false);
                    express.addProperty("estimateArriveTime", appointed);
                }
                answer.add("express", express);
                answer.add("expressFee", delivery.get("expressFee"));
            }
            // A line whose product has a government coupon (the settings' governmentCoupons): its
            // subsidy price, and the real-name invoice that such an order asks for.
            JsonObject coupons = state.setting("governmentCoupons").getAsJsonObject();
            for (int id : ids(request.param("orderId") == null ? "" : request.param("orderId"))) {
                JsonObject line = line(id);
                JsonObject coupon = coupons.getAsJsonObject(line.get("ppid").getAsString());
                if (coupon == null) {
                    continue;
                }
                JsonObject gov = new JsonObject();
                gov.addProperty("haveGov", true);
                gov.addProperty("price", money(price(state, line)));
                gov.add("subsidyRatio", coupon.get("subsidyRatio"));
                gov.add("maxSubsidyPrice", coupon.get("maxSubsidyPrice"));
                gov.addProperty("onlinePay", true);
                gov.addProperty("canOnlineGov", true);
                gov.addProperty("onlinePayTips", "国补价");
                answer.add("govInfo", gov);
                JsonObject info = new JsonObject();
                info.addProperty("haveGovernmentCoupon", true);
                info.addProperty("needInvoiceInfo", true);
                info.addProperty("needInvoiceInfoTip", "国补订单需开具实名发票，尚未填写实名信息");
                info.addProperty("invoiceTip", "发票将开具给实名认证的购买人");
                answer.add("governmentCouponInfo", info);
            }
            // The settings' confirmRecommendParts: each product to recommend, ticked (its count and
            // basket ids) when the order holds a line of it.
            JsonObject partsSetting = state.setting("confirmRecommendParts").getAsJsonObject();
            JsonArray parts = new JsonArray();
            for (JsonElement ppid : partsSetting.getAsJsonArray("ppids")) {
                JsonObject product = knownProduct(state, ppid.getAsString());
                JsonObject part = new JsonObject();
                part.addProperty("ppid", ppid.getAsString());
                part.addProperty("productName", product.get("name").getAsString());
                part.addProperty("price", product.get("price").getAsString());
                part.addProperty("imagePath", request.host() + product.get("image").getAsString());
                JsonArray cartIds = new JsonArray();
                int count = 0;
                for (int id : ids(request.param("orderId") == null ? "" : request.param("orderId"))) {
                    if (line(id).get("ppid").getAsString().equals(ppid.getAsString())) {
                        cartIds.add(String.valueOf(id));
                        count += line(id).get("count").getAsInt();
                    }
                }
                part.addProperty("count", count);
                part.add("cartIdList", cartIds);
                parts.add(part);
            }
            JsonObject recommend = new JsonObject();
            recommend.add("title", partsSetting.get("title"));
            recommend.add("list", parts);
            answer.add("orderRecommendParts", recommend);
            return answer;
        });
        server.api("order/checkHavePayPwd/v1", request -> false);
        server.api("user/getGoodProductLimitReturn/v2", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("black", false);
            return answer;
        });
        server.api("order/confirmOrderCache/v1", request -> "");

        // No product of the stand-in needs a check before it is settled.
        server.api("tmpBasket/settlementVerify/v1", request -> null);

        // The order takes the basket ids of "id" (else the selection) out of the cart.
        server.api("order/submitOrder/v1", request -> {
            List<Integer> ids = ids(request.param("id") == null ? "" : request.param("id"));
            if (ids.isEmpty()) {
                ids = new ArrayList<>(selected);
            }
            if (ids.isEmpty()) {
                throw new ApiServer.ApiError("没有可下单的商品");
            }
            double total = 0;
            StringBuilder names = new StringBuilder();
            JsonArray kept = new JsonArray();
            for (int id : ids) {
                JsonObject line = line(id);
                total += price(state, line) * line.get("count").getAsInt();
                names.append(names.length() == 0 ? "" : "、").append(line.get("name").getAsString());
                JsonObject one = new JsonObject();
                one.add("ppid", line.get("ppid"));
                one.add("count", line.get("count"));
                one.addProperty("price", money(price(state, line)));
                kept.add(one);
            }
            // The codes chosen on the confirm page ("coupon"): each one of the user's usable on the
            // order (as the order's coupon list judges it), its price taken off the total.
            String coupon = request.param("coupon") == null ? "" : request.param("coupon").trim();
            JsonArray held = coupon.isEmpty() ? new JsonArray()
                    : ((JsonObject) server.routeOf(ApiServer.API + "order/queryYouHuiMaList/v2").handle(request)).getAsJsonArray("list");
            for (String code : coupon.isEmpty() ? new String[0] : coupon.split(",")) {
                JsonObject usable = null;
                for (JsonElement e : held) {
                    if (code.equals(e.getAsJsonObject().get("code").getAsString()) && e.getAsJsonObject().get("enable").getAsBoolean()) {
                        usable = e.getAsJsonObject();
                    }
                }
                if (usable == null) {
                    throw new ApiServer.ApiError("优惠码不可用：" + code);
                }
                total = Math.max(0, total - usable.get("price").getAsDouble());
            }
            synchronized (this) {
                for (int id : ids) {
                    lines.remove(id);
                    selected.remove(Integer.valueOf(id));
                }
            }
            boolean onlinePay = !"2".equals(request.param("pay"));
            // The names the confirm page offered for the choices sent: store pickup (1) or express, paid online or on receipt.
            boolean shop = "1".equals(request.param("distribution"));
            JsonObject delivery = state.setting("confirmDelivery").getAsJsonObject();
            slot(delivery.getAsJsonObject("express").getAsJsonObject("pririlixExpress").getAsJsonArray("appointTime2"), request.param("appointArriveTime"));
            slot(delivery.getAsJsonArray("appointToShopTime"), request.param("appointToShopTime"));
            String orderId = String.valueOf(nextOrderId++);
            JsonObject payInfo = new JsonObject();
            payInfo.addProperty("payState", "0");
            payInfo.addProperty("price", money(total));
            payInfo.addProperty("text", "待支付");
            JsonObject order = new JsonObject();
            order.addProperty("type", 1);
            order.addProperty("id", orderId);
            order.addProperty("distribution", shop ? "到店自取" : "快递配送");
            order.addProperty("totalPrice", money(total));
            order.addProperty("productName", names.toString());
            order.add("lines", kept);
            order.addProperty("pay", onlinePay ? "在线支付" : shop ? "到店支付" : "货到付款");
            if (!coupon.isEmpty()) {
                order.addProperty("usedCouponCodes", coupon);
            }
            order.addProperty("backup", request.param("backup"));
            order.addProperty("storeId", request.param("store"));
            if (shop) { // who picks it up, as OrderHandlers' delivery change keeps it
                order.addProperty("consignee", request.param("appointToShopName"));
                order.addProperty("contactInfo", request.param("appointToShopPhone"));
            }
            order.addProperty("address", request.param("address"));
            order.addProperty("appointArriveTime", request.param("appointArriveTime"));
            order.addProperty("appointToShopTime", request.param("appointToShopTime"));
            order.addProperty("invoiceTitle", request.param("invoiceTitle"));
            order.addProperty("invoiceIdCard", request.param("invoiceIdCard"));
            order.add("payInfo", payInfo);
            JsonObject tips = new JsonObject();
            tips.addProperty("text", onlinePay ? "订单已提交，请尽快支付" : "订单已提交");
            tips.addProperty("needTimePlay", false);
            JsonObject answer = new JsonObject();
            answer.add("order", order);
            answer.addProperty("onlinePay", onlinePay);
            answer.add("tips", tips);
            state.putOrder(orderId, order);
            return answer;
        });

        // Bought again (OrderActionService.reBuyOrder; a cancel with isMoveBasket): the order's lines put back in the cart.
        server.api("order/reBuy/v1", request -> {
            JsonObject order = state.order(request.required("orderId"));
            if (order == null) {
                throw new ApiServer.ApiError("订单不存在：" + request.param("orderId"));
            }
            JsonArray basketIds = new JsonArray();
            for (JsonElement e : OrderHandlers.lines(state, order)) {
                if (e.getAsJsonObject().has("ppid")) {
                    basketIds.add(String.valueOf(add(state, e.getAsJsonObject().get("ppid").getAsString(), e.getAsJsonObject().get("count").getAsInt())));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("basketId", basketIds);
            answer.addProperty("dialogFlag", false);
            return answer;
        });

        // The pay state of an order: unpaid, since no payment reaches the stand-in.
        server.api("order/OrderCallback/v1", request -> {
            JsonObject order = state.order(request.required("id"));
            if (order == null) {
                throw new ApiServer.ApiError("订单不存在：" + request.param("id"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("payState", order.getAsJsonObject("payInfo").get("payState").getAsString());
            return answer;
        });

        // The pay page of an order (PaymentApi builds this address on the base URL once more):
        // its amount, the pay methods and its pay state, unpaid since no payment reaches the
        // stand-in.
        server.route(ApiServer.API + "web/api/order/paymentMethod/v4", request -> {
            JsonObject order = state.order(request.required("id"));
            if (order == null) {
                throw new ApiServer.ApiError("订单不存在：" + request.param("id"));
            }
            JsonObject payInfo = order.getAsJsonObject("payInfo");
            JsonArray payment = new JsonArray();
            // WeChat (id 1), Alipay, and UnionPay through ChinaUMS (paySwitchNew).
            String[] names = {"微信支付", "支付宝", "银联支付"};
            for (int i = 0; i < names.length; i++) {
                JsonObject method = new JsonObject();
                method.addProperty("id", i + 1);
                method.addProperty("name", names[i]);
                method.addProperty("support", true);
                method.addProperty("selected", i == 0);
                method.addProperty("paySwitchNew", i == 2);
                payment.add(method);
            }
            JsonObject tips = new JsonObject();
            tips.addProperty("countDownTip", "请在30分钟内完成支付");
            JsonObject answer = new JsonObject();
            answer.addProperty("payState", Integer.parseInt(payInfo.get("payState").getAsString()));
            answer.addProperty("totalPrice", payInfo.get("price").getAsString());
            answer.add("payment", payment);
            answer.add("tips", tips);
            return answer;
        });

        // The pay pages that PaymentApi asks for an order's pay data: each makes a trade of the
        // order at its price, kept on its payInfo, and answers in its own form (not the envelope)
        // the data the pay SDK takes; the order stays unpaid, since no payment reaches the stand-in.
        server.route("/notifypay/android/index.aspx", request -> {
            JsonObject trade = trade(state, request, "alipay");
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("msg", "out_trade_no=" + trade.get("tradeNo").getAsString()
                    + "&total_amount=" + trade.get("price").getAsString() + "&subject=" + trade.get("subject").getAsString());
            answer.add("data", trade);
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        });
        server.api("notifypay/chinaums/index.aspx", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("stats", 0);
            answer.addProperty("msg", "");
            answer.addProperty("data", trade(state, request, "chinaums").toString());
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        });
        server.route("/admin/weixinapi/weixinpay/testpay1.aspx", request -> {
            JsonObject trade = trade(state, request, "wechat");
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.add("data", trade);
            answer.addProperty("partnerId", "stand-in");
            answer.addProperty("prepayId", "wx" + trade.get("tradeNo").getAsString());
            answer.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            answer.addProperty("packageValue", "Sign=WXPay");
            answer.addProperty("sign", Integer.toHexString((answer.get("prepayId").getAsString()
                    + answer.get("nonceStr").getAsString() + answer.get("timeStamp").getAsString()).hashCode()));
            return answer.toString().getBytes(StandardCharsets.UTF_8);
        });

        // The address book: listed, read one by one, added or changed (a name and an 11-digit
        // phone are required), deleted and made the default.
        server.api("member/myAddress", request -> new ArrayList<>(addresses.values()));
        server.api("order/getAddress/v1", request -> new ArrayList<>(addresses.values()));
        server.api("member/getOneAddress", request -> address(request.requiredInt("id")));
        ApiServer.Route edit = request -> {
            String name = request.required("name").trim();
            String phone = request.required("phone").trim();
            if (!PHONE.matcher(phone).matches()) {
                throw new ApiServer.ApiError("手机号码格式不正确");
            }
            int id = request.param("id") == null ? 0 : request.requiredInt("id");
            JsonObject address = id > 0 ? address(id) : new JsonObject();
            if (id <= 0) {
                id = nextAddressId++;
                address.addProperty("id", id);
                addresses.put(id, address);
            }
            address.addProperty("name", name);
            address.addProperty("phone", phone);
            for (String key : new String[]{"address", "streetName", "roomNum", "cityName"}) {
                if (request.param(key) != null) {
                    address.addProperty(key, request.param(key));
                }
            }
            for (String key : new String[]{"cityId", "latitude", "longitude"}) {
                String value = request.param(key);
                if (value != null && !value.trim().isEmpty()) {
                    address.addProperty(key, Double.parseDouble(value.trim()));
                }
            }
            // The area's names (province, city, district of the data file's "areas") where the form sends only its id.
            String areaNames = request.param("cityName") == null && address.has("cityId")
                    ? areaNames(state.setting("areas").getAsJsonArray(), address.get("cityId").getAsInt()) : null;
            if (areaNames != null) {
                address.addProperty("cityName", areaNames);
            }
            if ("1".equals(request.param("isDefault")) || addresses.size() == 1) {
                makeDefault(id);
            } else if (!address.has("isDefault")) {
                address.addProperty("isDefault", false);
            }
            return new ArrayList<>(addresses.values());
        };
        server.api("member/editAddress", edit);
        server.api("member/editAddressIgnorePoint/v1", edit);
        server.api("member/deletAddress", request -> {
            int id = request.requiredInt("id");
            address(id);
            addresses.remove(id);
            return true;
        });
        server.api("member/defaultAddress", request -> {
            int id = request.requiredInt("id");
            if ("true".equals(request.param("unDefault"))) {
                address(id).addProperty("isDefault", false);
            } else {
                address(id);
                makeDefault(id);
            }
            return true;
        });

        // Splits a pasted address into name, phone, its area (the province, city and district of
        // the data file's "areas" that it names; cityId the deepest of them) and the rest; a
        // district with a shop lies in the delivery fence (inElectronicFence).
        server.api("area/parseAddress/v1", request -> {
            String content = request.required("content").trim();
            JsonObject answer = new JsonObject();
            Matcher phone = PHONE.matcher(content);
            String rest = content;
            if (phone.find()) {
                answer.addProperty("phone", phone.group());
                rest = (content.substring(0, phone.start()) + " " + content.substring(phone.end())).trim();
            }
            String[] keys = {"province", "city", "district"};
            JsonObject[] area = area(state.setting("areas").getAsJsonArray(), rest, new JsonObject[3], 0);
            int cityId = 0;
            for (int i = 0; i < area.length && area[i] != null; i++) {
                String areaName = area[i].get("name").getAsString();
                answer.addProperty(keys[i], areaName);
                rest = rest.replace(areaName, " ");
                cityId = area[i].get("id").getAsInt();
                answer.addProperty("inElectronicFence", area[i].has("hasShop") && area[i].get("hasShop").getAsBoolean());
            }
            answer.addProperty("cityId", cityId);
            String[] words = rest.trim().split("[\\s,，]+");
            String name = "";
            StringBuilder address = new StringBuilder();
            for (String word : words) {
                if (name.isEmpty() && word.length() <= 4 && !word.isEmpty()) {
                    name = word;
                } else {
                    address.append(word);
                }
            }
            answer.addProperty("name", name);
            answer.addProperty("pureAddress", address.toString());
            answer.addProperty("abnormal", address.length() == 0);
            return answer;
        });

        // A share of the cart's chosen products (CartPresenter.shareCart) for a store: the one of
        // "areaId" among the data file's "stores", else the first; its name and address are the
        // share's areaInfo. editCartShareArea moves a kept share to another store.
        server.api("cartShare/addCartShare/v1", request -> {
            JsonElement body = request.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("products")
                    || body.getAsJsonObject().getAsJsonArray("products").size() == 0) {
                throw new ApiServer.ApiError("请选择分享的商品");
            }
            JsonObject post = body.getAsJsonObject();
            JsonObject share = new JsonObject();
            share.add("products", post.get("products"));
            synchronized (this) {
                String id = String.valueOf(shares.size() + 1);
                shares.put(id, share);
                JsonObject answer = shareArea(state, share, id, post.has("areaId") ? post.get("areaId").getAsString() : "");
                answer.addProperty("shareUrl", request.linkHost() + "/trade/cart?cartShareId=" + id); // the cart page
                return answer;
            }
        });
        server.api("cartShare/editCartShareArea/v1", request -> {
            JsonElement body = request.json();
            JsonObject post = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String id = post.has("cartShareId") ? post.get("cartShareId").getAsString() : "";
            synchronized (this) {
                JsonObject share = shares.get(id);
                if (share == null) {
                    throw new ApiServer.ApiError("购物车分享不存在：" + id);
                }
                return shareArea(state, share, id, post.has("areaId") ? post.get("areaId").getAsString() : "");
            }
        });
    }

    /** The share kept for the store of areaId, as CartShareDateBean reads it. */
    private static JsonObject shareArea(ServerState state, JsonObject share, String id, String areaId) {
        JsonObject store = pickupStore(state, areaId);
        share.addProperty("areaId", store.get("id").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("cartShareId", id);
        answer.addProperty("areaInfo", store.get("name").getAsString() + " " + store.get("address").getAsString());
        return answer;
    }

    /** The names from this level of the tree down to the area of this id, joined; null when it isn't there. */
    private static String areaNames(JsonArray level, int id) {
        for (JsonElement e : level) {
            JsonObject area = e.getAsJsonObject();
            String below = area.has("children") ? areaNames(area.getAsJsonArray("children"), id) : null;
            if (area.get("id").getAsInt() == id || below != null) {
                return area.get("name").getAsString() + (below == null ? "" : below);
            }
        }
        return null;
    }

    /** The areas (province, city, district) named in the text, from this level of the tree down. */
    private static JsonObject[] area(JsonArray level, String text, JsonObject[] found, int depth) {
        for (JsonElement e : level) {
            JsonObject area = e.getAsJsonObject();
            JsonObject[] below = area.has("children") && depth < 2
                    ? area(area.getAsJsonArray("children"), text, found.clone(), depth + 1) : null;
            if (text.contains(area.get("name").getAsString()) || below != null && below[depth + 1] != null) {
                JsonObject[] result = below != null ? below : found.clone();
                result[depth] = area;
                return result;
            }
        }
        return found;
    }

    private synchronized int add(ServerState state, String ppid, int count) throws ApiServer.ApiError {
        JsonObject product = state.product(ppid);
        if (product == null) {
            throw new ApiServer.ApiError("商品不存在：" + ppid);
        }
        if (count < 1) {
            throw new ApiServer.ApiError("数量有误：" + count);
        }
        for (Map.Entry<Integer, JsonObject> e : lines.entrySet()) {
            if (e.getValue().get("ppid").getAsString().equals(ppid)) {
                JsonObject line = e.getValue();
                int total = line.get("count").getAsInt() + count;
                if (total > product.get("stock").getAsInt()) {
                    throw new ApiServer.ApiError("库存不足");
                }
                line.addProperty("count", total);
                return e.getKey();
            }
        }
        if (count > product.get("stock").getAsInt()) {
            throw new ApiServer.ApiError("库存不足");
        }
        int basketId = nextBasketId++;
        JsonObject line = new JsonObject();
        line.addProperty("ppid", ppid);
        line.addProperty("name", product.get("name").getAsString());
        line.addProperty("count", count);
        lines.put(basketId, line);
        return basketId;
    }

    /**
     * The cart as tmpBasket/list answers it: one cart holding the lines in stock, a cleared group
     * (groupType.clearFlag) holding the sold-out ones, and the products recommended below them
     * (page 1 of recommendProducts asked with no ppid).
     */
    private synchronized JsonObject cartList(ServerState state, String host) {
        JsonArray products = new JsonArray();
        JsonArray soldOut = new JsonArray();
        List<Integer> availableIds = new ArrayList<>();
        double total = 0;
        for (Map.Entry<Integer, JsonObject> e : lines.entrySet()) {
            JsonObject line = e.getValue();
            JsonObject product = state.product(line.get("ppid").getAsString());
            boolean available = product.get("stock").getAsInt() > 0;
            double price = price(state, line);
            if (available) {
                total += price * line.get("count").getAsInt();
                availableIds.add(e.getKey());
            }
            JsonArray basketIds = new JsonArray();
            basketIds.add(e.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("basketId", e.getKey());
            item.add("basketIds", basketIds);
            item.addProperty("ppid", product.get("ppid").getAsInt());
            item.addProperty("productId", product.get("productId").getAsInt());
            item.addProperty("recommendedAttributesId", product.get("ppid").getAsString()); // the ppid a share names
            item.addProperty("name", product.get("name").getAsString());
            item.addProperty("imagePath", host + product.get("image").getAsString());
            item.addProperty("price", money(price));
            item.addProperty("count", line.get("count").getAsInt());
            item.addProperty("sourceType", 0);
            // a plain line: no source tag (CartInfoShareAdapter reads its text)
            JsonObject sourceTypeTag = new JsonObject();
            sourceTypeTag.addProperty("text", "");
            item.add("sourceTypeTag", sourceTypeTag);
            item.addProperty("available", available);
            item.addProperty("canEditCount", available);
            item.addProperty("defaultSelected", available && selected.contains(e.getKey()));
            // Every line's price is asked for by order/queryCartActivePriceInfo, which keeps the selection.
            item.addProperty("needQueryActivePrice", available);
            // No bought services or packing: the cart's totals walk both lists.
            item.add("service", new JsonArray());
            item.add("packing", new JsonArray());
            (available ? products : soldOut).add(item);
        }
        JsonArray carts = new JsonArray();
        if (products.size() > 0) {
            JsonObject groupType = new JsonObject();
            groupType.addProperty("id", 1);
            groupType.addProperty("cartGroupType", "COMMON");
            groupType.addProperty("title", "购物车");
            JsonObject cart = new JsonObject();
            cart.addProperty("id", 1);
            cart.addProperty("checked", selected.containsAll(availableIds) ? 1 : 0);
            cart.addProperty("isGroup", false);
            cart.addProperty("needQueryActivePrice", true);
            cart.addProperty("totalPrice", money(total));
            cart.add("groupType", groupType);
            cart.add("product", products);
            carts.add(cart);
        }
        if (soldOut.size() > 0) {
            JsonObject groupType = new JsonObject();
            groupType.addProperty("id", 2);
            groupType.addProperty("cartGroupType", "INVALID");
            groupType.addProperty("title", "失效商品" + soldOut.size() + "件");
            groupType.addProperty("clearFlag", true);
            groupType.addProperty("clearText", "清空失效商品");
            JsonObject cart = new JsonObject();
            cart.addProperty("id", 2);
            cart.addProperty("isGroup", false);
            cart.add("groupType", groupType);
            cart.add("product", soldOut);
            carts.add(cart);
        }
        List<JsonObject> inStock = new ArrayList<>();
        for (JsonObject product : state.products()) {
            if (product.get("stock").getAsInt() > 0) {
                inStock.add(product);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("cart", carts);
        answer.add("recommend", ProductHandlers.recommended(inStock, 1, host));
        return answer;
    }

    private static JsonObject knownProduct(ServerState state, String ppid) throws ApiServer.ApiError {
        JsonObject product = ppid == null ? null : state.product(ppid);
        if (product == null) {
            throw new ApiServer.ApiError("商品不存在：" + ppid);
        }
        return product;
    }

    private JsonObject address(int id) throws ApiServer.ApiError {
        JsonObject address = addresses.get(id);
        if (address == null) {
            throw new ApiServer.ApiError("地址不存在：" + id);
        }
        return address;
    }

    private void makeDefault(int id) {
        for (Map.Entry<Integer, JsonObject> e : addresses.entrySet()) {
            e.getValue().addProperty("isDefault", e.getKey() == id);
        }
    }

    private JsonObject line(int basketId) throws ApiServer.ApiError {
        JsonObject line = lines.containsKey(basketId) ? lines.get(basketId) : directLines.get(basketId);
        if (line == null) {
            throw new ApiServer.ApiError("购物车商品不存在：" + basketId);
        }
        return line;
    }

    /** The lines of these basket ids as one product group of the confirm page, with its total. */
    private JsonArray orderGroups(ServerState state, List<Integer> ids) throws ApiServer.ApiError {
        JsonArray products = new JsonArray();
        double total = 0;
        for (int id : ids) {
            JsonObject line = line(id);
            JsonObject product = new JsonObject();
            product.addProperty("basketId", id);
            product.addProperty("ppid", line.get("ppid").getAsInt());
            product.addProperty("name", line.get("name").getAsString());
            product.addProperty("count", line.get("count").getAsInt());
            product.addProperty("price", money(price(state, line)));
            products.add(product);
            total += price(state, line) * line.get("count").getAsInt();
        }
        JsonObject group = new JsonObject();
        group.add("product", products);
        group.addProperty("totalPrice", money(total));
        JsonArray groups = new JsonArray();
        groups.add(group);
        return groups;
    }

    /**
     * The scan cart of a store: the list gives each line with its product's name, picture and
     * price; a count below 1 or above the product's stock is refused; the submit check refuses a
     * line that is not in the cart or whose count the stock no longer covers.
     */
    private void registerScanCart(ApiServer server, ServerState state) {
        server.api("autonomicCart/list/v1", request -> {
            JsonArray baskets = new JsonArray();
            for (JsonObject line : scanLines(state).values()) {
                JsonObject product = state.product(line.get("ppid").getAsString());
                JsonObject basket = new JsonObject();
                basket.addProperty("id", line.get("id").getAsInt());
                basket.addProperty("name", product.get("name").getAsString());
                basket.addProperty("imagePath", product.get("image").getAsString());
                basket.addProperty("price", price(state, line));
                basket.addProperty("originPrice", price(state, line));
                basket.addProperty("count", line.get("count").getAsInt());
                baskets.add(basket);
            }
            JsonObject data = new JsonObject();
            data.add("baskets", baskets);
            return data;
        });

        server.api("autonomicCart/update/v1", request -> {
            JsonObject line = scanLine(state, request.requiredInt("basketId"));
            int count = request.requiredInt("count");
            if (count < 1) {
                throw new ApiServer.ApiError("最少购买1件");
            }
            if (count > stock(state, line)) {
                throw new ApiServer.ApiError("库存不足");
            }
            line.addProperty("count", count);
            return new JsonObject();
        });

        server.api("autonomicCart/check/v1", request -> {
            for (int id : ids(request.required("basketIds"))) {
                JsonObject line = scanLine(state, id);
                if (line.get("count").getAsInt() > stock(state, line)) {
                    throw new ApiServer.ApiError("库存不足");
                }
            }
            return new JsonObject();
        });
    }

    private Map<Integer, JsonObject> scanLines(ServerState state) {
        if (scanLines == null) {
            scanLines = new LinkedHashMap<>();
            JsonElement setting = state.setting("scanCart");
            if (setting != null) {
                for (JsonElement e : setting.getAsJsonArray()) {
                    JsonObject line = e.getAsJsonObject().deepCopy();
                    scanLines.put(line.get("id").getAsInt(), line);
                }
            }
        }
        return scanLines;
    }

    private JsonObject scanLine(ServerState state, int id) throws ApiServer.ApiError {
        JsonObject line = scanLines(state).get(id);
        if (line == null) {
            throw new ApiServer.ApiError("购物车商品不存在：" + id);
        }
        return line;
    }

    private static int stock(ServerState state, JsonObject line) {
        return state.product(line.get("ppid").getAsString()).get("stock").getAsInt();
    }

    private static double price(ServerState state, JsonObject line) {
        return Double.parseDouble(state.product(line.get("ppid").getAsString()).get("price").getAsString());
    }

    /** Basket ids from "1,2,3"; a part that is not a number is an error. */
    private static List<Integer> ids(String text) throws ApiServer.ApiError {
        List<Integer> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            try {
                int id = Integer.parseInt(part.trim());
                // An id given twice is one line (the confirm page sends a part's ids after the order's).
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            } catch (NumberFormatException e) {
                throw new ApiServer.ApiError("购物车商品编号有误：" + part);
            }
        }
        return ids;
    }

    /**
     * A trade of an unpaid order of "sub_id" at its price ("price"), kept on the order's payInfo as
     * "trade" with the way it is paid.
     */
    private synchronized JsonObject trade(ServerState state, ApiServer.Request request, String way) throws ApiServer.ApiError {
        JsonObject order = state.order(request.required("sub_id"));
        if (order == null) {
            throw new ApiServer.ApiError("订单不存在：" + request.param("sub_id"));
        }
        JsonObject payInfo = order.getAsJsonObject("payInfo");
        if (!"0".equals(payInfo.get("payState").getAsString())) {
            throw new ApiServer.ApiError("订单" + request.param("sub_id") + "已支付");
        }
        double price;
        try {
            price = Double.parseDouble(request.required("price"));
        } catch (NumberFormatException e) {
            price = -1;
        }
        if (Math.abs(price - Double.parseDouble(payInfo.get("price").getAsString())) > 0.005) {
            throw new ApiServer.ApiError("价格有误：" + request.param("price"));
        }
        JsonObject trade = new JsonObject();
        trade.addProperty("tradeNo", order.get("id").getAsString() + "-" + nextTradeId++);
        trade.addProperty("way", way);
        trade.addProperty("price", payInfo.get("price").getAsString());
        trade.addProperty("subject", order.get("productName").getAsString());
        payInfo.add("trade", trade);
        return trade;
    }

    /** "day slot" of the slot of value among the days, null for no value; a value of none is an error. */
    private static String slot(JsonArray days, String value) throws ApiServer.ApiError {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement day : days) {
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("item")) {
                if (value.equals(slot.getAsJsonObject().get("value").getAsString())) {
                    return day.getAsJsonObject().get("label").getAsString() + " " + slot.getAsJsonObject().get("label").getAsString();
                }
            }
        }
        throw new ApiServer.ApiError("所选时间不可用：" + value);
    }

    /** The settings' store of the id, else the first store. */
    private static JsonObject pickupStore(ServerState state, String id) {
        JsonArray stores = state.setting("stores").getAsJsonArray();
        for (JsonElement e : stores) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return stores.get(0).getAsJsonObject();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
