/*
 * setData copies the given codes into the adapter's own list and redraws every row. Each bound row
 * shows a code's name with its price, its description, and its selected flag as the row's selected
 * state. Taps are only reported to the listener, with the position at tap time. The adapter never
 * changes which code is selected, so a new selection shows only after the beans change and setData
 * runs again.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.cart.model.DiscountCodeData;

import java.util.ArrayList;
import java.util.List;

/** The discount codes of DiscountCodeFragment: name and price, then the description; a tap reports the position. */
public class DiscountCodeListAdapter extends RecyclerView.Adapter<DiscountCodeListAdapter.CodeHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private final Context context;
    /**
     * This list is separate from the caller's, so adding or removing items in the caller's list
     * changes nothing here until setData runs again.
     */
    private final List<DiscountCodeData.DataBean.CodesBean> codes = new ArrayList<>();
    private OnItemClickListener listener;

    public DiscountCodeListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<DiscountCodeData.DataBean.CodesBean> data) {
        codes.clear();
        // A null list empties the adapter.
        if (data != null) {
            codes.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CodeHolder(LayoutInflater.from(context).inflate(R.layout.item_discount_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CodeHolder holder, int position) {
        DiscountCodeData.DataBean.CodesBean bean = codes.get(position);
        holder.nameText.setText(bean.getName() + "  ¥" + bean.getPrice());
        holder.descText.setText(bean.getDescription());
        // This sets the row's selected state, which the row layout's selected-state drawables, if
        // it has any, follow.
        holder.itemView.setSelected(bean.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, a tap is ignored.
            if (listener != null) {
                // The position is read when the row is tapped, not when it is bound, so it stays
                // right after rows move; it is -1 (NO_POSITION) if the row is no longer in the
                // adapter.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return codes.size();
    }

    static class CodeHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView descText;

        CodeHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_discount_code_name);
            descText = itemView.findViewById(R.id.tv_discount_code_desc);
        }
    }
}
