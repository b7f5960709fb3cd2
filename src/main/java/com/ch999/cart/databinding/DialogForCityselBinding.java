/*
 * Maps the dialog_for_citysel layout onto eleven typed view fields under a LinearLayout root.
 * inflate builds the view tree and delegates to bind. bind resolves every child by id in a fixed
 * order and throws on the first one it cannot find, so a returned binding never holds a null
 * field. The fields include three numbered sets of TextView, RecyclerView and plain View, suffixed
 * 1 to 3. getRoot exposes the root for the dialog.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class DialogForCityselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line_1 satisfies the lookup; only its
   * presence is checked. bottomLine2 and bottomLine3 work the same way.
   */
  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final View bottomLine3;

  /**
   * Bound from R.id.grid1 rather than a city-named id. cityGrid2 and cityGrid3 follow grid2 and
   * grid3.
   */
  @NonNull
  public final RecyclerView cityGrid1;

  @NonNull
  public final RecyclerView cityGrid2;

  @NonNull
  public final RecyclerView cityGrid3;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout layoutCity;

  /**
   * Bound from tv_city, which has no numeric suffix. tvCity2 and tvCity3 come from tv_city_2 and
   * tv_city_3.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvCity3;

  private DialogForCityselBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine1,
      @NonNull View bottomLine2, @NonNull View bottomLine3, @NonNull RecyclerView cityGrid1,
      @NonNull RecyclerView cityGrid2, @NonNull RecyclerView cityGrid3,
      @NonNull ImageView ivCancel, @NonNull LinearLayout layoutCity, @NonNull TextView tvCity,
      @NonNull TextView tvCity2, @NonNull TextView tvCity3) {
    this.rootView = rootView;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.bottomLine3 = bottomLine3;
    this.cityGrid1 = cityGrid1;
    this.cityGrid2 = cityGrid2;
    this.cityGrid3 = cityGrid3;
    this.ivCancel = ivCancel;
    this.layoutCity = layoutCity;
    this.tvCity = tvCity;
    this.tvCity2 = tvCity2;
    this.tvCity3 = tvCity3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForCityselBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is inflated stand-alone, so no parent turns its
    // layout_* attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForCityselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. With true, inflate would return the
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_for_citysel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForCityselBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. Lookups after it are
    // not attempted. For example, if both grid2 and iv_cancel were absent, grid2 is reported,
    // because it is tried fifth and iv_cancel seventh.
    missingId: {
      id = R.id.bottom_line_1;
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line_2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_line_3;
      View bottomLine3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine3 == null) {
        break missingId;
      }

      id = R.id.grid1;
      RecyclerView cityGrid1 = ViewBindings.findChildViewById(rootView, id);
      if (cityGrid1 == null) {
        break missingId;
      }

      id = R.id.grid2;
      RecyclerView cityGrid2 = ViewBindings.findChildViewById(rootView, id);
      if (cityGrid2 == null) {
        break missingId;
      }

      id = R.id.grid3;
      RecyclerView cityGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (cityGrid3 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_2;
      TextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tv_city_3;
      TextView tvCity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity3 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another type throws
      // ClassCastException here.
      return new DialogForCityselBinding((LinearLayout) rootView, bottomLine1, bottomLine2,
          bottomLine3, cityGrid1, cityGrid2, cityGrid3, ivCancel, layoutCity, tvCity, tvCity2,
          tvCity3);
    }
    // getResourceName gives the full package:type/name string, so the message names the absent
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
