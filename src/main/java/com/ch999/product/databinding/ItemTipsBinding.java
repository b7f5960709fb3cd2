/*
 * Binds the item_tips layout and keeps eight typed references under its LinearLayout root. They
 * are a FrameLayout container, an ImageView ivMoreSpecName, the title, tips and rank TextViews, a
 * plain View topTag, and two ImageViews for the left and right tags. inflate creates the tree and
 * bind resolves it, checking every id in declaration order. The first absent id ends the lookup
 * and becomes the error message. The fields are final and public, so callers read them directly
 * but cannot reassign them.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.product.R;

/**
 * Binding for R.layout.item_tips.
 */
public final class ItemTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivMoreSpecName;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Declared as a plain View, so any view type under this id satisfies the binding.
   */
  @NonNull
  public final View topTag;

  @NonNull
  public final ImageView leftTag;

  @NonNull
  public final ImageView rightTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvRank;

  /**
   * Called only from bind, after all eight lookups succeeded, so no argument is null.
   */
  private ItemTipsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull ImageView ivMoreSpecName, @NonNull TextView tvItemTitle, @NonNull View topTag, @NonNull ImageView leftTag, @NonNull ImageView rightTag, @NonNull TextView tvTips, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.container = container;
    this.ivMoreSpecName = ivMoreSpecName;
    this.tvItemTitle = tvItemTitle;
    this.topTag = topTag;
    this.leftTag = leftTag;
    this.rightTag = rightTag;
    this.tvTips = tvTips;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params. The caller must add it
    // and supply params where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tvItemTitle is absent, the first two lookups succeed and id is
    // R.id.tvItemTitle at the break. Later ids such as tvRank are never checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivMoreSpecName;
      ImageView ivMoreSpecName = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSpecName == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.topTag;
      View topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.leftTag;
      ImageView leftTag = ViewBindings.findChildViewById(rootView, id);
      if (leftTag == null) {
        break missingId;
      }

      id = R.id.rightTag;
      ImageView rightTag = ViewBindings.findChildViewById(rootView, id);
      if (rightTag == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Several
      // neighbouring parameters share a type, so a swap would still compile but bind the wrong
      // views.
      return new ItemTipsBinding((LinearLayout) rootView, container, ivMoreSpecName, tvItemTitle, topTag, leftTag, rightTag, tvTips, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
