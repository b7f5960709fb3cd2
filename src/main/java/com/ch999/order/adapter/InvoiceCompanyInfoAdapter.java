/*
 * Lists company suggestions for an invoice title search. Each name is shown with the search
 * keyword colored es_red1, and the tax number sits beneath it. The keyword fixed at construction
 * decides which characters are highlighted. An optional ItemClickListener receives the tapped
 * position.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;

import java.util.ArrayList;
import java.util.List;

public class InvoiceCompanyInfoAdapter extends RecyclerView.Adapter<InvoiceCompanyInfoAdapter.ItemViewHolder> {

    private Context context;
    /**
     * The initializer is replaced by the constructor argument, which may be null; getItemCount
     * treats null as empty.
     */
    private List<InvoiceCompanyInfoData> companies = new ArrayList<>();
    private ItemClickListener listener;
    private String keyword;

    public InvoiceCompanyInfoAdapter(Context context, String keyword,List<InvoiceCompanyInfoData> companies) {
        this.context = context;
        this.companies = companies;
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return companies == null ? 0 : companies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int i) {
        // The listener is attached only if it was set before this bind, and it receives the
        // position as it was at bind time.
        if (listener != null) {
            itemViewHolder.itemView.setOnClickListener(v -> {
                listener.onItemClick(i);
            });
        }
        String invoicename = companies.get(i).getInvoicename();
        // Both values staying 0 means no highlight. The keyword "tech" in "ABtech Co" gives start
        // 2 and end 6, and a name that begins with the keyword gives 0 to the keyword length. An
        // empty keyword passes startsWith with end 0, so nothing is colored.
        int start = 0;
        int end = 0;
        if (invoicename.startsWith(keyword)) {
            start = 0;
            end = keyword.length();
        } else if (invoicename.contains(keyword)) {
            // 按字面匹配关键词，避免被当作正则解析
            start = invoicename.indexOf(keyword);
            end = start + keyword.length();
        }
        SpannableString s = new SpannableString(companies.get(i).getInvoicename());
        if (start != 0 || end != 0) {
            // The span is applied when the match lies within the name, including a match that
            // runs to the last character.
            if (end <= invoicename.length()) {
                s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_red1)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        itemViewHolder.titleView.setText(s);
        itemViewHolder.codeView.setText(companies.get(i).getTaxnum());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the XML root's layout params are not applied; the holder
        // sets its own.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hint_invoice_title, null));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView,codeView;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row takes the full width and the
            // height of its content.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            titleView = itemView.findViewById(R.id.tv_title);
            codeView = itemView.findViewById(R.id.tv_code);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    public interface ItemClickListener{
        void onItemClick(int i);
    }
}
