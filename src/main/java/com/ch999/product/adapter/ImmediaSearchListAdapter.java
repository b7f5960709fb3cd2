/*
 * Renders instant-search suggestions in two row types. Type 1 rows show a brand name with its
 * image. Type 2 rows show the suggestion text, with matches of the current keyword highlighted,
 * and an optional image. replaceDataWithKeyword gives each item its type from isBrandMonopoly
 * before swapping in the data, and convert then dispatches on that type. Taps on the brand header
 * and on the content text are sent to the base adapter's child-click listener.
 */
package com.ch999.product.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ch999.product.R;
import com.ch999.product.data.ImmediateSearchEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImmediaSearchListAdapter extends BaseMultiItemQuickAdapter<ImmediateSearchEntity, ImmediaSearchListAdapter.SearchViewHolder> {
    private String defaultType = "1";  // 默认类型为1
    /**
     * The current search text; a null or empty value turns highlighting off.
     */
    private String keyword;

    public ImmediaSearchListAdapter(List<ImmediateSearchEntity> data) {
        super(data);
        addItemType(1, R.layout.item_brands_position);
        addItemType(2, R.layout.item_search_history);
        // These ids are registered so the base adapter forwards taps on the matching views to its
        // child-click listener.
        addChildClickViewIds(R.id.header_brands_layout);
        addChildClickViewIds(R.id.content);
    }

    public class SearchViewHolder extends BaseViewHolder {
        public SearchViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void convert(SearchViewHolder helper, ImmediateSearchEntity item) {
        // Item types other than 1 and 2 match no case and leave the row as it was.
        switch (item.getItemType()) {
            case 1:
                bindBrand(helper, item);
                break;
            case 2:
                bindHistory(helper, item);
                break;
        }
    }

    private void bindBrand(SearchViewHolder holder, ImmediateSearchEntity entity) {
        holder.setText(R.id.text_brands_name, entity.getName());

        ImageView imageView = holder.getView(R.id.image_brands);
        ImageLoaderHelper.loadImage(entity.getImage(), imageView);
    }

    private void bindHistory(SearchViewHolder holder, ImmediateSearchEntity entity) {
        TextView textView = holder.getView(R.id.content);
        String content = entity.getName();
        // Without a keyword the plain text is set directly, and no regex pass runs.
        if (!TextUtils.isEmpty(keyword)) {
            SpannableString spannableString = highlightKeyword(content, keyword);
            textView.setText(spannableString);
        } else {
            textView.setText(content);
        }

        // 是否显示透传图标
        ImageView img = holder.getView(R.id.img);
        // Visibility is set in both branches, so a recycled row never keeps the image state of its
        // previous item.
        if(StringUtils2.isEmpty(entity.getAdImage())) {
            holder.setGone(R.id.img, true);
        }else {
            ImageLoaderHelper.loadImage(entity.getAdImage(), img);
            holder.setGone(R.id.img, false);
        }
    }

    private SpannableString highlightKeyword(String content, String keyword) {
        SpannableString spannableString = new SpannableString(content);
        try {
            // The keyword is quoted, so characters such as "+" or "." match literally, and
            // matching ignores case. For example, the keyword "ip" in "iPhone iPad" colors ranges
            // 0-2 and 7-9.
            Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F21C1C"));
                // Exclusive-exclusive spans do not grow when text is inserted at their edges.
                spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    // 提供方法来更新关键词
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // A full refresh is needed because the highlighting of every visible row depends on the
        // keyword.
        notifyDataSetChanged();
    }

    // 提供方法来替换数据并更新关键词
    public void replaceDataWithKeyword(List<ImmediateSearchEntity> newData, String keyword) {
        this.keyword = keyword;
        // 设置新的 viewType
        for (int i = 0; i < newData.size(); i++) {
            ImmediateSearchEntity item = newData.get(i);
            // Brand items become type 1 and all other items type 2, matching the two layouts
            // registered in the constructor.
            item.setViewType(item.isBrandMonopoly() ? 1 : 2);
        }
        // 清空当前数据并添加新数据
        getData().clear();
        getData().addAll(newData);
        notifyDataSetChanged();
    }

}
