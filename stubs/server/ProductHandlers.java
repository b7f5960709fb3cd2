// Stand-in for the app server's product calls: categories, product compare and the compare picker's lists, the detail and its skus, the short package detail, the search list and its ads, the waterfall beside a product, comments and replies, the demo show, the brands' repair points and the picture search.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The paths that the product screens ask for (com.ch999.product): the category tree
 * (ProductCategoryModel), a category's hot products (HotSalePresenter) and the compare screens (ProductCompareRepository). Products and
 * categories come from the data file; the products compared are kept as the compare history.
 */
public class ProductHandlers implements ApiServer.Part {

    /** Guards the comments and the replies that the requests add to them. */
    private final Object commentLock = new Object();

    /** The AI's replies: the id of each question asked (its body), and each reply's like (AI dialog). */
    private final java.util.Map<String, Integer> aiReplyIds = new java.util.HashMap<>();
    private final java.util.Map<Integer, Integer> aiReplyUses = new java.util.HashMap<>();

    /** The users (their sign-in, or device) reminded of each product on appointment. */
    private final java.util.Map<String, Set<String>> depositReminders = new java.util.HashMap<>();

    /** Ppids compared so far, newest first. */
    private final Set<String> compareHistory = new LinkedHashSet<>();

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();

        // The top categories, each with its sub-categories as blocks of products.
        server.api("products/category/v3", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject category : state.categories()) {
                if (category.get("parentId").getAsInt() != 0) {
                    continue;
                }
                int id = category.get("id").getAsInt();
                JsonObject entity = new JsonObject();
                entity.addProperty("id", id);
                entity.addProperty("title", category.get("name").getAsString());
                JsonArray children = new JsonArray();
                List<JsonObject> own = productsOf(state, id);
                if (!own.isEmpty()) {
                    children.add(childBlock(request, id, category.get("name").getAsString(), own));
                }
                for (JsonObject sub : state.categories()) {
                    if (sub.get("parentId").getAsInt() == id) {
                        int subId = sub.get("id").getAsInt();
                        children.add(childBlock(request, subId, sub.get("name").getAsString(), productsOf(state, subId)));
                    }
                }
                entity.add("children", children);
                list.add(entity);
            }
            return list;
        });

        // The categories that hold products, as one block of entries.
        server.api("nc/category/commonUse/v1", request -> {
            JsonObject block = new JsonObject();
            block.addProperty("id", 0);
            block.addProperty("title", "Common");
            JsonArray entries = new JsonArray();
            for (JsonObject category : state.categories()) {
                int id = category.get("id").getAsInt();
                if (!productsOf(state, id).isEmpty()) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("title", category.get("name").getAsString());
                    entry.addProperty("link", request.linkHost() + "/category/" + id);
                    entries.add(entry);
                }
            }
            block.add("children", entries);
            return block;
        });

        // The compared products with their parameters, in the order asked for.
        server.api("contrast/contrastByIds/v1", request -> {
            JsonArray list = new JsonArray();
            for (String ppid : request.required("ppids").split(",")) {
                JsonObject product = state.product(ppid.trim());
                if (product == null) {
                    throw new ApiServer.ApiError(404, "商品不存在：" + ppid.trim());
                }
                list.add(compareData(request, state, product));
            }
            synchronized (compareHistory) {
                for (JsonObject data : elements(list)) {
                    String ppid = data.get("id").getAsString();
                    compareHistory.remove(ppid);
                    compareHistory.add(ppid);
                }
            }
            return list;
        });

        // The products of the category (cid) that can be added to a comparison.
        server.api("contrast/hotSale/v1", request -> {
            int cid = requiredCategory(request, state);
            JsonArray list = new JsonArray();
            for (JsonObject product : state.products()) {
                if (inCategory(state, product, cid)) {
                    list.add(sourceData(request, product));
                }
            }
            return list;
        });

        // The hot products of a category (parentDiyId) and its sub-categories: those in stock,
        // most stock first. The product's own code builds this address on the base URL, which
        // already ends in /web/api/, so the path holds it twice.
        server.route(ApiServer.API + "web/api/category_diy/hot_product/diy_hot_confg/v1", request -> {
            int cid = requiredCategory(request, state, "parentDiyId");
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject product : state.products()) {
                if (inCategory(state, product, cid) && product.get("stock").getAsInt() > 0) {
                    hot.add(product);
                }
            }
            hot.sort((a, b) -> b.get("stock").getAsInt() - a.get("stock").getAsInt());
            JsonArray products = new JsonArray();
            for (JsonObject product : hot) {
                JsonObject item = new JsonObject();
                item.addProperty("productName", product.get("name").getAsString());
                item.addProperty("image", request.host() + product.get("image").getAsString());
                item.addProperty("currentPrice", product.get("price").getAsString());
                item.addProperty("originalPrice", product.get("price").getAsString());
                item.addProperty("link", request.linkHost() + "/product/" + product.get("ppid").getAsString());
                products.add(item);
            }
            JsonArray list = new JsonArray();
            if (products.size() > 0) {
                JsonObject block = new JsonObject();
                block.addProperty("categoryDiyId", cid);
                String name = request.param("cName");
                block.addProperty("title", "Hot" + (name == null || name.isEmpty() ? "" : " in " + name));
                block.add("hotConfigList", products);
                list.add(block);
            }
            return list;
        });

        // A product's static detail: its name, price, picture and category (ProductDetailModel).
        server.api("sc/products/getDetailStatic/v3", request -> {
            JsonObject product = requiredProduct(request, state, "ppid");
            ProductCompareHandlers.browsed(state, product);
            JsonObject detail = new JsonObject();
            detail.addProperty("ppid", product.get("ppid").getAsInt());
            detail.addProperty("productId", product.get("productId").getAsInt());
            detail.addProperty("productName", product.get("name").getAsString());
            detail.addProperty("price", product.get("price").getAsString());
            detail.addProperty("imagePath", request.host() + product.get("image").getAsString());
            detail.addProperty("categoryId", product.get("categoryId").getAsInt());
            // Its comment floor: the number of its comments and the first ones (the data file's comments).
            JsonArray commentList = new JsonArray();
            for (JsonObject c : comments(state)) {
                if (c.get("ppid").getAsString().equals(product.get("ppid").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", c.get("id").getAsString());
                    item.addProperty("userName", c.get("userName").getAsString());
                    item.addProperty("content", c.get("content").getAsString());
                    item.addProperty("stars", c.get("stars").getAsInt());
                    commentList.add(item);
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("total", commentList.size());
            comment.addProperty("totalText", String.valueOf(commentList.size()));
            comment.add("list", commentList);
            detail.add("comment", comment);
            // its rank, special note and after-sale warranty: the data file's "detailFloors"
            floors(state, product, "static", detail);
            return detail;
        });

        // A product's live detail: its price now and its stock in the city, a product out of stock
        // on appointment (status 3) with the users reminded of it (ProductDetailModel.fetchDetailNoCache,
        // the detail's price floor).
        server.api("nc/products/getDetailNotCache/v1", request -> {
            JsonObject product = requiredProduct(request, state, "ppid");
            JsonObject detail = new JsonObject();
            detail.addProperty("ppid", product.get("ppid").getAsInt());
            detail.addProperty("price", product.get("price").getAsString());
            JsonObject cityStock = new JsonObject();
            cityStock.addProperty("status", product.get("stock").getAsInt() > 0 ? 1 : 3);
            synchronized (depositReminders) {
                Set<String> reminded = depositReminders.getOrDefault(product.get("ppid").getAsString(), Set.of());
                cityStock.addProperty("appointCount", reminded.size());
                cityStock.addProperty("remind", reminded.contains(reminderKey(request)));
            }
            // the delivery floor's stock: the county of the city asked (the first of the areas when none)
            String cityId = request.param("cityId") == null ? "0" : request.param("cityId");
            JsonObject province = state.setting("areas").getAsJsonArray().get(0).getAsJsonObject();
            JsonObject city = province.getAsJsonArray("children").get(0).getAsJsonObject();
            for (JsonElement p : state.setting("areas").getAsJsonArray()) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(cityId)) {
                        province = p.getAsJsonObject();
                        city = c.getAsJsonObject();
                    }
                }
            }
            cityStock.addProperty("provinceName", province.get("name").getAsString());
            cityStock.addProperty("cityName", city.get("name").getAsString());
            cityStock.addProperty("countyName", city.getAsJsonArray("children").get(0).getAsJsonObject().get("name").getAsString());
            cityStock.addProperty("statusText", product.get("stock").getAsInt() > 0 ? "现货" : "暂时缺货");
            cityStock.addProperty("stockPosition", "");
            cityStock.addProperty("stockPositionTips", "");
            // a product on appointment: the tag and steps of the data file's "appointment" (the sale process floor)
            if (product.get("stock").getAsInt() == 0) {
                state.setting("appointment").getAsJsonObject().entrySet().forEach(e -> cityStock.add(e.getKey(), e.getValue()));
            }
            // a product on deposit: its deposit of the data file's "detailFloors"
            floors(state, product, "cityStock", cityStock);
            detail.add("cityStock", cityStock);
            // its second-hand good (the data file's "secondHandGoods"), the first store holding it ("storeStock")
            for (JsonElement e : state.setting("secondHandGoods").getAsJsonArray()) {
                if (e.getAsJsonObject().get("ppid").equals(product.get("ppid"))) {
                    JsonObject secondHand = new JsonObject();
                    secondHand.addProperty("price", e.getAsJsonObject().get("price").getAsBigDecimal());
                    JsonObject saleModel = new JsonObject();
                    saleModel.add("secondHand", secondHand);
                    detail.add("saleModel", saleModel);
                }
            }
            // and all the stores of its "storeStock" (the nearby store sheet): those holding it in stock (status 1),
            // the others out of stock (status 5), each with its real machine's picture when the store shows one;
            // the first in stock flagged nearest
            JsonObject held = state.setting("storeStock").getAsJsonObject().getAsJsonObject(product.get("ppid").getAsString());
            JsonArray shopList = new JsonArray();
            JsonObject nearShop = null;
            for (JsonElement e : state.setting("stores").getAsJsonArray()) {
                JsonObject store = e.getAsJsonObject();
                String id = store.get("id").getAsString();
                if (held != null && held.has(id)) {
                    boolean inStock = held.get(id).getAsInt() > 0;
                    JsonObject shop = new JsonObject();
                    shop.addProperty("id", id);
                    shop.add("name", store.get("name"));
                    shop.add("address", store.get("address"));
                    shop.add("openTime", store.get("openTime"));
                    shop.addProperty("status", inStock ? 1 : 5);
                    shop.addProperty("statusText", inStock ? "现货" : "缺货");
                    shop.addProperty("stockText", inStock ? "库存" + held.get(id).getAsInt() + "件" : "");
                    shop.addProperty("nearStoreFlag", inStock && nearShop == null);
                    if (store.has("realMachineImg")) {
                        shop.addProperty("realMachineImg", request.host() + store.get("realMachineImg").getAsString());
                    }
                    JsonObject business = new JsonObject();
                    business.add("statusText", store.get("statusText"));
                    business.add("openTime", store.get("openTime"));
                    shop.add("businessStatus", business);
                    shopList.add(shop);
                    nearShop = inStock && nearShop == null ? shop : nearShop;
                }
            }
            if (nearShop != null) {
                JsonObject shopStock = new JsonObject();
                shopStock.add("nearShop", nearShop);
                shopStock.add("shopList", shopList);
                detail.add("shopStock", shopStock);
            }
            // the stock at each address of the address book (the delivery floor of a signed-in user)
            JsonArray addressStock = new JsonArray();
            for (Object o : (List<?>) server.routeOf(ApiServer.API + "member/myAddress").handle(request)) {
                JsonObject address = (JsonObject) o;
                JsonObject stock = new JsonObject();
                stock.add("id", address.get("id"));
                stock.add("consignee", address.get("name"));
                stock.add("phone", address.get("phone"));
                stock.add("isDefault", address.get("isDefault"));
                stock.add("cityName", address.get("cityName"));
                stock.add("address", address.get("address"));
                stock.addProperty("canSelect", true);
                stock.add("status", cityStock.get("status"));
                stock.add("stockText", cityStock.get("statusText"));
                stock.addProperty("stockPosition", "");
                stock.addProperty("stockPositionTips", "");
                addressStock.add(stock);
            }
            detail.add("addressStock", addressStock);
            // the government coupon window of a product that the data file's "governmentCoupons" names
            JsonElement window = state.setting("governmentCoupons").getAsJsonObject().get(product.get("ppid").getAsString());
            if (window != null) {
                detail.add("governmentCouponWindow", window);
            }
            // the ways to deliver it (the spec chooser's delivery row): the data file's "distributions"
            detail.add("distribution", state.setting("distributions"));
            // its price after the discounts (the promotions dialog): the data file's "detailFloors"
            floors(state, product, "live", detail);
            return detail;
        });

        // The products recommended below a product's detail (ProductDetailModel.fetchGuessYouLike):
        // the other products of its category, ten a page from page 1, each with its one sku; asked
        // with no ppid (ApiRequests.getRecommendProducts, the cart's load-more), the products in stock.
        server.api("nocache/recommendProducts/v1", request -> {
            JsonObject main = request.param("ppid") == null ? null : requiredProduct(request, state, "ppid");
            int page = request.requiredInt("page");
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject product : state.products()) {
                if (main == null ? product.get("stock").getAsInt() > 0
                        : product.get("categoryId").equals(main.get("categoryId")) && !product.get("ppid").equals(main.get("ppid"))) {
                    others.add(product);
                }
            }
            if (page < 1) {
                throw new ApiServer.ApiError("页码有误：" + page);
            }
            return recommended(others, page, request.host());
        });

        // Reminds the user of a product on appointment when it comes, or books one on deposit
        // (ProductDetailModel.addDepositRemind); a product in stock, or one the user is reminded of already, is refused.
        server.api("querecord/addDepositRemind/v1", request -> {
            JsonObject product = requiredProduct(request, state, "ppid");
            JsonObject onDeposit = new JsonObject();
            floors(state, product, "cityStock", onDeposit);
            if (product.get("stock").getAsInt() > 0 && !onDeposit.has("isDeposit")) {
                throw new ApiServer.ApiError("该商品有货，无需预约");
            }
            synchronized (depositReminders) {
                if (!depositReminders.computeIfAbsent(product.get("ppid").getAsString(), k -> new LinkedHashSet<>())
                        .add(reminderKey(request))) {
                    throw new ApiServer.ApiError("您已预约过该商品");
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("isRemind", true);
            answer.addProperty("message", product.get("name").getAsString() + " 到货后将第一时间提醒您");
            return answer;
        });

        // The coupon recommended beside a product (ProductDetailModel.fetchRecommendCoupon): the
        // rule of the data file's "categoryCoupons" for the category cid or the nearest one above it.
        server.api("youhuima/getRecommendCoupon/v1", request -> {
            JsonObject byCategory = state.setting("categoryCoupons").getAsJsonObject();
            int id = requiredCategory(request, state, "cid");
            while (id != 0 && !byCategory.has(String.valueOf(id))) {
                int parent = 0;
                for (JsonObject category : state.categories()) {
                    if (category.get("id").getAsInt() == id) {
                        parent = category.get("parentId").getAsInt();
                    }
                }
                id = parent;
            }
            if (id != 0) {
                String ruleCode = byCategory.get(String.valueOf(id)).getAsString();
                for (JsonElement e : state.setting("couponRules").getAsJsonArray()) {
                    JsonObject rule = e.getAsJsonObject();
                    if (rule.get("ruleCode").getAsString().equals(ruleCode)) {
                        JsonObject coupon = new JsonObject();
                        coupon.addProperty("ruleCode", ruleCode);
                        coupon.addProperty("title", rule.get("name").getAsString());
                        coupon.addProperty("content", rule.get("limitPrice").getAsString());
                        coupon.addProperty("price", rule.get("price").getAsString());
                        return coupon;
                    }
                }
            }
            throw new ApiServer.ApiError(404, "该分类没有优惠券：" + request.param("cid"));
        });

        // A product's introduction page (ProductDetailModel.fetchDetailIntroduction).
        server.api("cc/products/detailIntroduction/v2", request -> {
            JsonObject product = requiredProduct(request, state, "ppid");
            JsonObject introduction = new JsonObject();
            introduction.addProperty("introductionUrl", request.host() + "/product/" + product.get("ppid").getAsString() + "/introduction");
            return introduction;
        });

        // The skus of a product: every product of the same productId, with its stock state
        // (1 in stock, 5 on back order) (ProductDetailModel.fetchSkus).
        server.api("products/getSkus/v1", request -> {
            JsonObject product = requiredProduct(request, state, "ppid");
            JsonArray skus = new JsonArray();
            for (JsonObject other : state.products()) {
                if (other.get("productId").getAsInt() == product.get("productId").getAsInt()) {
                    JsonObject sku = new JsonObject();
                    sku.addProperty("ppid", other.get("ppid").getAsInt());
                    sku.addProperty("stockStatus", other.get("stock").getAsInt() > 0 ? 1 : 5);
                    skus.add(sku);
                }
            }
            return skus;
        });

        // The specs of a product (ProductDetailModel.changeProductSpec): one spec, the version,
        // whose options are the products of the same productId, each named by the last word of
        // its name, the asked one selected.
        server.api("cc/products/changeSpec/v1", request -> {
            JsonObject product = requiredProduct(request, state, "ppid");
            JsonObject spec = simpleDetail(request, product);
            JsonArray options = new JsonArray();
            for (JsonObject other : state.products()) {
                if (other.get("productId").getAsInt() == product.get("productId").getAsInt()) {
                    String name = other.get("name").getAsString();
                    JsonObject option = new JsonObject();
                    option.addProperty("ppid", other.get("ppid").getAsInt());
                    option.addProperty("value", name.substring(name.lastIndexOf(' ') + 1));
                    option.addProperty("standId", 1);
                    option.addProperty("detailId", options.size() + 1);
                    option.addProperty("enable", true);
                    option.addProperty("selected", other.get("ppid").getAsString().equals(product.get("ppid").getAsString()));
                    options.add(option);
                }
            }
            JsonObject version = new JsonObject();
            version.addProperty("name", "版本");
            version.add("list", options);
            JsonArray skus = new JsonArray();
            skus.add(version);
            spec.add("sku", skus);
            return spec;
        });

        // The AI's reply to a question (BaseAIResponseLoader): the products of the question's
        // ppids (or of its productId) with their prices, the cheapest named; a finished reply
        // (status 2), the same id for the same question.
        server.api("cloudapi_nc/zeus/api/ai/getReply/v1", request -> {
            JsonObject question = request.json() == null ? new JsonObject() : request.json().getAsJsonObject();
            List<JsonObject> products = new ArrayList<>();
            if (question.has("ppids") && question.get("ppids").isJsonArray()) {
                for (JsonElement ppid : question.getAsJsonArray("ppids")) {
                    JsonObject product = state.product(ppid.getAsString());
                    if (product == null) {
                        throw new ApiServer.ApiError(404, "商品不存在：" + ppid.getAsString());
                    }
                    products.add(product);
                }
            } else if (question.has("productId") && question.get("productId").getAsInt() > 0) {
                for (JsonObject product : state.products()) {
                    if (product.get("productId").getAsInt() == question.get("productId").getAsInt()) {
                        products.add(product);
                    }
                }
            }
            if (products.isEmpty()) {
                throw new ApiServer.ApiError("没有找到问题中的商品：" + question);
            }
            StringBuilder thinking = new StringBuilder("<think>对比");
            StringBuilder answer = new StringBuilder();
            JsonObject cheapest = products.get(0);
            JsonObject dearest = products.get(0);
            for (JsonObject product : products) {
                thinking.append(product == products.get(0) ? "" : "、").append(product.get("name").getAsString());
                answer.append(product.get("name").getAsString()).append("：¥").append(product.get("price").getAsString()).append('\n');
                if (product.get("price").getAsDouble() < cheapest.get("price").getAsDouble()) {
                    cheapest = product;
                }
                if (product.get("price").getAsDouble() > dearest.get("price").getAsDouble()) {
                    dearest = product;
                }
            }
            thinking.append("的价格</think>");
            if (cheapest != dearest) {
                answer.append(cheapest.get("name").getAsString()).append(" 最便宜，比 ").append(dearest.get("name").getAsString())
                        .append(" 便宜 ¥").append(String.format(java.util.Locale.ROOT, "%.2f",
                                dearest.get("price").getAsDouble() - cheapest.get("price").getAsDouble()));
            }
            JsonObject reply = new JsonObject();
            synchronized (aiReplyIds) {
                reply.addProperty("replyId", aiReplyIds.computeIfAbsent(question.toString(), key -> aiReplyIds.size() + 1));
            }
            reply.addProperty("status", 2);
            reply.addProperty("content", thinking + answer.toString().trim());
            return reply;
        });

        // Whether a reply was useful (1), not (0), or not told yet (-1); and telling it.
        server.api("cloudapi_nc/zeus/api/ai/getUse/v1", request -> {
            synchronized (aiReplyIds) {
                return aiReplyUses.getOrDefault(request.requiredInt("replyId"), -1);
            }
        });
        server.api("cloudapi_nc/zeus/api/ai/use/v1", request -> {
            int replyId = request.requiredInt("replyId");
            int use = request.requiredInt("use");
            synchronized (aiReplyIds) {
                if (!aiReplyIds.containsValue(replyId)) {
                    throw new ApiServer.ApiError(404, "回复不存在：" + replyId);
                }
                aiReplyUses.put(replyId, use);
            }
            return true;
        });

        // The search list (ProductSearchModel.searchProducts): the products whose name holds the
        // keyword (case ignored), or those of the category productId, or of the coll's category
        // (its first part) and its sub-categories, ten a page from page 1; a keyword and category
        // all empty finds nothing. The coll's last three parts are the sort id (2: by price), its
        // order (1 lowest first, 2 highest first) and the price range "low_high" (0: no bound); the
        // parts between the first and those three are the screenings' choices, "_"-joined, in the
        // screenings' order: the "分类" screening (the categories of the products found) keeps those
        // of the category ids given, the "库存" screening (有货 1, 缺货 2, as the products found hold
        // them) those of the stock given. The searchTypes are the kinds the products found come in:
        // 新机 (1) and, where the data file's "secondHandGoods" holds some of them, 二手 (3); the
        // searchType 3 lists those second-hand goods (one piece each, at their price) instead.
        server.api("products/search/v1", request -> {
            String keyword = request.param("keyword") == null ? "" : request.param("keyword").trim().toLowerCase();
            String category = request.param("productId") == null ? "" : request.param("productId").trim();
            String[] coll = (request.param("coll") == null ? "" : request.param("coll")).split("-");
            boolean secondHand = "3".equals(request.param("searchType"));
            int page = request.param("page") == null ? 1 : request.requiredInt("page");
            if (page < 1) {
                throw new ApiServer.ApiError("页码有误：" + page);
            }
            int collCategory = number(coll[0]);
            int sortId = coll.length >= 4 ? number(coll[coll.length - 3]) : 0;
            int sortOrder = coll.length >= 4 ? number(coll[coll.length - 2]) : 0;
            String[] range = coll.length >= 4 ? coll[coll.length - 1].split("_") : new String[0];
            double low = range.length > 0 ? number(range[0]) : 0;
            double high = range.length > 1 ? number(range[1]) : 0;
            List<String> chosen = new ArrayList<>();
            List<String> chosenStock = new ArrayList<>();
            for (int i = 1; i < coll.length - 3 && i <= 2; i++) {
                if (number(coll[i]) != 0 || coll[i].contains("_")) {
                    (i == 1 ? chosen : chosenStock).addAll(List.of(coll[i].split("_")));
                }
            }
            List<JsonObject> matched = new ArrayList<>();
            for (JsonObject product : state.products()) {
                boolean byKeyword = !keyword.isEmpty() && product.get("name").getAsString().toLowerCase().contains(keyword);
                boolean byCategory = !category.isEmpty() && category.equals(product.get("categoryId").getAsString());
                boolean byColl = collCategory > 0 && inCategory(state, product, collCategory);
                if (byKeyword || byCategory || byColl) {
                    matched.add(product);
                }
            }
            // The goods listed: the products matched, or their second-hand goods (one piece each).
            List<JsonObject> goods = new ArrayList<>();
            boolean anySecondHand = false;
            for (JsonObject product : matched) {
                for (JsonElement e : state.setting("secondHandGoods").getAsJsonArray()) {
                    JsonObject used = e.getAsJsonObject();
                    if (used.get("ppid").getAsString().equals(product.get("ppid").getAsString())) {
                        anySecondHand = true;
                        if (secondHand) {
                            JsonObject item = product.deepCopy();
                            item.addProperty("price", used.get("price").getAsString());
                            item.addProperty("stock", 1);
                            goods.add(item);
                        }
                    }
                }
                if (!secondHand) {
                    goods.add(product);
                }
            }
            List<JsonObject> found = new ArrayList<>();
            JsonArray categoryValues = new JsonArray();
            List<String> categoryIds = new ArrayList<>();
            JsonArray stockValues = new JsonArray();
            for (JsonObject product : goods) {
                double price = product.get("price").getAsDouble();
                String categoryId = product.get("categoryId").getAsString();
                String stock = product.get("stock").getAsInt() > 0 ? "1" : "2";
                if (!categoryIds.contains(categoryId)) {
                    categoryIds.add(categoryId);
                    for (JsonObject c : state.categories()) {
                        if (c.get("id").getAsString().equals(categoryId)) {
                            JsonObject value = new JsonObject();
                            value.addProperty("id", categoryId);
                            value.addProperty("name", c.get("name").getAsString());
                            categoryValues.add(value);
                        }
                    }
                }
                JsonObject stockValue = new JsonObject();
                stockValue.addProperty("id", stock);
                stockValue.addProperty("name", "1".equals(stock) ? "有货" : "缺货");
                if (!stockValues.contains(stockValue)) {
                    stockValues.add(stockValue);
                }
                if (price >= low && (high <= 0 || price <= high) && (chosen.isEmpty() || chosen.contains(categoryId))
                        && (chosenStock.isEmpty() || chosenStock.contains(stock))) {
                    found.add(product);
                }
            }
            if (sortId == 2 && (sortOrder == 1 || sortOrder == 2)) {
                found.sort((a, b) -> (sortOrder == 1 ? 1 : -1) * Double.compare(a.get("price").getAsDouble(), b.get("price").getAsDouble()));
            }
            int pageSize = 10;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
                JsonObject product = found.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("id", product.get("ppid").getAsString());
                item.addProperty("ppid", product.get("ppid").getAsString());
                item.addProperty("productId", product.get("productId").getAsString());
                item.addProperty("name", product.get("name").getAsString());
                item.addProperty("price", product.get("price").getAsString());
                item.addProperty("imagePath", request.host() + product.get("image").getAsString());
                item.addProperty("url", request.linkHost() + "/product/" + product.get("ppid").getAsString());
                list.add(item);
            }
            JsonObject productBean = new JsonObject();
            productBean.add("list", list);
            productBean.addProperty("totalCount", found.size());
            productBean.addProperty("totalPage", (found.size() + pageSize - 1) / pageSize);
            productBean.addProperty("currentPage", page);
            JsonObject entity = new JsonObject();
            entity.add("product", productBean);
            JsonArray sorts = new JsonArray();
            sorts.add(sort(1, "综合", 0));
            sorts.add(sort(2, "价格", 1, 2));
            entity.add("sort", sorts);
            JsonArray screening = new JsonArray();
            JsonObject categories = new JsonObject();
            categories.addProperty("id", 1);
            categories.addProperty("name", "分类");
            categories.add("value", categoryValues);
            screening.add(categories);
            JsonObject stocks = new JsonObject();
            stocks.addProperty("id", 2);
            stocks.addProperty("name", "库存");
            stocks.add("value", stockValues);
            screening.add(stocks);
            entity.add("screening", screening);
            JsonArray types = new JsonArray();
            if (!matched.isEmpty()) {
                types.add(searchType("新机", 1));
            }
            if (anySecondHand) {
                types.add(searchType("二手", 3));
            }
            entity.add("searchTypes", types);
            return entity;
        });

        // The search list's ads of a keyword (the data file's "searchAds", keyword case ignored):
        // its ads placed in the list ("ads", each at its 1-based location), and its top ad ("topAd";
        // none when the keyword has none).
        server.api("search/getSearchAdvertise/v1", request -> {
            JsonObject ads = searchAds(state, request.param("keyword"));
            JsonArray list = ads.has("ads") ? ads.getAsJsonArray("ads") : new JsonArray();
            for (JsonObject ad : elements(list)) {
                for (String picture : List.of("mcrossImage", "mverticalImage")) {
                    if (ad.has(picture)) {
                        ad.addProperty(picture, request.host() + ad.get(picture).getAsString());
                    }
                }
            }
            return list;
        });
        // The top ad: its tabs, each with its ads (name, picture, link), and the icon and link of
        // the button beside the tabs; its pictures on this server.
        server.api("search/getSearchTopAd", request -> {
            JsonObject ads = searchAds(state, request.param("keyword"));
            if (!ads.has("topAd")) {
                return new JsonObject();
            }
            JsonObject top = ads.getAsJsonObject("topAd");
            if (top.has("tabIcon")) {
                top.addProperty("tabIcon", request.host() + top.get("tabIcon").getAsString());
            }
            for (JsonObject tab : elements(top.has("tabs") ? top.getAsJsonArray("tabs") : new JsonArray())) {
                for (JsonObject ad : elements(tab.has("ads") ? tab.getAsJsonArray("ads") : new JsonArray())) {
                    if (ad.has("image")) {
                        ad.addProperty("image", request.host() + ad.get("image").getAsString());
                    }
                }
            }
            return top;
        });

        // The list's special prices (ProductSearchModel.loadSpecialPrices) and statuses
        // (PririlixCommonRepository.fetchBestDiscountProducts) of the ppids asked, comma-joined: the
        // product's price, and "暂时缺货" for a product out of stock; an unknown ppid is left out.
        server.api("nc/products/getSpecialPrice/v1", request -> {
            JsonArray prices = new JsonArray();
            for (String ppid : request.required("ppids").split(",")) {
                JsonObject product = state.product(ppid.trim());
                if (product != null) {
                    JsonObject price = new JsonObject();
                    price.addProperty("ppid", ppid.trim());
                    price.addProperty("specialPrice", product.get("price").getAsString());
                    price.addProperty("marketPrice", product.get("price").getAsString());
                    prices.add(price);
                }
            }
            return prices;
        });
        server.api("nc/products/getBestDiscount/v1", request -> {
            JsonArray statuses = new JsonArray();
            for (String ppid : request.required("ppids").split(",")) {
                JsonObject product = state.product(ppid.trim());
                if (product != null) {
                    JsonObject status = new JsonObject();
                    status.addProperty("ppid", ppid.trim());
                    status.addProperty("text", product.get("stock").getAsInt() > 0 ? "" : "暂时缺货");
                    statuses.add(status);
                }
            }
            return statuses;
        });

        // The waterfall beside a product (ProductDetailModel.fetchWaterfallProducts): the other
        // products of its category, ten a page from page 1.
        server.api("nocache/recommend/waterfallFlow/products/v1", request -> {
            JsonObject main = requiredProduct(request, state, "ppid");
            int page = request.param("page") == null ? 1 : request.requiredInt("page");
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject product : state.products()) {
                if (product.get("categoryId").equals(main.get("categoryId")) && !product.get("ppid").equals(main.get("ppid"))) {
                    others.add(product);
                }
            }
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * 10; i >= 0 && i < Math.min(others.size(), page * 10); i++) {
                JsonObject record = new JsonObject();
                record.addProperty("ppid", others.get(i).get("ppid").getAsString());
                record.addProperty("productName", others.get(i).get("name").getAsString());
                record.addProperty("price", others.get(i).get("price").getAsString());
                record.addProperty("imagePath", request.host() + others.get(i).get("image").getAsString());
                records.add(record);
            }
            JsonObject result = new JsonObject();
            result.addProperty("current", page);
            result.add("records", records);
            return result;
        });

        // A product's city detail (ProductDetailModel.fetchCityDetail): its recommended package,
        // the product with every accessory (category 3 and below) in stock, when it isn't one.
        server.api("cc/products/productCityDetail/v4", request -> {
            JsonObject product = requiredProduct(request, state, "ppid");
            JsonArray packages = new JsonArray();
            List<JsonObject> accessories = new ArrayList<>();
            for (JsonObject other : state.products()) {
                if (inCategory(state, other, 3) && other.get("stock").getAsInt() > 0) {
                    accessories.add(other);
                }
            }
            if (!inCategory(state, product, 3) && !accessories.isEmpty()) {
                JsonObject pack = new JsonObject();
                int id = 7000 + product.get("productId").getAsInt();
                pack.addProperty("id", id);
                pack.addProperty("groupId", id);
                pack.addProperty("name", product.get("name").getAsString() + " 套餐");
                pack.addProperty("selectSelfPick", false);
                pack.addProperty("isShowTag", false);
                pack.add("mainGood", packageGood(request, product));
                JsonArray goods = new JsonArray();
                java.math.BigDecimal total = product.get("price").getAsBigDecimal();
                for (JsonObject accessory : accessories) {
                    goods.add(packageGood(request, accessory));
                    total = total.add(accessory.get("price").getAsBigDecimal());
                }
                pack.add("goodsList", goods);
                // its price, the sum of its goods' prices, nothing taken off (ProductPackageBean.getBean reads reducedPrice)
                pack.addProperty("price", total.setScale(2).toPlainString());
                pack.addProperty("originalPrice", total.setScale(2).toPlainString());
                pack.addProperty("reducedPrice", "0.00");
                packages.add(pack);
            }
            JsonObject detail = new JsonObject();
            detail.add("packagesList", packages);
            // The recommended accessories floor: the accessories in stock, for a product that isn't one.
            JsonArray accessoryList = new JsonArray();
            for (JsonObject accessory : inCategory(state, product, 3) ? new ArrayList<JsonObject>() : accessories) {
                JsonObject item = new JsonObject();
                item.addProperty("ppid", accessory.get("ppid").getAsInt());
                item.addProperty("name", accessory.get("name").getAsString());
                item.addProperty("price", accessory.get("price").getAsString());
                item.addProperty("imagePath", request.host() + accessory.get("image").getAsString());
                accessoryList.add(item);
            }
            JsonObject recommended = new JsonObject();
            recommended.addProperty("name", "推荐配件");
            // its 查看更多: the list of the accessories' category (its coll: no filter, default sort, any price)
            recommended.addProperty("link", request.linkHost() + "/list/3-0-0-0-0");
            recommended.add("list", accessoryList);
            detail.add("accessories", recommended);
            // The instalment floor: each way of the settings' "instalments" with the product's price
            // paid over each of its months.
            JsonObject instalments = state.setting("instalments").getAsJsonObject();
            java.math.BigDecimal price = new java.math.BigDecimal(product.get("price").getAsString());
            JsonArray stages = new JsonArray();
            java.math.BigDecimal least = price;
            for (JsonElement e : instalments.getAsJsonArray("stages")) {
                JsonObject stage = new JsonObject();
                stage.addProperty("name", e.getAsJsonObject().get("name").getAsString());
                stage.addProperty("type", e.getAsJsonObject().get("type").getAsString());
                JsonArray months = new JsonArray();
                for (JsonElement month : e.getAsJsonObject().getAsJsonArray("months")) {
                    java.math.BigDecimal pay = price.divide(month.getAsBigDecimal(), 2, java.math.RoundingMode.UP);
                    least = least.min(pay);
                    JsonObject row = new JsonObject();
                    row.addProperty("month", month.getAsInt());
                    row.addProperty("monthPay", pay);
                    row.addProperty("monthPays", "¥" + pay.toPlainString() + " x " + month.getAsInt() + "期");
                    row.addProperty("description", "共" + month.getAsInt() + "期");
                    months.add(row);
                }
                stage.add("list", months);
                stages.add(stage);
            }
            JsonObject instalment = new JsonObject();
            instalment.addProperty("name", instalments.get("name").getAsString());
            instalment.addProperty("tag", instalments.get("tag").getAsString());
            instalment.addProperty("description", "¥" + least.toPlainString() + "起");
            instalment.add("detail", stages);
            detail.add("instalment", instalment);
            // its ad below the main picture and its promotions: the data file's "detailFloors"
            floors(state, product, "city", detail);
            return detail;
        });

        // The short detail of a package's product, or of a product recommended beside a main
        // product (SimpleProDetailModel).
        server.api("package/simple/detail", request -> simpleDetail(request, requiredProduct(request, state, "skuId")));
        server.api("shunshoumai/product/detail", request -> {
            requiredProduct(request, state, "mainPpid");
            return simpleDetail(request, requiredProduct(request, state, "recommendPpid"));
        });

        // A demo machine's product for the show screen (ShowPlayModel); the path is built on the
        // base URL, which already ends in /web/api/.
        server.route(ApiServer.API + "web/api/products/goodsInfoApp/v1", request -> {
            JsonObject product = requiredProduct(request, state, "ppid");
            JsonObject goods = new JsonObject();
            goods.addProperty("productName", product.get("name").getAsString());
            goods.addProperty("price", product.get("price").getAsString());
            goods.addProperty("config", categoryName(state, product.get("categoryId").getAsInt()));
            return goods;
        });

        // The search page's suggestions for a word being typed (SearchHistoryModel.getRecommendSearch):
        // the names of the products that hold it, at most count of them.
        server.api("search/recommendSearch/v2", request -> {
            String keyword = request.required("keyword").toLowerCase();
            int count = Integer.parseInt(request.required("count"));
            JsonArray words = new JsonArray();
            for (JsonObject product : state.products()) {
                if (words.size() < count && product.get("name").getAsString().toLowerCase().contains(keyword)) {
                    JsonObject word = new JsonObject();
                    word.addProperty("name", product.get("name").getAsString());
                    word.addProperty("brandMonopoly", false);
                    words.add(word);
                }
            }
            return words;
        });

        // The brands with repair points (BrandModel.getMaintenanceBrands): each brand of the
        // "repairBrands" setting that has stores, with its factory service, the store of its points
        // nearest the position sent ("lng,lat"; the first without one) and all its points.
        server.api("brand/maintenance", request -> {
            String position = request.param("position");
            JsonArray records = new JsonArray();
            for (JsonElement e : state.setting("repairBrands").getAsJsonArray()) {
                JsonObject brand = e.getAsJsonObject();
                JsonArray positions = new JsonArray();
                JsonObject nearest = null;
                double nearestDistance = Double.MAX_VALUE;
                for (JsonElement id : brand.getAsJsonArray("storeIds")) {
                    for (JsonElement element : state.setting("stores").getAsJsonArray()) {
                        JsonObject store = element.getAsJsonObject();
                        if (store.get("id").getAsInt() != id.getAsInt()) {
                            continue;
                        }
                        JsonObject point = new JsonObject();
                        point.addProperty("name", store.get("name").getAsString());
                        point.addProperty("url", request.host() + "/img/store" + store.get("id").getAsInt() + ".png");
                        point.addProperty("maintenanceLink", request.linkHost() + "/store/shopdetail.aspx?id=" + store.get("id").getAsInt());
                        positions.add(point);
                        double distance = 0;
                        if (position != null && position.contains(",")) {
                            String[] lngLat = position.split(",", -1); // "," when the location is not known
                            try {
                                distance = Math.hypot(Double.parseDouble(lngLat[0]) - store.get("lng").getAsDouble(),
                                        Double.parseDouble(lngLat[1]) - store.get("lat").getAsDouble());
                            } catch (NumberFormatException unknown) {
                                distance = 0;
                            }
                        }
                        if (nearest == null || distance < nearestDistance) {
                            nearest = store;
                            nearestDistance = distance;
                        }
                    }
                }
                if (nearest == null) {
                    continue;
                }
                String more = request.linkHost() + "/after-service/brandsService?brandId=" + brand.get("brandId").getAsInt();
                JsonObject station = new JsonObject();
                station.addProperty("id", nearest.get("id").getAsInt());
                station.addProperty("name", nearest.get("name").getAsString());
                station.addProperty("position", nearest.get("address").getAsString());
                station.addProperty("openTime", nearest.get("openTime").getAsString());
                station.addProperty("distance", nearestDistance > 0 ? String.format(java.util.Locale.ROOT, "%.1fkm", nearestDistance * 111) : "");
                station.addProperty("moreStationLink", more);
                JsonObject status = new JsonObject();
                status.addProperty("status", nearest.get("status").getAsInt());
                status.addProperty("statusText", nearest.get("statusText").getAsString());
                status.addProperty("openTime", nearest.get("openTime").getAsString());
                station.add("businessStatus", status);
                JsonObject factory = new JsonObject();
                factory.addProperty("name", brand.get("factory").getAsString());
                factory.addProperty("brandId", brand.get("brandId").getAsInt());
                factory.addProperty("brandName", brand.get("brandName").getAsString());
                factory.addProperty("moreStationLink", more);
                JsonObject record = new JsonObject();
                record.addProperty("brandId", brand.get("brandId").getAsInt());
                record.addProperty("brandName", brand.get("brandName").getAsString());
                record.add("brandServiceBo", factory);
                record.add("maintainStation", station);
                record.add("positions", positions);
                records.add(record);
            }
            JsonObject answer = new JsonObject();
            answer.add("records", records);
            return answer;
        });

        // The products found for a picture (ImageSearchModel): those whose picture is the one asked for.
        server.api("products/imageSearch/v1", request -> {
            String image = request.required("image");
            JsonArray found = new JsonArray();
            for (JsonObject product : state.products()) {
                if (image.endsWith(product.get("image").getAsString())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("ppid", product.get("ppid").getAsString());
                    item.addProperty("name", product.get("name").getAsString());
                    item.addProperty("price", product.get("price").getAsString());
                    found.add(item);
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("currentPage", 1);
            bean.addProperty("totalPage", 1);
            bean.addProperty("totalCount", found.size());
            bean.add("porductList", found);
            return bean;
        });

        // A product's comments, a page at a time (ProductDetailCommentModel).
        server.api("nc/products/proComments/v2", request -> {
            // the product's id (the detail's comment link sends its productId), or one of its ppids
            String ppid = request.required("productId");
            int page = Math.max(1, request.requiredInt("page"));
            int size = Math.max(1, request.requiredInt("pageSize"));
            List<JsonObject> own = new ArrayList<>();
            synchronized (commentLock) {
                for (JsonObject comment : comments(state)) {
                    JsonObject of = state.product(comment.get("ppid").getAsString());
                    if (comment.get("ppid").getAsString().equals(ppid)
                            || (of != null && of.get("productId").getAsString().equals(ppid))) {
                        own.add(comment);
                    }
                }
            }
            // The screen's tabs, by type: all, good (4-5 stars), medium (3), poor (1-2), with pictures.
            String[] names = {"全部", "好评", "中评", "差评", "有图"};
            int type = request.param("type") == null ? 1 : Integer.parseInt(request.param("type"));
            JsonArray labels = new JsonArray();
            List<JsonObject> shown = new ArrayList<>();
            for (int t = 1; t <= names.length; t++) {
                int total = 0;
                for (JsonObject comment : own) {
                    int stars = comment.get("stars").getAsInt();
                    boolean of = t == 1 || (t == 2 && stars >= 4) || (t == 3 && stars == 3) || (t == 4 && stars <= 2)
                            || (t == 5 && comment.has("images"));
                    if (of) {
                        total++;
                        if (t == type) shown.add(comment);
                    }
                }
                JsonObject label = new JsonObject();
                label.addProperty("name", names[t - 1]);
                label.addProperty("type", t);
                label.addProperty("total", total);
                label.addProperty("totalText", String.valueOf(total));
                labels.add(label);
            }
            if ("1".equals(request.param("sortByTime"))) { // by time: the newest first, else as the data file lists them
                shown.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
                list.add(commentBean(request, shown.get(i)));
            }
            JsonObject data = new JsonObject();
            data.addProperty("currentPage", page);
            data.addProperty("totalPage", (shown.size() + size - 1) / size);
            data.addProperty("hideSize", 0);
            data.add("list", list);
            data.add("label", labels);
            data.add("tags", new JsonArray());
            return data;
        });

        // A comment with its replies, a page at a time (ProductCommentModel.loadReplies).
        server.api("reviews/getByReviewId/v2", request -> {
            JsonObject comment = requiredComment(state, request.required("id"));
            int page = Math.max(1, request.requiredInt("page"));
            int size = Math.max(1, request.requiredInt("pageSize"));
            synchronized (commentLock) {
                JsonArray replies = comment.getAsJsonArray("replies");
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(replies.size(), page * size); i++) {
                    list.add(replies.get(i));
                }
                JsonObject reviewReply = new JsonObject();
                reviewReply.addProperty("currentPage", page);
                reviewReply.addProperty("totalPage", (replies.size() + size - 1) / size);
                reviewReply.add("list", list);
                JsonObject entity = new JsonObject();
                entity.addProperty("id", comment.get("id").getAsString());
                entity.addProperty("userName", comment.get("userName").getAsString());
                entity.addProperty("content", comment.get("content").getAsString());
                entity.addProperty("star", comment.get("stars").getAsInt());
                entity.addProperty("timeStr", comment.get("time").getAsString());
                entity.addProperty("replyConut", replies.size());
                entity.addProperty("good", comment.get("praise").getAsInt());
                entity.add("reviewReply", reviewReply);
                return entity;
            }
        });

        // A reply to a comment or to one of its replies (ProductCommentModel.loadReplyDetail).
        server.api("reviews/commitReply/v1", request -> {
            String id = request.required("id");
            String content = request.required("content").trim();
            if (content.isEmpty()) {
                throw new ApiServer.ApiError(1, "回复内容不能为空");
            }
            synchronized (commentLock) {
                JsonObject comment = commentOf(state, id);
                if (comment == null) {
                    throw new ApiServer.ApiError(404, "评论不存在：" + id);
                }
                JsonArray replies = comment.getAsJsonArray("replies");
                JsonObject reply = new JsonObject();
                reply.addProperty("id", comment.get("id").getAsString() + "-" + (replies.size() + 1));
                reply.addProperty("parentId", comment.get("id").getAsString());
                reply.addProperty("isSubReply", !id.equals(comment.get("id").getAsString()));
                reply.addProperty("userName", "我");
                reply.addProperty("isMyselfComment", true);
                reply.addProperty("content", content);
                reply.addProperty("addTimeStr", "刚刚");
                reply.addProperty("praiseCount", 0);
                replies.add(reply);
                return reply;
            }
        });

        // One reply of a comment (ProductCommentModel.loadSubReplies).
        server.api("reviews/getByReviewReplyId/v1", request -> {
            String replyId = request.required("replyId");
            synchronized (commentLock) {
                JsonObject comment = requiredComment(state, request.required("reviewId"));
                for (JsonObject reply : elements(comment.getAsJsonArray("replies"))) {
                    if (reply.get("id").getAsString().equals(replyId)) {
                        return reply;
                    }
                }
            }
            throw new ApiServer.ApiError(404, "回复不存在：" + replyId);
        });

        // A praise of a comment or a reply (ProductCommentModel.loadReplyContent).
        server.api("reviews/upVote/v1", request -> {
            String id = request.required("id");
            synchronized (commentLock) {
                JsonObject comment = commentOf(state, id);
                if (comment == null) {
                    throw new ApiServer.ApiError(404, "评论不存在：" + id);
                }
                JsonObject target = comment;
                for (JsonObject reply : elements(comment.getAsJsonArray("replies"))) {
                    if (reply.get("id").getAsString().equals(id)) {
                        target = reply;
                    }
                }
                String key = target == comment ? "praise" : "praiseCount";
                target.addProperty(key, target.get(key).getAsInt() + 1);
                return String.valueOf(target.get(key).getAsInt());
            }
        });

        // The products compared before, newest first.
        server.api("contrast/history/v1", request -> {
            List<String> ppids;
            synchronized (compareHistory) {
                ppids = new ArrayList<>(compareHistory);
            }
            JsonArray list = new JsonArray();
            for (int i = ppids.size() - 1; i >= 0; i--) {
                list.add(sourceData(request, state.product(ppids.get(i))));
            }
            return list;
        });
    }

    /** The data file's comments ("comments" setting), each given an empty reply list once. */
    private List<JsonObject> comments(ServerState state) {
        JsonElement setting = state.setting("comments");
        List<JsonObject> list = setting == null ? new ArrayList<>() : elements(setting.getAsJsonArray());
        for (JsonObject comment : list) {
            if (!comment.has("replies")) {
                comment.add("replies", new JsonArray());
            }
            if (!comment.has("praise")) {
                comment.addProperty("praise", 0);
            }
        }
        return list;
    }

    /** The comment with this id, or the comment holding the reply with this id; else null. */
    private JsonObject commentOf(ServerState state, String id) {
        for (JsonObject comment : comments(state)) {
            if (comment.get("id").getAsString().equals(id)) {
                return comment;
            }
            for (JsonObject reply : elements(comment.getAsJsonArray("replies"))) {
                if (reply.get("id").getAsString().equals(id)) {
                    return comment;
                }
            }
        }
        return null;
    }

    private JsonObject requiredComment(ServerState state, String id) throws ApiServer.ApiError {
        synchronized (commentLock) {
            for (JsonObject comment : comments(state)) {
                if (comment.get("id").getAsString().equals(id)) {
                    return comment;
                }
            }
        }
        throw new ApiServer.ApiError(404, "评论不存在：" + id);
    }

    /** Who asks: the signed-in user, or else the device. */
    private static String reminderKey(ApiServer.Request request) {
        String user = request.header("Authorization");
        return user != null && !user.isEmpty() ? user : "device:" + request.header("UUID");
    }

    private static JsonObject commentBean(ApiServer.Request request, JsonObject comment) {
        JsonObject bean = new JsonObject();
        if (comment.has("images")) {
            JsonArray files = new JsonArray();
            for (JsonElement image : comment.getAsJsonArray("images")) {
                JsonObject file = new JsonObject();
                file.addProperty("image", request.host() + image.getAsString());
                file.addProperty("type", 1);
                files.add(file);
            }
            bean.add("files", files);
        }
        bean.addProperty("id", comment.get("id").getAsString());
        bean.addProperty("userName", comment.get("userName").getAsString());
        bean.addProperty("content", comment.get("content").getAsString());
        bean.addProperty("stars", comment.get("stars").getAsInt());
        bean.addProperty("commentTime", comment.get("time").getAsString());
        bean.addProperty("replyCount", comment.getAsJsonArray("replies").size());
        bean.addProperty("praiseCount", comment.get("praise").getAsInt());
        bean.addProperty("itemType", 1);
        return bean;
    }

    /** The part ("static", "cityStock", "city", "live") of the data file's "detailFloors" of the product, added to its detail. */
    private static void floors(ServerState state, JsonObject product, String part, JsonObject detail) {
        JsonObject floors = state.setting("detailFloors").getAsJsonObject().getAsJsonObject(product.get("ppid").getAsString());
        if (floors != null && floors.has(part)) {
            floors.getAsJsonObject(part).entrySet().forEach(e -> detail.add(e.getKey(), e.getValue()));
        }
    }

    private static JsonObject simpleDetail(ApiServer.Request request, JsonObject product) {
        JsonObject detail = new JsonObject();
        detail.addProperty("ppid", product.get("ppid").getAsString());
        detail.addProperty("productName", product.get("name").getAsString());
        detail.addProperty("price", product.get("price").getAsString());
        JsonArray pictures = new JsonArray();
        pictures.add(request.host() + product.get("image").getAsString());
        detail.add("pictures", pictures);
        // the chosen spec is the last word of the name (as the spec chooser names its options);
        // the params are the product's own fields
        String name = product.get("name").getAsString();
        JsonArray specs = new JsonArray();
        specs.add(name.substring(name.lastIndexOf(' ') + 1));
        detail.add("selectedSpecs", specs);
        JsonArray params = new JsonArray();
        params.add(param("型号", name, false));
        params.add(param("库存", product.get("stock").getAsString(), false));
        detail.add("params", params);
        return detail;
    }

    private static JsonObject packageGood(ApiServer.Request request, JsonObject product) {
        JsonObject good = new JsonObject();
        good.addProperty("ppid", product.get("ppid").getAsInt());
        good.addProperty("name", product.get("name").getAsString());
        good.addProperty("picUrl", request.host() + product.get("image").getAsString());
        good.addProperty("originalPrice", product.get("price").getAsDouble());
        return good;
    }

    private static JsonObject requiredProduct(ApiServer.Request request, ServerState state, String name) throws ApiServer.ApiError {
        String ppid = request.required(name);
        JsonObject product = state.product(ppid);
        if (product == null) {
            throw new ApiServer.ApiError(404, "商品不存在：" + ppid);
        }
        return product;
    }

    private static JsonObject childBlock(ApiServer.Request request, int id, String title, List<JsonObject> products) {
        JsonObject block = new JsonObject();
        block.addProperty("id", id);
        block.addProperty("title", title);
        // "More": the category's product list (coll: category, sort, order, price range).
        block.addProperty("name2", "全部");
        block.addProperty("link2", "https://m.shop.example/list/" + id + "-0-0-0_0");
        JsonArray entries = new JsonArray();
        for (JsonObject product : products) {
            JsonObject entry = new JsonObject();
            entry.addProperty("title", product.get("name").getAsString());
            entry.addProperty("picture", request.host() + product.get("image").getAsString());
            entry.addProperty("link", request.linkHost() + "/product/" + product.get("ppid").getAsString());
            entries.add(entry);
        }
        block.add("children", entries);
        return block;
    }

    private static JsonObject compareData(ApiServer.Request request, ServerState state, JsonObject product) {
        String ppid = product.get("ppid").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("ppid", ppid);
        info.addProperty("name", product.get("name").getAsString());
        info.addProperty("imagePath", request.host() + product.get("image").getAsString());
        info.addProperty("price", product.get("price").getAsString());
        info.addProperty("originalPrice", product.get("price").getAsString());
        info.addProperty("cateId", product.get("categoryId").getAsString());
        JsonArray items = new JsonArray();
        items.add(param("Price", product.get("price").getAsString(), true));
        items.add(param("Category", categoryName(state, product.get("categoryId").getAsInt()), false));
        items.add(param("In stock", String.valueOf(product.get("stock").getAsInt()), true));
        JsonObject group = new JsonObject();
        group.addProperty("groupId", "basic");
        group.addProperty("title", "Basic");
        group.add("items", items);
        JsonArray params = new JsonArray();
        params.add(group);
        JsonObject data = new JsonObject();
        data.addProperty("id", ppid);
        data.add("productInfo", info);
        data.add("params", params);
        return data;
    }

    /** A search list sort tab: one item with its id and the orders that taps go through. */
    private static JsonObject sort(int id, String name, int... orders) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("fullName", name);
        JsonArray order = new JsonArray();
        for (int o : orders) {
            order.add(o);
        }
        item.add("order", order);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject sort = new JsonObject();
        sort.add("item", items);
        return sort;
    }

    private static JsonObject searchType(String name, int type) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("type", type);
        return item;
    }

    /** A coll part as a number; one that isn't (such as a list of ids) counts as 0. */
    private static int number(String part) {
        try {
            return (int) Double.parseDouble(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject param(String key, String value, boolean contrastFine) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("value", value);
        item.addProperty("isContrastFine", contrastFine);
        return item;
    }

    static JsonObject sourceData(ApiServer.Request request, JsonObject product) {
        JsonObject data = new JsonObject();
        data.addProperty("id", product.get("ppid").getAsString());
        data.addProperty("ppid", product.get("ppid").getAsString());
        data.addProperty("name", product.get("name").getAsString());
        data.addProperty("imagePath", request.host() + product.get("image").getAsString());
        data.addProperty("price", product.get("price").getAsString());
        data.addProperty("originPrice", product.get("price").getAsString());
        return data;
    }

    private static int requiredCategory(ApiServer.Request request, ServerState state) throws ApiServer.ApiError {
        return requiredCategory(request, state, "cid");
    }

    private static int requiredCategory(ApiServer.Request request, ServerState state, String name) throws ApiServer.ApiError {
        int cid = request.requiredInt(name);
        for (JsonObject category : state.categories()) {
            if (category.get("id").getAsInt() == cid) {
                return cid;
            }
        }
        throw new ApiServer.ApiError(404, "分类不存在：" + cid);
    }

    /** The products whose category is id itself. */
    private static List<JsonObject> productsOf(ServerState state, int id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject product : state.products()) {
            if (product.get("categoryId").getAsInt() == id) {
                list.add(product);
            }
        }
        return list;
    }

    /** Whether the product is in category cid or one of its sub-categories. */
    static boolean inCategory(ServerState state, JsonObject product, int cid) {
        int id = product.get("categoryId").getAsInt();
        while (id != 0) {
            if (id == cid) {
                return true;
            }
            int parent = 0;
            for (JsonObject category : state.categories()) {
                if (category.get("id").getAsInt() == id) {
                    parent = category.get("parentId").getAsInt();
                }
            }
            id = parent;
        }
        return false;
    }

    private static String categoryName(ServerState state, int id) {
        for (JsonObject category : state.categories()) {
            if (category.get("id").getAsInt() == id) {
                return category.get("name").getAsString();
            }
        }
        return "";
    }

    private static List<JsonObject> elements(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.get(i).getAsJsonObject());
        }
        return list;
    }

    /** A copy of the data file's "searchAds" of the keyword (case ignored); empty when none. */
    private static JsonObject searchAds(ServerState state, String keyword) {
        JsonElement all = state.setting("searchAds");
        String word = keyword == null ? "" : keyword.trim().toLowerCase();
        return all != null && all.getAsJsonObject().has(word) ? all.getAsJsonObject().getAsJsonObject(word).deepCopy() : new JsonObject();
    }

    /** Page "page" (from 1, ten a page) of these products as recommendProducts answers it, each with its one sku. */
    static JsonObject recommended(List<JsonObject> others, int page, String host) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(others.size(), page * 10); i++) {
            JsonObject product = others.get(i);
            JsonObject sku = new JsonObject();
            sku.addProperty("ppid", product.get("ppid").getAsInt());
            sku.addProperty("name", "");
            sku.addProperty("price", product.get("price").getAsString());
            sku.addProperty("imagePath", host + product.get("image").getAsString());
            JsonArray skus = new JsonArray();
            skus.add(sku);
            JsonObject item = new JsonObject();
            item.addProperty("productId", product.get("productId").getAsInt());
            item.addProperty("ppid", product.get("ppid").getAsInt());
            item.addProperty("name", product.get("name").getAsString());
            item.add("sku", skus);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("isOver", others.size() <= page * 10);
        // RecommendProductBean's name for it
        result.addProperty("over", others.size() <= page * 10);
        result.add("list", list);
        return result;
    }
}
