/*
 * Shows the order search's saved keywords in a list, one text row per entry. The caller hands over
 * a list through setData, which refreshes the view. getView then reuses a recycled row's cached
 * TextView where it can and writes that entry's keyword into it.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ch999.order.R;
import com.ch999.order.model.bean.OrderSearchHistoryShowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The order search's history: one row a kept keyword.
 */
public class HistoryListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty and is never left null, so getCount and getView can read it without checks
     * before the first setData call.
     */
    private List<OrderSearchHistoryShowBean> data = new ArrayList<>();

    public HistoryListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OrderSearchHistoryShowBean> data) {
        // A null list becomes an empty one, so the list shows no rows. A non-null list is kept as
        // passed, not copied.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers cannot tell rows apart by id and must use the
        // position instead.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryHolder historyHolder;

        // A new row is inflated only when there is no recycled view. Its TextView is looked up
        // once and kept in the tag, so reused rows skip findViewById.
        if (convertView == null) {
            historyHolder = new HistoryHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_list, null);
            historyHolder.contentText = convertView.findViewById(R.id.tv_content);
            convertView.setTag(historyHolder);
        } else {
            historyHolder = (HistoryHolder) convertView.getTag();
        }
        historyHolder.contentText.setText(data.get(position).getKeyword());
        return convertView;
    }

    static class HistoryHolder {
        TextView contentText;
    }
}
