/*
 * Inflates or attaches to the item_commodity_flow layout and keeps typed references to its views:
 * product image, video view, video time, marks, name, tag row, price, unit, promotion tag and a
 * feedback panel with three options and a close view. Both inflate overloads end in bind. bind
 * looks up every required view by ID and throws a NullPointerException naming the first one that
 * is absent. Only after all lookups succeed does it call the private constructor, so a finished
 * binding has all seventeen references set. The mark field is not a view but a nested binding
 * built on an included layout's root.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ch999.jiujibase.databinding.ItemProductMainImgMarkPriceBinding;
import com.ch999.jiujibase.view.FixedTextureVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_commodity_flow: a product card of the waterfall.
 */
public final class ItemCommodityFlowBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and handed out through getRoot; bind casts it to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCommodityFlow;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final FixedTextureVideoView videoView;

    @NonNull
    public final FrameLayout markNew;

    @NonNull
    public final TextView tvVideoTime;

    /**
     * A binding, not a view: the nested layout's own views are reached through this object's
     * fields, not through this class.
     */
    @NonNull
    public final ItemProductMainImgMarkPriceBinding mark;

    @NonNull
    public final AppCompatTextView tvProductName;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvPromotionTag;

    @NonNull
    public final LinearLayout feedbackLayout;

    @NonNull
    public final TextView feedbackOptionFirst;

    @NonNull
    public final TextView feedbackOptionSecond;

    @NonNull
    public final TextView feedbackOptionThird;

    @NonNull
    public final TextView feedbackClose;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null
     * here.
     */
    private ItemCommodityFlowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCommodityFlow, @NonNull ImageView ivProduct, @NonNull FixedTextureVideoView videoView, @NonNull FrameLayout markNew, @NonNull TextView tvVideoTime, @NonNull ItemProductMainImgMarkPriceBinding mark, @NonNull AppCompatTextView tvProductName, @NonNull LinearLayout tagLayout, @NonNull AppCompatTextView tvPrice, @NonNull TextView tvUnit, @NonNull TextView tvPromotionTag, @NonNull LinearLayout feedbackLayout, @NonNull TextView feedbackOptionFirst, @NonNull TextView feedbackOptionSecond, @NonNull TextView feedbackOptionThird, @NonNull TextView feedbackClose) {
        this.rootView = rootView;
        this.flCommodityFlow = flCommodityFlow;
        this.ivProduct = ivProduct;
        this.videoView = videoView;
        this.markNew = markNew;
        this.tvVideoTime = tvVideoTime;
        this.mark = mark;
        this.tvProductName = tvProductName;
        this.tagLayout = tagLayout;
        this.tvPrice = tvPrice;
        this.tvUnit = tvUnit;
        this.tvPromotionTag = tvPromotionTag;
        this.feedbackLayout = feedbackLayout;
        this.feedbackOptionFirst = feedbackOptionFirst;
        this.feedbackOptionSecond = feedbackOptionSecond;
        this.feedbackOptionThird = feedbackOptionThird;
        this.feedbackClose = feedbackClose;
    }

    /**
     * Returns the same root instance on every call; this is the view a caller adds to a list row
     * or parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout_width and
     * layout_height are not turned into layout params, and the caller must add the view somewhere
     * itself.
     */
    @NonNull
    public static ItemCommodityFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed only so the inflater can build layout params for the root; attaching is
     * done separately below. With attachToParent false the caller adds the view, as RecyclerView
     * expects for item views since it adds them itself. With true, parent must be non-null because
     * addView is called on it.
     */
    @NonNull
    public static ItemCommodityFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // that root is what bind receives.
        View root = inflater.inflate(R.layout.item_commodity_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the views by ID under rootView in a fixed order and stops at the first missing one.
     * For example, a layout without feedbackClose passes fifteen checks and fails on the sixteenth
     * with a message naming feedbackClose.
     */
    @NonNull
    public static ItemCommodityFlowBinding bind(@NonNull View rootView) {
        // The resource ID is fl_commodity_flow while the field is flCommodityFlow; error messages
        // use the resource name, so search the layout for the snake-case form.
        FrameLayout flCommodityFlow = rootView.findViewById(R.id.fl_commodity_flow);
        if (flCommodityFlow == null) {
            throw new NullPointerException("Missing required view with ID: fl_commodity_flow");
        }
        ImageView ivProduct = rootView.findViewById(R.id.ivProduct);
        if (ivProduct == null) {
            throw new NullPointerException("Missing required view with ID: ivProduct");
        }
        FixedTextureVideoView videoView = rootView.findViewById(R.id.videoView);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: videoView");
        }
        FrameLayout markNew = rootView.findViewById(R.id.markNew);
        if (markNew == null) {
            throw new NullPointerException("Missing required view with ID: markNew");
        }
        TextView tvVideoTime = rootView.findViewById(R.id.tvVideoTime);
        if (tvVideoTime == null) {
            throw new NullPointerException("Missing required view with ID: tvVideoTime");
        }
        // Fetched as a plain View and handed to the nested binding's bind, which then works on the
        // views under it; a missing child there surfaces from that call, not from the checks in
        // this method.
        View markView = rootView.findViewById(R.id.mark);
        if (markView == null) {
            throw new NullPointerException("Missing required view with ID: mark");
        }
        ItemProductMainImgMarkPriceBinding mark = ItemProductMainImgMarkPriceBinding.bind(markView);
        AppCompatTextView tvProductName = rootView.findViewById(R.id.tvProductName);
        if (tvProductName == null) {
            throw new NullPointerException("Missing required view with ID: tvProductName");
        }
        LinearLayout tagLayout = rootView.findViewById(R.id.tagLayout);
        if (tagLayout == null) {
            throw new NullPointerException("Missing required view with ID: tagLayout");
        }
        AppCompatTextView tvPrice = rootView.findViewById(R.id.tvPrice);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: tvPrice");
        }
        TextView tvUnit = rootView.findViewById(R.id.tvUnit);
        if (tvUnit == null) {
            throw new NullPointerException("Missing required view with ID: tvUnit");
        }
        TextView tvPromotionTag = rootView.findViewById(R.id.tvPromotionTag);
        if (tvPromotionTag == null) {
            throw new NullPointerException("Missing required view with ID: tvPromotionTag");
        }
        LinearLayout feedbackLayout = rootView.findViewById(R.id.feedbackLayout);
        if (feedbackLayout == null) {
            throw new NullPointerException("Missing required view with ID: feedbackLayout");
        }
        TextView feedbackOptionFirst = rootView.findViewById(R.id.feedbackOptionFirst);
        if (feedbackOptionFirst == null) {
            throw new NullPointerException("Missing required view with ID: feedbackOptionFirst");
        }
        TextView feedbackOptionSecond = rootView.findViewById(R.id.feedbackOptionSecond);
        if (feedbackOptionSecond == null) {
            throw new NullPointerException("Missing required view with ID: feedbackOptionSecond");
        }
        TextView feedbackOptionThird = rootView.findViewById(R.id.feedbackOptionThird);
        if (feedbackOptionThird == null) {
            throw new NullPointerException("Missing required view with ID: feedbackOptionThird");
        }
        TextView feedbackClose = rootView.findViewById(R.id.feedbackClose);
        if (feedbackClose == null) {
            throw new NullPointerException("Missing required view with ID: feedbackClose");
        }
        // The cast is checked only at run time: a root of any other type throws ClassCastException
        // here, after every lookup has already passed.
        return new ItemCommodityFlowBinding((LinearLayout) rootView, flCommodityFlow, ivProduct, videoView, markNew, tvVideoTime, mark, tvProductName, tagLayout, tvPrice, tvUnit, tvPromotionTag, feedbackLayout, feedbackOptionFirst, feedbackOptionSecond, feedbackOptionThird, feedbackClose);
    }
}
