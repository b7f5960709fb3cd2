/*
 * Binds the item_pro_detail_gift_stock layout, rooted in a ConstraintLayout, to an ImageView, a
 * RecyclerView, a TextImageView and a plain View. inflate creates the view tree and passes its
 * root to bind, which resolves the four children by id in a fixed order. bind builds the instance
 * only when all four exist. Otherwise it throws with the name of the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProDetailGiftStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftLevel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextImageView tvGiftCount;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewTitle;

  private ItemProDetailGiftStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftLevel, @NonNull RecyclerView rv, @NonNull TextImageView tvGiftCount,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivGiftLevel = ivGiftLevel;
    this.rv = rv;
    this.tvGiftCount = tvGiftCount;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailGiftStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailGiftStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root returned is the layout's own. Attaching, if requested,
    // happens through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_detail_gift_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailGiftStockBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The order is ivGiftLevel, rv, tvGiftCount, viewTitle. With rv missing, id is left at
    // R.id.rv, and tvGiftCount and viewTitle are never looked up.
    missingId: {
      id = R.id.ivGiftLevel;
      ImageView ivGiftLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftLevel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextImageView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemProDetailGiftStockBinding((ConstraintLayout) rootView, ivGiftLevel, rv,
          tvGiftCount, viewTitle);
    }
    // Resolves the numeric id to its resource name for the message, for example one ending in
    // id/viewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
