package com.ch999.topic.adapter;

import androidx.annotation.NonNull;

import com.ch999.topic.R;
import com.ch999.topic.model.HotClitys;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The city picker's hot cities: one named cell each; the picker handles the taps.
 */
public class TopicHotCityAdapter extends BaseQuickAdapter<HotClitys, BaseViewHolder> {

    public TopicHotCityAdapter(List<HotClitys> data) {
        super(R.layout.gridview_item_style, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotClitys item) {
        holder.setText(R.id.button, item.getName());
    }
}
