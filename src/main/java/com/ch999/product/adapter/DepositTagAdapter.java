/*
 * Lists deposit tags, binding each tag's picture URL and label text into one row. The item count
 * is the size of the list given to the constructor, so that list must be non-null.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.DetailNoCacheEntity;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;

public class DepositTagAdapter extends RecyclerView.Adapter<DepositTagAdapter.ItemHolder> {

    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView tagImage;
        TextView tagValue;

        public ItemHolder(View itemView) {
            super(itemView);
            tagImage = itemView.findViewById(R.id.iv_tag_img);
            tagValue = itemView.findViewById(R.id.tv_tag_value);
        }
    }

    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear only after the adapter is
     * notified.
     */
    private List<DetailNoCacheEntity.CityStockBean.DepositTagsBean> tags;

    public DepositTagAdapter(Context context, List<DetailNoCacheEntity.CityStockBean.DepositTagsBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Image and label are read from the same position, so each row shows one tag's picture
        // beside its own text.
        ImageLoaderHelper.loadImage(tags.get(position).getPicUrl(), holder.tagImage);
        holder.tagValue.setText(tags.get(position).getTag());
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_deposit_tags,null, false));
    }

}
