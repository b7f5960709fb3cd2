/*
 * Binds the view_pic layout: a ConstraintLayout root with an RCImageView ivPic, two ImageViews
 * ivPlay and ivRemove, and a RoundButton mask. inflate builds the tree and passes it to bind. bind
 * finds each child by id in a fixed order and throws with the first missing id's name if any
 * lookup fails.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;
import com.gcssloop.widget.RCImageView;

public final class ViewPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RoundButton mask;

  private ViewPicBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivPic,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRemove, @NonNull RoundButton mask) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivRemove = ivRemove;
    this.mask = mask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; breaking out of this block leaves it set to the view that
    // was not found.
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // mask is looked up as a RoundButton, so callers use it through that type rather than as a
      // plain View.
      id = R.id.mask;
      RoundButton mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Returned only when all four views were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewPicBinding((ConstraintLayout) rootView, ivPic, ivPlay, ivRemove, mask);
    }
    // getResourceName maps the failed id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
