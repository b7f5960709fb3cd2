/*
 * Wraps the property-item layout, a ConstraintLayout holding an icon, a count and a label, and
 * hands those three views to callers after one lookup pass. inflate builds the tree from
 * R.layout.item_home_member_card_property and passes it to bind. bind either throws an exception
 * naming the first missing id or returns a binding whose fields are all non-null.
 */
package com.ch999.home.databinding;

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

import com.ch999.home.R;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemHomeMemberCardPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivLabel;

  /**
   * Typed as TextImageView rather than TextView, so callers must use that class's API to set the
   * count.
   */
  @NonNull
  public final TextImageView tvCount;

  @NonNull
  public final TextView tvLabel;

  private ItemHomeMemberCardPropertyBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivLabel, @NonNull TextImageView tvCount, @NonNull TextView tvLabel) {
    this.root = root;
    this.ivLabel = ivLabel;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeMemberCardPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMemberCardPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params, and attaching happens on
    // the next lines if it was requested.
    View root = inflater.inflate(R.layout.item_home_member_card_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMemberCardPropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run ivLabel, then tvCount, then tvLabel. When more than one view is absent, this
    // order decides which id appears in the exception.
    missingId: {
      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextImageView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemHomeMemberCardPropertyBinding((ConstraintLayout) rootView, ivLabel, tvCount,
          tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
