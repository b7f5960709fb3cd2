/*
 * Shows a list of app entries in a ListView-style widget, one row each with the entry's app name
 * in the platform's one-line list item. A null list counts as empty.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ch999.util.AppData;

import java.util.List;

/**
 * The navigation apps offered in the store map's dialog, one name a row.
 */
public class NavAppAdapter extends BaseAdapter {
    private final List<AppData> apps;
    private final Context context;

    public NavAppAdapter(List<AppData> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getCount() {
        return apps == null ? 0 : apps.size();
    }

    @Override
    public AppData getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids don't stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, since every row uses the same platform layout;
        // only the text is set again.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getAppname());
        return view;
    }
}
