/*
 * Binds a flash-sale state item whose root is a FrameLayout holding three LinearLayouts, a
 * description TextView and a RoundButton tag. inflate builds the view tree and hands it to bind.
 * bind resolves the five children by id in a fixed order and passes them to the private
 * constructor. A missing child stops binding at that point with a NullPointerException whose
 * message names the id that could not be found.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailRushStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRushSale;

  @NonNull
  public final LinearLayout llRushStateArea;

  @NonNull
  public final LinearLayout llRushTagInfoArea;

  @NonNull
  public final TextView tvRushDescription;

  @NonNull
  public final RoundButton tvRushTag;

  private ItemProductDetailRushStateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRushSale, @NonNull LinearLayout llRushStateArea,
      @NonNull LinearLayout llRushTagInfoArea, @NonNull TextView tvRushDescription,
      @NonNull RoundButton tvRushTag) {
    this.rootView = rootView;
    this.llRushSale = llRushSale;
    this.llRushStateArea = llRushStateArea;
    this.llRushTagInfoArea = llRushTagInfoArea;
    this.tvRushDescription = tvRushDescription;
    this.tvRushTag = tvRushTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailRushStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailRushStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching; parent only provides layout params, and the addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_rush_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailRushStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. For example, if the
    // first three layouts are found but tv_rush_description is not, the message names
    // tv_rush_description and tv_rush_tag is never checked.
    missingId: {
      // The field llRushSale is filled from the id ll_RushSale_step, so searching for the field
      // name will not find the layout id.
      id = R.id.ll_RushSale_step;
      LinearLayout llRushSale = ViewBindings.findChildViewById(rootView, id);
      if (llRushSale == null) {
        break missingId;
      }

      id = R.id.ll_rush_state_area;
      LinearLayout llRushStateArea = ViewBindings.findChildViewById(rootView, id);
      if (llRushStateArea == null) {
        break missingId;
      }

      id = R.id.ll_rush_tag_info_area;
      LinearLayout llRushTagInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (llRushTagInfoArea == null) {
        break missingId;
      }

      id = R.id.tv_rush_description;
      TextView tvRushDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRushDescription == null) {
        break missingId;
      }

      id = R.id.tv_rush_tag;
      RoundButton tvRushTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRushTag == null) {
        break missingId;
      }

      // All five children exist when control reaches here; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ItemProductDetailRushStateBinding((FrameLayout) rootView, llRushSale,
          llRushStateArea, llRushTagInfoArea, tvRushDescription, tvRushTag);
    }
    // getResourceName expands the failing id into its full resource name, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
