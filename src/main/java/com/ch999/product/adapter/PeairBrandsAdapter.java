/*
 * Shows brand buttons and keeps at most one brand flagged as selected. Tapping a button first
 * reports its position to the optional Kotlin callback, then selects that brand: every other
 * brand's flag is cleared and the list is redrawn. Incoming brands are added to the adapter's own
 * list, so later changes to the caller's list are not seen until setBrands is called again.
 */
package com.ch999.product.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.ch999.product.data.ProducListSearchEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PeairBrandsAdapter extends RecyclerView.Adapter<PeairBrandsAdapter.PeairBrandsHolder> {

    /**
     * Optional callback that receives the tapped position. It is checked for null before each
     * call.
     */
    private Function1<Integer,Unit> selectListener;

    @Override
    public int getItemCount() {
        return brands.size();
    }
    /**
     * The adapter owns this list and it is never reassigned, so getItemCount can read its size
     * without a null check.
     */
    private List<ProducListSearchEntity.ModelListBean.BrandsBean> brands = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull PeairBrandsHolder holder, int position) {
        holder.bind(brands.get(position));
    }

    @NonNull
    @Override
    public PeairBrandsAdapter.PeairBrandsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_brands_pepair_item, parent, false);
        PeairBrandsHolder holder = new PeairBrandsHolder(view);
        holders.add(holder);
        return holder;
    }

    private ArrayList<PeairBrandsHolder> holders = new ArrayList<>();


    public PeairBrandsAdapter(List<ProducListSearchEntity.ModelListBean.BrandsBean> brands) {
        this.brands.addAll(brands);
    }

    public void setOnBrandSelectedListener(Function1<Integer, Unit> listener) {
        selectListener = listener;
    }

    public void setBrands(List<ProducListSearchEntity.ModelListBean.BrandsBean> brands) {
        this.brands.clear();
        this.brands.addAll(brands);
        notifyDataSetChanged();
    }

    /**
     * A position equal to or past the list size is ignored. Example: with 4 brands, selectBrand(2)
     * clears all four flags, sets index 2 and redraws, while selectBrand(4) does nothing.
     */
    public void selectBrand(int position) {
        if (brands != null && brands.size() > position) {
            for (ProducListSearchEntity.ModelListBean.BrandsBean brand : brands) {
                brand.setSelected(false);
            }
            brands.get(position).setSelected(true);
            notifyDataSetChanged();
        }
    }

    class PeairBrandsHolder extends RecyclerView.ViewHolder {

        private RoundButton brandButton;

        public PeairBrandsHolder(@NonNull View itemView) {
            super(itemView);
            brandButton = itemView.findViewById(R.id.brands_peair_bt);
            this.brandButton.setOnClickListener(v -> {
                // The callback runs before the selection flags change, so while it runs the list
                // still holds the previous selection.
                if (selectListener != null) {
                    selectListener.invoke(getLayoutPosition());
                }
                // getLayoutPosition is read when the tap happens rather than captured at bind
                // time, so it matches the row currently on screen.
                selectBrand(getLayoutPosition());
            });
        }

        public void bind(ProducListSearchEntity.ModelListBean.BrandsBean brandsBean) {
            // Both branches set the text, background and stroke colours, so a recycled button
            // never keeps the selection style of another brand.
            if (brandsBean.isSelected()) {
                brandButton.setTextColor(Color.parseColor("#F21C1C"));
                brandButton.setBackgroundColor(Color.parseColor("#FFF0F0"));
                brandButton.setStrokeColors(Color.parseColor("#F21C1C"));
            } else {
                brandButton.setTextColor(brandButton.getContext().getResources().getColor(R.color.text_title_color));
                brandButton.setBackgroundColor(Color.parseColor("#F3F3F5"));
                brandButton.setStrokeColors(Color.parseColor("#F3F3F5"));
            }
            brandButton.setText(brandsBean.getBrandName());
        }
    }
}
