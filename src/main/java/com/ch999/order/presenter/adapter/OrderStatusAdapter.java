/*
 * Renders a timeline of WuLiuData entries in a RecyclerView and styles the first entry
 * differently. For each entry it shows either a grid of Base64 photos or an HTML-formatted text
 * note. Tapping a text note that contains the entry's phone opens a dialog with that phone.
 * Tapping an item opens a dialog with the text inside its first full-width bracket pair. The list
 * is held by reference, so the caller must notify the adapter after changing it.
 */
package com.ch999.order.presenter.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ch999.View.LineView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.WuLiuData;
import com.joanzapata.android.BaseAdapterHelper;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.myViewHolder> {

    Activity activity;
    List<WuLiuData> trackList;

    public OrderStatusAdapter(Activity activity, List<WuLiuData> list) {
        this.activity = activity;
        this.trackList = list;
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        LineView lineView;
        TextView contentText;
        TextView timeText;
        GridView picGrid;
        View topView;

        public myViewHolder(View itemView) {
            super(itemView);

            lineView = itemView.findViewById(R.id.item_lineView);
            contentText = itemView.findViewById(R.id.item_tv_content);
            timeText = itemView.findViewById(R.id.iten_tv_time);
            picGrid = itemView.findViewById(R.id.item_gv);
            topView = itemView.findViewById(R.id.view_top);
        }
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_orderstatefragment_status, null);
        myViewHolder holder = new myViewHolder(view);

        return holder;
    }

    /**
     * Shows the phone as the dialog message, and shows nothing when StringUtils2 reports it empty.
     */
    private void showPhoneDialog(final String phone, View view) {

        if (!StringUtils2.isEmpty(phone)) {
            DensityUtils.showDialog(activity, "温馨提示", phone, "确定", "取消");
        }
    }

    /**
     * Shows only the text between the first full-width brackets of the comment. A comment without
     * an opening bracket followed by a closing one shows nothing.
     */
    private void showCommentDialog(final int positon, View view) {
        // For a comment A（B）C, indexOf gives 1, so start is 2 and end is 3, yielding B. With no
        // opening bracket, start becomes 0 and the check fails. An empty pair （） gives start equal
        // to end and an empty string, which is not shown.
        String comment = trackList.get(positon).getComment();
        int start = comment.indexOf("（") + 1;
        int end = comment.indexOf("）", start);
        if (start > 0 && end >= start) {
            String content = comment.substring(start, end);
            if (StringUtils2.isNotEmpty(content)) {
                DensityUtils.showDialog(activity, "温馨提示", content, "确定", "取消");
            }
        }
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int i) {
        if (getItemCount() != 0) {
            // Position 0 gets the es_g color for both texts and every other position gets
            // font_gray; both branches set the color because holders are recycled.
            if (i == 0) {
                holder.contentText.setTextColor(activity.getResources().getColor(R.color.es_g));
                holder.timeText.setTextColor(activity.getResources().getColor(R.color.es_g));
            } else {
                holder.contentText.setTextColor(activity.getResources().getColor(R.color.font_gray));
                holder.timeText.setTextColor(activity.getResources().getColor(R.color.font_gray));
            }

            holder.topView.setVisibility(View.VISIBLE);
            // The first position, including the only entry of a one-item list, gets line state 3;
            // every later position gets state 2 with topView hidden.
            if (trackList.size() == 1) {
                holder.lineView.setState(3);
            } else {
                if (i == 0) {
                    holder.lineView.setState(3);
                } else {
                    // Holders are recycled; topView is made visible again above before this
                    // branch hides it.
                    holder.topView.setVisibility(View.GONE);
                    holder.lineView.setState(2);
                }
            }

            holder.timeText.setText(trackList.get(i).getDTime());
            // Clearing the listener and clickability first stops a recycled holder from keeping a
            // phone listener left by an earlier entry.
            holder.contentText.setOnClickListener(null);
            holder.contentText.setClickable(false);
            // Entries whose inUser is PIC store a JSON array in comment, and PicAdapter loads each
            // element's pic field as a Base64 image.
            if (trackList.get(i).getInUser().equals("PIC")) {
                JSONArray jsonArray = JSON.parseArray(trackList.get(i).getComment());
                if (jsonArray.size() > 0) {
                    holder.picGrid.setVisibility(View.VISIBLE);
                }
                holder.picGrid.setAdapter(new PicAdapter(jsonArray));
                holder.contentText.setText("签收照片");
            } else {
                holder.picGrid.setVisibility(View.GONE);

                String phone = trackList.get(i).getPhone();
                // Only a comment containing the entry's phone gets the phone click listener, and
                // both branches render the comment as HTML.
                if (trackList.get(i).getComment().contains(phone)) {
                    String comment = trackList.get(i).getComment();
                    holder.contentText.setText(Html.fromHtml(comment));
                    // This listener is cleared on each bind. The item-level listener below
                    // shows the bracketed note instead.
                    holder.contentText.setOnClickListener(view -> showPhoneDialog(phone, view));
                } else {
                    holder.contentText.setText(Html.fromHtml(trackList.get(i).getComment()));
                }
            }
            // The lambda captures this bind's position, so the dialog reads trackList at that
            // index when tapped.
            holder.itemView.setOnClickListener(v -> showCommentDialog(i, v));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return trackList != null ? trackList.size() : 0;
    }


    /**
     * Grid adapter for one PIC entry's photo array, where each element must be an object with a
     * pic string.
     */
    private class PicAdapter extends BaseAdapter {
        JSONArray pictures;

        public PicAdapter(JSONArray pictures) {
            this.pictures = pictures;
        }

        @Override
        public int getCount() {
            return pictures.size();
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
            BaseAdapterHelper viewHolder = BaseAdapterHelper.get(activity, convertView, parent, R.layout.item_view_for_review_img);
            ImageView view = (ImageView) viewHolder.getView(R.id.pic);
            // Each cell is a square one fifth of the screen width, for example 216 by 216 pixels
            // on a screen 1080 pixels wide.
            int size = activity.getResources().getDisplayMetrics().widthPixels / 5;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            view.setLayoutParams(layoutParams);
            ImageLoaderHelper.loadBase64(view, pictures.getJSONObject(position).getString("pic"));
            return viewHolder.getView();
        }
    }

}
