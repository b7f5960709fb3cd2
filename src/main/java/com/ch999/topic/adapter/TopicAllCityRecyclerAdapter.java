/*
 * Picks one level of a province tree and shows it as a grid of named buttons, reporting each tap
 * to a single listener by position. levelItems walks down from the province list: level 2 takes
 * the chosen province's children, and level 3 then takes the chosen city's children. The update
 * methods run that walk again and redraw the whole grid. getItem returns the entry at a reported
 * position.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonModel.ProvinceData;
import com.ch999.topic.databinding.GridviewItemStyleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the city picker's grid: the provinces (level 1), the cities of one province (level
 * 2) or the districts of one city (level 3), one named cell each. A tap on a cell tells the
 * listener its position.
 */
public class TopicAllCityRecyclerAdapter extends RecyclerView.Adapter<TopicAllCityRecyclerAdapter.CityHolder> {

    /** Told the position of the tapped cell. */
    public interface OnCitySelectListener {
        void onSelect(int position);
    }

    private final Context context;
    private List<? extends ProvinceData> items = new ArrayList<>();
    private OnCitySelectListener listener;

    public TopicAllCityRecyclerAdapter(List<ProvinceData> provinces, Context context, int level) {
        this(provinces, context, level, 0, 0);
    }

    public TopicAllCityRecyclerAdapter(List<ProvinceData> provinces, Context context, int level, int provinceIndex) {
        this(provinces, context, level, provinceIndex, 0);
    }

    public TopicAllCityRecyclerAdapter(List<ProvinceData> provinces, Context context, int level, int provinceIndex, int cityIndex) {
        this.context = context;
        items = levelItems(provinces, level, provinceIndex, cityIndex);
    }

    private static List<? extends ProvinceData> levelItems(List<ProvinceData> provinces, int level, int provinceIndex, int cityIndex) {
        List<? extends ProvinceData> list = provinces;
        // An index past the end skips that step, so the list stays at the level above: level 2
        // with provinceIndex 5 and three provinces shows the provinces themselves.
        if (level >= 2 && list != null && provinceIndex < list.size()) {
            list = list.get(provinceIndex).getChildren();
        }
        if (level >= 3 && list != null && cityIndex < list.size()) {
            list = list.get(cityIndex).getChildren();
        }
        // A null list, from null provinces or a node without children, becomes an empty list, so
        // getItemCount never sees null.
        return list == null ? new ArrayList<ProvinceData>() : list;
    }

    /** Shows the cities of the province at provinceIndex. */
    public void updateCities(List<ProvinceData> provinces, int level, int provinceIndex) {
        // Passes cityIndex 0, so with level 3 it shows the districts of the province's first city.
        items = levelItems(provinces, level, provinceIndex, 0);
        // Redraws every cell, since the new level may differ in both size and content.
        notifyDataSetChanged();
    }

    /** Shows the districts of the city at cityIndex of the province at provinceIndex. */
    public void updateDistricts(List<ProvinceData> provinces, int level, int provinceIndex, int cityIndex) {
        items = levelItems(provinces, level, provinceIndex, cityIndex);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void setOnCitySelectListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(GridviewItemStyleBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        holder.binding.button.setText(items.get(position).getName());
        holder.binding.button.setOnClickListener((View v) -> {
            if (listener != null) {
                // Reads the position when the tap happens rather than when the cell was bound, so
                // a cell that was reused or moved reports where it is now.
                listener.onSelect(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        final GridviewItemStyleBinding binding;

        CityHolder(GridviewItemStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
