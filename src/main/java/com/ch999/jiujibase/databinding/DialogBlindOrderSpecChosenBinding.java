/*
 * Binds the views of the dialog_blind_order_spec_chosen layout to typed, final fields. inflate
 * hands the inflated root to bind, which looks up eleven descendants by id in a fixed order. It
 * passes them, with the root cast to RelativeLayout, to the private constructor. If any lookup
 * returns null, bind throws, naming the first missing id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;

/**
 * Each field is final and set once by the constructor, so the binding always refers to the view
 * tree it was created from.
 */
public final class DialogBlindOrderSpecChosenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike mapSearchLayout in the address dialog, this view is looked up by the id base_layout
   * among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Typed as RCImageView from an external widget library, so a plain ImageView under
   * iv_product_img fails the cast in bind.
   */
  @NonNull
  public final RCImageView ivProductImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rvSpecContent;

  @NonNull
  public final TextView tvPpid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSelectedSpec;

  /**
   * Called only from bind, after all eleven lookups have succeeded.
   */
  private DialogBlindOrderSpecChosenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseLayout, @NonNull ImageView btnClose, @NonNull TextView btnConfirm,
      @NonNull RCImageView ivProductImg, @NonNull LinearLayout llImg, @NonNull LinearLayout llPrice,
      @NonNull RecyclerView rvSpecContent, @NonNull TextView tvPpid, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSelectedSpec) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivProductImg = ivProductImg;
    this.llImg = llImg;
    this.llPrice = llPrice;
    this.rvSpecContent = rvSpecContent;
    this.tvPpid = tvPpid;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSelectedSpec = tvSelectedSpec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlindOrderSpecChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root itself when attachToParent is true, so
   * parent must be non-null in that case. Otherwise parent only supplies layout params.
   */
  @NonNull
  public static DialogBlindOrderSpecChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_blind_order_spec_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindOrderSpecChosenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups start with base_layout and end with tv_selected_spec. If, say, tvPpid and tv_price
    // were both absent, the block breaks at tvPpid and only that id is reported.
    missingId: {
      id = R.id.base_layout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      RCImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rv_spec_content;
      RecyclerView rvSpecContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecContent == null) {
        break missingId;
      }

      id = R.id.tvPpid;
      TextView tvPpid = ViewBindings.findChildViewById(rootView, id);
      if (tvPpid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_selected_spec;
      TextView tvSelectedSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSpec == null) {
        break missingId;
      }

      // rootView is cast only here, after all the lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only once every child has been found.
      return new DialogBlindOrderSpecChosenBinding((RelativeLayout) rootView, baseLayout, btnClose,
          btnConfirm, ivProductImg, llImg, llPrice, rvSpecContent, tvPpid, tvPrice, tvPriceUnit,
          tvSelectedSpec);
    }
    // Converts the failing id to its resource name, such as one ending in id/btn_confirm, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
