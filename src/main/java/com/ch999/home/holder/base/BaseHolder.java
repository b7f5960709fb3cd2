/*
 * Base view holder for home list items, extending BaseViewHolder. The constructor sets up in a
 * fixed order: it stores the root, makes it span the full row of a staggered grid, lets the
 * subclass build its views in initViews, then tags the root with the holder. Subclasses fill data
 * in bindData and can use the shared background helper, which prefers a picture over a color, and
 * the visibility helper, which also resizes the root.
 */
package com.ch999.home.holder.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ch999.home.R;
import com.ch999.jiujibase.util.ColorUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Tools.StringUtils2;
import com.gardevex.mylib.utils.ImageLoaderHelper;

/**
 * 界面子项
 */
public abstract class BaseHolder<T> extends BaseViewHolder {
    private View rootView;

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        this.rootView = itemView;
        // configureFullSpan reads rootView, so rootView must be assigned first. initViews then
        // runs before any subclass field initializer. The tag is set last, so a holder found
        // through the tag has already built its views.
        configureFullSpan();
        initViews(itemView);
        itemView.setTag(this);
    }


    public abstract void initViews(View rootView);

    public View getRootView() {
        return rootView;
    }


    public View inflateView(Context context, @LayoutRes int resource) {
        return View.inflate(context, resource, null);
    }

    /**
     * 占满整行
     */
    public void configureFullSpan() {
        //占满整行
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                new StaggeredGridLayoutManager.LayoutParams(
                        StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
        layoutParams.setFullSpan(true);
        // Replaces any layout params the root already had, so the item spans every column of a
        // staggered grid.
        rootView.setLayoutParams(layoutParams);
    }

    public void bindBackground(String backgroundPicture,String backgroundColor) {
        bindBackgroundWithDefault(backgroundPicture, backgroundColor, 0);
    }

    public void bindBackgroundWithDefault(String backgroundPicture,String backgroundColor,int defaultColor) {
        ImageView imageView = rootView.findViewById(R.id.iv_bg);
        // A picture wins only when the layout has an iv_bg view, and the root's color is then left
        // as it was. Otherwise a parsable color is applied, and a missing or unparsable one falls
        // back to defaultColor.
        if(!StringUtils2.isEmpty(backgroundPicture) && imageView != null){
            ImageLoaderHelper.loadImage(backgroundPicture, imageView, R.mipmap.default_log);
        } else {
            if(!StringUtils2.isEmpty(backgroundColor)) {
                try {
                    rootView.setBackgroundColor(ColorUtils.INSTANCE.parseColorOrDefault(backgroundColor, () -> defaultColor));
                } catch (Exception e) {
                    e.printStackTrace();
                    rootView.setBackgroundColor(defaultColor);
                }
            } else {
                rootView.setBackgroundColor(defaultColor);
            }
        }
    }

    /**
     * 设置显示状态
     */
    public void setVisibilityState(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                rootView.setVisibility(View.VISIBLE);
                rootView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
                rootView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
                break;
            case View.GONE:
                rootView.setVisibility(View.GONE);
                rootView.getLayoutParams().width = 0;
                // Hidden items shrink to zero size so they take no room, except that the item at
                // adapter position 0 keeps a height of 1.
                rootView.getLayoutParams().height = getAbsoluteAdapterPosition() == 0 ? 1 : 0;
                break;
            case View.INVISIBLE:
                rootView.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the full-width, wrap-content size, so the item still takes its
                // space. Any other value is ignored.
                rootView.getLayoutParams().width = RecyclerView.LayoutParams.MATCH_PARENT;
                rootView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
                break;
        }
    }

    public abstract void bindData(T item);
}
