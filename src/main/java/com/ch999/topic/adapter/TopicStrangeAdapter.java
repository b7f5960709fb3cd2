/*
 * Feeds a RecyclerView from a list of topic rows. onCreateViewHolder inflates item_topic_strange
 * for each new row, and Holder looks up the row's two text views once. onBindViewHolder fills
 * those views from the item at the given position and sets a tap listener that routes to
 * "hottopic" with the item's id under "actId". The list is read live at bind time, so any change
 * to it must be followed by a RecyclerView notify call before the rows redraw.
 */
package com.ch999.topic.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.ch999.topic.model.TopicUnusualToCampData;
import com.gardevex.mylib.Routers.RouterHelper;

import java.util.List;

/**
 * The topic list's rows: each topic's title and text; a tap opens the topic ("hottopic").
 */
public class TopicStrangeAdapter extends RecyclerView.Adapter<TopicStrangeAdapter.Holder> {
    /**
     * Kept as passed, not copied; getItemCount and onBindViewHolder both read this same list.
     */
    private final List<TopicUnusualToCampData.ListBean> items;
    /**
     * The context that the router navigates from when a row is tapped.
     */
    private final Activity activity;

    public TopicStrangeAdapter(List<TopicUnusualToCampData.ListBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_strange, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TopicUnusualToCampData.ListBean item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        // A fresh listener is set on every bind, so a recycled row opens the topic it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            Bundle data = new Bundle();
            data.putString("actId", item.getId());
            new RouterHelper.RouterBuilder().setBundle(data).setUrl("hottopic").setContext(activity).navigate();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the title and content views, so findViewById runs once per inflated row instead of on
     * every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_topic_title);
            content = itemView.findViewById(R.id.tv_topic_content);
        }
    }
}
