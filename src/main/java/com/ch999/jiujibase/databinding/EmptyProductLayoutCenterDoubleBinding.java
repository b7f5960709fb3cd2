/*
 * Binds empty_product_layout_center_double: an image, a title and two buttons under a LinearLayout
 * root. inflate creates the views and passes the root to bind, which checks each child by id in
 * the order ivEmpty, tvTitle, btnPrimary, btnSecondary and throws NullPointerException naming the
 * first that is missing. Both buttons are typed as TextView, so their views in the layout must be
 * TextView or a subclass.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

/**
 * Holds the root of empty_product_layout_center_double with its image, title and two buttons.
 */
public final class EmptyProductLayoutCenterDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final TextView btnSecondary;

  private EmptyProductLayoutCenterDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull TextView tvTitle, @NonNull TextView btnPrimary,
      @NonNull TextView btnSecondary) {
    this.root = rootView;
    this.ivEmpty = ivEmpty;
    this.tvTitle = tvTitle;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyProductLayoutCenterDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyProductLayoutCenterDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be built for it; attaching happens on the
    // next line, so the method always returns the binding of the inflated root, not of the parent.
    View root = inflater.inflate(R.layout.empty_product_layout_center_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyProductLayoutCenterDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view that failed; for example, if btnPrimary is absent, ivEmpty
    // and tvTitle are found and the message names btnPrimary.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      TextView btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      return new EmptyProductLayoutCenterDoubleBinding((LinearLayout) rootView, ivEmpty, tvTitle,
          btnPrimary, btnSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
