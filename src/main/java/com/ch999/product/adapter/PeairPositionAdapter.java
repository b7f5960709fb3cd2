/*
 * Renders maintenance location entries as rounded white cards showing an image and a name. The
 * info, tag, price and extra sections of the item layout are hidden. Tapping a card routes to that
 * entry's maintenance link through UrlNavigator, finding the entry by the holder's current layout
 * position. Each created holder is recorded in a list that releaseHolders empties and then sets to
 * null.
 */
package com.ch999.product.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.RoundGradientDrawable;
import com.ch999.product.R;
import com.ch999.product.data.BrandsPeirPositionEntity;
import com.ch999.product.databinding.ItemBranPeairMoreBinding;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;

public class PeairPositionAdapter extends RecyclerView.Adapter<PeairPositionAdapter.PeairPositionHolder> {
    private ArrayList<PeairPositionHolder> holders = new ArrayList<>();
    /**
     * Held by reference, not copied. It must not be null, because getItemCount reads its size
     * directly.
     */
    private ArrayList<BrandsPeirPositionEntity> entities;

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PeairPositionHolder holder, int position) {
        holder.bind(entities.get(position));
    }

    @NonNull
    @Override
    public PeairPositionAdapter.PeairPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_bran_peair_more, parent, false);

        PeairPositionHolder holder = new PeairPositionHolder(view);
        holders.add(holder);
        return holder;
    }

    public PeairPositionAdapter(ArrayList<BrandsPeirPositionEntity> entities) {
        this.entities = entities;
    }

    class PeairPositionHolder extends RecyclerView.ViewHolder {
        ItemBranPeairMoreBinding binding;

        public PeairPositionHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBranPeairMoreBinding.bind(itemView);
            // These sections are hidden once per holder here. bind never touches them, so they
            // stay hidden for the holder's whole life.
            binding.infoView.setVisibility(View.GONE);
            binding.tagView.setVisibility(View.GONE);
            binding.priceView.setVisibility(View.GONE);
            binding.extraView.setVisibility(View.GONE);
            // The entry is looked up when the tap happens, using getLayoutPosition, so the link
            // matches the row currently shown.
            binding.itemLayout.setOnClickListener(v -> {
                UrlNavigator.INSTANCE.routeTo(binding.getRoot().getContext(),entities.get(getLayoutPosition()).getMaintenanceLink());
            });
            // Each holder gets its own background drawable, with an 8 dp corner radius converted
            // to pixels for the screen density.
            GradientDrawable gradientDrawable = new RoundGradientDrawable();
            gradientDrawable.setColor(ColorUtils.getColor(R.color.es_w));
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(8.0f));
            binding.getRoot().setBackground(gradientDrawable);
            binding.getRoot().requestLayout();

        }

        public void bind(BrandsPeirPositionEntity entity) {
            ImageLoaderHelper.loadImage(entity.getUrl(), binding.ivImage);
            binding.tvName.setText(entity.getName());
        }
    }

    /**
     * Leaves holders null, so this must be the last call on the adapter: a later
     * onCreateViewHolder would dereference the null list when it adds a new holder.
     */
    public void releaseHolders() {
        for (int i = 0; i < holders.size(); i++) {
            PeairPositionHolder holder2 = holders.get(i);
        }
        holders.clear();
        holders = null;


    }

}
