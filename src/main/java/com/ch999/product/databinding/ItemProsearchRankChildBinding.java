/*
 * Binds the item_prosearch_rank_child layout to typed fields: a ConstraintLayout holding an
 * alignment view, a rounded product image, bold rank and title texts and a plain text view.
 * inflate builds the view tree and passes its root to bind. bind looks up all five children in a
 * fixed order. It either returns a binding holding them all or throws, naming the first one it
 * could not find. The fields are final and set once, so a binding stays tied to the view it was
 * built from.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProsearchRankChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View alignView;

  @NonNull
  public final RCImageView hotSearchProductImage;

  @NonNull
  public final CustomBoldTextView hotSearchRank;

  @NonNull
  public final TextView hotSearchText;

  @NonNull
  public final CustomBoldTextView hotSearchTitle;

  private ItemProsearchRankChildBinding(@NonNull ConstraintLayout rootView, @NonNull View alignView,
      @NonNull RCImageView hotSearchProductImage, @NonNull CustomBoldTextView hotSearchRank,
      @NonNull TextView hotSearchText, @NonNull CustomBoldTextView hotSearchTitle) {
    this.rootView = rootView;
    this.alignView = alignView;
    this.hotSearchProductImage = hotSearchProductImage;
    this.hotSearchRank = hotSearchRank;
    this.hotSearchText = hotSearchText;
    this.hotSearchTitle = hotSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProsearchRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProsearchRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prosearch_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProsearchRankChildBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that was missing rather than the
    // last one found.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, while
    // a successful run returns from inside and never reaches it. Example: if align is found but
    // iv_hot_search_product is not, the break leaves id at that second id, and the later children
    // are never searched.
    missingId: {
      id = R.id.align;
      View alignView = ViewBindings.findChildViewById(rootView, id);
      if (alignView == null) {
        break missingId;
      }

      id = R.id.iv_hot_search_product;
      RCImageView hotSearchProductImage = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchProductImage == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_rank;
      CustomBoldTextView hotSearchRank = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRank == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_text;
      TextView hotSearchText = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchText == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_title;
      CustomBoldTextView hotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that isn't a ConstraintLayout throws
      // ClassCastException only after all five lookups have succeeded.
      return new ItemProsearchRankChildBinding((ConstraintLayout) rootView, alignView,
          hotSearchProductImage, hotSearchRank, hotSearchText, hotSearchTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
