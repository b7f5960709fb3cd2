/*
 * Binds the item_search_hot_rank layout, whose ConstraintLayout root holds a TextImageView, two
 * ImageViews, an RCImageView from the gcssloop widget library, a RecyclerView and a TextView.
 * inflate builds the view and passes it to bind, which resolves the six ids in declaration order.
 * bind returns a holder whose final fields never change. The first missing id aborts binding with
 * a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemSearchHotRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImageView btnMoreRank;

  @NonNull
  public final ImageView ivRankText;

  /**
   * The lookup in bind returns a generic View type, so if the layout declares this id with a class
   * that is not an RCImageView, the assignment there throws ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final RCImageView ivTitleBg;

  @NonNull
  public final ImageView ivTop;

  /**
   * This class only exposes the RecyclerView. It sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView layoutPros;

  @NonNull
  public final TextView tvRankTitle;

  private ItemSearchHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView btnMoreRank, @NonNull ImageView ivRankText,
      @NonNull RCImageView ivTitleBg, @NonNull ImageView ivTop, @NonNull RecyclerView layoutPros,
      @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.btnMoreRank = btnMoreRank;
    this.ivRankText = ivRankText;
    this.ivTitleBg = ivTitleBg;
    this.ivTop = ivTop;
    this.layoutPros = layoutPros;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ConstraintLayout itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotRankBinding bind(@NonNull View rootView) {
    // Leaving this block early reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btnMoreRank, ivRankText, ivTitleBg, ivTop, layoutPros, tvRankTitle. For
      // example, if ivTop is missing, the three before it are found, id holds R.id.ivTop at the
      // break, and layoutPros and tvRankTitle are never looked up.
      id = R.id.btnMoreRank;
      TextImageView btnMoreRank = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRank == null) {
        break missingId;
      }

      id = R.id.ivRankText;
      ImageView ivRankText = ViewBindings.findChildViewById(rootView, id);
      if (ivRankText == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      RCImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutPros;
      RecyclerView layoutPros = ViewBindings.findChildViewById(rootView, id);
      if (layoutPros == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new ItemSearchHotRankBinding((ConstraintLayout) rootView, btnMoreRank, ivRankText,
          ivTitleBg, ivTop, layoutPros, tvRankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
