/*
 * Fills a popup menu's rows from maps that carry an icon resource, a label, a target URL and a
 * key. Tapping a row reports a dropdown-click statistic tagged with the page id and the row's key,
 * dismisses the popup, then routes to the URL. URLs containing "member" are routed only after a
 * login check resolves to true.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.lib.statistics.Statistics2;
import com.ch999.product.R;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailsSelectAdapter extends RecyclerView.Adapter<ProductDetailsSelectAdapter.MyViewHolder> {
    /**
     * Each map is read for img, tab, url and key. key and url must be non-null, because
     * onItemClick calls toString and contains on them.
     */
    private List<Map<String, Object>> items = new ArrayList<>();
    private Context context;
    private PopupWindow popup;
    private String pageId;


    public ProductDetailsSelectAdapter(Context context, String pageId, PopupWindow popup) {
        this.context = context;
        this.popup = popup;
        this.pageId = pageId;
    }

    /**
     * Copies the given maps into the owned list, so later changes to the caller's list do not
     * affect the rows.
     */
    public void setItems(List<Map<String, Object>> data) {
        this.items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Map<String, Object> map = items.get(position);
        ImageLoaderHelper.loadResource((Integer) map.get("img"), holder.iconView);
        // Concatenating with an empty string turns a missing tab value into the text "null"
        // instead of throwing.
        holder.tabView.setText(map.get("tab") + "");
        // The divider is hidden for the last row and shown for every other row, so a recycled
        // holder always gets the state for its current position.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        String url = (String) map.get("url");
        // The map and url captured here belong to the row as it was at bind time.
        holder.itemView.setOnClickListener(v -> onItemClick(map, url, v));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params from the XML are not applied and the
        // RecyclerView supplies default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_selsect_popupwindow, null, false);
        return new MyViewHolder(view);
    }

    private void onItemClick(Map<String, Object> map, String url, View v) {
        Map prop = new HashMap<>();
        prop.put("type", map.get("key").toString());
        Statistics2.INSTANCE.reportRaw("headerDropdownMenuClick", "productDetail-" + pageId, "头部下拉菜单点击", false, prop);

        // The popup is dismissed before navigation starts and before the login check resolves.
        popup.dismiss();
        if (url.contains("member")) {
            // Subscribes to the login check. navigateIfLoggedIn then navigates only if the emitted
            // value is true.
            BaseInfo.getInstance(context).checkLogin().subscribe(it -> navigateIfLoggedIn(url, it));
        } else {
            new RouterHelper.RouterBuilder().setUrl(url).setContext(context).navigate();
        }
    }

    /**
     * A false login result ends the flow with no navigation and no further feedback.
     */
    private void navigateIfLoggedIn(String url, Boolean it) {
        if (it) {
            new RouterHelper.RouterBuilder().setUrl(url).setContext(context).navigate();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView tabView;
        View divider;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_product_select_photo);
            tabView = itemView.findViewById(R.id.tv_product_select_tab);
            divider = itemView.findViewById(R.id.v_productdeatil_select_view);
        }
    }
}
