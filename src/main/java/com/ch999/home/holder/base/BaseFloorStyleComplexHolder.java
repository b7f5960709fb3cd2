/*
 * Base holder for home floors that fill a fixed set of image views from a product list held in the
 * item's object field. initViews creates the empty imageViews list, so only views a subclass adds
 * after calling it are bound. bindData pairs products with views by index, loads each image with
 * the shared corner radius and attaches the click listener from BaseFloorStyleHolder. A null or
 * empty list hides the item instead.
 */
package com.ch999.home.holder.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFloorStyleComplexHolder extends BaseHolder<HomeStyleBean> {
    /**
     * 图片半径
     */
    protected int cornerRadius;
    protected Context context;
    /**
     * 第一次绑定数据
     */
    private boolean firstBind = true;
    protected List<ImageView> imageViews;

    public BaseFloorStyleComplexHolder(View itemView) {
        super(itemView);
        DarkModeUtils.setForceDarkAllowedCompat(itemView);
    }

    @Override
    public void initViews(View rootView) {
        this.context = rootView.getContext();
        rootView.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
        cornerRadius = 10;
        imageViews = new ArrayList<>();
    }

    @Override
    public void bindData(HomeStyleBean item) {
        // The cast is unchecked, so a list holding another element type only throws
        // ClassCastException when an element is read in the loop.
        final List<CommonProductBean> list = (List<CommonProductBean>) item.object;
        if (list == null || list.size() == 0){
            this.itemView.setVisibility(View.GONE);
            return;
        }
        // With neither a background picture nor a color, bindBackground sets a transparent color,
        // replacing the color set in initViews.
        bindBackground(item.backgroundPicture,item.backgroundColor);
        this.itemView.setVisibility(View.VISIBLE);
        int space = item.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        this.itemView.setPadding(this.itemView.getPaddingLeft(),space,this.itemView.getPaddingRight(),this.itemView.getPaddingBottom());
        // Binds the smaller of the two counts: 5 products and 3 views bind 3. Views beyond the
        // list keep whatever they showed before.
        int bindCount = list.size() >= imageViews.size() ? imageViews.size() : list.size();
        for (int i = 0; i < bindCount; i++) {
            final CommonProductBean bean = list.get(i);
            final ImageView imageView = imageViews.get(i);
            // Only the first non-empty bind passes default_log as placeholder, since firstBind is
            // cleared after the loop and an empty list returns before reaching it.
            if (firstBind) {
                ImageLoaderHelper.loadViewWithOptions(imageView, bean.getImagePath(), cornerRadius, R.mipmap.default_log);
            } else {
                ImageLoaderHelper.loadViewWithOptions(imageView, bean.getImagePath(), cornerRadius);
            }

            imageView.setOnClickListener(new BaseFloorStyleHolder.ProductClickListener(context, bean));

        }
        firstBind = false;
    }
}
