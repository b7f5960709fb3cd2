/*
 * Binds a padded promotion row whose root is a RelativeLayout holding two RoundButtons, a TextView
 * and an ImageView. The root itself is also exposed as layout. inflate creates the view tree and
 * delegates to bind, which resolves the children by id and calls the private constructor. The
 * first id that cannot be found ends binding with a NullPointerException naming it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailPromotionPaddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RoundButton tag;

  private ItemProductDetailPromotionPaddingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundButton actionButton, @NonNull TextView description,
      @NonNull ImageView ivArrowRight, @NonNull RelativeLayout layout, @NonNull RoundButton tag) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.ivArrowRight = ivArrowRight;
    this.layout = layout;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. The addView below
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionPaddingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field actionButton is filled from the id btnAction, so the field name and the layout
      // id differ.
      id = R.id.btnAction;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // layout is the root itself, so layout and getRoot() refer to the same RelativeLayout. The
      // cast comes before the tag lookup, so a root of another type throws ClassCastException even
      // if tag is also missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tag;
      RoundButton tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ItemProductDetailPromotionPaddingBinding((RelativeLayout) rootView, actionButton,
          description, ivArrowRight, layout, tag);
    }
    // id holds whichever of btnAction, description, iv_arrow_right or tag failed last, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
