/*
 * Base holder for home floors shown as one row of image views inside a LinearLayout, either the
 * root itself or a new one wrapped in a HorizontalScrollView root. Subclasses supply the column
 * count (-1 for one view per product) and the height for a given width. initViews sizes the
 * container once. Each bindData recomputes the size, adds top spacing, trims surplus children,
 * reuses existing image views by index and creates the missing ones. Each image gets the corner
 * radius and a ProductClickListener.
 */
package com.ch999.home.holder.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.FloorStyle27Holder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.util.DarkModeUtils;
import com.ch999.statistics.Statistics;
import com.gardevex.mylib.Routers.RouterHelper;
import com.gardevex.mylib.Tools.LogUtils;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseFloorStyleHolder extends BaseHolder<HomeStyleBean> {
    private Context context;
    /**
     * 容器
     */
    private LinearLayout container;
    /**
     * 圆角半径（0为不要圆角）
     */
    private int cornerRadius = 0;
    /**
     * 宽度
     */
    private int itemWidth;
    /**
     * 高度
     */
    private int itemHeight;
    /**
     * 左右间距
     */
    private int itemPadding = 0;
    /**
     * 自适应，当数据数量变化时，改变自身宽高
     */
    private boolean adaptiveSize = false;
    /**
     * 固定 宽度
     */
    private int fixedWidth;

    public BaseFloorStyleHolder(@NonNull View rootView) {
        super(rootView);
        DarkModeUtils.setForceDark(rootView, false);
        this.context = rootView.getContext();
    }

    @Override
    public void initViews(View rootView) {
        this.context = rootView.getContext();
        // The new LinearLayout has no layout params yet, so the sizing below is skipped. addView
        // then gives it default params from the scroll view, which bindData reads without a null
        // check.
        if(rootView instanceof HorizontalScrollView) {
            container = new LinearLayout(context);
        } else {
            // Any other root must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            container = (LinearLayout) rootView;
        }
        // This runs from the BaseHolder constructor, before this class's field initializers and
        // any setter, so fixedWidth is still 0 and the screen width is used. calculateItemHeight
        // also runs before subclass fields are set.
        itemWidth = getDefaultWidth();
        itemHeight = calculateItemHeight(itemWidth);
        if (container.getLayoutParams() != null) {
            container.getLayoutParams().width = itemWidth;
            container.getLayoutParams().height = itemHeight;
        }
        if(rootView instanceof HorizontalScrollView) {
            ((HorizontalScrollView) rootView).addView(container);
            ((HorizontalScrollView) rootView).setHorizontalScrollBarEnabled(false);
        }
    }


    protected void bindItemImage(ImageView iv, final CommonProductBean bean) {
        if (iv == null || bean == null) return;
        // Clears the bitmap_defualt_bg background that onCreateImageView sets, before the image
        // loads.
        iv.setBackgroundColor(0);
        iv.setOnClickListener(new ProductClickListener(context, bean));
        ImageLoaderHelper.loadViewWithOptions(iv, bean.getImagePath(), cornerRadius);
    }

    @Override
    public void bindData(HomeStyleBean item) {
        itemWidth = getDefaultWidth();
        final int newHeight = calculateItemHeight(itemWidth);
        // Without adaptiveSize the height stays at the value computed in initViews, even if the
        // width changes.
        if (adaptiveSize && newHeight != itemHeight) {
            itemHeight = newHeight;
        }

        int space = item.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        // Example: itemHeight 300 px with hasInterval and dip2px(10) of 30 px gives 330. The extra
        // 30 becomes top padding.
        int allHeight = itemHeight + space;
        // Layout params, including the width, are only rewritten when this total height changes.
        if (allHeight != container.getLayoutParams().height) {
            this.container.getLayoutParams().width = itemWidth;
            this.container.getLayoutParams().height = allHeight;
            container.setPadding(container.getPaddingLeft(),space,container.getPaddingRight(),container.getPaddingBottom());
        }
        bindBackground(item.backgroundPicture,item.backgroundColor);
        final List<CommonProductBean> list = (List<CommonProductBean>) item.object;
        int oldCount = container.getChildCount();
        int columnCount = getColumnCount();
        int newCount = list.size();
        // Example: 4 columns and 6 products bind 4, and 2 products bind 2. A column count of -1
        // binds every product.
        int count = columnCount < newCount ? columnCount : newCount;
        if(columnCount == -1) {
            count = list.size();
        }
        // FloorStyle27Holder drops children beyond the bound count. The other holders only drop
        // those beyond columnCount, so with a shorter list their extra children remain and are not
        // rebound.
        if (this instanceof FloorStyle27Holder) {
            while (container.getChildCount() > count) {
                container.removeViewAt(container.getChildCount() - 1);
            }
        } else {
            if (columnCount != -1 && oldCount > columnCount) {
                // Extra children are removed from the end, so removing one does not shift the
                // others still to be removed.
                for (int i = oldCount - 1; i >= columnCount; i--) {
                    if (i > -1 && container.getChildAt(i) != null)
                        container.removeViewAt(i);
                }
            }
        }
        for (int i = 0; i < count; i++) {
            final CommonProductBean bean = list.get(i);
            ImageView iv;
            // oldCount was taken before trimming. Indexes at or past it get a new view, and lower
            // ones reuse the existing child.
            if (i > oldCount - 1) {
                iv = onCreateImageView(context);
                // With -1 columns each view's width is calculateItemHeight of the row width, and
                // calculateItemWidth, which divides by the column count, is not called.
                LinearLayout.LayoutParams floorLP = new LinearLayout.LayoutParams(
                        getColumnCount()==-1?calculateItemHeight(itemWidth): calculateItemWidth(itemWidth, i),
                        LinearLayout.LayoutParams.MATCH_PARENT);
                container.addView(iv, floorLP);
            } else {
                iv = (ImageView) container.getChildAt(i);
                if (iv != null) {
                    LinearLayout.LayoutParams floorLP = (LinearLayout.LayoutParams) iv.getLayoutParams();
                    // Only in adaptive mode is a reused view resized, with its height set to
                    // itemHeight in place of MATCH_PARENT.
                    if (adaptiveSize) {
                        final int newWidth = columnCount == -1 ? calculateItemHeight(itemWidth) : calculateItemWidth(itemWidth, i);
                        if (floorLP.width != newWidth || floorLP.height != itemHeight) {
                            floorLP.width = newWidth;
                            floorLP.height = itemHeight;
                            iv.setLayoutParams(floorLP);
                        }
                    }
                }
            }
            bindItemImage(iv, bean);
        }
    }



    /**
     * Splits the container's inner width evenly: 1080 px with 20 px padding on each side and 4
     * columns gives 260 px per view. A column count of 0 would divide by zero.
     */
    public int calculateItemWidth(int width, int index) {
        return (width - container.getPaddingLeft() - container.getPaddingRight()) / getColumnCount();
    }

    public abstract int getColumnCount();

    public abstract int calculateItemHeight(int width);

    /**
     * 获取默认宽度
     */
    protected int getDefaultWidth() {
        // A fixedWidth of 0 means unset and falls back to the screen width in pixels.
        return fixedWidth != 0 ? fixedWidth : context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕宽度
     */
    protected int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public Context getContext() {
        return context;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * 创建ImageView
     */
    protected ImageView onCreateImageView(Context context) {
        // New views stretch the image to fill and show bitmap_defualt_bg until bound. They take
        // itemPadding on left and right, so setItemPadding only affects views created after it.
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setBackgroundResource(R.drawable.bitmap_defualt_bg);
        iv.setPadding(itemPadding, 0, itemPadding, 0);
        return iv;
    }

    /**
     * 根据数据改变宽度
     */
    public void setAdaptiveSize(boolean adaptiveSize) {
        this.adaptiveSize = adaptiveSize;
    }

    /**
     * 设置 左右padding
     */
    public void setItemPadding(int itemPadding) {
        this.itemPadding = itemPadding;
    }

    /**
     * 设置 四个边框圆角
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * 设置 固定宽度
     */
    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }



    /**
     * Opens a product's link through RouterHelper and records the click.
     */
    public  static class ProductClickListener implements View.OnClickListener {
        CommonProductBean product;
        private Context context;

        public ProductClickListener(Context context, CommonProductBean product) {
            this.context = context;
            this.product = product;
        }
        @Override
        public void onClick(View v) {
            if(product == null) return;
            // A null product or an empty link makes the click do nothing, neither navigation nor
            // statistics.
            if(StringUtils2.isEmpty(product.getLink()))return;
            Bundle bundle  = new Bundle();
            bundle.putString("product_image",product.getImagePath());
            bundle.putString("product_name",product.getTitle());
            bundle.putString("product_price",product.getPrice());
            LogUtils.log("link============================" + product.getLink());
            // Only links containing the product-page prefix carry the bundle with image, name and
            // price. Other links are opened with the URL alone.
            if (product.getLink().contains("https://m.shop.example/product/")) {
                new RouterHelper.RouterBuilder()
                        .setUrl(product.getLink())
                        .setBundle(bundle)
                        .setContext(context)
                        .navigate();
            } else {
                new RouterHelper.RouterBuilder()
                        .setUrl(product.getLink())
                        .setContext(context)
                        .navigate();
            }

            // After navigation the click is recorded with tag homeAD and the product id as value.
            Map<String,String> data=new HashMap<>();
            data.put("tag","homeAD");
            data.put("name","首页广告");
            data.put("value",String.valueOf(product.getId()));
            Statistics.getInstance().recordClickView(context,product.getLink(),data);
        }
    }
}
