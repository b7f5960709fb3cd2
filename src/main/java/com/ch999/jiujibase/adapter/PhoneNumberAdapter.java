/*
 * A ListView-style BaseAdapter that builds each row in code as a centred TextView, with no layout
 * file. It holds the caller's list itself, not a copy, so changes to that list show after
 * notifyDataSetChanged.
 */
package com.ch999.jiujibase.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The phone numbers offered for a form's phone field, one row each.
 */
public class PhoneNumberAdapter extends BaseAdapter {
    private final List<String> numbers;
    private final Context context;

    public PhoneNumberAdapter(List<String> numbers, Context context) {
        this.numbers = numbers;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView read the list directly, so they are
        // only reached with a position below this count.
        return numbers == null ? 0 : numbers.size();
    }

    @Override
    public Object getItem(int position) {
        return numbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only if it is a TextView. Padding, gravity and size are set
        // again on each call, so every row looks the same.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Converts 14dp to pixels for this screen; at a density of 3.0 that is 42px on each side.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics()));
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(numbers.get(position));
        return row;
    }
}
