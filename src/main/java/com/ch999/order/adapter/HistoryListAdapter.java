package com.ch999.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ch999.order.R;

/**
 * getCount always returns 0, so getView is never called by a list and no history rows appear.
 */
public class HistoryListAdapter extends BaseAdapter {

    private Context context;

    public HistoryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryHolder historyHolder;

        if (convertView == null) {
            historyHolder = new HistoryHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_history_list, null);
            historyHolder.contentText = convertView.findViewById(R.id.tv_content);
            convertView.setTag(historyHolder);
        } else {
            historyHolder = (HistoryHolder) convertView.getTag();
        }
        // Every row's text is cleared. No history content is bound to it.
        historyHolder.contentText.setText("");
        return convertView;
    }

    static class HistoryHolder {
        TextView contentText;
    }
}
