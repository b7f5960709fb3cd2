/*
 * Shows a horizontal strip of pictures, one ImageView per string in the list, each handed to
 * ImageLoaderHelper to load. The layout manager is set when the adapter is attached. Because
 * setPictures replays the layout animation on the stored RecyclerView, it must be called after
 * attachment.
 */
package com.ch999.order.adapter.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

public class OrderOldPhotoAdapter extends RecyclerView.Adapter<OrderOldPhotoAdapter.ViewHolder> {

    /**
     * Null until setPictures is called; getItemCount counts it as zero items.
     */
    private List<String> pictures;
    private Context context;
    private RecyclerView recyclerView;

    public OrderOldPhotoAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string at this position is handed to ImageLoaderHelper.loadImage as the image source
        // for the holder's view.
        ImageLoaderHelper.loadImage(pictures.get(position), holder.pic);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_old_order_picture, null);
        return new ViewHolder(view);
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.pic);
        }
    }
}
