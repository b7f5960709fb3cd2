/*
 * Gives typed access to the five child views of the item_order_detail_extended_insurance layout:
 * an action button, a leading icon and content, tag and tips texts. Either inflate overload
 * creates the tree and delegates to bind, which resolves the children in a fixed order. It returns
 * an instance only when all of them are present, and the root stays private behind getRoot.
 */
package com.ch999.order.databinding;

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
import com.ch999.order.R;

public final class ItemOrderDetailExtendedInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnAction;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTips;

  /**
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private ItemOrderDetailExtendedInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnAction, @NonNull ImageView ivStart, @NonNull TextView tvContent,
      @NonNull TextView tvTag, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivStart = ivStart;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailExtendedInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailExtendedInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachment is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_extended_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailExtendedInsuranceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest absent one; btnAction is
      // checked first.
      id = R.id.btnAction;
      RoundButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ItemOrderDetailExtendedInsuranceBinding((ConstraintLayout) rootView, btnAction,
          ivStart, tvContent, tvTag, tvTips);
    }
    // getResourceName turns the numeric id into text such as <package>:id/tvTag for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
