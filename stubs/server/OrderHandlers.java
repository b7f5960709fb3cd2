// Stand-in for the app server's order calls (com.ch999.order.model.request.OrderRequestService, OrderActionService, OrderInvoiceRequest's evaluation, delivery change and invoice application; OrderApi's staff home): the orders submitted from the cart, listed, cancelled, confirmed, deleted and evaluated, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the orders that CartHandlers took in ({@link ServerState#orders()}), newest first, a page
 * at a time; an order's state ("待支付", "已发货", "已取消", "已完成") changes with the cancel and confirm
 * calls, and a deleted order leaves the lists.
 */
public class OrderHandlers implements ApiServer.Part {

    private final Set<String> deleted = new HashSet<>();
    private ServerState state;
    private final List<String> searched = new java.util.ArrayList<>();
    /** The list's state tabs: title and the state each lists; the tab's index is its type. */
    private static final String[][] TABS = {{"全部", ""}, {"待付款", "待支付"}, {"待收货", "已发货"}, {"已完成", "已完成"}};
    /** The detail's cancel reasons; a reason's value is its place from 1. */
    private static final String[] CANCEL_REASONS = {"不想买了", "信息填写错误", "其他原因"};
    /** The main screen's home tab, where an emptied tab's 去逛逛 leads. */
    private static final String HOME_LINK = "main";

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();
        this.state = state;
        // The data file's orders (a shipped one among them) are there from the start.
        if (state.setting("orders") != null) {
            for (com.google.gson.JsonElement e : state.setting("orders").getAsJsonArray()) {
                state.putOrder(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().deepCopy());
            }
        }

