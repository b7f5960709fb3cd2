package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ch999.topic.R;
import com.ch999.topic.model.FrameData;

/**
 * The recharge amounts of the recharge page's grid, one cell (a text with the id title) per entry
 * of the frame data's price list; the selected one is shown selected. Whether a pick is sent (a phone
 * number known) is the fragment's to decide.
 */
public class FrameGridAdapter extends BaseAdapter {
    private final FrameData frameData;
    private final Context context;
    private int selectedIndex;

    public FrameGridAdapter(FrameData frameData, Context context, int frameStyle, boolean canSendSelection, int selectedIndex) {
        this.frameData = frameData;
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    /** Shows the amount at [selectedIndex] as the one chosen, the others not. */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return frameData == null || frameData.getPriselist() == null ? 0 : frameData.getPriselist().size();
    }

    @Override
    public String getItem(int position) {
        return frameData.getPriselist().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView title = (TextView) convertView;
        if (title == null) {
            title = (TextView) LayoutInflater.from(context).inflate(R.layout.item_topic_recharge_amount, parent, false);
        }
        title.setText(getItem(position) + "元");
        // activated, not selected: the grid resets its cells' selected state each time it lays them out
        title.setActivated(position == selectedIndex);
        return title;
    }
}
