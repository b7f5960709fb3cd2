/*
 * Inflates or binds the item_pririlix_news layout and holds typed references to a content
 * container, main image, promotion row and its image, title, read count and like count, all under
 * a LinearLayout root. Every inflate path ends in bind. bind looks up seven IDs in a fixed order
 * and throws a NullPointerException naming the first missing one. Only then does it construct the
 * binding, so no field of a built binding is null.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

/**
 * Binding of item_pririlix_news: a news card of the waterfall.
 */
public final class ItemPririlixNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container distinct from the root; the root itself is reached only through getRoot.
     */
    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ImageView ivImage;

    /**
     * Holds the promotion image ivPromotion; showing or hiding the promotion is done on this
     * layout or that image by the calling code.
     */
    @NonNull
    public final LinearLayout promotionLayout;

    @NonNull
    public final ImageView ivPromotion;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read and like counts are plain TextViews, so any number has to be formatted into text before
     * it is set.
     */
    @NonNull
    public final TextView tvReadCount;

    @NonNull
    public final TextView tvLikeCount;

    /**
     * Reached only from bind, after all seven lookups returned views.
     */
    private ItemPririlixNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView ivImage, @NonNull LinearLayout promotionLayout, @NonNull ImageView ivPromotion, @NonNull TextView tvTitle, @NonNull TextView tvReadCount, @NonNull TextView tvLikeCount) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.ivImage = ivImage;
        this.promotionLayout = promotionLayout;
        this.ivPromotion = ivPromotion;
        this.tvTitle = tvTitle;
        this.tvReadCount = tvReadCount;
        this.tvLikeCount = tvLikeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPririlixNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_* attributes are not applied as layout params, and the view
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPririlixNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only; when attachToParent is true, addView attaches the
        // root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_pririlix_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of checks: layoutContent, ivImage, promotionLayout, ivPromotion, tvTitle, tvReadCount,
     * tvLikeCount; e.g. without tvReadCount five checks pass and the sixth throws with that name.
     */
    @NonNull
    public static ItemPririlixNewsBinding bind(@NonNull View rootView) {
        LinearLayout layoutContent = rootView.findViewById(R.id.layoutContent);
        if (layoutContent == null) {
            throw new NullPointerException("Missing required view with ID: layoutContent");
        }
        ImageView ivImage = rootView.findViewById(R.id.ivImage);
        if (ivImage == null) {
            throw new NullPointerException("Missing required view with ID: ivImage");
        }
        LinearLayout promotionLayout = rootView.findViewById(R.id.promotionLayout);
        if (promotionLayout == null) {
            throw new NullPointerException("Missing required view with ID: promotionLayout");
        }
        ImageView ivPromotion = rootView.findViewById(R.id.ivPromotion);
        if (ivPromotion == null) {
            throw new NullPointerException("Missing required view with ID: ivPromotion");
        }
        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: tvTitle");
        }
        TextView tvReadCount = rootView.findViewById(R.id.tvReadCount);
        if (tvReadCount == null) {
            throw new NullPointerException("Missing required view with ID: tvReadCount");
        }
        TextView tvLikeCount = rootView.findViewById(R.id.tvLikeCount);
        if (tvLikeCount == null) {
            throw new NullPointerException("Missing required view with ID: tvLikeCount");
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ItemPririlixNewsBinding((LinearLayout) rootView, layoutContent, ivImage, promotionLayout, ivPromotion, tvTitle, tvReadCount, tvLikeCount);
    }
}