        // A page of the orders; "orderId" lists that order alone, the search's "keyword" the orders
        // whose number or products hold it.
        ApiServer.Route list = request -> {
            int pageNo = intParam(request, "pageNo", 1);
            int pageSize = intParam(request, "pageSize", 10);
            String orderId = request.param("orderId");
            String keyword = request.param("keyword");
            JsonArray page = new JsonArray();
            List<JsonObject> orders = visible(state);
            int tab = intParam(request, "tabs", 0);
            if (tab > 0 && tab < TABS.length) {
                orders.removeIf(order -> !TABS[tab][1].equals(stateText(order)));
            }
            if (keyword != null && !keyword.isEmpty()) {
                searched.remove(keyword);
                searched.add(0, keyword);
                orders.removeIf(order -> !order.get("id").getAsString().equals(keyword)
                        && !order.get("productName").getAsString().contains(keyword));
            }
            int from = (pageNo - 1) * pageSize;
            for (int i = from; i < orders.size() && i < from + pageSize; i++) {
                JsonObject order = orders.get(i);
                if (orderId == null || orderId.isEmpty() || orderId.equals(order.get("id").getAsString())) {
                    page.add(listItem(order, request.param("business")));
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("currentPage", pageNo);
            answer.add("orderData", page);
            JsonArray tabs = new JsonArray();
            for (int i = 0; i < TABS.length; i++) {
                JsonObject one = new JsonObject();
                one.addProperty("title", TABS[i][0]);
                one.addProperty("type", i);
                tabs.add(one);
            }
            answer.add("tabs", tabs);
            answer.add("labelTypes", tabs);
            // What an emptied tab shows (MyOrderFragment.updateEmptyView): its title and a button to shop.
            JsonObject empty = new JsonObject();
            empty.addProperty("image", "");
            empty.addProperty("title", "暂无" + (tab > 0 && tab < TABS.length ? TABS[tab][0] : "") + "订单");
            JsonArray emptyButtons = new JsonArray();
            JsonObject shop = new JsonObject();
            shop.addProperty("text", "去逛逛");
            shop.addProperty("link", HOME_LINK);
            emptyButtons.add(shop);
            empty.add("buttons", emptyButtons);
            answer.add("emptyData", empty);
            return answer;
        };
        server.api("order/list/v3", list);
        // OrderSearchApi builds its address on the base URL once more.
        server.api("web/api/order/list/v3", list);

        // The order search's history: the keywords searched, newest first; clearing empties it.
        server.api("web/api/orderSearchRecord/list/v1", request -> {
            JsonArray history = new JsonArray();
            for (String keyword : searched) {
                JsonObject one = new JsonObject();
                one.addProperty("keyword", keyword);
                history.add(one);
            }
            return history;
        });
        server.api("web/api/orderSearchRecord/clear/v1", request -> {
            searched.clear();
            return true;
        });

        // The member tab: all orders under one type.
        server.api("member/getOrderList/v3", request -> {
            JsonArray items = new JsonArray();
            for (JsonObject order : visible(state)) {
                items.add(listItem(order, "normal"));
            }
            JsonArray types = new JsonArray();
            if (items.size() > 0) {
                JsonObject type = new JsonObject();
                type.addProperty("title", "商城订单");
                type.addProperty("moreLink", "https://m.shop.example/member/order/list/normal");
                type.add("orders", items);
                types.add(type);
            }
            JsonObject answer = new JsonObject();
            answer.add("orderTypes", types);
            return answer;
        });

        // Ongoing orders: the unpaid ones.
        server.api("order/listIngOrder/v1", request -> {
            JsonArray items = new JsonArray();
            for (JsonObject order : visible(state)) {
                if ("待支付".equals(stateText(order))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("productName", order.get("productName").getAsString());
                    item.addProperty("desc", "订单号 " + order.get("id").getAsString() + "，" + stateText(order));
                    item.addProperty("btnText", "去支付");
                    items.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("ingOrderInfoList", items);
            return answer;
        });

        // One order's detail: its id, state, products and amount; an unknown id is an error.
        server.api("order/detail/v1", request -> {
            JsonObject order = order(state, request.required("orderId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", Integer.parseInt(order.get("id").getAsString()));
            JsonObject status = new JsonObject();
            status.addProperty("statusDes", stateText(order));
            answer.add("status", status);
            answer.add("productList", products(order));
            JsonObject payInfo = new JsonObject();
            payInfo.addProperty("totalPrice", order.get("totalPrice").getAsString());
            payInfo.add("payInfoList", payLines(order, answer.getAsJsonArray("productList")));
            answer.add("payInfo", payInfo);
            answer.add("address", receiver(server, request, order));
            JsonObject record = new JsonObject();
            record.addProperty("orderId", answer.get("orderId").getAsInt());
            record.addProperty("orderType", "normal");
            record.addProperty("tradeDate", order.get("tradeDate").getAsString());
            record.addProperty("pay", order.has("pay") ? order.get("pay").getAsString() : "");
            record.addProperty("delivery", deliveryType(order) == 1 ? "到店自取" : "快递配送");
            answer.add("orderRecord", record);
            redPackets(answer);
            // the data file's express tracking, extended-insurance and recycle floors of the order, their
            // pictures on this host
            for (String floor : new String[]{"expressInfo", "extendedInsuranceInfo", "device"}) {
                if (order.has(floor)) {
                    JsonObject shown = order.getAsJsonObject(floor).deepCopy();
                    for (String picture : new String[]{"icon", "image"}) {
                        if (shown.has(picture) && shown.get(picture).getAsString().startsWith("/")) {
                            shown.addProperty(picture, request.host() + shown.get(picture).getAsString());
                        }
                    }
                    answer.add(floor, shown);
                }
            }
            if (paid(order)) { // only a paid order is invoiced
                JsonObject invoice = new JsonObject();
                invoice.addProperty("content", order.has("invoice") ? order.getAsJsonObject("invoice").get("title").getAsString() : "不开发票");
                invoice.addProperty("buttonText", order.has("invoice") ? "开票中" : "申请开票");
                invoice.addProperty("openLink", submitInvoiceLink(order));
                answer.add("einvoice", invoice);
            }
            // the progress page's entry (a button of no action opens its url): 订单动态 on the route table's host
            JsonObject dynamics = new JsonObject();
            dynamics.addProperty("text", "订单动态");
            dynamics.addProperty("url", request.linkHost() + "/member/order/order-dynamics/" + order.get("id").getAsString());
            dynamics.addProperty("fontColor", "#333333");
            JsonArray buttons = new JsonArray();
            buttons.add(dynamics);
            buttons.addAll(listItem(order, "normal").getAsJsonArray("buttons"));
            answer.add("buttons", buttons);
            JiujibaseHandlers.realNameButton(state, order, answer.getAsJsonArray("buttons"));
            JsonArray reasons = new JsonArray();
            for (int i = 0; i < CANCEL_REASONS.length; i++) {
                JsonObject reason = new JsonObject();
                reason.addProperty("label", CANCEL_REASONS[i]);
                reason.addProperty("value", String.valueOf(i + 1));
                reasons.add(reason);
            }
            answer.add("orderCancerReasons", reasons);
            return answer;
        });

        // The extended-insurance floor's reissue of the protection card (补发保障卡): counted on the order
        // as insuranceReissues; an order without that floor is refused.
        server.api("order/sendExtendedInsurance/v1", request -> {
            JsonObject order = order(state, request.required("orderId"));
            if (!order.has("extendedInsuranceInfo")) {
                throw new ApiServer.ApiError("该订单没有延保服务");
            }
            order.addProperty("insuranceReissues", order.has("insuranceReissues") ? order.get("insuranceReissues").getAsInt() + 1 : 1);
            return new ApiServer.Told(true, "保障卡已补发");
        });

        // What an order offers to evaluate: each of its products, with the stars and text given
        // before once the order has been evaluated (evaluationId then is not 0).
        server.api("orderComment/info/v1", request -> {
            JsonObject order = order(state, request.required("code"));
            JsonObject evaluation = order.has("evaluation") ? order.getAsJsonObject("evaluation") : null;
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", Integer.parseInt(order.get("id").getAsString()));
            answer.addProperty("type", request.param("type") == null ? "" : request.param("type"));
            answer.addProperty("evaluationId", evaluation == null ? 0 : Integer.parseInt(order.get("id").getAsString()));
            answer.addProperty("addNewVersionType", 1);
            answer.addProperty("maxTotalPoints", 20);
            JsonArray comments = new JsonArray();
            JsonArray products = products(order);
            for (int i = 0; i < products.size(); i++) {
                JsonObject product = products.get(i).getAsJsonObject();
                JsonObject comment = new JsonObject();
                comment.addProperty("basketId", i + 1);
                comment.addProperty("buyTime", "");
                comment.addProperty("submitTime", "");
                comment.addProperty("shopName", "");
                comment.addProperty("productName", product.get("name").getAsString());
                comment.addProperty("productColor", "");
                comment.addProperty("productImg", "");
                JsonObject given = givenComment(evaluation, i + 1);
                comment.addProperty("score", given == null ? 0 : given.get("score").getAsInt());
                comment.addProperty("content", given == null ? "" : given.get("content").getAsString());
                comment.addProperty("comment", given != null);
                comment.add("tags", new JsonArray());
                comment.add("files", new JsonArray());
                comments.add(comment);
            }
            answer.add("productComments", comments);
            // the staff who served the order (its "staff", else its store's), with the stars given before
            JsonArray employees = new JsonArray();
            for (com.google.gson.JsonElement e : state.setting("staff").getAsJsonArray()) {
                JsonObject staff = e.getAsJsonObject();
                if (order.has("staff") ? order.getAsJsonArray("staff").contains(staff.get("code"))
                        : order.has("storeId") && staff.get("storeId").getAsString().equals(order.get("storeId").getAsString())) {
                    JsonObject employee = new JsonObject();
                    int id = Integer.parseInt(staff.get("code").getAsString().substring(1));
                    employee.addProperty("staffId", id);
                    employee.addProperty("job", "1");
                    employee.addProperty("jobName", staff.has("jobName") ? staff.get("jobName").getAsString() : "店员");
                    employee.addProperty("userName", staff.get("name").getAsString());
                    JsonObject given = givenEmployee(evaluation, id);
                    employee.addProperty("score", given == null ? 0 : given.get("score").getAsInt());
                    employees.add(employee);
                }
            }
            answer.add("employees", employees);
            return answer;
        });

        // An evaluation: every product of the order with one to five stars; it is kept on the order.
        server.api("orderComment/add/v3", request -> {
            com.google.gson.JsonElement body = request.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("orderId")) {
                throw new ApiServer.ApiError("缺少参数orderId");
            }
            JsonObject evaluation = body.getAsJsonObject();
            JsonObject order = order(state, evaluation.get("orderId").getAsString());
            JsonArray comments = evaluation.has("productComments") ? evaluation.getAsJsonArray("productComments") : new JsonArray();
            if (comments.size() != products(order).size()) {
                throw new ApiServer.ApiError("请评价订单的每件商品");
            }
            for (com.google.gson.JsonElement element : comments) {
                int score = element.getAsJsonObject().get("score").getAsInt();
                if (score < 1 || score > 5) {
                    throw new ApiServer.ApiError("评分须为1到5星");
                }
            }
            order.add("evaluation", evaluation);
            return new JsonObject();
        });

        // The evaluation center: tabs 1 the completed orders not yet evaluated, 2 those evaluated.
        server.api("order/evaluate_center/v2", request -> {
            boolean evaluated = intParam(request, "tabs", 1) == 2;
            JsonArray page = new JsonArray();
            for (JsonObject order : visible(state)) {
                if ("已完成".equals(stateText(order)) && order.has("evaluation") == evaluated) {
                    JsonObject item = listItem(order, "normal");
                    item.addProperty("pointText", evaluated ? "已评价" : "评价可得积分");
                    JsonObject button = new JsonObject();
                    button.addProperty("text", evaluated ? "查看评价" : "去评价");
                    String id = order.get("id").getAsString();
                    button.addProperty("url", "https://m.shop.example/member/comment?type=V&code=" + id + "&orderId=" + id);
                    JsonArray buttons = new JsonArray();
                    buttons.add(button);
                    item.add("buttons", buttons);
                    page.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("currentPage", intParam(request, "pageNo", 1));
            answer.add("orderData", page);
            return answer;
        });

        server.api("order/getOrderEntranceInfo/v1", request -> new JsonArray());

        // The products recommended to a member (the evaluation centre's list): the data file's
        // products in stock, a page of `size` at a time.
        server.api("member/getMemberRecommendProduct/v1", request -> {
            int pageNo = Integer.parseInt(request.required("page"));
            int size = Integer.parseInt(request.required("size"));
            List<JsonObject> stocked = new ArrayList<>();
            for (JsonObject product : state.products()) {
                if (product.get("stock").getAsInt() > 0) {
                    stocked.add(product);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = (pageNo - 1) * size; i < Math.min(pageNo * size, stocked.size()); i++) {
                JsonObject product = stocked.get(i);
                JsonObject sku = new JsonObject();
                sku.addProperty("ppid", product.get("ppid").getAsInt());
                sku.addProperty("name", product.get("name").getAsString());
                sku.addProperty("imagePath", request.host() + product.get("image").getAsString());
                sku.addProperty("price", product.get("price").getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("name", product.get("name").getAsString());
                item.addProperty("recommend", true);
                JsonArray skus = new JsonArray();
                skus.add(sku);
                item.add("sku", skus);
                page.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", page);
            answer.addProperty("over", pageNo * size >= stocked.size());
            return answer;
        });

        server.api("order/cancer/v1", request -> {
            JsonObject order = order(state, request.required("orderId"));
            if (!"待支付".equals(stateText(order))) {
                throw new ApiServer.ApiError("订单" + stateText(order) + "，不能取消");
            }
            String reason = request.param("reasonId");
            if (reason == null || reason.isEmpty()) {
                throw new ApiServer.ApiError("请选择取消原因");
            }
            // with 取消后将商品加入购物车 on, the order's products go back in the cart (as bought again)
            if ("true".equals(request.param("isMoveBasket"))) {
                server.routeOf(ApiServer.API + "order/reBuy/v1").handle(request);
            }
            order.getAsJsonObject("payInfo").addProperty("text", "已取消");
            order.addProperty("cancelReason", reason);
            order.addProperty("otherReason", request.param("otherReason") == null ? "" : request.param("otherReason").trim());
            order.addProperty("cancelDate", now());
            return true;
        });

        // The check before a cancel: a JSON body with subId; an order past payment can't be cancelled.
        server.api("order/cancerCheck/v1", request -> {
            com.google.gson.JsonElement body = request.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("subId")) {
                throw new ApiServer.ApiError("缺少参数subId");
            }
            JsonObject order = order(state, body.getAsJsonObject().get("subId").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("type", "待支付".equals(stateText(order)) ? 0 : 1);
            answer.addProperty("title", "提示");
            answer.addProperty("message", "订单" + stateText(order) + "，不能取消");
            return answer;
        });

        server.api("order/confirmOrder/v1", request -> {
            JsonObject order = order(state, request.required("orderId"));
            if (!"已发货".equals(stateText(order))) {
                throw new ApiServer.ApiError("订单" + stateText(order) + "，不能确认收货");
            }
            order.getAsJsonObject("payInfo").addProperty("text", "已完成");
            order.addProperty("finishDate", now());
            return "确认成功";
        });

        // OrderActivity's switch between the progress page of the order's steps (OrderStateFragment)
        // and the old one of logistics groups: the new one unless the settings' orderDynamics is false.
        server.api("dynamics/open/v1", request -> state.setting("orderDynamics") == null || state.setting("orderDynamics").getAsBoolean());

        // The progress page (a JSON body with orderId): the order's number, state, products, express and
        // its steps, the newest first (OrderDynamicsEntity).
        server.api("dynamics/process/v1", request -> {
            com.google.gson.JsonElement body = request.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("orderId")) {
                throw new ApiServer.ApiError("缺少参数orderId");
            }
            JsonObject order = order(state, body.getAsJsonObject().get("orderId").getAsString());
            String id = order.get("id").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("subId", id);
            answer.addProperty("subIdText", "订单编号 " + id);
            answer.addProperty("subStatusText", stateText(order));
            JsonArray pictures = new JsonArray();
            for (com.google.gson.JsonElement e : products(order)) {
                for (JsonObject known : state.products()) {
                    if (e.getAsJsonObject().has("ppid") && known.get("ppid").getAsInt() == e.getAsJsonObject().get("ppid").getAsInt()) {
                        JsonObject picture = new JsonObject();
                        picture.addProperty("ppid", known.get("ppid").getAsInt());
                        picture.addProperty("image", request.host() + known.get("image").getAsString());
                        pictures.add(picture);
                    }
                }
            }
            answer.add("products", pictures);
            answer.addProperty("productCountText", "共" + pieces(products(order)) + "件商品");
            if (order.has("expressInfo")) {
                JsonObject express = new JsonObject();
                for (String key : new String[]{"name", "number", "tel"}) {
                    express.add(key, order.getAsJsonObject("expressInfo").get(key));
                }
                answer.add("expressInfo", express);
                // the courier's route points, where the order's express gives them (the map above the steps)
                if (order.getAsJsonObject("expressInfo").has("points")) {
                    answer.add("appPoints", order.getAsJsonObject("expressInfo").get("points"));
                    answer.add("planWay", order.getAsJsonObject("expressInfo").get("planWay"));
                }
            }
            answer.add("dynamicsNodes", steps(order));
            return answer;
        });

        // The old progress page: the same steps as logistics groups (DeliveryDetailData), the express
        // step's logs with the company and number.
        server.api("order/logistics/v2", request -> {
            JsonObject order = order(state, request.required("orderId"));
            JsonArray groups = new JsonArray();
            for (com.google.gson.JsonElement e : steps(order)) {
                JsonObject group = new JsonObject();
                group.add("label", e.getAsJsonObject().get("name"));
                JsonArray logs = new JsonArray();
                for (com.google.gson.JsonElement l : e.getAsJsonObject().getAsJsonArray("logs")) {
                    JsonObject log = new JsonObject();
                    log.add("time", l.getAsJsonObject().get("dateTime"));
                    log.add("label", l.getAsJsonObject().get("message"));
                    if (e.getAsJsonObject().has("express")) {
                        JsonObject link = new JsonObject();
                        link.add("company", order.getAsJsonObject("expressInfo").get("name"));
                        link.add("logisticsNo", order.getAsJsonObject("expressInfo").get("number"));
                        log.add("logisticsDetailLink", link);
                    }
                    logs.add(log);
                }
                group.add("logs", logs);
                groups.add(group);
            }
            JsonObject answer = new JsonObject();
            answer.add("orderLogistics", groups);
            return answer;
        });

        // The delivery change page: the order's delivery now (1 store pickup, 2 home delivery), the ones
        // it may change to (a store pickup, a home delivery to an address of the address book) and the
        // stores it may go to.
        server.api("order/getChangeOrderAddressInfo/v2", request -> {
            JsonObject order = order(state, request.required("orderId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", order.get("id").getAsString());
            answer.addProperty("deliveryType", deliveryType(order));
            JsonArray distributions = new JsonArray();
            String[] names = {"到店自取", "送货上门"};
            for (int i = 0; i < names.length; i++) {
                JsonObject distribution = new JsonObject();
                distribution.addProperty("type", i + 1);
                distribution.addProperty("name", names[i]);
                distributions.add(distribution);
            }
            answer.add("distributions", distributions);
            answer.add("stores", state.setting("stores"));
            return answer;
        });

        // When an order would reach an address of the address book: the next day from a store of the
        // settings in the address's city, else within three days.
        server.api("order/getEstimateArriveTime/v1", request -> {
            order(state, request.required("orderId"));
            JsonObject address = bookAddress(server, request, request.requiredInt("addressId"));
            boolean local = false;
            for (com.google.gson.JsonElement e : state.setting("stores").getAsJsonArray()) {
                local |= address.has("cityId") && e.getAsJsonObject().get("cityId").getAsDouble() == address.get("cityId").getAsDouble();
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("estimateArriveTime", local ? "预计次日送达" : "预计3日内送达");
            return answer;
        });

        // A delivery change (a JSON body): an unpaid order goes to an address of the address book
        // (addressId) for home delivery, or to a store of the data file for pickup; the answer tells
        // the delivery before and the new address or store.
        server.api("order/changeOrderAddress/v2", request -> {
            com.google.gson.JsonElement body = request.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("orderId")) {
                throw new ApiServer.ApiError("缺少参数orderId");
            }
            JsonObject change = body.getAsJsonObject();
            JsonObject order = order(state, change.get("orderId").getAsString());
            if (!"待支付".equals(stateText(order))) {
                throw new ApiServer.ApiError("订单" + stateText(order) + "，不能修改配送方式");
            }
            if (change.has("addressId")) {
                JsonObject address = bookAddress(server, request, change.get("addressId").getAsInt());
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 1);
                answer.addProperty("message", "");
                answer.addProperty("originDistribution", deliveryType(order));
                JsonObject newAddress = new JsonObject();
                for (String key : new String[]{"name", "phone", "cityName", "streetName", "address"}) {
                    newAddress.add(key, address.get(key));
                }
                answer.add("newAddress", newAddress);
                order.addProperty("distribution", "快递配送");
                order.addProperty("addressId", address.get("id").getAsInt());
                order.remove("storeId");
                return answer;
            }
            if (!change.has("shopId")) {
                throw new ApiServer.ApiError(change.has("deliveryType") && change.get("deliveryType").getAsInt() == 2
                        ? "请选择收货地址" : "请选择自提门店");
            }
            JsonObject store = null;
            for (com.google.gson.JsonElement e : state.setting("stores").getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsInt() == change.get("shopId").getAsInt()) {
                    store = e.getAsJsonObject();
                }
            }
            if (store == null) {
                throw new ApiServer.ApiError("门店不存在：" + change.get("shopId").getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 1);
            answer.addProperty("message", "");
            answer.addProperty("originDistribution", deliveryType(order));
            JsonObject newStore = new JsonObject();
            newStore.addProperty("name", store.get("name").getAsString());
            newStore.addProperty("address", store.get("address").getAsString());
            answer.add("newStoreInfo", newStore);
            order.addProperty("distribution", "到店自取");
            order.addProperty("storeId", store.get("id").getAsString());
            order.remove("addressId");
            order.addProperty("consignee", change.has("consignee") ? change.get("consignee").getAsString() : "");
            order.addProperty("contactInfo", change.has("contactInfo") ? change.get("contactInfo").getAsString() : "");
            return answer;
        });

        // An invoice application (a JSON body) for a paid order: it needs a title; it is kept on the order.
        server.api("invoiceManage/submitInvoiceApply/v5", request -> {
            com.google.gson.JsonElement body = request.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("subId")) {
                throw new ApiServer.ApiError("缺少参数subId");
            }
            JsonObject apply = body.getAsJsonObject();
            JsonObject order = order(state, apply.get("subId").getAsString());
            if (!paid(order)) {
                throw new ApiServer.ApiError("订单未支付，不能申请开票");
            }
            if (!apply.has("title") || apply.get("title").getAsString().trim().isEmpty()) {
                throw new ApiServer.ApiError("请填写发票抬头");
            }
            order.add("invoice", apply);
            order.addProperty("invoiceDate", now().substring(0, 10));
            return new JsonObject();
        });

        // Where an order's invoice is applied for (the detail's invoice button asks).
        server.api("invoiceManage/getUserCanInvoiceOrderList/v1", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("url", submitInvoiceLink(order(state, request.required("subId"))));
            return answer;
        });

        // The invoice titles' company lookup: the data file's invoiceCompanies whose name holds the key.
        server.api("invoiceManage/comanyInfo/v1", request -> {
            String key = request.param("key") == null ? "" : request.param("key");
            JsonArray companies = new JsonArray();
            for (com.google.gson.JsonElement e : state.setting("invoiceCompanies").getAsJsonArray()) {
                if (e.getAsJsonObject().get("invoicename").getAsString().contains(key)) {
                    companies.add(e);
                }
            }
            return companies;
        });

        // The electronic invoices: the applications kept on the orders, newest order first.
        server.api("invoiceManage/getElectronicList/v1", request -> {
            JsonArray invoices = new JsonArray();
            for (JsonObject order : visible(state)) {
                if (order.has("invoice")) {
                    JsonObject apply = order.getAsJsonObject("invoice");
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Integer.parseInt(order.get("id").getAsString()));
                    row.addProperty("invoiceType", apply.get("invoiceType").getAsInt());
                    row.addProperty("statusName", "开票中");
                    row.addProperty("name", apply.get("title").getAsString());
                    row.addProperty("kindName", "");
                    row.addProperty("price", order.get("totalPrice").getAsString());
                    row.addProperty("date", order.has("invoiceDate") ? order.get("invoiceDate").getAsString() : order.get("tradeDate").getAsString().substring(0, 10));
                    invoices.add(row);
                }
            }
            return invoices;
        });

        // A staff member's home page: the staff of the data file ("S" + ch999_id) with their store, the
        // amounts one may reward them with and who rewarded them (the data file's rewards); ratings are
        // not kept here, so they come empty.
        server.api("cloudapi_nc/shop/api/staff/getInfo/v1", request -> {
            JsonObject staff = staff(state, request.required("ch999_id"));
            JsonObject store = new JsonObject();
            for (com.google.gson.JsonElement e : state.setting("stores").getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsInt() == staff.get("storeId").getAsInt()) {
                    store = e.getAsJsonObject();
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("ch999_id", Integer.parseInt(request.required("ch999_id")));
            answer.addProperty("ch999_name", staff.get("name").getAsString());
            answer.addProperty("areaId", staff.get("storeId").getAsString());
            answer.addProperty("areaName", store.has("name") ? store.get("name").getAsString() : "");
            answer.addProperty("isZaiZhi", !staff.has("zaiZhi") || staff.get("zaiZhi").getAsBoolean());
            answer.addProperty("avgPinFen", "0");
            JsonArray rewards = staff.has("rewards") ? staff.getAsJsonArray("rewards") : new JsonArray();
            answer.addProperty("totalReward", rewards.size());
            answer.add("total", new JsonArray());
            answer.add("rewardList", staff.has("rewardAmounts") ? staff.get("rewardAmounts") : new JsonArray());
            answer.addProperty("minReward", 1);
            answer.addProperty("maxReward", 200);
            JsonArray rewarders = new JsonArray();
            for (com.google.gson.JsonElement e : rewards) {
                JsonObject rewarder = new JsonObject();
                rewarder.addProperty("userface", "");
                rewarders.add(rewarder);
            }
            answer.add("ePriceList", rewarders);
            JsonArray tags = new JsonArray();
            for (com.google.gson.JsonElement e : staff.has("tags") ? staff.getAsJsonArray("tags") : new JsonArray()) {
                JsonObject tag = new JsonObject();
                tag.addProperty("Name", e.getAsJsonObject().get("name").getAsString());
                tag.addProperty("Count", e.getAsJsonObject().get("count").getAsInt());
                tags.add(tag);
            }
            answer.add("Tags", tags);
            JsonObject rewardInfo = new JsonObject();
            rewardInfo.addProperty("rewardId", staff.has("rewardAmounts") ? Integer.parseInt(request.required("ch999_id")) : 0);
            rewardInfo.addProperty("canReward", staff.has("rewardAmounts") ? 1 : 0);
            answer.add("rewardInfo", rewardInfo);
            // what the new staff home shows besides: the remark, the comments with the share of good
            // ones, and the staff member as a reward dialog takes them (each amount, then one to type)
            answer.addProperty("remark", staff.has("remark") ? staff.get("remark").getAsString() : "");
            JsonArray comments = staff.has("comments") ? staff.getAsJsonArray("comments") : new JsonArray();
            answer.add("commentList", comments);
            answer.addProperty("commentCount", comments.size());
            JsonArray rates = new JsonArray();
            if (comments.size() > 0) {
                int good = 0;
                for (com.google.gson.JsonElement e : comments) {
                    good += e.getAsJsonObject().has("stars") && e.getAsJsonObject().get("stars").getAsInt() >= 4 ? 1 : 0;
                }
                JsonObject rate = new JsonObject();
                rate.addProperty("title", "好评率");
                rate.addProperty("content", good * 100 / comments.size() + "%");
                rates.add(rate);
            }
            answer.add("commentRateList", rates);
            JsonArray items = new JsonArray();
            if (staff.has("rewardAmounts")) {
                for (com.google.gson.JsonElement amount : staff.getAsJsonArray("rewardAmounts")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", 1);
                    item.addProperty("value", amount.getAsDouble());
                    items.add(item);
                }
                JsonObject typed = new JsonObject();
                typed.addProperty("type", 1);
                typed.addProperty("value", 0);
                items.add(typed);
            }
            answer.add("rewardListV2", items);
            JsonObject info = new JsonObject();
            info.addProperty("staffId", Integer.parseInt(request.required("ch999_id")));
            info.addProperty("staffName", staff.get("name").getAsString());
            info.addProperty("jobName", staff.has("jobName") ? staff.get("jobName").getAsString() : "");
            info.addProperty("areaName", answer.get("areaName").getAsString());
            info.addProperty("rewardCount", rewards.size());
            info.addProperty("canCashReward", staff.has("rewardAmounts"));
            info.addProperty("minReward", 1);
            info.addProperty("maxReward", 200);
            info.add("rewardInfo", rewardInfo);
            answer.add("staffInfo", info);
            return answer;
        });

        // A like or dislike given to a staff member (status 1) or taken back (0): the staff keep their
        // counts and whether the app's user likes or dislikes them; one cancels the other.
        server.route("/cloudapi_nc/shop/api/staff/giveLikeOrDislike/v1", request -> {
            JsonObject staff = staff(state, request.required("staffId"));
            int type = request.requiredInt("type");
            if (type != 1 && type != 2) {
                throw new ApiServer.ApiError("类型有误：" + type);
            }
            String mine = type == 2 ? "like" : "dislike";
            String other = type == 2 ? "dislike" : "like";
            react(staff, mine, request.requiredInt("status") == 1);
            if (request.requiredInt("status") == 1) {
                react(staff, other, false);
            }
            JsonObject answer = new JsonObject();
            for (String kind : new String[]{"like", "dislike"}) {
                answer.addProperty(kind + "Count", String.valueOf(staff.has(kind + "Count") ? staff.get(kind + "Count").getAsInt() : 0));
                answer.addProperty(kind + "Status", staff.has(kind + "Status") && staff.get(kind + "Status").getAsBoolean());
            }
            return answer;
        });

        // A comment added to a staff member's home: the first of their comments, by the signed-in
        // user's name unless anonymous; an empty comment is refused.
        server.route("/cloudapi_nc/shop/api/staff/addStaffComments/v1", request -> {
            JsonObject staff = staff(state, request.required("staffId"));
            JsonObject comment = new JsonObject();
            comment.addProperty("userName", "1".equals(request.param("anonymousFlag")) ? "匿名用户"
                    : ((JsonObject) server.routeOf(ApiServer.API + "user/userInfo/v1").handle(request)).get("userName").getAsString());
            comment.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            comment.addProperty("content", request.required("content"));
            JsonArray comments = new JsonArray();
            comments.add(comment);
            comments.addAll(staff.has("comments") ? staff.getAsJsonArray("comments") : new JsonArray());
            staff.add("comments", comments);
            return true;
        });

        // The WeChat contact (ApiRequests.getStaffWechatInfo): the staff home of a staff member who has
        // left asks with their store's id, the new staff home's QR code with the staff member's id; the
        // data file's store or staff member gives its QR code and mini program path.
        server.route("/cloudapi_nc/org_service/inApi/wechat/corp/external/contact/staff/v2", request -> {
            String userId = request.required("userId");
            for (com.google.gson.JsonElement e : state.setting("stores").getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(userId) && e.getAsJsonObject().has("wechat")) {
                    return e.getAsJsonObject().get("wechat");
                }
            }
            for (com.google.gson.JsonElement e : state.setting("staff").getAsJsonArray()) {
                if (e.getAsJsonObject().get("code").getAsString().equals("S" + userId) && e.getAsJsonObject().has("wechat")) {
                    return e.getAsJsonObject().get("wechat");
                }
            }
            throw new ApiServer.ApiError(404, "没有该员工的微信：" + userId);
        });

        // A staff member's WeChat QR code refreshed (StaffQrCodeViewModel.refreshWeChatResult): counted
        // on the staff member as wechatRefreshes.
        server.api("jiuji/weixin/wechatRefesh/v1", request -> {
            JsonObject staff = staff(state, request.required("staffId"));
            staff.addProperty("wechatRefreshes", staff.has("wechatRefreshes") ? staff.get("wechatRefreshes").getAsInt() + 1 : 1);
            return new JsonObject();
        });

        // Who rewarded a staff member (OrderApi.getRewardRecords): the data file's rewards of the staff.
        server.api("orderComment/rewardRecord/v1", request -> {
            JsonObject staff = staff(state, request.required("staffId"));
            return staff.has("rewards") ? staff.get("rewards") : new JsonArray();
        });

        // The customer service staff of an area (ApiRequests.getSpecialCustomerService): the staff of
        // the data file serving the store; the staff home asks with the staff member's id, which
        // stands for the store they serve.
        server.route("/cloudapi_nc/org_service/inapi/ch999User/listSpecialUserInfoByAreaId/v1", request -> {
            String areaId = request.required("areaId");
            JsonArray staffList = state.setting("staff").getAsJsonArray();
            for (com.google.gson.JsonElement e : staffList) {
                if (e.getAsJsonObject().get("code").getAsString().equals("S" + areaId)) {
                    areaId = e.getAsJsonObject().get("storeId").getAsString();
                }
            }
            JsonArray service = new JsonArray();
            for (com.google.gson.JsonElement e : staffList) {
                JsonObject staff = e.getAsJsonObject();
                if (staff.get("storeId").getAsString().equals(areaId)) {
                    JsonObject row = new JsonObject();
                    String id = staff.get("code").getAsString().substring(1);
                    row.addProperty("userId", id);
                    row.addProperty("username", staff.get("name").getAsString());
                    row.addProperty("link", "https://m.shop.example/staff/" + id);
                    service.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", service);
            return answer;
        });

        server.api("order/delete/v1", request -> {
            deleted.add(order(state, request.required("orderId")).get("id").getAsString());
            return "删除成功";
        });
    }

    /** Sets whether the app's user likes ("like") or dislikes ("dislike") the staff member, with its count. */
    private static void react(JsonObject staff, String kind, boolean on) {
        boolean was = staff.has(kind + "Status") && staff.get(kind + "Status").getAsBoolean();
        int count = staff.has(kind + "Count") ? staff.get(kind + "Count").getAsInt() : 0;
        staff.addProperty(kind + "Count", count + (on == was ? 0 : on ? 1 : -1));
        staff.addProperty(kind + "Status", on);
    }

    /** The data file's staff member of this id ("S" + id), or an error answer. */
    private static JsonObject staff(ServerState state, String id) throws ApiServer.ApiError {
        for (com.google.gson.JsonElement e : state.setting("staff").getAsJsonArray()) {
            if (e.getAsJsonObject().get("code").getAsString().equals("S" + id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(404, "员工不存在：S" + id);
    }

    private List<JsonObject> visible(ServerState state) {
        List<JsonObject> orders = state.orders();
        orders.removeIf(order -> deleted.contains(order.get("id").getAsString()));
        java.util.Collections.reverse(orders);
        return orders;
    }

    private static JsonObject order(ServerState state, String id) throws ApiServer.ApiError {
        JsonObject order = state.order(id);
        if (order == null) {
            throw new ApiServer.ApiError("订单不存在：" + id);
        }
        return order;
    }

    private static String submitInvoiceLink(JsonObject order) {
        return "https://m.shop.example/invoice/submitInvoice.aspx?orderId=" + order.get("id").getAsString();
    }

    /** The address of the signed-in user's address book with this id; another id is an error. */
    private static JsonObject bookAddress(ApiServer server, ApiServer.Request request, int id) throws ApiServer.ApiError {
        for (Object o : (java.util.List<?>) server.routeOf(ApiServer.API + "member/myAddress").handle(request)) {
            if (((JsonObject) o).get("id").getAsInt() == id) {
                return (JsonObject) o;
            }
        }
        throw new ApiServer.ApiError("地址不存在：" + id);
    }

    /** 1 store pickup, 2 home delivery: the order's distribution as submitted or changed. */
    private static int deliveryType(JsonObject order) {
        return order.has("distribution") && "到店自取".equals(order.get("distribution").getAsString()) ? 1 : 2;
    }

    /**
     * The order's steps, the newest first (OrderDynamicsEntity.DynamicsNodesBean): placed; then cancelled
     * with its reason, or shipped (the data file's order's express step, expressInfo.dynamicsNode) and
     * received.
     */
    private static JsonArray steps(JsonObject order) {
        JsonArray steps = new JsonArray();
        steps.add(step("已下单", "订单已提交", order.get("tradeDate").getAsString()));
        if (order.has("cancelDate")) {
            String reason = order.get("cancelReason").getAsString();
            for (int i = 0; i < CANCEL_REASONS.length; i++) {
                reason = reason.equals(String.valueOf(i + 1)) ? CANCEL_REASONS[i] : reason;
            }
            // the words typed for 其他原因
            reason = order.has("otherReason") && !order.get("otherReason").getAsString().isEmpty() ? order.get("otherReason").getAsString() : reason;
            steps.add(step("已取消", "订单已取消：" + reason, order.get("cancelDate").getAsString()));
        }
        if (order.has("expressInfo") && order.getAsJsonObject("expressInfo").has("dynamicsNode")) {
            JsonObject shipped = order.getAsJsonObject("expressInfo").getAsJsonObject("dynamicsNode").deepCopy();
            shipped.addProperty("express", true);
            steps.add(shipped);
        }
        if (order.has("finishDate")) {
            steps.add(step("已完成", "已确认收货", order.get("finishDate").getAsString()));
        } else if ("已完成".equals(stateText(order))) {
            // a data file's completed order, timed by its newest step before
            JsonObject last = steps.get(steps.size() - 1).getAsJsonObject().getAsJsonArray("logs").get(0).getAsJsonObject();
            steps.add(step("已完成", "订单已完成", last.get("dateTime").getAsString()));
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = steps.size() - 1; i >= 0; i--) {
            newestFirst.add(steps.get(i));
        }
        return newestFirst;
    }

    private static JsonObject step(String name, String message, String time) {
        JsonObject log = new JsonObject();
        log.addProperty("message", message);
        log.addProperty("dateTime", time);
        JsonArray logs = new JsonArray();
        logs.add(log);
        JsonObject step = new JsonObject();
        step.addProperty("name", name);
        step.add("logs", logs);
        return step;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static String stateText(JsonObject order) {
        return order.getAsJsonObject("payInfo").get("text").getAsString();
    }

    private JsonObject listItem(JsonObject order, String business) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Long.parseLong(order.get("id").getAsString()));
        item.addProperty("business", business == null ? "normal" : business);
        item.addProperty("productName", order.get("productName").getAsString());
        item.addProperty("totalPrice", order.get("totalPrice").getAsString());
        item.addProperty("stateText", stateText(order));
        item.addProperty("tradeDate", order.get("tradeDate").getAsString());
        JsonObject status = new JsonObject();
        status.addProperty("text", stateText(order));
        status.addProperty("fontColor", "#333333");
        item.add("status", status);
        JsonArray products = products(order);
        for (com.google.gson.JsonElement product : products) {
            // the list reads priceText as a label before its price2 (the detail reads it as the price)
            product.getAsJsonObject().remove("priceText");
        }
        item.add("products", products);
        item.addProperty("productCount", pieces(products));
        // a cancelled order that was never paid: nothing paid (the row shows no amount)
        item.addProperty("pay", neverPaid(order) ? "0.00" : order.get("totalPrice").getAsString());
        item.addProperty("payText", "待支付".equals(stateText(order)) ? "需付款" : "实付款");
        item.addProperty("url", "https://m.shop.example/member/order/detail?orderid=" + order.get("id").getAsString());
        JsonArray buttons = buttons(order);
        JiujibaseHandlers.couponButton(state, order, buttons);
        shareButton(order, buttons);
        if ("待支付".equals(stateText(order))) {
            // last, in red: the pay page of the order (OrderPresenter's pay, of the order's type)
            JsonObject pay = new JsonObject();
            pay.addProperty("text", "去支付");
            pay.addProperty("action", "pay");
            pay.addProperty("fontColor", "#FF3333");
            JsonObject params = new JsonObject();
            params.addProperty("type", order.has("type") ? order.get("type").getAsString() : "1");
            params.addProperty("dialogFlag", false);
            pay.add("actionParams", params);
            buttons.add(pay);
        }
        item.add("buttons", buttons);
        item.add("serviceStaffs", new JsonArray());
        return item;
    }

    /**
     * An order holding a product of the settings' orderShare (by ppid: title, desc, link) can be
     * shared: its buttons get "分享" (action shareActionOpen) with that share text.
     */
    private void shareButton(JsonObject order, JsonArray buttons) {
        JsonObject shares = state.setting("orderShare") == null ? new JsonObject() : state.setting("orderShare").getAsJsonObject();
        for (com.google.gson.JsonElement e : products(order)) {
            JsonObject product = e.getAsJsonObject();
            if (product.has("ppid") && shares.has(product.get("ppid").getAsString())) {
                JsonObject params = shares.getAsJsonObject(product.get("ppid").getAsString()).deepCopy();
                params.addProperty("orderId", order.get("id").getAsString());
                JsonObject button = new JsonObject();
                button.addProperty("text", "分享");
                button.addProperty("action", "shareActionOpen");
                button.addProperty("fontColor", "#333333");
                button.add("actionParams", params);
                buttons.add(button);
                return;
            }
        }
    }

    /** The buttons of the order's state: cancel while unpaid, confirm receipt once shipped. */
    private static JsonArray buttons(JsonObject order) {
        JsonArray buttons = new JsonArray();
        JsonObject button = new JsonObject();
        if ("待支付".equals(stateText(order))) {
            button.addProperty("text", "取消订单");
            button.addProperty("action", "cancel");
        } else if ("已发货".equals(stateText(order))) {
            button.addProperty("text", "确认收货");
            button.addProperty("action", "confirm");
        } else if ("已完成".equals(stateText(order))) {
            // evaluated from the evaluation page of the order (OrderPresenter's go_evaluate, view_evaluate)
            String id = order.get("id").getAsString();
            button.addProperty("text", order.has("evaluation") ? "查看评价" : "去评价");
            button.addProperty("action", order.has("evaluation") ? "view_evaluate" : "go_evaluate");
            button.addProperty("url", "https://m.shop.example/member/comment?type=V&code=" + id + "&orderId=" + id);
        } else {
            return buttons;
        }
        button.addProperty("fontColor", "#333333");
        JsonObject params = new JsonObject();
        params.addProperty("orderId", order.get("id").getAsString());
        params.addProperty("dialogFlag", false);
        button.add("actionParams", params);
        buttons.add(button);
        return buttons;
    }

    /**
     * The detail's pay lines (OrderDetailPayInfoAdapter): the products' total, what the order took off
     * it (styleType 1, "-¥") and what it comes to, paid or to pay.
     */
    private JsonArray payLines(JsonObject order, JsonArray products) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (com.google.gson.JsonElement e : products) {
            if (e.getAsJsonObject().has("priceText")) {
                sum = sum.add(new java.math.BigDecimal(e.getAsJsonObject().get("priceText").getAsString())
                        .multiply(java.math.BigDecimal.valueOf(e.getAsJsonObject().get("count").getAsInt())));
            }
        }
        java.math.BigDecimal total = new java.math.BigDecimal(order.get("totalPrice").getAsString());
        JsonArray lines = new JsonArray();
        lines.add(payLine("商品总额", 0, sum.setScale(2).toPlainString()));
        if (sum.compareTo(total) > 0) {
            lines.add(payLine("优惠", 1, sum.subtract(total).setScale(2).toPlainString()));
        }
        lines.add(payLine("待支付".equals(stateText(order)) ? "需付款" : "实付款", 0, neverPaid(order) ? "0.00" : total.setScale(2).toPlainString()));
        return lines;
    }

    private static JsonObject payLine(String title, int styleType, String price) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("styleType", styleType);
        line.addProperty("priceText", price);
        return line;
    }

    /**
     * Where the order goes (NewOrderData.address): a store pickup's store with the one who picks it up,
     * else the address of the address book that the order was changed to, the data file's order's own
     * receiver, or the address that it was sent to.
     */
    private JsonObject receiver(ApiServer server, ApiServer.Request request, JsonObject order) {
        JsonObject address = new JsonObject();
        address.addProperty("delivery", deliveryType(order));
        address.addProperty("canEditAddressV2", "待支付".equals(stateText(order))); // as order/changeOrderAddress/v2 takes
        if (deliveryType(order) == 1 && order.has("storeId")) {
            for (com.google.gson.JsonElement e : state.setting("stores").getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(order.get("storeId").getAsString())) {
                    JsonObject area = new JsonObject();
                    area.addProperty("areaName", e.getAsJsonObject().get("name").getAsString());
                    area.addProperty("areaAddress", e.getAsJsonObject().get("address").getAsString());
                    JsonObject shop = new JsonObject();
                    shop.addProperty("consignee", order.has("consignee") ? order.get("consignee").getAsString() : "");
                    shop.addProperty("phone", order.has("contactInfo") ? order.get("contactInfo").getAsString() : "");
                    shop.add("area", area);
                    address.add("shop", shop);
                }
            }
            return address;
        }
        if (order.has("receiver") && !order.has("addressId")) {
            address.add("express", order.get("receiver"));
            return address;
        }
        String bookId = order.has("addressId") ? order.get("addressId").getAsString()
                : order.has("address") && !order.get("address").isJsonNull() ? order.get("address").getAsString() : "";
        if (bookId.matches("\\d+")) {
            try {
                JsonObject book = bookAddress(server, request, Integer.parseInt(bookId));
                JsonObject express = new JsonObject();
                express.addProperty("consignee", book.get("name").getAsString());
                express.addProperty("phone", book.get("phone").getAsString());
                StringBuilder place = new StringBuilder();
                for (String key : new String[]{"cityName", "streetName", "address", "roomNum"}) {
                    place.append(book.has(key) ? book.get(key).getAsString() : "");
                }
                express.addProperty("address", place.toString());
                address.add("express", express);
            } catch (ApiServer.ApiError notInTheBook) {
                // an address since deleted from the book: none shown
            }
        }
        return address;
    }

    /** The order's products, a line each (its ppid, count and price as ordered). */
    private JsonArray products(JsonObject order) {
        JsonArray products = new JsonArray();
        int basketId = 0;
        for (com.google.gson.JsonElement e : lines(state, order)) {
            JsonObject line = e.getAsJsonObject();
            String name = line.has("ppid") ? state.product(line.get("ppid").getAsString()).get("name").getAsString() : line.get("name").getAsString();
            JsonObject product = new JsonObject();
            product.addProperty("productName", name);
            product.addProperty("name", name);
            product.addProperty("desc", "");
            product.addProperty("specifications", "");
            product.addProperty("basketid", ++basketId);
            product.addProperty("count", line.get("count").getAsInt());
            if (line.has("ppid")) {
                product.addProperty("ppid", line.get("ppid").getAsInt());
                product.addProperty("priceText", line.get("price").getAsString());
                product.addProperty("price2", "¥" + line.get("price").getAsString());
            }
            products.add(product);
        }
        return products;
    }

    /**
     * The order's lines {ppid, count, price} as the cart submitted them; a data file's order without
     * them, one a product of its names ("A、B") at the product's price.
     */
    static JsonArray lines(ServerState state, JsonObject order) {
        if (order.has("lines")) {
            return order.getAsJsonArray("lines");
        }
        JsonArray lines = new JsonArray();
        for (String name : order.get("productName").getAsString().split("、")) {
            JsonObject line = new JsonObject();
            line.addProperty("name", name);
            line.addProperty("count", 1);
            for (JsonObject known : state.products()) {
                if (known.get("name").getAsString().equals(name)) {
                    line.addProperty("ppid", known.get("ppid").getAsString());
                    line.addProperty("price", known.get("price").getAsString());
                }
            }
            lines.add(line);
        }
        return lines;
    }

    /** How many pieces the products come to. */
    private static int pieces(JsonArray products) {
        int pieces = 0;
        for (com.google.gson.JsonElement e : products) {
            pieces += e.getAsJsonObject().get("count").getAsInt();
        }
        return pieces;
    }

    /** A cancelled order that was never paid. */
    private static boolean neverPaid(JsonObject order) {
        return "已取消".equals(stateText(order)) && !paid(order);
    }

    /** An order that was paid (its payState 1). */
    private static boolean paid(JsonObject order) {
        JsonObject payInfo = order.getAsJsonObject("payInfo");
        return payInfo.has("payState") && "1".equals(payInfo.get("payState").getAsString());
    }

    /**
     * The red packets of the data file's {@code redPackets} ({ppid, name, amount, giftId, tips, type: 1 a card,
     * else 0}) that come with a product of the order: each a line of the detail's products, named as the packet,
     * with the packet itself (not yet received) on the order record and its tips (a card's as the card tips).
     */
    private void redPackets(JsonObject detail) {
        if (state.setting("redPackets") == null) {
            return;
        }
        JsonArray products = detail.getAsJsonArray("productList");
        JsonArray packets = new JsonArray();
        JsonArray tips = new JsonArray();
        JsonArray cardTips = new JsonArray();
        for (com.google.gson.JsonElement e : state.setting("redPackets").getAsJsonArray()) {
            JsonObject setting = e.getAsJsonObject();
            for (int i = 0, n = products.size(); i < n; i++) {
                JsonObject product = products.get(i).getAsJsonObject();
                if (product.has("ppid") && product.get("ppid").getAsInt() == setting.get("ppid").getAsInt()) {
                    JsonObject line = new JsonObject();
                    line.addProperty("name", setting.get("name").getAsString());
                    line.addProperty("productName", setting.get("name").getAsString());
                    line.addProperty("specifications", "");
                    line.addProperty("priceText", "0.00"); // it comes with its product
                    line.addProperty("basketid", products.size() + 1);
                    line.addProperty("count", 1);
                    products.add(line);
                    JsonObject packet = new JsonObject();
                    packet.addProperty("sub_id", detail.get("orderId").getAsString());
                    int type = setting.has("type") ? setting.get("type").getAsInt() : 0;
                    packet.addProperty("type", type);
                    packet.addProperty("basketid", String.valueOf(products.size()));
                    packet.addProperty("giftId", setting.get("giftId").getAsInt());
                    packet.addProperty("amount", setting.get("amount").getAsString());
                    packet.addProperty("isgrant", 0);
                    packets.add(packet);
                    (type == 1 ? cardTips : tips).addAll(setting.getAsJsonArray("tips"));
                }
            }
        }
        detail.getAsJsonObject("orderRecord").add("redPacket", packets);
        JsonObject tipsBean = new JsonObject();
        tipsBean.add("redPacketTip", tips);
        tipsBean.add("cardTip", cardTips);
        detail.add("tips", tipsBean);
    }

    /** The comment given earlier for the order's product with this basket id, or null. */
    private static JsonObject givenComment(JsonObject evaluation, int basketId) {
        if (evaluation == null) {
            return null;
        }
        for (com.google.gson.JsonElement element : evaluation.getAsJsonArray("productComments")) {
            if (element.getAsJsonObject().get("basketId").getAsInt() == basketId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject givenEmployee(JsonObject evaluation, int staffId) {
        if (evaluation == null || !evaluation.has("employees")) {
            return null;
        }
        for (com.google.gson.JsonElement element : evaluation.getAsJsonArray("employees")) {
            if (element.getAsJsonObject().get("staffId").getAsInt() == staffId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int intParam(ApiServer.Request request, String name, int fallback) {
        String value = request.param(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }
}
