/*
 * Shows an old order's tracking entries as a time line. For each row, the line above is hidden on
 * the first entry and the line below is removed on the last. The first entry's text is drawn dark
 * and every later entry grey. The list and context are passed in once and read on every bind.
 */
package com.ch999.order.adapter.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.databinding.ItemWuliulogBinding;
import com.ch999.order.model.WuliuLogs;

import java.util.List;

/**
 * The tracking entries of an old order on a time line; the newest, first entry is drawn dark and
 * the others grey.
 */
public class WuliuOldLogsAdapter extends RecyclerView.Adapter<WuliuOldLogsAdapter.ViewHolder> {
    private final List<WuliuLogs.LogItem> logs;
    private final Context context;

    public WuliuOldLogsAdapter(List<WuliuLogs.LogItem> logs, Context context) {
        this.logs = logs;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemWuliulogBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WuliuLogs.LogItem log = logs.get(position);
        holder.binding.contentText.setText(log.getContent());
        holder.binding.timeText.setText(log.getTime());
        // The first entry hides its top line but keeps its space, so every row lines up. With one
        // entry, both lines are hidden.
        holder.binding.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // The last entry's bottom line is GONE, so the time line stops at that entry.
        holder.binding.bottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        int color = ContextCompat.getColor(context, position == 0 ? R.color.font_dark : R.color.color_999);
        holder.binding.contentText.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return logs == null ? 0 : logs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemWuliulogBinding binding;

        ViewHolder(ItemWuliulogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
