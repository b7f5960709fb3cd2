// Stand-in for the app server's store: products, categories and settings from stubs/server/data.json, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * What the server stand-in holds: the data file's products, categories and settings, read once
 * per server. Handlers change them in memory; nothing is written back. The file is read from
 * the system property "api.server.data", else stubs/server/data.json under the working folder.
 */
public class ServerState {

    private final JsonObject data;
    /** Orders submitted from the cart, by order id, in submit order; the order part reads them. */
    private final java.util.Map<String, JsonObject> orders = new java.util.LinkedHashMap<>();

    private ServerState(JsonObject data) {
        this.data = data;
    }

    static ServerState load() throws IOException {
        Path file = Paths.get(System.getProperty("api.server.data", "stubs/server/data.json"));
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new ServerState(JsonParser.parseString(text).getAsJsonObject());
    }

    public synchronized List<JsonObject> products() {
        return objects("products");
    }

    public synchronized List<JsonObject> categories() {
        return objects("categories");
    }

    /** The product with this ppid, or null. */
    public synchronized JsonObject product(String ppid) {
        for (JsonObject product : products()) {
            if (product.get("ppid").getAsString().equals(ppid)) {
                return product;
            }
        }
        return null;
    }

    /** A settings block of the data file ("bootAds", "floatingWindows", ...), or null. */
    public synchronized JsonElement setting(String name) {
        return data.getAsJsonObject("settings").get(name);
    }

    public synchronized void putSetting(String name, JsonElement value) {
        data.getAsJsonObject("settings").add(name, value);
    }

    /** Keeps an order; one that comes without its time (a submitted one) is timed now (its 下单时间, tradeDate). */
    public synchronized void putOrder(String id, JsonObject order) {
        if (!order.has("tradeDate")) {
            order.addProperty("tradeDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        }
        orders.put(id, order);
    }

    /** The submitted orders, oldest first. */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders.values());
    }

    public synchronized JsonObject order(String id) {
        return orders.get(id);
    }

    private List<JsonObject> objects(String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement e : array) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }
}
