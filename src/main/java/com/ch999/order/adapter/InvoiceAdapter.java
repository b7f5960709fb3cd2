/*
 * Shows invoices as cards with type, status, name, an optional kind name, the amount split into
 * integer and fraction parts, and the date. Tapping a card routes to the invoiceDetail screen with
 * the invoice id passed as a string in the bundle. The list given to the constructor or
 * setInvoices backs the adapter directly and is read again on every click.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceData;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.StringUtils2;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.MyViewHolder> {
    private List<InvoiceData> invoices;
    private Context context;

    public InvoiceAdapter(List<InvoiceData> data, Context context) {
        this.invoices = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // No null check, so the list must be non-null whenever the RecyclerView asks for the
        // count.
        return invoices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams itemLayoutParams = ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams());
        // Only the last card gets a 10dp bottom margin, and every other card is reset to 0. The
        // reset matters because holders are recycled between positions.
        itemLayoutParams.bottomMargin = position >= getItemCount() - 1 ? DensityUtils.dip2px(context, 10f) : 0;
        InvoiceData invoiceData = invoices.get(position);
        // Invoice type 3 is labeled as an electronic invoice; any other value is labeled as a
        // paper invoice.
        holder.typeView.setText(invoiceData.getInvoiceType() == 3 ? "电子发票" : "纸质发票");
        holder.stateView.setText(invoiceData.getStatusName());
        holder.nameView.setText(invoiceData.getName());
        holder.typeNameView.setText(invoiceData.getKindName());
        // 展示类型名
        boolean isTextVisible = !StringUtils2.isEmpty(invoiceData.getKindName());
        holder.typeNameView.setVisibility(isTextVisible ? View.VISIBLE : View.GONE);
        // The price text is split at the first dot: "128.5" shows "128" and ".5". "128", with no
        // dot, shows "128" and "00", which has no leading dot.
        String priceText = invoiceData.getPrice() + "";
        int dotId = priceText.indexOf(".");
        if (dotId != -1) {
            holder.priceView.setText(priceText.substring(0, dotId));
            holder.priceDecimalView.setText(priceText.substring(dotId));
        } else {
            holder.priceView.setText(priceText);
            holder.priceDecimalView.setText("00");
        }

        String text = invoiceData.getDate();
        holder.dateView.setText(text);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invoice, parent, false));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView typeView, stateView;
        TextView nameView;
        TextView priceView, priceDecimalView;
        TextView dateView;
        TextView typeNameView;

        public MyViewHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.type);
            stateView = itemView.findViewById(R.id.state);
            nameView = itemView.findViewById(R.id.name);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
            priceView = itemView.findViewById(R.id.price1);
            priceDecimalView = itemView.findViewById(R.id.price2);
            dateView = itemView.findViewById(R.id.date);

            itemView.setOnClickListener(v -> {
                // Clicks on a holder no longer bound to a position are ignored, so the lookup
                // below never uses NO_POSITION.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The position is read at click time rather than at bind time, so the id matches
                // the item after insertions or removals.
                bundle.putString("id", invoices.get(getAdapterPosition()).getId() + "");
                new RouterHelper.RouterBuilder()
                        .withUrl("invoiceDetail")
                        .withBundle(bundle)
                        .withContext(context)
                        .go();
            });
        }
    }

    /**
     * Replaces the backing list and rebinds every card.
     */
    public void setInvoices(List<InvoiceData> invoices) {
        this.invoices = invoices;
        notifyDataSetChanged();
    }
}
