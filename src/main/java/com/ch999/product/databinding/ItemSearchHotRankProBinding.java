/*
 * Binds the hot-rank product item of search results to its four child views. `inflate` creates the
 * view from `item_search_hot_rank_pro` and hands the root to `bind`. `bind` looks up the product
 * image, rank image, buy-count text and product text by id and stores them, with the root, in
 * final fields. Callers either inflate a new view or call `bind` on one already inflated; in both
 * cases every field is resolved once in `bind` and never reassigned.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemSearchHotRankProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvProduct;

  private ItemSearchHotRankProBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivProduct, @NonNull ImageView ivRank, @NonNull TextView tvBuyCount,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivRank = ivRank;
    this.tvBuyCount = tvBuyCount;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that `bind` received, cast to `ConstraintLayout`, so it is the top of
    // the inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemSearchHotRankProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotRankProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `parent` so the inflater can build layout params for the root, but always with attach
    // false, because attaching here would make `inflate` return `parent` instead of the item root
    // that `bind` needs.
    View root = inflater.inflate(R.layout.item_search_hot_rank_pro, parent, false);
    if (attachToParent) {
      // `parent` must be non-null when `attachToParent` is true, or this call throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotRankProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if `ivRank` and `tvProduct` are both absent, `id` still holds
    // `ivRank`'s id at the break and the message names `ivRank`.
    missingId: {
      id = R.id.ivProduct;
      // `findChildViewById` is generic and the declared type drives the cast, so a view of another
      // class under this id throws `ClassCastException` rather than being reported missing.
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws `ClassCastException` if the
      // layout root is not a `ConstraintLayout`.
      return new ItemSearchHotRankProBinding((ConstraintLayout) rootView, ivProduct, ivRank,
          tvBuyCount, tvProduct);
    }
    // `getResourceName` turns the numeric id into `package:type/entry` form, a name ending in
    // `id/ivRank` for example, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
