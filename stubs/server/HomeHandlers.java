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
 * a banner of the products in stock and the product list; a top category's id as label holds that
 * category's products. The product list is a waterfall floor (type 46) of product cards (type 997),
 * in pages of {@link #PAGE_SIZE}.
 * The start's popups (com.ch999.home.model.HomeNoticeRepository) are the data file's
 * {@code homePopups}, less the types that the user has confirmed.
 */
public class HomeHandlers implements ApiServer.Part {

    static final int PAGE_SIZE = 4;

    @Override
    public void register(ApiServer server) {
        ApiServer.Route floors = request -> floors(server.getState(), request);
        server.api("floors/v2", floors);
        server.api("floors/v3", floors);

        Set<Integer> confirmed = new HashSet<>();
        server.api("homepage/pop-up/windows", request -> {
            int firstIn = request.requiredInt("isFirstIn");
            if (firstIn != 0 && firstIn != 1) {
                throw new ApiServer.ApiError("wrong isFirstIn: " + firstIn);
            }
            JsonArray popups = new JsonArray();
            for (JsonElement popup : server.getState().setting("homePopups").getAsJsonArray()) {
                synchronized (confirmed) {
                    if (!confirmed.contains(popup.getAsJsonObject().get("type").getAsInt())) {
                        popups.add(popup);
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
            throw new ApiServer.ApiError("wrong label: " + label);
        }
        for (JsonObject product : state.products()) {
            if ("home".equals(label) || inCategory(state, product.get("categoryId").getAsInt(), Integer.parseInt(label))) {
                products.add(product);
            }
        }
        int totalPage = Math.max(1, (products.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        if (page < 1 || page > totalPage) {
            throw new ApiServer.ApiError("wrong page: " + page);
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
        }
        JsonArray list = new JsonArray();
        for (JsonObject product : products.subList((page - 1) * PAGE_SIZE, Math.min(products.size(), page * PAGE_SIZE))) {
            JsonObject card = item(request, product);
            card.addProperty("type", 997);
            card.addProperty("originPrice", product.get("price").getAsString());
            list.add(card);
        }
        floor.add(floor("products-" + label, 46, "为你推荐", list));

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
        JsonObject floor = new JsonObject();
        floor.addProperty("id", id);
        floor.addProperty("type", type);
        floor.addProperty("title", title);
        floor.addProperty("floorStyleId", "0");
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
