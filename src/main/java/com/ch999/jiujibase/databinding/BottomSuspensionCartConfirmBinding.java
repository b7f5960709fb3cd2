/*
 * Binds the four child views of bottom_suspension_cart_confirm to typed fields so callers reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands it to
 * bind; bind finds each view by id in a fixed order and fails at the first one that is missing.
 * The root must be a FrameLayout, or the cast in bind throws ClassCastException.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

/**
 * Binding for bottom_suspension_cart_confirm: the panel above the cart's and the confirm page's
 * bottom bar; its root is clBottomSuspension.
 */
public final class BottomSuspensionCartConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIcon;

  private BottomSuspensionCartConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull TextView tvButton, @NonNull TextView tvDesc,
      @NonNull TextView tvIcon) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSuspensionCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSuspensionCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the method
    // returns the layout's own root rather than the parent; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_suspension_cart_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSuspensionCartConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the error below, with id still
    // holding the id that was not found.
    missingId:
    {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }
      return new BottomSuspensionCartConfirmBinding((FrameLayout) rootView, ivBackground, tvButton,
          tvDesc, tvIcon);
    }
    // Turns the id into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
