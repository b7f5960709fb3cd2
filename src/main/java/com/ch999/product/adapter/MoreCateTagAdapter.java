/*
 * Shows a flat list of category rows built from style entries, where each entry's style chooses a
 * layout: a category without children, a category with children, or a child category. Expansion is
 * stored per parent id in expandedStates. Child rows read their parent's flag to show or collapse
 * themselves, so toggling a parent and then refreshing the list opens or closes all of its
 * children. One selectedId is shared by every row type. Selecting a row stores its id, refreshes
 * the list so only the matching row turns red, and passes the id and name to the listener, which
 * must be set before any tap.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.MapUtils;
import com.ch999.commonUI.DensityUtils;
import com.ch999.product.R;
import com.ch999.product.data.MoreCateStyleBean;
import com.ch999.product.data.ProducListSearchEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreCateTagAdapter extends RecyclerView.Adapter<MoreCateTagAdapter.MyViewHolder> {
    private Context context;
    /**
     * Id of the selected category at any level; it starts at 0, so a row whose id is 0 shows as
     * selected until another row is chosen.
     */
    private int selectedId;
    /**
     * When false, tapping a parent title clicks its child container instead of selecting the
     * parent.
     */
    private boolean singleSelect;
    /**
     * Maps a parent category id to whether its children are shown; an id with no entry counts as
     * collapsed.
     */
    private Map<Integer, Boolean> expandedStates = new HashMap<>();
    /**
     * Extra bottom margin in pixels, applied only to the last row.
     */
    private int bottomMarginPx;
    /**
     * Each entry pairs a style value with a data object: the style is used as the view type, and
     * onBindViewHolder casts the object according to it.
     */
    private List<MoreCateStyleBean> styles;
    private OnCateSelectedListener listener;

    public MoreCateTagAdapter(Context context, boolean singleSelect, int bottomMarginPx, List<MoreCateStyleBean> styles, Map<Integer, Boolean> saveStates) {
        this.context = context;
        this.singleSelect = singleSelect;
        this.bottomMarginPx = bottomMarginPx;
        this.styles = styles;
        if (MapUtils.isEmpty(saveStates)) {
            this.expandedStates.putAll(saveStates);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView arrow;
        private LinearLayout childContainer;
        private TextView folderText;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv);
            arrow = itemView.findViewById(R.id.iv);
            childContainer = itemView.findViewById(R.id.ll);
            folderText = itemView.findViewById(R.id.tv_folder);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        //判断是否是最后的Item，给Item添加MarginBottom
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Every other row is reset to 0 because a recycled view may have been the last row before;
        // with 10 rows, only position 9 gets bottomMarginPx.
        params.bottomMargin = position >= getItemCount() - 1 ? bottomMarginPx : 0;

        // 根据不同typeStyle进行不同的显示
        if (getItemViewType(position) == 4473924) {  // 无子分类
            // The cast relies on the entry holding a CateBean for this style; any other object
            // throws ClassCastException.
            ProducListSearchEntity.CateBean cate = (ProducListSearchEntity.CateBean) getItem(position);

            if (selectedId == cate.getId()) {    // 处于选中状态
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
                holder.arrow.setVisibility(View.VISIBLE);  // 恢复箭头显示
            } else {  // 未选中状态
                holder.title.setTextColor(context.getResources().getColor(R.color.es_b));
                holder.arrow.setVisibility(View.GONE);  // 根节点隐藏箭头
            }

            holder.title.setOnClickListener(v -> onCateSelect(cate, v));
            holder.title.setText(cate.getName());

        } else if (getItemViewType(position) == 4473925) {  // 有子分类
            ProducListSearchEntity.CateBean cate = (ProducListSearchEntity.CateBean) getItem(position);

            // title和箭头的显隐逻辑
            holder.title.setText(cate.getName());
            // The arrow is redrawn from the stored expansion flag on every bind, so it always
            // matches expandedStates.
            if (isExpanded(cate.getId())) {   // cate处于打开状态
                holder.arrow.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_arrow_up_gray));
            } else {  // 处于关闭状态
                holder.arrow.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_arrow_down_gray));
            }

            if (selectedId == cate.getId()) {  // 处于选中状态
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
            } else {  // 未选中状态
                holder.title.setTextColor(context.getResources().getColor(R.color.es_b));
            }

            holder.title.setOnClickListener(v -> onCateClick(holder, cate, v));  // title 点击事件 <有子节点才会有的事件>
            holder.folderText.setOnClickListener(v -> onFolderToggle(cate, holder, v));  // 展开文字/箭头点击事件
        } else {  // 子分类
            ProducListSearchEntity.CateBean.ChildrenBean cateBean = (ProducListSearchEntity.CateBean.ChildrenBean) getItem(position);
            // 展开/折叠子分类
            ViewGroup.LayoutParams layoutParams = holder.childContainer.getLayoutParams();
            // Expanded children wrap their content at full width. Collapsed children are hidden
            // and their container's params are set to zero size, so the row takes no space.
            if (isExpanded(cateBean.getParentId())) {  // cate处于打开状态（直接获取父节点的id）
                holder.childContainer.setVisibility(View.VISIBLE);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {  // 处于关闭状态
                holder.childContainer.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }

            // 选中字分类
            if (selectedId == cateBean.getId()) { // 选中状态
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
                holder.arrow.setVisibility(View.VISIBLE);
            } else {  // 未选中状态
                holder.title.setTextColor(context.getResources().getColor(R.color.es_b));
                holder.arrow.setVisibility(View.GONE);
            }
            holder.title.setText(cateBean.getName());
            holder.title.setOnClickListener(v -> onChildClick(cateBean, v));   // 子节点点击事件
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any style other than the two parent values falls through to the child layout, in the
        // same way that onBindViewHolder treats it as a child.
        if (viewType == 4473924) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_morecate_nochild, parent, false));
        } else if(viewType == 4473925) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_morecate_haschild, parent, false));
        }
        return new MyViewHolder((LayoutInflater.from(context).inflate(R.layout.item_morecate_chlid, parent, false)));
    }

    // 设置MarginBottom
    public void setBottomMargin(int marginPx) {
        this.bottomMarginPx = marginPx;  // 记录bottomMargin数值
        notifyDataSetChanged();    // 数据更新，通知到刷新
    }

    // 记录选中的Id
    public void setSelectedId(int id) {
        // Only stores the id; rows change color at their next bind.
        selectedId = id;
    }

    public void setOnCateSelectedListener(OnCateSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and rebinds every row; expansion state survives because it is keyed by
     * category id, not by position.
     */
    public void setStyles(List<MoreCateStyleBean> styles) {
        this.styles = styles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The styles list must be non-null, both at construction and when set through setStyles.
        return styles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored style is returned as the view type, so creation and binding branch on the
        // same numbers.
        return styles.get(position).getStyle();
    }

    public Object getItem(int position) {
        return styles.get(position).getObject();
    }

    public interface OnCateSelectedListener {
        void onCateSelected(int cateId, String cateName);
    }

    /**
     * In single-select mode, tapping a parent title selects the parent itself. Otherwise the tap
     * performs a click on the child container and returns without changing the selection or
     * calling the listener.
     */
    private void onCateClick(MyViewHolder holder, ProducListSearchEntity.CateBean cate, View v) {
        if (!singleSelect) {
            // 多选模式，触发点击事件
            holder.childContainer.performClick();
            return;
        }
        selectedId = cate.getId();
        notifyDataSetChanged();
        listener.onCateSelected(selectedId, cate.getName());
    }

    // Cate点击事件
    private void onCateSelect(ProducListSearchEntity.CateBean cateBean, View v) {
        // 选中当前调用position，2.将未选中状态全部设置色调未选中色
        selectedId = cateBean.getId();
        notifyDataSetChanged();
        listener.onCateSelected(selectedId, cateBean.getName());

    }

    // 判断子分类展开状态
    private boolean isExpanded(int cateId) {
        // A missing key or a null value both count as collapsed.
        return expandedStates.containsKey(cateId)
                && Boolean.TRUE.equals(expandedStates.get(cateId));
    }

    // 子分类点击事件
    private void onChildClick(ProducListSearchEntity.CateBean.ChildrenBean childBean, View v) {
        selectedId = childBean.getId();
        notifyDataSetChanged();
        listener.onCateSelected(selectedId, childBean.getName());
    }

    // 展开/折叠子分类
    private void onFolderToggle(ProducListSearchEntity.CateBean cateBean, MyViewHolder holder, View v) {
        // Flips the stored flag for this parent and refreshes the whole list, because its children
        // are separate rows that must rebind to show or hide. When the parent rebinds, its own
        // arrow is redrawn from the new flag.
        if (isExpanded(cateBean.getId())) {   // 展开状态
            // 折叠 >> 箭头向上
            expandedStates.put(cateBean.getId(), Boolean.FALSE);
            holder.arrow.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_arrow_up_gray));
            notifyDataSetChanged();
        } else {
            // 展开 >> 箭头向下
            expandedStates.put(cateBean.getId(), Boolean.TRUE);
            holder.arrow.setImageBitmap(DensityUtils.getBitmap(context, R.mipmap.icon_arrow_down_gray));
            notifyDataSetChanged();
        }
    }
}
