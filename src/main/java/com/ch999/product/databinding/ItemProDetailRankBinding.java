/*
 * Binds the item_pro_detail_rank layout, rooted in a FrameLayout, to a RecyclerView and to a
 * nested ItemRankingStyleBinding for an included layout. bind first finds the included view by the
 * id oldRankLayout and wraps it with ItemRankingStyleBinding.bind. It then finds the RecyclerView.
 * If either view is missing, bind throws with that id's name.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProDetailRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding object built from the view with id oldRankLayout, not the view itself.
   */
  @NonNull
  public final ItemRankingStyleBinding rvRank;

  private ItemProDetailRankBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ItemRankingStyleBinding rvRank) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvRank = rvRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProDetailRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProDetailRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pro_detail_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProDetailRankBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include is resolved and wrapped first. If the RecyclerView is then missing, the nested
      // binding has already been built but is discarded when bind throws.
      id = R.id.oldRankLayout;
      View rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }
      ItemRankingStyleBinding binding_rvRank = ItemRankingStyleBinding.bind(rvRank);

      id = R.id.recyclerView;
      // Looked up after the include, so if both views are missing, the message names
      // oldRankLayout.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemProDetailRankBinding((FrameLayout) rootView, recyclerView, binding_rvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
