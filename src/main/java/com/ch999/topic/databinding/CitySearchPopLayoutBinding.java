/*
 * Binds the city_search_pop_layout, whose ConstraintLayout root holds a background image and two
 * LinearLayout choices, by city and by store, each with an icon and a label. inflate creates the
 * tree from the layout resource and hands it to bind. bind looks up the seven children in order
 * and builds the binding only when every one is present.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class CitySearchPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chooseByCity;

  @NonNull
  public final LinearLayout chooseByStore;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView popBg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvStore;

  private CitySearchPopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chooseByCity, @NonNull LinearLayout chooseByStore,
      @NonNull ImageView ivCity, @NonNull ImageView ivStore, @NonNull ImageView popBg,
      @NonNull TextView tvCity, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.chooseByCity = chooseByCity;
    this.chooseByStore = chooseByStore;
    this.ivCity = ivCity;
    this.ivStore = ivStore;
    this.popBg = popBg;
    this.tvCity = tvCity;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySearchPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no parent-derived layout params and must be attached
    // or shown by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySearchPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the view is added
    // to parent here, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.city_search_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySearchPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ordered lookup chain. Each step overwrites id before searching, so after a break id names
    // the first child that was not found.
    missingId: {
      id = R.id.choose_by_city;
      // If a view with id choose_by_city exists but is not a LinearLayout, the inferred type makes
      // this assignment throw ClassCastException.
      LinearLayout chooseByCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseByCity == null) {
        break missingId;
      }

      id = R.id.choose_by_store;
      LinearLayout chooseByStore = ViewBindings.findChildViewById(rootView, id);
      if (chooseByStore == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      ImageView popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new CitySearchPopLayoutBinding((ConstraintLayout) rootView, chooseByCity,
          chooseByStore, ivCity, ivStore, popBg, tvCity, tvStore);
    }
    // For example, a layout without tv_store passes the first six checks and breaks at the last.
    // The message then ends with the package:type/entry name of tv_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
