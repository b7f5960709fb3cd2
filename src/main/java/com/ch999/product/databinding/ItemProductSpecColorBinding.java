/*
 * Holds the views of the item_product_spec_color layout, rooted at a ConstraintLayout. bind casts
 * that root and also stores it as the container field. It then looks up four children and throws a
 * NullPointerException naming the first absent one. inflate builds the layout and passes its root
 * to bind.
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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductSpecColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both; it is not a separate child
   * with its own id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView colorExpand;

  @NonNull
  public final RCImageView colorImage;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final RoundButton rbBackorder;

  private ItemProductSpecColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView colorExpand,
      @NonNull RCImageView colorImage, @NonNull TextView colorText,
      @NonNull RoundButton rbBackorder) {
    // rootView and container are given the same reference by bind, so changes through either
    // affect one view.
    this.rootView = rootView;
    this.container = container;
    this.colorExpand = colorExpand;
    this.colorImage = colorImage;
    this.colorText = colorText;
    this.rbBackorder = rbBackorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_spec_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecColorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported; no id is set because the root
      // is never looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here on, id is set before each lookup so that a break leaves it naming the missing
      // view.
      id = R.id.color_expand;
      ImageView colorExpand = ViewBindings.findChildViewById(rootView, id);
      if (colorExpand == null) {
        break missingId;
      }

      id = R.id.color_image;
      RCImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.rb_backorder;
      RoundButton rbBackorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBackorder == null) {
        break missingId;
      }

      // rootView appears as both the first and second argument, which is why getRoot and container
      // return the same view.
      return new ItemProductSpecColorBinding((ConstraintLayout) rootView, container, colorExpand,
          colorImage, colorText, rbBackorder);
    }
    // getResourceName turns the failed id into text such as package:id/rb_backorder for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
