// Stand-in for the app server's invoice pages (com.ch999.order.model.request.OrderInvoiceRequest): an invoice's detail and its sending to a mailbox, and the user's invoice titles, kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An invoice is the application kept on an order (OrderHandlers' submitInvoiceApply), found by the
 * order's id as 我的发票 lists it; the mailboxes it was sent to are kept on it ("sentTo"). The invoice
 * titles are added, changed and deleted here, the data file's settings "invoiceTitles" there from
 * the start; one set as the default leaves the others not.
 */
public class InvoiceHandlers implements ApiServer.Part {

    private final List<JsonObject> titles = new ArrayList<>();
    private int lastId;

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();
        if (state.setting("invoiceTitles") != null) {
            for (com.google.gson.JsonElement e : state.setting("invoiceTitles").getAsJsonArray()) {
                titles.add(e.getAsJsonObject().deepCopy());
                lastId = Math.max(lastId, e.getAsJsonObject().get("id").getAsInt());
            }
        }

        // 发票详情: the invoice of the order "id" (InvoiceDetailBean).
        server.api("invoiceManage/getDetail/v1", request -> {
            JsonObject order = invoicedOrder(state, request.param("id"));
            JsonObject apply = order.getAsJsonObject("invoice");
            JsonObject detail = new JsonObject();
            detail.addProperty("subId", apply.get("subId").getAsString());
            detail.addProperty("invoiceType", apply.get("invoiceType").getAsInt());
            detail.addProperty("statusName", "开票中");
            detail.addProperty("title", apply.get("title").getAsString());
            detail.addProperty("taxNumber", apply.has("taxNumber") ? apply.get("taxNumber").getAsString() : "");
            detail.addProperty("price", order.get("totalPrice").getAsString());
            detail.addProperty("email", apply.has("email") ? apply.get("email").getAsString() : "");
            return detail;
        });

        // 历史发票发送邮箱: an address that is no mailbox is refused; the address is kept on the invoice.
        server.api("invoiceManage/sendEmail/v1", request -> {
            JsonObject apply = invoicedOrder(state, request.param("id")).getAsJsonObject("invoice");
            String email = request.param("email") == null ? "" : request.param("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiServer.ApiError("请输入正确的邮箱地址");
            }
            if (!apply.has("sentTo")) {
                apply.add("sentTo", new JsonArray());
            }
            apply.getAsJsonArray("sentTo").add(email);
            return new ApiServer.Told(new JsonObject(), "发票已发送至" + email);
        });

        // 发票抬头列表: the titles, the default first, a page of "rows" at a time.
        server.api("invoiceManage/getTitleList/v1", request -> {
            int page = request.param("page") == null ? 1 : request.requiredInt("page");
            int rows = request.param("rows") == null ? 10 : request.requiredInt("rows");
            List<JsonObject> sorted = new ArrayList<>(titles);
            sorted.sort((a, b) -> Boolean.compare(b.get("defaultTitle").getAsBoolean(), a.get("defaultTitle").getAsBoolean()));
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * rows; i >= 0 && i < sorted.size() && i < page * rows; i++) {
                answer.add(sorted.get(i));
            }
            return answer;
        });

        server.api("invoiceManage/findTitleById/v1", request -> title(request.param("id")));

        // 保存发票抬头: id 0 adds a title, another id changes that one; a title needs its name, a
        // company's (kind 2) its tax number.
        server.api("invoiceManage/saveTitle/v2", request -> {
            String name = request.param("name") == null ? "" : request.param("name").trim();
            if (name.isEmpty()) {
                throw new ApiServer.ApiError("请填写发票抬头");
            }
            int kind = request.param("kind") == null ? 1 : request.requiredInt("kind");
            String creditCode = request.param("creditCode") == null ? "" : request.param("creditCode").trim();
            if (kind == 2 && creditCode.isEmpty()) {
                throw new ApiServer.ApiError("请填写纳税人识别号");
            }
            String id = request.param("id") == null ? "0" : request.param("id");
            JsonObject title;
            if ("0".equals(id)) {
                title = new JsonObject();
                title.addProperty("id", ++lastId);
                titles.add(title);
            } else {
                title = title(id);
            }
            title.addProperty("kind", kind);
            title.addProperty("name", name);
            title.addProperty("creditCode", creditCode);
            for (String field : new String[]{"companyAddress", "companyBank", "companyBankName", "companyPhone", "receiveEmail", "phone"}) {
                title.addProperty(field, request.param(field) == null ? "" : request.param(field));
            }
            title.addProperty("customType", request.param("customType") == null ? 0 : request.requiredInt("customType"));
            boolean isDefault = "true".equals(request.param("isdefaut"));
            if (isDefault) {
                titles.forEach(one -> one.addProperty("defaultTitle", false));
            }
            title.addProperty("defaultTitle", isDefault);
            return new ApiServer.Told(title.get("id").getAsInt(), "保存成功");
        });

        server.api("invoiceManage/deleteTitle/v1", request -> {
            titles.remove(title(request.param("id")));
            return new ApiServer.Told(request.param("id"), "删除成功");
        });
    }

    private JsonObject title(String id) throws ApiServer.ApiError {
        for (JsonObject title : titles) {
            if (id != null && title.get("id").getAsString().equals(id.trim())) {
                return title;
            }
        }
        throw new ApiServer.ApiError("发票抬头不存在");
    }

    private static JsonObject invoicedOrder(ServerState state, String id) throws ApiServer.ApiError {
        JsonObject order = id == null ? null : state.order(id);
        if (order == null || !order.has("invoice")) {
            throw new ApiServer.ApiError("发票不存在");
        }
        return order;
    }
}
