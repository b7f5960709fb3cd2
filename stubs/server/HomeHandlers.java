// Stand-in for the app server's home floors: computed from the data file's products and categories.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The home page's floors (com.ch999.home.model.HomeFloorRepository: "floors/v2", "floors/v3").
 * The label "home" (also an empty label: the page's first request, before it knows its tabs) holds
 * a banner of the products in stock, the gallery and star models of the products and today's flash
 * sale, its product list coming through "nocache/recommend"; a top category's id as label holds that
 * category's products. The product list is a waterfall floor (type 46) of product cards (type 997),
 * in pages of {@link #PAGE_SIZE}.
 * The start's popups (com.ch999.home.model.HomeNoticeRepository) are the data file's
 * {@code homePopups} (an image campaign's picture path put on this host), less the types that the
 * user has confirmed.
 */
public class HomeHandlers implements ApiServer.Part {

    static final int PAGE_SIZE = 4;

    @Override
    public void register(ApiServer server) {
        ApiServer.Route floors = request -> floors(server.getState(), request);
        server.api("floors/v2", floors);
        server.api("floors/v3", floors);
        ApiServer.Route recommend = request -> recommend(server.getState(), request);
        server.api("nocache/recommend/v1", recommend);
        server.api("nocache/recommend/v2", recommend);

        Set<Integer> confirmed = new HashSet<>();
        server.api("homepage/pop-up/windows", request -> {
            int firstIn = request.requiredInt("isFirstIn");
            if (firstIn != 0 && firstIn != 1) {
                throw new ApiServer.ApiError("isFirstIn有误：" + firstIn);
            }
            JsonArray popups = new JsonArray();
            for (JsonElement popup : server.getState().setting("homePopups").getAsJsonArray()) {
                synchronized (confirmed) {
                    if (!confirmed.contains(popup.getAsJsonObject().get("type").getAsInt())) {
                        JsonObject copy = popup.getAsJsonObject().deepCopy();
                        JsonObject data = copy.getAsJsonObject("data");
                        if (data.has("popupImage")) { // an image campaign's picture, on this host
                            data.addProperty("popupImage", request.host() + data.get("popupImage").getAsString());
                        }
                        popups.add(copy);
                    }
                }
            }
            JsonObject windows = new JsonObject();
            windows.add("popUpWindows", popups);
            return windows;
        });
        server.api("popWindow/indexConfirmByType", request -> {
            int type = request.requiredInt("popType");
            synchronized (confirmed) {
                confirmed.add(type);
            }
            return "";
        });
    }

    private Object floors(ServerState state, ApiServer.Request request) throws ApiServer.ApiError {
        request.requiredInt("cityId");
        String label = request.param("label");
        if (label == null || label.trim().isEmpty()) {
            label = "home";
        }
        int page = request.requiredInt("page");

        List<JsonObject> products = new ArrayList<>();
        JsonArray labels = new JsonArray();
        labels.add(label("home", "推荐", "home"));
        boolean known = "home".equals(label);
        for (JsonObject category : state.categories()) {
            if (category.get("parentId").getAsInt() == 0) {
                String id = category.get("id").getAsString();
                labels.add(label(id, category.get("name").getAsString(), "category"));
                known |= id.equals(label);
            }
        }
        if (!known) {
            throw new ApiServer.ApiError("标签有误：" + label);
        }
        for (JsonObject product : state.products()) {
            if ("home".equals(label) || inCategory(state, product.get("categoryId").getAsInt(), Integer.parseInt(label))) {
                products.add(product);
            }
        }
        int totalPage = Math.max(1, (products.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        if (page < 1 || page > totalPage) {
            throw new ApiServer.ApiError("页码有误：" + page);
        }

        JsonArray floor = new JsonArray();
        if (page == 1 && "home".equals(label)) {
            JsonArray banner = new JsonArray();
            for (JsonObject product : state.products()) {
                if (product.get("stock").getAsInt() > 0) {
                    banner.add(item(request, product));
                }
            }
            floor.add(floor("banner", 1, "", banner));
            JsonArray all = new JsonArray();
            for (JsonObject product : state.products()) {
                all.add(item(request, product));
            }
            floor.add(floor("gallery", 2, "", "11", all));
            floor.add(floor("stars", 2, "明星机型", "28", all));
            floor.add(rush(request, state));
        }
        if (!"home".equals(label)) {
            // The home tab's cards come through nocache/recommend, page by page.
            floor.add(floor("products-" + label, 46, "为你推荐", cards(request, products, page)));
        }

        JsonObject container = new JsonObject();
        container.add("floor", floor);
        container.addProperty("currentPage", page);
        container.addProperty("totalPage", totalPage);
        JsonObject huishou = new JsonObject();
        huishou.add("rankVO", new JsonObject());
        huishou.add("recycleVO", new JsonObject());
        JsonObject root = new JsonObject();
        root.add("label", labels);
        root.add("tabBar", new JsonArray());
        root.add("container", container);
        root.addProperty("comments", "");
        root.add("huishouFloorVO", huishou);
        root.addProperty("isPutGrey", false);
        // The header's extras: no banner look of its own, and a top-right entry without words
        // (the page hides the entry then).
        JsonObject topRight = new JsonObject();
        topRight.addProperty("icon", "");
        topRight.addProperty("text", "");
        topRight.addProperty("link", "");
        JsonObject extra = new JsonObject();
        extra.addProperty("hasBanner", false);
        extra.add("topRight", topRight);
        root.add("extra", extra);
        return root;
    }

    /** The product cards of a page of {@link #PAGE_SIZE}. */
    private static JsonArray cards(ApiServer.Request request, List<JsonObject> products, int page) {
        JsonArray list = new JsonArray();
        for (JsonObject product : products.subList(Math.min(products.size(), (page - 1) * PAGE_SIZE), Math.min(products.size(), page * PAGE_SIZE))) {
            JsonObject card = item(request, product);
            card.addProperty("type", 997);
            card.addProperty("originPrice", product.get("price").getAsString());
            list.add(card);
        }
        return list;
    }

    /**
     * The home tab's next pages ("nocache/recommend/v1", "v2"): the product list of the floors'
     * first answer, page by page; past the last page no floors.
     */
    private Object recommend(ServerState state, ApiServer.Request request) throws ApiServer.ApiError {
        int page = request.requiredInt("page");
        if (page < 1 || request.requiredInt("size") < 1) {
            throw new ApiServer.ApiError("页码有误：" + page);
        }
        JsonArray floors = new JsonArray();
        JsonArray cards = cards(request, state.products(), page);
        if (cards.size() > 0) {
            floors.add(floor("products-home-" + page, 46, "为你推荐", cards));
        }
        JsonObject root = new JsonObject();
        root.add("floors", floors);
        return root;
    }

    /** Today's flash sale (type 33): the products in stock, in the session of the current hour and the next. */
    private static JsonObject rush(ApiServer.Request request, ServerState state) {
        JsonArray products = new JsonArray();
        for (JsonObject product : state.products()) {
            if (product.get("stock").getAsInt() > 0) {
                JsonObject item = item(request, product);
                item.addProperty("id", product.get("productId").getAsInt());
                products.add(item);
            }
        }
        long start = System.currentTimeMillis() / 3600000L * 3600000L;
        JsonObject rush = new JsonObject();
        rush.addProperty("text", "今日抢购");
        rush.addProperty("myStartTime", start);
        rush.addProperty("myEndTime", start + 2 * 3600000L);
        // the product route on the app's host: a product's tap adds its "?ppid=" (TodayQiangGouNewHolder)
        rush.addProperty("moreLink", request.linkHost() + "/product");
        JsonObject content = new JsonObject();
        content.add("rush", rush);
        content.add("product", products);
        JsonArray colors = new JsonArray();
        colors.add("#FFF1F0");
        content.add("colors", colors);
        JsonObject floor = new JsonObject();
        floor.addProperty("id", "rush");
        floor.addProperty("type", 33);
        floor.addProperty("title", "今日抢购");
        floor.add("content", content);
        return floor;
    }

    /** True when the category is the top category or below it. */
    private static boolean inCategory(ServerState state, int categoryId, int top) {
        for (int id = categoryId; id != 0; ) {
            if (id == top) {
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

    /** A tab as HomeLabelBean reads it: its id, title and kind (tabKey "home" marks the first tab). */
    private static JsonObject label(String id, String title, String tabKey) {
        JsonObject label = new JsonObject();
        label.addProperty("id", id);
        label.addProperty("title", title);
        label.addProperty("tabKey", tabKey);
        return label;
    }

    private static JsonObject floor(String id, int type, String title, JsonArray content) {
        return floor(id, type, title, "0", content);
    }

    private static JsonObject floor(String id, int type, String title, String styleId, JsonArray content) {
        JsonObject floor = new JsonObject();
        floor.addProperty("id", id);
        floor.addProperty("type", type);
        floor.addProperty("title", title);
        floor.addProperty("floorStyleId", styleId);
        floor.add("content", content);
        return floor;
    }

    private static JsonObject item(ApiServer.Request request, JsonObject product) {
        JsonObject item = new JsonObject();
        String ppid = product.get("ppid").getAsString();
        item.addProperty("id", ppid);
        item.addProperty("ppid", ppid);
        item.addProperty("title", product.get("name").getAsString());
        item.addProperty("name", product.get("name").getAsString());
        item.addProperty("price", product.get("price").getAsString());
        item.addProperty("imagePath", request.host() + product.get("image").getAsString());
        item.addProperty("link", request.linkHost() + "/product/" + ppid);
        return item;
    }
}
