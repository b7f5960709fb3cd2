/*
 * Binds the item_vip_sale_tag_sub layout, a LinearLayout holding an ImageView and a TextView, so
 * callers reach both children through the checkFlag and name fields. inflate inflates the layout,
 * optionally adds it to a parent, and hands it to bind, which throws if either child is absent.
 */
package com.ch999.user.databinding;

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

import com.ch999.user.R;

public final class ItemVipSaleTagSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkFlag;

  @NonNull
  public final TextView name;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ItemVipSaleTagSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkFlag,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checkFlag = checkFlag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSaleTagSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSaleTagSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the result is the LinearLayout itself;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_vip_sale_tag_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSaleTagSubBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // check_flag is tested before name, so if both are missing the exception names check_flag.
      id = R.id.check_flag;
      ImageView checkFlag = ViewBindings.findChildViewById(rootView, id);
      if (checkFlag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a root of any other type.
      return new ItemVipSaleTagSubBinding((LinearLayout) rootView, checkFlag, name);
    }
    // Resolves the failing id to its full resource name, so the message shows which of the two
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
