/*
 * Shows an order's product pictures in one horizontal row. When attached, the adapter gives the
 * RecyclerView its own horizontal LinearLayoutManager and animator, and keeps a reference to it.
 * setProducts stores the list, refreshes, and uses that reference to schedule a layout animation.
 * So the adapter must be attached before setProducts is called. Each cell loads the product image,
 * or stays blank when the product has neither an image nor a ppid.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

public class OrderPhotoAdapter extends RecyclerView.Adapter<OrderPhotoAdapter.ViewHolder> {

    private Context context;
    private RecyclerView recyclerView;
    /**
     * Remains null until setProducts is called, and getItemCount treats null as zero cells.
     */
    private List<OrderDynamicsEntity.ProductsBean> products;

    public OrderPhotoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDynamicsEntity.ProductsBean productsBean = products.get(position);
        // Either a non-empty image or a non-zero ppid makes the cell show the framed background
        // and a load attempt. With an empty image and no ppid, the background and image are cleared
        // so the empty cell is blank.
        if (!TextUtils.isEmpty(productsBean.getImage())||(productsBean.getPpid()!=0)) {
            holder.picture.setBackground(ResourceUtils.getDrawable(R.drawable.picture_bg));
            ImageLoaderHelper.loadImage(productsBean.getImage(), holder.picture, R.mipmap.default_log);
        }else {
            holder.picture.setBackground(null);
            holder.picture.setImageDrawable(null);
        }
    }

    @Override
    public OrderPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is inflated without a parent, so layout params from the root of the item layout
        // are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_order_picture, null);
        return new ViewHolder(inflate);
    }

    public void setProducts(List<OrderDynamicsEntity.ProductsBean> products) {
        this.products = products;
        notifyDataSetChanged();
        // Depends on onAttachedToRecyclerView having stored the view; before that, recyclerView is
        // still null here.
        recyclerView.scheduleLayoutAnimation();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView picture;

        public ViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.pic);
        }
    }
}
