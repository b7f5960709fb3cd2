/*
 * Binds the item_blind_order_spec_color layout to final fields. The ConstraintLayout root serves
 * both as getRoot() and as bgView, and four children are found by id. inflate builds the tree and
 * hands its root to bind. bind then returns a complete binding or throws with the name of the
 * first missing id.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;
import com.gcssloop.widget.RCImageView;

public final class ItemBlindOrderSpecColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final ImageView colorExpand;

  @NonNull
  public final RCImageView colorImage;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final RoundButton rbBackorder;

  private ItemBlindOrderSpecColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull ImageView colorExpand,
      @NonNull RCImageView colorImage, @NonNull TextView colorText,
      @NonNull RoundButton rbBackorder) {
    this.rootView = rootView;
    this.bgView = bgView;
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
  public static ItemBlindOrderSpecColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindOrderSpecColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item's root is what gets bound. Attaching to the parent,
    // when asked, happens in the step below.
    View root = inflater.inflate(R.layout.item_blind_order_spec_color, parent, false);
    // Precondition: a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindOrderSpecColorBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately. This step cannot break to missingId, so id does not need a
      // value yet.
      ConstraintLayout bgView = (ConstraintLayout) rootView;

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

      // Trace: if color_expand, color_image and color_text are all found but rb_backorder is
      // absent, id is R.id.rb_backorder at the break. The message then names it.
      id = R.id.rb_backorder;
      RoundButton rbBackorder = ViewBindings.findChildViewById(rootView, id);
      if (rbBackorder == null) {
        break missingId;
      }

      return new ItemBlindOrderSpecColorBinding((ConstraintLayout) rootView, bgView,
          colorExpand, colorImage, colorText, rbBackorder);
    }
    // Resolves the failing id to its resource name. This is reached only after a break out of the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
